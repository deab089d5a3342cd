/*
 * Walks the first-run launch path one activity at a time: each activity is built from the intent
 * its predecessor started, and next lets posted work run before reading that intent. A second
 * splash start within the same test then checks that it skips onboarding.
 */
package id.beltalia.kasirini;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.Auth.LoginActivity;

/** The start: with no saved session the launcher leads through onboarding to the auth screen and its login button. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Idles the main looper first so posted or delayed starts happen. It returns null when nothing
     * was started, which makes the caller's getComponent() throw.
     */
    static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartReachesLoginThroughOnboardingAndAuth() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent intent = next(splash);
        assertEquals(OnBoardActivity.class.getName(), intent.getComponent().getClassName());

        Activity onBoard = Robolectric.buildActivity(OnBoardActivity.class, intent).setup().get();
        // The skip button's click is what moves onboarding on to the auth screen.
        onBoard.findViewById(R.id.skip_button).performClick();
        intent = next(onBoard);
        assertEquals(AuthActivity.class.getName(), intent.getComponent().getClassName());

        Activity auth = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        auth.findViewById(R.id.login_button).performClick();
        assertEquals(LoginActivity.class.getName(), next(auth).getComponent().getClassName());

        // Onboarding is shown once: the next start goes straight to the auth screen.
        Activity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(AuthActivity.class.getName(), next(again).getComponent().getClassName());
    }
}

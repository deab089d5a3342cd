/*
 * Walks a new owner from SplashScreenActivity through registration, email and phone verification,
 * choosing and creating an outlet, employee log-in and sync, until the subscription screen. follow
 * builds each next activity from the intent the previous one started. The screens are linked only
 * through the user preferences and the test server: TOKEN, CASHIER_TOKEN and SUBSCRIPTION_ACTIVE
 * mark finished steps, and codes are read back with lastCodeFor. Each step is waited on before the
 * next follow, because follow takes whatever intent was started at that moment.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SplashScreenActivity;
import id.beltalia.kasirini.SubscriptionExpiredActivity;
import id.beltalia.kasirini.TestSupport;
import stub.server.StubServer;

/**
 * A new owner's first run from the launcher against the stand-in, which sells no subscription:
 * register, verify, create an outlet, then the employee log-in's sync is refused (421001) and the
 * app shows the subscription screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOwnerRouteTest {

    /**
     * Used only to read back the verification codes the app asked the server to send.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        TestSupport.firebase();
        server = TestSupport.server();
    }

    /** Builds the activity the previous one started, after its work settled. */
    private static Activity follow(Activity from) throws ClassNotFoundException {
        // Settling first lets the previous screen's pending work start its next activity before
        // the started intent is read.
        TestSupport.settle();
        // A null result fails the assertion below, with a message naming the activity that opened
        // nothing.
        Intent next = AccountFixtures.next(from);
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", next);
        // The class is looked up by its name with initialization off and checked as an Activity
        // subclass; passing the intent to buildActivity lets its extras reach the new screen.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName(), false, from.getClassLoader())
                .asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void newOwnerEndsOnTheSubscriptionScreen() throws Exception {
        String email = AccountFixtures.unique("baru") + "@toko.id";
        String phone = AccountFixtures.uniquePhone();
        // The splash screen starts the auth screen, which holds the register button.
        Activity auth = follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        auth.findViewById(R.id.register_button).performClick();
        Activity register = follow(auth);
        ((EditText) register.findViewById(R.id.et_name)).setText("Budi");
        ((EditText) register.findViewById(R.id.et_email)).setText(email);
        ((EditText) register.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) register.findViewById(R.id.et_password)).setText("rahasia123");
        ((EditText) register.findViewById(R.id.et_password_confirmation)).setText("rahasia123");
        register.findViewById(R.id.register_button).performClick();
        // The stored TOKEN marks the end of registration; following earlier could find no started
        // intent.
        TestSupport.settleUntil(() -> AccountFixtures.user().getString("TOKEN", null) != null);

        Activity emailStep = follow(register);
        // The typed code is only used once the screen's first call has ended, which the hidden
        // progress view shows.
        TestSupport.settleUntil(() -> emailStep.findViewById(R.id.progress).getVisibility() != android.view.View.VISIBLE);
        ((EditText) emailStep.findViewById(R.id.otp_code)).setText(server.lastCodeFor(email));
        // No button is clicked: setting the code text is enough for the screen to verify it and
        // finish.
        TestSupport.settleUntil(emailStep::isFinishing);
        // The phone step asks for a fresh code when it opens; the earlier one no longer counts.
        String firstSms = server.lastCodeFor(phone);
        Activity phoneStep = follow(emailStep);
        // Both conditions must hold: a new code recorded and the screen's call ended.
        TestSupport.settleUntil(() -> !firstSms.equals(server.lastCodeFor(phone))
                && phoneStep.findViewById(R.id.progress).getVisibility() != android.view.View.VISIBLE);
        ((EditText) phoneStep.findViewById(R.id.otp_code)).setText(server.lastCodeFor(phone));
        TestSupport.settleUntil(phoneStep::isFinishing);

        Activity choose = follow(phoneStep);
        // With no outlet yet, the chooser finishes on its own after starting the create screen.
        TestSupport.settleUntil(choose::isFinishing);
        Activity create = follow(choose);
        ((EditText) create.findViewById(R.id.et_outlet)).setText("Warung Baru");
        create.findViewById(R.id.create_outlet_button).performClick();
        TestSupport.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        // The location permission answer is given directly, with request code 200 and the
        // fine-location permission granted.
        create.onRequestPermissionsResult(200, new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The cashier token is stored once the outlet exists, and this ends the create step.
        TestSupport.settleUntil(() -> AccountFixtures.user().getString("CASHIER_TOKEN", null) != null);

        // The employee log-in has no employee yet: its sync asks the server and is refused.
        Activity employeeLogin = follow(create);
        // The failed button moves on to the sync screen.
        employeeLogin.findViewById(R.id.failed).performClick();
        Activity sync = follow(employeeLogin);
        // The default of true means the wait ends only once the key is actually written as false.
        TestSupport.settleUntil(() -> !AccountFixtures.user().getBoolean("SUBSCRIPTION_ACTIVE", true));
        Activity expired = follow(sync);
        assertEquals(SubscriptionExpiredActivity.class, expired.getClass());
        // The subscription screen is expected to show two tabs.
        assertEquals(2, ((TabLayout) expired.findViewById(R.id.tabs)).getTabCount());
    }
}

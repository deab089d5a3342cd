package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.UpdateRequiredActivity;

/** 1.20: the app-update check after the first sync of the home screen, and the update screen. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        TestSupport.firebase();
        AccountFixtures.seedOutlet("Toko Update");
        AccountFixtures.syncAndActivateOwner();
    }

    /** Opens the home screen and lets its first sync and the version answer finish; true if it offered an update. */
    private static boolean homeOffersUpdate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settleUntil(() -> !main.isFirstRun);
        // Let the version answer come back and be handled.
        for (int i = 0; i < 20; i++) {
            TestSupport.settle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertFalse(main.isFinishing());
        boolean offered = false;
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && UpdateRequiredActivity.class.getName().equals(next.getComponent().getClassName())) {
                assertFalse(next.getBooleanExtra("REQUIRED_UPDATE", true));
                offered = true;
            }
        }
        return offered;
    }

    @Test
    public void updateIsOfferedAfterTheFirstSyncOnlyWhenANewerVersionIsOut() throws Exception {
        assertFalse(homeOffersUpdate());
        TestSupport.server().setLatestVersion(33);
        try {
            assertTrue(homeOffersUpdate());
        } finally {
            TestSupport.server().setLatestVersion(32);
        }
    }

    @Test
    public void requiredUpdateHidesLaterAndOptionalUpdateCanBeDismissed() {
        // As ApiHelper opens it on server error 100010: no extra, the update is required.
        UpdateRequiredActivity required = Robolectric.buildActivity(UpdateRequiredActivity.class,
                new Intent(TestSupport.context(), UpdateRequiredActivity.class)).setup().get();
        assertEquals(View.GONE, required.findViewById(R.id.later_button).getVisibility());

        // As AppUpdateCheckCallback opens it for an optional update.
        Intent optional = new Intent(TestSupport.context(), UpdateRequiredActivity.class).putExtra("REQUIRED_UPDATE", false);
        UpdateRequiredActivity later = Robolectric.buildActivity(UpdateRequiredActivity.class, optional).setup().get();
        View laterButton = later.findViewById(R.id.later_button);
        assertEquals(View.VISIBLE, laterButton.getVisibility());
        laterButton.performClick();
        TestSupport.settle();
        assertTrue(later.isFinishing());
    }
}

/*
 * Logs the device out of an outlet that setUp seeds and activates, going from the home screen to
 * settings, tapping the logout button, and answering the sync screen with receiveResult instead of
 * running it. The two tests differ only in whether the owner's employee row is marked unsynced
 * before that answer. With nothing pending, the employee table is emptied and AuthActivity starts
 * with FLAG_ACTIVITY_CLEAR_TASK. With the row pending, AuthActivity never starts and the row
 * stays.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import id.beltalia.kasirini.AuthActivity;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingActivity;
import id.beltalia.kasirini.SettingList;
import id.beltalia.kasirini.SyncAllActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Employee;

/** 1.22: log the device out of the outlet from the settings list. */
@RunWith(RobolectricTestRunner.class)
public class OutletLogoutTest {

    /**
     * The id returned by syncAndActivateOwner, used to load the owner's row again.
     */
    private String ownerId;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        TestSupport.firebase();
        AccountFixtures.seedOutlet("Toko Keluar");
        ownerId = AccountFixtures.syncAndActivateOwner();
    }

    /** Opens the settings, taps "Keluar Outlet" and answers the sync screen it opens. */
    private SettingActivity logOutThroughSync(boolean leaveUnsyncedData) {
        // The user comes from the home screen (which loads the active employee's rights).
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings button is clicked only after the home screen reports its first run is over.
        TestSupport.settleUntil(() -> !main.isFirstRun);
        // Earlier started activities are cleared so the next one read is the activity the settings
        // button opens.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.setting).performClick();
        TestSupport.settle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
        TestSupport.settle();
        settings.findViewById(R.id.logout_button).performClick();
        TestSupport.settle();
        // The sync screen is started for a result, and its intent is needed to feed that result
        // back.
        Intent sync = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(SyncAllActivity.class.getName(), sync.getComponent().getClassName());
        if (leaveUnsyncedData) {
            // A change made after the last sync (here: the owner's row) is still waiting to go up.
            Employee owner = TestSupport.onDisk(() -> TestSupport.db().getEmployeeDao().getById(ownerId));
            // The row is written back with sync set to false, so it counts as a change not yet
            // sent up.
            owner.setSync(false);
            TestSupport.onDisk(() -> {
                TestSupport.db().getEmployeeDao().insertAll(Collections.singletonList(owner));
                return null;
            });
        }
        // The user leaves the sync screen (back): it answers STATUS 415.
        shadowOf(settings).receiveResult(sync, Activity.RESULT_OK, new Intent().putExtra("STATUS", 415));
        // Settling lets settings handle the result before the caller checks what it did.
        TestSupport.settle();
        return settings;
    }

    @Test
    public void logoutWipesTheDeviceAndReturnsToAuth() {
        SettingActivity settings = logOutThroughSync(false);
        // Waits until the employee table is empty, a sign the logout has finished.
        TestSupport.settleUntil(() -> TestSupport.onDisk(() -> TestSupport.db().getEmployeeDao().getAll()).isEmpty());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task bit means the auth screen replaces the existing task instead of sitting
        // on top of it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void logoutIsRefusedWhileDataIsUnsynced() {
        SettingActivity settings = logOutThroughSync(true);
        Intent next;
        // Every started intent is drained, and none may be the auth screen.
        while ((next = shadowOf(settings).getNextStartedActivity()) != null) {
            assertNotEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        }
        // The owner's row is still the single employee, so nothing was wiped.
        assertEquals(1, TestSupport.onDisk(() -> TestSupport.db().getEmployeeDao().getAll()).size());
    }
}

/*
 * Checks the owner's PIN log-in on a device that has not synced yet. setUp only seeds the outlet,
 * so the employee log-in first shows its failed view. openAfterSync taps it, runs the
 * SyncAllActivity it starts for a result, and relays that result by hand. It then expects the main
 * panel, a title naming the outlet and two spinner entries, and selects index 1. The tests enter a
 * PIN by setting the text alone, with no button press. The issued PIN starts MainActivity and
 * stores ACTIVE_EMPLOYEE; three wrong PINs make even the right one start nothing.
 */
package id.beltalia.kasirini.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import id.beltalia.kasirini.LoginEmployee;
import id.beltalia.kasirini.MainActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SyncAllActivity;
import id.beltalia.kasirini.TestSupport;
import stub.server.StubServer;

/** 1.13: on a new device the employees come with the full sync; the owner logs in with the PIN the server issued. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeLoginTest {

    /**
     * Kept so the tests can ask it for the PIN it issued for this outlet's serial.
     */
    private StubServer server;
    /**
     * The cashier serial returned by seedOutlet, the key lastPinFor looks the PIN up by.
     */
    private String serial;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AccountFixtures.freshUser();
        TestSupport.firebase();
        server = TestSupport.server();
        serial = AccountFixtures.seedOutlet("Kedai Kopi");
    }

    /** Opens the employee log-in, runs the sync it offers, and returns it with the owner chosen. */
    private LoginEmployee openAfterSync() {
        LoginEmployee login = Robolectric.buildActivity(LoginEmployee.class).setup().get();
        TestSupport.settle();
        // The failed view is shown because the employee table is still empty before the first
        // sync.
        assertEquals(View.VISIBLE, login.findViewById(R.id.failed).getVisibility());
        login.findViewById(R.id.failed).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SyncAllActivity.class.getName(), request.intent.getComponent().getClassName());

        Activity sync = Robolectric.buildActivity(SyncAllActivity.class, request.intent).setup().get();
        TestSupport.settleUntil(sync::isFinishing);
        // Robolectric does not pass results between built activities, so the sync's result code
        // and intent are handed to the log-in screen's onActivityResult here.
        shadowOf(login).receiveResult(request.intent, shadowOf(sync).getResultCode(), shadowOf(sync).getResultIntent());
        TestSupport.settle();
        // Clears every launch so far, so nextName in the tests sees only what entering a PIN
        // starts.
        shadowOf(login).clearNextStartedActivities();

        assertEquals(View.VISIBLE, login.findViewById(R.id.main).getVisibility());
        assertEquals("Masuk ke Kedai Kopi", ((TextView) login.findViewById(R.id.title1)).getText().toString());
        Spinner spinner = login.findViewById(R.id.employee_spinner);
        // Two entries after the sync; index 1 is the one selected as the owner.
        assertEquals(2, spinner.getAdapter().getCount());
        spinner.setSelection(1);
        TestSupport.settle();
        return login;
    }

    private static void typePin(LoginEmployee login, String pin) {
        ((EditText) login.findViewById(R.id.pin)).setText(pin);
        TestSupport.settle();
    }

    @Test
    public void ownerLogsInWithIssuedPin() {
        LoginEmployee login = openAfterSync();
        String pin = server.lastPinFor(serial);
        assertNotNull(pin);
        typePin(login, pin);

        assertEquals(MainActivity.class.getName(), AccountFixtures.nextName(login));
        assertNotNull(AccountFixtures.user().getString("ACTIVE_EMPLOYEE", null));
    }

    @Test
    public void threeWrongPinsLockTheLogIn() {
        LoginEmployee login = openAfterSync();
        String pin = server.lastPinFor(serial);
        // Picks a wrong PIN that surely differs from the issued one: if the server issued
        // "000000", the test types "111111", otherwise "000000".
        String wrong = pin.equals("000000") ? "111111" : "000000";
        for (int i = 0; i < 3; i++) {
            typePin(login, wrong);
            assertNull(AccountFixtures.nextName(login));
        }
        // Locked for a minute: even the right PIN is refused now.
        typePin(login, pin);
        // After the third failure the correct PIN is refused too, so no activity starts and no
        // employee becomes active.
        assertNull(AccountFixtures.nextName(login));
        assertNull(AccountFixtures.user().getString("ACTIVE_EMPLOYEE", null));
        assertFalse(login.isFinishing());
    }
}

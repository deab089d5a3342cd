/*
 * Tests of changing the signed-in employee's own PIN. Each one signs in "Sari" with PIN "123456",
 * opens the employee settings and taps the change-PIN entry. change fills the current, new and
 * confirmation fields and presses the button. storedPin reads the employee row back from the
 * database, so each check sees what was saved. That value is an Argon2 hash, so it is tested with
 * Argon2.verify instead of being compared as text.
 */
package id.beltalia.kasirini.people;

import static id.beltalia.kasirini.people.PeopleFixtures.click;
import static id.beltalia.kasirini.TestSupport.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.signal.argon2.Argon2;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingEmployeeActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Employee;

/** Job 8.5: the signed-in employee changes their own PIN from the employee settings. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {

    private SettingEmployeeActivity activity;
    private Employee me;

    @Before
    public void setUp() {
        TestSupport.reset();
        // Only the id of the returned employee is used, to read its row back.
        me = PeopleFixtures.signIn("Sari", false, true, "0030");
        activity = PeopleFixtures.launch(SettingEmployeeActivity.class);
        // Opens the change-PIN form once, so each change call finds its three fields.
        click(activity.findViewById(R.id.setting_change_pin));
    }

    private void change(String current, String next, String confirmation) {
        ((EditText) activity.findViewById(R.id.et_current_pin)).setText(current);
        ((EditText) activity.findViewById(R.id.et_new_pin)).setText(next);
        ((EditText) activity.findViewById(R.id.et_new_pin_confirmation)).setText(confirmation);
        click(activity.findViewById(R.id.change_pin_button));
    }

    private String storedPin() {
        return onDisk(() -> TestSupport.db().getEmployeeDao().getById(me.getId())).getPin();
    }

    @Test
    public void oldPinCheckedThenNewArgon2idHashStored() throws Exception {
        change("000000", "654321", "654321");
        assertEquals("PIN saat ini milikmu salah", ShadowToast.getTextOfLatestToast());
        // After the wrong current PIN, the stored hash still matches "123456".
        assertTrue(Argon2.verify(storedPin(), "123456".getBytes()));

        change("123456", "654321", "654321");
        String stored = storedPin();
        // The encoded Argon2 hash names its variant first, so the prefix shows Argon2id was used.
        assertTrue(stored.startsWith("$argon2id$"));
        assertTrue(Argon2.verify(stored, "654321".getBytes()));
        // The old PIN no longer verifies, which proves the hash was replaced and not kept
        // alongside.
        assertFalse(Argon2.verify(stored, "123456".getBytes()));
    }

    @Test
    public void malformedNewPinsAreRefused() throws Exception {
        // Each case passes one rule and fails the next: a differing confirmation; five digits
        // where an all-digit PIN needs six; "abc1234", seven mixed characters where eight are
        // needed; and a new PIN equal to the old one.
        change("123456", "654321", "654322");
        assertEquals("PIN baru tidak sama", ShadowToast.getTextOfLatestToast());
        change("123456", "12345", "12345");
        assertEquals("PIN baru angka harus 6 digit", ShadowToast.getTextOfLatestToast());
        change("123456", "abc1234", "abc1234");
        assertEquals("PIN baru huruf dan angka minimal 8 karakter", ShadowToast.getTextOfLatestToast());
        change("123456", "123456", "123456");
        assertEquals("PIN lama dan pin baru tidak boleh sama", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts changed the stored PIN.
        assertTrue(Argon2.verify(storedPin(), "123456".getBytes()));
    }
}

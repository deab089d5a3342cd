/*
 * Robolectric tests that sign in an employee whose role holds or lacks the code "0510", tap the
 * create-customer button and check whether a CustomerFormFragment then fills the fragment
 * container. When the form stays closed, the shared DateUtils.dialog must be showing. Its positive
 * button opens an authorization sheet on the first page of the root fragment's adapter. authorize
 * picks a supervisor there by full name, and typePin enters a PIN. Every test relies on setUp
 * having saved the super admin "Admin", whose PIN is "123456" because PeopleFixtures.employee
 * gives every employee that PIN.
 */
package id.beltalia.kasirini.people;

import static id.beltalia.kasirini.people.PeopleFixtures.click;
import static id.beltalia.kasirini.TestSupport.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Util.DateUtils;
import id.beltalia.kasirini.AuthorizationConfirmationDialogFragment;
import id.beltalia.kasirini.AuthorizationDialogFragment;
import id.beltalia.kasirini.CustomerActivity;
import id.beltalia.kasirini.CustomerContainerRootFragment;
import id.beltalia.kasirini.CustomerFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.relation.EmployeeAndRole;
import id.beltalia.kasirini.model.EmployeeRole;

/**
 * Jobs 8.3 and 8.4: AuthManager.validate before a feature opens (here the customer form, code
 * 0510), and the supervisor's PIN override when the role lacks the code.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessTest {

    /**
     * Set by each test only after signIn, so the screen is built with that employee already signed
     * in.
     */
    private CustomerActivity activity;
    /**
     * Its full name "Admin" is what authorize looks for, and the confirmation test passes its id
     * to the sheet.
     */
    private Employee admin;

    @Before
    public void setUp() {
        TestSupport.reset();
        // The supervisor: a super admin with PIN 123456.
        EmployeeRole owner = PeopleFixtures.role("Pemilik", false);
        admin = PeopleFixtures.employee("Admin", owner.getId());
        admin.setSuperAdmin(true);
        // onDisk takes a block that returns a value, so the save is wrapped in one that returns
        // null.
        onDisk(() -> {
            TestSupport.db().getEmployeeDao().save(admin);
            return null;
        });
    }

    /**
     * True only when the container's current fragment is the form; after a denial the list stays
     * there and this is false.
     */
    private boolean formOpen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CustomerFormFragment;
    }

    private void tapCreate() {
        click(activity.findViewById(R.id.create_customer_fab));
    }

    /** The denial dialog's "Otorisasi" opens the PIN sheet with the supervisor picked. */
    private AuthorizationDialogFragment authorize(String supervisor) {
        // Asserts the denial dialog first, so a tap that opened the form directly fails here
        // instead of failing later on a null sheet.
        assertTrue(DateUtils.dialog.isShowing());
        DateUtils.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        CustomerContainerRootFragment root = (CustomerContainerRootFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The sheet is shown from the list page's child fragment manager under the tag
        // "authorization", so the activity's own manager would not find it.
        Fragment list = (Fragment) root.adapter.fragments.get(0);
        AuthorizationDialogFragment sheet = (AuthorizationDialogFragment)
                list.getChildFragmentManager().findFragmentByTag("authorization");
        assertNotNull(sheet);
        Spinner spinner = sheet.employeeSpinner;
        // There is no break, so if two employees share a name the last match is the one selected.
        for (int i = 0; i < sheet.employees.size(); i++) {
            if (supervisor.equals(((EmployeeAndRole) sheet.employees.get(i)).getEmployee().getFullName())) {
                spinner.setSelection(i);
                // The listener is called directly so the sheet takes the choice at once, without
                // waiting for the spinner to report the selection itself.
                spinner.getOnItemSelectedListener().onItemSelected(spinner, null, i, i);
            }
        }
        TestSupport.settle();
        return sheet;
    }

    /**
     * The PIN is only typed and nothing is pressed; the sheet reacts to the text change by itself.
     */
    private static void typePin(AuthorizationDialogFragment sheet, String pin) {
        ((EditText) sheet.getView().findViewById(R.id.pin)).setText(pin);
        TestSupport.settle();
    }

    @Test
    public void roleWithoutCodeIsDeniedAndSupervisorPinGrantsOnce() {
        // A restricted role that holds "0030" but not "0510", and no super admin, so the first tap
        // must be refused.
        PeopleFixtures.signIn("Kasir", false, true, "0030");
        activity = PeopleFixtures.launch(CustomerActivity.class);

        tapCreate();
        assertFalse(formOpen());
        AuthorizationDialogFragment sheet = authorize("Admin");
        // "654321" is not Admin's "123456", so a toast appears and the sheet stays open for
        // another try.
        typePin(sheet, "654321");
        assertEquals("PIN Kamu Salah", ShadowToast.getTextOfLatestToast());
        assertFalse(formOpen());
        // The second attempt goes to the same sheet; the right PIN opens the form.
        typePin(sheet, "123456");
        assertTrue(formOpen());

        // The override was for that one action: the next one is checked again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        TestSupport.settle();
        // Cleared so that the check on the next tap can only pass if a new denial dialog is
        // created; otherwise that check throws on null.
        DateUtils.dialog = null;
        tapCreate();
        assertFalse(formOpen());
        assertTrue(DateUtils.dialog.isShowing());
    }

    @Test
    public void roleWithTheCodeIsAllowed() {
        // The role now holds "0510", so the tap goes straight to the form.
        PeopleFixtures.signIn("Kasir", false, true, "0030", "0510");
        activity = PeopleFixtures.launch(CustomerActivity.class);
        tapCreate();
        assertTrue(formOpen());
        // Shows that no denial dialog was created on the allowed path.
        assertEquals(null, DateUtils.dialog);
    }

    @Test
    public void threeWrongPinsLockTheOverrideForAMinute() {
        PeopleFixtures.signIn("Kasir", false, true, "0030");
        activity = PeopleFixtures.launch(CustomerActivity.class);
        tapCreate();
        AuthorizationDialogFragment sheet = authorize("Admin");
        // Three wrong PINs in a row, then the right one. That fourth attempt is still refused with
        // the lockout toast, so the right PIN does not get through during the wait.
        typePin(sheet, "111111");
        typePin(sheet, "222222");
        typePin(sheet, "333333");
        typePin(sheet, "123456");
        assertEquals("Kamu salah memasukkan PIN sebanyak 3x, silakan tunggu 1 menit untuk mencoba lagi",
                ShadowToast.getTextOfLatestToast());
        assertFalse(formOpen());
    }

    /** The sheet confirming one named employee hands that employee on once their PIN is right. */
    @Test
    public void confirmationSheetPassesOnTheEmployeeForTheRightPin() {
        PeopleFixtures.signIn("Kasir", false, true, "0030");
        activity = PeopleFixtures.launch(CustomerActivity.class);
        // Built and shown by hand with the EMPLOYEE_ID argument, outside the denial flow.
        AuthorizationConfirmationDialogFragment sheet = new AuthorizationConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putString("EMPLOYEE_ID", admin.getId());
        sheet.setArguments(args);
        // A one-element array because the lambda cannot assign to a local variable. The granted
        // flag is ignored; only the id passed on is checked.
        String[] confirmed = new String[1];
        sheet.accessCallback = (employeeId, granted) -> confirmed[0] = employeeId;
        sheet.show(activity.getSupportFragmentManager(), "confirmation");
        TestSupport.settle();
        ((EditText) sheet.getView().findViewById(R.id.pin)).setText("123456");
        TestSupport.settle();
        assertEquals(admin.getId(), confirmed[0]);
        // After a correct PIN the sheet removes itself.
        assertFalse(sheet.isAdded());
    }

    /** A supervisor who is no super admin is judged by the rights of their own role, not the cashier's. */
    @Test
    public void supervisorOverrideFollowsTheSupervisorsOwnRole() {
        // Both roles are restricted and neither employee is a super admin. Only the manager role
        // holds "0510", and both employees still have PIN "123456".
        EmployeeRole manager = PeopleFixtures.role("Manajer", true, "0030", "0510");
        EmployeeRole staff = PeopleFixtures.role("Staf", true, "0030");
        onDisk(() -> {
            TestSupport.db().getEmployeeDao().save(PeopleFixtures.employee("Manajer Toko", manager.getId()));
            TestSupport.db().getEmployeeDao().save(PeopleFixtures.employee("Staf Gudang", staff.getId()));
            return null;
        });
        PeopleFixtures.signIn("Kasir", false, true, "0030");
        activity = PeopleFixtures.launch(CustomerActivity.class);

        // A supervisor whose role lacks the code is refused too.
        tapCreate();
        // The PIN is right, so the no-access toast can only come from the supervisor's role
        // lacking "0510".
        typePin(authorize("Staf Gudang"), "123456");
        assertEquals("Kamu tidak memiliki akses untuk melakukan aktivitas ini", ShadowToast.getTextOfLatestToast());
        assertFalse(formOpen());

        // One whose role holds the code grants it.
        DateUtils.dialog = null;
        // The earlier sheet is not closed here; a fresh tap brings a new dialog, and authorize
        // looks the sheet up again by tag.
        tapCreate();
        typePin(authorize("Manajer Toko"), "123456");
        assertTrue(formOpen());
    }
}

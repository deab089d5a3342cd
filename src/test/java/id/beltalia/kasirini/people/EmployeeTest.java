/*
 * Tests that manage employees in EmployeeActivity as an unrestricted super admin. setUp also saves
 * a restricted "Kasir" role for the role picker. addEmployee taps the add button and types a name.
 * When asked, it opens the role picker, found under the tag "dialog", and clicks the "Kasir" row,
 * then saves. byName scans every employee the DAO's getAll returns for an exact full-name match. A
 * null result therefore means getAll lists no such employee, as after a rename, a refusal or a
 * deletion.
 */
package id.beltalia.kasirini.people;

import static id.beltalia.kasirini.people.PeopleFixtures.click;
import static id.beltalia.kasirini.TestSupport.onDisk;
import static id.beltalia.kasirini.people.PeopleFixtures.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Util.DateUtils;
import id.beltalia.kasirini.ChooseEmployeeRoleDialogFragment;
import id.beltalia.kasirini.EmployeeActivity;
import id.beltalia.kasirini.EmployeeFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.EmployeeRole;

/** Job 8.1: employees are created, edited and soft-deleted from EmployeeActivity. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeTest {

    /**
     * Its id is compared with the role id of the saved employee.
     */
    private EmployeeRole cashier;

    @Before
    public void setUp() {
        TestSupport.reset();
        PeopleFixtures.signIn("Admin", true, false);
        cashier = PeopleFixtures.role("Kasir", true, "0030");
    }

    private static EmployeeFormFragment form(EmployeeActivity activity) {
        return (EmployeeFormFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Uses equals, which is case-sensitive, so "rudi" and "Rudi" are looked up separately; the
     * first match is returned.
     */
    private static Employee byName(String name) {
        List<Employee> all = onDisk(() -> new ArrayList<Employee>(TestSupport.db().getEmployeeDao().getAll()));
        for (Employee employee : all) {
            if (employee.getFullName().equals(name)) {
                return employee;
            }
        }
        return null;
    }

    private static void addEmployee(EmployeeActivity activity, String name, boolean pickRole) {
        click(activity.findViewById(R.id.create_employee_fab));
        EmployeeFormFragment form = form(activity);
        form.etName.setText(name);
        if (pickRole) {
            click(form.etEmployeeRole);
            ChooseEmployeeRoleDialogFragment picker = (ChooseEmployeeRoleDialogFragment)
                    activity.getSupportFragmentManager().findFragmentByTag("dialog");
            click(row(picker.recyclerView, "Kasir"));
        }
        click(form.getView().findViewById(R.id.save_button));
    }

    @Test
    public void createEditAndSoftDeleteEmployee() {
        EmployeeActivity activity = PeopleFixtures.launch(EmployeeActivity.class);
        addEmployee(activity, "Dewi", true);
        assertEquals("Pegawai berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        Employee dewi = byName("Dewi");
        assertNotNull(dewi);
        assertEquals(cashier.getId(), dewi.getEmployeeRoleId());
        // The new employee's PIN is stored as an Argon2id hash.
        assertTrue(dewi.getPin().startsWith("$argon2id$"));

        // Clicking the row opens the form for editing.
        click(row(activity.findViewById(R.id.recycler_view), "Dewi"));
        EmployeeFormFragment edit = form(activity);
        assertEquals("Dewi", edit.etName.getText().toString());
        edit.etName.setText("Dewi Lestari");
        click(edit.getView().findViewById(R.id.save_button));
        assertEquals("Pegawai berhasil diubah", ShadowToast.getTextOfLatestToast());
        // The old name is gone, so the edit renamed the row instead of adding one.
        assertNull(byName("Dewi"));

        click(row(activity.findViewById(R.id.recycler_view), "Dewi Lestari"));
        // Delete is run from the toolbar menu and then confirmed in the shared dialog.
        form(activity).toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        TestSupport.settle();
        DateUtils.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals("Pegawai berhasil dihapus", ShadowToast.getTextOfLatestToast());
        Employee deleted = onDisk(() -> TestSupport.db().getEmployeeDao().getById(dewi.getId()));
        // Soft delete: the row still exists with deletedAt set, while getAll no longer lists it,
        // as the byName check then shows.
        assertNotNull(deleted.getDeletedAt());
        assertNull(byName("Dewi Lestari"));
    }

    @Test
    public void duplicateNameAndMissingRoleAreRefused() {
        EmployeeActivity activity = PeopleFixtures.launch(EmployeeActivity.class);
        addEmployee(activity, "Rudi", false);
        // Without a role the save is refused and nothing is stored. The form stays open with
        // "Rudi" typed, so the next steps pick the role on that same form.
        assertEquals("Jabatan harus diisi", ShadowToast.getTextOfLatestToast());
        assertNull(byName("Rudi"));

        click(form(activity).etEmployeeRole);
        ChooseEmployeeRoleDialogFragment picker = (ChooseEmployeeRoleDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("dialog");
        click(row(picker.recyclerView, "Kasir"));
        click(form(activity).getView().findViewById(R.id.save_button));
        assertEquals("Pegawai berhasil ditambahkan", ShadowToast.getTextOfLatestToast());

        // "rudi" matches "Rudi" apart from case and is refused as an existing employee.
        addEmployee(activity, "rudi", true);
        assertEquals("Pegawai sudah ada", ShadowToast.getTextOfLatestToast());
        assertNull(byName("rudi"));
    }
}

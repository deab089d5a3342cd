/*
 * Tests creating a role on the employee screen's second tab. setUp opens the role form, and form()
 * fetches it from the container on each call. allow() opens the access dialog and ticks entries by
 * their description, and byName() scans all stored roles on the disk thread for one name. One test
 * saves a restricted role and checks the summary text and the stored JSON list of access codes.
 * The other checks two refusals: a restricted role with no access chosen, and a name already in
 * use.
 */
package id.beltalia.kasirini.people;

import static id.beltalia.kasirini.people.PeopleFixtures.click;
import static id.beltalia.kasirini.TestSupport.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Util.AuthManager;
import Util.DateUtils;
import id.beltalia.kasirini.EmployeeActivity;
import id.beltalia.kasirini.EmployeeContainerRootFragment;
import id.beltalia.kasirini.EmployeeRoleFormFragment;
import id.beltalia.kasirini.ManageEmployeeAccessDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.EmployeeRole;

/** Job 8.2: a role (jabatan) is created with its access codes from the Jabatan tab. */
@RunWith(RobolectricTestRunner.class)
public class RoleTest {

    /**
     * Set in setUp so each helper reaches the same fragment manager.
     */
    private EmployeeActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        PeopleFixtures.signIn("Admin", true, false);
        activity = PeopleFixtures.launch(EmployeeActivity.class);
        EmployeeContainerRootFragment root = (EmployeeContainerRootFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Tab index 1 is the roles tab; settle runs pending work before the FAB click, which
        // leaves the role form in the container that form() reads.
        root.tabLayout.getTabAt(1).select();
        TestSupport.settle();
        click(activity.findViewById(R.id.create_role_fab));
    }

    /**
     * Looked up on every call rather than kept, so it returns whatever fragment is in the
     * container at that moment.
     */
    private EmployeeRoleFormFragment form() {
        return (EmployeeRoleFormFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static EmployeeRole byName(String name) {
        // The pattern % matches every name, so all roles are scanned. It returns null when none
        // matches, which the refusal test uses to show that nothing was saved.
        List<EmployeeRole> all = onDisk(() -> new ArrayList<EmployeeRole>(TestSupport.db().getEmployeeRoleDao().search("%", 0)));
        for (EmployeeRole role : all) {
            if (role.getRoleName().equals(name)) {
                return role;
            }
        }
        return null;
    }

    private void allow(String... names) {
        click(form().getView().findViewById(R.id.choose_access));
        ManageEmployeeAccessDialogFragment editor = (ManageEmployeeAccessDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView list = editor.getView().findViewById(R.id.recycler_view);
        for (String name : names) {
            // position stays -1 if no privilege description matches; if several match, the last
            // one wins.
            int position = -1;
            for (int i = 0; i < AuthManager.PRIVILEGES.size(); i++) {
                if (AuthManager.PRIVILEGES.get(i).getDescription().equals(name)) {
                    position = i;
                }
            }
            // Scrolling and settling first lets the row get laid out, because
            // findViewHolderForAdapterPosition returns null for a row that is not laid out.
            list.scrollToPosition(position);
            TestSupport.settle();
            click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_allow));
        }
        // One save after all the ticks hands the whole selection back to the form.
        click(editor.getView().findViewById(R.id.save_button));
    }

    @Test
    public void restrictedRoleIsSavedWithItsAccessCodes() {
        form().etName.setText("Kasir Senior");
        form().cbLimitAccess.setChecked(true);
        // The summary expected below lists the two choices in this order, with a count of 2.
        allow("Menu Mode Kasir", "Menu Riwayat Penjualan");
        assertEquals("Akses yang diizinkan (2 akses):\nMenu Mode Kasir, Menu Riwayat Penjualan",
                form().allowedAccess.getText().toString());
        click(form().getView().findViewById(R.id.save_button));
        assertEquals("Jabatan berhasil ditambahkan", ShadowToast.getTextOfLatestToast());

        EmployeeRole role = byName("Kasir Senior");
        assertTrue(role.isHasAccessRestriction());
        List<String> codes = Arrays.asList(DateUtils.createGson().fromJson(role.getEmployeeAccess(), String[].class));
        // The stored field is a JSON array, and the two chosen descriptions must come back as
        // exactly these two codes in this order.
        assertEquals(Arrays.asList("0030", "0060"), codes);
    }

    @Test
    public void restrictedRoleNeedsOneCodeAndAUniqueName() {
        form().etName.setText("Gudang");
        form().cbLimitAccess.setChecked(true);
        click(form().getView().findViewById(R.id.save_button));
        assertEquals("Pilih hak akses minimal 1 akses, atau jangan batasi hak akses", ShadowToast.getTextOfLatestToast());
        assertNull(byName("Gudang"));

        // Role Admin is expected to exist already; with the limit unchecked, the duplicate name is
        // the only refusal left to trigger.
        form().etName.setText("Role Admin");
        form().cbLimitAccess.setChecked(false);
        click(form().getView().findViewById(R.id.save_button));
        assertEquals("Jabatan sudah ada", ShadowToast.getTextOfLatestToast());
    }
}

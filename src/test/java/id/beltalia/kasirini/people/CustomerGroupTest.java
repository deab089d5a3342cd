/*
 * Tests adding customer groups. Each test signs in an unrestricted super admin, opens the customer
 * screen and selects the root fragment's tab at index 1. It then adds groups through addGroup,
 * which taps the group button, fills the form that replaces the container and saves. The stored
 * rows are read with the group DAO's search, which takes a LIKE pattern and 0. The test checks
 * that a second name differing only in letter case is refused.
 */
package id.beltalia.kasirini.people;

import static id.beltalia.kasirini.people.PeopleFixtures.click;
import static id.beltalia.kasirini.TestSupport.onDisk;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.CustomerActivity;
import id.beltalia.kasirini.CustomerContainerRootFragment;
import id.beltalia.kasirini.CustomerGroupFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.CustomerGroup;

/** Job 7.3: customer groups are added from the "Grup Pelanggan" tab; a name is used once. */
@RunWith(RobolectricTestRunner.class)
public class CustomerGroupTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        // Super admin with an unrestricted role, so no access dialog gets in the way.
        PeopleFixtures.signIn("Admin", true, false);
    }

    private static void addGroup(CustomerActivity activity, String name) {
        click(activity.findViewById(R.id.create_group_fab));
        CustomerGroupFormFragment form = (CustomerGroupFormFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        form.etName.setText(name);
        form.etNote.setText("langganan");
        click(form.getView().findViewById(R.id.save_button));
    }

    @Test
    public void groupIsStoredAndDuplicateNameRefused() {
        CustomerActivity activity = PeopleFixtures.launch(CustomerActivity.class);
        CustomerContainerRootFragment root = (CustomerContainerRootFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        root.tabLayout.getTabAt(1).select();
        // Settles so the tab switch finishes before the group button is clicked.
        TestSupport.settle();

        addGroup(activity, "Member Emas");
        assertEquals("Kelompok Pelanggan berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        // The result is copied into an ArrayList inside onDisk, so the list is read after the
        // block returns.
        List<CustomerGroup> groups = onDisk(() -> new ArrayList<CustomerGroup>(TestSupport.db().getCustomerGroupDao().search("%Emas%", 0)));
        assertEquals(1, groups.size());
        assertEquals("langganan", groups.get(0).getNote());

        // Differs from "Member Emas" only in case, yet it is refused.
        addGroup(activity, "member emas");
        assertEquals("Grup pelanggan sudah ada", ShadowToast.getTextOfLatestToast());
        // Still one match, so the refused name added no row.
        assertEquals(1, (int) onDisk(() -> TestSupport.db().getCustomerGroupDao().search("%emas%", 0).size()));
    }
}

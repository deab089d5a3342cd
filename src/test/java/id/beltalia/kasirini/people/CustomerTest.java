/*
 * Tests that drive CustomerActivity as an unrestricted super admin. form reads whatever fragment
 * holds the container as a CustomerFormFragment. fillAndSave turns the automatic code off, types
 * the fields and saves. Each test checks the toast and then the database rows through DAO calls
 * inside onDisk. Other tests recreate the activity and run it through a full lifecycle, and check
 * the counters on a customer's detail page against seeded transactions.
 */
package id.beltalia.kasirini.people;

import static id.beltalia.kasirini.people.PeopleFixtures.click;
import static id.beltalia.kasirini.TestSupport.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import Util.DateUtils;
import id.beltalia.kasirini.CustomerActivity;
import id.beltalia.kasirini.CustomerContainerRootFragment;
import id.beltalia.kasirini.CustomerFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.Transaction;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

/** Jobs 7.1 and 7.2: customers are created, edited and deleted from CustomerActivity; their detail. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        PeopleFixtures.signIn("Admin", true, false);
    }

    private static CustomerFormFragment form(CustomerActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // If the form is not on top, this cast throws, so the test fails at the step that expected
        // the form.
        return (CustomerFormFragment) fragment;
    }

    private static void fillAndSave(CustomerFormFragment form, String code, String name, String phone) {
        // With the automatic code off, the typed code is the one saved, as the check for "PLG-01"
        // expects.
        form.switchAutoCustomerCode.setChecked(false);
        form.etCode.setText(code);
        form.etName.setText(name);
        form.etPhone.setText(phone);
        click(form.getView().findViewById(R.id.save_button));
    }

    @Test
    public void createEditAndDeleteCustomer() {
        CustomerActivity activity = PeopleFixtures.launch(CustomerActivity.class);
        click(activity.findViewById(R.id.create_customer_fab));
        fillAndSave(form(activity), "PLG-01", "Budi", "0811");
        assertEquals("Pelanggan berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        Customer saved = (Customer) onDisk(() -> TestSupport.db().getCustomerDao().search("%Budi%", 0).get(0));
        assertEquals("PLG-01", saved.getCustomerCode());
        assertEquals("0811", saved.getPhone());

        // Edit: the row opens the detail, its edit button the filled form.
        TestSupport.settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The row opens the detail page, and its edit button opens the form already filled in.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container));
        click(activity.findViewById(R.id.edit));
        CustomerFormFragment edit = form(activity);
        assertEquals("Budi", edit.etName.getText().toString());
        edit.etName.setText("Budi Santoso");
        click(edit.getView().findViewById(R.id.save_button));
        assertEquals("Pelanggan berhasil diubah", ShadowToast.getTextOfLatestToast());
        assertEquals("Budi Santoso", onDisk(() -> TestSupport.db().getCustomerDao().getById(saved.getId())).getName());

        // Back on the detail: delete from the edit form's menu, confirmed in the dialog.
        click(activity.findViewById(R.id.edit));
        form(activity).toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        TestSupport.settle();
        // The delete is confirmed through the positive button of the shared dialog.
        DateUtils.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals("Pelanggan berhasil dihapus", ShadowToast.getTextOfLatestToast());
        // Soft delete: getById still returns the row with deletedAt set, while search no longer
        // lists it.
        assertNotNull(onDisk(() -> TestSupport.db().getCustomerDao().getById(saved.getId())).getDeletedAt());
        assertEquals(0, (int) onDisk(() -> TestSupport.db().getCustomerDao().search("%Budi%", 0).size()));
    }

    @Test
    public void duplicateCodeIsRefusedAndRequiredFieldsChecked() {
        CustomerActivity activity = PeopleFixtures.launch(CustomerActivity.class);
        click(activity.findViewById(R.id.create_customer_fab));
        fillAndSave(form(activity), "PLG-07", "Ani", "");
        // Opens a new form for the second customer.
        click(activity.findViewById(R.id.create_customer_fab));

        // Same code in other case: refused, the form stays open.
        fillAndSave(form(activity), "plg-07", "Citra", "");
        assertEquals("Pelanggan dengan kode ini sudah ada", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) onDisk(() -> TestSupport.db().getCustomerDao().search("%Citra%", 0).size()));

        fillAndSave(form(activity), "", "Citra", "");
        assertEquals("Kode pelanggan tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        // A name of only spaces counts as empty.
        fillAndSave(form(activity), "PLG-08", "  ", "");
        assertEquals("Nama tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        // After both refusals no customer with "PLG-08" exists.
        assertEquals(0, (int) onDisk(() -> TestSupport.db().getCustomerDao().countDuplicateCode("PLG-08", "-")));

        fillAndSave(form(activity), "PLG-08", "Citra", "");
        assertEquals("Pelanggan berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        assertEquals(1, (int) onDisk(() -> TestSupport.db().getCustomerDao().countDuplicateCode("PLG-08", "-")));
    }

    @Test
    public void recreationKeepsOneListAndLeavingTheAppKeepsTypedInput() {
        // setup followed by recreate rebuilds the activity from saved state. A count of one root
        // fragment shows that the restored list is not stacked with a new one.
        ActivityController<CustomerActivity> controller = Robolectric.buildActivity(CustomerActivity.class).setup();
        CustomerActivity activity = controller.recreate().get();
        TestSupport.settle();
        long lists = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomerContainerRootFragment).count();
        assertEquals(1, lists);

        click(activity.findViewById(R.id.create_customer_fab));
        form(activity).etName.setText("Budi");
        // Goes through leaving and returning without recreating the activity; the typed name and
        // the form on top must survive.
        controller.pause().stop().restart().start().resume();
        TestSupport.settle();
        assertEquals("Budi", form(activity).etName.getText().toString());
    }

    /** A sale of the given customer, paid at paidAt (null: not paid yet). */
    private static Transaction sale(String customerId, OffsetDateTime paidAt) {
        Transaction t = new Transaction();
        t.setCustomerId(customerId);
        t.setPaidAt(paidAt);
        t.setCreatedAt(DateUtils.nowWib());
        t.setUpdatedAt(DateUtils.nowWib());
        return t;
    }

    @Test
    public void detailCountsVisitDaysPaidTransactionsAndPoints() {
        Customer rina = new Customer("Rina");
        rina.setCustomerCode("PLG-21");
        rina.setPoint(1500);
        // A fixed morning at UTC+7. Adding 8 hours gives 17:00 on the same day, and adding one day
        // gives the next day.
        OffsetDateTime day = OffsetDateTime.of(2026, 3, 2, 9, 0, 0, 0, ZoneOffset.ofHours(7));
        // This sale is paid two days later. If canceled sales counted, there would be a third
        // visit day and a fourth transaction, so expecting 2 and 3 proves it is left out.
        Transaction canceled = sale(rina.getId(), day.plusDays(2));
        canceled.setCanceledAt(day.plusDays(2));
        onDisk(() -> {
            TestSupport.db().getCustomerDao().insert(rina);
            // Two paid sales on one day and one the next: 2 visits, 3 transactions. A canceled
            // sale, an unpaid one and another customer's sale count for neither.
            for (Transaction t : new Transaction[] {sale(rina.getId(), day), sale(rina.getId(), day.plusHours(8)),
                    sale(rina.getId(), day.plusDays(1)), canceled, sale(rina.getId(), null), sale("someone-else", day)}) {
                TestSupport.db().getTransactionDao().insertTransaction(t);
            }
            return null;
        });
        CustomerActivity activity = PeopleFixtures.launch(CustomerActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rina is the only customer, so row 0 is hers.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container));

        assertEquals("Rina", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("PLG-21", ((TextView) activity.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.total_visit)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.total_transaction)).getText().toString());
        String points = ((TextView) activity.findViewById(R.id.total_point)).getText().toString();
        // Checked with contains, so text around the number passes. The 1500 points must appear
        // with a dot as the thousands separator.
        assertTrue(points, points.contains("1.500"));
    }
}

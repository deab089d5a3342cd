/*
 * Seeds two customers and four paid sales, opens the customer screen, picks Budi's row and checks
 * three things: the visit and purchase counts on his detail, his history listed newest first with
 * one row's formatted total, and the history search filter. Before each test, setUp resets the
 * shared test state and adds the cashier fixture. customer() and sale() write rows through the
 * DAOs inside TestSupport.onDisk, and numbers() reads back the history fragment's current list.
 * Views are read only after TestSupport.settle or settleUntil, so background loads have finished
 * first.
 */
package id.beltalia.kasirini.bills;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import Util.DateUtils;
import id.beltalia.kasirini.CustomerActivity;
import id.beltalia.kasirini.CustomerDetailFragment;
import id.beltalia.kasirini.CustomerTransactionHistoryListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;

/** Job 4.5: a customer's detail counts their visits and purchases, and lists only their transactions. */
@RunWith(RobolectricTestRunner.class)
public class CustomerHistoryTest {

    @Before
    public void setUp() {
        // The reset runs before the cashier fixture so each test starts from the same stored
        // state.
        TestSupport.reset();
        BillFixtures.cashier();
    }

    /**
     * Gives the customer a random UUID id and the current WIB time as both timestamps, inserts it,
     * and returns the same object so sales can copy its id and name.
     */
    private static Customer customer(String code, String name) {
        Customer customer = new Customer();
        customer.setId(UUID.randomUUID().toString());
        customer.setCustomerCode(code);
        customer.setName(name);
        customer.setCreatedAt(DateUtils.nowWib());
        customer.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getCustomerDao().insert(customer);
            return null;
        });
        return customer;
    }

    /** A paid sale of this customer at this time. */
    private static void sale(Customer customer, String number, long total, OffsetDateTime paidAt) {
        // One paidAt fills the saved, paid, created and updated stamps, and the amount fills
        // subtotal, total and grand total, so a sale's day and value come from the two arguments
        // alone.
        Transaction sale = new Transaction();
        sale.setId(UUID.randomUUID().toString());
        sale.setCashierSerial(BillFixtures.serial());
        sale.setTransactionNumber(number);
        sale.setCustomerId(customer.getId());
        sale.setCustomerName(customer.getName());
        sale.setTotalItem(1);
        sale.setSubTotal(total);
        sale.setTotal(total);
        sale.setGrandTotal(total);
        sale.setShiftId(BillFixtures.SHIFT);
        sale.setSavedAt(paidAt);
        sale.setPaidAt(paidAt);
        sale.setCreatedAt(paidAt);
        sale.setUpdatedAt(paidAt);
        TestSupport.onDisk(() -> {
            TestSupport.db().getTransactionItemDao().insert(sale);
            return null;
        });
    }

    /**
     * Keeps the fragment's list order, so one equality check covers both which rows are shown and
     * their order.
     */
    private static List<String> numbers(CustomerTransactionHistoryListFragment history) {
        List<String> numbers = new ArrayList<>();
        for (TransactionAndRelation row : history.transactions) {
            numbers.add(row.getTransactionNumber());
        }
        return numbers;
    }

    @Test
    public void customerDetailOpensTheirPurchaseHistory() {
        Customer budi = customer("PLG-1", "Budi");
        Customer sari = customer("PLG-2", "Sari");
        // Yesterday at 09:xx WIB. Budi gets TRX-001 yesterday 09:xx, TRX-002 yesterday 15:xx and
        // TRX-003 today 08:xx: two distinct days and three sales. Sari's TRX-004 falls on the same
        // day as Budi's first sale and must not be counted or listed for him.
        OffsetDateTime morning = DateUtils.nowWib().withHour(9).minusDays(1);
        sale(budi, "TRX-001", 25000, morning);
        sale(budi, "TRX-002", 40000, morning.plusHours(6));
        sale(budi, "TRX-003", 10000, morning.plusDays(1).withHour(8));
        sale(sari, "TRX-004", 99000, morning);

        CustomerActivity activity = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView customers = activity.findViewById(R.id.recycler_view);
        // The test does not fix the customer list order, so it reads the first row's name and uses
        // row 0 if that is Budi, otherwise row 1.
        int row = "Budi".contentEquals(((TextView) customers.getChildAt(0).findViewById(R.id.name)).getText()) ? 0 : 1;
        Till.click(customers.getChildAt(row).findViewById(R.id.container));
        TestSupport.settle();
        CustomerDetailFragment detail = TestSupport.find(activity.getSupportFragmentManager(), CustomerDetailFragment.class);
        assertEquals("Budi", detail.tvName.getText().toString());
        // Two days with purchases, three purchases.
        assertEquals("2", detail.totalVisit.getText().toString());
        assertEquals("3", detail.totalTransaction.getText().toString());

        Till.click(detail.getView().findViewById(R.id.transaction_history));
        CustomerTransactionHistoryListFragment history = TestSupport.find(activity.getSupportFragmentManager(), CustomerTransactionHistoryListFragment.class);
        // The history fills asynchronously, so the test waits for all three of Budi's rows before
        // reading them.
        TestSupport.settleUntil(() -> history.transactions.size() == 3);
        // Newest first: TRX-003 (today 08:xx), then TRX-002 (yesterday 15:xx), then TRX-001
        // (yesterday 09:xx).
        assertEquals(List.of("TRX-003", "TRX-002", "TRX-001"), numbers(history));
        // The list has no child views until it is measured and laid out, so it is given an exact
        // 1080×1920 size before findViewByPosition is asked for row 1.
        history.recyclerView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        history.recyclerView.layout(0, 0, 1080, 1920);
        android.view.View second = history.recyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals("TRX-002", ((TextView) second.findViewById(R.id.transaction_number)).getText().toString());
        // 40000 is shown with a "Rp." prefix and a dot as the thousands separator.
        assertEquals("Rp.40.000", ((TextView) second.findViewById(R.id.grand_total)).getText().toString());

        ((EditText) history.getView().findViewById(R.id.search_view)).setText("TRX-002");
        // Typing a full transaction number filters the list, and the test waits until only the one
        // matching row is left.
        TestSupport.settleUntil(() -> history.transactions.size() == 1);
        assertEquals(List.of("TRX-002"), numbers(history));
    }
}

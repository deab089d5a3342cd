/*
 * Checks the shift flow under Robolectric: starting a shift with opening cash, recording cash in
 * and cash out, ending the shift with counted amounts, and reading the ended shift back from the
 * list and its report. Tests either press ShiftActivity's buttons or write rows straight to the
 * database with seedShift and sale. They then assert on the stored Shift and EndShiftDifference
 * rows or on the report's text views. activeShift looks up the running shift for this device's
 * serial, so it gives null before a start and after an end.
 */
package id.beltalia.kasirini.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ShiftActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.EndShiftDifference;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.relation.ShiftEmployee;
import Util.DateUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** Shifts: start with opening cash, cash in/out, end with counted amounts, list and report (9.4, 12.12). */
@RunWith(RobolectricTestRunner.class)
public class ShiftTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.server();
        ShiftFixtures.signIn();
    }

    private static void click(ShiftActivity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.settle();
    }

    /**
     * Queries by ShiftFixtures.serial, the serial every seeded shift gets, so it finds only a
     * running shift of this device.
     */
    private static ShiftEmployee activeShift() {
        return TestSupport.onDisk(() -> TestSupport.db().getShiftEmployeeDao().getActiveShift(ShiftFixtures.serial));
    }

    @Test
    public void startShiftWithOpeningCash() {
        ShiftActivity activity = Robolectric.buildActivity(ShiftActivity.class).setup().get();
        TestSupport.settle();
        // No shift runs at first, so the start button is the way in.
        assertNull(activeShift());

        click(activity, R.id.shift_start);
        ((EditText) activity.findViewById(R.id.et_start_money)).setText("150000");
        click(activity, R.id.start_shift);

        ShiftEmployee shift = activeShift();
        assertNotNull(shift);
        assertEquals(150000L, shift.getStartMoney());
        assertEquals(ShiftFixtures.EMPLOYEE, shift.getEmployeeId());
        // A shift that has just started has no end time.
        assertNull(shift.getShiftEndAt());
    }

    private static void type(ShiftActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A shift already running on this device with 100.000 opening cash. */
    private static String seedShift() {
        // Seeded with a start time and no end time on ShiftFixtures.serial, so it is the running
        // shift the activity opens with.
        Shift shift = new Shift();
        shift.setEmployeeId(ShiftFixtures.EMPLOYEE);
        shift.setCashierSerial(ShiftFixtures.serial);
        shift.setStartMoney(100000L);
        shift.setShiftStartAt(DateUtils.nowWib());
        shift.setCreatedAt(DateUtils.nowWib());
        shift.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getShiftEmployeeDao().insertShift(shift);
            return null;
        });
        return shift.getId();
    }

    @Test
    public void cashInOutThenEndShiftStoresCountedAmountsAndDifference() {
        String shiftId = seedShift();
        ShiftActivity activity = Robolectric.buildActivity(ShiftActivity.class).setup().get();
        TestSupport.settle();
        click(activity, R.id.shift_detail);

        // Cash in 20.000, then cash out 5.000, each through its own form and its own save.
        click(activity, R.id.bt_cash_in);
        type(activity, R.id.et_amount, "20000");
        type(activity, R.id.et_note, "Tambah modal");
        click(activity, R.id.save_button);
        click(activity, R.id.bt_cash_out);
        type(activity, R.id.et_amount, "5000");
        type(activity, R.id.et_note, "Beli es");
        click(activity, R.id.save_button);

        click(activity, R.id.shift_end);
        RecyclerView amounts = activity.findViewById(R.id.recycler_view);
        // The end form must hold a single amount row; the stored difference row below, with its
        // null payment method, shows it is the cash row.
        assertEquals(1, amounts.getChildCount());
        ((EditText) amounts.getChildAt(0).findViewById(R.id.et_price)).setText("110000");
        type(activity, R.id.et_note, "Selesai");
        click(activity, R.id.end_shift);

        Shift shift = TestSupport.onDisk(() -> TestSupport.db().getShiftEmployeeDao().getShift(shiftId));
        assertNotNull(shift.getShiftEndAt());
        assertEquals(20000L, shift.getCashIn());
        assertEquals(5000L, shift.getCashOut());
        // The system total is 100.000 opening + 20.000 in - 5.000 out = 115.000. The difference is
        // counted minus system: 110.000 - 115.000 = -5.000.
        assertEquals(115000L, shift.getTotalBySystem());
        assertEquals(110000L, shift.getEndMoney());
        assertEquals(-5000L, shift.getEndMoneyDifference());
        assertEquals("Selesai", shift.getShiftEndNote());
        List<?> rows = TestSupport.onDisk(() -> TestSupport.db().getShiftEmployeeDao().getDifferencesByPaymentMethod(shiftId));
        assertEquals(1, rows.size());
        EndShiftDifference cash = (EndShiftDifference) rows.get(0);
        // Cash is stored with a null payment method id, and its systemMoney equals the shift's
        // 115.000.
        assertNull(cash.getPaymentMethodId());
        assertEquals(115000L, cash.getSystemMoney());
        assertEquals(-5000L, cash.getEndMoneyDifference());
        // Ending the shift leaves no running shift on this device.
        assertNull(activeShift());
    }

    @Test
    public void endedShiftIsListedAndItsReportShowsTheAmounts() {
        String shiftId = seedShift();
        // Ends the seeded shift directly in the database, with 123.000 counted against 125.000, so
        // no end form is used.
        TestSupport.onDisk(() -> {
            Shift shift = TestSupport.db().getShiftEmployeeDao().getShift(shiftId);
            shift.setEndMoney(123000L);
            shift.setTotalBySystem(125000L);
            shift.setEndMoneyDifference(-2000L);
            shift.setShiftEndAt(DateUtils.nowWib());
            TestSupport.db().getShiftEmployeeDao().updateShift(shift);
            return null;
        });
        ShiftActivity activity = Robolectric.buildActivity(ShiftActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView list = ((id.beltalia.kasirini.ShiftListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).recyclerView;
        // The ended shift is the only entry in the list.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.shift_container).performClick();
        TestSupport.settle();

        // Amounts are shown with a dot as the thousands separator. The difference check only looks
        // for 2.000 somewhere in the text, so it passes whatever sign or prefix is shown.
        assertTrue(text(activity, R.id.tv_start_money).contains("100.000"));
        assertTrue(text(activity, R.id.tv_end_money).contains("123.000"));
        assertTrue(text(activity, R.id.tv_end_money_system).contains("125.000"));
        assertTrue(text(activity, R.id.tv_money_difference).contains("2.000"));
    }

    /** A paid sale in the shift: one item of the sales type, paid with the method (null: cash). */
    private static void sale(String shiftId, String methodId, String salesTypeId, double quantity, long total, boolean canceled) {
        // Always writes the transaction and its payment, and the payment id is the transaction id
        // followed by -pay. Items are written only for a sale that is not canceled, so a canceled
        // sale has a payment and a canceledAt time but no item.
        Transaction t = new Transaction();
        t.setShiftId(shiftId);
        t.setCashierSerial(ShiftFixtures.serial);
        t.setTotalItem(quantity);
        t.setGrandTotal(total);
        t.setPaidAt(DateUtils.nowWib());
        t.setCanceledAt(canceled ? DateUtils.nowWib() : null);
        TransactionPaymentMethod pay = new TransactionPaymentMethod();
        pay.setId(t.getId() + "-pay");
        pay.setTransactionId(t.getId());
        pay.setPaymentMethodId(methodId);
        // The payment required is the sale's whole total.
        pay.setPaymentRequired(total);
        TransactionItem item = new TransactionItem();
        item.setTransactionId(t.getId());
        item.setSalesTypeId(salesTypeId);
        item.setQuantity(quantity);
        item.setTotalPrice(total);
        TestSupport.db().getTransactionDao().insertTransaction(t);
        TestSupport.db().getTransactionPaymentDao().insert(pay);
        if (!canceled) {
            TestSupport.db().getTransactionDao().insertItems(Collections.singletonList(item));
        }
    }

    /**
     * Builds one line per adapter position in the form name | total_transaction | total_money,
     * ending each line with a newline after total_money; for example "Tunai | 1 transaksi |
     * Rp.30.000". Each position has to be laid out already, since its view holder is read
     * directly.
     */
    private static String rows(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            android.view.View row = list.findViewHolderForAdapterPosition(i).itemView;
            for (int id : new int[] {R.id.name, R.id.total_transaction, R.id.total_money}) {
                all.append(((android.widget.TextView) row.findViewById(id)).getText()).append(id == R.id.total_money ? "\n" : " | ");
            }
        }
        return all.toString();
    }

    @Test
    public void shiftReportGroupsPaidSalesByPaymentMethodAndSalesType() {
        // Three sales: cash, 2 items dine-in, 30.000; QRIS, 1 item take-away, 20.000; QRIS, 5
        // items take-away, 99.000, canceled.
        String shiftId = seedShift();
        TestSupport.onDisk(() -> {
            PaymentMethod qris = new PaymentMethod();
            qris.setId("pm-qris");
            qris.setName("QRIS");
            qris.setActive(true);
            TestSupport.db().getPaymentMethodDao().insert(qris);
            TestSupport.db().getSalesTypeDao().save(salesType("st-dine", "Makan Di Tempat"));
            TestSupport.db().getSalesTypeDao().save(salesType("st-take", "Bawa Pulang"));
            sale(shiftId, null, "st-dine", 2, 30000L, false);
            sale(shiftId, "pm-qris", "st-take", 1, 20000L, false);
            sale(shiftId, "pm-qris", "st-take", 5, 99000L, true);
            // The shift is ended in the same database step as the sales, before the activity is
            // built.
            Shift shift = TestSupport.db().getShiftEmployeeDao().getShift(shiftId);
            shift.setShiftEndAt(DateUtils.nowWib());
            TestSupport.db().getShiftEmployeeDao().updateShift(shift);
            return null;
        });
        ShiftActivity activity = Robolectric.buildActivity(ShiftActivity.class).setup().get();
        TestSupport.settle();
        RecyclerView list = ((id.beltalia.kasirini.ShiftListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).recyclerView;
        list.getChildAt(0).findViewById(R.id.shift_container).performClick();
        TestSupport.settle();

        // The canceled sale counts nowhere.
        assertEquals("2", text(activity, R.id.tv_total_transaction));
        // The totals leave out the canceled sale: 2 transactions and 2 + 1 = 3 items, not 8.
        assertEquals("3", text(activity, R.id.tv_total_item));
        // The payment rows are compared as one exact string, so their order matters and cash comes
        // first under the name Tunai; only the paid 20.000 QRIS sale counts.
        assertEquals("Tunai | 1 transaksi | Rp.30.000\nQRIS | 1 transaksi | Rp.20.000\n",
                rows(activity.findViewById(R.id.recycler_view_payment_method)));
        String types = rows(activity.findViewById(R.id.recycler_view_sales_type));
        // The sales type rows are checked with contains, so their order is free, and a failure
        // prints the whole text.
        assertTrue(types, types.contains("Makan Di Tempat | 2 item | Rp.30.000\n"));
        assertTrue(types, types.contains("Bawa Pulang | 1 item | Rp.20.000\n"));
    }

    private static SalesType salesType(String id, String name) {
        // The name goes into the constructor, and the id is set afterwards so the sales can refer
        // to st-dine and st-take.
        SalesType type = new SalesType(name);
        type.setId(id);
        return type;
    }

    private static String text(ShiftActivity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}

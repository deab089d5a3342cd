/*
 * Covers the transaction history screen after sales made through Pos. Each test makes a sale or a
 * saved bill in the register. It then builds TransactionHistoryActivity with Robolectric and taps
 * the first history row, which opens the detail form in the same fragment manager. The refund
 * tests reach the refund summary through chooseAllForRefund. From there the summary either leads
 * to a confirmation that stores the refund, or refuses an amount above what was paid. Results are
 * read from the transaction, refunded_transaction and transaction_payment_method tables, and from
 * shown text and toasts.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.RefundConfirmationDialogFragment;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.TransactionHistoryActivity;
import id.beltalia.kasirini.TransactionHistoryFormFragment;
import id.beltalia.kasirini.TransactionHistoryListFragment;
import id.beltalia.kasirini.TransactionHistoryRefundDialogFragment;
import id.beltalia.kasirini.TransactionHistoryRefundSummaryDialogFragment;

/** Jobs 4.1/4.2/4.4: the paid sale shows in the history, and refunding its items stores the refund. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRefundTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
    }

    @Test
    public void saleShowsInHistoryAndRefundIsStored() {
        // Two Roti at 12000 make a 24000 sale, paid with exactly 24000 in cash.
        RegisterFixtures.product("Roti", 12000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, "2");
        pos.payCash(pos.openCart(), "24000");
        // The paid sale's id is kept so that every later query is limited to it.
        String id = Pos.value("SELECT id FROM `transaction` WHERE paidAt IS NOT NULL");
        assertNotNull(id);

        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        TestSupport.settle();
        FragmentManager fm = history.getSupportFragmentManager();
        TransactionHistoryListFragment list = TestSupport.find(fm, TransactionHistoryListFragment.class);
        assertNotNull("history list", list);
        // Row 0 is the only sale, so it is the one just paid.
        Pos.tapRow(list.recyclerView, 0, R.id.item_container);
        TransactionHistoryFormFragment form = TestSupport.find(fm, TransactionHistoryFormFragment.class);
        assertNotNull("history detail", form);
        String grandTotal = ((android.widget.TextView) form.getView().findViewById(R.id.tv_grand_total)).getText().toString();
        // contains is used on "24.000", the total with a dot as the thousands separator, so any
        // prefix or spacing around it is allowed.
        assertTrue("grand total " + grandTotal, grandTotal.contains("24.000"));
        // The sales type comes from the opened sale's items, not from the list shown before it.
        assertEquals("Tanpa Jenis Penjualan", ((android.widget.TextView) form.getView().findViewById(R.id.tv_sales_type)).getText().toString());
        // The e-receipt shared from the detail is drawn from the loaded sale, staff name included.
        assertEquals("Kasir Satu", ((id.beltalia.kasirini.model.relation.TransactionAndRelation) form.transaction.getTransaction()).getShiftName());

        // Every item is chosen, so the summary starts from the whole sale; saving it opens the
        // confirmation that asks for a reason.
        TransactionHistoryRefundSummaryDialogFragment summary = chooseAllForRefund(fm, form);
        Pos.root(summary).findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        RefundConfirmationDialogFragment confirm = TestSupport.find(fm, RefundConfirmationDialogFragment.class);
        ((EditText) Pos.root(confirm).findViewById(R.id.et_reason)).setText("Salah pesan");
        Pos.root(confirm).findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        // Refunding both items at 12000 each gives 24000 refunded money and 2 refunded items on
        // the sale, and the refund row holds the same amount and the typed reason.
        assertEquals(24000, Pos.num("SELECT totalRefundedMoney FROM `transaction` WHERE id = ?", id), 0);
        assertEquals(2, Pos.num("SELECT totalRefundedItem FROM `transaction` WHERE id = ?", id), 0);
        assertEquals(24000, Pos.num("SELECT refundedMoney FROM refunded_transaction WHERE transactionId = ?", id), 0);
        assertEquals("Salah pesan", Pos.value("SELECT reason FROM refunded_transaction WHERE transactionId = ?", id));
    }

    @Test
    public void refundLargerThanThePaymentIsRefused() {
        // This is the same 24000 sale as above; the refund amount is then edited to 30000, above
        // the 24000 paid.
        RegisterFixtures.product("Roti", 12000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, "2");
        pos.payCash(pos.openCart(), "24000");
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        TestSupport.settle();
        FragmentManager fm = history.getSupportFragmentManager();
        Pos.tapRow(TestSupport.find(fm, TransactionHistoryListFragment.class).recyclerView, 0, R.id.item_container);

        TransactionHistoryRefundSummaryDialogFragment summary = chooseAllForRefund(fm, TestSupport.find(fm, TransactionHistoryFormFragment.class));
        // The amount is edited by tapping its container, then typing into et_amount.
        Pos.root(summary).findViewById(R.id.edit_amount_container).performClick();
        TestSupport.settle();
        ((EditText) Pos.root(summary).findViewById(R.id.et_amount)).setText("30000");
        Pos.root(summary).findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        // The refusal shows as a toast, and neither a confirmation dialog nor a refund row may
        // follow.
        assertEquals("Pengembalian dana tidak boleh lebih besar dari transaksi awal", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.find(fm, RefundConfirmationDialogFragment.class));
        assertEquals(0, Pos.num("SELECT count(*) FROM refunded_transaction"), 0);
    }

    @Test
    public void savedBillInHistoryShowsItIsStillRunning() {
        // Three Teh are saved as a bill named Meja 4 and never paid, so the only history row is a
        // sale still open.
        RegisterFixtures.product("Teh", 8000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, "3");
        pos.saveBill(pos.openCart(), "Meja 4");
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        TestSupport.settle();
        FragmentManager fm = history.getSupportFragmentManager();
        Pos.tapRow(TestSupport.find(fm, TransactionHistoryListFragment.class).recyclerView, 0, R.id.item_container);

        android.view.View form = TestSupport.find(fm, TransactionHistoryFormFragment.class).getView();
        assertEquals("Transaksi Masih Berlangsung", ((android.widget.TextView) form.findViewById(R.id.status)).getText().toString());
        // isShown is false when the button or any of its ancestors is not visible, so no refund is
        // offered for an open sale.
        assertFalse("refund offered", form.findViewById(R.id.refund_button).isShown());
    }

    @Test
    public void saleWithTwoPaymentsCountsOneOther() {
        RegisterFixtures.product("Roti", 12000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, "2");
        pos.payCash(pos.openCart(), "24000");
        // The sale's second payment, as a sale paid in two parts arrives from another device.
        TestSupport.onDisk(() -> {
            // The INSERT copies the listed columns of the existing cash payment row under the id
            // tpm-2, with QRIS on the receipt, so the sale now has two payment rows.
            TestSupport.db().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO transaction_payment_method (id, cashierSerial, transactionId, nameOnReceipt, amountToPay, type, amountCost, paymentCost, paymentRequired, payment, `change`, isSync, createdAt, updatedAt) "
                            + "SELECT 'tpm-2', cashierSerial, transactionId, 'QRIS', amountToPay, type, amountCost, paymentCost, paymentRequired, payment, `change`, isSync, createdAt, updatedAt FROM transaction_payment_method");
            return null;
        });
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        TestSupport.settle();
        androidx.recyclerview.widget.RecyclerView list = TestSupport.find(history.getSupportFragmentManager(), TransactionHistoryListFragment.class).recyclerView;
        // The list is laid out before row 0 is read, because findViewByPosition needs a laid-out
        // row.
        Pos.layout(list);
        android.view.View row = list.getLayoutManager().findViewByPosition(0);
        assertNotNull("history row", row);
        // Two payment rows give this label: the cash method plus a count of 1 for the other.
        assertEquals("Tunai dan 1 lainnya", ((android.widget.TextView) row.findViewById(R.id.payment_method)).getText().toString());
    }

    /** From the history detail: refund, tick every item, go on to the refund summary. */
    private static TransactionHistoryRefundSummaryDialogFragment chooseAllForRefund(FragmentManager fm, TransactionHistoryFormFragment form) {
        // Each click is followed by a settle before the next lookup by class; if no summary is
        // found the method returns null, and the caller's Pos.root fails its not-null assertion.
        form.getView().findViewById(R.id.refund_button).performClick();
        TestSupport.settle();
        TransactionHistoryRefundDialogFragment choose = TestSupport.find(fm, TransactionHistoryRefundDialogFragment.class);
        // The choose-all box selects every item line before the dialog is saved.
        Pos.root(choose).findViewById(R.id.cb_choose_all).performClick();
        TestSupport.settle();
        Pos.root(choose).findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        return TestSupport.find(fm, TransactionHistoryRefundSummaryDialogFragment.class);
    }
}

/*
 * Saves a two-portion bill named "Meja 5", reopens it from the bill list into the cart and presses
 * delete, so every test starts with the reason dialog open. One test picks the preset
 * customer-cancel reason. It then checks that the bill row is stamped canceledAt, its item carries
 * the reason text, no uncancelled item is left, the session has no active transaction and the bill
 * list is empty. The other test checks that the "other" reason needs typed text before anything is
 * cancelled.
 */
package id.beltalia.kasirini.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Util.UserSession;
import id.beltalia.kasirini.POSBillListFragment;
import id.beltalia.kasirini.POSCancelTransactionItemDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;

/** Job 3.5: a saved bill opened into the cart is deleted with a reason; it stays stored, cancelled, and leaves the bill list. */
@RunWith(RobolectricTestRunner.class)
public class DeleteBillTest {

    /**
     * Shared between setUp and the tests: the register driver and the saved bill's generated id.
     */
    private Till till;
    private String id;

    @Before
    public void setUp() {
        TestSupport.reset();
        BillFixtures.cashier();
        BillFixtures.product("Soto Ayam", 15000, null);
        till = Till.open();
        till.add(0, "2");
        till.saveBill(R.id.save_receipt, "Meja 5");
        // The id is generated at save time, so it is found by the customer name given to the bill,
        // and the not-null check stops the later queries from running against no row.
        id = BillFixtures.value("SELECT id FROM `transaction` WHERE customerName = 'Meja 5'");
        assertNotNull("saved bill", id);
        // Open it from the bill list into the cart, then ask to delete it.
        Till.click(till.cart().getView().findViewById(R.id.receipt_list));
        // Row 0 is this bill, the only one saved.
        Till.tap(((POSBillListFragment) till.dialog()).recyclerView, 0, R.id.receipt_container);
        assertEquals(id, UserSession.getActiveTransaction(TestSupport.context()));
        Till.click(till.cart().getView().findViewById(R.id.delete_receipt));
    }

    /**
     * Looked up afresh on each call, so the same lookup also works after a failed save while the
     * dialog is still shown.
     */
    private View reasons() {
        return Till.root(TestSupport.find(till.activity.getSupportFragmentManager(), POSCancelTransactionItemDialogFragment.class));
    }

    @Test
    public void deleteTheOpenBillWithAReason() {
        reasons().findViewById(R.id.customer_canceled).performClick();
        Till.click(reasons().findViewById(R.id.save_button));

        assertNotNull("bill cancelled", BillFixtures.value("SELECT canceledAt FROM `transaction` WHERE id = ?", id));
        assertEquals("Dibatalkan Pelanggan", BillFixtures.value("SELECT reason FROM transaction_item WHERE transactionId = ?", id));
        // BillFixtures.value returns text, so the count is compared as the string "0".
        assertEquals("0", BillFixtures.value("SELECT count(*) FROM transaction_item WHERE transactionId = ? AND canceledAt IS NULL", id));
        assertNull("cart emptied", UserSession.getActiveTransaction(TestSupport.context()));
        Till.click(till.cart().getView().findViewById(R.id.receipt_list));
        // Reopening the bill list confirms that the cancelled bill is no longer offered.
        assertEquals(0, ((POSBillListFragment) till.dialog()).transactions.size());
    }

    @Test
    public void anOwnReasonMustBeTyped() {
        reasons().findViewById(R.id.other).performClick();
        Till.click(reasons().findViewById(R.id.save_button));
        // Saving with "other" and no text only shows this toast, and canceledAt stays null.
        assertEquals("Alasan pembatalan wajib diisi", ShadowToast.getTextOfLatestToast());
        assertNull(BillFixtures.value("SELECT canceledAt FROM `transaction` WHERE id = ?", id));

        ((EditText) reasons().findViewById(R.id.et_reason)).setText("Pelanggan pindah meja");
        Till.click(reasons().findViewById(R.id.save_button));
        assertNotNull(BillFixtures.value("SELECT canceledAt FROM `transaction` WHERE id = ?", id));
        assertEquals("Pelanggan pindah meja", BillFixtures.value("SELECT reason FROM transaction_item WHERE transactionId = ?", id));
    }
}

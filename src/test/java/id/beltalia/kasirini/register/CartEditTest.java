/*
 * Edits a register cart through the Pos helper and checks the stored rows with SQL after each
 * step. Tests cover changing a line's quantity and deleting a line, reopening a discounted line
 * without losing its discount, and canceling a line of a saved bill with a reason. Others cover
 * lowering and raising a saved line, adding a product after two raises, and clearing the cart. A
 * saved bill is first reopened from the bill list before it is edited. A lowered saved quantity is
 * stored only once a reason is chosen in the reason dialog.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Util.DateUtils;
import id.beltalia.kasirini.POSBillListFragment;
import id.beltalia.kasirini.POSCancelTransactionItemDialogFragment;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.POSProductListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Discount;

/** Jobs 2.7/2.8: edit the cart (quantity, remove a line, cancel a saved line with a reason) and clear it. */
@RunWith(RobolectricTestRunner.class)
public class CartEditTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
    }

    @Test
    public void quantityChangeAndRemovedLineAreStored() {
        // A named discount is listed on the item screen as a card.
        Discount member = new Discount();
        // Saved before Pos.open, so the line-detail dialog can list it; the assertion below counts
        // only the card, not the discount's effect.
        member.setId("disc-1");
        member.setName("Member");
        member.setNameOnReceipt("Member");
        member.setType(2);
        member.setAmount(10);
        member.setActive(true);
        member.setCreatedAt(DateUtils.nowWib());
        member.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getExtraDao().save(member);
            return null;
        });
        RegisterFixtures.product("Air", 5000, null);
        RegisterFixtures.product("Kopi", 9000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, null);
        pos.addProduct(1, null);
        POSCartListFragment cart = pos.openCart();
        // The test does not assume the order of the two lines, so it reads the first line's name
        // and uses it in the SQL below.
        String first = cart.cart.getTransactionItem().get(0).getName();

        // Tapping the row's container opens the line-detail dialog, which pos.dialog() returns.
        Pos.tapRow(cart.recyclerView, 0, R.id.container);
        View detail = Pos.root((DialogFragment) pos.dialog());
        android.view.ViewGroup discounts = detail.findViewById(R.id.discount_container);
        assertEquals("named discounts listed", 1, discounts.getChildCount());
        ((EditText) detail.findViewById(R.id.et_amount)).setText("3");
        detail.findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // Checked by the line's name because the row order is unknown.
        assertEquals(3, Pos.num("SELECT quantity FROM transaction_item WHERE name = ?", first), 0);

        // The delete button on the second row asks for confirmation, which Pos.confirm accepts.
        Pos.tapRow(cart.recyclerView, 1, R.id.delete_button);
        Pos.confirm();
        assertEquals(1, Pos.num("SELECT count(*) FROM transaction_item"), 0);
        assertEquals(first, Pos.value("SELECT name FROM transaction_item"));
        // The remaining line is either Air at 3 x 5000 = 15000 or Kopi at 3 x 9000 = 27000,
        // depending on which line came first.
        assertEquals("Air".equals(first) ? 15000 : 27000, Pos.num("SELECT grandTotal FROM `transaction`"), 0);
    }

    @Test
    public void itemDiscountStaysWhenTheLineIsOpenedAndSavedAgain() {
        RegisterFixtures.product("Kopi", 10000, null);
        Pos pos = Pos.open();
        // The third argument gives the line a 10 discount. Saving the dialog unchanged must keep
        // discountType 2 and a price of 10000 less 10% = 9000.
        pos.addProduct(0, null, "10");
        POSCartListFragment cart = pos.openCart();

        Pos.tapRow(cart.recyclerView, 0, R.id.container);
        Pos.root((DialogFragment) pos.dialog()).findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        assertEquals(2, Pos.num("SELECT discountType FROM transaction_item"), 0);
        assertEquals(9000, Pos.num("SELECT totalPrice FROM transaction_item"), 0);
    }

    @Test
    public void savedLineIsCanceledWithTheChosenReasonNotDeleted() {
        RegisterFixtures.product("Teh", 8000, null);
        RegisterFixtures.product("Roti", 6000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, null);
        pos.addProduct(1, null);
        POSCartListFragment cart = pos.openCart();
        // The bill is saved under Meja 2, and tapping receipt_list opens the bill list so it can
        // be loaded back.
        pos.saveBill(cart, "Meja 2");
        cart.getView().findViewById(R.id.receipt_list).performClick();
        TestSupport.settle();
        // Tapping the first bill loads its lines back into the cart.
        Pos.tapRow(((POSBillListFragment) pos.dialog()).recyclerView, 0, R.id.receipt_container);
        // The name is read from the reopened cart, whose first line is the one canceled below.
        String canceled = cart.cart.getTransactionItem().get(0).getName();

        Pos.tapRow(cart.recyclerView, 0, R.id.container);
        Pos.root((DialogFragment) pos.dialog()).findViewById(R.id.delete_item_button).performClick();
        TestSupport.settle();
        POSCancelTransactionItemDialogFragment reason = TestSupport.find(pos.activity.getSupportFragmentManager(), POSCancelTransactionItemDialogFragment.class);
        assertNotNull("reason dialog", reason);
        reason.cgReason.check(R.id.customer_canceled);
        reason.saveButton.performClick();
        TestSupport.settle();

        // The canceled line stays stored, so the count is still 2; canceledAt is set, and the
        // reason holds the text for customer_canceled.
        assertEquals(2, Pos.num("SELECT count(*) FROM transaction_item"), 0);
        assertNotNull("canceled", Pos.value("SELECT canceledAt FROM transaction_item WHERE name = ?", canceled));
        assertEquals("Dibatalkan Pelanggan", Pos.value("SELECT reason FROM transaction_item WHERE name = ?", canceled));
        // Only the kept line counts toward the total: Roti 6000 if Teh was canceled, otherwise Teh
        // 8000.
        assertEquals("Teh".equals(canceled) ? 6000 : 8000, Pos.num("SELECT grandTotal FROM `transaction`"), 0);
    }

    @Test
    public void savedLineLoweredNeedsAReasonAndRaisedAddsAnUnsavedLine() {
        RegisterFixtures.product("Teh", 8000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, "3");
        POSCartListFragment cart = pos.openCart();
        pos.saveBill(cart, "Meja 3");
        cart.getView().findViewById(R.id.receipt_list).performClick();
        TestSupport.settle();
        Pos.tapRow(((POSBillListFragment) pos.dialog()).recyclerView, 0, R.id.receipt_container);

        Pos.tapRow(cart.recyclerView, 0, R.id.container);
        View detail = Pos.root((DialogFragment) pos.dialog());
        ((EditText) detail.findViewById(R.id.et_amount)).setText("1");
        detail.findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // Until a reason is picked, the active quantity is still the saved 3.
        assertEquals("nothing stored before a reason", 3, Pos.num("SELECT sum(quantity) FROM transaction_item WHERE canceledAt IS NULL"), 0);
        POSCancelTransactionItemDialogFragment reason = TestSupport.find(pos.activity.getSupportFragmentManager(), POSCancelTransactionItemDialogFragment.class);
        assertNotNull("reason asked", reason);
        reason.cgReason.check(R.id.out_of_stock);
        reason.saveButton.performClick();
        TestSupport.settle();
        // After the reason is picked, the line is split: 1 stays active and 2 are stored as
        // canceled with the out_of_stock text, giving a total of 1 x 8000.
        assertEquals(1, Pos.num("SELECT quantity FROM transaction_item WHERE canceledAt IS NULL"), 0);
        assertEquals(2, Pos.num("SELECT quantity FROM transaction_item WHERE reason = 'Item Habis' AND canceledAt IS NOT NULL"), 0);
        assertEquals(8000, Pos.num("SELECT grandTotal FROM `transaction`"), 0);

        // The canceled row also appears in the cart list, so the loop skips canceled lines to
        // reach the active one.
        int kept = 0;
        while (cart.cart.getTransactionItem().get(kept).getCanceledAt() != null) {
            kept++;
        }
        Pos.tapRow(cart.recyclerView, kept, R.id.container);
        detail = Pos.root((DialogFragment) pos.dialog());
        ((EditText) detail.findViewById(R.id.et_amount)).setText("2");
        detail.findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // Raising the saved line from 1 to 2 leaves the saved row as it is and adds an unsaved
        // line of 1, for a total of 2 x 8000 = 16000.
        assertEquals(1, Pos.num("SELECT count(*) FROM transaction_item WHERE savedAt IS NULL AND quantity = 1"), 0);
        assertEquals(16000, Pos.num("SELECT grandTotal FROM `transaction`"), 0);
    }

    @Test
    public void productAddedAfterTwoRaisesOfASavedLineAddsOnlyItsQuantity() {
        RegisterFixtures.product("Teh", 8000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, null);
        POSCartListFragment cart = pos.openCart();
        pos.saveBill(cart, "Meja 5");
        cart.getView().findViewById(R.id.receipt_list).performClick();
        TestSupport.settle();
        Pos.tapRow(((POSBillListFragment) pos.dialog()).recyclerView, 0, R.id.receipt_container);

        // Each pass reopens the saved line, found by skipping lines with no savedAt, and types a
        // quantity above its stored 1. The count below expects one unsaved line per raise.
        for (String raised : new String[]{"3", "2"}) {
            int saved = 0;
            while (cart.cart.getTransactionItem().get(saved).getSavedAt() == null) {
                saved++;
            }
            Pos.tapRow(cart.recyclerView, saved, R.id.container);
            View detail = Pos.root((DialogFragment) pos.dialog());
            ((EditText) detail.findViewById(R.id.et_amount)).setText(raised);
            detail.findViewById(R.id.save_button).performClick();
            TestSupport.settle();
        }
        assertEquals(2, Pos.num("SELECT count(*) FROM transaction_item WHERE savedAt IS NULL"), 0);

        // A fresh Pos adds one more Teh. The expected sum of 5 and total of 5 x 8000 = 40000 mean
        // the saved 1 plus the two unsaved lines held 4.
        Pos.open().addProduct(0, null);

        assertEquals(5, Pos.num("SELECT sum(quantity) FROM transaction_item"), 0);
        assertEquals(40000, Pos.num("SELECT grandTotal FROM `transaction`"), 0);
    }

    @Test
    public void clearCartEmptiesTheOrder() {
        RegisterFixtures.product("Air", 5000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, "2");
        POSProductListFragment list = pos.productList();
        // clear_cart sits on the product list, not on the cart screen, and asks for confirmation.
        list.getView().findViewById(R.id.clear_cart).performClick();
        TestSupport.settle();
        Pos.confirm();

        assertEquals(0, Pos.num("SELECT count(*) FROM transaction_item"), 0);
        // Clearing removes the transaction row as well as its items.
        assertEquals(0, Pos.num("SELECT count(*) FROM `transaction`"), 0);
    }
}

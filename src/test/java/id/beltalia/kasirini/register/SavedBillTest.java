/*
 * Covers saved bills end to end through the register UI. The first test saves a three-item order
 * under a name and checks the stored row and the emptied cart. It then reopens the bill from the
 * bill list and expects the same transaction and total back in the cart. The second test saves two
 * items, reopens them and moves one into a new saved bill through the split screen. It then checks
 * that the two totals were divided between the two saved transactions.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Util.UserSession;
import id.beltalia.kasirini.POSBillListFragment;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;

/** Jobs 3.1/3.2: save the order as a named bill, then find it in the bill list and open it into the cart. */
@RunWith(RobolectricTestRunner.class)
public class SavedBillTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
    }

    @Test
    public void savedBillIsStoredAndReopensIntoTheCart() {
        RegisterFixtures.product("Teh", 8000, null);
        Pos pos = Pos.open();
        // "3" is the quantity, since the grand total checked below is 3 × 8000 = 24000.
        pos.addProduct(0, "3");
        POSCartListFragment cart = pos.openCart();
        pos.saveBill(cart, "Meja 4");

        // savedAt set with paidAt still null marks a saved bill that has not been paid.
        String id = Pos.value("SELECT id FROM `transaction` WHERE savedAt IS NOT NULL AND paidAt IS NULL");
        assertNotNull("saved bill", id);
        assertEquals("Meja 4", Pos.value("SELECT customerName FROM `transaction` WHERE id = ?", id));
        assertEquals(24000, Pos.num("SELECT grandTotal FROM `transaction` WHERE id = ?", id), 0);
        // With no active transaction left, the cart is empty after saving.
        assertNull("cart cleared after saving", UserSession.getActiveTransaction(TestSupport.context()));

        // The cart is fetched again by its tag, so the clicks below go to the instance the
        // fragment manager now holds.
        cart = (POSCartListFragment) pos.activity.getSupportFragmentManager().findFragmentByTag("POS_CART_LIST");
        cart.getView().findViewById(R.id.receipt_list).performClick();
        TestSupport.settle();
        POSBillListFragment bills = (POSBillListFragment) pos.dialog();
        assertNotNull("bill list", bills);
        // Row 0 is the only saved bill.
        Pos.tapRow(bills.recyclerView, 0, R.id.receipt_container);
        assertEquals(id, UserSession.getActiveTransaction(TestSupport.context()));
        String total = cart.tvTotal.getText().toString();
        // "24.000" is 24000 with dot thousand separators.
        org.junit.Assert.assertTrue("cart total " + total, total.contains("24.000"));
    }

    @Test
    public void splitMovesTheChosenItemToANewSavedBill() {
        RegisterFixtures.product("Air", 5000, null);
        RegisterFixtures.product("Bakso", 7000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, null);
        pos.addProduct(1, null);
        POSCartListFragment cart = pos.openCart();
        pos.saveBill(cart, "Meja 1");
        // Only one transaction is saved at this point.
        String original = Pos.value("SELECT id FROM `transaction` WHERE savedAt IS NOT NULL");
        cart.getView().findViewById(R.id.receipt_list).performClick();
        TestSupport.settle();
        // The bill is reopened into the cart before it is split.
        Pos.tapRow(((POSBillListFragment) pos.dialog()).recyclerView, 0, R.id.receipt_container);

        cart.getView().findViewById(R.id.bill).performClick();
        TestSupport.settle();
        Pos.root((androidx.fragment.app.DialogFragment) pos.dialog()).findViewById(R.id.choose_split).performClick();
        TestSupport.settle();
        id.beltalia.kasirini.POSSplitBillFragment split = TestSupport.find(pos.activity.getSupportFragmentManager(), id.beltalia.kasirini.POSSplitBillFragment.class);
        assertNotNull("split screen", split);
        // Row 1's enable toggle selects Bakso, the second item added; the 7000 total on the new
        // bill confirms it.
        Pos.tapRow(split.recyclerView, 1, R.id.enable);
        split.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        // The original bill is kept and the new one is saved, and neither is marked deleted.
        assertEquals(2, Pos.num("SELECT count(*) FROM `transaction` WHERE savedAt IS NOT NULL AND deletedAt IS NULL"), 0);
        assertEquals(5000, Pos.num("SELECT grandTotal FROM `transaction` WHERE id = ?", original), 0);
        assertEquals(7000, Pos.num("SELECT grandTotal FROM `transaction` WHERE id <> ?", original), 0);
    }
}

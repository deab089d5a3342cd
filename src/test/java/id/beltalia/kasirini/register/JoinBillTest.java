/*
 * Builds two saved bills through Pos, then makes the second the active sale by tapping it in the
 * bill list. It then joins that bill into the first through the join screen and the app's confirm
 * dialog. The assertions check that UserSession's active transaction switches to the first bill,
 * that the first bill then holds two item rows, and that the second holds none.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Util.UserSession;
import id.beltalia.kasirini.POSBillListFragment;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.POSJoinBillFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;

/** Job 3.6 (join): the items of the open saved bill move into the other saved bill, which becomes the cart. */
@RunWith(RobolectricTestRunner.class)
public class JoinBillTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
        // The device clock is automatic: otherwise its warning dialog holds the place of the join confirmation.
        android.provider.Settings.Global.putInt(TestSupport.context().getContentResolver(), android.provider.Settings.Global.AUTO_TIME, 1);
    }

    @Test
    public void joiningMovesTheItemsIntoTheChosenBill() {
        RegisterFixtures.product("Teh", 8000, null);
        Pos pos = Pos.open();
        // The first bill gets one Teh line at the default quantity, then is saved as Meja 1.
        pos.addProduct(0, null);
        POSCartListFragment cart = pos.openCart();
        pos.saveBill(cart, "Meja 1");
        String first = Pos.value("SELECT id FROM `transaction` WHERE savedAt IS NOT NULL");
        // The register is opened again for the second bill, which holds one Teh line of quantity
        // 2.
        pos = Pos.open();
        pos.addProduct(0, "2");
        cart = pos.openCart();
        pos.saveBill(cart, "Meja 2");
        // The second id is found by leaving out the first, so the order of the saved rows does not
        // matter.
        String second = Pos.value("SELECT id FROM `transaction` WHERE savedAt IS NOT NULL AND id <> ?", first);
        assertNotNull("second bill", second);

        cart = (POSCartListFragment) pos.activity.getSupportFragmentManager().findFragmentByTag("POS_CART_LIST");
        cart.getView().findViewById(R.id.receipt_list).performClick();
        TestSupport.settle();
        POSBillListFragment bills = (POSBillListFragment) pos.dialog();
        Pos.layout(bills.recyclerView);
        // The bill list's order is not assumed: the id at row 0 decides whether the second bill is
        // row 0 or row 1.
        int row = bills.transactions.get(0).getTransaction().getId().equals(second) ? 0 : 1;
        Pos.tapRow(bills.recyclerView, row, R.id.receipt_container);
        // Tapping the saved bill makes it UserSession's active transaction, which the join then
        // moves away from.
        assertEquals(second, UserSession.getActiveTransaction(TestSupport.context()));

        cart.getView().findViewById(R.id.bill).performClick();
        TestSupport.settle();
        Pos.root((DialogFragment) pos.dialog()).findViewById(R.id.choose_join).performClick();
        TestSupport.settle();
        POSJoinBillFragment join = TestSupport.find(pos.activity.getSupportFragmentManager(), POSJoinBillFragment.class);
        assertNotNull("join screen", join);
        Pos.layout(join.recyclerView);
        // The same id check on the join list picks the first bill as the target row.
        int target = join.items.get(0).getTransaction().getId().equals(first) ? 0 : 1;
        Pos.tapRow(join.recyclerView, target, R.id.receipt_container);
        // The confirm dialog is read from the static DateUtils.dialog field, as Pos.confirm does.
        androidx.appcompat.app.AlertDialog confirm = Util.DateUtils.dialog;
        assertNotNull("confirm dialog", confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();

        assertEquals(first, UserSession.getActiveTransaction(TestSupport.context()));
        assertEquals(2, Pos.num("SELECT count(*) FROM transaction_item WHERE transactionId = ?", first), 0);
        assertEquals(0, Pos.num("SELECT count(*) FROM transaction_item WHERE transactionId = ?", second), 0);
    }
}

/*
 * Pays for a sale in cash through the Pos helper. It checks the stored transaction, its payment
 * row and the product stock with SQL. The first test checks the change, the shift and the stock
 * deduction. The second checks how an item discount, tax and a service charge combine into the
 * grand total.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Product;

/** Job 2.3/2.14/2.18: a cash sale from the register to the stored transaction and the stock. */
@RunWith(RobolectricTestRunner.class)
public class CashSaleTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
    }

    @Test
    public void cashSaleStoresTransactionComputesChangeAndDeductsStock() {
        // Stock starts at 10, so selling two must leave 8.
        Product coffee = RegisterFixtures.product("Kopi", 15000, 10.0);
        Pos pos = Pos.open();
        pos.addProduct(0, "2");
        POSCartListFragment cart = pos.openCart();
        // Paying 50000 for 2 x 15000 = 30000 gives change of 20000, which is shown in the dialog
        // and stored on the payment row.
        pos.payCash(cart, "50000");

        String shown = ((android.widget.TextView) Pos.root((androidx.fragment.app.DialogFragment) pos.dialog())
                .findViewById(id.beltalia.kasirini.R.id.change)).getText().toString();
        // Checks only that the text contains 20.000, with a dot as the thousands separator, and
        // not the whole formatted string.
        org.junit.Assert.assertTrue("change shown " + shown, shown.contains("20.000"));
        // The paid transaction is found by its non-null paidAt, and its id keys the queries that
        // follow.
        String id = Pos.value("SELECT id FROM `transaction` WHERE paidAt IS NOT NULL");
        assertNotNull("paid transaction", id);
        assertEquals(30000, Pos.num("SELECT grandTotal FROM `transaction` WHERE id = ?", id), 0);
        // Expects the transaction to carry the fixture's SHIFT id.
        assertEquals(RegisterFixtures.SHIFT, Pos.value("SELECT shiftId FROM `transaction` WHERE id = ?", id));
        assertEquals(2, Pos.num("SELECT quantity FROM transaction_item WHERE transactionId = ? AND productId = ?", id, coffee.getId()), 0);
        assertEquals(20000, Pos.num("SELECT `change` FROM transaction_payment_method WHERE transactionId = ?", id), 0);
        assertEquals(8, Pos.num("SELECT amount FROM item_stock WHERE productId = ?", coffee.getId()), 0);
    }

    @Test
    public void itemDiscountThenTaxThenServiceChargeMakeTheGrandTotal() {
        RegisterFixtures.product("Nasi", 20000, null);
        // The last argument orders the charges. PPN at 1 comes before Servis at 2, so service is
        // charged on the taxed amount, as the worked total below shows.
        RegisterFixtures.percentCost("PPN", 10, 1);
        RegisterFixtures.percentCost("Servis", 5, 2);
        Pos pos = Pos.open();
        pos.addProduct(0, "2", "10");
        POSCartListFragment cart = pos.openCart();
        pos.payCash(cart, "50000");

        String id = Pos.value("SELECT id FROM `transaction` WHERE paidAt IS NOT NULL");
        assertNotNull("paid transaction", id);
        // 2 x 20000 - 10% = 36000; tax 10% = 3600; service 5% of 39600 = 1980.
        assertEquals(5580, Pos.num("SELECT totalAdditionalCost FROM `transaction` WHERE id = ?", id), 0);
        // 36000 after the discount plus 5580 in costs gives 41580.
        assertEquals(41580, Pos.num("SELECT grandTotal FROM `transaction` WHERE id = ?", id), 0);
        // 50000 paid minus 41580 gives 8420 in change.
        assertEquals(8420, Pos.num("SELECT `change` FROM transaction_payment_method WHERE transactionId = ?", id), 0);
    }
}

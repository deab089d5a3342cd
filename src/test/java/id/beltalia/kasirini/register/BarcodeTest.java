/*
 * Simulates a barcode scanner by sending digit key presses followed by ENTER to the register
 * activity, then checks the transaction_item and transaction tables with SQL. Codes are attached
 * by inserting productable_detail rows directly, keyed by a product id or a variant id. One test
 * sends an unknown code and then a known one. The other sends a variant's code and expects the
 * variant's name, id and price.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Product;

/** Job 2.4: a code typed by the barcode scanner (keys then ENTER) puts the product or variant with that code in the cart. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
    }

    @Test
    public void scannedCodeAddsThatProductAndAnUnknownCodeAddsNothing() {
        // Air gets no code, so the only match for 899 below is Sabun.
        RegisterFixtures.product("Air", 5000, null);
        Product soap = RegisterFixtures.product("Sabun", 12000, null);
        TestSupport.onDisk(() -> {
            // The productable_detail row shares Sabun's id, which is how code 899 is tied to that
            // product here.
            TestSupport.db().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO productable_detail (id, code, purchasePrice, allowCustomPrice, isSync) VALUES (?, ?, 0, 0, 1)",
                    new Object[] {soap.getId(), "899"});
            return null;
        });
        Pos pos = Pos.open();

        // 123 matches no row, so the item count must stay 0.
        scan(pos, "123");
        assertEquals(0, Pos.num("SELECT count(*) FROM transaction_item"), 0);

        scan(pos, "899");
        assertEquals(1, Pos.num("SELECT count(*) FROM transaction_item"), 0);
        assertEquals("Sabun", Pos.value("SELECT name FROM transaction_item"));
        // A grand total of 12000 is one Sabun at its price.
        assertEquals(12000, Pos.num("SELECT grandTotal FROM `transaction`"), 0);
    }

    @Test
    public void scannedVariantCodeAddsTheVariantAtItsOwnPrice() {
        Product coffee = RegisterFixtures.product("Kopi", 9000, null);
        TestSupport.onDisk(() -> {
            // The variant row and its code row share the id var-1. That ties code 777 to the Besar
            // variant at 15000 rather than to Kopi's own 9000.
            TestSupport.db().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO product_variant (id, productId, name, price, isSync) VALUES ('var-1', ?, 'Besar', 15000, 1)",
                    new Object[] {coffee.getId()});
            TestSupport.db().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO productable_detail (id, code, purchasePrice, allowCustomPrice, isSync) VALUES ('var-1', '777', 0, 0, 1)");
            return null;
        });
        Pos pos = Pos.open();

        scan(pos, "777");
        // The expected name joins the product and variant names with a spaced dash.
        assertEquals("Kopi - Besar", Pos.value("SELECT name FROM transaction_item"));
        assertEquals("var-1", Pos.value("SELECT productVariantId FROM transaction_item"));
        assertEquals(15000, Pos.num("SELECT grandTotal FROM `transaction`"), 0);
    }

    private static void scan(Pos pos, String code) {
        for (char c : code.toCharArray()) {
            // Each character becomes a key code by its offset from KEYCODE_0, so the method works
            // for digits 0 to 9 and no other characters.
            pos.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        }
        // ENTER ends the code, and settle then runs the resulting work before the caller reads the
        // tables.
        pos.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestSupport.settle();
    }
}

/*
 * Drives the three pages inside the product list's fourth tab: a custom amount keypad, a cash
 * register mode that reads "qty*code", and a barcode mode that reads a code. Products get codes
 * through rows written into productable_detail. page() reaches each page by selecting the outer
 * tab and then the inner one, laying out the window after each. The first test checks that each
 * page adds its item and that the totals add up. The second checks the keypad display, the refusal
 * toasts for bad codes, rounding of a fractional quantity, variant pricing, and that no tone plays
 * with the cash register sounds off.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import id.beltalia.kasirini.CustomAmountInputFragment;
import id.beltalia.kasirini.POSOtherBarcodeModeFragment;
import id.beltalia.kasirini.POSOtherCashRegisterModeFragment;
import id.beltalia.kasirini.POSOtherRootFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Product;

/**
 * Job 2.5: the product list's "Lainnya" tab: a custom amount typed on the keypad, a code typed in
 * cash register mode ("qty*code") and a code typed in barcode mode each put their item in the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class KeypadTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
        // Tones recorded by the shadow are cleared, so the final size check counts only this
        // test's tones.
        ShadowToneGenerator.reset();
    }

    @Test
    public void customAmountCashRegisterCodeAndBarcodeModeEachPutTheirItemInTheCart() {
        code(RegisterFixtures.product("Sabun", 12000, null), "899");
        code(RegisterFixtures.product("Air", 5000, null), "555");
        Pos pos = Pos.open();

        View custom = page(pos, 0, CustomAmountInputFragment.class).getView();
        // Keys 7, 5 and 00 build an amount of 7500.
        tap(custom, R.id.number_7, R.id.number_5, R.id.number_00);
        ((EditText) custom.findViewById(R.id.item_name)).setText("Es Teh");
        tap(custom, R.id.finish_input);
        // The custom item is stored with a star before its name, so the query looks it up as *Es
        // Teh.
        assertEquals(7500, Pos.num("SELECT price FROM transaction_item WHERE name = '*Es Teh'"), 0);

        // "3*899" means three Sabun: 3 × 12000 = 36000.
        type(page(pos, 1, POSOtherCashRegisterModeFragment.class).getView(), "3*899");
        assertEquals(3, Pos.num("SELECT quantity FROM transaction_item WHERE name = 'Sabun'"), 0);
        assertEquals(36000, Pos.num("SELECT totalPrice FROM transaction_item WHERE name = 'Sabun'"), 0);

        type(page(pos, 2, POSOtherBarcodeModeFragment.class).getView(), "555");
        assertEquals(5000, Pos.num("SELECT totalPrice FROM transaction_item WHERE name = 'Air'"), 0);
        // Three lines are in the cart, and 7500 + 36000 + 5000 = 48500.
        assertEquals(3, Pos.num("SELECT count(*) FROM transaction_item"), 0);
        assertEquals(48500, Pos.num("SELECT grandTotal FROM `transaction`"), 0);
    }

    @Test
    public void keypadEditsTheAmountAndBadEntriesAreRefused() {
        Product coffee = RegisterFixtures.product("Kopi", 3333, null);
        code(coffee, "321");
        // Variant var-1 of Kopi, at 15000, gets its own code 777 in productable_detail, keyed by
        // the variant id.
        TestSupport.onDisk(() -> {
            TestSupport.db().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO product_variant (id, productId, name, price, isSync) VALUES ('var-1', ?, 'Besar', 15000, 1)",
                    new Object[] {coffee.getId()});
            TestSupport.db().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO productable_detail (id, code, purchasePrice, allowCustomPrice, isSync) VALUES ('var-1', '777', 0, 0, 1)");
            return null;
        });
        // Cash register sounds off, barcode sounds on: the cash register page keeps quiet.
        BarcodeAndCashRegisterSound sound = new BarcodeAndCashRegisterSound();
        sound.setCashRegisterInputSound(false);
        sound.setCashRegisterWrongInputSound(false);
        TestSupport.onDisk(() -> {
            // The sound setting is stored as JSON under its key before Pos.open, so it is in place
            // when the register starts.
            TestSupport.db().getOutletSettingDao().insertSettings(new OutletSetting("BARCODE_AND_CASH_REGISTER_SOUND", sound.toJson()));
            return null;
        });
        Pos pos = Pos.open();

        // Custom: no leading zeros, backspace, clear; a nameless item is refused.
        CustomAmountInputFragment custom = page(pos, 0, CustomAmountInputFragment.class);
        View keys = custom.getView();
        TextView result = keys.findViewById(R.id.result);
        // Zero keys on an empty amount add nothing, so the display stays at Rp.0.
        tap(keys, R.id.number_0, R.id.number_00, R.id.number_000);
        assertEquals("Rp.0", result.getText().toString());
        // 1, 2 and 000 give 12000, and one backspace drops a digit to leave 1200.
        tap(keys, R.id.number_1, R.id.number_2, R.id.number_000, R.id.remove_number);
        assertEquals("Rp.1.200", result.getText().toString());
        // Clear and then 9 leaves an amount of 9, but no name has been typed, so the item is
        // refused and nothing is stored.
        tap(keys, R.id.remove_all_number, R.id.number_9, R.id.finish_input);
        assertEquals("Nama item tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Pos.num("SELECT count(*) FROM transaction_item"), 0);

        // Cash register: two "*", a quantity that is no number or negative, an unknown code.
        View register = page(pos, 1, POSOtherCashRegisterModeFragment.class).getView();
        // Each bad entry is checked by its toast text, and the count below confirms that none of
        // them added a line.
        type(register, "2*3*321");
        assertEquals("Kode salah", ShadowToast.getTextOfLatestToast());
        type(register, "x*321");
        assertEquals("Jumlah tidak sesuai", ShadowToast.getTextOfLatestToast());
        type(register, "-2*321");
        assertEquals("Jumlah tidak boleh negatif", ShadowToast.getTextOfLatestToast());
        type(register, "999");
        assertEquals("Tidak ditemukan", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Pos.num("SELECT count(*) FROM transaction_item"), 0);

        // A fractional quantity rounds the line total; a variant code sells at the variant's price.
        type(register, "1.5*321");
        // 1.5 × 3333 = 4999.5, and the stored line total is 5000.
        assertEquals(5000, Pos.num("SELECT totalPrice FROM transaction_item WHERE name = 'Kopi'"), 0);
        type(register, "777");
        // Code 777 finds the variant, so the line sells at the variant's 15000, not Kopi's 3333.
        assertEquals(15000, Pos.num("SELECT totalPrice FROM transaction_item WHERE productVariantId = 'var-1'"), 0);
        // No tone played, not even for the accepted codes, because the cash register sounds are
        // off.
        assertEquals(0, ShadowToneGenerator.getPlayedTones().size());
    }

    /** Gives the product (or variant) this code in its productable detail. */
    private static void code(Product product, String code) {
        TestSupport.onDisk(() -> {
            // The row id is the product's id, with purchase price 0, custom price not allowed, and
            // marked as synced.
            TestSupport.db().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO productable_detail (id, code, purchasePrice, allowCustomPrice, isSync) VALUES (?, ?, 0, 0, 1)",
                    new Object[] {product.getId(), code});
            return null;
        });
    }

    /** Taps the "Lainnya" tab of the product list, then the tab of this page inside it. */
    private static <T extends Fragment> T page(Pos pos, int tab, Class<T> type) {
        // Tab index 3 of the product list is the Lainnya tab that holds the three pages.
        pos.productList().tabLayout.getTabAt(3).select();
        TestSupport.settle();
        // The whole window is laid out at 1080 by 1920, so the inner views have a size before the
        // fragment lookup.
        Pos.layout(pos.activity.getWindow().getDecorView());
        TestSupport.settle();
        POSOtherRootFragment others = TestSupport.find(pos.activity.getSupportFragmentManager(), POSOtherRootFragment.class);
        assertNotNull("others tab", others);
        others.tabLayout.getTabAt(tab).select();
        TestSupport.settle();
        Pos.layout(pos.activity.getWindow().getDecorView());
        TestSupport.settle();
        // The inner pages are looked up in the Lainnya root's child fragment manager, not in the
        // activity's.
        T page = TestSupport.find(others.getChildFragmentManager(), type);
        assertNotNull(type.getSimpleName(), page);
        return page;
    }

    /** Taps these keys one after the other. */
    private static void tap(View root, int... ids) {
        for (int id : ids) {
            root.findViewById(id).performClick();
            // Settling after every key lets each key's result land before the next key is pressed.
            TestSupport.settle();
        }
    }

    /** Types a code in the page's code field and taps its submit button. */
    private static void type(View root, String code) {
        ((EditText) root.findViewById(R.id.item_code)).setText(code);
        tap(root, R.id.submit_button);
    }
}

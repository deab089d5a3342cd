/*
 * Tests the cart's camera scanner without a camera. setUp gives only Sabun a barcode, and decode()
 * passes a decoded result straight to the scanner's callback and then waits out its pause. Each
 * test stores the scan sound setting first, then opens the scanner through the cart's "others"
 * menu. It scans the known code and an unknown one, then checks the cart rows and the tones
 * ShadowToneGenerator recorded.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

import id.beltalia.kasirini.BarcodeScannerFragment;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Product;

/**
 * Jobs 2.6/2.19: the cart's camera scanner (the camera is the host: its decoded result is handed
 * to the scanner's callback) puts the product in the cart, with the scan sounds the setting asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * This is the product that gets barcode "899", the one whose name and price the scan should
     * add.
     */
    private Product soap;

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
        // Clearing the recorded tones makes the counts below start at zero.
        ShadowToneGenerator.reset();
        RegisterFixtures.product("Air", 5000, null);
        soap = RegisterFixtures.product("Sabun", 12000, null);
        TestSupport.onDisk(() -> {
            // Raw SQL gives Sabun the code "899" in productable_detail, while Air gets no code.
            TestSupport.db().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO productable_detail (id, code, purchasePrice, allowCustomPrice, isSync) VALUES (?, ?, 0, 0, 1)",
                    new Object[] {soap.getId(), "899"});
            return null;
        });
    }

    @Test
    public void cameraScanAddsTheProductWithAShortBeepAndAnUnknownCodeALongOne() {
        sounds(true);
        BarcodeScannerFragment scanner = openScanner(Pos.open());

        decode(scanner, "899");
        assertEquals("Sabun", Pos.value("SELECT name FROM transaction_item"));
        assertEquals(12000, Pos.num("SELECT grandTotal FROM `transaction`"), 0);
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        // A found code plays one 200 ms tone.
        assertEquals(200, ShadowToneGenerator.getPlayedTones().get(0).duration().toMillis());

        // "123" matches no product, so no item is added and a second, 1000 ms tone plays.
        decode(scanner, "123");
        assertEquals(1, Pos.num("SELECT count(*) FROM transaction_item"), 0);
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
        assertEquals(1000, ShadowToneGenerator.getPlayedTones().get(1).duration().toMillis());
    }

    @Test
    public void scanSoundsSwitchedOffStayQuiet() {
        sounds(false);
        BarcodeScannerFragment scanner = openScanner(Pos.open());
        // With sounds off, the known code still adds its item and no tone plays for either code.
        decode(scanner, "899");
        decode(scanner, "123");
        assertEquals(1, Pos.num("SELECT count(*) FROM transaction_item"), 0);
        assertEquals(0, ShadowToneGenerator.getPlayedTones().size());
    }

    /** Cart, "others", "scan barcode": the scanner shows in the cart's barcode area. */
    private static BarcodeScannerFragment openScanner(Pos pos) {
        POSCartListFragment cart = pos.openCart();
        cart.getView().findViewById(R.id.others).performClick();
        TestSupport.settle();
        Pos.root((DialogFragment) pos.dialog()).findViewById(R.id.scan_barcode).performClick();
        TestSupport.settle();
        BarcodeScannerFragment scanner = (BarcodeScannerFragment) cart.getChildFragmentManager().findFragmentByTag("BARCODE_TAG");
        assertNotNull("scanner", scanner);
        // The scanner must sit in the cart's barcode container, and that container must be
        // visible.
        assertEquals(android.view.View.VISIBLE, cart.barcodeContainer.getVisibility());
        return scanner;
    }

    /** What the camera decoder hands the scanner for one code; scanning resumes after its pause. */
    private static void decode(BarcodeScannerFragment scanner, String code) {
        // The callback gets a zxing Result with null raw bytes and result points, wrapped with a
        // null source image.
        new BarcodeScannerFragment.ScanCallback(scanner).barcodeResult(
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.EAN_13), null));
        TestSupport.settle();
        // Idling the main looper for SCAN_DELAY_MS lets the scanner's delayed resume run before
        // the next decode.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(BarcodeScannerFragment.SCAN_DELAY_MS));
        TestSupport.settle();
    }

    private static void sounds(boolean on) {
        // One switch turns on both the found-code and the wrong-code sounds, each at volume 50,
        // stored as JSON under the outlet setting key.
        BarcodeAndCashRegisterSound sound = new BarcodeAndCashRegisterSound();
        sound.setBarcodeInputSound(on);
        sound.setBarcodeInputVolume(50);
        sound.setBarcodeWrongInputSound(on);
        sound.setBarcodeWrongInputVolume(50);
        TestSupport.onDisk(() -> {
            TestSupport.db().getOutletSettingDao().insertSettings(new OutletSetting("BARCODE_AND_CASH_REGISTER_SOUND", sound.toJson()));
            return null;
        });
    }
}

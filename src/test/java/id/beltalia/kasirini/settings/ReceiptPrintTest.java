/*
 * Drives the receipt print settings screen, reached by tapping its entry in the settings list, and
 * checks which saves it refuses and what it writes to the database. Each test starts from a reset
 * app with a signed-in cashier device and an owner employee. setUp then seeds one Bluetooth
 * printer and one receipt design, so the chooser dialogs have a first row to pick. The helpers
 * open the screen, tap views and pick chooser rows, settling after each step. stored reads the
 * saved print items back for one cashier serial and receipt type, and tearDown waits for any sync
 * the screens started.
 */
package id.beltalia.kasirini.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Util.DateUtils;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingActivity;
import id.beltalia.kasirini.SettingReceiptPrintActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.ReceiptPrintItem;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;

/** Receipt printing settings (13.3, 13.4), opened from the settings list (14.5). */
@RunWith(RobolectricTestRunner.class)
public class ReceiptPrintTest {

    /**
     * The seeded printer, expected as the chooser's first row, so its id is what a saved item must
     * carry.
     */
    private BluetoothPrinter printer;
    private Receipt design;
    /**
     * Serial of the signed-in device, read from the session prefs that signIn wrote; stored()
     * filters by it.
     */
    private String serial;

    @After
    public void tearDown() {
        SettingsFixtures.quiet();
    }

    @Before
    public void setUp() throws Exception {
        // Reset runs before any seeding, so the sign-in and rows below start from the reset state.
        TestSupport.reset();
        SettingsFixtures.signIn(TestSupport.server(), "Toko Nota");
        // owner() must follow signIn, because it stamps the local outlet row with the server
        // outlet id that signIn fetched.
        SettingsFixtures.owner();
        serial = Util.UserSession.getCashierSerial(TestSupport.context());
        printer = new BluetoothPrinter("RPP02N", "00:11:22:33:AA:DD");
        // This label is what tv_printer must show once the printer is picked.
        printer.setName("Printer Kasir");
        printer.setCreatedAt(DateUtils.nowWib());
        printer.setUpdatedAt(DateUtils.nowWib());
        design = new Receipt();
        design.setName("Nota Bayar");
        design.setType(2);
        design.setCreatedAt(DateUtils.nowWib());
        design.setUpdatedAt(DateUtils.nowWib());
        // Both rows are written before any screen opens, so the choosers find them on their first
        // query; the block returns null only to satisfy onDisk's value-returning lambda.
        TestSupport.onDisk(() -> {
            TestSupport.db().getBluetoothPrinterDao().insert(printer);
            TestSupport.db().getReceiptDao().insertAll(java.util.Collections.singletonList(design));
            return null;
        });
    }

    /** Opens the print receipt settings the way the settings list does. */
    private static SettingReceiptPrintActivity openFromSettings() {
        // setup() runs create, start, resume and visible, so the click lands on a laid-out
        // settings screen.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_print_receipt).performClick();
        TestSupport.settle();
        // Under Robolectric the click only records the intent, so the next screen is built from
        // that intent below to keep its extras.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingReceiptPrintActivity.class.getName(), next.getComponent().getClassName());
        SettingReceiptPrintActivity activity = Robolectric.buildActivity(SettingReceiptPrintActivity.class, next).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static void click(SettingReceiptPrintActivity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.settle();
    }

    /** Taps the first row of the chooser dialog that is showing. */
    private static void pickFirst(SettingReceiptPrintActivity activity) {
        // The chooser is found by the fragment tag "dialog"; the cast fails if some other fragment
        // holds that tag.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view);
        // The adapter may fill after the dialog shows, so this settles until at least one row
        // exists; settleUntil gives up with an AssertionError otherwise.
        TestSupport.settleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The list has no size in a test, so it is measured and laid out at 1000 by 2000 pixels to
        // create view holders; without this, the holder lookup below can return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 0 is the first row, which is expected to be the printer or design seeded in
        // setUp.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        TestSupport.settle();
    }

    private static List<?> stored(String serial, int type) {
        // Returns the DAO's list for one serial and type without narrowing its type; callers cast
        // each element to the entity they expect.
        return TestSupport.onDisk(() -> TestSupport.db().getReceiptPrintItemDao().getByTransactionId(serial, type));
    }

    @Test
    public void paidOrderPrintSettingNeedsPositionPrinterAndDesignThenIsStored() {
        // The steps follow the screen's validation order of position, printer, design and
        // category, and each save is refused with its own toast until that piece is supplied.
        SettingReceiptPrintActivity activity = openFromSettings();
        click(activity, R.id.paid_order);
        click(activity, R.id.create_print_fab);
        assertEquals("Pesanan Terbayar", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());

        // Each missing piece is refused in turn.
        click(activity, R.id.save_button);
        assertEquals("Silakan isi urutan cetak", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_position)).setText("2");
        click(activity, R.id.save_button);
        assertEquals("Printer tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        // Picking the printer writes the seeded name into tv_printer, which is checked before the
        // next save.
        click(activity, R.id.bt_choose_printer);
        pickFirst(activity);
        assertEquals("Printer Kasir", ((TextView) activity.findViewById(R.id.tv_printer)).getText().toString());
        click(activity, R.id.save_button);
        assertEquals("Desain nota tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.bt_choose_design);
        pickFirst(activity);
        ((SwitchMaterial) activity.findViewById(R.id.switch_category)).setChecked(false);
        click(activity, R.id.save_button);
        // With the category switch off and no category chosen, the save is refused and nothing
        // lands under type 3.
        assertEquals("Pilih kategori / cetak semua kategori", ShadowToast.getTextOfLatestToast());
        assertTrue(stored(serial, 3).isEmpty());

        ((SwitchMaterial) activity.findViewById(R.id.switch_category)).setChecked(true);
        ((com.google.android.material.checkbox.MaterialCheckBox) activity.findViewById(R.id.open_cash_drawer)).setChecked(true);
        click(activity, R.id.save_button);
        assertEquals("Cetak Nota berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        // The paid-order entry chosen at the start is stored under type 3.
        List<?> items = stored(serial, 3);
        assertEquals(1, items.size());
        ReceiptPrintItemWithRelation saved = (ReceiptPrintItemWithRelation) items.get(0);
        assertEquals(3, saved.getType());
        assertEquals(2, saved.getPosition());
        // The ids compared here come from the seeded rows, which proves each chooser passed its
        // pick through to the saved item.
        assertEquals(printer.getId(), saved.getPrinterId());
        assertEquals(design.getId(), saved.getReceiptDesignId());
        assertTrue(saved.isPrintAllCategory());
        assertTrue(saved.isOpenCashDrawer());
        // The serial stays null because only_this_device was never switched on in this test.
        assertNull(saved.getCashierSerial());
        // Another receipt type doesn't print it.
        assertTrue(stored(serial, 1).isEmpty());
    }

    @Test
    public void eReceiptAndManualReceiptKeepTheirDesign() {
        // An e-receipt asks for no printer, so a design alone is enough to save it.
        SettingReceiptPrintActivity activity = openFromSettings();
        click(activity, R.id.e_receipt);
        click(activity, R.id.save_button);
        assertEquals("Desain nota tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.bt_choose_design);
        pickFirst(activity);
        click(activity, R.id.save_button);
        ReceiptPrintItem eReceipt = (ReceiptPrintItem) stored(serial, -2).get(0);
        assertEquals(design.getId(), eReceipt.getReceiptDesignId());
        // The e-receipt is saved with printer id "-1" because no printer was picked.
        assertEquals("-1", eReceipt.getPrinterId());
        assertNull(eReceipt.getCashierSerial());

        // Manual receipt, for this device only.
        activity = openFromSettings();
        // A fresh screen is opened for the second entry; the manual type is chosen before the
        // device switch is turned on.
        click(activity, R.id.manual);
        ((SwitchMaterial) activity.findViewById(R.id.only_this_device)).setChecked(true);
        click(activity, R.id.bt_choose_design);
        pickFirst(activity);
        click(activity, R.id.save_button);
        ReceiptPrintItem manual = (ReceiptPrintItem) stored(serial, -1).get(0);
        assertEquals(design.getId(), manual.getReceiptDesignId());
        // With only_this_device on, the entry carries this device's serial.
        assertEquals(serial, manual.getCashierSerial());
        // Another device doesn't see this device's manual receipt setting.
        assertTrue(stored("OTHER-DEVICE", -1).isEmpty());
        // The e-receipt, saved with no serial, is still returned for another serial, so entries
        // without a serial reach every device's query.
        assertFalse(stored("OTHER-DEVICE", -2).isEmpty());
    }
}

/*
 * Checks two settings screens. The first stores the barcode and cash register sound options as one
 * JSON setting. The second is the receipt design list, which runs as its own activity; it refuses
 * a design without a type, saves one, and previews it from its list row. Both screens are reached
 * by tapping the settings list after setup signs a device in and seeds the owner, and tearDown
 * lets any started sync finish.
 */
package id.beltalia.kasirini.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.Object.BarcodeAndCashRegisterSound;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingActivity;
import id.beltalia.kasirini.SettingReceiptDesignActivity;
import id.beltalia.kasirini.SettingReceiptDesignPreviewFragment;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.OutletSetting;

/** Settings (14.4, 13.2): the barcode/cash-register sounds and the receipt design. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionAndSoundTest {

    @After
    public void tearDown() {
        SettingsFixtures.quiet();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        SettingsFixtures.signIn(TestSupport.server(), "Toko Langganan");
        SettingsFixtures.owner();
    }

    private static SettingActivity open(int settingButton) {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(settingButton).performClick();
        TestSupport.settle();
        return activity;
    }

    @Test
    public void barcodeAndCashRegisterSoundsAreStored() {
        // The sound options appear inside the settings activity, so their controls are found on
        // the returned activity.
        SettingActivity activity = open(R.id.setting_barcode_cash_register_mode);
        ((SwitchMaterial) activity.findViewById(R.id.switch_enable_barcode_input)).setChecked(true);
        ((SeekBar) activity.findViewById(R.id.slider_barcode_input)).setProgress(7);
        ((SwitchMaterial) activity.findViewById(R.id.switch_enable_cash_register_wrong_input)).setChecked(false);
        // The three controls are saved together as one OutletSetting row, keyed
        // BARCODE_AND_CASH_REGISTER_SOUND.
        activity.findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        OutletSetting saved = TestSupport.onDisk(() -> TestSupport.db().getOutletSettingDao().getSettingByKey("BARCODE_AND_CASH_REGISTER_SOUND"));
        assertNotNull(saved);
        BarcodeAndCashRegisterSound sound = BarcodeAndCashRegisterSound.fromJson(saved.getValue());
        assertTrue(sound.isBarcodeInputSound());
        // The seek bar's progress is stored unchanged as the volume: 7 was set, and 7 is read
        // back.
        assertEquals(7, sound.getBarcodeInputVolume());
        assertFalse(sound.isCashRegisterWrongInputSound());
    }

    @Test
    public void receiptDesignIsSavedAndPreviewed() {
        SettingActivity settings = open(R.id.setting_receipt_design);
        // The design entry starts a separate activity rather than a panel, so its intent is taken
        // and the activity is built from it.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingReceiptDesignActivity.class.getName(), next.getComponent().getClassName());
        SettingReceiptDesignActivity activity = Robolectric.buildActivity(SettingReceiptDesignActivity.class, next).setup().get();
        TestSupport.settle();

        // The fab opens an empty design form, and it is saved first with only a name.
        activity.findViewById(R.id.create_receipt_design_fab).performClick();
        TestSupport.settle();
        // A design without a type is refused.
        ((EditText) activity.findViewById(R.id.et_name)).setText("Nota Pelanggan");
        activity.findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        assertEquals("Pilih jenis nota", ShadowToast.getTextOfLatestToast());

        ((RadioGroup) activity.findViewById(R.id.rg_type)).check(R.id.customer);
        ((SwitchMaterial) activity.findViewById(R.id.show_header)).setChecked(true);
        ((EditText) activity.findViewById(R.id.header)).setText("  Terima kasih  ");
        // The header is typed with surrounding spaces; the preview below shows it trimmed.
        activity.findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        java.util.List<?> all = TestSupport.onDisk(() -> TestSupport.db().getReceiptDao().findAll());
        // Other designs, such as defaults, may already exist, so the saved one is found by name
        // rather than by position.
        Receipt saved = (Receipt) all.stream().filter(r -> "Nota Pelanggan".equals(((Receipt) r).getName())).findFirst().orElse(null);
        assertNotNull(saved);
        // Choosing the customer radio button stores the design as type 1.
        assertEquals(1, saved.getType());

        // Preview from the list: the sample receipt shows the saved header.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list is given a size so that view holders exist for the rows inside the 1000 by 2000
        // pixel area.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        int row = -1;
        // Scans every row; holders outside the laid-out area are null and skipped, and row ends as
        // the last row whose name matched.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString().equals("Nota Pelanggan")) {
                row = i;
                holder.itemView.findViewById(R.id.preview).performClick();
            }
        }
        // Fails if no laid-out row carried the saved design's name.
        assertTrue(row >= 0);
        TestSupport.settle();
        // The preview dialog is a child of the list fragment tagged "listtag", so it is looked up
        // in that fragment's child manager.
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("listtag");
        SettingReceiptDesignPreviewFragment preview = (SettingReceiptDesignPreviewFragment)
                host.getChildFragmentManager().findFragmentByTag("dialog");
        assertNotNull(preview);
        assertEquals("Nota Pelanggan", preview.title.getText().toString());
        // The header was typed with surrounding spaces but is shown trimmed, which also proves the
        // preview uses the saved header.
        assertEquals("Terima kasih", preview.additionalHeader.getText().toString());
    }
}

/*
 * Opens sub-screens of the settings list and checks that rounding, numbering rules, the data reset
 * and the outlet profile either reach storage or are refused. Saved settings are read back as
 * OutletSetting rows by key, and their JSON values are decoded with the model classes. The outlet
 * profile is checked only after a full sync brings the server's copy back into the local outlet
 * row. Setup signs a device in and seeds the owner, whose id the reset test uses for its shift.
 */
package id.beltalia.kasirini.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import Util.DateUtils;
import id.beltalia.kasirini.Object.NumberRule;
import id.beltalia.kasirini.Object.Rounding;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SettingActivity;
import id.beltalia.kasirini.SettingNumberFragment;
import id.beltalia.kasirini.SyncAllActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.model.Shift;

/** Settings (14.2, 14.3, 14.8): numbering rules, rounding and reset data, opened from the settings list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * Kept so the reset test can open a shift for this employee.
     */
    private Employee owner;

    @After
    public void tearDown() {
        SettingsFixtures.quiet();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        SettingsFixtures.signIn(TestSupport.server(), "Toko Setelan");
        owner = SettingsFixtures.owner();
    }

    /**
     * Each sub-screen appears inside the settings activity, so its views are looked up on the
     * returned activity.
     */
    private static SettingActivity open(int settingButton) {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(settingButton).performClick();
        TestSupport.settle();
        return activity;
    }

    private static OutletSetting setting(String key) {
        // Returns null when no row has the key, which the tests use to show that a refused save
        // wrote nothing.
        return TestSupport.onDisk(() -> TestSupport.db().getOutletSettingDao().getSettingByKey(key));
    }

    private static void clickPositive() {
        // Takes the most recent dialog, which must be an androidx AlertDialog for the cast to
        // work.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
    }

    @Test
    public void roundingSavedWithStepAndMethodAndPreviewFollowsThem() {
        SettingActivity activity = open(R.id.setting_rounding);
        ((SwitchMaterial) activity.findViewById(R.id.switch_enable)).setChecked(true);
        ((MaterialButtonToggleGroup) activity.findViewById(R.id.toggle_bill)).check(R.id.bill_500);
        // The round-up click is settled so the preview text below reflects the new method.
        activity.findViewById(R.id.round_up).performClick();
        TestSupport.settle();

        // Round up to 500: 10.001 -> 10.500, 10.501 -> 11.000; an exact 10.500 would stay.
        String preview = ((TextView) activity.findViewById(R.id.tv_example)).getText().toString();
        // The whole preview is passed as the assertion message, so a failure shows what was
        // actually rendered.
        assertTrue(preview, preview.contains("10.001 -> 10.500\n"));
        assertTrue(preview, preview.contains("10.501 -> 11.000\n"));

        activity.findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        OutletSetting saved = setting("ROUNDING");
        assertNotNull(saved);
        // A fresh save is stored with its sync flag cleared.
        assertFalse(saved.isSync());
        Rounding rounding = Rounding.fromJson(saved.getValue());
        assertTrue(rounding.isActive());
        assertEquals(500, rounding.getBill());
        // Round up, chosen above, is stored as rounding type 3.
        assertEquals(3, rounding.getRoundingType());
    }

    @Test
    public void numberingRulesPreviewRefuseRulesWithoutCounterAndSave() {
        // The result line updates as soon as the text is set: "#TRX+N5" shows TRX00001, a
        // five-digit counter starting at 1 with the "#" and "+" marks dropped.
        SettingActivity activity = open(R.id.setting_transaction_number);
        ((EditText) activity.findViewById(R.id.et_transaction_number)).setText("#TRX+N5");
        assertEquals("Hasil: TRX00001", ((TextView) activity.findViewById(R.id.result_transaction_number)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_receipt_number)).setText("#NOTA-+I3");
        ((EditText) activity.findViewById(R.id.et_queue_number)).setText("#A");

        activity.findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // The queue rule "#A" has no counter part, so the save is refused and no NUMBER_RULE row
        // is written.
        assertEquals("Nomor antrian harus menggunakan nomerator", ShadowToast.getTextOfLatestToast());
        assertNull(setting("NUMBER_RULE"));

        ((EditText) activity.findViewById(R.id.et_queue_number)).setText("#A+n");
        activity.findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        // All three rules are stored together as one JSON value under NUMBER_RULE, exactly as
        // typed.
        NumberRule saved = NumberRule.fromJson(setting("NUMBER_RULE").getValue());
        assertEquals("#TRX+N5", saved.getTransactionRule());
        assertEquals("#NOTA-+I3", saved.getReceiptRule());
        assertEquals("#A+n", saved.getQueueRule());

        // The saved receipt rule numbers receipts one after another.
        assertEquals("NOTA-001", SettingNumberFragment.generateNumber(2, activity, saved.getReceiptRule()));
        // A second call gives the next number, so each call advances the receipt counter:
        // "#NOTA-+I3" yields NOTA-001 and then NOTA-002.
        assertEquals("NOTA-002", SettingNumberFragment.generateNumber(2, activity, saved.getReceiptRule()));
    }

    @Test
    public void resetDataWipesThisDeviceAndIsRefusedWhileAShiftIsOpen() {
        // The printer row is the marker for the data: it is present after a refused reset and gone
        // after one that runs.
        BluetoothPrinter printer = SyncTest.unsyncedPrinter();
        // The shift has a start time but no end, which is what the reset treats as still active.
        Shift shift = new Shift();
        shift.setCashierSerial(Util.UserSession.getCashierSerial(TestSupport.context()));
        shift.setEmployeeId(owner.getId());
        shift.setShiftStartAt(DateUtils.nowWib());
        shift.setCreatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getShiftDao().insertShift(shift);
            return null;
        });

        SettingActivity activity = open(R.id.setting_data_sync_button);
        activity.findViewById(R.id.reset_button).performClick();
        TestSupport.settle();
        // The reset is refused with a dialog whose message begins with the active-shift warning.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Shift kamu masih aktif"));
        ShadowDialog.getLatestDialog().dismiss();
        assertNotNull(SyncTest.stored(printer.getId()));

        // With the shift closed, the reset asks once more and wipes the device.
        TestSupport.onDisk(() -> {
            // Setting an end time and inserting the same shift again closes it; this relies on the
            // insert replacing the row with the same id.
            shift.setShiftEndAt(DateUtils.nowWib());
            TestSupport.db().getShiftDao().insertShift(shift);
            return null;
        });
        // The screen is opened afresh so the second reset starts from the settings list again.
        activity = open(R.id.setting_data_sync_button);
        activity.findViewById(R.id.reset_button).performClick();
        TestSupport.settle();
        // Confirming wipes the device, and the activity finishes with RESULT_OK and a RESET_DATA
        // command for its caller.
        clickPositive();
        assertNull(SyncTest.stored(printer.getId()));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("RESET_DATA", shadowOf(activity).getResultIntent().getStringExtra("COMMAND"));
    }

    @Test
    public void outletProfileEditIsSavedAtTheServerAndComesBack() {
        SettingActivity activity = open(R.id.setting_outlet_button);
        ((EditText) activity.findViewById(R.id.et_address)).setText("Jl. Merdeka 17, Bandung");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("081299887766");
        activity.findViewById(R.id.save_button).performClick();
        // The save goes through the server, so the test waits for the success toast instead of
        // doing a single settle.
        TestSupport.settleUntil(() -> ShadowToast.showedToast("Perubahan telah disimpan"));

        // The server's copy comes back through the outlet sync ("sync now") into the local outlet row.
        SyncAllActivity sync = Robolectric.buildActivity(SyncAllActivity.class).setup().get();
        // SyncAllActivity finishes itself once the sync completes, so waiting on isFinishing makes
        // sure the reads below see the synced row.
        TestSupport.settleUntil(sync::isFinishing);
        assertEquals("Jl. Merdeka 17, Bandung", TestSupport.onDisk(() -> TestSupport.db().getOutletDao().getOutlet()).getAddress());
        // The toast from the earlier save is still in the recorded toasts after the sync.
        assertTrue(ShadowToast.showedToast("Perubahan telah disimpan"));
        assertEquals("081299887766", TestSupport.onDisk(() -> TestSupport.db().getOutletDao().getOutlet()).getPhone());
    }
}

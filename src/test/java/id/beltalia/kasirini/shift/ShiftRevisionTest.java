/*
 * Drives the shift screens under Robolectric to check two things: that the counted cash of an
 * ended shift can be revised from its report, and that the shift print choices are saved as an
 * outlet setting. endedShift puts a running shift with 100.000 opening cash straight into the
 * database and ends it through the end form with 90.000 counted, so its cash row starts 10.000
 * short. openRevision then builds a fresh activity, picks that shift from the list and opens the
 * revision form of its only difference row. The revision tests therefore call endedShift before
 * openRevision.
 */
package id.beltalia.kasirini.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import Util.DateUtils;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.ShiftActivity;
import id.beltalia.kasirini.ShiftListFragment;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.EndShiftDifference;
import id.beltalia.kasirini.model.Shift;
import id.beltalia.kasirini.model.OutletSetting;
import id.beltalia.kasirini.Object.ShiftPrintSetting;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** Shifts: revising the counted amount of an ended shift from its report; what the shift report prints. */
@RunWith(RobolectricTestRunner.class)
public class ShiftRevisionTest {

    /**
     * Runs before every test method, so each test starts with TestSupport.reset, then
     * TestSupport.server, then ShiftFixtures.signIn, in that order.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.server();
        ShiftFixtures.signIn();
    }

    /**
     * Every button press in these tests goes through here, so TestSupport.settle runs after the
     * click and before the next step reads views or the database.
     */
    private static void click(ShiftActivity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.settle();
    }

    /**
     * Only sets the field's text, with no settle; the following click on a save button reads it.
     */
    private static void type(ShiftActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Ends a 100.000 shift through the end-shift form with 90.000 counted. */
    private static String endedShift() {
        // The shift has a start time, no end time and the device serial from ShiftFixtures, which
        // makes it the running shift that the clicks below end.
        Shift shift = new Shift();
        shift.setEmployeeId(ShiftFixtures.EMPLOYEE);
        shift.setCashierSerial(ShiftFixtures.serial);
        shift.setStartMoney(100000L);
        shift.setShiftStartAt(DateUtils.nowWib());
        shift.setCreatedAt(DateUtils.nowWib());
        shift.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getShiftEmployeeDao().insertShift(shift);
            return null;
        });
        // The activity is built only after the insert, so it opens with the seeded shift already
        // on disk.
        ShiftActivity activity = Robolectric.buildActivity(ShiftActivity.class).setup().get();
        TestSupport.settle();
        click(activity, R.id.shift_detail);
        click(activity, R.id.shift_end);
        // The first row of the end form's amount list takes the counted cash: 90.000 against the
        // 100.000 opening cash, so the shift ends 10.000 short before any revision.
        RecyclerView amounts = activity.findViewById(R.id.recycler_view);
        ((EditText) amounts.getChildAt(0).findViewById(R.id.et_price)).setText("90000");
        click(activity, R.id.end_shift);
        // The id is read after the insert and links every later database check to this shift.
        return shift.getId();
    }

    /** Opens the ended shift's report from the list and its cash row's revision form. */
    private static ShiftActivity openRevision() {
        ShiftActivity activity = Robolectric.buildActivity(ShiftActivity.class).setup().get();
        TestSupport.settle();
        // A fresh activity opens on the shift list, and the ended shift is the first row of the
        // fragment's list.
        RecyclerView list = ((ShiftListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).recyclerView;
        list.getChildAt(0).findViewById(R.id.shift_container).performClick();
        TestSupport.settle();
        RecyclerView differences = activity.findViewById(R.id.recycler_view_end_shift_difference);
        // The ended shift must have exactly one difference row, the cash row, so the revision form
        // opened next is the one for cash.
        assertEquals(1, differences.getChildCount());
        differences.getChildAt(0).findViewById(R.id.revise_money_button).performClick();
        TestSupport.settle();
        return activity;
    }

    @Test
    public void reviseCountedCashOfEndedShift() {
        String shiftId = endedShift();
        ShiftActivity activity = openRevision();
        // Revises the counted cash from 90.000 to 100.000 and gives a note.
        type(activity, R.id.et_amount, "100000");
        type(activity, R.id.et_note, "Salah hitung");
        click(activity, R.id.save_button);

        List<?> rows = TestSupport.onDisk(() -> TestSupport.db().getShiftEmployeeDao().getDifferencesByPaymentMethod(shiftId));
        // The first difference row of the shift is its cash row.
        EndShiftDifference cash = (EndShiftDifference) rows.get(0);
        assertNotNull(cash.getRevisionAt());
        // The first count is kept as originalEndMoney and endMoney takes the revised amount. The
        // difference against the expected 100.000 becomes 100.000 - 100.000 = 0, and
        // revisionDifference is revised minus original: 100.000 - 90.000 = 10.000.
        assertEquals(90000L, cash.getOriginalEndMoney());
        assertEquals(100000L, cash.getEndMoney());
        assertEquals(0L, cash.getEndMoneyDifference());
        assertEquals(10000L, cash.getRevisionDifference());
        assertEquals("Salah hitung", cash.getRevisionNote());
        // A revised row is expected to be marked as not yet synced.
        assertFalse(cash.isSync());
        Shift shift = TestSupport.onDisk(() -> TestSupport.db().getShiftEmployeeDao().getShift(shiftId));
        // The shift's own end amount and difference follow the revised cash row.
        assertEquals(100000L, shift.getEndMoney());
        assertEquals(0L, shift.getEndMoneyDifference());
    }

    @Test
    public void shiftPrintSettingIsStoredInOutletSetting() {
        ShiftActivity activity = Robolectric.buildActivity(ShiftActivity.class).setup().get();
        TestSupport.settle();
        ShiftListFragment list = (ShiftListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The setting item of the shift list's toolbar menu opens the print-setting form whose
        // switches are changed below.
        list.toolbar.getMenu().performIdentifierAction(R.id.setting, 0);
        TestSupport.settle();
        ((SwitchMaterial) activity.findViewById(R.id.switch_cash_in)).setChecked(false);
        ((SwitchMaterial) activity.findViewById(R.id.switch_refund)).setChecked(false);
        // The print-all-payment-methods checkbox is checked twice: it is visible while the
        // payment-method switch is still on, and gone once that switch is off.
        View printAll = activity.findViewById(R.id.cb_print_all_payment_method);
        ((SwitchMaterial) activity.findViewById(R.id.switch_end_difference_item)).setChecked(false);
        assertEquals(View.VISIBLE, printAll.getVisibility());
        ((SwitchMaterial) activity.findViewById(R.id.switch_payment_method)).setChecked(false);
        assertEquals(View.GONE, printAll.getVisibility());
        // Saving stores the choices as JSON under the key SHIFT_PRINT; the cash-out switch is
        // never touched, so it is expected to stay on.
        click(activity, R.id.save_button);

        OutletSetting stored = TestSupport.onDisk(() -> TestSupport.db().getOutletSettingDao().getSettingByKey("SHIFT_PRINT"));
        assertNotNull(stored);
        ShiftPrintSetting setting = ShiftPrintSetting.fromJson(stored.getValue());
        assertFalse(setting.isPrintCashIn());
        assertFalse(setting.isPrintRefund());
        assertTrue(setting.isPrintCashOut());
        assertFalse(setting.isPrintEndShiftDifference());
        assertFalse(setting.isPrintPaymentMethod());
    }

    @Test
    public void revisionRefusesEmptyOrTooLargeAmountAndRevisesAgainFromTheOriginal() {
        String shiftId = endedShift();
        ShiftActivity activity = openRevision();
        // An empty amount is refused with the toast asking for the amount.
        type(activity, R.id.et_amount, "");
        click(activity, R.id.save_button);
        assertEquals("Jumlah wajib diisi", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // 1.000.000.000.000 is refused with the too-large toast.
        type(activity, R.id.et_amount, "1000000000000");
        click(activity, R.id.save_button);
        assertEquals("Jumlah terlalu besar", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Neither refused save wrote a revision, so revisionAt is still null.
        EndShiftDifference unchanged = (EndShiftDifference) TestSupport.onDisk(() ->
                TestSupport.db().getShiftEmployeeDao().getDifferencesByPaymentMethod(shiftId)).get(0);
        assertEquals(null, unchanged.getRevisionAt());

        // A first accepted revision to 110.000, then a second one to 95.000 from the same report
        // row.
        type(activity, R.id.et_amount, "110000");
        click(activity, R.id.save_button);
        RecyclerView differences = activity.findViewById(R.id.recycler_view_end_shift_difference);
        differences.getChildAt(0).findViewById(R.id.revise_money_button).performClick();
        TestSupport.settle();
        type(activity, R.id.et_amount, "95000");
        click(activity, R.id.save_button);

        // revisionDifference is measured from the original 90.000 and not from the earlier
        // revision: 95.000 - 90.000 = 5.000 rather than 95.000 - 110.000 = -15.000. The difference
        // against the expected 100.000 is 95.000 - 100.000 = -5.000.
        EndShiftDifference cash = (EndShiftDifference) TestSupport.onDisk(() ->
                TestSupport.db().getShiftEmployeeDao().getDifferencesByPaymentMethod(shiftId)).get(0);
        assertEquals(5000L, cash.getRevisionDifference());
        assertEquals(-5000L, cash.getEndMoneyDifference());
        Shift shift = TestSupport.onDisk(() -> TestSupport.db().getShiftEmployeeDao().getShift(shiftId));
        // The shift takes the latest revision's amount and both of its differences.
        assertEquals(95000L, shift.getEndMoney());
        assertEquals(-5000L, shift.getEndMoneyDifference());
        assertEquals(5000L, shift.getRevisionDifference());
    }
}

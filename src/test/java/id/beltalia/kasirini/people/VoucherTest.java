/*
 * Creates a voucher by filling the same form twice. The first fill uses a percentage over 100 and
 * must be refused by toast; the second uses 10 and must save. The saved voucher must then be found
 * by the active search for the current time and not by the inactive search.
 */
package id.beltalia.kasirini.people;

import static id.beltalia.kasirini.people.PeopleFixtures.click;
import static id.beltalia.kasirini.TestSupport.onDisk;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Util.DateUtils;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.VoucherActivity;
import id.beltalia.kasirini.VoucherFormFragment;
import id.beltalia.kasirini.model.Voucher;

/** Job 7.7: a discount voucher made in VoucherActivity lands in the active list. */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        PeopleFixtures.signIn("Admin", true, false);
    }

    /**
     * Fills every field the same way for both submissions, except the type and the amount, and
     * then presses save.
     */
    private static void fill(VoucherFormFragment form, int type, String amount) {
        form.etName.setText("Diskon Lebaran");
        form.etNameOnReceipt.setText("Lebaran");
        // Typed in lower case; the test expects LEBARAN10 to be stored.
        form.etCode.setText("lebaran10");
        form.etDescription.setText("Potongan hari raya");
        form.etMaxRedeem.setText("50");
        form.toggleType.check(type);
        form.etAmount.setText(amount);
        form.switchForever.setChecked(true);
        form.switchIsAllDay.setChecked(true);
        form.switchIsEveryday.setChecked(true);
        click(form.getView().findViewById(R.id.save_button));
    }

    @Test
    public void voucherIsSavedActiveAndPercentOver100Refused() {
        VoucherActivity activity = PeopleFixtures.launch(VoucherActivity.class);
        click(activity.findViewById(R.id.create_voucher_fab));
        VoucherFormFragment form = (VoucherFormFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // 150 with bt_percentage is the refused case.
        fill(form, R.id.bt_percentage, "150");
        assertEquals("Jumlah tidak boleh lebih dari 100%", ShadowToast.getTextOfLatestToast());

        fill(form, R.id.bt_percentage, "10");
        assertEquals("Voucher berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        List<Voucher> active = onDisk(() -> new ArrayList<Voucher>(
                TestSupport.db().voucherDao().searchActive(DateUtils.nowWib(), "%Lebaran%", 0)));
        assertEquals(1, active.size());
        // The code comes back upper-cased, and type 2 is the value expected for bt_percentage.
        assertEquals("LEBARAN10", active.get(0).getCode());
        assertEquals(2, active.get(0).getType());
        // The inactive search with the same time and pattern must return nothing, so the voucher
        // sits in one list and not both.
        assertEquals(0, (int) onDisk(() -> TestSupport.db().voucherDao().searchInactive(DateUtils.nowWib(), "%Lebaran%", 0).size()));
    }
}

/*
 * Drives the register through its promo menu with Robolectric and checks what is stored
 * afterwards. setUp seeds a cashier, a customer with 100 points, two point rewards and a 20000
 * Nasi, puts one Nasi in the cart and picks the customer. One test applies a voucher and then a
 * point reward and reads the discounts back from the transaction tables. The other offers vouchers
 * that fall outside their dates, hours or weekdays and expects a refusal toast for each, with the
 * sale left unchanged. openPromo and search are called in a fixed order: the promo menu first,
 * then the voucher chooser, then the code search.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import java.time.OffsetDateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Util.DateUtils;
import id.beltalia.kasirini.ChooseCustomerDialogFragment;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.POSPointExchangeDialogFragment;
import id.beltalia.kasirini.POSVoucherExchangeDialogFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.PointReward;
import id.beltalia.kasirini.model.Voucher;

/** Jobs 2.11/7.6/7.8: at checkout the customer's points buy a reward and a voucher code discounts the sale. */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {

    /**
     * The register driver, rebuilt by setUp for each test with one Nasi already in the cart.
     */
    private Pos pos;
    private POSCartListFragment cart;

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
        // Budi holds 100 points, which is enough for the 50-point reward but not for the 500-point
        // one.
        Customer budi = new Customer("Budi");
        budi.setCustomerCode("C-1");
        budi.setPoint(100);
        budi.setCreatedAt(DateUtils.nowWib());
        budi.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getCustomerDao().insert(budi);
            // Both rewards give the same 5000 discount and differ only in point cost, so the point
            // chooser should list just the first.
            TestSupport.db().getPointExchangeDao().insertAll(java.util.Arrays.asList(
                    reward("Potongan 5rb", 50), reward("Potongan besar", 500)));
            return null;
        });
        RegisterFixtures.product("Nasi", 20000, null);
        pos = Pos.open();
        pos.addProduct(0, null);
        cart = pos.openCart();
        // The customer is chosen before any promo, so the point chooser works from Budi's 100
        // points.
        cart.getView().findViewById(R.id.choose_customer).performClick();
        TestSupport.settle();
        // Row 0 is Budi, the only customer stored.
        Pos.tapRow(((ChooseCustomerDialogFragment) pos.dialog()).recyclerView, 0, R.id.container);
    }

    @Test
    public void pointRewardAndVoucherDiscountTheSale() {
        // The window runs from yesterday to tomorrow and is all day and every day, so voucher()
        // stores it straight away.
        voucher("HEMAT", OffsetDateTime.now().minusDays(1), OffsetDateTime.now().plusDays(1), true, true);
        openPromo();
        // The promo dialog is looked up by its "promo" tag rather than through pos.dialog().
        Pos.root((DialogFragment) pos.activity.getSupportFragmentManager().findFragmentByTag("promo"))
                .findViewById(R.id.choose_voucher).performClick();
        TestSupport.settle();
        POSVoucherExchangeDialogFragment vouchers = (POSVoucherExchangeDialogFragment) pos.dialog();
        // The search text is lowercase while the stored code is "HEMAT".
        search(vouchers, "hemat");
        Pos.tapRow(vouchers.recyclerView, 0, R.id.container);

        // The promo menu is opened a second time for the point reward.
        openPromo();
        Pos.root((DialogFragment) pos.activity.getSupportFragmentManager().findFragmentByTag("promo"))
                .findViewById(R.id.choose_point).performClick();
        TestSupport.settle();
        POSPointExchangeDialogFragment points = (POSPointExchangeDialogFragment) pos.dialog();
        // The 500-point reward is left out because it costs more than Budi's 100 points.
        assertEquals("only rewards the 100 points can pay for", 1, points.rewards.size());
        Pos.tapRow(points.recyclerView, 0, R.id.container);

        // Only one transaction exists, so this unfiltered select returns this sale's id.
        String tx = Pos.value("SELECT id FROM `transaction`");
        // 20000 - 10% voucher = 18000; then the 5000 point reward = 13000.
        assertEquals(2000, Pos.num("SELECT totalVoucherDiscount FROM transaction_voucher WHERE transactionId = ?", tx), 0);
        // 50 is the point cost of the one reward that could be chosen.
        assertEquals(50, Pos.num("SELECT pointUsed FROM transaction_point WHERE transactionId = ?", tx), 0);
        assertEquals(5000, Pos.num("SELECT totalPointDiscount FROM `transaction` WHERE id = ?", tx), 0);
        assertEquals(13000, Pos.num("SELECT grandTotal FROM `transaction` WHERE id = ?", tx), 0);
    }

    @Test
    public void voucherOutsideItsDatesHoursOrDaysIsRefused() {
        OffsetDateTime now = OffsetDateTime.now();
        // LAMA ended yesterday and BESOK only starts tomorrow.
        voucher("LAMA", now.minusDays(10), now.minusDays(1), true, true);
        voucher("BESOK", now.plusDays(1), now.plusDays(10), true, true);
        // allDay is false, so voucher() does not store it. Both its start and end times are set 12
        // hours ahead, which puts the current time outside them.
        Voucher hours = voucher("JAM", now.minusDays(1), now.plusDays(1), false, true);
        hours.setStartTime(now.plusHours(12));
        hours.setEndTime(now.plusHours(12));
        Voucher days = voucher("HARI", now.minusDays(1), now.plusDays(1), true, false);
        // getValue returns 1 for Monday through 7 for Sunday, so only today's flag below is false.
        // For example, on a Wednesday only setValidWednesday(false) is set.
        int today = DateUtils.nowWib().getDayOfWeek().getValue();
        days.setValidMonday(today != 1);
        days.setValidTuesday(today != 2);
        days.setValidWednesday(today != 3);
        days.setValidThursday(today != 4);
        days.setValidFriday(today != 5);
        days.setValidSaturday(today != 6);
        days.setValidSunday(today != 7);
        // JAM and HARI are stored only now, after their hours and weekdays have been set.
        TestSupport.onDisk(() -> {
            TestSupport.db().getVoucherDao().insert(hours, days);
            return null;
        });

        // Each pair gives the code to search for and a piece of the refusal toast it should
        // produce.
        String[][] cases = {{"LAMA", "kedaluwarsa"}, {"BESOK", "belum bisa digunakan"}, {"JAM", "digunakan"}, {"HARI", "tidak berlaku hari"}};
        for (String[] c : cases) {
            openPromo();
            Pos.root((DialogFragment) pos.activity.getSupportFragmentManager().findFragmentByTag("promo"))
                    .findViewById(R.id.choose_voucher).performClick();
            TestSupport.settle();
            POSVoucherExchangeDialogFragment vouchers = (POSVoucherExchangeDialogFragment) pos.dialog();
            search(vouchers, c[0]);
            // Clearing the toasts makes the latest toast belong to this tap and not to an earlier
            // round.
            ShadowToast.reset();
            Pos.tapRow(vouchers.recyclerView, 0, R.id.container);
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(c[0] + ": " + toast, toast != null && toast.contains(c[1]));
            // The chooser is dismissed and settled so that the next round's pos.dialog() is a
            // freshly opened chooser.
            vouchers.dismiss();
            TestSupport.settle();
        }
        // After all four refusals no voucher is recorded and the sale keeps its full 20000.
        assertEquals(0, Pos.num("SELECT count(*) FROM transaction_voucher"), 0);
        assertEquals(20000, Pos.num("SELECT grandTotal FROM `transaction`"), 0);
    }

    /** The cart's "others" menu, then its promo button. */
    private void openPromo() {
        cart.getView().findViewById(R.id.others).performClick();
        TestSupport.settle();
        // The promo button is taken as the last child of the row holding scan_barcode, so this
        // depends on the button order in that layout.
        ViewGroup buttons = (ViewGroup) Pos.root((DialogFragment) pos.dialog()).findViewById(R.id.scan_barcode).getParent();
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        TestSupport.settle();
        assertNotNull("promo dialog", pos.activity.getSupportFragmentManager().findFragmentByTag("promo"));
    }

    private static void search(POSVoucherExchangeDialogFragment dialog, String code) {
        // Types the code, presses search and settles so the result rows are bound before tapRow
        // runs.
        View root = Pos.root(dialog);
        ((EditText) root.findViewById(R.id.et_code)).setText(code);
        root.findViewById(R.id.search_button).performClick();
        TestSupport.settle();
    }

    private static PointReward reward(String name, long points) {
        // Every reward gets discount type 1 and a 5000 amount; only the name and point cost vary
        // between calls.
        PointReward reward = new PointReward();
        // A random UUID id lets several rewards be inserted in one batch.
        reward.setId(java.util.UUID.randomUUID().toString());
        reward.setName(name);
        reward.setPointExchange(points);
        reward.setDiscountType(1);
        reward.setDiscountAmount(5000);
        reward.setCreatedAt(DateUtils.nowWib());
        reward.setUpdatedAt(DateUtils.nowWib());
        return reward;
    }

    /** A 10% voucher with this code; stored now unless its hours or days are still to be set. */
    private static Voucher voucher(String code, OffsetDateTime start, OffsetDateTime end, boolean allDay, boolean everyday) {
        Voucher voucher = new Voucher();
        voucher.setId(java.util.UUID.randomUUID().toString());
        voucher.setName("Voucher " + code);
        voucher.setCode(code);
        // Type 2 with amount 10 is the 10% voucher, which gives the 2000 discount on 20000 in the
        // first test.
        voucher.setType(2);
        voucher.setAmount(10);
        voucher.setActive(true);
        voucher.setStartDate(start);
        voucher.setEndDate(end);
        voucher.setAllDay(allDay);
        voucher.setEveryday(everyday);
        // forever is false, so the start and end dates apply.
        voucher.setForever(false);
        voucher.setCreatedAt(DateUtils.nowWib());
        voucher.setUpdatedAt(DateUtils.nowWib());
        // Only a voucher with no hours or weekdays left to set is stored here; the caller inserts
        // the others itself.
        if (allDay && everyday) {
            TestSupport.onDisk(() -> {
                TestSupport.db().getVoucherDao().insert(voucher);
                return null;
            });
        }
        return voucher;
    }
}

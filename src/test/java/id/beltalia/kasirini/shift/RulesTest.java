/*
 * Robolectric tests that fill in the forms for payment methods, discounts, taxes and additional
 * costs, and fixed-price promos, then read the result from the local database through
 * TestSupport.onDisk. Each test starts with TestSupport.reset and ShiftFixtures.signIn, so it
 * begins with an empty store and one signed-in employee. The helpers click, type, text, row and
 * pickDate act on views by id the way a user would. Each create test checks the single stored row
 * field by field. Each edit test pre-inserts a row, opens it from its list and saves a change.
 * Each refusal test checks the toast text and that no row was written.
 */
package id.beltalia.kasirini.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import java.util.List;

import id.beltalia.kasirini.ChooseProductAndVariantDialogFragment;
import id.beltalia.kasirini.ChooseProductListFragment;
import id.beltalia.kasirini.DiscountActivity;
import id.beltalia.kasirini.DiscountListFragment;
import id.beltalia.kasirini.PaymentMethodListFragment;
import id.beltalia.kasirini.PromoActivity;
import id.beltalia.kasirini.model.PromoFixedPrice;
import id.beltalia.kasirini.PromoFixedPriceListFragment;
import id.beltalia.kasirini.model.Product;
import android.database.Cursor;
import androidx.sqlite.db.SimpleSQLiteQuery;
import Util.DateUtils;
import id.beltalia.kasirini.PaymentMethodActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TaxAndAdditionalCostActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Discount;
import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.TaxAdditionalCost;

/** Business rules: payment methods, discounts, taxes and additional costs, created through their forms. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void setUp() throws Exception {
        // Reset must run before signIn, because signIn saves its employee into the store that
        // reset prepares.
        TestSupport.reset();
        ShiftFixtures.signIn();
    }

    /**
     * Settling after every tap lets the next step see the screen or the dialog that the tap
     * opened.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.settle();
    }

    /**
     * Setting text does not settle. The next click settles whatever work the new text started.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The row at this position of a list, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        // measure(0, 0) measures without limits, and layout gives the list a 1000 by 2000 pixel
        // area, so the RecyclerView creates holders for the positions that fit. A position outside
        // that area has no holder, and the .itemView call then throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The cast means the id must name an EditText. Any other view throws ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void createPaymentMethodWithPercentageFeeAndCap() {
        Activity activity = Robolectric.buildActivity(PaymentMethodActivity.class).setup().get();
        TestSupport.settle();
        // The floating button opens an empty form in the same activity. The field ids below belong
        // to that form.
        click(activity, R.id.create_payment_method_fab);
        type(activity, R.id.et_name, "QRIS Bank");
        type(activity, R.id.et_name_receipt, "QRIS");
        ((CompoundButton) activity.findViewById(R.id.add_cost)).setChecked(true);
        // Choosing percentage is what makes the fractional 0.7 valid. Compare the 1.5 refused in
        // the next test, where percentage is not chosen.
        click(activity, R.id.bt_percentage);
        type(activity, R.id.et_amount, "0.7");
        type(activity, R.id.et_max, "5000");
        click(activity, R.id.save_button);

        List<?> methods = TestSupport.onDisk(() -> TestSupport.db().getPaymentMethodDao().getAllMethods());
        assertEquals(1, methods.size());
        PaymentMethod method = (PaymentMethod) methods.get(0);
        assertEquals("QRIS Bank", method.getName());
        assertEquals("QRIS", method.getNameOnReceipt());
        // The percentage choice is stored as type 2, with the 5000 cap in maxAmount.
        assertEquals(2, method.getType());
        assertEquals(0.7, method.getAmount(), 0.0001);
        assertEquals(Long.valueOf(5000), method.getMaxAmount());
    }

    @Test
    public void paymentMethodFeeRefusedWhenFractionalRupiahOrMissingReceiptName() {
        Activity activity = Robolectric.buildActivity(PaymentMethodActivity.class).setup().get();
        TestSupport.settle();
        click(activity, R.id.create_payment_method_fab);
        type(activity, R.id.et_name, "Kartu Debit");
        // The first save has a name but no receipt name, so this check is expected to come first.
        click(activity, R.id.save_button);
        assertEquals("Nama di nota wajib diisi", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_name_receipt, "Debit");
        ((CompoundButton) activity.findViewById(R.id.add_cost)).setChecked(true);
        // Percentage was never chosen here, so 1.5 is taken as a rupiah fee and refused for not
        // being whole.
        type(activity, R.id.et_amount, "1.5");
        click(activity, R.id.save_button);
        assertEquals("Biaya tambahan harus bulat untuk rupiah", ShadowToast.getTextOfLatestToast());
        // Both refusals must leave the table empty.
        assertTrue(TestSupport.onDisk(() -> TestSupport.db().getPaymentMethodDao().getAllMethods()).isEmpty());
    }

    @Test
    public void editPaymentMethodShowsItsValuesAndSavesTheChange() {
        // The row goes in before the activity is built, so the list shows it at position 0 when it
        // first loads.
        PaymentMethod existing = new PaymentMethod();
        existing.setId("pm-1");
        existing.setName("Transfer");
        existing.setNameOnReceipt("TRF");
        existing.setCreatedAt(DateUtils.nowWib());
        existing.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getPaymentMethodDao().insertMethods(existing);
            return null;
        });
        Activity activity = Robolectric.buildActivity(PaymentMethodActivity.class).setup().get();
        TestSupport.settle();
        PaymentMethodListFragment list = TestSupport.find(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), PaymentMethodListFragment.class);
        row(list.recyclerView, 0).findViewById(R.id.container).performClick();
        TestSupport.settle();
        assertEquals("Transfer", text(activity, R.id.et_name));
        assertEquals("TRF", text(activity, R.id.et_name_receipt));

        type(activity, R.id.et_name, "Transfer Bank");
        click(activity, R.id.save_button);
        List<?> methods = TestSupport.onDisk(() -> TestSupport.db().getPaymentMethodDao().getAllMethods());
        assertEquals(1, methods.size());
        // Still one row with id pm-1 means the save changed the existing method instead of adding
        // a second one.
        assertEquals("pm-1", ((PaymentMethod) methods.get(0)).getId());
        assertEquals("Transfer Bank", ((PaymentMethod) methods.get(0)).getName());
    }

    @Test
    public void createPercentageDiscount() {
        Activity activity = Robolectric.buildActivity(DiscountActivity.class).setup().get();
        TestSupport.settle();
        click(activity, R.id.create_discount_fab);
        type(activity, R.id.et_name, "Diskon Member");
        type(activity, R.id.et_name_receipt, "Member");
        // As with payment methods, choosing percentage is stored as type 2, and the cap goes into
        // maxAmount.
        click(activity, R.id.bt_percentage);
        type(activity, R.id.et_amount, "10");
        type(activity, R.id.et_max_discount, "20000");
        click(activity, R.id.save_button);

        List<?> discounts = TestSupport.onDisk(() -> TestSupport.db().getDiscountDao().getAll());
        assertEquals(1, discounts.size());
        Discount discount = (Discount) discounts.get(0);
        assertEquals("Diskon Member", discount.getName());
        assertEquals(2, discount.getType());
        assertEquals(10.0, discount.getAmount(), 0.0001);
        assertEquals(Long.valueOf(20000), discount.getMaxAmount());
    }

    @Test
    public void rupiahDiscountOfThirteenDigitsIsRefused() {
        Activity activity = Robolectric.buildActivity(DiscountActivity.class).setup().get();
        TestSupport.settle();
        click(activity, R.id.create_discount_fab);
        type(activity, R.id.et_name, "Diskon Besar");
        type(activity, R.id.et_name_receipt, "Besar");
        // 1000000000000 is ten to the twelfth power, thirteen digits. Percentage is not chosen, so
        // it is a rupiah amount, and the save must be refused with nothing stored.
        type(activity, R.id.et_amount, "1000000000000");
        click(activity, R.id.save_button);
        assertEquals("Jumlah terlalu besar", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestSupport.onDisk(() -> TestSupport.db().getDiscountDao().getAll()).size());
    }

    @Test
    public void editDiscountShowsItsValuesAndSavesTheChange() {
        Discount existing = new Discount();
        existing.setId("disc-1");
        existing.setName("Diskon Lebaran");
        existing.setNameOnReceipt("Lebaran");
        // The discount is given type 1, the value other than the percentage type 2 that the tests
        // create.
        existing.setType(1);
        existing.setAmount(5000);
        existing.setCreatedAt(DateUtils.nowWib());
        existing.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getDiscountDao().insert(existing);
            return null;
        });
        Activity activity = Robolectric.buildActivity(DiscountActivity.class).setup().get();
        TestSupport.settle();
        DiscountListFragment list = TestSupport.find(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), DiscountListFragment.class);
        row(list.recyclerView, 0).findViewById(R.id.container).performClick();
        TestSupport.settle();
        assertEquals("Diskon Lebaran", text(activity, R.id.et_name));
        assertEquals("Lebaran", text(activity, R.id.et_name_receipt));

        type(activity, R.id.et_amount, "7500");
        click(activity, R.id.save_button);
        List<?> discounts = TestSupport.onDisk(() -> TestSupport.db().getDiscountDao().getAll());
        assertEquals(1, discounts.size());
        // Same id and one row: the new amount of 7500 replaced 5000 on the existing discount.
        assertEquals("disc-1", ((Discount) discounts.get(0)).getId());
        assertEquals(7500.0, ((Discount) discounts.get(0)).getAmount(), 0.0001);
    }

    @Test
    public void createTaxOnAllTotal() {
        Activity activity = Robolectric.buildActivity(TaxAndAdditionalCostActivity.class).setup().get();
        TestSupport.settle();
        click(activity, R.id.create_additional_cost_fab);
        type(activity, R.id.et_name, "PPN");
        type(activity, R.id.et_name_receipt, "PPN 11%");
        click(activity, R.id.bt_percentage);
        type(activity, R.id.et_amount, "11");
        // Choosing all_total is stored as usage 2, as asserted below.
        click(activity, R.id.all_total);
        click(activity, R.id.save_button);

        List<?> costs = TestSupport.onDisk(() -> TestSupport.db().getTaxAdditionalCostDao().getAll());
        assertEquals(1, costs.size());
        TaxAdditionalCost tax = (TaxAdditionalCost) costs.get(0);
        assertEquals("PPN 11%", tax.getNameOnReceipt());
        assertEquals(2, tax.getType());
        assertEquals(11.0, tax.getAmount(), 0.0001);
        assertEquals(2, tax.getUsage());
    }

    @Test
    public void createFixedPricePromoForAProduct() {
        PromoActivity activity = Robolectric.buildActivity(PromoActivity.class).setup().get();
        TestSupport.settle();
        activity.onAddPromo();
        TestSupport.settle();
        // The product is stored after the promo form opens but before the chooser does, so the
        // chooser's list must load it when it opens.
        Product kopi = new Product();
        kopi.setId("prod-1");
        kopi.setName("Kopi");
        TestSupport.onDisk(() -> {
            TestSupport.db().getProductDao().insertAll(java.util.Collections.singletonList(kopi));
            return null;
        });
        click(activity, R.id.et_product);
        // The chooser is a dialog added with the tag "dialog". Its product list lives in the child
        // fragment manager under root_container.
        ChooseProductAndVariantDialogFragment chooser =
                (ChooseProductAndVariantDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ChooseProductListFragment products = (ChooseProductListFragment) chooser.getChildFragmentManager()
                .findFragmentById(R.id.root_container);
        TestSupport.settleUntil(() -> products.products.size() == 1);
        row(products.recyclerView, 0).findViewById(R.id.container).performClick();
        TestSupport.settle();
        assertEquals("Kopi", text(activity, R.id.et_product));
        // Dates come from LocalDate.now() in the default zone and start tomorrow, so the promo is
        // not yet running.
        LocalDate start = LocalDate.now().plusDays(1);
        LocalDate end = start.plusDays(7);
        pickDate(activity, R.id.et_start_date, start);
        pickDate(activity, R.id.et_end_date, end);
        type(activity, R.id.et_name, "Kopi Hemat");
        type(activity, R.id.et_name_on_receipt, "Promo Kopi");
        type(activity, R.id.et_price, "9000");
        ((CompoundButton) activity.findViewById(R.id.switch_is_all_day)).setChecked(true);
        ((CompoundButton) activity.findViewById(R.id.switch_is_everyday)).setChecked(true);
        click(activity, R.id.save_button);

        String rows = TestSupport.onDisk(() -> {
            // substr(…, 1, 10) keeps the first ten characters of each stored date, which is
            // compared with LocalDate's yyyy-MM-dd text in the assertion.
            Cursor c = TestSupport.db().query(new SimpleSQLiteQuery("SELECT name, productId, price, substr(startDate, 1, 10), substr(endDate, 1, 10) FROM promo_fixed_price"));
            StringBuilder b = new StringBuilder();
            while (c.moveToNext()) {
                // Each row becomes name|productId|price|start|end; so the single expected row can
                // be checked in one string comparison.
                b.append(c.getString(0)).append('|').append(c.getString(1)).append('|').append(c.getLong(2)).append('|')
                        .append(c.getString(3)).append('|').append(c.getString(4)).append(';');
            }
            c.close();
            return b.toString();
        });
        // For example, start 2 days from a given date and end 7 days later gives "Kopi
        // Hemat|prod-1|9000|<start>|<end>;" with exactly one trailing ';' for one row.
        assertEquals("Kopi Hemat|prod-1|9000|" + start + "|" + end + ";", rows);
    }

    /** A running promo stored after the list was shown is listed once its form is saved and closed. */
    @Test
    public void runningPromoStaysListedAfterItsFormIsClosed() {
        PromoFixedPrice promo = new PromoFixedPrice();
        promo.setName("Kopi Hemat");
        promo.setNameOnReceipt("Promo Kopi");
        promo.setProductId("prod-1");
        promo.setPrice(9000);
        promo.setActive(true);
        // Starting yesterday and ending in a week makes the promo running now.
        promo.setStartDate(java.time.OffsetDateTime.now().minusDays(1));
        promo.setEndDate(java.time.OffsetDateTime.now().plusDays(7));
        // The activity is shown before the promo is stored, so its list starts without the promo.
        PromoActivity activity = Robolectric.buildActivity(PromoActivity.class).setup().get();
        TestSupport.settle();
        Product kopi = new Product();
        kopi.setId("prod-1");
        kopi.setName("Kopi");
        TestSupport.onDisk(() -> {
            TestSupport.db().getProductDao().insertAll(java.util.Collections.singletonList(kopi));
            TestSupport.db().getPromoFixedPriceDao().insertAll(promo);
            return null;
        });
        // The promo's form is opened by its id and saved unchanged. The list must then hold
        // exactly that one promo.
        activity.onFixedPriceSelected(promo.getId());
        TestSupport.settle();
        click(activity, R.id.save_button);
        TestSupport.settle();
        assertEquals(1, TestSupport.find(activity.getSupportFragmentManager(), PromoFixedPriceListFragment.class).items.size());
    }

    @Test
    public void fixedPricePromoWithoutAProductIsRefused() {
        PromoActivity activity = Robolectric.buildActivity(PromoActivity.class).setup().get();
        TestSupport.settle();
        activity.onAddPromo();
        TestSupport.settle();
        // The dates and fields are valid, and only the product is left empty, so the product check
        // is the one that must fail.
        pickDate(activity, R.id.et_start_date, LocalDate.now());
        pickDate(activity, R.id.et_end_date, LocalDate.now().plusDays(7));
        type(activity, R.id.et_name, "Kopi Hemat");
        type(activity, R.id.et_name_on_receipt, "Promo Kopi");
        type(activity, R.id.et_price, "9000");
        click(activity, R.id.save_button);

        assertEquals("Produk wajib dipilih", ShadowToast.getTextOfLatestToast());
        // Rows are counted straight from the table, so any write would show up whatever the list
        // displays.
        int rows = TestSupport.onDisk(() -> {
            Cursor c = TestSupport.db().query(new SimpleSQLiteQuery("SELECT id FROM promo_fixed_price"));
            int n = c.getCount();
            c.close();
            return n;
        });
        assertEquals(0, rows);
    }

    /** Taps a date field and sets this date in the picker that opens. */
    private static void pickDate(Activity activity, int id, LocalDate date) {
        click(activity, id);
        // The tap has just opened the picker, so the latest dialog is that picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0, so a LocalDate month of 3, March, is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The positive button is what hands the date back to the field. Updating the picker alone
        // leaves the field unchanged.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
    }
}

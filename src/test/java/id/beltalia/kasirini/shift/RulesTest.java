package id.beltalia.kasirini.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import id.beltalia.kasirini.DiscountActivity;
import id.beltalia.kasirini.PromoActivity;
import id.beltalia.kasirini.PromoFixedPriceFormFragment;
import id.beltalia.kasirini.model.Product;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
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
        TestSupport.reset();
        ShiftFixtures.signIn();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.settle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void createPaymentMethodWithPercentageFeeAndCap() {
        Activity activity = Robolectric.buildActivity(PaymentMethodActivity.class).setup().get();
        TestSupport.settle();
        click(activity, R.id.create_payment_method_fab);
        type(activity, R.id.et_name, "QRIS Bank");
        type(activity, R.id.et_name_receipt, "QRIS");
        ((CompoundButton) activity.findViewById(R.id.add_cost)).setChecked(true);
        click(activity, R.id.bt_percentage);
        type(activity, R.id.et_amount, "0.7");
        type(activity, R.id.et_max, "5000");
        click(activity, R.id.save_button);

        List<?> methods = TestSupport.onDisk(() -> TestSupport.db().getPaymentMethodDao().getAllMethods());
        assertEquals(1, methods.size());
        PaymentMethod method = (PaymentMethod) methods.get(0);
        assertEquals("QRIS Bank", method.getName());
        assertEquals("QRIS", method.getNameOnReceipt());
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
        click(activity, R.id.save_button);
        assertEquals("Nama di nota wajib diisi", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_name_receipt, "Debit");
        ((CompoundButton) activity.findViewById(R.id.add_cost)).setChecked(true);
        type(activity, R.id.et_amount, "1.5");
        click(activity, R.id.save_button);
        assertEquals("Biaya tambahan harus bulat untuk rupiah", ShadowToast.getTextOfLatestToast());
        assertTrue(TestSupport.onDisk(() -> TestSupport.db().getPaymentMethodDao().getAllMethods()).isEmpty());
    }

    @Test
    public void createPercentageDiscount() {
        Activity activity = Robolectric.buildActivity(DiscountActivity.class).setup().get();
        TestSupport.settle();
        click(activity, R.id.create_discount_fab);
        type(activity, R.id.et_name, "Diskon Member");
        type(activity, R.id.et_name_receipt, "Member");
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
    public void createTaxOnAllTotal() {
        Activity activity = Robolectric.buildActivity(TaxAndAdditionalCostActivity.class).setup().get();
        TestSupport.settle();
        click(activity, R.id.create_additional_cost_fab);
        type(activity, R.id.et_name, "PPN");
        type(activity, R.id.et_name_receipt, "PPN 11%");
        click(activity, R.id.bt_percentage);
        type(activity, R.id.et_amount, "11");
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
        PromoFixedPriceFormFragment form = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PromoFixedPriceFormFragment) form = (PromoFixedPriceFormFragment) f;
        }
        // What the product picker and the date pickers hand back.
        Product product = new Product();
        product.setId("prod-1");
        form.product = product;
        form.startDate = DateUtils.nowWib();
        form.endDate = DateUtils.nowWib().plusDays(7);
        type(activity, R.id.et_name, "Kopi Hemat");
        type(activity, R.id.et_name_on_receipt, "Promo Kopi");
        type(activity, R.id.et_price, "9000");
        ((CompoundButton) activity.findViewById(R.id.switch_is_all_day)).setChecked(true);
        ((CompoundButton) activity.findViewById(R.id.switch_is_everyday)).setChecked(true);
        click(activity, R.id.save_button);

        String rows = TestSupport.onDisk(() -> {
            Cursor c = TestSupport.db().query(new SimpleSQLiteQuery("SELECT name, productId, price FROM promo_fixed_price"));
            StringBuilder b = new StringBuilder();
            while (c.moveToNext()) {
                b.append(c.getString(0)).append('|').append(c.getString(1)).append('|').append(c.getLong(2)).append(';');
            }
            c.close();
            return b.toString();
        });
        assertEquals("Kopi Hemat|prod-1|9000;", rows);
    }
}

/*
 * Seeds an active QRIS payment method and puts one Teh at 8000 in the cart. It then pays through
 * the pay dialog, the chooser tagged payment_method and the multi-payment screen, choosing QRIS in
 * its spinner. The assertions check that the paid sale's payment row names that method and holds
 * the change left from 10000 received.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Util.DateUtils;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.POSMultiPaymentFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.PaymentMethod;

/** Job 2.15: "other payment methods" pays the cart with a chosen method and stores its payment row. */
@RunWith(RobolectricTestRunner.class)
public class MultiPaymentTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
    }

    @Test
    public void paymentWithAnotherMethodIsStored() throws Exception {
        // The method is stored as active before Pos.open, so it is already in the database when
        // the register starts.
        PaymentMethod qris = new PaymentMethod();
        qris.setId("pm-qris");
        qris.setName("QRIS");
        qris.setNameOnReceipt("QRIS");
        qris.setType(1);
        qris.setActive(true);
        qris.setCreatedAt(DateUtils.nowWib());
        qris.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getPaymentMethodDao().insert(qris);
            return null;
        });
        RegisterFixtures.product("Teh", 8000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, null);
        POSCartListFragment cart = pos.openCart();
        cart.getView().findViewById(R.id.pay_button).performClick();
        TestSupport.settle();
        Pos.root((DialogFragment) pos.dialog()).findViewById(R.id.multi_payment_method).performClick();
        TestSupport.settle();
        // The chooser is found by the tag payment_method, while the pay dialog before it is found
        // by the tag dialog.
        DialogFragment choose = (DialogFragment) pos.activity.getSupportFragmentManager().findFragmentByTag("payment_method");
        Pos.root(choose).findViewById(R.id.multi_payment).performClick();
        TestSupport.settle();
        POSMultiPaymentFragment multi = TestSupport.find(pos.activity.getSupportFragmentManager(), POSMultiPaymentFragment.class);
        assertNotNull("multi payment", multi);
        View root = Pos.root(multi);
        Spinner spinner = root.findViewById(R.id.payment_method_spinner);
        // The spinner is searched by label; without a QRIS entry nothing is selected, and the
        // paymentMethodId assertion below fails.
        for (int i = 0; i < spinner.getCount(); i++) {
            if ("QRIS".equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        ((EditText) root.findViewById(R.id.amount)).setText("8000");
        // The 1300 ms sleep and the settle give the typed amount time to be handled before the
        // amount received is typed.
        Thread.sleep(1300);
        TestSupport.settle();
        ((EditText) root.findViewById(R.id.amount_paid)).setText("10000");
        root.findViewById(R.id.pay_button).performClick();
        TestSupport.settle();

        String tx = Pos.value("SELECT id FROM `transaction` WHERE paidAt IS NOT NULL");
        assertNotNull("paid transaction", tx);
        assertEquals("pm-qris", Pos.value("SELECT paymentMethodId FROM transaction_payment_method WHERE transactionId = ?", tx));
        // 10000 received for 8000 due leaves 2000 change.
        assertEquals(2000, Pos.num("SELECT `change` FROM transaction_payment_method WHERE transactionId = ?", tx), 0);
    }
}

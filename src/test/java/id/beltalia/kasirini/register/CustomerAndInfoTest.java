/*
 * Attaches customer and reference details to an open sale from the cart screen and checks the
 * transaction row with SQL. The first test picks a stored customer from the chooser. It then
 * reopens the chooser and adds a new customer from it, who replaces the first on the sale. The
 * second test opens the sale-info dialog, then the reference dialog, and stores the typed
 * reference.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Util.DateUtils;
import id.beltalia.kasirini.ChooseCustomerDialogFragment;
import id.beltalia.kasirini.POSCartListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Customer;

/** Jobs 2.9/2.10: attach a customer (chosen or added on the fly) and a reference to the sale in the cart. */
@RunWith(RobolectricTestRunner.class)
public class CustomerAndInfoTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
    }

    @Test
    public void chosenCustomerThenOneAddedOnTheFlyGoOnTheSale() {
        // Stored before the register opens so the chooser lists Budi as its first row.
        Customer budi = new Customer("Budi");
        budi.setCustomerCode("C-1");
        budi.setCreatedAt(DateUtils.nowWib());
        budi.setUpdatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getCustomerDao().insert(budi);
            return null;
        });
        RegisterFixtures.product("Teh", 8000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, null);
        POSCartListFragment cart = pos.openCart();

        cart.getView().findViewById(R.id.choose_customer).performClick();
        TestSupport.settle();
        ChooseCustomerDialogFragment choose = (ChooseCustomerDialogFragment) pos.dialog();
        Pos.tapRow(choose.recyclerView, 0, R.id.container);
        // Choosing a customer sets customerId on the stored transaction straight away and shows
        // the name in the cart.
        assertEquals(budi.getId(), Pos.value("SELECT customerId FROM `transaction`"));
        assertEquals("Budi", cart.tvCustomerName.getText().toString());

        cart.getView().findViewById(R.id.choose_customer).performClick();
        TestSupport.settle();
        // add_customer on the chooser opens the customer form, which pos.dialog() then returns.
        Pos.root((DialogFragment) pos.dialog()).findViewById(R.id.add_customer).performClick();
        TestSupport.settle();
        View form = Pos.root((DialogFragment) pos.dialog());
        ((CompoundButton) form.findViewById(R.id.switch_auto_customer_code)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_name)).setText("Sari");
        // The automatic code switch is on, so only the name is typed. Saving both stores Sari and
        // puts her on the sale, replacing Budi.
        form.findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        // Sari's id is not known to the test, so it is read back from the customer table by name.
        String sari = Pos.value("SELECT id FROM customer WHERE name = 'Sari'");
        assertNotNull("new customer stored", sari);
        assertEquals(sari, Pos.value("SELECT customerId FROM `transaction`"));
        assertEquals("Sari", Pos.value("SELECT customerName FROM `transaction`"));
    }

    @Test
    public void referenceTypedInSaleInfoIsStored() {
        RegisterFixtures.product("Teh", 8000, null);
        Pos pos = Pos.open();
        pos.addProduct(0, null);
        POSCartListFragment cart = pos.openCart();

        cart.getView().findViewById(R.id.info_container).performClick();
        TestSupport.settle();
        // The reference is reached through the info dialog's tv_reference, which opens a second
        // dialog.
        Pos.root((DialogFragment) pos.dialog()).findViewById(R.id.tv_reference).performClick();
        TestSupport.settle();
        View reference = Pos.root((DialogFragment) pos.dialog());
        ((EditText) reference.findViewById(R.id.et_reference)).setText("Meja 7");
        reference.findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        assertEquals("Meja 7", Pos.value("SELECT reference FROM `transaction`"));
        // Adding the reference leaves the total at one Teh, 8000.
        assertEquals(8000, Pos.num("SELECT grandTotal FROM `transaction`"), 0);
    }
}

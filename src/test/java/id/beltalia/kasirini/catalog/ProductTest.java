/*
 * Creates, edits and soft-deletes products through ProductActivity's form, and checks the refusals
 * for a duplicate name and for missing fields. createProduct opens the form through the list's add
 * button, fills name and price and saves; tests then read the product back by the form's product
 * id. Edits reopen the form through onItemSelected with that id and the type "Product". The last
 * test opens the sales-type price dialog from the form and checks that a typed price is stored
 * against the product.
 */
package id.beltalia.kasirini.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.ProductActivity;
import id.beltalia.kasirini.ProductContainerRootFragment;
import id.beltalia.kasirini.ProductFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.SalesTypePriceDialogFragment;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductableSalesType;
import id.beltalia.kasirini.model.SalesType;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Products (jobs 5.1, 5.2): create through the list's add button, edit, soft delete; a duplicate name is refused. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /**
     * Built fresh in setUp for each test; every helper finds its fragments through this activity's
     * fragment manager.
     */
    private ProductActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        CatalogFixtures.loggedInAdmin();
        activity = Robolectric.buildActivity(ProductActivity.class).setup().get();
        TestSupport.settle();
    }

    private ProductFormFragment openCreateForm() {
        // The add button belongs to the root list fragment tagged "listtag".
        ProductContainerRootFragment root = (ProductContainerRootFragment)
                activity.getSupportFragmentManager().findFragmentByTag("listtag");
        root.getView().findViewById(R.id.create_product_fab).performClick();
        TestSupport.settle();
        return currentForm();
    }

    private ProductFormFragment currentForm() {
        // Read from the container on each call, so after onItemSelected it returns the newly
        // opened edit form rather than an earlier instance.
        return (ProductFormFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private ProductFormFragment createProduct(String name, String price) {
        ProductFormFragment form = openCreateForm();
        ((EditText) form.getView().findViewById(R.id.et_name)).setText(name);
        ((EditText) form.getView().findViewById(R.id.et_price)).setText(price);
        // The price is typed as text; the saved product reports it as a number, 15000 for "15000".
        form.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        return form;
    }

    @Test
    public void createEditAndDeleteProduct() {
        ProductFormFragment form = createProduct("Kopi Susu", "15000");
        String id = form.product.getId();
        Product saved = TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProduct(id));
        assertNotNull(saved);
        assertEquals("Kopi Susu", saved.getName());
        assertEquals(15000L, (long) saved.getPrice());
        // Saved with the form's defaults: active (status 1), so the register lists it.
        assertEquals(1, saved.getStatus());
        // A new product also gets a detail row and an item stock row.
        assertNotNull(TestSupport.onDisk(() -> TestSupport.db().getProductDao().findProductableDetail(id)));
        assertNotNull(TestSupport.onDisk(() -> TestSupport.db().getItemStockDao().findByProductId(id)));
        assertEquals("Produk berhasil ditambahkan", ShadowToast.getTextOfLatestToast());

        // Edit: open the saved product's form, change the name and save.
        activity.onItemSelected(id, "Product");
        TestSupport.settle();
        ProductFormFragment edit = currentForm();
        EditText name = edit.getView().findViewById(R.id.et_name);
        assertEquals("Kopi Susu", name.getText().toString());
        name.setText("Kopi Susu Gula Aren");
        edit.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        assertEquals("Kopi Susu Gula Aren", TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProduct(id)).getName());

        // Delete from the edit form's toolbar menu, confirming the dialog: the row stays, marked deleted.
        activity.onItemSelected(id, "Product");
        TestSupport.settle();
        ProductFormFragment del = currentForm();
        // Fires the delete menu item directly; the confirmation AlertDialog is then the latest
        // dialog, and its positive button confirms.
        del.toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        TestSupport.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        // Soft delete: getProduct still returns the row, now carrying a deletedAt value.
        Product deleted = TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProduct(id));
        assertNotNull(deleted);
        assertNotNull(deleted.getDeletedAt());
        assertEquals("Produk berhasil dihapus", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void duplicateNameAndMissingFieldsAreRefused() {
        ProductFormFragment first = createProduct("Teh Manis", "5000");
        // With the first product stored, the second name below differs from it only in letter
        // case.
        assertNotNull(TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProduct(first.product.getId())));

        // Same name in other letter case: refused, nothing stored, the form stays open.
        ProductFormFragment second = createProduct("teh manis", "7000");
        assertEquals("Produk sudah ada", ShadowToast.getTextOfLatestToast());
        // The form's product already has an id before anything is saved, so a null read shows
        // nothing was written under it.
        assertNull(TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProduct(second.product.getId())));
        assertTrue(currentForm() == second);

        // Missing name, then missing price: each refused with its own message.
        ((EditText) second.getView().findViewById(R.id.et_name)).setText("  ");
        // A name made only of spaces is refused as missing.
        second.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        assertEquals("Nama wajib diisi", ShadowToast.getTextOfLatestToast());
        ((EditText) second.getView().findViewById(R.id.et_name)).setText("Teh Tawar");
        ((EditText) second.getView().findViewById(R.id.et_price)).setText("");
        // The name is valid again, so the empty price is the only thing the refusal can report.
        second.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        assertEquals("Harga jual wajib diisi", ShadowToast.getTextOfLatestToast());
        // After both refusals the second product still has no stored row.
        assertNull(TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProduct(second.product.getId())));
    }

    @Test
    public void salesTypePriceIsStoredWithTheProduct() {
        // One sales type is stored first, so the price dialog shows exactly one row.
        SalesType goFood = new SalesType("GoFood");
        TestSupport.onDisk(() -> {
            TestSupport.db().getSalesTypeDao().save(goFood);
            return null;
        });

        // Filling the form and opening "harga per jenis penjualan" saves the product first.
        ProductFormFragment form = openCreateForm();
        ((EditText) form.getView().findViewById(R.id.et_name)).setText("Nasi Goreng");
        ((EditText) form.getView().findViewById(R.id.et_price)).setText("20000");
        form.getView().findViewById(R.id.sales_type_price_container).performClick();
        TestSupport.settle();
        String id = form.product.getId();
        assertEquals("Nasi Goreng", TestSupport.onDisk(() -> TestSupport.db().getProductDao().getProduct(id)).getName());

        // The price dialog sits in the form's child fragment manager under the tag "dialog".
        SalesTypePriceDialogFragment dialog = (SalesTypePriceDialogFragment) form.getChildFragmentManager().findFragmentByTag("dialog");
        RecyclerView rows = dialog.getView().findViewById(R.id.recycler_view);
        // Laying the list out gives row 0 a view holder, so its price field can be filled.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(1, rows.getAdapter().getItemCount());
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_price)).setText("25000");
        dialog.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        List<ProductableSalesType> prices = TestSupport.onDisk(() -> TestSupport.db().getProductableSalesTypeDao().findBySalesableId(id));
        assertEquals(1, prices.size());
        assertEquals(goFood.getId(), prices.get(0).getSalesTypeId());
        // The typed 25000 is stored as the price after, in the one row linking this product to the
        // GoFood sales type's id.
        assertEquals(25000L, prices.get(0).getPriceAfter());
    }
}

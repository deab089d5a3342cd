/*
 * Drives ProductActivity under Robolectric to check that product categories and sales types are
 * created from their tabs, that a name already taken in another letter case is refused, and that
 * edits, a soft delete and revenue-sharing rules reach the database. Each test starts from the
 * seeded admin, opens a form through the tab's add button, fills its EditTexts and presses save.
 * It then reads the row back through TestSupport.onDisk and the DAO, and reads the text of the
 * latest toast. Every UI step is followed by TestSupport.settle, so the save has taken effect
 * before an assertion reads it.
 */
package id.beltalia.kasirini.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.ProductActivity;
import id.beltalia.kasirini.ProductCategoryForm;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SalesTypeFormFragment;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.SalesType;

/** Product categories (5.10) and sales types (5.11) from the Kategori and Jenis Penjualan tabs of ProductActivity. */
@RunWith(RobolectricTestRunner.class)
public class CategoryAndSalesTypeTest {

    /**
     * Rebuilt in every setUp, so no form or back-stack entry carries over from one test to the
     * next.
     */
    private ProductActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        // The login fixture runs before the activity is built, so the activity starts with the
        // seeded admin and preferences already in place.
        CatalogFixtures.loggedInAdmin();
        activity = Robolectric.buildActivity(ProductActivity.class).setup().get();
        TestSupport.settle();
    }

    /** Taps the tab, then its add button. */
    private <T> T open(int tab, int fabId) {
        // The tabs and add buttons belong to the fragment tagged "listtag", not the activity
        // layout; the tests pass tab 1 for Kategori and tab 2 for Jenis Penjualan.
        View root = activity.getSupportFragmentManager().findFragmentByTag("listtag").getView();
        ((TabLayout) root.findViewById(R.id.tabs)).getTabAt(tab).select();
        TestSupport.settle();
        // The add button swaps a form into fragment_container, and form() hands that fragment
        // back.
        root.findViewById(fabId).performClick();
        TestSupport.settle();
        return form();
    }

    @SuppressWarnings("unchecked")
    private <T> T form() {
        // The cast is unchecked: T comes from the caller's variable, so opening the wrong form
        // fails with a ClassCastException at the caller's assignment.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void fill(androidx.fragment.app.Fragment form, int id, String text) {
        ((EditText) form.getView().findViewById(id)).setText(text);
    }

    private static void save(androidx.fragment.app.Fragment form) {
        // Settling after the click lets the toast and the database write finish before the caller
        // asserts on them.
        form.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
    }

    @Test
    public void categoryCreateEditDeleteAndDuplicateRefused() {
        ProductCategoryForm form = open(1, R.id.create_category_fab);
        fill(form, R.id.et_name, "Minuman");
        save(form);
        // The form's category object keeps the id the row was saved under, which the edit and
        // delete steps below reuse.
        String id = form.category.getId();
        assertEquals("Minuman", TestSupport.onDisk(() -> TestSupport.db().getProductCategoryDao().getById(id)).getName());
        assertEquals("Kategori Produk berhasil ditambahkan", ShadowToast.getTextOfLatestToast());

        // Same name again (other case): refused, only one category.
        ProductCategoryForm again = open(1, R.id.create_category_fab);
        fill(again, R.id.et_name, "minuman");
        save(again);
        assertEquals("Kategori produk sudah ada", ShadowToast.getTextOfLatestToast());
        // The refused form still made its own category object, but its id never reaches the table,
        // which shows the duplicate check stopped the insert.
        assertNull(TestSupport.onDisk(() -> TestSupport.db().getProductCategoryDao().getById(again.category.getId())));

        // Edit, then delete (soft) from the edit form.
        activity.onCategoryChosen(id, "ProductCategory");
        TestSupport.settle();
        ProductCategoryForm edit = form();
        assertEquals("Minuman", ((EditText) edit.getView().findViewById(R.id.et_name)).getText().toString());
        fill(edit, R.id.et_name, "Minuman Dingin");
        save(edit);
        assertEquals("Minuman Dingin", TestSupport.onDisk(() -> TestSupport.db().getProductCategoryDao().getById(id)).getName());

        activity.onCategoryChosen(id, "ProductCategory");
        TestSupport.settle();
        ProductCategoryForm del = form();
        // The delete menu item only opens a confirm dialog; nothing changes until confirmDialog
        // presses its positive button.
        del.toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        CatalogFixtures.confirmDialog();
        ProductCategory deleted = TestSupport.onDisk(() -> TestSupport.db().getProductCategoryDao().getById(id));
        // A soft delete keeps the row and sets deletedAt. If the row were gone, the ternary passes
        // null and the assertion fails rather than throwing NullPointerException.
        assertNotNull(deleted == null ? null : deleted.getDeletedAt());
    }

    @Test
    public void salesTypeWithRevenueSharingIsSavedAndItsRulesHold() {
        SalesTypeFormFragment form = open(2, R.id.create_sales_type_fab);
        fill(form, R.id.et_name, "GoFood");
        form.getView().findViewById(R.id.sharing_revenue).performClick();
        // Sharing on without an amount: refused.
        save(form);
        // Sharing is switched on but no amount is entered, so the save is refused with this toast.
        assertEquals("Periksa kembali komisi", ShadowToast.getTextOfLatestToast());
        form.getView().findViewById(R.id.bt_rp).performClick();
        // With rupiah chosen, 2.5 is refused because a rupiah commission must be a whole number.
        fill(form, R.id.et_amount, "2.5");
        save(form);
        assertEquals("Komisi harus bulat untuk rupiah", ShadowToast.getTextOfLatestToast());
        form.getView().findViewById(R.id.bt_percentage).performClick();
        // The same 20 is accepted once percentage is chosen, and the row below stores it as
        // sharing type 2.
        fill(form, R.id.et_amount, "20");
        save(form);
        String id = form.salesType.getId();
        SalesType saved = TestSupport.onDisk(() -> TestSupport.db().getSalesTypeDao().getById(id));
        assertEquals("GoFood", saved.getName());
        assertEquals(2, saved.getSharingRevenueType());
        assertEquals(20.0, saved.getSharingRevenueAmount(), 0.001);
        assertEquals("Jenis Penjualan berhasil ditambahkan", ShadowToast.getTextOfLatestToast());

        SalesTypeFormFragment again = open(2, R.id.create_sales_type_fab);
        fill(again, R.id.et_name, "gofood");
        save(again);
        assertEquals("Jenis penjualan sudah ada", ShadowToast.getTextOfLatestToast());
        // The second "gofood" form never writes its own id, so only the first sales type exists.
        assertNull(TestSupport.onDisk(() -> TestSupport.db().getSalesTypeDao().getById(again.salesType.getId())));
    }
}

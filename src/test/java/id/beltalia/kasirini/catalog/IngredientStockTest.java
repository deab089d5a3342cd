/*
 * Drives StockActivity under Robolectric on its second tab, Stok Bahan. One test creates an
 * ingredient and then adds stock to it. The other checks that a name taken in another letter case,
 * a SKU held by a product's detail row or a SKU held by another ingredient is refused, with a
 * toast naming who holds it. Forms are reached by tapping through the tab, its list and the detail
 * screen. Rows are checked through TestSupport.onDisk and the DAOs.
 */
package id.beltalia.kasirini.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.IngredientStockFormFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.StockActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.IngredientStockAdd;

/** Ingredient stock (6.7, 6.8): create an ingredient from the Stok Bahan tab, then add stock to it; a taken name or SKU is refused. */
@RunWith(RobolectricTestRunner.class)
public class IngredientStockTest {

    /**
     * Rebuilt in every setUp on top of the seeded admin.
     */
    private StockActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        CatalogFixtures.loggedInAdmin();
        activity = Robolectric.buildActivity(StockActivity.class).setup().get();
        TestSupport.settle();
    }

    /**
     * Returns whatever fragment_container holds at the moment, so the same call yields the tab
     * screen, a form or a detail screen as the test moves through them.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Selects tab index 1 and settles before returning the root, so the tab's add button and list
     * are attached.
     */
    private View ingredientTab() {
        View root = shown().getView();
        ((TabLayout) root.findViewById(R.id.tabs)).getTabAt(1).select();
        TestSupport.settle();
        return root;
    }

    /**
     * Returns the form even when the save is refused, so a caller can check that the form's stock
     * id never reached the table.
     */
    private IngredientStockFormFragment create(String name, String sku) {
        ingredientTab().findViewById(R.id.create_ingredient_fab).performClick();
        TestSupport.settle();
        IngredientStockFormFragment form = (IngredientStockFormFragment) shown();
        ((EditText) form.getView().findViewById(R.id.et_name)).setText(name);
        ((EditText) form.getView().findViewById(R.id.et_sku)).setText(sku);
        form.getView().findViewById(R.id.save_button).performClick();
        TestSupport.settle();
        return form;
    }

    private IngredientStock stored(String id) {
        return TestSupport.onDisk(() -> {
            // The DAO's getById returns a plain Object here, hence the cast; when no row has that
            // id the result is null, which the refusal test relies on.
            Object row = TestSupport.db().getIngredientStockDao().getById(id);
            return (IngredientStock) row;
        });
    }

    @Test
    public void createIngredientThenAddStock() {
        IngredientStockFormFragment form = create("Gula Pasir", "GL-01");
        String id = form.stock.getId();
        assertEquals("Stok Bahan berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        assertEquals("Gula Pasir", stored(id).getName());
        assertEquals("GL-01", stored(id).getSku());

        // Tap its row in the Stok Bahan list, then Tambah Stok.
        RecyclerView list = findIngredientList();
        // Position 0 is the only ingredient in this test, the one just created.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stock_container).performClick();
        TestSupport.settle();
        // From the detail screen, purchase_stock opens the add-stock form.
        shown().getView().findViewById(R.id.purchase_stock).performClick();
        TestSupport.settle();
        View add = shown().getView();
        ((EditText) add.findViewById(R.id.et_amount)).setText("3");
        ((EditText) add.findViewById(R.id.et_purchase_price)).setText("12000");
        add.findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        // The ingredient was created with no amount, and adding 3 leaves the stored amount at 3.0.
        assertEquals(3.0, stored(id).getAmount(), 0.0001);
        // The add is stored as a history row that is not yet synced; 10 caps how many unsynced
        // rows are read.
        List<IngredientStockAdd> adds = TestSupport.onDisk(() -> TestSupport.db().getIngredientStockAddDao().getUnsynced(10));
        assertEquals(1, adds.size());
        assertEquals(3.0, adds.get(0).getAmount(), 0.0001);
    }

    private RecyclerView findIngredientList() {
        View root = ingredientTab();
        // The pager's first child is a RecyclerView that holds the pages, and adapter position 1
        // is the Stok Bahan page.
        RecyclerView pager = (RecyclerView) ((android.view.ViewGroup) root.findViewById(R.id.viewpager)).getChildAt(0);
        View page = pager.findViewHolderForAdapterPosition(1).itemView;
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // A manual measure and layout pass makes the list bind its rows; without it
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void takenNameOrSkuIsRefused() {
        create("Susu", "SU-01");
        // Puts SKU EK-01 on a product, so that the SKU check covers product SKUs as well as
        // ingredient SKUs.
        CatalogFixtures.productWithSku("Es Kopi", "EK-01");

        IngredientStockFormFragment sameName = create("susu", "");
        assertEquals("Bahan sudah ada", ShadowToast.getTextOfLatestToast());
        assertNull(stored(sameName.stock.getId()));
        // Leaves the refused form so that the next create starts again from the tab screen.
        activity.onBackPressed();
        TestSupport.settle();

        IngredientStockFormFragment productSku = create("Kopi Bubuk", "EK-01");
        assertEquals("SKU sudah digunakan untuk produk Es Kopi", ShadowToast.getTextOfLatestToast());
        assertNull(stored(productSku.stock.getId()));
        activity.onBackPressed();
        TestSupport.settle();

        IngredientStockFormFragment ingredientSku = create("Susu Kental", "SU-01");
        assertEquals("SKU sudah digunakan untuk bahan Susu", ShadowToast.getTextOfLatestToast());
        assertNull(stored(ingredientSku.stock.getId()));
    }
}

/*
 * Seeds two categories and five products, one of them soft-deleted, then drives the product list
 * screen and checks which names its rows show. The Produk tab lists the four live products and
 * narrows to one after a search. The Kategori tab's preview dialog for one category lists only
 * that category's live products. names lays a list out and reads every row's name field, so each
 * check compares the exact rows on screen, in order.
 */
package id.beltalia.kasirini.catalog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import Util.DateUtils;
import id.beltalia.kasirini.PreviewProductByProductCategoryDialogFragment;
import id.beltalia.kasirini.ProductActivity;
import id.beltalia.kasirini.ProductCategoryList;
import id.beltalia.kasirini.ProductContainerRootFragment;
import id.beltalia.kasirini.ProductListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductCategory;

/** Product list (job 5.1): the Produk tab lists live products and searches them; a category's preview lists its own. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        CatalogFixtures.loggedInAdmin();
    }

    @Test
    public void listSearchesByNameAndACategoryShowsOnlyItsProducts() {
        ProductCategory drinks = new ProductCategory("Minuman");
        ProductCategory food = new ProductCategory("Makanan");
        TestSupport.onDisk(() -> {
            // Categories are stored before the products that point at them, all inside one onDisk
            // call; product writes each row through update.
            TestSupport.db().getProductCategoryDao().insert(drinks, food);
            product(new Product(), "Es Teh", drinks);
            product(new Product(), "Kopi Susu", drinks);
            product(new Product(), "Nasi Goreng", food);
            product(new Product(), "Roti Bakar", food);
            Product gone = new Product();
            // Mie Goreng gets a deletion time, so it must not show up in the list, the search
            // result or the preview.
            gone.setDeletedAt(DateUtils.nowWib());
            product(gone, "Mie Goreng", food);
            return null;
        });

        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class).setup().get();
        TestSupport.settle();
        ProductContainerRootFragment root = (ProductContainerRootFragment)
                activity.getSupportFragmentManager().findFragmentByTag("listtag");
        // The tab fragments are read from the pager adapter of the root fragment tagged "listtag";
        // index 0 is the product list and index 1 the category list.
        ProductListFragment list = (ProductListFragment) root.pagerAdapter.fragments.get(0);
        assertEquals(Arrays.asList("Es Teh", "Kopi Susu", "Nasi Goreng", "Roti Bakar"), names(list.recyclerView));

        // Typing narrows the list once the search delay has passed.
        ((EditText) list.getView().findViewById(R.id.search_view)).setText("goreng");
        // Waits until a single row remains rather than settling once; the lower-case "goreng" must
        // match Nasi Goreng but not the deleted Mie Goreng.
        TestSupport.settleUntil(() -> names(list.recyclerView).size() == 1);
        assertEquals(Arrays.asList("Nasi Goreng"), names(list.recyclerView));

        // Kategori tab: the preview of "Makanan" lists only that category's live products.
        ((TabLayout) root.getView().findViewById(R.id.tabs)).getTabAt(1).select();
        TestSupport.settle();
        ProductCategoryList categories = (ProductCategoryList) root.pagerAdapter.fragments.get(1);
        // The category row is found by its shown name rather than by a fixed position.
        int row = names(categories.recyclerView).indexOf("Makanan");
        categories.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.preview).performClick();
        TestSupport.settle();
        // The preview is shown through the category list's child fragment manager under the tag
        // "dialog".
        PreviewProductByProductCategoryDialogFragment preview = (PreviewProductByProductCategoryDialogFragment)
                categories.getChildFragmentManager().findFragmentByTag("dialog");
        assertEquals("Makanan", preview.toolbar.getTitle().toString());
        assertEquals(Arrays.asList("Nasi Goreng", "Roti Bakar"), names(preview.recyclerView));
    }

    private static void product(Product product, String name, ProductCategory category) {
        product.setName(name);
        product.setPrice(10000);
        product.setStatus(1);
        product.setProductCategoryId(category.getId());
        TestSupport.db().getProductDao().update(product);
    }

    /** The names the rows on screen show, in order. */
    private static List<String> names(RecyclerView rows) {
        rows.measure(0, 0);
        // A 5000-pixel height leaves room for every row to be laid out, because
        // findViewHolderForAdapterPosition gives null for a row that has no view holder.
        rows.layout(0, 0, 1000, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        }
        return names;
    }
}

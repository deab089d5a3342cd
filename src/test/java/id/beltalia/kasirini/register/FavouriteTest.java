/*
 * Exercises two pages of the register's product list pager. The first test writes a favourite row
 * for Kopi straight into the database. It then opens the favourite's detail from the favourites
 * page, saves it, and checks the stored item and the sale's grand total. The second test counts
 * adapter change notifications on the category page. A typed search must still give the same
 * number of refreshes after the cashier has left that page and come back twice.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Util.DateUtils;
import id.beltalia.kasirini.POSFavouriteProductFragment;
import id.beltalia.kasirini.POSProductCategoryFragment;
import id.beltalia.kasirini.POSProductListFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.FavouriteProduct;
import id.beltalia.kasirini.model.Product;

/** Job 2.1: a favourite on the first tab of the register opens its product, which goes into the cart. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
    }

    @Test
    public void tappingAFavouriteAddsItsProductToTheCart() {
        // A second product exists, so the favourite must point at Kopi by its id rather than by
        // being the only product.
        RegisterFixtures.product("Air", 5000, null);
        Product coffee = RegisterFixtures.product("Kopi", 9000, null);
        // The favourite links to Kopi by id at position 0, with the same productable type that
        // FavouriteEditTest expects for a plain product.
        FavouriteProduct favourite = new FavouriteProduct("Kopi", 0, coffee.getId());
        favourite.setId("fav-1");
        favourite.setProductableType("App\\Product");
        favourite.setCreatedAt(DateUtils.nowWib());
        favourite.setUpdatedAt(DateUtils.nowWib());
        // The row is written through the DAO inside TestSupport.onDisk before Pos.open, so it is
        // already stored when the register starts.
        TestSupport.onDisk(() -> {
            TestSupport.db().getFavouriteProductDao().insert(favourite);
            return null;
        });
        Pos pos = Pos.open();
        pos.productList().viewPager.setCurrentItem(0, false);
        TestSupport.settle();

        POSFavouriteProductFragment page = TestSupport.find(pos.activity.getSupportFragmentManager(), POSFavouriteProductFragment.class);
        assertNotNull("favourite page", page);
        Pos.tapRow(page.recyclerView, 0, R.id.container);
        // The lookup is by the DialogFragment class, so the product detail must be the dialog
        // fragment that is found at this point.
        DialogFragment detail = TestSupport.find(pos.activity.getSupportFragmentManager(), DialogFragment.class);
        View root = Pos.root(detail);
        root.findViewById(R.id.save_button).performClick();
        TestSupport.settle();

        assertEquals("Kopi", Pos.value("SELECT name FROM transaction_item"));
        // One Kopi at 9000 with no discount gives a grand total of 9000.
        assertEquals(9000, Pos.num("SELECT grandTotal FROM `transaction`"), 0);
    }

    /** A typed category search loads the list once, however often the cashier left the tab and came back. */
    @Test
    public void categorySearchLoadsOnceAfterSwitchingTabs() throws Exception {
        Pos pos = Pos.open();
        POSProductListFragment list = pos.productList();
        list.viewPager.setCurrentItem(1, false);
        TestSupport.settle();
        POSProductCategoryFragment categories = TestSupport.find(pos.activity.getSupportFragmentManager(), POSProductCategoryFragment.class);
        // A one-element array lets the anonymous observer increment a count that the test can read
        // and reset.
        int[] refreshes = {0};
        categories.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { refreshes[0]++; }
        });
        categories.searchCategory.setText("a");
        // The first search's refresh count is the baseline; extra refreshes caused by switching
        // tabs would raise the later count above it.
        TestSupport.settleUntil(() -> refreshes[0] > 0);
        int once = refreshes[0];
        // Two round trips go to page 2 and back to page 1.
        for (int i = 0; i < 2; i++) {
            list.viewPager.setCurrentItem(2, false);
            list.viewPager.setCurrentItem(1, false);
            TestSupport.settle();
        }
        // The count restarts at zero, so only the second search's refreshes are compared with the
        // baseline.
        refreshes[0] = 0;
        categories.searchCategory.setText("b");
        TestSupport.settleUntil(() -> refreshes[0] >= once);
        // The 400 ms sleep and the settle that follows give a late extra refresh time to arrive
        // before the equality check.
        Thread.sleep(400);
        TestSupport.settle();
        assertEquals(once, refreshes[0]);
    }
}

/*
 * Checks the favourites grid's edit flow from the register's first page. A long press on the first
 * cell followed by a tap stores an empty slot row. A tap on the rebuilt grid then opens a kind
 * chooser and a product chooser, whose first row fills the slot. Each step is read back from the
 * favourite_product table through Pos.value and Pos.num, after TestSupport.settle() has run.
 */
package id.beltalia.kasirini.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import id.beltalia.kasirini.ChoosePOSFavouriteDialogFragment;
import id.beltalia.kasirini.ChooseProductDialogFragment;
import id.beltalia.kasirini.POSFavouriteProductFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.Product;

/** Job 2.2: in edit mode (long press) the cashier adds a slot to the favourites grid and puts a product in it. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteEditTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        RegisterFixtures.cashier();
    }

    @Test
    public void slotAddedInEditModeHoldsTheChosenProduct() {
        Product coffee = RegisterFixtures.product("Kopi", 9000, null);
        Pos pos = Pos.open();
        // Page 0 of the product list's pager holds the favourites page; false switches pages
        // without a smooth scroll.
        pos.productList().viewPager.setCurrentItem(0, false);
        TestSupport.settle();
        POSFavouriteProductFragment page = TestSupport.find(pos.activity.getSupportFragmentManager(), POSFavouriteProductFragment.class);
        assertNotNull("favourite page", page);

        // The grid is laid out at 1080 by 1920 first, so that findViewByPosition has a row 0 view
        // to return.
        Pos.layout(page.recyclerView);
        View add = page.recyclerView.getLayoutManager().findViewByPosition(0);
        add.findViewById(R.id.box).performLongClick();
        TestSupport.settle();
        Pos.tapRow(page.recyclerView, 0, R.id.box);
        // An empty slot is a row whose productableId is the empty string, and exactly one must
        // exist after the tap.
        assertEquals("empty slot stored", 1, Pos.num("SELECT count(*) FROM favourite_product WHERE productableId = ''"), 0);

        // The grid is rebuilt for the new slot.
        page = TestSupport.find(pos.activity.getSupportFragmentManager(), POSFavouriteProductFragment.class);
        // Row 0 of the rebuilt grid is the stored empty slot, and tapping it opens the chooser of
        // what the slot holds.
        Pos.tapRow(page.recyclerView, 0, R.id.box);
        ChoosePOSFavouriteDialogFragment kind = TestSupport.find(pos.activity.getSupportFragmentManager(), ChoosePOSFavouriteDialogFragment.class);
        Pos.root(kind).findViewById(R.id.choose_product).performClick();
        TestSupport.settle();
        ChooseProductDialogFragment products = TestSupport.find(pos.activity.getSupportFragmentManager(), ChooseProductDialogFragment.class);
        assertNotNull("product chooser", products);
        // The first row of the product chooser is taken; Kopi is the only product created, so it
        // is the one expected below.
        Pos.tapRow(products.recyclerView, 0, R.id.container);

        // Rows with the ADD_PLACEHOLDER id are left out, so only the filled slot is counted: one
        // live row.
        assertEquals(1, Pos.num("SELECT count(*) FROM favourite_product WHERE deletedAt IS NULL AND productableId <> 'ADD_PLACEHOLDER'"), 0);
        assertEquals(coffee.getId(), Pos.value("SELECT productableId FROM favourite_product WHERE position = 0"));
        assertEquals("Kopi", Pos.value("SELECT name FROM favourite_product WHERE position = 0"));
        assertEquals("App\\Product", Pos.value("SELECT productableType FROM favourite_product WHERE position = 0"));
    }
}

/*
 * Drives the stock screens through Robolectric and checks what each screen writes to the database
 * and shows. openStock starts StockActivity and keeps it in the activity field. The click, fill,
 * back and historyRows helpers then act on whichever fragment currently fills fragment_container,
 * so every step reads the screen left by the step before it. Most steps are followed by
 * TestSupport.settle before anything is read back. Stored values are read through
 * TestSupport.onDisk and compared with what the screens should have saved: SKU and alert settings,
 * mutation history rows and ingredient amounts. The last tests cover the bulk screens reached from
 * the mutation page and the standalone item and ingredient stock activities, including after
 * recreation.
 */
package id.beltalia.kasirini.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import Util.DateUtils;
import id.beltalia.kasirini.BulkStockRevisionActivity;
import id.beltalia.kasirini.BulkStockWastedActivity;
import id.beltalia.kasirini.IngredientStockActivity;
import id.beltalia.kasirini.ItemStockActivity;
import id.beltalia.kasirini.OpnameStockActivity;
import id.beltalia.kasirini.PurchaseStockActivity;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.StockActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.IngredientStockUsage;
import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.ItemStockUsage;

/**
 * Stock screens: item-stock settings (6.2), item and ingredient history lists (6.6, 6.9), the bulk
 * mutation page (6.10) and the standalone stock screens (6.13).
 */
@RunWith(RobolectricTestRunner.class)
public class StockScreensTest {

    /**
     * Set only by openStock, so shown, click, fill and back all need openStock to have run first
     * in the test.
     */
    private StockActivity activity;

    @Before
    public void setUp() {
        // The database is reset before the admin login fixture is created, so each test starts
        // with only its own rows.
        TestSupport.reset();
        CatalogFixtures.loggedInAdmin();
    }

    private void openStock() {
        // setup() runs the activity through create, start and resume; the settle that follows lets
        // the first fragment appear before the test looks for it.
        activity = Robolectric.buildActivity(StockActivity.class).setup().get();
        TestSupport.settle();
    }

    /**
     * The answer changes as the test navigates, because each click can replace the fragment in
     * this container.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Without a measure and layout no row is bound, and findViewHolderForAdapterPosition returns
     * null. measure(0, 0) passes unspecified specs, and the fixed 1000 by 2000 bounds leave room
     * for the first rows.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static void tapFirstStock(RecyclerView list) {
        // The click goes to the row's stock_container view rather than to the row itself. If the
        // list is empty, position 0 has no holder and this throws.
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stock_container).performClick();
        TestSupport.settle();
    }

    private void click(int id) {
        // The id is looked up inside the shown fragment's view, so a button from an earlier screen
        // can't be clicked. Settling afterwards lets any new fragment take the container.
        shown().getView().findViewById(id).performClick();
        TestSupport.settle();
    }

    /**
     * No settle is needed here, since the text is only read when a later save button is clicked.
     */
    private void fill(int id, String text) {
        ((EditText) shown().getView().findViewById(id)).setText(text);
    }

    private void back() {
        // Back leaves the current screen, and the settle lets the previous fragment return to the
        // container.
        activity.onBackPressed();
        TestSupport.settle();
    }

    /** Rows the history screen opened by the button shows; Back returns to the detail. */
    private int historyRows(int button) {
        // Opens the history screen for the button, reads its row count while it is shown, then
        // goes back so the next call starts from the detail again.
        click(button);
        RecyclerView rows = shown().getView().findViewById(R.id.recycler_view);
        int count = rows.getAdapter().getItemCount();
        back();
        return count;
    }

    private static double ingredientAmount(String id) {
        // Reads the stored ingredient amount straight from the database, not from the screen.
        return TestSupport.onDisk(() -> ((IngredientStock) TestSupport.db().getIngredientStockDao().getById(id)).getAmount());
    }

    @Test
    public void itemStockSettingsAreSavedAndATakenSkuIsRefused() {
        // Creates an item stock with an amount of 4; its id is kept so the saved row can be
        // checked after each save.
        String stockId = CatalogFixtures.itemStock("Roti Tawar", 4);
        // A product already holding SKU RS-01 makes the first save attempt below collide with it.
        CatalogFixtures.productWithSku("Roti Sobek", "RS-01");
        openStock();
        tapFirstStock(shown().getView().findViewById(R.id.recycler_view));
        click(R.id.edit);

        fill(R.id.et_sku, "RS-01");
        fill(R.id.et_min_amount_to_alert, "2");
        click(R.id.save_button);
        // The toast names the product that holds the SKU. The next line shows that the refused
        // save left the stock's SKU null on disk.
        assertEquals("SKU sudah digunakan untuk produk Roti Sobek", ShadowToast.getTextOfLatestToast());
        assertEquals(null, TestSupport.onDisk(() -> TestSupport.db().getItemStockDao().getById(stockId)).getSku());

        // Only the SKU changes here. The alert field still holds "2" from the refused attempt,
        // which is why the stored minimum is asserted as 2.0.
        fill(R.id.et_sku, "RT-01");
        click(R.id.save_button);
        assertEquals("Stok Item berhasil diubah", ShadowToast.getTextOfLatestToast());
        ItemStock saved = TestSupport.onDisk(() -> TestSupport.db().getItemStockDao().getById(stockId));
        assertEquals("RT-01", saved.getSku());
        assertEquals(2.0, saved.getMinStockToAlert(), 0.0001);
    }

    @Test
    public void itemStockHistoryListsShowEachMutation() {
        String stockId = CatalogFixtures.itemStock("Roti Bakar", 10);
        // Writes a type 1 usage row of -1 straight to the database, so the usage history has one
        // entry without a sale going through the screens.
        ItemStockUsage sold = new ItemStockUsage();
        sold.setItemStockId(stockId);
        sold.setType(1);
        sold.setAmount(-1);
        sold.setCreatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getItemStockUsageDao().save(sold);
            return null;
        });
        openStock();
        tapFirstStock(shown().getView().findViewById(R.id.recycler_view));

        // Each save must leave the detail screen shown, because the next click looks up its button
        // in the shown fragment.
        click(R.id.purchase_stock);
        fill(R.id.et_amount, "5");
        fill(R.id.et_purchase_price, "2000");
        click(R.id.save_button);
        click(R.id.opname_stock);
        fill(R.id.et_amount, "12");
        click(R.id.save_button);
        click(R.id.wasted_stock);
        fill(R.id.et_amount, "2");
        fill(R.id.et_note, "gosong");
        click(R.id.save_button);

        // One purchase, one opname and one wasted entry were made through the screens, and one
        // usage row was written directly, so each history shows exactly one row.
        assertEquals(1, historyRows(R.id.purchase_history));
        assertEquals(1, historyRows(R.id.opname_history));
        assertEquals(1, historyRows(R.id.wasted_history));
        assertEquals(1, historyRows(R.id.usage_history));
    }

    @Test
    public void ingredientMutationsSetTheStockAndShowInTheirHistory() {
        // The id is read before the row is saved, so an IngredientStock has its id from
        // construction and the usage row can point to it.
        IngredientStock flour = new IngredientStock();
        flour.setName("Tepung");
        IngredientStockUsage used = new IngredientStockUsage();
        used.setIngredientStockId(flour.getId());
        used.setType(1);
        used.setAmount(-1);
        used.setCreatedAt(DateUtils.nowWib());
        TestSupport.onDisk(() -> {
            TestSupport.db().getIngredientStockDao().save(flour);
            TestSupport.db().getIngredientStockUsageDao().save(used);
            return null;
        });
        openStock();
        View root = shown().getView();
        ((TabLayout) root.findViewById(R.id.tabs)).getTabAt(1).select();
        TestSupport.settle();
        // The pager view's first child is taken as a RecyclerView, which holds the pages as rows.
        RecyclerView pager = (RecyclerView) ((android.view.ViewGroup) root.findViewById(R.id.viewpager)).getChildAt(0);
        // Page position 1 is the ingredient page, and its own recycler_view list is where the
        // first ingredient row is tapped.
        tapFirstStock(laidOut(pager).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_view));

        // Each mutation sets the on-hand amount: add 3, count 5, waste 1.
        click(R.id.purchase_stock);
        fill(R.id.et_amount, "3");
        fill(R.id.et_purchase_price, "12000");
        click(R.id.save_button);
        // The asserted amounts trace 3 after the purchase, then 5 because the opname count
        // replaces the amount instead of adding to it, then 5 − 1 = 4 after the waste.
        assertEquals(3.0, ingredientAmount(flour.getId()), 0.0001);
        click(R.id.opname_stock);
        fill(R.id.et_amount, "5");
        click(R.id.save_button);
        assertEquals(5.0, ingredientAmount(flour.getId()), 0.0001);
        click(R.id.wasted_stock);
        fill(R.id.et_amount, "1");
        fill(R.id.et_note, "basi");
        click(R.id.save_button);
        assertEquals(4.0, ingredientAmount(flour.getId()), 0.0001);

        // Each of the three mutations made through the screens and the usage row saved beforehand
        // shows as a single history row.
        assertEquals(1, historyRows(R.id.purchase_history));
        assertEquals(1, historyRows(R.id.opname_history));
        assertEquals(1, historyRows(R.id.wasted_history));
        assertEquals(1, historyRows(R.id.usage_history));
    }

    @Test
    public void mutationPageOpensTheBulkScreens() {
        openStock();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(StockActivity.NAV_MUTATION);
        TestSupport.settle();
        // The buttons, screens and titles arrays are read by the same index i, so they must keep
        // the same length and order.
        int[] buttons = {R.id.purchase_stock, R.id.opname_stock, R.id.stock_wasted, R.id.stock_revision};
        Class<?>[] screens = {PurchaseStockActivity.class, OpnameStockActivity.class, BulkStockWastedActivity.class, BulkStockRevisionActivity.class};
        // Each bulk screen shows only its page, under this title.
        String[] titles = {"Pembelian Stok", "Stok Opname", "Terbuang stok bulk", "Revisi stok bulk"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            TestSupport.settle();
            // Takes the intent that the click recorded as started; the next line checks that it
            // targets the expected screen class.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The screen is built from the recorded intent, so it gets the same extras. asSubclass
            // is needed because the array element type is Class<?>.
            android.app.Activity screen = Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), next).setup().get();
            TestSupport.settle();
            // The content view's first child is the screen's layout root, and that root's first
            // child is taken as the title TextView.
            android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(titles[i], ((TextView) page.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void standaloneStockScreensListTheStockAndOpenItsDetail() {
        // The item stock amount 6 is what tv_available_stock must show once the detail is open.
        CatalogFixtures.itemStock("Susu Kotak", 6);
        ItemStockActivity items = Robolectric.buildActivity(ItemStockActivity.class).setup().get();
        TestSupport.settle();
        // The list lives in the fragment tagged "listtag". Tapping its first row puts the detail
        // into fragment_container, which the next line reads.
        tapFirstStock(items.getSupportFragmentManager().findFragmentByTag("listtag").getView().findViewById(R.id.recycler_view));
        View detail = items.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals("Susu Kotak", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("6", ((TextView) detail.findViewById(R.id.tv_available_stock)).getText().toString());

        IngredientStock salt = new IngredientStock();
        salt.setName("Garam");
        salt.setAmount(3);
        TestSupport.onDisk(() -> {
            TestSupport.db().getIngredientStockDao().save(salt);
            return null;
        });
        // Garam is saved before this activity is built, so its list already holds the row when it
        // first loads.
        IngredientStockActivity ingredients = Robolectric.buildActivity(IngredientStockActivity.class).setup().get();
        TestSupport.settle();
        tapFirstStock(ingredients.getSupportFragmentManager().findFragmentByTag("listtag").getView().findViewById(R.id.recycler_view));
        View ingredient = ingredients.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals("Garam", ((TextView) ingredient.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Fragments in the phone layout's fragment_container. */
    private static long inContainer(androidx.fragment.app.FragmentActivity screen) {
        // Counts the fragments attached to fragment_container. A recreation that restores the old
        // list and also adds a new one would count 2.
        return screen.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_container).count();
    }

    @Test
    public void recreatedStandaloneStockScreensShowOneList() {
        // Each screen is recreated once after setup, and exactly one fragment must remain in the
        // container afterwards.
        org.robolectric.android.controller.ActivityController<ItemStockActivity> items = Robolectric.buildActivity(ItemStockActivity.class).setup();
        TestSupport.settle();
        items.recreate();
        TestSupport.settle();
        assertEquals(1, inContainer(items.get()));

        org.robolectric.android.controller.ActivityController<IngredientStockActivity> ingredients = Robolectric.buildActivity(IngredientStockActivity.class).setup();
        TestSupport.settle();
        ingredients.recreate();
        TestSupport.settle();
        assertEquals(1, inContainer(ingredients.get()));
    }
}

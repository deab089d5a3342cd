/*
 * Drives StockActivity under Robolectric against one item stock of 10 units, seeded by
 * CatalogFixtures.itemStock. Each test opens the item's detail screen from the Stok Item list,
 * presses add, opname or waste, fills the form and saves it. It then checks the on-hand amount and
 * the unsynced history rows. The trace runs 10, plus 5 added to 15, counted to 12, minus 2 wasted
 * to 10. The second test checks that a zero amount, a thirteen-digit amount and a waste without a
 * note are refused and leave stock and history untouched.
 */
package id.beltalia.kasirini.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.ItemStockDetailFragment;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.StockActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.ItemStockAdd;
import id.beltalia.kasirini.model.ItemStockOpname;
import id.beltalia.kasirini.model.ItemStockWaste;

/** Item stock (6.1, 6.3-6.5): from the Stok Item list, add stock, count (opname) and waste; each changes the on-hand amount and writes its history row. */
@RunWith(RobolectricTestRunner.class)
public class ItemStockTest {

    private StockActivity activity;
    /**
     * The item stock id returned by the fixture; amount() reads that row back after each step.
     */
    private String stockId;

    @Before
    public void setUp() {
        TestSupport.reset();
        CatalogFixtures.loggedInAdmin();
        stockId = CatalogFixtures.itemStock("Roti Bakar", 10);
        activity = Robolectric.buildActivity(StockActivity.class).setup().get();
        TestSupport.settle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps the item's row in the Stok Item list and returns the detail screen it opens. */
    private ItemStockDetailFragment openDetail() {
        RecyclerView list = shown().getView().findViewById(R.id.recycler_view);
        // A manual measure and layout pass makes the list bind its rows; without it there is no
        // view holder at position 0 to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stock_container).performClick();
        TestSupport.settle();
        return (ItemStockDetailFragment) shown();
    }

    private double amount() {
        return TestSupport.onDisk(() -> TestSupport.db().getItemStockDao().getById(stockId)).getAmount();
    }

    /**
     * The button chooses which form opens. The note is filled only when one is given, and the
     * purchase form also gets a price of 2000.
     */
    private void submit(int button, String amount, String note) {
        View detail = shown().getView();
        detail.findViewById(button).performClick();
        TestSupport.settle();
        View form = shown().getView();
        ((EditText) form.findViewById(R.id.et_amount)).setText(amount);
        if (note != null) {
            ((EditText) form.findViewById(R.id.et_note)).setText(note);
        }
        if (button == R.id.purchase_stock) {
            ((EditText) form.findViewById(R.id.et_purchase_price)).setText("2000");
        }
        form.findViewById(R.id.save_button).performClick();
        TestSupport.settle();
    }

    @Test
    public void addOpnameAndWasteChangeStockAndWriteHistory() {
        ItemStockDetailFragment detail = openDetail();
        assertEquals("Roti Bakar", ((TextView) detail.getView().findViewById(R.id.tv_name)).getText().toString());
        // The available stock shows as "10", not "10.0".
        assertEquals("10", ((TextView) detail.getView().findViewById(R.id.tv_available_stock)).getText().toString());

        submit(R.id.purchase_stock, "5", "beli pasar");
        // Adding 5 to the seeded 10 gives 15.
        assertEquals(15.0, amount(), 0.0001);
        List<ItemStockAdd> adds = TestSupport.onDisk(() -> TestSupport.db().getItemStockAddDao().getUnsynced(10));
        assertEquals(1, adds.size());
        assertEquals(5.0, adds.get(0).getAmount(), 0.0001);
        assertEquals(2000L, adds.get(0).getPurchasePrice());

        submit(R.id.opname_stock, "12", "hitung ulang");
        // An opname sets the counted amount outright, so 15 becomes 12 and the history row records
        // 12, not the difference.
        assertEquals(12.0, amount(), 0.0001);
        List<ItemStockOpname> opnames = TestSupport.onDisk(() -> TestSupport.db().getItemStockOpnameDao().getUnsynced(10));
        assertEquals(1, opnames.size());
        assertEquals(12.0, opnames.get(0).getAmount(), 0.0001);

        submit(R.id.wasted_stock, "2", "gosong");
        // Wasting 2 from 12 leaves 10, and the waste row stores the amount as -2.
        assertEquals(10.0, amount(), 0.0001);
        List<ItemStockWaste> wastes = TestSupport.onDisk(() -> TestSupport.db().getItemStockWasteDao().getUnsynced(10));
        assertEquals(1, wastes.size());
        assertEquals(-2.0, wastes.get(0).getAmount(), 0.0001);
    }

    @Test
    public void invalidAmountsAndWasteWithoutNoteAreRefused() {
        openDetail();
        submit(R.id.purchase_stock, "0", null);
        // Zero is refused with this message, so an add must be above zero.
        assertEquals("Jumlah tidak boleh negatif", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        TestSupport.settle();

        // Thirteen digits: the double prints short as "1.0E12", yet the amount is too large.
        submit(R.id.purchase_stock, "1000000000000", null);
        // The price is not filled here because the amount check fails first.
        assertEquals("Jumlah terlalu besar", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        TestSupport.settle();
        submit(R.id.wasted_stock, "1000000000000", "gosong");
        assertEquals("Jumlah terlalu besar", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        TestSupport.settle();

        // An empty note is refused for waste, even with a valid amount of 3.
        submit(R.id.wasted_stock, "3", "");
        assertEquals("Catatan wajib diisi", ShadowToast.getTextOfLatestToast());

        // None of the refused saves moved the seeded 10, and none wrote an add or a waste row.
        assertEquals(10.0, amount(), 0.0001);
        assertEquals(0, TestSupport.onDisk(() -> TestSupport.db().getItemStockAddDao().getUnsynced(10)).size());
        assertEquals(0, TestSupport.onDisk(() -> TestSupport.db().getItemStockWasteDao().getUnsynced(10)).size());
    }
}

/*
 * Tests the sales summary's totals under the all-devices and this-device toggle, the refund lines
 * on its sales row, and the daily sales graph with its PNG export. setUp resets shared state, then
 * loads a session and three sales of 30000, 25000 and 20000. open, pick and row are
 * package-visible because ReportProfitTest uses them too. pick opens a report by calling
 * ReportMenuClickListener directly and reads the fragment back by its tag, so the tests reach the
 * fragment the drawer would show without tapping a view.
 */
package id.beltalia.kasirini.report;

import static id.beltalia.kasirini.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Collections;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.Report.ReportMenuClickListener;
import id.beltalia.kasirini.Report.Sales.ReportDailySalesGraphFragment;
import id.beltalia.kasirini.Report.Sales.ReportSalesSummaryFragment;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.RefundedTransactionItem;

/** 12.1, 12.2: the sales summary with the SEMUA / PERANGKAT INI toggle, and the sales graphs. */
@RunWith(RobolectricTestRunner.class)
public class ReportSalesTest {

    @Before
    public void setUp() {
        // Order matters: the sales fixture needs the session that the line before creates.
        TestSupport.reset();
        ReportFixtures.session();
        ReportFixtures.sales();
    }

    static ReportActivity open() {
        // settle() lets the activity's posted work finish, so callers see loaded data.
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Picks the drawer entry with this id, as a tap on it would. */
    static Fragment pick(ReportActivity activity, int menuId) {
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        // A new listener bound to the activity does what the drawer's own listener does on a child
        // tap.
        ReportMenuClickListener listener = new ReportMenuClickListener(activity);
        // Groups are scanned in order and the children of each in turn; the first entry with a
        // matching id is used.
        for (int g = 0; g < activity.menuGroups.size(); g++) {
            List<id.beltalia.kasirini.Object.MenuModel> children = activity.menuChildren.get(activity.menuGroups.get(g));
            for (int c = 0; c < children.size(); c++) {
                if (children.get(c).getId() == menuId) {
                    // The child position c is passed both as the position and as the id, and no
                    // child view is passed.
                    listener.onChildClick(list, null, g, c, c);
                    settle();
                    // The listener shows the report under the tag "REPORT_ITEM"; settle() has
                    // already let that fragment transaction run.
                    return activity.getSupportFragmentManager().findFragmentByTag("REPORT_ITEM");
                }
            }
        }
        // An unknown id fails the test at once instead of returning null for the caller to cast.
        throw new AssertionError("no menu entry " + menuId);
    }

    /**
     * Typed as List<?> so it serves both summary.items and the payment-method summaries; every
     * element is cast to Summary and the first row of the type is returned.
     */
    static Summary row(List<?> items, int type) {
        for (Object o : items) {
            if (((Summary) o).getType() == type) {
                return (Summary) o;
            }
        }
        throw new AssertionError("no summary row " + type);
    }

    @Test
    public void summaryTotalsFollowTheDeviceToggle() {
        ReportActivity activity = open();
        ReportSalesSummaryFragment summary = (ReportSalesSummaryFragment) pick(activity, 101);
        assertEquals("Ringkasan Penjualan", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // All devices: 30000 + 25000 + 20000, 3 transactions, 6 items. Profit counts only what the
        // server has calculated (ReportProfitTest): none yet, so the three transactions show as pending.
        assertEquals(75000, row(summary.items, Summary.SALES).getAmount(), 0);
        // With 3 transactions and 6 items, sales per transaction is 75000 / 3 = 25000 and items
        // per transaction is 6 / 3 = 2.
        assertEquals(3, row(summary.items, Summary.TRANSACTION).getAmount(), 0);
        assertEquals(6, row(summary.items, Summary.TRANSACTION_ITEM).getAmount(), 0);
        assertEquals(0, row(summary.items, Summary.PROFIT).getAmount(), 0);
        // The profit row's custom text is the count of transactions still waiting for a profit
        // figure, here all 3.
        assertEquals("3", row(summary.items, Summary.PROFIT).getCustomText());
        assertEquals(25000, row(summary.items, Summary.SALES_PER_TRANSACTION).getAmount(), 0);
        assertEquals(2, row(summary.items, Summary.ITEM_PER_TRANSACTION).getAmount(), 0);

        TextView showType = activity.findViewById(R.id.show_type);
        // One tap switches to this device only.
        showType.performClick();
        settle();
        assertEquals("PERANGKAT\nINI", showType.getText().toString());
        // This device made the 30000 and 25000 sales, 55000 in 2 transactions; the 20000 sale with
        // its 2 items is left out, so 6 items drop to 4.
        assertEquals(55000, row(summary.items, Summary.SALES).getAmount(), 0);
        assertEquals(2, row(summary.items, Summary.TRANSACTION).getAmount(), 0);
        assertEquals(4, row(summary.items, Summary.TRANSACTION_ITEM).getAmount(), 0);

        // A second tap brings back all devices and the full 75000.
        showType.performClick();
        settle();
        assertEquals("SEMUA", showType.getText().toString());
        assertEquals(75000, row(summary.items, Summary.SALES).getAmount(), 0);
        // The same fragment instance is still attached after both toggles, so the totals are
        // recomputed in place.
        assertTrue(summary.isAdded());
    }

    /** The sales row's "Total awal" and "Refund/Void" lines show on a day with a refund and go on a day without sales. */
    @Test
    public void refundLinesLeaveWithTheRangeThatHadThem() {
        // A refund of 1 unit of item "t1-i", worth 10000, made at 11 today so that it falls in
        // today's range.
        RefundedTransactionItem refund = new RefundedTransactionItem();
        refund.setTransactionItemId("t1-i");
        refund.setAmount(1);
        refund.setRefundedMoney(10000);
        refund.setCreatedAt(ReportFixtures.today(11));
        refund.setUpdatedAt(ReportFixtures.today(11));
        // The insert goes through TestSupport.onDisk, which hands back the value the block
        // returns, here null.
        TestSupport.onDisk(() -> {
            TestSupport.db().getRefundedTransactionDao().insertItems(Collections.singletonList(refund));
            return null;
        });
        ReportActivity activity = open();
        ReportSalesSummaryFragment summary = (ReportSalesSummaryFragment) pick(activity, 101);
        TextView total = salesRow(summary).findViewById(R.id.total);
        assertTrue(total.isShown());
        // "Total awal" shows the 75000 before the refund is taken off.
        assertEquals("Total awal:\nRp.75.000", total.getText().toString());

        // date_before moves the range back one day, where the fixture has no sales.
        summary.getView().findViewById(R.id.date_before).performClick();
        settle();
        assertEquals(0, row(summary.items, Summary.SALES).getAmount(), 0);
        View yesterday = salesRow(summary);
        assertFalse(yesterday.findViewById(R.id.total).isShown());
        assertFalse(yesterday.findViewById(R.id.refund).isShown());
    }

    private static View salesRow(ReportSalesSummaryFragment summary) {
        // measure(0, 0) uses the UNSPECIFIED mode; measuring and then laying out at 1000 by 4000
        // makes the RecyclerView bind its rows, and without this findViewHolderForAdapterPosition
        // returns null.
        summary.recyclerView.measure(0, 0);
        summary.recyclerView.layout(0, 0, 1000, 4000);
        // The adapter position is the index of the sales row in items.
        return summary.recyclerView.findViewHolderForAdapterPosition(summary.items.indexOf(row(summary.items, Summary.SALES))).itemView;
    }

    /** 12.2: a sales graph shows one bar per hour sold, and its export writes a PNG into DCIM. */
    @Test
    public void salesGraphShowsBarsAndExportsPng() {
        ReportActivity activity = open();
        // 1011 is the daily sales graph entry.
        ReportDailySalesGraphFragment graph = (ReportDailySalesGraphFragment) pick(activity, 1011);
        assertEquals("Grafik Penjualan Harian", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        BarDataSet bars = graph.chart.getData().getDataSetByIndex(0);
        java.util.Map<Float, Float> byHour = new java.util.HashMap<>();
        // Hours without sales hold zero-height bars; only non-zero bars are kept, keyed by the
        // hour on the x axis.
        for (BarEntry e : bars.getValues()) {
            if (e.getY() != 0) {
                byHour.put(e.getX(), e.getY());
            }
        }
        assertEquals(3, byHour.size());
        // Each sale sits in its own hour: 30000 at 10, 25000 at 11, 20000 at 12.
        assertEquals(30000f, byHour.get(10f), 0);
        assertEquals(25000f, byHour.get(11f), 0);
        assertEquals(20000f, byHour.get(12f), 0);

        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // Calling the permission callback with a grant starts the export straight away, with no
        // dialog.
        graph.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Only PNG files whose names start with the chart's prefix are counted.
        File[] saved = dcim.listFiles((dir, name) -> name.startsWith("BarChartActivity_") && name.endsWith(".png"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("Saving SUCCESSFUL!", ShadowToast.getTextOfLatestToast());

        // A refused permission saves nothing.
        graph.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Saving FAILED!", ShadowToast.getTextOfLatestToast());
        // A count of every file in DCIM, with no name filter, shows that the refused attempt added
        // nothing.
        assertEquals(1, dcim.listFiles().length);
    }
}

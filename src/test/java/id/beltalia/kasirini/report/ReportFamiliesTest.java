package id.beltalia.kasirini.report;

import static id.beltalia.kasirini.TestSupport.settle;
import static id.beltalia.kasirini.report.ReportSalesTest.open;
import static id.beltalia.kasirini.report.ReportSalesTest.pick;
import static id.beltalia.kasirini.report.ReportSalesTest.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Util.DateUtils;
import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.CashFlow.ReportCashFlowFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.relation.ShiftCashFlowAndRelation;

/**
 * 12.3-12.11: one test per report family, each opened from the drawer of ReportActivity over the
 * fixture day (Kopi 3 + 2 on two devices, Roti 1; cash and QRIS; cash in/out; stock used).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportFamiliesTest {

    private ReportActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        ReportFixtures.session();
        ReportFixtures.sales();
        ReportFixtures.cashFlows();
        ReportFixtures.stockUsage();
        activity = open();
    }

    /** The ranking a best-seller screen shows, as "name=amount" in screen order. */
    static String ranking(Fragment fragment) {
        StringBuilder b = new StringBuilder();
        try {
            for (Object row : (List<?>) fragment.getClass().getField("items").get(fragment)) {
                Object name = row.getClass().getMethod("getName").invoke(row);
                Object amount = row.getClass().getMethod("getFinalAmounts").invoke(row);
                b.append(b.length() == 0 ? "" : ",").append(name).append('=').append(amount);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return b.toString();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void bestSellingItemsRankByQuantityAndFollowTheDeviceToggle() {
        assertEquals("Kopi=5.0,Roti=1.0", ranking(pick(activity, 2011)));
        assertEquals("Kopi=5.0,Roti=1.0", ranking(pick(activity, 2012)));

        Fragment daily = pick(activity, 2011);
        activity.findViewById(R.id.show_type).performClick();
        settle();
        assertEquals("Kopi=3.0,Roti=1.0", ranking(daily));
    }

    @Test
    public void categoryReportsRankCategoriesAndTheirItems() {
        assertEquals("Minuman=5.0,Makanan=1.0", ranking(pick(activity, 3011)));
        assertEquals("Kopi=5.0,Roti=1.0", ranking(pick(activity, 3014)));
    }

    @Test
    public void salesTypeReportRanksSalesTypes() {
        assertEquals("Makan Di Tempat=5.0,Bawa Pulang=1.0", ranking(pick(activity, 5011)));
    }

    @Test
    public void paymentMethodReportRanksMethodsAndFollowsTheDeviceToggle() {
        Fragment top = pick(activity, 6011);
        assertEquals("Tunai=5.0,QRIS=1.0", ranking(top));
        activity.findViewById(R.id.show_type).performClick();
        settle();
        assertEquals("Tunai=3.0,QRIS=1.0", ranking(top));
    }

    @Test
    public void cashFlowReportListsTodaysDrawerCashWithTotals() {
        ReportCashFlowFragment cash = (ReportCashFlowFragment) pick(activity, 251);
        assertEquals(3, cash.items.size());
        // Newest first by default.
        assertEquals("cf-3", ((ShiftCashFlowAndRelation) cash.items.get(0)).getId());
        assertEquals("cf-1", ((ShiftCashFlowAndRelation) cash.items.get(2)).getId());
        assertEquals(DateUtils.formatLongAsRupiah(65000L), cash.totalCashIn.getText().toString());
        assertEquals(DateUtils.formatLongAsRupiah(20000L), cash.totalCashOut.getText().toString());
        assertEquals(View.GONE, cash.emptyView.getVisibility());
    }

    @Test
    public void itemStockReportsCountOnlySalesThatUsedItemStock() {
        ReportItemStockSummaryFragment summary = (ReportItemStockSummaryFragment) pick(activity, 801);
        assertEquals(25000, row(summary.summaries, Summary.SALES).getAmount(), 0);
        assertEquals(1, row(summary.summaries, Summary.TRANSACTION).getAmount(), 0);
        assertEquals("Roti=1.0", ranking(pick(activity, 8011)));
    }

    @Test
    public void ingredientStockReportsRankUsageAndGraphItByHour() {
        assertEquals("Susu=300.0,Gula=50.0", ranking(pick(activity, 9011)));

        ReportDailyIngredientStockGraphFragment graph = (ReportDailyIngredientStockGraphFragment) pick(activity, 9017);
        assertEquals("Grafik Stok Bahan Harian", title());
        float[] byHour = new float[24];
        for (com.github.mikephil.charting.data.BarEntry e : graph.chart.getData().getDataSetByIndex(0).getValues()) {
            byHour[(int) e.getX()] += e.getY();
        }
        assertEquals(200f, byHour[10], 0);
        assertEquals(50f, byHour[11], 0);
        assertEquals(100f, byHour[12], 0);
    }
}

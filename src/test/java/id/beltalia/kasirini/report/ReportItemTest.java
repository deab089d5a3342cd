/*
 * Opens ReportActivity with Robolectric over the fixture day and drives the item summary,
 * best-seller, item detail and item graph screens by tapping views. Screens are picked by menu id
 * through ReportSalesTest.pick. After each tap, settle() lets pending work finish before the test
 * reads the figure rows or chart entries. choose() goes through the product chooser dialog, and
 * byHour() and total() read the chart's first data set.
 */
package id.beltalia.kasirini.report;

import static id.beltalia.kasirini.TestSupport.settle;
import static id.beltalia.kasirini.report.ReportSalesTest.open;
import static id.beltalia.kasirini.report.ReportSalesTest.pick;
import static id.beltalia.kasirini.report.ReportSalesTest.row;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.Collections;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import id.beltalia.kasirini.ChooseProductAndVariantDialogFragment;
import id.beltalia.kasirini.ChooseProductListFragment;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.Item.ReportDailyBestSellerItemFragment;
import id.beltalia.kasirini.Report.Item.ReportDailyItemGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportDetailItemFragment;
import id.beltalia.kasirini.Report.Item.ReportItemSummaryFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.model.RefundedTransactionItem;

/**
 * 12.3 item summary and item detail, 12.5 item graphs, opened from the drawer of ReportActivity over
 * the fixture day (Kopi 3 on this device + 2 on the other, Roti 1 on this device).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportItemTest {

    /**
     * ReportActivity is opened afresh in setUp() for each test.
     */
    private ReportActivity activity;

    @Before
    public void setUp() {
        // Resets first, then stores the session and the sales before opening the activity, so the
        // reports load the fixture day.
        TestSupport.reset();
        ReportFixtures.session();
        ReportFixtures.sales();
        activity = open();
    }

    private static View rowOf(RecyclerView list, int position) {
        // Measures and lays out the list at a fixed 1000 x 2000 so the RecyclerView binds its
        // rows. The position asked for must fit in that area to have a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(View view) {
        view.performClick();
        // Each tap is followed by settle(), so the screen's reload has run before the next
        // assertion.
        settle();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void itemSummaryStepsToAnItemAndFollowsTheDeviceToggle() {
        // Worked figures for the whole day: 30000 + 25000 + 20000 = 75000 in sales over 3
        // transactions and 3 + 1 + 2 = 6 items.
        ReportItemSummaryFragment summary = (ReportItemSummaryFragment) pick(activity, 201);
        assertEquals("Ringkasan Produk", title());
        assertEquals(75000, row(summary.items, Summary.SALES).getAmount(), 0);
        assertEquals(3, row(summary.items, Summary.TRANSACTION).getAmount(), 0);
        assertEquals(6, row(summary.items, Summary.TRANSACTION_ITEM).getAmount(), 0);

        // The arrow steps to the first item in name order: Kopi, sold on both devices.
        tap(summary.itemAfter);
        assertEquals("Kopi", summary.item.getText().toString());
        // Kopi alone: 30000 + 20000 = 50000 over T1 and T3, 5 items, and 50000 / 2 = 25000 per
        // transaction.
        assertEquals(50000, row(summary.items, Summary.SALES).getAmount(), 0);
        assertEquals(2, row(summary.items, Summary.TRANSACTION).getAmount(), 0);
        assertEquals(5, row(summary.items, Summary.TRANSACTION_ITEM).getAmount(), 0);
        assertEquals(25000, row(summary.items, Summary.SALES_PER_TRANSACTION).getAmount(), 0);

        // The device toggle leaves out T3 from the other device, so only T1 remains: 30000, 1
        // transaction and 3 items.
        tap(activity.findViewById(R.id.show_type));
        assertEquals(30000, row(summary.items, Summary.SALES).getAmount(), 0);
        assertEquals(1, row(summary.items, Summary.TRANSACTION).getAmount(), 0);
        assertEquals(3, row(summary.items, Summary.TRANSACTION_ITEM).getAmount(), 0);
    }

    /** A refund made on the other device leaves this device's transaction count for the item alone. */
    @Test
    public void otherDevicesRefundStaysOutOfThisDevicesItemTransactions() {
        RefundedTransactionItem refund = new RefundedTransactionItem();
        // Refunds both Kopi from T3, which was sold on OTHER_DEVICE.
        refund.setTransactionItemId("t3-i");
        refund.setAmount(2);
        refund.setCreatedAt(ReportFixtures.today(12));
        TestSupport.onDisk(() -> {
            TestSupport.db().getRefundedTransactionDao().insertItems(Collections.singletonList(refund));
            return null;
        });
        ReportItemSummaryFragment summary = (ReportItemSummaryFragment) pick(activity, 201);
        tap(summary.itemAfter);
        tap(activity.findViewById(R.id.show_type));
        assertEquals(1, row(summary.items, Summary.TRANSACTION).getAmount(), 0);
    }

    /** An item's figures are compared with the period before, a date range adds its days up, and the arrows stop at the last item. */
    @Test
    public void itemSummaryComparesWithThePreviousPeriodAndAddsUpARange() {
        ReportFixtures.kopiSoldYesterday();
        ReportItemSummaryFragment summary = (ReportItemSummaryFragment) pick(activity, 201);
        tap(summary.itemAfter);
        // Kopi: 50000 today against 10000 yesterday.
        assertEquals(50000, row(summary.items, Summary.SALES).getAmount(), 0);
        // Worked: (50000 - 10000) / 10000 = 4, shown as 400 percent.
        assertEquals(400, row(summary.items, Summary.SALES).getDifferentPercentage());

        // Steps back to yesterday: Kopi sold 10000, and the day before had nothing, which reads as
        // 100.
        tap(summary.getView().findViewById(R.id.date_before));
        assertEquals(10000, row(summary.items, Summary.SALES).getAmount(), 0);
        assertEquals(100, row(summary.items, Summary.SALES).getDifferentPercentage());

        // Yesterday to today: both days, against the two days before (nothing sold).
        summary.switchUseRange.setChecked(true);
        settle();
        tap(summary.etStartDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Range totals: 10000 + 50000 = 60000 over T0, T1 and T3, with 1 + 3 + 2 = 6 items. The
        // two earlier days sold nothing, so the change reads 100.
        assertEquals(60000, row(summary.items, Summary.SALES).getAmount(), 0);
        assertEquals(3, row(summary.items, Summary.TRANSACTION).getAmount(), 0);
        assertEquals(6, row(summary.items, Summary.TRANSACTION_ITEM).getAmount(), 0);
        assertEquals(100, row(summary.items, Summary.SALES).getDifferentPercentage());

        tap(summary.itemAfter);
        assertEquals("Roti", summary.item.getText().toString());
        assertEquals(25000, row(summary.items, Summary.SALES).getAmount(), 0);
        // Roti is the last product in name order, so the forward arrow is hidden.
        assertEquals(View.INVISIBLE, summary.itemAfter.getVisibility());
    }

    @Test
    public void tappedBestSellerOpensTheSalesOfThatItem() {
        ReportDailyBestSellerItemFragment top = (ReportDailyBestSellerItemFragment) pick(activity, 2011);
        // Row 0 of the best sellers is Kopi, with 5 sold against Roti's 1.
        tap(rowOf(top.recyclerView, 0).findViewById(R.id.container));

        ReportDetailItemFragment detail = (ReportDetailItemFragment) top.getChildFragmentManager().findFragmentByTag("dialog");
        assertEquals("Kopi", detail.tvName.getText().toString());
        StringBuilder rows = new StringBuilder();
        for (DetailItem item : detail.items) {
            rows.append(item.getTransactionNumber()).append('=').append(item.getFinalAmounts()).append(' ');
        }
        // T3 at 12:00 is listed before T1 at 10:00, each with its quantity as the final amount.
        assertEquals("TRX-t3=2.0 TRX-t1=3.0 ", rows.toString());
    }

    @Test
    public void itemGraphShowsTheChosenProductByHour() {
        ReportDailyItemGraphFragment graph = (ReportDailyItemGraphFragment) pick(activity, 2014);
        assertEquals("Grafik Item Harian", title());
        float[] all = byHour(graph.chart);
        // With no product chosen, each hour holds its one sale: 30000 at 10, 25000 at 11 and 20000
        // at 12.
        assertEquals(30000f, all[10], 0);
        assertEquals(25000f, all[11], 0);
        assertEquals(20000f, all[12], 0);

        choose(graph.item, "Roti");
        assertEquals("Roti", graph.item.getText().toString());
        float[] roti11 = byHour(graph.chart);
        assertEquals(0f, roti11[10], 0);
        assertEquals(25000f, roti11[11], 0);
        assertEquals(0f, roti11[12], 0);
    }

    /** The weekly, monthly and yearly graphs take the chosen product through their own result handlers. */
    @Test
    public void otherPeriodGraphsShowTheChosenProduct() {
        // Each menu id is paired with the expected toolbar title at the same index.
        int[] menus = {2015, 2016, 2017};
        String[] titles = {"Grafik Item Mingguan", "Grafik Item Bulanan", "Grafik Item Tahunan"};
        for (int i = 0; i < menus.length; i++) {
            Fragment graph = pick(activity, menus[i]);
            assertEquals(titles[i], title());
            BarChart chart = graph.getView().findViewById(R.id.chart);
            TextView item = graph.getView().findViewById(R.id.item);
            // The title is passed as the assertion message so a failure shows which graph failed.
            // Every period covers the whole day (75000), or 50000 for Kopi.
            assertEquals(titles[i], 75000f, total(chart), 0);
            choose(item, "Kopi");
            assertEquals(titles[i], "Kopi", item.getText().toString());
            assertEquals(titles[i], 50000f, total(chart), 0);
        }
    }

    /** Taps the item field, then the product with this name in the chooser that opens. */
    private void choose(View itemField, String name) {
        tap(itemField);
        ChooseProductAndVariantDialogFragment chooser =
                (ChooseProductAndVariantDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ChooseProductListFragment list = (ChooseProductListFragment) chooser.getChildFragmentManager()
                .findFragmentById(R.id.root_container);
        // Waits until the chooser has loaded both fixture products before picking a row. The row
        // is chosen by name, whatever the order.
        TestSupport.settleUntil(() -> list.products.size() == 2);
        int position = name.equals(list.products.get(0).getName()) ? 0 : 1;
        tap(rowOf(list.recyclerView, position).findViewById(R.id.container));
    }

    private static float total(BarChart chart) {
        float sum = 0;
        for (BarEntry e : chart.getData().getDataSetByIndex(0).getValues()) {
            sum += e.getY();
        }
        return sum;
    }

    private static float[] byHour(BarChart chart) {
        // Assumes chart x values are hours 0 to 23. Entries for the same hour are summed.
        float[] hours = new float[24];
        for (BarEntry e : chart.getData().getDataSetByIndex(0).getValues()) {
            hours[(int) e.getX()] += e.getY();
        }
        return hours;
    }
}

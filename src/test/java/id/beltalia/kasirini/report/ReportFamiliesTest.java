/*
 * Opens each report family from ReportActivity's drawer over the fixture day and checks what it
 * shows. setUp seeds the session, sales, cash flows and stock usage, then opens the activity, and
 * each test picks a screen by its menu number. ranking() reads a screen's rows through reflection
 * as "name=amount" text. type() sets the report kind, stepTo() and choose() move a graph to one
 * payment method, and total() adds up a graph's bars. Some tests add their own sales first, such
 * as twoItemSale's T4, a fully refunded t5 or a variant sale t6, and reason from the fixture
 * totals plus those additions.
 */
package id.beltalia.kasirini.report;

import static id.beltalia.kasirini.TestSupport.settle;
import static id.beltalia.kasirini.report.ReportSalesTest.open;
import static id.beltalia.kasirini.report.ReportSalesTest.pick;
import static id.beltalia.kasirini.report.ReportSalesTest.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import Util.DateUtils;
import id.beltalia.kasirini.ChoosePaymentMethodDialogFragment;
import id.beltalia.kasirini.Object.Report.Summary;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.Report.CashFlow.ReportCashFlowFragment;
import id.beltalia.kasirini.Report.IngredientStock.ReportDailyIngredientStockGraphFragment;
import id.beltalia.kasirini.Report.Item.ReportMonthlyBestSellerItemFragment;
import id.beltalia.kasirini.Report.ItemStock.ReportItemStockSummaryFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportDailyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportWeeklyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.PaymentMethod.ReportYearlyPaymentMethodGraphFragment;
import id.beltalia.kasirini.Report.ReportActivity;
import id.beltalia.kasirini.TestSupport;
import id.beltalia.kasirini.YearPickerDialogFragment;
import id.beltalia.kasirini.model.RefundedTransactionItem;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.relation.ShiftCashFlowAndRelation;

/**
 * 12.3-12.11: the report families, each opened from the drawer of ReportActivity over the fixture
 * day (Kopi 3 + 2 on two devices, Roti 1; cash and QRIS; cash in/out; stock used).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportFamiliesTest {

    /**
     * The report screen opened by setUp, which all tests except the recreate test use.
     */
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
            // This relies on a public "items" field and on getName and getFinalAmounts in each
            // row. Amounts print as doubles such as 5.0, and a screen with no rows gives "".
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
        // Both screens rank the fixture day the same way: Kopi 3 + 2 = 5 ahead of Roti 1.
        assertEquals("Kopi=5.0,Roti=1.0", ranking(pick(activity, 2011)));
        assertEquals("Kopi=5.0,Roti=1.0", ranking(pick(activity, 2012)));

        Fragment daily = pick(activity, 2011);
        // show_type switches to this device only. Kopi drops to 3 because the other device's 2 are
        // left out, while Roti's single sale stays.
        activity.findViewById(R.id.show_type).performClick();
        settle();
        assertEquals("Kopi=3.0,Roti=1.0", ranking(daily));
    }

    /** Picks the report type (items sold, transactions, sales, profit...) in the screen's spinner. */
    private static void type(Fragment fragment, int position) {
        try {
            ((Spinner) fragment.getClass().getField("typeSpinner").get(fragment)).setSelection(position);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    @Test
    public void categorySalesTypeAndPaymentMethodReportsRankTheirRows() {
        int[] menus = {3011, 3014, 5011, 6011};
        String[] rankings = {"Minuman=5.0,Makanan=1.0", "Kopi=5.0,Roti=1.0",
                "Makan Di Tempat=5.0,Bawa Pulang=1.0", "Tunai=5.0,QRIS=1.0"};
        Fragment top = null;
        for (int i = 0; i < menus.length; i++) {
            top = pick(activity, menus[i]);
            assertEquals(rankings[i], ranking(top));
        }
        // The toggle acts on the last screen picked, the payment-method one. Tunai falls from 5 to
        // 3, so the other device's 2 Kopi were paid in cash.
        activity.findViewById(R.id.show_type).performClick();
        settle();
        assertEquals("Tunai=3.0,QRIS=1.0", ranking(top));
    }

    /**
     * T4 at 13:00 on this device, paid by QRIS: 2 Kopi (dine-in, profit 12000, calculated) and 3
     * Roti (take-away, profit 30000, not calculated yet), in a transaction the server has
     * calculated.
     */
    private static void twoItemSale() {
        TestSupport.onDisk(() -> {
            OffsetDateTime at = ReportFixtures.today(13);
            // Profit per line is quantity × (price − cost): 2 × (10000 − 4000) = 12000 for Kopi
            // and 3 × (25000 − 15000) = 30000 for Roti.
            TransactionItem kopi = ReportFixtures.item("t4-k", "t4", "p-kopi", "Kopi", "st-dine", 2, 10000, 4000);
            kopi.setHasBeenCalculated(1);
            TransactionItem roti = ReportFixtures.item("t4-r", "t4", "p-roti", "Roti", "st-take", 3, 25000, 15000);
            List<TransactionItem> items = new ArrayList<>();
            items.add(kopi);
            items.add(roti);
            Transaction t = new Transaction();
            t.setId("t4");
            t.setCashierSerial(ReportFixtures.THIS_DEVICE);
            t.setTransactionNumber("TRX-t4");
            // 2 × 10000 + 3 × 25000 = 95000 is used as the subtotal, total, grand total and amount
            // paid; the profit is 12000 + 30000 = 42000.
            t.setTotalItem(5);
            t.setSubTotal(95000);
            t.setTotal(95000);
            t.setGrandTotal(95000);
            t.setTotalPaid(95000);
            t.setTotalProfit(42000);
            t.setHasBeenCalculated(1);
            t.setPaidAt(at);
            t.setSavedAt(at);
            t.setCreatedAt(at);
            t.setUpdatedAt(at);
            TestSupport.db().getTransactionDao().insertTransaction(t);
            // The items share the sale's time and are marked saved with it.
            for (TransactionItem item : items) {
                item.setCreatedAt(at);
                item.setUpdatedAt(at);
                item.setSavedAt(at);
            }
            TestSupport.db().getTransactionDao().insertItems(items);
            // A single QRIS payment covers the whole 95000.
            TransactionPaymentMethod pay = new TransactionPaymentMethod();
            pay.setId("t4-pay");
            pay.setTransactionId("t4");
            pay.setPaymentMethodId("pm-qris");
            pay.setCashierSerial(ReportFixtures.THIS_DEVICE);
            pay.setPayment(95000);
            pay.setAmountToPay(95000);
            pay.setPaymentRequired(95000);
            pay.setCreatedAt(at);
            pay.setUpdatedAt(at);
            TestSupport.db().getTransactionPaymentDao().insert(pay);
            return null;
        });
    }

    @Test
    public void paymentMethodAndSalesTypeReportsCountASaleOfTwoItems() {
        twoItemSale();

        // Daily payment methods by items sold, then by the profit of calculated transactions.
        Fragment daily = pick(activity, 6011);
        // QRIS reaches 6: the fixture's 1 Roti plus T4's 5 items. Tunai stays at 5.
        assertEquals("QRIS=6.0,Tunai=5.0", ranking(daily));
        type(daily, 3);
        // Only calculated transactions count toward profit, so QRIS shows T4's 42000 and no Tunai
        // row appears.
        assertEquals("QRIS=42000.0", ranking(daily));

        // Daily favourite items of every payment method, by sales.
        Fragment favourites = pick(activity, 6014);
        type(favourites, 2);
        // T4 adds 75000 of Roti and 20000 of Kopi to the fixture day's sales.
        assertEquals("Roti=100000.0,Kopi=70000.0", ranking(favourites));

        // Yearly payment methods by sales: what each method's payments asked for.
        Fragment yearly = pick(activity, 6013);
        type(yearly, 2);
        // QRIS's 120000 is T4's 95000 plus 25000 from the fixture's QRIS sale.
        assertEquals("QRIS=120000.0,Tunai=50000.0", ranking(yearly));

        // Yearly sales types by profit: only calculated items count.
        Fragment salesTypes = pick(activity, 5013);
        type(salesTypes, 3);
        // Only T4's 2 dine-in Kopi are marked calculated, so take-away does not appear.
        assertEquals("Makan Di Tempat=12000.0", ranking(salesTypes));
    }

    /** A monthly or yearly report stepped back to the month or year before shows none of today's sales. */
    @Test
    public void monthlyAndYearlyReportsOfThePeriodBeforeLeaveTodaysSalesOut() {
        for (int menu : new int[] {5012, 5013, 5015, 6012, 6013, 6015, 6016, 8012, 8013}) {
            Fragment report = pick(activity, menu);
            // Stepping back one period moves the range away from today, so no rows remain and
            // ranking() returns "".
            report.getView().findViewById(R.id.date_before).performClick();
            settle();
            assertEquals("menu " + menu, "", ranking(report));
        }
    }

    /** A sale whose two Kopi lines both came back is one refunded transaction of Minuman. */
    @Test
    public void categoryTransactionsCountAFullyRefundedSaleOnce() {
        TestSupport.onDisk(() -> {
            // Sale t5 gets one dine-in Kopi line, and a second, take-away Kopi line is added to
            // the same transaction.
            ReportFixtures.sale("t5", ReportFixtures.THIS_DEVICE, 14, "pm-cash",
                    ReportFixtures.item("t5-a", "t5", "p-kopi", "Kopi", "st-dine", 1, 10000, 4000));
            TestSupport.db().getTransactionDao().insertItems(Collections.singletonList(
                    ReportFixtures.item("t5-b", "t5", "p-kopi", "Kopi", "st-take", 1, 10000, 4000)));
            List<RefundedTransactionItem> refunds = new ArrayList<>();
            // Each line has quantity 1 and gets one refund of amount 1, so both lines come back in
            // full.
            for (String itemId : new String[] {"t5-a", "t5-b"}) {
                RefundedTransactionItem refund = new RefundedTransactionItem();
                refund.setTransactionItemId(itemId);
                refund.setAmount(1);
                refund.setRefundedMoney(10000);
                refund.setCreatedAt(ReportFixtures.today(14));
                refund.setUpdatedAt(ReportFixtures.today(14));
                refunds.add(refund);
            }
            TestSupport.db().getRefundedTransactionDao().insertItems(refunds);
            return null;
        });
        Fragment categories = pick(activity, 3011);
        type(categories, 1);
        // Minuman reaches 2.0, so t5 adds one transaction even though two of its lines were
        // refunded.
        assertEquals("Minuman=2.0,Makanan=1.0", ranking(categories));
    }

    /** The monthly items' profit banner counts an uncalculated sale of a product variant too. */
    @Test
    public void monthlyItemProfitCountsAnUncalculatedSaleOfAVariant() {
        TestSupport.onDisk(() -> {
            TransactionItem item = ReportFixtures.item("t6-i", "t6", "p-kopi", "Kopi Susu", "st-dine", 1, 15000, 6000);
            // The line carries a variant id and is never marked calculated.
            item.setProductVariantId("pv-susu");
            ReportFixtures.sale("t6", ReportFixtures.THIS_DEVICE, 14, "pm-cash", item);
            return null;
        });
        ReportMonthlyBestSellerItemFragment monthly = (ReportMonthlyBestSellerItemFragment) pick(activity, 2012);
        type(monthly, 3);
        // The banner counts t6 together with the fixture's uncalculated sales, 4 in all.
        assertEquals("Keuntungan 4 transaksi belum dihitung", monthly.totalUncalculated.getText().toString());
    }

    /** Steps a graph's payment method with its next arrow until the named one shows. */
    private static void stepTo(Fragment graph, String method) {
        TextView item = graph.getView().findViewById(R.id.item);
        // The arrow is tried at most four times; the assertion fails if the method still does not
        // show.
        for (int i = 0; i < 4 && !method.equals(item.getText().toString()); i++) {
            graph.getView().findViewById(R.id.item_after).performClick();
            settle();
        }
        assertEquals(method, item.getText().toString());
    }

    /** Chooses a payment method in a graph's chooser, tapping its row. */
    private static void choose(Fragment graph, String method) {
        graph.getView().findViewById(R.id.item).performClick();
        settle();
        // The chooser dialog is found in the graph's parent fragment manager.
        RecyclerView list = TestSupport.find(graph.getParentFragmentManager(), ChoosePaymentMethodDialogFragment.class).recyclerView;
        // Without a measure and layout the RecyclerView creates no child rows, getChildCount stays
        // 0 and nothing is tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only the row whose name matches is tapped; if none matches, the assertion below
            // fails.
            if (method.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                row.findViewById(R.id.container).performClick();
            }
        }
        settle();
        assertEquals(method, ((TextView) graph.getView().findViewById(R.id.item)).getText().toString());
    }

    /** The bars of a graph, added up. */
    private static float total(BarChart chart) {
        float total = 0;
        // Only the first data set is summed.
        for (BarEntry e : chart.getData().getDataSetByIndex(0).getValues()) {
            total += e.getY();
        }
        return total;
    }

    @Test
    public void paymentMethodGraphsOfQrisCountASaleOfTwoItems() {
        twoItemSale();

        // Today's profit graph of QRIS counts T2 as not calculated yet; T4 is calculated.
        ReportDailyPaymentMethodGraphFragment daily = (ReportDailyPaymentMethodGraphFragment) pick(activity, 6017);
        stepTo(daily, "QRIS");
        type(daily, 3);
        // T2 paid by QRIS and is not calculated, while T4 is calculated, so the banner counts 1.
        assertEquals("Keuntungan 1 transaksi belum dihitung", daily.totalUncalculated.getText().toString());

        // The weekly graph of items sold by QRIS: 1 Roti (T2) + 2 Kopi and 3 Roti (T4).
        ReportWeeklyPaymentMethodGraphFragment weekly = (ReportWeeklyPaymentMethodGraphFragment) pick(activity, 6018);
        stepTo(weekly, "QRIS");
        type(weekly, 2);
        // The bars of every weekday add up to 6 items.
        assertEquals(6f, total(weekly.chart), 0);

        // The yearly sales graph of QRIS: this month's bar holds what its payments asked for.
        ReportYearlyPaymentMethodGraphFragment yearly = (ReportYearlyPaymentMethodGraphFragment) pick(activity, 60110);
        choose(yearly, "QRIS");
        for (BarEntry e : yearly.chart.getData().getDataSetByIndex(0).getValues()) {
            // X is the month number, so only this month's bar holds QRIS's 120000 and every other
            // month is 0.
            assertEquals(e.getX() == LocalDate.now().getMonthValue() ? 120000f : 0f, e.getY(), 0);
        }
    }

    @Test
    public void yearPickerShownOverAYearlyReportClosesWhenTheScreenIsRecreated() {
        // A separate activity controller is built so that recreate() can be called on it.
        org.robolectric.android.controller.ActivityController<ReportActivity> screen =
                org.robolectric.Robolectric.buildActivity(ReportActivity.class).setup();
        settle();
        // Tapping the date view of the yearly graph opens the year picker.
        pick(screen.get(), 60110).getView().findViewById(R.id.date).performClick();
        settle();
        // recreate() destroys the activity and builds it again; the picker must not reappear
        // afterwards.
        screen.recreate();
        settle();
        assertEquals(null, TestSupport.find(screen.get().getSupportFragmentManager(), YearPickerDialogFragment.class));
    }

    @Test
    public void cashFlowReportListsTodaysDrawerCashWithTotals() {
        ReportCashFlowFragment cash = (ReportCashFlowFragment) pick(activity, 251);
        // The fixture has three cash flow rows, with cf-3 first and cf-1 last.
        assertEquals(3, cash.items.size());
        // Newest first by default.
        assertEquals("cf-3", ((ShiftCashFlowAndRelation) cash.items.get(0)).getId());
        assertEquals("cf-1", ((ShiftCashFlowAndRelation) cash.items.get(2)).getId());
        // The expected totals go through the same rupiah formatter the screen uses.
        assertEquals(DateUtils.formatLongAsRupiah(65000L), cash.totalCashIn.getText().toString());
        assertEquals(DateUtils.formatLongAsRupiah(20000L), cash.totalCashOut.getText().toString());
        // The empty view is hidden because rows exist.
        assertEquals(View.GONE, cash.emptyView.getVisibility());
    }

    @Test
    public void itemStockReportsCountOnlySalesThatUsedItemStock() {
        ReportItemStockSummaryFragment summary = (ReportItemStockSummaryFragment) pick(activity, 801);
        // row() picks a summary line by its kind. The 25000 in sales and the single transaction
        // show that only the Roti sale used item stock.
        assertEquals(25000, row(summary.summaries, Summary.SALES).getAmount(), 0);
        assertEquals(1, row(summary.summaries, Summary.TRANSACTION).getAmount(), 0);
        assertEquals("Roti=1.0", ranking(pick(activity, 8011)));
    }

    @Test
    public void ingredientStockReportsRankUsageAndGraphItByHour() {
        // Susu used 260 and Gula 50.
        assertEquals("Susu=260.0,Gula=50.0", ranking(pick(activity, 9011)));

        ReportDailyIngredientStockGraphFragment graph = (ReportDailyIngredientStockGraphFragment) pick(activity, 9017);
        // The toolbar title confirms that the daily ingredient graph opened.
        assertEquals("Grafik Stok Bahan Harian", title());
        float[] byHour = new float[24];
        for (com.github.mikephil.charting.data.BarEntry e : graph.chart.getData().getDataSetByIndex(0).getValues()) {
            // Entries are added up by their hour, 0 to 23. Hours 10 to 12 give 200 + 50 + 60 =
            // 310, which equals the 260 + 50 in the ranking.
            byHour[(int) e.getX()] += e.getY();
        }
        assertEquals(200f, byHour[10], 0);
        assertEquals(50f, byHour[11], 0);
        assertEquals(60f, byHour[12], 0);
    }
}

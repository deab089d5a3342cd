package dao;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Sales report queries over every item (AppDatabase.getSalesReportDao, getDao40): the
 * sales summary and the daily, weekly, monthly and yearly sales graphs. The
 * serial is the cashier filter (null: every device).
 */
public interface SalesTotalReportDao {

    /**
     * Summary figures (ReportSalesSummaryFragment); a null sales type or payment method id means
     * all of them.
     */
    SummaryTotalAndRefundData sumSales(String serial, OffsetDateTime start, OffsetDateTime end);

    SummaryTotalAndRefundData sumTransactions(String serial, OffsetDateTime start, OffsetDateTime end);

    SummaryTotalAndRefundData sumQuantity(String serial, OffsetDateTime start, OffsetDateTime end);

    SummaryTotalAndRefundData sumCost(String serial, OffsetDateTime start, OffsetDateTime end);

    /** Tax and additional costs. */
    long countCustomers(String serial, OffsetDateTime start, OffsetDateTime end);

    /** Cash in (type 1) and cash out (type 2) of the shifts. */
    SummaryTotalAndRefundData sumSalesByType(int type, OffsetDateTime start, OffsetDateTime end);

    ProductType countProductTypes(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Transactions whose profit is not calculated yet, by day range, plain range, week, month and
     * year.
     */
    int countItems(String serial, OffsetDateTime start, OffsetDateTime end);

    int countDaily(String serial, OffsetDateTime start, OffsetDateTime end);

    int countSalesTransactions(String serial, OffsetDateTime start, OffsetDateTime end);

    int countMonthly(String serial, OffsetDateTime start, OffsetDateTime end);

    int countSales(String serial, OffsetDateTime start, OffsetDateTime end);

    /** Daily graph, per hour: transactions, quantity, profit, sales. */
    ArrayList findDailyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyTab0(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /** Weekly graph, per weekday: transactions, quantity, profit, sales. */
    ArrayList getSalesQuantityGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getSalesProfitGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getSalesTransactionGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getSalesGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /** Monthly graph, per day of the month: transactions, quantity, profit, sales. */
    ArrayList findMonthlyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyTab0(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /** Yearly graph, per month: transactions, quantity, profit, sales. */
    ArrayList findYearlySummary(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyTotals(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyPage(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyBreakdown(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);
}

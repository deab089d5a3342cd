/*
 * Implements SalesTotalReportDao by handing each call, with its arguments unchanged, to one of
 * four query objects that the constructor builds from a single AppDatabase. Nothing is cached,
 * combined or post-processed here. The summary and count methods reuse SalesReportDao queries that
 * SalesTypeReportDaoImpl also calls, and they fill the sales-type slot with null. The chart
 * methods pass serial, timeModifier and both bounds to ReportRepository or PrintCancelListener.
 * The only state is the four final fields, all wired in the constructor before any method can run.
 */
package app.report2;

import Util.AppDatabase;
import app.report.PrintCancelListener;
import app.report.ReportRepository;
import dao.SalesTotalReportDao;
import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import static app.report2.ReportQueries.*;

/**
 * Runs the sales reports with the Room queries: the figures over every sales type from
 * SalesReportDao and the graphs over every payment method from app.report.ReportRepository and
 * app.report.PrintCancelListener; the cash in and out totals, which those don't give, go through
 * ReportQueries.
 */
public final class SalesTotalReportDaoImpl implements SalesTotalReportDao {

    /**
     * This is a SalesReportDao of its own, separate from the one SalesTypeReportDaoImpl builds
     * with the same arguments. It serves the sum methods except sumSalesByType, plus
     * countCustomers, countProductTypes and countItems.
     */
    public final SalesReportDao queries;
    /**
     * Runs most of the chart and count queries; only countSales, findDailyTab2 and getSalesGraph
     * go to moreChartQueries instead.
     */
    public final ReportRepository chartQueries;
    public final PrintCancelListener moreChartQueries;
    /**
     * Used only by sumSalesByType and countDaily.
     */
    public final ReportQueries q;

    public SalesTotalReportDaoImpl(AppDatabase database) {
        queries = new SalesReportDao(database, 0);
        // The query classes read the database from these fields.
        chartQueries = new ReportRepository(database);
        // The repository gets the same database through its constructor and through these three
        // fields. PrintCancelListener is built with no arguments, so the assignment after it is
        // the only way it reaches the database.
        chartQueries.database = database;
        chartQueries.__db = database;
        chartQueries.vt_settings = database;
        moreChartQueries = new PrintCancelListener();
        moreChartQueries.database = database;
        q = new ReportQueries(database);
    }

    @Override
    public SummaryTotalAndRefundData sumSales(String serial, OffsetDateTime start, OffsetDateTime end) {
        // Null fills the last slot, where SalesTypeReportDaoImpl.getTotalAndRefund passes a
        // sales-type id into this same query.
        return queries.summarizeTotalAndRefund(serial, start, end, null);
    }

    @Override
    public SummaryTotalAndRefundData sumTransactions(String serial, OffsetDateTime start, OffsetDateTime end) {
        // Returns the result of summarizeRefundByPeriodAndStore, whatever the method name says;
        // the paired call in SalesTypeReportDaoImpl is getTotalAndRefundFiltered.
        return queries.summarizeRefundByPeriodAndStore(serial, start, end, null);
    }

    @Override
    public SummaryTotalAndRefundData sumQuantity(String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.summarizeRefundByStore(serial, start, end, null);
    }

    @Override
    public SummaryTotalAndRefundData sumCost(String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.getSalesTypeProfitSummary(serial, start, end, null);
    }

    @Override
    public long countCustomers(String serial, OffsetDateTime start, OffsetDateTime end) {
        // The long from sumRefundByPeriod comes back as is, unlike the int counts further down.
        return queries.sumRefundByPeriod(serial, start, end, null);
    }

    @Override
    public SummaryTotalAndRefundData sumSalesByType(int type, OffsetDateTime start, OffsetDateTime end) {
        // The one query here that gets no serial: the int type and both bounds go straight to
        // ReportQueries.cashFlow.
        return q.cashFlow(type, start, end);
    }

    @Override
    public ProductType countProductTypes(String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.findProductTypeByName(serial, start, end, null);
    }

    @Override
    public int countItems(String serial, OffsetDateTime start, OffsetDateTime end) {
        // This query takes the type id second, before the bounds, so the null sits there instead
        // of at the end.
        return queries.countSalesByPeriod(serial, null, start, end);
    }

    @Override
    public int countDaily(String serial, OffsetDateTime start, OffsetDateTime end) {
        // ALL and RANGE come from the static import of ReportQueries and go in as the first two
        // selectors, ahead of the serial, a null type id and the bounds.
        return q.countUncalculated(ALL, RANGE, serial, null, start, end);
    }

    @Override
    public int countSalesTransactions(String serial, OffsetDateTime start, OffsetDateTime end) {
        // Same argument order as countItems, but run on the repository rather than on
        // SalesReportDao.
        return chartQueries.countUncalculatedTransactions(serial, null, start, end);
    }

    @Override
    public int countMonthly(String serial, OffsetDateTime start, OffsetDateTime end) {
        return chartQueries.countTransactions(serial, null, start, end);
    }

    @Override
    public int countSales(String serial, OffsetDateTime start, OffsetDateTime end) {
        // Calls countTransactions3 on PrintCancelListener, not the repository's countTransactions
        // that countMonthly uses.
        return moreChartQueries.countTransactions3(serial, null, start, end);
    }

    @Override
    public ArrayList findDailyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // timeModifier is forwarded untouched to every chart query and is never read here.
        return chartQueries.getTransactionCountChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return moreChartQueries.getHourlyChartData(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return chartQueries.getHourlyProfit(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyTab0(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // Tab numbers don't follow query order, and Tab0 runs getHourlySalesChart. Check the call,
        // not the name, before remapping a tab.
        return chartQueries.getHourlySalesChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList getSalesQuantityGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return chartQueries.getWeekdayChartData(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList getSalesProfitGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // Graph names and queries differ here too: the profit graph runs
        // getWeeklySalesQuantityChart and the transaction graph runs getWeekdayProfitChartData.
        return chartQueries.getWeeklySalesQuantityChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList getSalesTransactionGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return chartQueries.getWeekdayProfitChartData(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList getSalesGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return moreChartQueries.getWeekdayChartData2(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return chartQueries.getMonthDayChartData(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return chartQueries.getDailyChartData(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return chartQueries.getProfitChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyTab0(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return chartQueries.getDailySalesChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlySummary(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // All four yearly methods use the repository; none of them passes through
        // PrintCancelListener.
        return chartQueries.getTransactionChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyTotals(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return chartQueries.getQuantityChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyPage(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return chartQueries.getMonthlySalesProfitChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyBreakdown(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return chartQueries.getMonthlySalesChart(serial, timeModifier, start, end);
    }
}

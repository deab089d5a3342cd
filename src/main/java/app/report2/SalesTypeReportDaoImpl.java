/*
 * Implements SalesTypeReportDao by forwarding. Each method hands its own parameters, in the order
 * received, to one query on a SalesReportDao or to ReportQueries.chart, and returns the result
 * unchanged. Most chart reports come in pairs: an unfiltered one that calls q.chart with
 * SALES_TYPE and a null id, and a BySalesType or Keys twin that hands salesTypeId to a
 * SalesReportDao query. The list queries take sort and offset, which pass through untouched, so
 * any ordering or paging rule lives in the query. The two final fields are set once in the
 * constructor and hold no other state.
 */
package app.report2;

import Util.AppDatabase;
import dao.SalesTypeReportDao;
import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import static app.report2.ReportQueries.*;

/**
 * Runs the sales-type reports: most of them are the Room queries in SalesReportDao; the few
 * figures those don't give (and the graphs over every sales type) go through ReportQueries.
 */
public final class SalesTypeReportDaoImpl implements SalesTypeReportDao {

    /**
     * A separate SalesReportDao from the one SalesTotalReportDaoImpl builds. It runs every method
     * here except the unfiltered pattern charts that go through q.
     */
    public final SalesReportDao queries;
    /**
     * Used only for the unfiltered pattern charts, each of them a call to chart with SALES_TYPE as
     * the first selector.
     */
    public final ReportQueries q;

    public SalesTypeReportDaoImpl(AppDatabase database) {
        // Both query objects are built here from the one database and are never replaced, so an
        // instance reads only the database it was given at construction.
        queries = new SalesReportDao(database, 0);
        q = new ReportQueries(database);
    }

    @Override
    public SummaryTotalAndRefundData getTotalAndRefund(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId) {
        // The type id goes last in the summary queries through getProductSummary, matching this
        // interface's own parameter order.
        return queries.summarizeTotalAndRefund(serial, start, end, salesTypeId);
    }

    @Override
    public SummaryTotalAndRefundData getTotalAndRefundFiltered(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId) {
        return queries.summarizeRefundByPeriodAndStore(serial, start, end, salesTypeId);
    }

    @Override
    public SummaryTotalAndRefundData getTotalAndRefundGrouped(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId) {
        // summarizeRefundByStore is the same query that SalesTotalReportDaoImpl.sumQuantity calls,
        // there with a null id.
        return queries.summarizeRefundByStore(serial, start, end, salesTypeId);
    }

    @Override
    public SummaryTotalAndRefundData getTotalAndRefundExtra(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId) {
        // getSalesTypeProfitSummary is also the query behind SalesTotalReportDaoImpl.sumCost,
        // there with null in the id slot.
        return queries.getSalesTypeProfitSummary(serial, start, end, salesTypeId);
    }

    /**
     * This overloads the int countTransactions below by parameter order alone. The order (serial,
     * start, end, id) picks this long version and (serial, id, start, end) picks the int one, so
     * swapping argument positions changes which query runs.
     */
    @Override
    public long countTransactions(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId) {
        return queries.sumRefundByPeriod(serial, start, end, salesTypeId);
    }

    @Override
    public ProductType getProductSummary(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId) {
        // The ProductType result comes straight from findProductTypeByName; the id goes last, as
        // in the summaries.
        return queries.findProductTypeByName(serial, start, end, salesTypeId);
    }

    @Override
    public int countItems(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        return queries.countSalesByPeriod(serial, salesTypeId, start, end);
    }

    @Override
    public int countTransactions(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // Same countSalesByPeriod call with the same arguments as countItems, so both return the
        // one figure; countWeeklyMode3 makes this call too.
        return queries.countSalesByPeriod(serial, salesTypeId, start, end);
    }

    @Override
    public int countMonthlyTransactions(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // countRecords10 makes this same countTransactions call.
        return queries.countTransactions(serial, salesTypeId, start, end);
    }

    @Override
    public int countYearlyTransactions(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // countYearlyTransactions, countYearly and countYearlyMode3 all run countYearlyByStore
        // with identical arguments.
        return queries.countYearlyByStore(serial, salesTypeId, start, end);
    }

    @Override
    public int countYearly(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        return queries.countYearlyByStore(serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findDailyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        // The ranking lists take no type id, and sort and offset pass straight through, so the
        // query decides ordering and paging. Query names don't track the method names, as
        // queryVoidsByEmployee here shows.
        return queries.queryVoidsByEmployee(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findDailyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryHourlyByStore(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findDailyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryPeakByEmployee(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findDailyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerSalesTypes(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        // The monthly ranking lists keep the daily shape (serial, sort, start, end, offset), each
        // on its own query.
        return queries.queryDiscountsByEmployee(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryTaxesByEmployee(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryMonthlyByStore(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryPurchasesByStore(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findYearlyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryAverageByEmployee(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findYearlyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findBestSellersBySalesType(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findYearlyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        // findYearlyByShare runs getBestSellerSalesTypes2, while findDailyByQuantity runs
        // getBestSellerSalesTypes. These are distinct calls, not one shared query.
        return queries.getBestSellerSalesTypes2(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findYearlyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryGrossByEmployee(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findDailyFavouritesBySales(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        // The favourite lists add salesTypeId between serial and sort. The daily, monthly and
        // yearly sets map twelve methods to twelve distinct queries.
        return queries.queryOrdersByStore(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList findDailyFavouritesByProfit(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryMarginByEmployee(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList findDailyFavouritesByShare(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryWeeklyByStore(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList findDailyFavouritesByQuantity(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryCompliment(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyFavouritesBySales(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryCashByPeriod(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyFavouritesByProfit(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryExpensesByStore(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyFavouritesByShare(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryPaymentsByType(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyFavouritesByQuantity(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryHoldsByPeriod(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyFavourite(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        // The yearly favourites are named getYearlyFavourite and Type1 to Type3 rather than by
        // measure. Nothing here ties each one to a measure, so check the query before swapping any
        // of them.
        return queries.queryOrdersByPeriod(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyFavouriteType1(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryDailyByStore(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyFavouriteType2(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryShiftsByPeriod(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyFavouriteType3(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryGiftByPeriod(serial, salesTypeId, sort, start, end, offset);
    }

    @Override
    public ArrayList findDailyTransactionCount(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        // Here salesTypeId comes first and serial second, the reverse of the methods above. Both
        // are Strings, so a swapped call still compiles and queries with the two values crossed.
        return queries.queryCloseByStore(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findDailySales(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryChecksByStore(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findDailyProfit(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryCancelsByStore(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findDailyQuantity(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryVoucherUsageByStore(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyTransactionCount(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        // This is the monthly set of the id-first lists: salesTypeId still leads, and there is no
        // sort argument.
        return queries.queryOpenByStore(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findMonthlySales(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getGrossSalesType(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyProfit(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryReturnsByStore(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyQuantity(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryProfitByStore(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findYearlyTransactionCount(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryNetByStore(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findYearlySales(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryTotalByStore(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findYearlyProfit(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getProfitBySalesType(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findYearlyQuantity(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.queryCountByStore(salesTypeId, serial, start, end, offset);
    }

    @Override
    public ArrayList findDailyItemsBySales(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // The item lists put offset first, then productId and name, then serial, salesTypeId and
        // the bounds, all forwarded in that order; this set has no sort argument.
        return queries.queryAverageByStore(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findDailyItemsByProfit(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryRevenueByProduct(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findDailyItemsByShare(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryItemsByOutlet(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findDailyItemsByQuantity(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryItemsByCategory(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findMonthlyItemsBySales(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // The monthly item lists keep the offset-first order. productId and name are forwarded
        // exactly as given, null included, with no check here.
        return queries.queryMarginByStore(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findMonthlyItemsByProfit(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryDiscountByStore(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findMonthlyItemsByShare(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryMedianByStore(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findMonthlyItemsByQuantity(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryProductsByGroup(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findYearlyItemsBySales(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // The yearly item lists close the set. As in the daily and monthly ones, each method maps
        // to a query that no other item method uses.
        return queries.queryVouchersByStore(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findYearlyItemsByProfit(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryCategoriesByStore(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findYearlyItemsByShare(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryTopProducts(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findYearlyItemsByQuantity(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryMaxByStore(offset, productId, name, serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findSalesSummary(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // The first unfiltered pattern chart. chart gets SALES_TYPE, a measure, two period
        // constants, the serial, null for the type id, timeModifier and the bounds. The measure
        // here is TRANSACTION, even though the method is called a summary.
        return q.chart(SALES_TYPE, TRANSACTION, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findSalesByTypeSummary(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // This is the filtered twin of findSalesSummary: salesTypeId replaces the null, and a
        // SalesReportDao query replaces chart.
        return queries.querySalesByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findSalesTotals(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // QUANTITY is the measure for the totals chart, and the RANGE and HOUR pair stays the same
        // across all four range charts.
        return q.chart(SALES_TYPE, QUANTITY, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findSalesByTypeTotals(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryCardsByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findSalesByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // Whatever their names, the branch chart uses the PROFIT measure and findSalesByRange
        // below uses the SALES measure.
        return q.chart(SALES_TYPE, PROFIT, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findSalesByTypeBranch(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getCostAccountability(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findSalesByRange(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(SALES_TYPE, SALES, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findSalesByTypeRange(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryCashByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public int countSalesByType(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // The query name matches SalesTotalReportDaoImpl.countSalesTransactions, but this one runs
        // on SalesReportDao with a type id rather than on ReportRepository.
        return queries.countUncalculatedTransactions(serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findWeekly(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // The weekly set switches the period pair to DAY and WEEKDAY. findWeekly uses SALES, and
        // the three modes below use TRANSACTION, QUANTITY and PROFIT in that order.
        return q.chart(SALES_TYPE, SALES, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyBySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // Each weekly twin passes serial, then salesTypeId, then timeModifier and the bounds, the
        // same order its unfiltered partner uses with the id added.
        return queries.queryMedianByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(SALES_TYPE, TRANSACTION, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode1BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.findTransactionCountChartByWeekday(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(SALES_TYPE, QUANTITY, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode2BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryCreditByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(SALES_TYPE, PROFIT, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode3BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryProfitByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public int countWeeklyMode3(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // The weekly count reuses countSalesByPeriod, the query countItems runs.
        return queries.countSalesByPeriod(serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findRecordsByPeriod67(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // The monthly set uses MONTH with DAY_OF_MONTH. Period67, 91, 103 and 79 take the measures
        // TRANSACTION, QUANTITY, PROFIT and SALES respectively, and each is followed by its Keys
        // twin with the type id.
        return q.chart(SALES_TYPE, TRANSACTION, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByKeys22(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryDebitByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByPeriod91(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(SALES_TYPE, QUANTITY, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByKeys77(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryAdjustmentsByStore(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByPeriod103(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(SALES_TYPE, PROFIT, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByKeys4(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryRefundsByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByPeriod79(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(SALES_TYPE, SALES, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByKeys50(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryTipsByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public int countRecords10(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // The monthly count goes through countTransactions, the same call countMonthlyTransactions
        // makes.
        return queries.countTransactions(serial, salesTypeId, start, end);
    }

    @Override
    public ArrayList findYearly(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // The yearly set pairs YEAR with MONTH_OF_YEAR. findYearly uses SALES, and Mode1 to Mode3
        // use TRANSACTION, QUANTITY and PROFIT, as in the weekly set.
        return q.chart(SALES_TYPE, SALES, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyBySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // The yearly twins take the type id second, like the weekly and monthly ones, and each
        // runs its own SalesReportDao query.
        return queries.queryTransfersByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(SALES_TYPE, TRANSACTION, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode1BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryMaxByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(SALES_TYPE, QUANTITY, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode2BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.querySplitsByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(SALES_TYPE, PROFIT, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode3BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryNetByEmployee(serial, salesTypeId, timeModifier, start, end);
    }

    @Override
    public int countYearlyMode3(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end) {
        // The yearly count is countYearlyByStore, the same call countYearly and
        // countYearlyTransactions make.
        return queries.countYearlyByStore(serial, salesTypeId, start, end);
    }
}

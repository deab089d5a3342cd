/*
 * Answers the payment-method report interface by forwarding each call to one of two query objects
 * that share one AppDatabase, passing its arguments unchanged and in the order received. The
 * constructor builds both objects and hands each the database before any report method can run,
 * and no other state is kept. Summary totals, best-seller and favourite lists, period tables, item
 * details and chart series each map to a single query method, and several counters reuse the same
 * query. Results, nulls and exceptions from the query objects reach the caller as they are, with
 * no caching, checks or conversion.
 */
package app.report2;

import Util.AppDatabase;
import app.report.PrintCancelListener;
import app.report.ReportRepository;
import dao.PaymentMethodReportDao;
import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Runs the payment-method reports with the Room queries in app.report.ReportRepository and
 * app.report.PrintCancelListener.
 */
public final class PaymentMethodReportDaoImpl implements PaymentMethodReportDao {

    /**
     * Handles most of the calls below. It is public and final, so callers can reach the same query
     * object directly, but this reference is fixed once the constructor finishes.
     */
    public final ReportRepository queries;
    /**
     * Serves the calls that the first query object does not, such as the product-type summary,
     * some best-seller and favourite lists and the yearly transaction count.
     */
    public final PrintCancelListener moreQueries;

    /**
     * Every report method uses one of the two query objects without checking it, so both must be
     * fully set up here; nothing in this constructor checks the database for null.
     */
    public PaymentMethodReportDaoImpl(AppDatabase database) {
        // The query classes read the database from these fields.
        queries = new ReportRepository(database);
        // The same database goes into three fields of the first query object as well as its
        // constructor, so whichever field a query reads points at one instance.
        queries.database = database;
        queries.__db = database;
        queries.vt_settings = database;
        // PrintCancelListener is built without arguments, so the assignment on the next line is
        // the only place here that gives it this database.
        moreQueries = new PrintCancelListener();
        moreQueries.database = database;
    }

    /**
     * Returns the SummaryTotalAndRefundData from the summary query as is. The four summary methods
     * differ only in which query they reach, and each takes serial, period bounds and payment
     * method id in the same order.
     */
    @Override
    public SummaryTotalAndRefundData getTotalSaleSummary(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId) {
        return queries.getSummaryTotalAndRefund(serial, start, end, paymentMethodId);
    }

    /**
     * Count-based summary from countTotalAndRefund, with the same four arguments passed through.
     */
    @Override
    public SummaryTotalAndRefundData getTotalTransactionSummary(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId) {
        return queries.countTotalAndRefund(serial, start, end, paymentMethodId);
    }

    /**
     * Returns whatever sumTotalAndRefund yields for the given serial, period and payment method.
     */
    @Override
    public SummaryTotalAndRefundData getShippingTotalSummary(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId) {
        return queries.sumTotalAndRefund(serial, start, end, paymentMethodId);
    }

    /**
     * Uses the second summary variant, getSummaryTotalAndRefund2, with identical arguments.
     */
    @Override
    public SummaryTotalAndRefundData getTaxTotalSummary(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId) {
        return queries.getSummaryTotalAndRefund2(serial, start, end, paymentMethodId);
    }

    /**
     * Returns the long produced by getTotalAdditionalCost for these arguments; the value is not
     * recounted or adjusted here.
     */
    @Override
    public long getCommodityCount(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId) {
        return queries.getTotalAdditionalCost(serial, start, end, paymentMethodId);
    }

    /**
     * The only summary-style call served by the second query object; the ProductType result is
     * returned unchanged.
     */
    @Override
    public ProductType getProductType(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId) {
        return moreQueries.getProductSummary(serial, start, end, paymentMethodId);
    }

    /**
     * Takes serial, then payment method, then the period, unlike the summary methods, and passes
     * that order on to countUncalculatedTransactions. countDaily and countPaymentsByMethod call
     * the same query, so all three return equal counts for equal arguments.
     */
    @Override
    public int getTransactionCount(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.countUncalculatedTransactions(serial, paymentMethodId, start, end);
    }

    /**
     * The daily, monthly and yearly best-seller groups each have four variants spread across both
     * query objects. Sort and offset pass through untouched, so any ordering or paging comes from
     * the query itself.
     */
    @Override
    public ArrayList getDailyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerPaymentMethods6(serial, sort, start, end, offset);
    }

    /**
     * Routed to the second query object, unlike the base daily variant.
     */
    @Override
    public ArrayList getDailyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return moreQueries.queryBestSellerPaymentMethods(serial, sort, start, end, offset);
    }

    /**
     * The Type2 daily list goes back to the first query object, through
     * getBestSellerPaymentMethods4.
     */
    @Override
    public ArrayList getDailyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerPaymentMethods4(serial, sort, start, end, offset);
    }

    /**
     * The Type3 daily list also comes from the second query object.
     */
    @Override
    public ArrayList getDailyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return moreQueries.getBestSellerPaymentMethods7(serial, sort, start, end, offset);
    }

    /**
     * Calls the same query as getTransactionCount with the same argument order, so the two always
     * agree.
     */
    @Override
    public int countDaily(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.countUncalculatedTransactions(serial, paymentMethodId, start, end);
    }

    /**
     * Monthly variants alternate between the query objects: the base and Type2 go to the first,
     * Type1 and Type3 to the second.
     */
    @Override
    public ArrayList getMonthlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getMonthlyBestSellerPaymentMethods(serial, sort, start, end, offset);
    }

    /**
     * Served by the second query object with the same serial, sort, period, offset order as the
     * other best-seller lists.
     */
    @Override
    public ArrayList getMonthlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return moreQueries.getBestSellerPaymentMethods(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerPaymentMethods2(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return moreQueries.getBestSellerPaymentMethods5(serial, sort, start, end, offset);
    }

    /**
     * Uses countTransactions, unlike the daily count; countRecords10 calls the same query.
     */
    @Override
    public int countMonthly(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.countTransactions(serial, paymentMethodId, start, end);
    }

    /**
     * Among the yearly variants, the base, Type1 and Type3 use the first query object and Type2
     * uses the second.
     */
    @Override
    public ArrayList getYearlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerPaymentMethods(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerPaymentMethods8(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return moreQueries.getBestSellerPaymentMethods9(serial, sort, start, end, offset);
    }

    /**
     * Last yearly best-seller variant, served by getBestSellerPaymentMethods3 on the first query
     * object.
     */
    @Override
    public ArrayList getYearlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerPaymentMethods3(serial, sort, start, end, offset);
    }

    /**
     * Calls countTransactions3 on the second query object, so countYearlyFavouriteTransactions and
     * countPaymentsByYear return the same result for the same arguments.
     */
    @Override
    public int countYearly(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.countTransactions3(serial, paymentMethodId, start, end);
    }

    /**
     * Favourite lists put paymentMethodId between serial and sort, and pass all six arguments on
     * in that order.
     */
    @Override
    public ArrayList getDailyFavourite(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerItems3(serial, paymentMethodId, sort, start, end, offset);
    }

    /**
     * The Type1 and Type2 daily favourites both come from the second query object.
     */
    @Override
    public ArrayList getDailyFavouriteType1(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return moreQueries.queryBestSellerItemsByCount(serial, paymentMethodId, sort, start, end, offset);
    }

    @Override
    public ArrayList getDailyFavouriteType2(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return moreQueries.getBestSellerItems6(serial, paymentMethodId, sort, start, end, offset);
    }

    @Override
    public ArrayList getDailyFavouriteType3(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerItems4(serial, paymentMethodId, sort, start, end, offset);
    }

    /**
     * Every monthly favourite except Type3 is served by the first query object.
     */
    @Override
    public ArrayList getMonthlyFavourite(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerProductsByQuantity(serial, paymentMethodId, sort, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyFavouriteType1(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerItems2(serial, paymentMethodId, sort, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyFavouriteType2(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerItems5(serial, paymentMethodId, sort, start, end, offset);
    }

    /**
     * The only monthly favourite list taken from the second query object.
     */
    @Override
    public ArrayList getMonthlyFavouriteType3(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return moreQueries.getBestSellerItems(serial, paymentMethodId, sort, start, end, offset);
    }

    /**
     * The four yearly favourite lists map in turn to getBestSellerTransactions,
     * getBestSellerProductsBySales, getBestSellerProductsByProfit and
     * queryBestSellerItemsByQuantity. What each list holds is decided by the query it calls, so
     * check that query before swapping a mapping.
     */
    @Override
    public ArrayList findYearlyFavouritesBySales(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerTransactions(serial, paymentMethodId, sort, start, end, offset);
    }

    @Override
    public ArrayList findYearlyFavouritesByProfit(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerProductsBySales(serial, paymentMethodId, sort, start, end, offset);
    }

    @Override
    public ArrayList findYearlyFavouritesByShare(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerProductsByProfit(serial, paymentMethodId, sort, start, end, offset);
    }

    /**
     * The only yearly favourite list served by the second query object.
     */
    @Override
    public ArrayList findYearlyFavouritesByQuantity(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return moreQueries.queryBestSellerItemsByQuantity(serial, paymentMethodId, sort, start, end, offset);
    }

    /**
     * Returns the same count as countYearly.
     */
    @Override
    public int countYearlyFavouriteTransactions(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.countTransactions3(serial, paymentMethodId, start, end);
    }

    /**
     * Period tables take paymentMethodId before serial, the reverse of the methods above, and pass
     * the five arguments on in that order. Swapping them here would send the serial where the
     * payment method id is expected.
     */
    @Override
    public ArrayList getDailySales(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getPaymentDetailsByTime(paymentMethodId, serial, start, end, offset);
    }

    @Override
    public ArrayList getDailyProfit(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getPaymentAmountDetails(paymentMethodId, serial, start, end, offset);
    }

    @Override
    public ArrayList getDailyPercentage(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getPaymentMethodDetailsByTransaction(paymentMethodId, serial, start, end, offset);
    }

    /**
     * Calls the five-argument getTransactionDetails overload; getDailyDetailType3 uses a
     * seven-argument overload of the same name.
     */
    @Override
    public ArrayList getDailyQuantity(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getTransactionDetails(paymentMethodId, serial, start, end, offset);
    }

    /**
     * Monthly tables keep the paymentMethodId-first order and all use the first query object.
     */
    @Override
    public ArrayList getMonthlySales(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getPaymentDetailsByDate(paymentMethodId, serial, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyProfit(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getMonthlyPaymentDetails(paymentMethodId, serial, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyPercentage(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getPaymentMethodDetails(paymentMethodId, serial, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyQuantity(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getMonthlyTransactionDetails(paymentMethodId, serial, start, end, offset);
    }

    /**
     * All four yearly tables go to the first query object, as the daily and monthly ones do.
     */
    @Override
    public ArrayList getYearlySales(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getTransactionPaymentDetails(paymentMethodId, serial, start, end, offset);
    }

    @Override
    public ArrayList getYearlyProfit(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getYearlyPaymentMethodDetails(paymentMethodId, serial, start, end, offset);
    }

    /**
     * Calls the five-argument getTransactionDetails2; getYearlyDetailType3 reaches a
     * seven-argument overload of that name.
     */
    @Override
    public ArrayList getYearlyPercentage(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getTransactionDetails2(paymentMethodId, serial, start, end, offset);
    }

    @Override
    public ArrayList getYearlyQuantity(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getTransactionSummaries(paymentMethodId, serial, start, end, offset);
    }

    /**
     * Detail lists take offset first, then productId and name, then serial, payment method and
     * period, and forward them in exactly that order.
     */
    @Override
    public ArrayList getDailyDetail(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.getSalesDetails(offset, productId, name, serial, paymentMethodId, start, end);
    }

    @Override
    public ArrayList getDailyDetailType1(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.getTransactionItemDetails(offset, productId, name, serial, paymentMethodId, start, end);
    }

    /**
     * The Type2 and Type3 daily details come from the first query object, the base and Type1 from
     * the second.
     */
    @Override
    public ArrayList getDailyDetailType2(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.getDetailItems(offset, productId, name, serial, paymentMethodId, start, end);
    }

    /**
     * Reaches the seven-argument overload, which is chosen by its int first parameter.
     */
    @Override
    public ArrayList getDailyDetailType3(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.getTransactionDetails(offset, productId, name, serial, paymentMethodId, start, end);
    }

    /**
     * Among the monthly details, Type1 and Type2 use the second query object and the base and
     * Type3 use the first.
     */
    @Override
    public ArrayList getMonthlyDetail(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.getSalesDetailItems(offset, productId, name, serial, paymentMethodId, start, end);
    }

    @Override
    public ArrayList getMonthlyDetailType1(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.getTransactionDetailsByMonth(offset, productId, name, serial, paymentMethodId, start, end);
    }

    /**
     * Calls queryItemDetails on the second query object with the same seven arguments.
     */
    @Override
    public ArrayList getMonthlyDetailType2(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.queryItemDetails(offset, productId, name, serial, paymentMethodId, start, end);
    }

    @Override
    public ArrayList getMonthlyDetailType3(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.getProductProfitDetails(offset, productId, name, serial, paymentMethodId, start, end);
    }

    /**
     * Every yearly detail list is served by the first query object.
     */
    @Override
    public ArrayList getYearlyDetail(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.getProductQuantityDetails(offset, productId, name, serial, paymentMethodId, start, end);
    }

    @Override
    public ArrayList getYearlyDetailType1(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.getTransactionItems(offset, productId, name, serial, paymentMethodId, start, end);
    }

    @Override
    public ArrayList getYearlyDetailType2(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.getTransactionDetailsByPrice(offset, productId, name, serial, paymentMethodId, start, end);
    }

    /**
     * Calls the offset-first overload of getTransactionDetails2, distinct from the five-argument
     * one used by getYearlyPercentage.
     */
    @Override
    public ArrayList getYearlyDetailType3(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.getTransactionDetails2(offset, productId, name, serial, paymentMethodId, start, end);
    }

    /**
     * Chart methods come in pairs: one covers all payment methods with serial, timeModifier and
     * period, and one adds paymentMethodId after serial. timeModifier is forwarded as given, with
     * no check on its value.
     */
    @Override
    public ArrayList findDaily(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getHourlySalesChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyByPaymentMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getNetPaymentChartByHour(serial, paymentMethodId, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getTransactionCountChart(serial, timeModifier, start, end);
    }

    /**
     * Goes to getHourlyChart with paymentMethodId in second place, as received.
     */
    @Override
    public ArrayList findDailyMode1ByPaymentMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getHourlyChart(serial, paymentMethodId, timeModifier, start, end);
    }

    /**
     * The only daily all-methods series served by the second query object.
     */
    @Override
    public ArrayList findDailyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.getHourlyChartData(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyMode2ByPaymentMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getItemChartByHour(serial, paymentMethodId, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getHourlyProfit(serial, timeModifier, start, end);
    }

    /**
     * Calls the getHourlyProfit overload that takes the extra paymentMethodId, distinct from the
     * four-argument form called just above.
     */
    @Override
    public ArrayList findDailyMode3ByPaymentMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getHourlyProfit(serial, paymentMethodId, timeModifier, start, end);
    }

    /**
     * Counts through countTransactions2, which no other method here uses.
     */
    @Override
    public int countDailyMode3(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.countTransactions2(serial, paymentMethodId, start, end);
    }

    /**
     * Each weekday chart pair from here forwards to a query on the first query object, except
     * findPaymentTotalsByMethod and findPaymentsPage, which use the second.
     */
    @Override
    public ArrayList findPaymentSummaryByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getWeekdayChartData(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentSummaryByMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getTransactionChartByDayOfWeek(serial, paymentMethodId, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentTotalsByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getWeeklySalesQuantityChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentTotalsByMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.getWeekdayChartAxes(serial, paymentMethodId, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentsByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getWeekdayProfitChartData(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentsByMethodAndBranch(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getWeekdayProfit(serial, paymentMethodId, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentsPage(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.getWeekdayChartData2(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentsByMethodPage(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getWeekdayChart(serial, paymentMethodId, timeModifier, start, end);
    }

    /**
     * The third method here that uses countUncalculatedTransactions.
     */
    @Override
    public int countPaymentsByMethod(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.countUncalculatedTransactions(serial, paymentMethodId, start, end);
    }

    /**
     * All eight chart methods from here down to findRecordsByKeys50 use the first query object.
     */
    @Override
    public ArrayList findRecordsByPeriod67(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getMonthDayChartData(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByKeys22(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getSalesChartAxis(serial, paymentMethodId, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByPeriod91(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getDailyChartData(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByKeys77(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getDailyProductRevenueChart(serial, paymentMethodId, timeModifier, start, end);
    }

    /**
     * Uses the same serial, timeModifier, period order as the other all-methods series.
     */
    @Override
    public ArrayList findRecordsByPeriod103(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getProfitChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByKeys4(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getDailyChart(serial, paymentMethodId, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByPeriod79(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getDailySalesChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByKeys50(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getPaymentChartByDayOfMonth(serial, paymentMethodId, timeModifier, start, end);
    }

    /**
     * Uses the same query and argument order as countMonthly.
     */
    @Override
    public int countRecords10(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return queries.countTransactions(serial, paymentMethodId, start, end);
    }

    /**
     * In the year-level chart pairs, every method uses the first query object except
     * findPaymentsByYearMethodPage, which goes to the second.
     */
    @Override
    public ArrayList findPaymentSummaryByYear(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getTransactionChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentSummaryByYearMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getMonthlyChartAxis(serial, paymentMethodId, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentTotalsByYear(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getQuantityChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentTotalsByYearMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getItemSalesChart(serial, paymentMethodId, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentsByYear(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getMonthlySalesProfitChart(serial, timeModifier, start, end);
    }

    /**
     * Calls the query object's getMonthlyProfit with serial first, unlike this class's
     * getMonthlyProfit table method, which takes paymentMethodId first.
     */
    @Override
    public ArrayList findPaymentsByYearAndMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getMonthlyProfit(serial, paymentMethodId, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentsByYearPage(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return queries.getMonthlySalesChart(serial, timeModifier, start, end);
    }

    @Override
    public ArrayList findPaymentsByYearMethodPage(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.getMonthlyChartAxes(serial, paymentMethodId, timeModifier, start, end);
    }

    /**
     * Returns the same count as countYearly and countYearlyFavouriteTransactions, since all three
     * read countTransactions3 on the second query object.
     */
    @Override
    public int countPaymentsByYear(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
        return moreQueries.countTransactions3(serial, paymentMethodId, start, end);
    }
}

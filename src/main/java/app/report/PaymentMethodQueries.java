/*
 * Declares signatures only, which fall into shapes rather than following their names: detail
 * queries with a paging int first, best-seller queries with sort and paging ints, chart queries
 * with a String just before the dates, and sum queries with the payment method id after the dates.
 * Several names are overloaded with different parameter lists, and the same shape recurs under
 * numbered names, so a call's arity and argument order pick the query. Most methods return a raw
 * ArrayList, whose element type the compiler does not check.
 */
package app.report;

import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * The payment-method report queries that ReportRepository runs (the Room queries of the
 * payment-method report DAO); app.report2.PaymentMethodReportDaoImpl calls them.
 */
public interface PaymentMethodQueries {

    /**
     * Chart queries of this shape put a String, named timeOffset, timeModifier, timezone or
     * similar, right before the dates and next to the paymentMethodId String, so swapping the two
     * still compiles.
     */
    ArrayList getHourlyChart(String cashierSerial, String paymentMethodId, String timeOffset, OffsetDateTime startDate, OffsetDateTime endDate);
    /**
     * In this seven-parameter overload the paging int comes first, then the product id and name,
     * cashier serial, payment method id and dates. The five-parameter getTransactionDetails
     * further down starts with the payment method id and ends with the paging int.
     */
    ArrayList getTransactionDetails(int page, String productId, String itemName, String cashierSerial, String paymentMethodId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList getDailyChart(String cashierSerial, String paymentMethodId, String timeOffset, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList getDetailItems(int offset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime startDate, OffsetDateTime endDate);
    /**
     * Counts take the payment method id before the dates, unlike the sum queries, which take it
     * last.
     */
    int countTransactions(String cashierSerial, String paymentMethodId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList getTransactionItems(int offset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods2(String cashierSerial, int sort, OffsetDateTime dateFrom, OffsetDateTime dateTo, int offset);
    /**
     * Sum queries end with the payment method id, after the two dates, as do
     * getSummaryTotalAndRefund2, sumTotalAndRefund, countTotalAndRefund and
     * getTotalAdditionalCost.
     */
    SummaryTotalAndRefundData getSummaryTotalAndRefund(String cashierSerial, OffsetDateTime dateFrom, OffsetDateTime dateTo, String methodId);
    ArrayList<ChartAxis> getNetPaymentChartByHour(String cashierSerial, String paymentMethodId, String timeZoneOffset, OffsetDateTime dateFrom, OffsetDateTime dateTo);
    ArrayList<DetailItem> getSalesDetailItems(int offset, String itemId, String itemName, String cashierSerial, String paymentMethodId, OffsetDateTime dateFrom, OffsetDateTime dateTo);
    ArrayList<ChartAxis> getItemChartByHour(String cashierSerial, String paymentMethodId, String timeZoneOffset, OffsetDateTime dateFrom, OffsetDateTime dateTo);
    /**
     * getTransactionDetails2 is overloaded the same way as getTransactionDetails: this
     * seven-parameter form has the paging int first, and the five-parameter form near the end has
     * it last.
     */
    ArrayList getTransactionDetails2(int offset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);
    /**
     * getBestSellerItems2, 3, 4 and 6 share one item shape: cashier serial, payment method id,
     * sort int, the dates, and the paging int last.
     */
    ArrayList getBestSellerItems2(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime start, OffsetDateTime end, int offset);
    /**
     * This is the only long return in these interfaces.
     */
    long getTotalAdditionalCost(String cashierSerial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId);
    ArrayList getSalesChartAxis(String cashierSerial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);
    ArrayList getTransactionDetailsByPrice(int offset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);
    ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods3(String cashierSerial, int sortType, OffsetDateTime startDateTime, OffsetDateTime endDateTime, int offset);
    SummaryTotalAndRefundData getSummaryTotalAndRefund2(String cashierSerial, OffsetDateTime startDateTime, OffsetDateTime endDateTime, String paymentMethodId);
    /**
     * Same parameter shape as countTransactions, so only the method name tells the two apart.
     */
    int countUncalculatedTransactions(String cashierSerial, String paymentMethodId, OffsetDateTime startDateTime, OffsetDateTime endDateTime);
    ArrayList getTransactionChartByDayOfWeek(String cashierSerial, String paymentMethodId, String timezone, OffsetDateTime dateStart, OffsetDateTime dateEnd);
    ArrayList getPaymentChartByDayOfMonth(String cashierSerial, String paymentMethodId, String timezone, OffsetDateTime dateStart, OffsetDateTime dateEnd);
    /**
     * These three have identical parameter lists, so the method name alone selects which query
     * runs.
     */
    ArrayList getBestSellerProductsBySales(String cashierSerial, String paymentMethodId, int sortBy, OffsetDateTime dateStart, OffsetDateTime dateEnd, int offset);
    ArrayList getBestSellerProductsByProfit(String cashierSerial, String paymentMethodId, int sortBy, OffsetDateTime dateStart, OffsetDateTime dateEnd, int offset);
    ArrayList getBestSellerProductsByQuantity(String cashierSerial, String paymentMethodId, int sortBy, OffsetDateTime dateStart, OffsetDateTime dateEnd, int offset);
    ArrayList getItemSalesChart(String cashierSerial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);
    ArrayList getBestSellerItems3(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime start, OffsetDateTime end, int offset);
    /**
     * This chart query takes no payment method id, and neither do several below, such as
     * getWeekdayChartData, getHourlySalesChart and getDailySalesChart, so a caller cannot narrow
     * them to one method.
     */
    ArrayList getTransactionChart(String cashierSerial, String timeModifier, OffsetDateTime start, OffsetDateTime end);
    ArrayList getBestSellerTransactions(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime start, OffsetDateTime end, int offset);
    ArrayList getWeekdayChartData(String cashierSerial, String timezone, OffsetDateTime startPeriod, OffsetDateTime endPeriod);
    ArrayList getBestSellerPaymentMethods4(String cashierSerial, int sort, OffsetDateTime startPeriod, OffsetDateTime endPeriod, int offset);
    ArrayList getMonthDayChartData(String cashierSerial, String timezone, OffsetDateTime startPeriod, OffsetDateTime endPeriod);
    ArrayList getBestSellerItems4(String cashierSerial, String paymentMethod, int sort, OffsetDateTime startPeriod, OffsetDateTime endPeriod, int offset);
    ArrayList getHourlySalesChart(String cashierSerial, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate);
    ArrayList getDailyProductRevenueChart(String cashierSerial, String paymentMethodId, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate);
    ArrayList getDailySalesChart(String cashierSerial, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate);
    /**
     * In the slot where the other best-seller item queries take the payment method id this one
     * takes filterType, and its last int is named limit rather than offset.
     */
    ArrayList getBestSellerItems5(String cashierSerial, String filterType, int sortType, OffsetDateTime fromDate, OffsetDateTime toDate, int limit);
    ArrayList getMonthlySalesChart(String cashierSerial, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate);
    ArrayList getMonthlyBestSellerPaymentMethods(String cashierSerial, int sortType, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList getMonthlySalesProfitChart(String cashierSerial, String timeModifier, OffsetDateTime startDate, OffsetDateTime endDate);
    /**
     * Payment method detail queries start with the payment method id, then the cashier serial, and
     * put the paging int last.
     */
    ArrayList getPaymentMethodDetails(String paymentMethodId, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList getWeeklySalesQuantityChart(String cashierSerial, String timeModifier, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList getPaymentMethodDetailsByTransaction(String paymentMethodId, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, int page);
    ArrayList<ChartAxis> getDailyChartData(String cashierSerial, String timeZone, OffsetDateTime startUtc, OffsetDateTime endUtc);
    ArrayList<DetailItem> getPaymentAmountDetails(String paymentMethodId, String cashierSerial, OffsetDateTime startUtc, OffsetDateTime endUtc, int offset);
    ArrayList<ChartAxis> getWeekdayProfitChartData(String cashierSerial, String timeZone, OffsetDateTime startUtc, OffsetDateTime endUtc);
    ArrayList<DetailItem> getTransactionDetails(String paymentMethodId, String cashierSerial, OffsetDateTime startUtc, OffsetDateTime endUtc, int offset);
    ArrayList getQuantityChart(String cashierSerial, String timezoneOffset, OffsetDateTime startAt, OffsetDateTime endAt);
    ArrayList getPaymentDetailsByDate(String paymentMethodId, String cashierSerial, OffsetDateTime startAt, OffsetDateTime endAt, int offset);
    ArrayList getTransactionCountChart(String cashierSerial, String timezoneOffset, OffsetDateTime startAt, OffsetDateTime endAt);
    ArrayList getPaymentDetailsByTime(String paymentMethodId, String cashierSerial, OffsetDateTime startAt, OffsetDateTime endAt, int offset);
    ArrayList getProfitChart(String cashierSerial, String timezoneOffset, OffsetDateTime startAt, OffsetDateTime endAt);
    ArrayList getTransactionSummaries(String paymentMethodId, String cashierSerial, OffsetDateTime startAt, OffsetDateTime endAt, int offset);
    /**
     * In this overload getHourlyProfit takes four parameters, including a String named offset, and
     * returns a raw list, while the five-parameter form below adds the payment method id and
     * returns ChartAxis items; the argument count picks between them.
     */
    ArrayList getHourlyProfit(String cashierSerial, String offset, OffsetDateTime startDate, OffsetDateTime endDate);
    ArrayList getYearlyPaymentMethodDetails(String paymentMethodId, String cashierSerial, OffsetDateTime reportEntryDateFrom, OffsetDateTime reportEntryDateTo, int offset);
    ArrayList getMonthlyProfit(String cashierSerial, String paymentMethodId, String offset, OffsetDateTime entryTimeFrom, OffsetDateTime entryTimeTo);
    ArrayList getTransactionPaymentDetails(String paymentMethodId, String cashierSerial, OffsetDateTime reportEntryDateFrom, OffsetDateTime reportEntryDateTo, int offset);
    /**
     * Same parameter list as getBestSellerPaymentMethods in PaymentMethodMoreQueries but with a
     * raw return, and the numbered variants 2 to 9 across both interfaces share this shape.
     */
    ArrayList getBestSellerPaymentMethods(String cashierSerial, int sort, OffsetDateTime startDate, OffsetDateTime endDate, int offset);
    ArrayList getBestSellerPaymentMethods6(String cashierSerial, int type, OffsetDateTime start, OffsetDateTime end, int offset);
    ArrayList getMonthlyPaymentDetails(String paymentMethodId, String cashierSerial, OffsetDateTime entryTimeFrom, OffsetDateTime entryTimeTo, int offset);
    ArrayList<ChartAxis> getWeekdayProfit(String cashierSerial, String paymentMethodId, String modifier, OffsetDateTime from, OffsetDateTime to);
    ArrayList<ChartAxis> getHourlyProfit(String cashierSerial, String paymentMethodId, String modifier, OffsetDateTime from, OffsetDateTime to);
    ArrayList<DetailItem> getMonthlyTransactionDetails(String paymentMethodId, String cashierSerial, OffsetDateTime from, OffsetDateTime to, int offset);
    ArrayList<DetailItem> getTransactionDetails2(String paymentMethodId, String cashierSerial, OffsetDateTime from, OffsetDateTime to, int offset);
    ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods8(String cashierSerial, int sortOption, OffsetDateTime from, OffsetDateTime to, int offset);
    SummaryTotalAndRefundData sumTotalAndRefund(String cashierSerial, OffsetDateTime startTime, OffsetDateTime endTime, String paymentMethodId);
    SummaryTotalAndRefundData countTotalAndRefund(String cashierSerial, OffsetDateTime startTime, OffsetDateTime endTime, String paymentMethodId);
    ArrayList getMonthlyChartAxis(String cashierSerial, String paymentMethodId, String timeModifier, OffsetDateTime startTime, OffsetDateTime endTime);
    ArrayList<ChartAxis> getWeekdayChart(String cashierSerial, String paymentMethodId, String timeZone, OffsetDateTime dateFilterStart, OffsetDateTime dateFilterEnd);
    /**
     * These product detail queries take the paging int first, as the seven-parameter detail
     * queries above do.
     */
    ArrayList<DetailItem> getProductProfitDetails(int startOffset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime dateFilterStart, OffsetDateTime dateFilterEnd);
    ArrayList<DetailItem> getProductQuantityDetails(int startOffset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime dateFilterStart, OffsetDateTime dateFilterEnd);
}

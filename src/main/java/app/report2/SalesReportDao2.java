/*
 * Declares the report queries over sales data. There are summaries that return
 * SummaryTotalAndRefundData, a sum and counts that return long or int, one ProductType lookup, and
 * many list queries that return a raw ArrayList. Each method takes a store or user id plus a start
 * and end date, and most also take a product group id. The methods come in runs that share one
 * parameter order, and the order differs from run to run, so each call must be matched to its own
 * signature. Only the parameter lists and return types are fixed here; whatever implements the
 * interface supplies the queries.
 */
package app.report2;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Every list method returns a raw ArrayList, so the compiler does not check the element type and
 * callers must cast each element to the type they expect.
 */
public interface SalesReportDao2 {

    /**
     * Summaries take storeId, startDate, endDate, productGroupId, with the group id last.
     * summarizeRefundByPeriodAndStore, sumRefundByPeriod and the later summarize pair share this
     * order.
     */
    public SummaryTotalAndRefundData summarizeTotalAndRefund(final String storeId, final OffsetDateTime startDate, final OffsetDateTime endDate, final String productGroupId);

    public SummaryTotalAndRefundData summarizeRefundByPeriodAndStore(String storeId, OffsetDateTime startDate, OffsetDateTime endDate, String productGroupId);

    /**
     * Same arguments as the summaries but a primitive long result, so it can never return null.
     */
    public long sumRefundByPeriod(String storeId, OffsetDateTime startDate, OffsetDateTime endDate, String productGroupId);

    /**
     * Counts take userId first and put productGroupId before the dates, unlike the summaries.
     * Because dates and strings are different types, passing summary-ordered arguments here fails
     * to compile instead of silently mixing them up.
     */
    public int countTransactions(
            String userId,
            String productGroupId,
            OffsetDateTime startDate,
            OffsetDateTime endDate
            );

    /**
     * countItemsByPeriod and countSalesByPeriod share countTransactions' order: userId,
     * productGroupId, startDate, endDate.
     */
    public int countItemsByPeriod(final String userId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public int countSalesByPeriod(final String userId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);


    /**
     * These two go back to the summary order of storeId, the dates, then productGroupId, not the
     * count order just above.
     */
    public SummaryTotalAndRefundData summarizeTotalByPeriod(final String storeId, final OffsetDateTime startDate, final OffsetDateTime endDate, final String productGroupId);

    public SummaryTotalAndRefundData summarizeRefundByPeriod(final String storeId, final OffsetDateTime startDate, final OffsetDateTime endDate, final String productGroupId);


    /**
     * From here to queryCategoriesByStore, every method except findProductTypeByName takes
     * storeId, productGroupId, filterId, startDate, endDate, whatever its name suffix says. The
     * three leading parameters are all String, so swapping them still compiles: passing group,
     * store, filter is accepted and just queries with the wrong values.
     */
    public ArrayList querySalesByEmployee(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryItemsByOutlet(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryRefundsByEmployee(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    /**
     * Breaks its neighbours' pattern: it uses summary order with productGroupId last, has no
     * filterId, and returns a single ProductType instead of a list.
     */
    public ProductType findProductTypeByName(final String storeId, final OffsetDateTime startDate, final OffsetDateTime endDate, final String productGroupId);

    public ArrayList queryPaymentsByType(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryItemsByCategory(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);


    public ArrayList queryDiscountsByEmployee(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryRevenueByProduct(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);


    public ArrayList queryVouchersByStore(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryTaxesByEmployee(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryCashByEmployee(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryProductsByGroup(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryCardsByEmployee(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryTopProducts(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryCashByPeriod(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryDebitByEmployee(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryCategoriesByStore(final String storeId, final String productGroupId, final String filterId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    /**
     * This run adds an int type at the front and a keyword after filterId: type, storeId,
     * productGroupId, filterId, keyword, startDate, endDate. Four String parameters sit side by
     * side, so an argument shifted one place among them compiles without complaint.
     */
    public ArrayList queryServiceByEmployee(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryDiscountByStore(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryOrdersByPeriod(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryVoidsByEmployee(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryOrdersByStore(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryCreditByEmployee(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryTransfersByEmployee(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryChangeByEmployee(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryCustomersByEmployee(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryTipsByEmployee(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryShiftsByPeriod(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryGiftByPeriod(final int type, final String storeId, final String productGroupId, final String filterId, final String keyword, final OffsetDateTime startDate, final OffsetDateTime endDate);

    /**
     * This run moves type after productGroupId and adds a trailing int limit: storeId,
     * productGroupId, type, startDate, endDate, limit. type and limit are both int, so swapping
     * them compiles; for example store, group, 50, from, to, 1 passes 50 as type and 1 as limit.
     */
    public ArrayList queryHoldsByPeriod(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList querySplitsByEmployee(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryComplimentsByPeriod(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryDailyByStore(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryHourlyByStore(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryWeeklyByStore(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryMonthlyByStore(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    /**
     * Sits inside the type-and-limit run but takes neither. It has only storeId, productGroupId
     * and the two dates, and returns an int count rather than a list.
     */
    public int countYearlyByStore(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList queryPurchasesByStore(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryReturnsByStore(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryCancelsByStore(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryChecksByStore(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryVoucherUsageByStore(final String storeId, final String productGroupId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);


    /**
     * This run drops productGroupId: storeId, type, startDate, endDate, limit. Arguments copied
     * from the run above have one value too many and do not fit.
     */
    public ArrayList queryOpenByStore(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryCloseByStore(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryCountByStore(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryTotalByStore(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    /**
     * Employee and Store variants in this run take identical parameters, so only the method name
     * chooses between them.
     */
    public ArrayList queryNetByEmployee(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryNetByStore(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryGrossByEmployee(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryGrossByStore(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryCostByEmployee(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryCostByStore(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryProfitByEmployee(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryProfitByStore(final String storeId, final int type, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    /**
     * This run keeps productGroupId but drops type: storeId, productGroupId, startDate, endDate,
     * limit. It continues through queryMinByStore.
     */
    public ArrayList queryAverageByEmployee(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryAverageByStore(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);


    public ArrayList queryMarginByEmployee(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryMarginByStore(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryPeakByEmployee(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryMinByEmployee(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    public ArrayList queryMaxByEmployee(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate, final int limit);

    /**
     * These five declare the same parameter types as the run they follow, just without final,
     * which makes no difference to callers or implementers of an interface method.
     */
    public ArrayList queryMaxByStore(String storeId, String productGroupId, OffsetDateTime startDate, OffsetDateTime endDate, int limit);
    public ArrayList queryMedianByEmployee(String storeId, String productGroupId, OffsetDateTime startDate, OffsetDateTime endDate, int limit);
    public ArrayList queryMedianByStore(String storeId, String productGroupId, OffsetDateTime startDate, OffsetDateTime endDate, int limit);
    public ArrayList queryPeakByStore(String storeId, String productGroupId, OffsetDateTime startDate, OffsetDateTime endDate, int limit);
    public ArrayList queryMinByStore(String storeId, String productGroupId, OffsetDateTime startDate, OffsetDateTime endDate, int limit);
    /**
     * The find…Between methods take storeId, productGroupId, startDate, endDate with no filter,
     * type or limit, so no argument here bounds how many elements the list can hold.
     */
    public ArrayList findSalesBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findRefundsBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findDiscountsBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findTaxesBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findPaymentsBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findVoidsBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findCashTransactionsBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findCardTransactionsBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findOpenBillsBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findClosedBillsBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findPurchasesBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findExpensesBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findTransfersBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findAdjustmentsBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findReturnsBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);

    public ArrayList findCreditSalesBetween(final String storeId, final String productGroupId, final OffsetDateTime startDate, final OffsetDateTime endDate);



}

/*
 * Declares the queries that the item report screens call. Each query returns a
 * SummaryTotalAndRefundData, a long, an int or a raw ArrayList of rows that callers must cast to
 * the element type they expect. The calls form groups, one for each screen and period. Each group
 * shares one parameter list and, except for the one-item transaction lists, ends with an int
 * count. All but countMonthly take serial, productId, variantId, start and end, and none takes
 * sort, offset or timeModifier. Every method takes start before end; both are OffsetDateTime, so
 * swapping them still compiles.
 */
package dao;

import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Item report queries (AppDatabase.getItemReportDao, transactionReportDao, getDao37):
 * the item summary, best-selling items, the item graphs and the transactions of one
 * item. An item is a product id with its variant id (null: no variant); the serial is the cashier
 * filter (null: every device).
 */
public interface ItemReportDao {

    /**
     * Summary figures (ReportItemSummaryFragment) for one item or, with a null product id, the
     * items without a product.
     */
    SummaryTotalAndRefundData getSalesSummary(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Takes the same five arguments in the same order as getSalesSummary, so one set of filter
     * values feeds every summary figure. productId and variantId are adjacent Strings, so swapping
     * them compiles without complaint.
     */
    SummaryTotalAndRefundData getTransactionSummary(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);

    SummaryTotalAndRefundData getQuantitySummary(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Returns the same SummaryTotalAndRefundData type as the three calls above, so a caller tells
     * the figures apart only by which method filled the object.
     */
    SummaryTotalAndRefundData getProfitSummary(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);

    /** Tax and additional costs of the transactions holding the item. */
    long getSummaryAmount(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);

    /** Transactions whose profit is not calculated yet. */
    int getSummaryCount(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);

    /** Daily best-selling items: quantity, transactions, sales, profit. */
    ArrayList getDailyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Repeats getDailyBestSeller's parameters exactly, so changing the measure means calling
     * another method, not passing another argument. None of these lists takes a product or variant
     * id, while countDaily, which closes the group, does.
     */
    ArrayList getDailyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Uncalculated transactions for the daily best sellers; the product ids are null there (every
     * item).
     */
    int countDaily(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);

    /** Monthly best-selling items. */
    ArrayList getMonthlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same parameters as getMonthlyBestSeller. Rows come back in a raw ArrayList, so the element
     * type rests on the caller's cast, not on the compiler.
     */
    ArrayList getMonthlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Unlike countDaily and countTotal, this count takes no product or variant id, only the serial
     * and the range. Since it takes no sort or offset either, its result cannot change with the
     * values the monthly lists receive.
     */
    int countMonthly(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly best-selling items (ReportYearlyBestSellerItemFragment): transactions, sales, profit,
     * quantity.
     */
    ArrayList getItemsBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getItemsByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getItemsByPercentage(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getItemsByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Closes the yearly list group but takes productId and variantId, which the four yearly lists
     * never receive.
     */
    int countTotal(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Transactions of one item (ReportDetailItemFragment): transactions, sales, profit, quantity.
     */
    ArrayList findDailyItemsBySales(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Every call in this group puts the int offset first and serial fourth, the reverse of the
     * other groups, where serial leads. productId, name and serial are three adjacent Strings, so
     * a misordered call still compiles.
     */
    ArrayList findDailyItemsByProfit(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyItemsByShare(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyItemsByQuantity(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * The Monthly calls keep the daily parameter list unchanged, so the period is chosen only by
     * which method is called, while start and end still bound the range.
     */
    ArrayList findMonthlyItemsBySales(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyItemsByProfit(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyItemsByShare(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyItemsByQuantity(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyItemsBySales(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyItemsByProfit(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyItemsByShare(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last of the one-item transaction lists, and no count method follows this group, unlike every
     * other group in this interface.
     */
    ArrayList findYearlyItemsByQuantity(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Daily graph, per hour: transactions, quantity, profit, sales; the ByProductVariant variants
     * keep one item.
     */
    ArrayList findAllByRange(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Each per-item graph call takes productId and variantId right after the serial and
     * timeModifier last, while the every-item calls take timeModifier second. Serial, productId
     * and variantId are adjacent Strings, so swapping them compiles.
     */
    ArrayList findByProductVariantDetail(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    ArrayList findAllByPeriodSummary(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findByProductVariantPeriod(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    ArrayList findAllByPeriod(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findByProductVariantSummary(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    ArrayList findAllByMonth(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findByProductVariantMonthly(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    /**
     * Closes the daily graph group with the item ids but no timeModifier, so its result cannot
     * depend on the time modifier given to the graph calls.
     */
    int countByProductVariant(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);

    /** Weekly graph, per weekday. */
    ArrayList findWeeklyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findWeeklyByItemTab1(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    ArrayList findWeeklyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findWeeklyByItemTab2(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    ArrayList findWeeklyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findWeeklyByItemTab3(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    /**
     * findPaymentsBetween has the every-item graph parameters and findItemsSoldByCustomer, next,
     * has the per-item ones, so the two form a pair just like the Tab calls above.
     */
    ArrayList findPaymentsBetween(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findItemsSoldByCustomer(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    int countWeeklyByItem(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);

    /** Monthly graph, per day of the month. */
    ArrayList findMonthlyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyByItemTab1(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    ArrayList findMonthlyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyByItemTab2(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    ArrayList findMonthlyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyByItemTab3(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    /**
     * Tab0 is declared after Tab1 to Tab3 but shares their parameter lists, so only the tab number
     * in the method name selects the query.
     */
    ArrayList findMonthlyTab0(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyByItemTab0(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    int countMonthlyByItem(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly graph, per month (ReportYearlyItemGraphFragment): transactions, quantity, profit,
     * sales.
     */
    ArrayList getItemQuantityGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * The ForProduct form of each yearly graph keeps the per-item order used in the weekly and
     * monthly groups: ids after the serial, timeModifier last.
     */
    ArrayList getItemQuantityGraphForProduct(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    ArrayList getItemProfitGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getItemProfitGraphForProduct(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    ArrayList getItemTransactionGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getItemTransactionGraphForProduct(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    ArrayList getItemSalesGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getItemSalesGraphForProduct(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier);

    /**
     * Takes the same five arguments as the other per-item counts (serial, productId, variantId,
     * start, end), so a caller can reuse the graph's filter values, minus timeModifier.
     */
    int countItemTransactions(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end);
}

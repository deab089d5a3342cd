/*
 * Declares the queries for the sales-type reports as abstract methods only, in much the same
 * section layout as PaymentMethodReportDao but with a salesTypeId in place of the payment method
 * id. Aggregates come back as a SummaryTotalAndRefundData, a long, an int or a ProductType. Every
 * list and graph query returns a raw ArrayList, whose elements the caller must cast. The two
 * countTransactions overloads are told apart only by parameter order and return type. Because the
 * ids, serial, name and timeModifier are all String, argument order is the main thing to keep
 * right when editing callers.
 */
package dao;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Sales-type report queries (AppDatabase.getSalesTypeReportDao, salesTypeReportDao, getDao41): the
 * summary, best-selling sales types, the items sold under a sales type, the graphs and the
 * transaction lists. A null sales type id means every sales type and an empty one items without a
 * sales type; the serial is the cashier filter (null: every device).
 */
public interface SalesTypeReportDao {

    /** Summary figures (ReportSalesTypeSummaryFragment): sales, transactions, quantity, profit. */
    SummaryTotalAndRefundData getTotalAndRefund(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId);

    /**
     * Takes serial, start, end and salesTypeId in the same order as getTotalAndRefund, so one
     * argument set serves all four summary queries.
     */
    SummaryTotalAndRefundData getTotalAndRefundFiltered(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId);

    /**
     * Returns the whole summary object, and the caller reads its figure from it.
     */
    SummaryTotalAndRefundData getTotalAndRefundGrouped(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId);

    SummaryTotalAndRefundData getTotalAndRefundExtra(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId);

    /** Tax and additional costs of the transactions holding the sales type. */
    long countTransactions(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId);

    /**
     * Returns a single ProductType over the summary filters, with salesTypeId last as in the
     * summary queries.
     */
    ProductType getProductSummary(String serial, OffsetDateTime start, OffsetDateTime end, String salesTypeId);

    /** Transactions whose profit is not calculated yet, by day range, month and year. */
    int countItems(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Overloads the long countTransactions above. With salesTypeId second and the dates last, Java
     * picks this int version, while calling with serial, start, end, id picks the long one.
     * Reordering the arguments therefore changes which query runs.
     */
    int countTransactions(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Has the same salesTypeId-then-dates order as this overload.
     */
    int countMonthlyTransactions(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    int countYearlyTransactions(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Has a parameter list identical to countYearlyTransactions, so only the name picks between
     * them.
     */
    int countYearly(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    /** Daily best-selling sales types: transactions, sales, profit, quantity. */
    ArrayList findDailyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * The daily best-selling lists take no salesTypeId. They share serial, sort, start, end and
     * offset, so switching the figure changes only the method called.
     */
    ArrayList findDailyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findDailyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findDailyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /** Monthly best-selling sales types. */
    ArrayList findMonthlyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * The monthly lists repeat the daily signature exactly.
     */
    ArrayList findMonthlyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /** Yearly best-selling sales types. */
    ArrayList findYearlyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * The yearly lists repeat it too; period and figure are chosen by method name alone.
     */
    ArrayList findYearlyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findYearlyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findYearlyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /** Daily favourite items of a sales type: transactions, sales, profit, quantity. */
    ArrayList findDailyFavouritesBySales(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Favourite-item variants put salesTypeId second, between serial and sort. Both are String, so
     * swapping them still compiles.
     */
    ArrayList findDailyFavouritesByProfit(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findDailyFavouritesByShare(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findDailyFavouritesByQuantity(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /** Monthly favourite items of a sales type. */
    ArrayList findMonthlyFavouritesBySales(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Keeps the parameter order of the daily favourites.
     */
    ArrayList findMonthlyFavouritesByProfit(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyFavouritesByShare(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyFavouritesByQuantity(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /** Yearly favourite items of a sales type: quantity, transactions, sales, profit. */
    ArrayList getYearlyFavourite(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Uses a get...Type name pattern instead of find...By but takes the same parameters. None of
     * the favourite sections in this interface declares its own count.
     */
    ArrayList getYearlyFavouriteType1(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyFavouriteType2(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyFavouriteType3(String serial, String salesTypeId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Transactions of one sales type (ReportDetailSalesTypeFragment): transactions, sales, profit,
     * quantity.
     */
    ArrayList findDailyTransactionCount(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Per-type transaction lists start with salesTypeId and then take serial. This is the only
     * section here led by the id, so arguments copied from a favourites call would land swapped.
     */
    ArrayList findDailySales(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findDailyProfit(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findDailyQuantity(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyTransactionCount(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Monthly lists keep the order salesTypeId, serial, start, end, offset.
     */
    ArrayList findMonthlySales(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyProfit(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyQuantity(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findYearlyTransactionCount(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Yearly lists keep that same order.
     */
    ArrayList findYearlySales(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findYearlyProfit(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findYearlyQuantity(String salesTypeId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Transactions of one item sold under a sales type (ReportDetailSalesTypeItemFragment):
     * transactions, sales, profit, quantity.
     */
    ArrayList findDailyItemsBySales(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Item lists begin with the int offset, followed by four String parameters in a row:
     * productId, name, serial and salesTypeId. No count is declared for them.
     */
    ArrayList findDailyItemsByProfit(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyItemsByShare(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyItemsByQuantity(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyItemsBySales(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Monthly item lists share that seven-parameter order.
     */
    ArrayList findMonthlyItemsByProfit(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyItemsByShare(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyItemsByQuantity(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyItemsBySales(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly item lists share it as well.
     */
    ArrayList findYearlyItemsByProfit(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyItemsByShare(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyItemsByQuantity(int offset, String productId, String name, String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Daily graph, per hour: transactions, quantity, profit, sales; the variants with a sales type
     * keep that one.
     */
    ArrayList findSalesSummary(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Each graph query filtered by sales type follows its unfiltered twin and adds salesTypeId
     * between serial and timeModifier.
     */
    ArrayList findSalesByTypeSummary(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findSalesTotals(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findSalesByTypeTotals(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findSalesByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findSalesByTypeBranch(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findSalesByRange(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findSalesByTypeRange(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Daily graph count. It takes salesTypeId before the dates and no timeModifier, unlike the
     * graph queries above.
     */
    int countSalesByType(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    /** Weekly graph, per weekday: sales, transactions, quantity, profit. */
    ArrayList findWeekly(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * The weekly graph pairs keep the layout of the daily ones.
     */
    ArrayList findWeeklyBySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findWeeklyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findWeeklyMode1BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findWeeklyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findWeeklyMode2BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findWeeklyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findWeeklyMode3BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Weekly count, with the same shape as countSalesByType.
     */
    int countWeeklyMode3(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    /** Monthly graph, per day of the month: transactions, quantity, profit, sales. */
    ArrayList findRecordsByPeriod67(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * These findRecordsBy names and suffixes also appear in PaymentMethodReportDao, with a payment
     * method id in this slot. The declared DAO type of the reference decides which report a call
     * reads.
     */
    ArrayList findRecordsByKeys22(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findRecordsByPeriod91(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findRecordsByKeys77(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findRecordsByPeriod103(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findRecordsByKeys4(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findRecordsByPeriod79(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * The suffix numbers within a pair do not line up. Each Keys form is tied to the Period form
     * before it only by position and its extra salesTypeId.
     */
    ArrayList findRecordsByKeys50(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Monthly graph count, with salesTypeId before the dates.
     */
    int countRecords10(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);

    /** Yearly graph, per month: sales, transactions, quantity, profit. */
    ArrayList findYearly(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Each yearly graph query taking salesTypeId comes right after its unfiltered form.
     */
    ArrayList findYearlyBySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyMode1BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyMode2BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyMode3BySalesType(String serial, String salesTypeId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly graph count, with salesTypeId before the dates and no timeModifier.
     */
    int countYearlyMode3(String serial, String salesTypeId, OffsetDateTime start, OffsetDateTime end);
}

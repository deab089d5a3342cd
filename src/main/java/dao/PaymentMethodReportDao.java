/*
 * Declares the queries behind the payment-method reports as abstract methods only, grouped in
 * sections whose members share one parameter shape and differ in the figure they return.
 * Aggregates come back as a SummaryTotalAndRefundData, a long, an int or a ProductType. Every list
 * and graph query returns a raw ArrayList, so its element type is not checked at compile time and
 * each caller must cast to the row type it expects. Several sections end with an int count over
 * the same filters. Parameter order shifts between sections. Because serial, ids, names and
 * timeModifier are all String, a swapped argument still compiles and only shows up as wrong rows.
 */
package dao;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Payment-method report queries (AppDatabase.getPaymentMethodReportDao, paymentMethodReportDao,
 * getDao39 and, for the summary, getTransactionReportDao): the summary, best-selling payment
 * methods, the items paid with a method, the graphs and the transaction lists. A null payment
 * method id means every method and an empty one payments without a method; the serial is the
 * cashier filter (null: every device).
 */
public interface PaymentMethodReportDao {

    /**
     * Summary figures (ReportPaymentMethodSummaryFragment): sales, transactions, quantity, profit.
     */
    SummaryTotalAndRefundData getTotalSaleSummary(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId);

    /**
     * Takes serial, start, end and paymentMethodId in the same order as getTotalSaleSummary, so
     * one argument set serves all four summary queries.
     */
    SummaryTotalAndRefundData getTotalTransactionSummary(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId);

    /**
     * Like its neighbours it returns a whole SummaryTotalAndRefundData rather than a bare number,
     * and the caller reads the figure out of that object.
     */
    SummaryTotalAndRefundData getShippingTotalSummary(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId);

    SummaryTotalAndRefundData getTaxTotalSummary(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId);

    /** Tax and additional costs of the transactions paid with the method. */
    long getCommodityCount(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId);

    /**
     * Returns one ProductType over the same four filters as the summary queries, with
     * paymentMethodId last. getTransactionCount below instead puts the id before the dates.
     */
    ProductType getProductType(String serial, OffsetDateTime start, OffsetDateTime end, String paymentMethodId);

    /** Transactions whose profit is not calculated yet. */
    int getTransactionCount(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /** Daily best-selling payment methods: quantity, transactions, sales, profit. */
    ArrayList getDailyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Has the same signature as getDailyBestSeller, so switching the shown figure changes only
     * which method is called. None of the four daily lists takes a paymentMethodId, unlike
     * countDaily after them.
     */
    ArrayList getDailyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Takes sort and offset in the same positions as its three siblings.
     */
    ArrayList getDailyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Count for the daily best-seller section. It takes paymentMethodId before the dates and has
     * no sort or offset, so the argument list of the daily lists can't be reused for it.
     */
    int countDaily(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /** Monthly best-selling payment methods. */
    ArrayList getMonthlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Has exactly the parameters of its daily counterpart, so the signature alone does not tell
     * the periods apart; only the method chosen does.
     */
    ArrayList getMonthlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Has the same parameter order as countDaily and countYearly.
     */
    int countMonthly(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /** Yearly best-selling payment methods. */
    ArrayList getYearlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * The yearly lists repeat the daily signature as well.
     */
    ArrayList getYearlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    int countYearly(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /** Daily favourite items paid with a method: quantity, transactions, sales, profit. */
    ArrayList getDailyFavourite(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Favourite-item variants put paymentMethodId second, between serial and sort. Passing serial
     * and method id in swapped order still compiles because both are String.
     */
    ArrayList getDailyFavouriteType1(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyFavouriteType2(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyFavouriteType3(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /** Monthly favourite items. */
    ArrayList getMonthlyFavourite(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Keeps the parameter order of the daily favourites.
     */
    ArrayList getMonthlyFavouriteType1(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyFavouriteType2(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyFavouriteType3(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Yearly favourite items (ReportYearlyPaymentMethodFavouriteItemFragment): transactions, sales,
     * profit, quantity.
     */
    ArrayList findYearlyFavouritesBySales(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Keeps the same order as the daily and monthly favourites even though its name pattern
     * differs; only the method name changes which figure comes back.
     */
    ArrayList findYearlyFavouritesByProfit(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findYearlyFavouritesByShare(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findYearlyFavouritesByQuantity(String serial, String paymentMethodId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * This is the only count declared in the favourite-item sections. It drops sort and offset and
     * puts paymentMethodId ahead of the dates, as the best-seller counts do.
     */
    int countYearlyFavouriteTransactions(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Transactions paid with one method (ReportDetailPaymentMethodFragment): transactions, sales,
     * profit, quantity.
     */
    ArrayList getDailySales(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * The transaction-list queries start with paymentMethodId and only then take serial. That is
     * the reverse of every other section here, so arguments copied from a neighbouring call land
     * in the wrong slots.
     */
    ArrayList getDailyProfit(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyPercentage(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyQuantity(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Monthly lists keep the daily order: method id, serial, start, end, offset.
     */
    ArrayList getMonthlySales(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyProfit(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyPercentage(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyQuantity(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Yearly lists keep that same order.
     */
    ArrayList getYearlySales(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyProfit(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyPercentage(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyQuantity(String paymentMethodId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Transactions of one item paid with a method (ReportDetailPaymentMethodItemFragment):
     * quantity, transactions, sales, profit.
     */
    ArrayList getDailyDetail(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Item-detail variants begin with the int offset, followed by four String parameters in a row:
     * productId, name, serial and paymentMethodId. The compiler can't catch two of these swapped.
     */
    ArrayList getDailyDetailType1(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getDailyDetailType2(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getDailyDetailType3(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Monthly item-detail variants share that seven-parameter order.
     */
    ArrayList getMonthlyDetail(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getMonthlyDetailType1(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getMonthlyDetailType2(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getMonthlyDetailType3(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly item-detail variants share it too.
     */
    ArrayList getYearlyDetail(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getYearlyDetailType1(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getYearlyDetailType2(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /**
     * This is the last item-detail variant. No count for the item-detail queries is declared in
     * this interface.
     */
    ArrayList getYearlyDetailType3(int offset, String productId, String name, String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Daily graph, per hour: sales, transactions, quantity, profit; ByPaymentMethod keeps one
     * method.
     */
    ArrayList findDaily(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Graph queries come in pairs. The form taking paymentMethodId, placed between serial and
     * timeModifier, is declared right after its unfiltered twin.
     */
    ArrayList findDailyByPaymentMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyMode1ByPaymentMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyMode2ByPaymentMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findDailyMode3ByPaymentMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Daily graph count. Like the other counts it takes no timeModifier, only serial, the method
     * id and the range.
     */
    int countDailyMode3(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /** Weekly graph, per weekday: transactions, quantity, profit, sales. */
    ArrayList findPaymentSummaryByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Follows the same pairing as the daily graph: it adds paymentMethodId after the serial of
     * findPaymentSummaryByBranch.
     */
    ArrayList findPaymentSummaryByMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentTotalsByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentTotalsByMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentsByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentsByMethodAndBranch(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentsPage(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentsByMethodPage(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Weekly graph count, with the same four-parameter shape as countDailyMode3.
     */
    int countPaymentsByMethod(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /** Monthly graph, per day of the month: transactions, quantity, profit, sales. */
    ArrayList findRecordsByPeriod67(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * The numeric suffixes within a pair do not match. What ties findRecordsByKeys22 to
     * findRecordsByPeriod67 in the code is only its place right after it and the extra
     * paymentMethodId after serial.
     */
    ArrayList findRecordsByKeys22(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findRecordsByPeriod91(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findRecordsByKeys77(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findRecordsByPeriod103(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findRecordsByKeys4(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findRecordsByPeriod79(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * SalesTypeReportDao declares the same findRecordsBy names with a salesTypeId in this slot. A
     * call therefore compiles against either DAO, and the declared type of the reference decides
     * which report it reads.
     */
    ArrayList findRecordsByKeys50(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Monthly graph count, with paymentMethodId before the dates.
     */
    int countRecords10(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);

    /** Yearly graph, per month: transactions, quantity, profit, sales. */
    ArrayList findPaymentSummaryByYear(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * The yearly graph pairs follow the same layout, with each paymentMethodId form right after
     * its unfiltered one.
     */
    ArrayList findPaymentSummaryByYearMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentTotalsByYear(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentTotalsByYearMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentsByYear(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentsByYearAndMethod(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentsByYearPage(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findPaymentsByYearMethodPage(String serial, String paymentMethodId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly graph count. As with the other graph counts, it takes paymentMethodId before the
     * dates and no timeModifier.
     */
    int countPaymentsByYear(String serial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end);
}

/*
 * Declares the category report queries, each taking the serial and an OffsetDateTime start and
 * end. They come in four kinds by return shape: summary figures as SummaryTotalAndRefundData,
 * long, ProductType or int; rankings as raw ArrayLists that take an int sort and an offset; graph
 * series as raw ArrayLists that take a timeModifier string and no offset; and paged transaction
 * lists for one category. Many methods come as an unfiltered form and a form with an added
 * categoryId String. The interface holds no state and requires no call order, and because the
 * lists are raw, each caller casts the rows itself.
 */
package dao;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Category report queries (AppDatabase.getCategoryReportDao, categoryReportDao, getDao35): the
 * category summary, best-selling categories, the items of a category, the category graphs and the
 * transactions of one category. A null category id means every category; the serial is the cashier
 * filter (null: every device).
 */
public interface CategoryReportDao {

    /** Summary figures for one day range with its time window. */
    SummaryTotalAndRefundData sumCategorySales(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId);

    /**
     * Takes the same arguments in the same order as sumCategorySales, with categoryId last, so one
     * set of arguments can feed all four summary queries.
     */
    SummaryTotalAndRefundData sumCategoryTransactions(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId);

    /**
     * Returns the same SummaryTotalAndRefundData type as its siblings, so the type alone does not
     * say which figure was summed; the method called decides that.
     */
    SummaryTotalAndRefundData sumCategoryQuantity(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId);

    /**
     * Last of the four SummaryTotalAndRefundData queries that share the (serial, start, end,
     * categoryId) order.
     */
    SummaryTotalAndRefundData sumCategoryCost(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId);

    /** Tax and additional costs of the transactions holding the category. */
    long countCategoryCustomers(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId);

    /**
     * Returns a ProductType object rather than a number, though its arguments match the summary
     * queries above in type and order.
     */
    ProductType countCategoryProductTypes(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId);

    /** Transactions whose profit is not calculated yet. */
    int countCategoryItems(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end);

    /** Daily best-selling categories: transactions, sales, profit, quantity. */
    ArrayList getCategoriesBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Takes no categoryId, so the ranking spans categories; sort and offset follow the range,
     * while the item rankings below put categoryId before sort.
     */
    ArrayList getCategoriesByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Has the same arguments as getCategoriesBySales, so switching the ranked measure means
     * calling a different method with the same values.
     */
    ArrayList getCategoriesByPercentage(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * sort is a plain int, so the interface does not restrict which values a caller may pass.
     */
    ArrayList getCategoriesByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Puts categoryId second, before the range, whereas the summary queries put it last. Because
     * serial and categoryId are both String, swapping them still compiles.
     */
    int countTotal(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end);

    /** Daily favourite items of a category: transactions, sales, profit, quantity. */
    ArrayList getItemsBySales(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Shares the getItemsBySales signature: serial, categoryId, sort, start, end, offset.
     */
    ArrayList getItemsByProfit(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same argument order as the other item rankings; only the method chosen differs.
     */
    ArrayList getItemsByPercentage(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Last of the four category-item rankings, each returning a raw ArrayList whose row type the
     * caller casts.
     */
    ArrayList getItemsByQuantity(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /** Monthly best-selling categories: quantity, transactions, sales, profit. */
    ArrayList findMonthlyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Monthly ranking over all categories, with the same argument order as the daily category
     * rankings and no categoryId.
     */
    ArrayList findMonthlyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same signature as findMonthlyBySales.
     */
    ArrayList findMonthlyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Fourth monthly category ranking; it keeps the shared sort-then-range-then-offset order.
     */
    ArrayList findMonthlyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Unlike the monthly category rankings, this count takes a categoryId, in (serial, categoryId,
     * start, end) order.
     */
    int countMonthlyTransactions(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end);

    /** Monthly favourite items of a category: quantity, transactions, sales, profit. */
    ArrayList getMonthlyFavourite(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Monthly item ranking for one category; categoryId comes second, before sort.
     */
    ArrayList getMonthlyFavouriteType1(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same argument order as getMonthlyFavourite.
     */
    ArrayList getMonthlyFavouriteType2(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Fourth monthly favourite form; all four share one signature.
     */
    ArrayList getMonthlyFavouriteType3(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Count for the monthly favourites, taking the categoryId before the range like countTotal.
     */
    int countMonthly(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end);

    /** Yearly best-selling categories: quantity, transactions, sales, profit. */
    ArrayList getYearlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same signature as getYearlyBestSeller, with no categoryId.
     */
    ArrayList getYearlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Yearly category ranking sharing the getYearlyBestSeller arguments.
     */
    ArrayList getYearlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Fourth yearly category ranking.
     */
    ArrayList getYearlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Takes a categoryId even though the yearly category rankings it sits beside do not.
     */
    int countYearly(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end);

    /** Yearly favourite items of a category: quantity, transactions, sales, profit. */
    ArrayList getYearlyFavourite(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Yearly item ranking for one category, with the same argument order as the daily and monthly
     * favourites.
     */
    ArrayList getYearlyFavouriteType1(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same signature as getYearlyFavourite.
     */
    ArrayList getYearlyFavouriteType2(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Fourth yearly favourite form, closing the ranking methods; the graph methods below take
     * timeModifier instead of sort and offset.
     */
    ArrayList getYearlyFavouriteType3(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Daily graph, per hour: sales, transactions, quantity, profit; ByCategory keeps one category.
     */
    ArrayList findDaily(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Inserts categoryId between serial and timeModifier; the unfiltered findDaily keeps serial,
     * timeModifier, start, end.
     */
    ArrayList findDailyByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered graph form, with no categoryId and no offset.
     */
    ArrayList findDailyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findDailyMode1, with categoryId in second place.
     */
    ArrayList findDailyMode1ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Same arguments as findDaily.
     */
    ArrayList findDailyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Same argument order as findDailyByCategory.
     */
    ArrayList findDailyMode2ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last unfiltered daily graph form.
     */
    ArrayList findDailyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last filtered daily graph form.
     */
    ArrayList findDailyMode3ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Count for the daily graph group. It takes a categoryId and has no unfiltered twin, so one
     * method serves both the filtered and unfiltered series.
     */
    int countDailyMode3(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end);

    /** Weekly graph, per weekday. */
    ArrayList findWeekly(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Weekly filtered form, with categoryId between serial and timeModifier as in the daily group.
     */
    ArrayList findWeeklyByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Same arguments as findWeekly.
     */
    ArrayList findWeeklyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findWeeklyMode1.
     */
    ArrayList findWeeklyMode1ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered weekly form.
     */
    ArrayList findWeeklyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findWeeklyMode2.
     */
    ArrayList findWeeklyMode2ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last unfiltered weekly form.
     */
    ArrayList findWeeklyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last filtered weekly form.
     */
    ArrayList findWeeklyMode3ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Weekly count with the (serial, categoryId, start, end) order and no unfiltered twin.
     */
    int countWeeklyMode3(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Monthly graph, per day of the month: transactions, quantity, profit, sales; Keys keeps one
     * category.
     */
    ArrayList findRecordsByKeys22(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Period methods take no categoryId and Keys methods do. In this group each Keys method comes
     * before its Period partner, the reverse of the daily, weekly and yearly groups, so the names
     * and arguments, not their position, show which is filtered.
     */
    ArrayList findRecordsByPeriod67(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Takes categoryId second, like every Keys method here.
     */
    ArrayList findRecordsByKeys77(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered monthly graph form.
     */
    ArrayList findRecordsByPeriod91(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered monthly graph form.
     */
    ArrayList findRecordsByKeys4(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered partner of findRecordsByKeys4.
     */
    ArrayList findRecordsByPeriod103(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last filtered monthly graph form.
     */
    ArrayList findRecordsByKeys50(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last unfiltered monthly graph form.
     */
    ArrayList findRecordsByPeriod79(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Monthly graph count, with categoryId before the range and no unfiltered twin.
     */
    int countRecords10(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end);

    /** Yearly graph, per month. */
    ArrayList findYearly(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly filtered form; its argument order matches findDailyByCategory.
     */
    ArrayList findYearlyByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Same arguments as findYearly.
     */
    ArrayList findYearlyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findYearlyMode1.
     */
    ArrayList findYearlyMode1ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered yearly form.
     */
    ArrayList findYearlyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findYearlyMode2.
     */
    ArrayList findYearlyMode2ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last unfiltered yearly form.
     */
    ArrayList findYearlyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last filtered yearly form.
     */
    ArrayList findYearlyMode3ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly graph count, taking a categoryId like the other graph counts.
     */
    int countYearlyMode3(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Transactions of one category (ReportDetailCategoryFragment), daily: transactions, sales,
     * profit, quantity.
     */
    ArrayList findLogsByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Takes categoryId first and serial second, the reverse of every other method in this
     * interface. Both are String, so a call with them swapped still compiles.
     */
    ArrayList findRefundsByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same argument order as findLogsByPage: categoryId, serial, start, end, offset.
     */
    ArrayList findReservationsByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same signature as the other paged transaction queries, with no sort argument.
     */
    ArrayList findOrdersByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /** The same, monthly. */
    ArrayList findAttendanceByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Monthly paged form; like the daily ones it takes an offset but no sort.
     */
    ArrayList findHourlySalesByBranchPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same argument order as findAttendanceByPage.
     */
    ArrayList findDeliveriesByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Last monthly paged form.
     */
    ArrayList findMonthlySalesByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /** The same, yearly. */
    ArrayList findDailySalesByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Yearly paged form, with categoryId first as in every paged query.
     */
    ArrayList findPromosByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same signature as findDailySalesByPage.
     */
    ArrayList findWeeklySalesByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Last yearly paged form; it also takes categoryId before serial.
     */
    ArrayList findAuditsByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset);
}

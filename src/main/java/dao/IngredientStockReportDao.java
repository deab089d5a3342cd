/*
 * Declares the ingredient-stock report queries, each taking the serial and an OffsetDateTime
 * range. Summary methods return SummaryTotalAndRefundData, long, ProductType or int. Ranking and
 * favourite lists return raw ArrayLists and take an int sort and an offset, detail lists take the
 * offset first along with a productId and a name, and graph lists take a timeModifier string and
 * no offset. Most queries come in pairs, one unfiltered and one with an added ingredientId or
 * stockId String, whose position differs from group to group. The interface holds no state and
 * requires no call order.
 */
package dao;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Ingredient-stock report queries (AppDatabase.getIngredientStockReportDao,
 * ingredientStockReportDao, getDao36): the summary, the most used ingredients, the items made with
 * an ingredient, the graphs and the transactions of one item. Usage is the ingredient amount taken
 * by sales less the amount given back. A null id means every ingredient; the serial is the cashier
 * filter (null: every device).
 */
public interface IngredientStockReportDao {

    /**
     * Summary figures: sales, transactions, quantity, profit, costs, product types and uncalculated
     * transactions.
     */
    SummaryTotalAndRefundData getIncreaseSummary(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * ingredientId sits second, between serial and the range, while the CategoryReportDao
     * summaries put their id last, so argument order does not carry over between the two
     * interfaces.
     */
    SummaryTotalAndRefundData getIncreaseSummaryByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered partner of getWasteSummaryByIngredient; every summary figure has this pair shape,
     * with the ByIngredient form adding one String.
     */
    SummaryTotalAndRefundData getWasteSummary(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Same argument order as getIncreaseSummaryByIngredient.
     */
    SummaryTotalAndRefundData getWasteSummaryByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered form, taking only serial and range.
     */
    SummaryTotalAndRefundData getSellingSummary(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of getSellingSummary.
     */
    SummaryTotalAndRefundData getSellingSummaryByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Fourth SummaryTotalAndRefundData pair; the remaining summary pairs return long, ProductType
     * and int instead.
     */
    SummaryTotalAndRefundData getStockSummary(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of getStockSummary.
     */
    SummaryTotalAndRefundData getStockSummaryByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Returns long, while countTransactions returns int.
     */
    long getCommodityCount(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of getCommodityCount, also returning long.
     */
    long getCommodityCountByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Returns a ProductType object, not a count.
     */
    ProductType getProductType(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of getProductType.
     */
    ProductType getProductTypeByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Returns int and, with its filtered partner, closes the summary pairs.
     */
    int countTransactions(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of countTransactions.
     */
    int countTransactionsByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end);

    /** Daily best-selling stocks: usage, quantity, transactions, sales, profit. */
    ArrayList getDailyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * In every ranking list, sort and offset follow the range. There is no ingredient argument
     * because these rank across all stocks.
     */
    ArrayList getDailyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same signature as getDailyBestSeller.
     */
    ArrayList getDailyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same signature as getDailyBestSeller.
     */
    ArrayList getDailyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Fifth daily ranking form: this group has five lists, where the category rankings have four.
     */
    ArrayList getDailyBestSellerType4(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Count for the daily ranking group; it takes no sort, offset or id.
     */
    int countDailyAllStocks(String serial, OffsetDateTime start, OffsetDateTime end);

    /** Monthly best-selling stocks: usage, quantity, transactions, sales, profit. */
    ArrayList findMonthlyByStock(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Monthly ranking with the same argument order as the daily ones; findMonthlyByStock comes
     * before it, making five forms.
     */
    ArrayList findMonthlyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same signature as findMonthlyByQuantity.
     */
    ArrayList findMonthlyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same signature as findMonthlyByQuantity.
     */
    ArrayList findMonthlyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Fifth monthly ranking form.
     */
    ArrayList findMonthlyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Count placed with the monthly rankings; it takes only serial and range, with no id.
     */
    int countMonthlyTransactions(String serial, OffsetDateTime start, OffsetDateTime end);

    /** Yearly best-selling stocks: usage, quantity, transactions, sales, profit. */
    ArrayList getYearlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same signature as getYearlyBestSeller.
     */
    ArrayList getYearlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Yearly ranking sharing the getYearlyBestSeller arguments.
     */
    ArrayList getYearlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Yearly ranking sharing the getYearlyBestSeller arguments.
     */
    ArrayList getYearlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Fifth yearly ranking form.
     */
    ArrayList getYearlyBestSellerType4(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Count for the yearly ranking group, with only serial and range.
     */
    int countYearlyAllStocks(String serial, OffsetDateTime start, OffsetDateTime end);

    /** Daily favourite items of a stock: quantity, transactions, sales, profit. */
    ArrayList getDailyFavourite(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Narrowed favourites take stockId second, before sort; the AllStocks forms below drop it and
     * keep the other arguments in order.
     */
    ArrayList getDailyFavouriteType1(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same argument order as getDailyFavourite.
     */
    ArrayList getDailyFavouriteType2(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Fourth narrowed daily favourite form.
     */
    ArrayList getDailyFavouriteType3(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * AllStocks form of getDailyFavourite: the same arguments without stockId.
     */
    ArrayList getDailyFavouriteAllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * AllStocks partner of getDailyFavouriteType1.
     */
    ArrayList getDailyFavouriteType1AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * AllStocks partner of getDailyFavouriteType2.
     */
    ArrayList getDailyFavouriteType2AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * AllStocks partner of getDailyFavouriteType3.
     */
    ArrayList getDailyFavouriteType3AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Overloads the three-argument countDaily of the daily graph group. Java picks an overload by
     * argument count, so passing a null stockId still calls this four-argument version.
     */
    int countDaily(String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /** Monthly favourite items of a stock: quantity, transactions, sales, profit. */
    ArrayList getMonthlyFavourite(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Narrowed monthly favourite with stockId second, as in the daily group.
     */
    ArrayList getMonthlyFavouriteType1(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same signature as getMonthlyFavourite.
     */
    ArrayList getMonthlyFavouriteType2(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Fourth narrowed monthly favourite form.
     */
    ArrayList getMonthlyFavouriteType3(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * AllStocks form of getMonthlyFavourite, without stockId.
     */
    ArrayList getMonthlyFavouriteAllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * AllStocks partner of getMonthlyFavouriteType1.
     */
    ArrayList getMonthlyFavouriteType1AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * AllStocks partner of getMonthlyFavouriteType2.
     */
    ArrayList getMonthlyFavouriteType2AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * AllStocks partner of getMonthlyFavouriteType3.
     */
    ArrayList getMonthlyFavouriteType3AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Overloads the three-argument countMonthly of the monthly graph group; a call that passes a
     * stockId resolves to this one.
     */
    int countMonthly(String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Has the same parameter types as the graph group's countMonthly(serial, start, end) but is a
     * separate method, so choosing between them depends on the name called.
     */
    int countMonthlyAllStocks(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly favourite items of a stock (null: every stock): quantity, transactions, sales, profit.
     */
    ArrayList findQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * ByItem forms add stockId after serial; the plain forms have no id.
     */
    ArrayList findQuantityByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Unfiltered form with the findQuantity argument order.
     */
    ArrayList findTransactionCount(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Filtered partner of findTransactionCount.
     */
    ArrayList findTransactionCountByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Unfiltered form with the findQuantity argument order.
     */
    ArrayList findSales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Filtered partner of findSales.
     */
    ArrayList findSalesByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Last unfiltered yearly favourite form.
     */
    ArrayList findProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Filtered partner of findProfit.
     */
    ArrayList findProfitByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Count for the yearly favourites, taking only serial and range.
     */
    int countUncalculated(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of countUncalculated, with stockId between serial and range.
     */
    int countUncalculatedByItem(String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Transactions of one item (product id, or its name when the id is null) within a stock (null
     * id on AllStocks), by day range, month or year: quantity, transactions, sales, profit.
     */
    ArrayList getDailyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Every detail method takes the offset first and then productId, name and serial, all String,
     * so misordering them still compiles.
     */
    ArrayList getDailyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * The narrowed detail forms add stockId after serial, giving four String arguments in a row:
     * productId, name, serial, stockId.
     */
    ArrayList getDailyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * AllStocks partner of getDailyDetailType1.
     */
    ArrayList getDailyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Same argument order as getDailyDetail.
     */
    ArrayList getDailyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * AllStocks partner of getDailyDetailType2.
     */
    ArrayList getDailyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Fourth narrowed daily detail form.
     */
    ArrayList getDailyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * AllStocks partner of getDailyDetailType3.
     */
    ArrayList getDailyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Monthly detail, with the same argument order as the daily detail methods.
     */
    ArrayList getMonthlyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * AllStocks partner of getMonthlyDetail.
     */
    ArrayList getMonthlyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Same signature as getMonthlyDetail.
     */
    ArrayList getMonthlyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * AllStocks partner of getMonthlyDetailType1.
     */
    ArrayList getMonthlyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Same signature as getMonthlyDetail.
     */
    ArrayList getMonthlyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * AllStocks partner of getMonthlyDetailType2.
     */
    ArrayList getMonthlyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Fourth narrowed monthly detail form.
     */
    ArrayList getMonthlyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * AllStocks partner of getMonthlyDetailType3.
     */
    ArrayList getMonthlyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly detail, with the same argument order as the daily and monthly detail methods.
     */
    ArrayList getYearlyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * AllStocks partner of getYearlyDetail.
     */
    ArrayList getYearlyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Same signature as getYearlyDetail.
     */
    ArrayList getYearlyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * AllStocks partner of getYearlyDetailType1.
     */
    ArrayList getYearlyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Same signature as getYearlyDetail.
     */
    ArrayList getYearlyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * AllStocks partner of getYearlyDetailType2.
     */
    ArrayList getYearlyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Fourth narrowed yearly detail form.
     */
    ArrayList getYearlyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last detail method; like the other AllStocks forms it omits stockId.
     */
    ArrayList getYearlyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Daily graph, per hour: usage, sales, transactions, quantity, profit; the variants with an id
     * keep one stock.
     */
    ArrayList findDailyBreakdown(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Every ByIngredient graph method puts ingredientId between serial and timeModifier.
     */
    ArrayList findDailyBreakdownByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Returns an ArrayList series, unlike getIncreaseSummary and the other summary methods, which
     * return SummaryTotalAndRefundData.
     */
    ArrayList findDailySummary(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findDailySummary.
     */
    ArrayList findDailySummaryByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered daily graph form.
     */
    ArrayList findDailyTotals(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findDailyTotals.
     */
    ArrayList findDailyTotalsByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered daily graph form.
     */
    ArrayList findDailyDetails(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findDailyDetails.
     */
    ArrayList findDailyDetailsByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Takes no offset, unlike the ranking and detail lists.
     */
    ArrayList findDailyPage(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last filtered daily graph form.
     */
    ArrayList findDailyPageByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Three-argument overload of countDaily; the four-argument one counts the favourites group.
     */
    int countDaily(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered graph count, with ingredientId second.
     */
    int countDailyByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Weekly graph, per weekday: usage, sales, transactions, quantity, profit; the variants with an
     * id keep one stock.
     */
    ArrayList findWeekly(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Weekly filtered form with ingredientId between serial and timeModifier.
     */
    ArrayList findWeeklyByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Same arguments as findWeekly.
     */
    ArrayList findWeeklyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findWeeklyMode1.
     */
    ArrayList findWeeklyMode1ByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered weekly form.
     */
    ArrayList findWeeklyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findWeeklyMode2.
     */
    ArrayList findWeeklyMode2ByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered weekly form.
     */
    ArrayList findWeeklyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findWeeklyMode3.
     */
    ArrayList findWeeklyMode3ByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * With findWeekly and Mode1 to Mode4, the weekly group has five unfiltered forms, one more
     * than in CategoryReportDao.
     */
    ArrayList findWeeklyMode4(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last filtered weekly form.
     */
    ArrayList findWeeklyMode4ByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered weekly graph count.
     */
    int countWeeklyMode4(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered weekly graph count.
     */
    int countWeeklyMode4ByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Monthly graph, per day of the month: usage, sales, transactions, quantity, profit; the
     * variants with an id keep one stock.
     */
    ArrayList findMonthlyBreakdown(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Monthly filtered form, with ingredientId second as in the daily graph group.
     */
    ArrayList findMonthlyBreakdownByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Returns an ArrayList series, not a SummaryTotalAndRefundData.
     */
    ArrayList findMonthlySummary(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findMonthlySummary.
     */
    ArrayList findMonthlySummaryByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered monthly graph form.
     */
    ArrayList findMonthlyTotals(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findMonthlyTotals.
     */
    ArrayList findMonthlyTotalsByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered monthly graph form.
     */
    ArrayList findMonthlyDetails(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findMonthlyDetails.
     */
    ArrayList findMonthlyDetailsByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Takes no offset, like the other graph methods.
     */
    ArrayList findMonthlyPage(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last filtered monthly graph form.
     */
    ArrayList findMonthlyPageByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Overloads countMonthly(serial, stockId, start, end) from the favourites group; a call with
     * three arguments resolves here.
     */
    int countMonthly(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered monthly graph count.
     */
    int countMonthlyByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly graph, per month: usage, sales, transactions, quantity, profit; the variants with an
     * id keep one stock.
     */
    ArrayList findRecordsByPeriod49(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Takes an ingredientId even though its name follows the Period pattern; by position it is the
     * narrowed partner of findRecordsByPeriod49.
     */
    ArrayList findRecordsByPeriod31(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered yearly graph form.
     */
    ArrayList findRecordsByPeriod82(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findRecordsByPeriod82.
     */
    ArrayList findRecordsByKeys42(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered yearly graph form.
     */
    ArrayList findRecordsByPeriod62(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findRecordsByPeriod62.
     */
    ArrayList findRecordsByKeys131(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered yearly graph form.
     */
    ArrayList findRecordsByPeriod97(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findRecordsByPeriod97.
     */
    ArrayList findRecordsByKeys58(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last unfiltered yearly graph form.
     */
    ArrayList findRecordsByPeriod85(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Filtered partner of findRecordsByPeriod85.
     */
    ArrayList findRecordsByKeys109(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Unfiltered count for the yearly graph group.
     */
    int countRecordsByRange14(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Ingredient-narrowed partner of countRecordsByRange14, with ingredientId second.
     */
    int countRecords74(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end);
}

/*
 * Declares the queries behind the item-stock reports. Each query returns a
 * SummaryTotalAndRefundData, a long, a ProductType, an int or a raw ArrayList of rows that callers
 * must cast to the element type they expect. Most calls come in pairs: one takes no stock id, and
 * its partner takes an extra String stock id placed directly after the serial. In the graph pairs
 * that id is followed at once by the String time modifier, so a swapped argument still compiles.
 * Best-seller and favourite lists take serial, sort, the range and an offset, while the detail
 * lists put the offset first.
 */
package dao;

import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Item-stock report queries (AppDatabase.getItemStockReportDao, itemStockReportDao,
 * getDao38): the summary, the most used item stocks, the items sold from a stock, the
 * graphs and the transactions of one item. Usage is the stock taken by sales less the stock given
 * back. A null id means every item stock; the serial is the cashier filter (null: every device).
 */
public interface ItemStockReportDao {

    /**
     * Summary figures: sales, transactions, quantity, profit, costs, product types and uncalculated
     * transactions.
     */
    SummaryTotalAndRefundData getSummaryTotalAndRefundByStore(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Adds itemStockId between the serial and the range, which getSummaryTotalAndRefundByStore
     * above lacks. The eight summary methods alternate like this, each one without a stock id
     * followed by one with it, giving four pairs that all return SummaryTotalAndRefundData.
     */
    SummaryTotalAndRefundData getSummaryTotalAndRefundByCategory(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Opens the second summary pair, taking only serial and range.
     * getSummaryTotalAndRefundByCashier, next, is the same call with itemStockId added.
     */
    SummaryTotalAndRefundData getSummaryTotalAndRefundByMonth(String serial, OffsetDateTime start, OffsetDateTime end);

    SummaryTotalAndRefundData getSummaryTotalAndRefundByCashier(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Third summary pair, again without a stock id; getSummaryTotalAndRefundBySupplier adds it.
     */
    SummaryTotalAndRefundData getSummaryTotalAndRefundByDay(String serial, OffsetDateTime start, OffsetDateTime end);

    SummaryTotalAndRefundData getSummaryTotalAndRefundBySupplier(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Fourth pair: this call takes no stock id, and getSummaryTotalAndRefundByBrand, the last
     * summary method, takes one.
     */
    SummaryTotalAndRefundData getSummaryTotalAndRefundByWeek(String serial, OffsetDateTime start, OffsetDateTime end);

    SummaryTotalAndRefundData getSummaryTotalAndRefundByBrand(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Returns a long rather than a SummaryTotalAndRefundData, so this figure arrives as a single
     * number. sumStockMovementsByStore, next, is its counterpart taking itemStockId.
     */
    long sumTotalByStore(String serial, OffsetDateTime start, OffsetDateTime end);

    long sumStockMovementsByStore(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * The ProductType pair keeps the same shape: this call takes no stock id, and
     * getProductTypeByCode adds one after the serial.
     */
    ProductType getProductTypeByDay(String serial, OffsetDateTime start, OffsetDateTime end);

    ProductType getProductTypeByCode(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Ends the summary calls with an int pair; countRefunds takes the stock id that
     * countCustomerVisitsByStore lacks.
     */
    int countCustomerVisitsByStore(String serial, OffsetDateTime start, OffsetDateTime end);

    int countRefunds(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end);

    /** Daily best-selling stocks: usage, quantity, transactions, sales, profit. */
    ArrayList getDailyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Type1 to Type4 repeat getDailyBestSeller's parameters exactly, so changing the measure means
     * calling another method. None of the five lists takes a stock id.
     */
    ArrayList getDailyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Type4 makes five lists for each period, one more than the item best sellers, in step with
     * the five measures named for this group.
     */
    ArrayList getDailyBestSellerType4(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Takes only serial and range, so the sort and offset given to the daily lists cannot change
     * its result.
     */
    int countDaily(String serial, OffsetDateTime start, OffsetDateTime end);

    /** Monthly best-selling stocks: usage, quantity, transactions, sales, profit. */
    ArrayList findMonthlyByStock(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Same parameters as findMonthlyByStock. The monthly lists carry names instead of numbered
     * types but keep the daily list shape.
     */
    ArrayList findMonthlyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Like countDaily, this count takes neither sort, offset nor stock id.
     */
    int countMonthlyTransactions(String serial, OffsetDateTime start, OffsetDateTime end);

    /** Yearly best-selling stocks: usage, quantity, transactions, sales, profit. */
    ArrayList getYearlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * The yearly lists return to the numbered form used by the daily group, with identical
     * parameters throughout.
     */
    ArrayList getYearlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyBestSellerType4(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Closes the yearly best sellers with the same serial-and-range arguments as the daily and
     * monthly counts.
     */
    int countYearly(String serial, OffsetDateTime start, OffsetDateTime end);

    /** Daily favourite items of a stock: quantity, transactions, sales, profit. */
    ArrayList getItemsByQuantity(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Stock-bound favourites take stockId right after the serial and before sort.
     * getAllItemsByQuantity and its three siblings below drop that argument.
     */
    ArrayList getItemsBySales(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getItemsByProfit(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getItemsByPercentage(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * The getAll calls mirror the four stock-bound ones above, one for one, minus stockId, and
     * keep sort, range and offset in the same places.
     */
    ArrayList getAllItemsByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getAllItemsBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getAllItemsByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getAllItemsByPercentage(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * countTotal keeps the stock id and countAllTotal drops it, the same split as the lists, so
     * each of the two list families has its own count.
     */
    int countTotal(String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    int countAllTotal(String serial, OffsetDateTime start, OffsetDateTime end);

    /** Monthly favourite items of a stock: quantity, transactions, sales, profit. */
    ArrayList findMonthlyFavouritesByQuantity(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyFavouritesBySales(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyFavouritesByProfit(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findMonthlyFavouritesByShare(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * The findAll forms repeat the four monthly favourite calls above without stockId.
     */
    ArrayList findAllMonthlyFavouritesByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findAllMonthlyFavouritesBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findAllMonthlyFavouritesByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findAllMonthlyFavouritesByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * This group's only count takes a stock id, so the findAll lists have no monthly count that
     * takes no stock id.
     */
    int countMonthlyFavouriteTransactions(String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly favourite items of a stock (null: every stock): quantity, transactions, sales, profit.
     */
    ArrayList findQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    /**
     * Yearly favourites interleave: each call without a stock id is followed by a ByItem partner
     * taking stockId after the serial, for quantity, transaction count, sales and profit.
     */
    ArrayList findQuantityByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findTransactionCount(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findTransactionCountByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findSales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findSalesByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList findProfitByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset);

    int countUncalculated(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * countUncalculated and this ByItem form split on the stock id just like the yearly lists they
     * close.
     */
    int countUncalculatedByItem(String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Transactions of one item (product id, or its name when the id is null) within a stock (null
     * id on AllStocks), by day range, month or year: quantity, transactions, sales, profit.
     */
    ArrayList getDailyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getDailyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * In the stock-bound detail calls, productId, name, serial and stockId are four adjacent
     * Strings after the offset, so a misordered call compiles without complaint.
     */
    ArrayList getDailyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getDailyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList getDailyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getDailyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList getDailyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getDailyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * The Monthly and Yearly detail calls repeat the daily parameter lists unchanged, so the
     * period is chosen only by the method name. Unlike the other stock groups, no count follows
     * this one.
     */
    ArrayList getMonthlyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getMonthlyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList getMonthlyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getMonthlyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList getMonthlyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getMonthlyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList getMonthlyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getMonthlyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList getYearlyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getYearlyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList getYearlyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getYearlyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList getYearlyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getYearlyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    ArrayList getYearlyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end);

    ArrayList getYearlyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Daily graph, per hour: usage, sales, transactions, quantity, profit; the variants with an id
     * keep one stock.
     */
    ArrayList getStockGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Per-item graph calls take itemStockId and then timeModifier, both Strings right after the
     * String serial, so a mix-up among the three compiles. The range comes last here, whereas the
     * item report's graphs end with timeModifier.
     */
    ArrayList getStockGraphForItem(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getStockInGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getStockInGraphForItem(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getStockOutGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getStockOutGraphForItem(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getStockAdjustmentGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getStockAdjustmentGraphForItem(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last of the five daily graph pairs, one for each measure named for this group.
     */
    ArrayList getStockMovementGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList getStockMovementGraphForItem(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    int countStockMovements(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * Two counts close the daily graph group, one without and one with itemStockId, and neither
     * takes a timeModifier.
     */
    int countStockMovementsForItem(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Weekly graph, per weekday: usage, sales, transactions, quantity, profit; the variants with an
     * id keep one stock.
     */
    ArrayList findTaxesByStore(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Each weekly call with itemStockId after the serial is the one-stock partner of the call just
     * before it, here findTaxesByStore.
     */
    ArrayList findCustomerVisitsByBrand(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * countCustomers returns an ArrayList of rows like the graph calls around it, not an int, and
     * takes the every-stock graph parameters.
     */
    ArrayList countCustomers(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findSourcesByBranch(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findProfitByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findTablesByBranch(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findReservationsByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findShiftsByBranch(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findOrdersByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Last of the five weekly pairs; no count method follows this group.
     */
    ArrayList findMonthlySalesByBranch(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Monthly graph, per day of the month: usage, sales, transactions, quantity, profit; the
     * variants with an id keep one stock.
     */
    ArrayList findMonthlyTab0(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Tab0 to Tab4 come in pairs, each ByItem form adding itemStockId after the serial while
     * keeping timeModifier before the range.
     */
    ArrayList findMonthlyByItemTab0(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyByItemTab1(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyByItemTab2(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyByItemTab3(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * Tab4 gives five tabs numbered from zero, one more than the item report's monthly graph, in
     * step with the five measures named for this group.
     */
    ArrayList findMonthlyTab4(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findMonthlyByItemTab4(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    int countMonthly(String serial, OffsetDateTime start, OffsetDateTime end);

    /**
     * The monthly counts split on the stock id like the daily graph counts and take no
     * timeModifier.
     */
    int countMonthlyByItem(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end);

    /**
     * Yearly graph, per month: usage, sales, transactions, quantity, profit; the variants with an
     * id keep one stock.
     */
    ArrayList findYearlyTab0(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * The yearly tabs copy the monthly tab signatures parameter for parameter, so switching period
     * means switching method names only.
     */
    ArrayList findYearlyByItemTab0(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyByItemTab1(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyByItemTab2(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyByItemTab3(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyTab4(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    ArrayList findYearlyByItemTab4(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end);

    /**
     * The only count in the yearly graph group, and it takes a stock id; this group has no yearly
     * count without one.
     */
    int countYearlyByItem(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end);
}

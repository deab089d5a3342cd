/*
 * Answers item-stock report requests declared by ItemStockReportDao by forwarding each call to one
 * ReportQueries helper built over the app database. Every method passes ITEM_STOCK first, then
 * fixed constants for the measure (SALES, TRANSACTION, QUANTITY, PROFIT or USAGE) and for time
 * (DAY, MONTH, YEAR or RANGE, plus a second time constant for charts). The caller's serial,
 * optional item-stock id, window, sort, offset and other strings go through in their slots without
 * being changed or checked. Most methods come in pairs that differ only in whether null or the
 * caller's id fills the item-stock slot. The only state is the shared ReportQueries instance, and
 * the constructor is the only setup.
 */
package app.report2;

import Util.AppDatabase;
import dao.ItemStockReportDao;
import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import static app.report2.ReportQueries.*;

/**
 * Runs the item-stock reports through ReportQueries; no Room query of the report DAOs gives them.
 */
public final class ItemStockReportDaoImpl implements ItemStockReportDao {

    /**
     * Set once in the constructor and never reassigned, so every query made through one DAO
     * instance goes through the same ReportQueries object.
     */
    public final ReportQueries q;

    /**
     * The database is handed straight to ReportQueries and not kept by the DAO itself, so the
     * database reaches the queries only through q.
     */
    public ItemStockReportDaoImpl(AppDatabase database) {
        this.q = new ReportQueries(database);
    }

    /**
     * The store and category summaries both pass SALES with DAY. They differ only in the fifth
     * argument: null here, itemStockId in getSummaryTotalAndRefundByCategory.
     */
    @Override
    public SummaryTotalAndRefundData getSummaryTotalAndRefundByStore(String serial, OffsetDateTime start, OffsetDateTime end) {
        // summary takes the measure before the time constant, then serial, the optional item-stock
        // id, and the window in start, end order.
        return q.summary(ITEM_STOCK, SALES, DAY, serial, null, start, end);
    }

    /**
     * Same call as the store summary, except that itemStockId fills the slot the store variant
     * leaves null.
     */
    @Override
    public SummaryTotalAndRefundData getSummaryTotalAndRefundByCategory(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(ITEM_STOCK, SALES, DAY, serial, itemStockId, start, end);
    }

    /**
     * Passes TRANSACTION with DAY. Every summary method in this class passes DAY, so the month,
     * day and week summaries differ from one another only in their measure.
     */
    @Override
    public SummaryTotalAndRefundData getSummaryTotalAndRefundByMonth(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(ITEM_STOCK, TRANSACTION, DAY, serial, null, start, end);
    }

    /**
     * Adds itemStockId to the TRANSACTION summary used by getSummaryTotalAndRefundByMonth,
     * following the same null-versus-id pairing as the other summaries.
     */
    @Override
    public SummaryTotalAndRefundData getSummaryTotalAndRefundByCashier(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(ITEM_STOCK, TRANSACTION, DAY, serial, itemStockId, start, end);
    }

    /**
     * QUANTITY summary across the whole store. getSummaryTotalAndRefundBySupplier repeats it with
     * the item-stock filter.
     */
    @Override
    public SummaryTotalAndRefundData getSummaryTotalAndRefundByDay(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(ITEM_STOCK, QUANTITY, DAY, serial, null, start, end);
    }

    /**
     * The second String parameter lands in the same item-stock slot that itemStockId fills in
     * every other paired summary.
     */
    @Override
    public SummaryTotalAndRefundData getSummaryTotalAndRefundBySupplier(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(ITEM_STOCK, QUANTITY, DAY, serial, itemStockId, start, end);
    }

    /**
     * PROFIT summary. getSummaryTotalAndRefundByBrand is the same call with itemStockId in place
     * of null.
     */
    @Override
    public SummaryTotalAndRefundData getSummaryTotalAndRefundByWeek(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(ITEM_STOCK, PROFIT, DAY, serial, null, start, end);
    }

    @Override
    public SummaryTotalAndRefundData getSummaryTotalAndRefundByBrand(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(ITEM_STOCK, PROFIT, DAY, serial, itemStockId, start, end);
    }

    /**
     * additionalCost is the only helper here that returns long, and it takes no measure constant.
     * Its result depends only on ITEM_STOCK, DAY, the serial, the optional item id and the window.
     */
    @Override
    public long sumTotalByStore(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.additionalCost(ITEM_STOCK, DAY, serial, null, start, end);
    }

    /**
     * Same additionalCost call as sumTotalByStore, with itemStockId in the slot that
     * sumTotalByStore leaves null.
     */
    @Override
    public long sumStockMovementsByStore(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end) {
        return q.additionalCost(ITEM_STOCK, DAY, serial, itemStockId, start, end);
    }

    /**
     * productTypes also takes no measure constant and returns one ProductType for the whole window
     * rather than a list.
     */
    @Override
    public ProductType getProductTypeByDay(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.productTypes(ITEM_STOCK, DAY, serial, null, start, end);
    }

    /**
     * Item-filtered twin of getProductTypeByDay. The only difference is itemStockId in place of
     * null.
     */
    @Override
    public ProductType getProductTypeByCode(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end) {
        return q.productTypes(ITEM_STOCK, DAY, serial, itemStockId, start, end);
    }

    /**
     * Makes exactly the same countUncalculated call as countDaily and countAllTotal. A change to
     * any one of these three does not carry over to the other two.
     */
    @Override
    public int countCustomerVisitsByStore(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, DAY, serial, null, start, end);
    }

    /**
     * Same as countCustomerVisitsByStore but narrowed by itemStockId.
     */
    @Override
    public int countRefunds(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, DAY, serial, itemStockId, start, end);
    }

    /**
     * Daily best sellers. The untyped method uses USAGE, and Type1 to Type4 map to QUANTITY,
     * TRANSACTION, SALES and PROFIT in that order. sort and offset are only forwarded and are not
     * checked in this class.
     */
    @Override
    public ArrayList getDailyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        // bestSellers takes no item-stock id, so every best-seller list covers the whole serial.
        return q.bestSellers(ITEM_STOCK, USAGE, DAY, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getDailyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        // For example, getDailyBestSellerType3(serial, 1, start, end, 20) becomes
        // bestSellers(ITEM_STOCK, SALES, DAY, serial, 1, start, end, 20). Only the measure changes
        // between Type1 and Type4.
        return q.bestSellers(ITEM_STOCK, QUANTITY, DAY, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getDailyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, TRANSACTION, DAY, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getDailyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, SALES, DAY, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getDailyBestSellerType4(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, PROFIT, DAY, serial, sort, start, end, offset);
    }

    /**
     * Count for the daily lists. It takes no sort, offset or item filter, and it is identical to
     * countCustomerVisitsByStore.
     */
    @Override
    public int countDaily(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, DAY, serial, null, start, end);
    }

    /**
     * Monthly best sellers keep the daily measure order and pass MONTH. The suffixes Stock,
     * Quantity, Sales, Profit and Share map to USAGE, QUANTITY, TRANSACTION, SALES and PROFIT.
     */
    @Override
    public ArrayList findMonthlyByStock(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, USAGE, MONTH, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, QUANTITY, MONTH, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, TRANSACTION, MONTH, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, SALES, MONTH, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, PROFIT, MONTH, serial, sort, start, end, offset);
    }

    /**
     * Same call as countMonthly further down: MONTH with a null item filter.
     */
    @Override
    public int countMonthlyTransactions(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, MONTH, serial, null, start, end);
    }

    /**
     * Yearly best sellers use the daily measure order again, with YEAR as the time constant.
     */
    @Override
    public ArrayList getYearlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, USAGE, YEAR, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, QUANTITY, YEAR, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, TRANSACTION, YEAR, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, SALES, YEAR, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyBestSellerType4(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(ITEM_STOCK, PROFIT, YEAR, serial, sort, start, end, offset);
    }

    /**
     * Identical to countUncalculated(serial, start, end) below, since both pass YEAR and null.
     */
    @Override
    public int countYearly(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, YEAR, serial, null, start, end);
    }

    /**
     * favourites differs from bestSellers by taking an item-stock id (here stockId) before sort.
     * Quantity, Sales, Profit and Percentage map to QUANTITY, TRANSACTION, SALES and PROFIT. No
     * favourites call in this class passes USAGE.
     */
    @Override
    public ArrayList getItemsByQuantity(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        // stockId goes into the same slot that the getAllItems variants fill with null.
        return q.favourites(ITEM_STOCK, QUANTITY, DAY, serial, stockId, sort, start, end, offset);
    }

    @Override
    public ArrayList getItemsBySales(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, TRANSACTION, DAY, serial, stockId, sort, start, end, offset);
    }

    @Override
    public ArrayList getItemsByProfit(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, SALES, DAY, serial, stockId, sort, start, end, offset);
    }

    @Override
    public ArrayList getItemsByPercentage(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, PROFIT, DAY, serial, stockId, sort, start, end, offset);
    }

    /**
     * The all-items variants pass null for stockId and otherwise match the four methods above,
     * argument for argument.
     */
    @Override
    public ArrayList getAllItemsByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, QUANTITY, DAY, serial, null, sort, start, end, offset);
    }

    @Override
    public ArrayList getAllItemsBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, TRANSACTION, DAY, serial, null, sort, start, end, offset);
    }

    @Override
    public ArrayList getAllItemsByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, SALES, DAY, serial, null, sort, start, end, offset);
    }

    @Override
    public ArrayList getAllItemsByPercentage(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, PROFIT, DAY, serial, null, sort, start, end, offset);
    }

    /**
     * Count for the daily favourites. countTotal forwards stockId, and countAllTotal passes null,
     * which makes it the same call as countDaily.
     */
    @Override
    public int countTotal(String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, DAY, serial, stockId, start, end);
    }

    @Override
    public int countAllTotal(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, DAY, serial, null, start, end);
    }

    /**
     * Monthly favourites repeat the daily measure mapping with MONTH, and the Share suffix maps to
     * PROFIT.
     */
    @Override
    public ArrayList findMonthlyFavouritesByQuantity(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, QUANTITY, MONTH, serial, stockId, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyFavouritesBySales(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, TRANSACTION, MONTH, serial, stockId, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyFavouritesByProfit(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, SALES, MONTH, serial, stockId, sort, start, end, offset);
    }

    @Override
    public ArrayList findMonthlyFavouritesByShare(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, PROFIT, MONTH, serial, stockId, sort, start, end, offset);
    }

    /**
     * Store-wide monthly favourites pass null for the item filter, in the same measure order as
     * the filtered block above.
     */
    @Override
    public ArrayList findAllMonthlyFavouritesByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, QUANTITY, MONTH, serial, null, sort, start, end, offset);
    }

    @Override
    public ArrayList findAllMonthlyFavouritesBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, TRANSACTION, MONTH, serial, null, sort, start, end, offset);
    }

    @Override
    public ArrayList findAllMonthlyFavouritesByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, SALES, MONTH, serial, null, sort, start, end, offset);
    }

    @Override
    public ArrayList findAllMonthlyFavouritesByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, PROFIT, MONTH, serial, null, sort, start, end, offset);
    }

    /**
     * The only count declared beside the monthly favourites, and it forwards stockId. The matching
     * null-filter count is the call made by countMonthly and countMonthlyTransactions.
     */
    @Override
    public int countMonthlyFavouriteTransactions(String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, MONTH, serial, stockId, start, end);
    }

    /**
     * Yearly favourites come in pairs: the plain method passes null and the ByItem method passes
     * stockId. Quantity, TransactionCount, Sales and Profit map to QUANTITY, TRANSACTION, SALES
     * and PROFIT.
     */
    @Override
    public ArrayList findQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, QUANTITY, YEAR, serial, null, sort, start, end, offset);
    }

    @Override
    public ArrayList findQuantityByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, QUANTITY, YEAR, serial, stockId, sort, start, end, offset);
    }

    @Override
    public ArrayList findTransactionCount(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, TRANSACTION, YEAR, serial, null, sort, start, end, offset);
    }

    @Override
    public ArrayList findTransactionCountByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, TRANSACTION, YEAR, serial, stockId, sort, start, end, offset);
    }

    @Override
    public ArrayList findSales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, SALES, YEAR, serial, null, sort, start, end, offset);
    }

    @Override
    public ArrayList findSalesByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, SALES, YEAR, serial, stockId, sort, start, end, offset);
    }

    @Override
    public ArrayList findProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, PROFIT, YEAR, serial, null, sort, start, end, offset);
    }

    @Override
    public ArrayList findProfitByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(ITEM_STOCK, PROFIT, YEAR, serial, stockId, sort, start, end, offset);
    }

    /**
     * Count for the yearly favourites. It is the same call as countYearly, and
     * countUncalculatedByItem is the same call as countYearlyByItem.
     */
    @Override
    public int countUncalculated(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, YEAR, serial, null, start, end);
    }

    @Override
    public int countUncalculatedByItem(String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, YEAR, serial, stockId, start, end);
    }

    /**
     * itemDetails takes offset first, then productId, name, serial and the optional stockId,
     * matching the interface order with no reordering. For example, getDailyDetailType2(0, p, n,
     * s, k, a, b) becomes itemDetails(ITEM_STOCK, SALES, DAY, 0, p, n, s, k, a, b).
     */
    @Override
    public ArrayList getDailyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, QUANTITY, DAY, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * The AllStocks variants keep productId and name but pass null in the stockId slot.
     */
    @Override
    public ArrayList getDailyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, QUANTITY, DAY, offset, productId, name, serial, null, start, end);
    }

    /**
     * Type1, Type2 and Type3 map to TRANSACTION, SALES and PROFIT. The untyped detail uses
     * QUANTITY, and no detail call passes USAGE.
     */
    @Override
    public ArrayList getDailyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, TRANSACTION, DAY, offset, productId, name, serial, stockId, start, end);
    }

    @Override
    public ArrayList getDailyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, TRANSACTION, DAY, offset, productId, name, serial, null, start, end);
    }

    @Override
    public ArrayList getDailyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, SALES, DAY, offset, productId, name, serial, stockId, start, end);
    }

    @Override
    public ArrayList getDailyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, SALES, DAY, offset, productId, name, serial, null, start, end);
    }

    @Override
    public ArrayList getDailyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, PROFIT, DAY, offset, productId, name, serial, stockId, start, end);
    }

    @Override
    public ArrayList getDailyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, PROFIT, DAY, offset, productId, name, serial, null, start, end);
    }

    /**
     * Monthly detail follows the same eight-method pattern as the daily block, with MONTH in place
     * of DAY.
     */
    @Override
    public ArrayList getMonthlyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, QUANTITY, MONTH, offset, productId, name, serial, stockId, start, end);
    }

    @Override
    public ArrayList getMonthlyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, QUANTITY, MONTH, offset, productId, name, serial, null, start, end);
    }

    @Override
    public ArrayList getMonthlyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, TRANSACTION, MONTH, offset, productId, name, serial, stockId, start, end);
    }

    @Override
    public ArrayList getMonthlyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, TRANSACTION, MONTH, offset, productId, name, serial, null, start, end);
    }

    @Override
    public ArrayList getMonthlyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, SALES, MONTH, offset, productId, name, serial, stockId, start, end);
    }

    @Override
    public ArrayList getMonthlyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, SALES, MONTH, offset, productId, name, serial, null, start, end);
    }

    @Override
    public ArrayList getMonthlyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, PROFIT, MONTH, offset, productId, name, serial, stockId, start, end);
    }

    @Override
    public ArrayList getMonthlyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, PROFIT, MONTH, offset, productId, name, serial, null, start, end);
    }

    /**
     * Yearly detail completes the set: three time constants, times four measures, times the
     * stockId-or-null choice, gives 24 detail methods.
     */
    @Override
    public ArrayList getYearlyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, QUANTITY, YEAR, offset, productId, name, serial, stockId, start, end);
    }

    @Override
    public ArrayList getYearlyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, QUANTITY, YEAR, offset, productId, name, serial, null, start, end);
    }

    @Override
    public ArrayList getYearlyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, TRANSACTION, YEAR, offset, productId, name, serial, stockId, start, end);
    }

    @Override
    public ArrayList getYearlyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, TRANSACTION, YEAR, offset, productId, name, serial, null, start, end);
    }

    @Override
    public ArrayList getYearlyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, SALES, YEAR, offset, productId, name, serial, stockId, start, end);
    }

    @Override
    public ArrayList getYearlyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, SALES, YEAR, offset, productId, name, serial, null, start, end);
    }

    @Override
    public ArrayList getYearlyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, PROFIT, YEAR, offset, productId, name, serial, stockId, start, end);
    }

    @Override
    public ArrayList getYearlyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(ITEM_STOCK, PROFIT, YEAR, offset, productId, name, serial, null, start, end);
    }

    /**
     * chart takes two time constants, here RANGE then HOUR, and then timeModifier, which this
     * class forwards without reading. Each chart block keeps one pairing: RANGE with HOUR, DAY
     * with WEEKDAY, MONTH with DAY_OF_MONTH, YEAR with MONTH_OF_YEAR.
     */
    @Override
    public ArrayList getStockGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // The null item filter makes this the store-wide graph. getStockGraphForItem is the same
        // call with itemStockId.
        return q.chart(ITEM_STOCK, USAGE, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList getStockGraphForItem(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, USAGE, RANGE, HOUR, serial, itemStockId, timeModifier, start, end);
    }

    /**
     * In the RANGE block, stock-in passes SALES, stock-out TRANSACTION, adjustment QUANTITY and
     * movement PROFIT, while the plain stock graph passes USAGE.
     */
    @Override
    public ArrayList getStockInGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, SALES, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList getStockInGraphForItem(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, SALES, RANGE, HOUR, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList getStockOutGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, TRANSACTION, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList getStockOutGraphForItem(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, TRANSACTION, RANGE, HOUR, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList getStockAdjustmentGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, QUANTITY, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList getStockAdjustmentGraphForItem(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, QUANTITY, RANGE, HOUR, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList getStockMovementGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, PROFIT, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList getStockMovementGraphForItem(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, PROFIT, RANGE, HOUR, serial, itemStockId, timeModifier, start, end);
    }

    /**
     * The only countUncalculated calls that pass RANGE, so these are the counts that sit beside
     * the RANGE and HOUR charts.
     */
    @Override
    public int countStockMovements(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, RANGE, serial, null, start, end);
    }

    @Override
    public int countStockMovementsForItem(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, RANGE, serial, itemStockId, start, end);
    }

    /**
     * In the DAY and WEEKDAY charts the measure comes from the argument, not the method name.
     * Taxes/CustomerVisits use USAGE, Customers/Sources SALES, Profit/Tables TRANSACTION,
     * Reservations/Shifts QUANTITY and Orders/MonthlySales PROFIT, each pair store-wide first and
     * then filtered.
     */
    @Override
    public ArrayList findTaxesByStore(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // Same measure order as the RANGE block (USAGE, SALES, TRANSACTION, QUANTITY, PROFIT);
        // only the two time constants change.
        return q.chart(ITEM_STOCK, USAGE, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findCustomerVisitsByBrand(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, USAGE, DAY, WEEKDAY, serial, itemStockId, timeModifier, start, end);
    }

    /**
     * Despite its count name, this returns the ArrayList from chart, not a number.
     */
    @Override
    public ArrayList countCustomers(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, SALES, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findSourcesByBranch(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, SALES, DAY, WEEKDAY, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList findProfitByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, TRANSACTION, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findTablesByBranch(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, TRANSACTION, DAY, WEEKDAY, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList findReservationsByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, QUANTITY, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findShiftsByBranch(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, QUANTITY, DAY, WEEKDAY, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList findOrdersByBranch(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, PROFIT, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlySalesByBranch(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, PROFIT, DAY, WEEKDAY, serial, itemStockId, timeModifier, start, end);
    }

    /**
     * In the monthly tabs, Tab0 to Tab4 map to USAGE, SALES, TRANSACTION, QUANTITY and PROFIT with
     * MONTH and DAY_OF_MONTH. This chart order differs from the list methods, where Type1 is
     * QUANTITY.
     */
    @Override
    public ArrayList findMonthlyTab0(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // Each TabN method passes null, and its ByItemTabN twin passes itemStockId in the same
        // slot.
        return q.chart(ITEM_STOCK, USAGE, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyByItemTab0(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, USAGE, MONTH, DAY_OF_MONTH, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, SALES, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyByItemTab1(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, SALES, MONTH, DAY_OF_MONTH, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, TRANSACTION, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyByItemTab2(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, TRANSACTION, MONTH, DAY_OF_MONTH, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, QUANTITY, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyByItemTab3(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, QUANTITY, MONTH, DAY_OF_MONTH, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyTab4(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, PROFIT, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyByItemTab4(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, PROFIT, MONTH, DAY_OF_MONTH, serial, itemStockId, timeModifier, start, end);
    }

    /**
     * countMonthly repeats countMonthlyTransactions' call, and countMonthlyByItem repeats
     * countMonthlyFavouriteTransactions' call.
     */
    @Override
    public int countMonthly(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, MONTH, serial, null, start, end);
    }

    @Override
    public int countMonthlyByItem(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, MONTH, serial, itemStockId, start, end);
    }

    /**
     * The yearly tabs use the same TabN-to-measure mapping with YEAR and MONTH_OF_YEAR.
     */
    @Override
    public ArrayList findYearlyTab0(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        // For example, findYearlyTab3(s, m, a, b) becomes chart(ITEM_STOCK, QUANTITY, YEAR,
        // MONTH_OF_YEAR, s, null, m, a, b).
        return q.chart(ITEM_STOCK, USAGE, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyByItemTab0(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, USAGE, YEAR, MONTH_OF_YEAR, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, SALES, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyByItemTab1(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, SALES, YEAR, MONTH_OF_YEAR, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, TRANSACTION, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyByItemTab2(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, TRANSACTION, YEAR, MONTH_OF_YEAR, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, QUANTITY, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyByItemTab3(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, QUANTITY, YEAR, MONTH_OF_YEAR, serial, itemStockId, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyTab4(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, PROFIT, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyByItemTab4(String serial, String itemStockId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ITEM_STOCK, PROFIT, YEAR, MONTH_OF_YEAR, serial, itemStockId, timeModifier, start, end);
    }

    /**
     * Per-item count for the yearly tabs. It makes the same call as countUncalculatedByItem, and
     * the store-wide count is countYearly.
     */
    @Override
    public int countYearlyByItem(String serial, String itemStockId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ITEM_STOCK, YEAR, serial, itemStockId, start, end);
    }
}

/*
 * Implements IngredientStockReportDao by forwarding each call to one ReportQueries built over the
 * AppDatabase, with INGREDIENT_STOCK as the first argument every time. The methods differ only in
 * the constants they add: a metric (USAGE, QUANTITY, TRANSACTION, SALES or PROFIT), a period (DAY,
 * MONTH, YEAR or RANGE) and, for chart calls, a bucket (HOUR, WEEKDAY, DAY_OF_MONTH or
 * MONTH_OF_YEAR). Where a method has a form that takes an ingredient or stock id, the form without
 * it passes null in that slot. The caller's own arguments are passed on in the order they arrive.
 */
package app.report2;

import Util.AppDatabase;
import dao.IngredientStockReportDao;
import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import static app.report2.ReportQueries.*;

/**
 * Runs the ingredient-stock reports through ReportQueries; no Room query of the report DAOs gives them.
 */
public final class IngredientStockReportDaoImpl implements IngredientStockReportDao {

    /**
     * This is the only field, and every method delegates through it, so the DAO keeps no state of
     * its own. Its results depend wholly on what ReportQueries returns for the constants chosen
     * here. Being final, it is set once in the constructor and never replaced.
     */
    public final ReportQueries q;

    /**
     * Builds a new ReportQueries for each DAO instance from the given database, so two DAOs made
     * from one database each hold their own q.
     */
    public IngredientStockReportDaoImpl(AppDatabase database) {
        this.q = new ReportQueries(database);
    }

    /**
     * The metric passed is SALES, with DAY as the period and null as the ingredient. Go by this
     * constant, not the method name, when reasoning about what the summary contains.
     */
    @Override
    public SummaryTotalAndRefundData getIncreaseSummary(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(INGREDIENT_STOCK, SALES, DAY, serial, null, start, end);
    }

    /**
     * Makes the same call as getIncreaseSummary, except that ingredientId fills the slot that
     * method leaves null. Keep the two in step when changing either one.
     */
    @Override
    public SummaryTotalAndRefundData getIncreaseSummaryByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(INGREDIENT_STOCK, SALES, DAY, serial, ingredientId, start, end);
    }

    /**
     * The waste summary pair uses TRANSACTION as its metric, again over DAY.
     */
    @Override
    public SummaryTotalAndRefundData getWasteSummary(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(INGREDIENT_STOCK, TRANSACTION, DAY, serial, null, start, end);
    }

    /**
     * Differs from getWasteSummary only by passing ingredientId instead of null.
     */
    @Override
    public SummaryTotalAndRefundData getWasteSummaryByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(INGREDIENT_STOCK, TRANSACTION, DAY, serial, ingredientId, start, end);
    }

    /**
     * The selling summary maps to QUANTITY and the stock summary to PROFIT. The four summary pairs
     * therefore cover SALES, TRANSACTION, QUANTITY and PROFIT, all over DAY, and USAGE reaches
     * ReportQueries only through the best-seller and chart calls.
     */
    @Override
    public SummaryTotalAndRefundData getSellingSummary(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(INGREDIENT_STOCK, QUANTITY, DAY, serial, null, start, end);
    }

    @Override
    public SummaryTotalAndRefundData getSellingSummaryByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(INGREDIENT_STOCK, QUANTITY, DAY, serial, ingredientId, start, end);
    }

    /**
     * PROFIT over DAY with no ingredient filter. The method that follows adds ingredientId.
     */
    @Override
    public SummaryTotalAndRefundData getStockSummary(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(INGREDIENT_STOCK, PROFIT, DAY, serial, null, start, end);
    }

    @Override
    public SummaryTotalAndRefundData getStockSummaryByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end) {
        return q.summary(INGREDIENT_STOCK, PROFIT, DAY, serial, ingredientId, start, end);
    }

    /**
     * The commodity count comes from additionalCost, which takes no metric constant and returns a
     * long rather than the int that the count methods return.
     */
    @Override
    public long getCommodityCount(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.additionalCost(INGREDIENT_STOCK, DAY, serial, null, start, end);
    }

    /**
     * Passes ingredientId in the slot that getCommodityCount fills with null. The period stays
     * DAY.
     */
    @Override
    public long getCommodityCountByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end) {
        return q.additionalCost(INGREDIENT_STOCK, DAY, serial, ingredientId, start, end);
    }

    /**
     * productTypes likewise takes no metric. The ingredient form passes ingredientId where this
     * one passes null.
     */
    @Override
    public ProductType getProductType(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.productTypes(INGREDIENT_STOCK, DAY, serial, null, start, end);
    }

    @Override
    public ProductType getProductTypeByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end) {
        return q.productTypes(INGREDIENT_STOCK, DAY, serial, ingredientId, start, end);
    }

    /**
     * Makes exactly the same countUncalculated call as countDailyAllStocks and countWeeklyMode4:
     * DAY with null. The three are interchangeable calls into ReportQueries.
     */
    @Override
    public int countTransactions(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, DAY, serial, null, start, end);
    }

    /**
     * Same call as countTransactions but with ingredientId, which matches
     * countWeeklyMode4ByIngredient argument for argument.
     */
    @Override
    public int countTransactionsByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, DAY, serial, ingredientId, start, end);
    }

    /**
     * Daily best-seller family: the untyped method uses USAGE, and Type1 to Type4 use QUANTITY,
     * TRANSACTION, SALES and PROFIT in that order. Sort, offset and the time bounds pass through
     * untouched, and the list has no ingredient filter.
     */
    @Override
    public ArrayList getDailyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, USAGE, DAY, serial, sort, start, end, offset);
    }

    /**
     * Type1 passes QUANTITY.
     */
    @Override
    public ArrayList getDailyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, QUANTITY, DAY, serial, sort, start, end, offset);
    }

    /**
     * Type2 passes TRANSACTION.
     */
    @Override
    public ArrayList getDailyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, TRANSACTION, DAY, serial, sort, start, end, offset);
    }

    /**
     * Type3 passes SALES.
     */
    @Override
    public ArrayList getDailyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, SALES, DAY, serial, sort, start, end, offset);
    }

    /**
     * Type4 passes PROFIT, the last metric in the daily order.
     */
    @Override
    public ArrayList getDailyBestSellerType4(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, PROFIT, DAY, serial, sort, start, end, offset);
    }

    /**
     * Same call as countTransactions, with DAY and a null ingredient.
     */
    @Override
    public int countDailyAllStocks(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, DAY, serial, null, start, end);
    }

    /**
     * Monthly best-sellers follow the same metric order as the daily family, with MONTH as the
     * period. findMonthlyByStock uses USAGE, ByQuantity uses QUANTITY, BySales uses TRANSACTION,
     * ByProfit uses SALES and ByShare uses PROFIT.
     */
    @Override
    public ArrayList findMonthlyByStock(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, USAGE, MONTH, serial, sort, start, end, offset);
    }

    /**
     * QUANTITY over MONTH, the counterpart of getDailyBestSellerType1.
     */
    @Override
    public ArrayList findMonthlyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, QUANTITY, MONTH, serial, sort, start, end, offset);
    }

    /**
     * BySales passes TRANSACTION, not SALES, matching the slot of getDailyBestSellerType2.
     */
    @Override
    public ArrayList findMonthlyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, TRANSACTION, MONTH, serial, sort, start, end, offset);
    }

    /**
     * ByProfit passes SALES. PROFIT is passed by findMonthlyByShare below.
     */
    @Override
    public ArrayList findMonthlyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, SALES, MONTH, serial, sort, start, end, offset);
    }

    /**
     * PROFIT over MONTH, the counterpart of getDailyBestSellerType4.
     */
    @Override
    public ArrayList findMonthlyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, PROFIT, MONTH, serial, sort, start, end, offset);
    }

    /**
     * countMonthlyTransactions, countMonthlyAllStocks and the three-argument countMonthly all make
     * the same call: MONTH with null.
     */
    @Override
    public int countMonthlyTransactions(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, MONTH, serial, null, start, end);
    }

    /**
     * Yearly best-sellers repeat the daily metric order, USAGE then QUANTITY, TRANSACTION, SALES
     * and PROFIT for Type1 to Type4, with YEAR as the period.
     */
    @Override
    public ArrayList getYearlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, USAGE, YEAR, serial, sort, start, end, offset);
    }

    /**
     * QUANTITY over YEAR.
     */
    @Override
    public ArrayList getYearlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, QUANTITY, YEAR, serial, sort, start, end, offset);
    }

    /**
     * TRANSACTION over YEAR.
     */
    @Override
    public ArrayList getYearlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, TRANSACTION, YEAR, serial, sort, start, end, offset);
    }

    /**
     * SALES over YEAR.
     */
    @Override
    public ArrayList getYearlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, SALES, YEAR, serial, sort, start, end, offset);
    }

    /**
     * PROFIT over YEAR.
     */
    @Override
    public ArrayList getYearlyBestSellerType4(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(INGREDIENT_STOCK, PROFIT, YEAR, serial, sort, start, end, offset);
    }

    /**
     * Same call as countUncalculated and countRecordsByRange14: YEAR with null.
     */
    @Override
    public int countYearlyAllStocks(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, YEAR, serial, null, start, end);
    }

    /**
     * Favourites use four metrics and no USAGE. The untyped method passes QUANTITY, Type1
     * TRANSACTION, Type2 SALES and Type3 PROFIT. Here stockId is passed through, while the
     * AllStocks forms further down put null in that slot.
     */
    @Override
    public ArrayList getDailyFavourite(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, QUANTITY, DAY, serial, stockId, sort, start, end, offset);
    }

    /**
     * TRANSACTION with the given stockId.
     */
    @Override
    public ArrayList getDailyFavouriteType1(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, TRANSACTION, DAY, serial, stockId, sort, start, end, offset);
    }

    /**
     * SALES with the given stockId.
     */
    @Override
    public ArrayList getDailyFavouriteType2(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, SALES, DAY, serial, stockId, sort, start, end, offset);
    }

    /**
     * PROFIT with the given stockId.
     */
    @Override
    public ArrayList getDailyFavouriteType3(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, PROFIT, DAY, serial, stockId, sort, start, end, offset);
    }

    /**
     * AllStocks form of getDailyFavourite: QUANTITY with null in the stock slot.
     */
    @Override
    public ArrayList getDailyFavouriteAllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, QUANTITY, DAY, serial, null, sort, start, end, offset);
    }

    /**
     * TRANSACTION with null stock.
     */
    @Override
    public ArrayList getDailyFavouriteType1AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, TRANSACTION, DAY, serial, null, sort, start, end, offset);
    }

    /**
     * SALES with null stock.
     */
    @Override
    public ArrayList getDailyFavouriteType2AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, SALES, DAY, serial, null, sort, start, end, offset);
    }

    /**
     * PROFIT with null stock.
     */
    @Override
    public ArrayList getDailyFavouriteType3AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, PROFIT, DAY, serial, null, sort, start, end, offset);
    }

    /**
     * This countDaily takes a stockId and passes DAY. The three-argument countDaily overload
     * further down passes RANGE, so the overload picked by argument count changes the period. For
     * example, countDaily(serial, id, start, end) sends DAY and id, while countDaily(serial,
     * start, end) sends RANGE and null.
     */
    @Override
    public int countDaily(String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, DAY, serial, stockId, start, end);
    }

    /**
     * Monthly favourites mirror the daily ones in metric order, with MONTH as the period.
     */
    @Override
    public ArrayList getMonthlyFavourite(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, QUANTITY, MONTH, serial, stockId, sort, start, end, offset);
    }

    /**
     * TRANSACTION over MONTH with stockId.
     */
    @Override
    public ArrayList getMonthlyFavouriteType1(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, TRANSACTION, MONTH, serial, stockId, sort, start, end, offset);
    }

    /**
     * SALES over MONTH with stockId.
     */
    @Override
    public ArrayList getMonthlyFavouriteType2(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, SALES, MONTH, serial, stockId, sort, start, end, offset);
    }

    /**
     * PROFIT over MONTH with stockId.
     */
    @Override
    public ArrayList getMonthlyFavouriteType3(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, PROFIT, MONTH, serial, stockId, sort, start, end, offset);
    }

    /**
     * QUANTITY over MONTH with null stock.
     */
    @Override
    public ArrayList getMonthlyFavouriteAllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, QUANTITY, MONTH, serial, null, sort, start, end, offset);
    }

    /**
     * TRANSACTION over MONTH with null stock.
     */
    @Override
    public ArrayList getMonthlyFavouriteType1AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, TRANSACTION, MONTH, serial, null, sort, start, end, offset);
    }

    /**
     * SALES over MONTH with null stock.
     */
    @Override
    public ArrayList getMonthlyFavouriteType2AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, SALES, MONTH, serial, null, sort, start, end, offset);
    }

    /**
     * PROFIT over MONTH with null stock.
     */
    @Override
    public ArrayList getMonthlyFavouriteType3AllStocks(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, PROFIT, MONTH, serial, null, sort, start, end, offset);
    }

    /**
     * This countMonthly takes a stockId. Its three-argument overload keeps MONTH and passes null,
     * unlike the countDaily pair, whose period differs.
     */
    @Override
    public int countMonthly(String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, MONTH, serial, stockId, start, end);
    }

    /**
     * Same call as countMonthlyTransactions and the three-argument countMonthly.
     */
    @Override
    public int countMonthlyAllStocks(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, MONTH, serial, null, start, end);
    }

    /**
     * Yearly favourites use YEAR with the favourites metric order. findQuantity passes QUANTITY,
     * findTransactionCount TRANSACTION, findSales SALES and findProfit PROFIT, and each ByItem
     * form fills the stock slot that the plain form leaves null.
     */
    @Override
    public ArrayList findQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, QUANTITY, YEAR, serial, null, sort, start, end, offset);
    }

    /**
     * QUANTITY over YEAR with stockId.
     */
    @Override
    public ArrayList findQuantityByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, QUANTITY, YEAR, serial, stockId, sort, start, end, offset);
    }

    /**
     * TRANSACTION over YEAR with null stock.
     */
    @Override
    public ArrayList findTransactionCount(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, TRANSACTION, YEAR, serial, null, sort, start, end, offset);
    }

    /**
     * TRANSACTION over YEAR with stockId.
     */
    @Override
    public ArrayList findTransactionCountByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, TRANSACTION, YEAR, serial, stockId, sort, start, end, offset);
    }

    /**
     * SALES over YEAR with null stock.
     */
    @Override
    public ArrayList findSales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, SALES, YEAR, serial, null, sort, start, end, offset);
    }

    /**
     * SALES over YEAR with stockId.
     */
    @Override
    public ArrayList findSalesByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, SALES, YEAR, serial, stockId, sort, start, end, offset);
    }

    /**
     * PROFIT over YEAR with null stock.
     */
    @Override
    public ArrayList findProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, PROFIT, YEAR, serial, null, sort, start, end, offset);
    }

    /**
     * PROFIT over YEAR with stockId.
     */
    @Override
    public ArrayList findProfitByItem(String serial, String stockId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(INGREDIENT_STOCK, PROFIT, YEAR, serial, stockId, sort, start, end, offset);
    }

    /**
     * Passes YEAR with null, so despite its name it is one of the yearly counts alongside
     * countYearlyAllStocks.
     */
    @Override
    public int countUncalculated(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, YEAR, serial, null, start, end);
    }

    /**
     * Same as countUncalculated but with stockId, matching countRecords74 argument for argument.
     */
    @Override
    public int countUncalculatedByItem(String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, YEAR, serial, stockId, start, end);
    }

    /**
     * Item details take offset first, then productId, name, serial, stockId and the bounds, the
     * same order as the signature. The untyped method uses QUANTITY, and Type1 to Type3 use
     * TRANSACTION, SALES and PROFIT.
     */
    @Override
    public ArrayList getDailyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, QUANTITY, DAY, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * AllStocks puts null only in the stock slot. productId and name still pass through.
     */
    @Override
    public ArrayList getDailyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, QUANTITY, DAY, offset, productId, name, serial, null, start, end);
    }

    /**
     * TRANSACTION over DAY with stockId.
     */
    @Override
    public ArrayList getDailyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, TRANSACTION, DAY, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * TRANSACTION over DAY with null stock.
     */
    @Override
    public ArrayList getDailyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, TRANSACTION, DAY, offset, productId, name, serial, null, start, end);
    }

    /**
     * SALES over DAY with stockId.
     */
    @Override
    public ArrayList getDailyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, SALES, DAY, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * SALES over DAY with null stock.
     */
    @Override
    public ArrayList getDailyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, SALES, DAY, offset, productId, name, serial, null, start, end);
    }

    /**
     * PROFIT over DAY with stockId.
     */
    @Override
    public ArrayList getDailyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, PROFIT, DAY, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * PROFIT over DAY with null stock.
     */
    @Override
    public ArrayList getDailyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, PROFIT, DAY, offset, productId, name, serial, null, start, end);
    }

    /**
     * Monthly details repeat the daily detail metrics with MONTH as the period.
     */
    @Override
    public ArrayList getMonthlyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, QUANTITY, MONTH, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * QUANTITY over MONTH with null stock.
     */
    @Override
    public ArrayList getMonthlyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, QUANTITY, MONTH, offset, productId, name, serial, null, start, end);
    }

    /**
     * TRANSACTION over MONTH with stockId.
     */
    @Override
    public ArrayList getMonthlyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, TRANSACTION, MONTH, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * TRANSACTION over MONTH with null stock.
     */
    @Override
    public ArrayList getMonthlyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, TRANSACTION, MONTH, offset, productId, name, serial, null, start, end);
    }

    /**
     * SALES over MONTH with stockId.
     */
    @Override
    public ArrayList getMonthlyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, SALES, MONTH, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * SALES over MONTH with null stock.
     */
    @Override
    public ArrayList getMonthlyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, SALES, MONTH, offset, productId, name, serial, null, start, end);
    }

    /**
     * PROFIT over MONTH with stockId.
     */
    @Override
    public ArrayList getMonthlyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, PROFIT, MONTH, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * PROFIT over MONTH with null stock.
     */
    @Override
    public ArrayList getMonthlyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, PROFIT, MONTH, offset, productId, name, serial, null, start, end);
    }

    /**
     * Yearly details repeat the same metrics with YEAR as the period.
     */
    @Override
    public ArrayList getYearlyDetail(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, QUANTITY, YEAR, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * QUANTITY over YEAR with null stock.
     */
    @Override
    public ArrayList getYearlyDetailAllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, QUANTITY, YEAR, offset, productId, name, serial, null, start, end);
    }

    /**
     * TRANSACTION over YEAR with stockId.
     */
    @Override
    public ArrayList getYearlyDetailType1(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, TRANSACTION, YEAR, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * TRANSACTION over YEAR with null stock.
     */
    @Override
    public ArrayList getYearlyDetailType1AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, TRANSACTION, YEAR, offset, productId, name, serial, null, start, end);
    }

    /**
     * SALES over YEAR with stockId.
     */
    @Override
    public ArrayList getYearlyDetailType2(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, SALES, YEAR, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * SALES over YEAR with null stock.
     */
    @Override
    public ArrayList getYearlyDetailType2AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, SALES, YEAR, offset, productId, name, serial, null, start, end);
    }

    /**
     * PROFIT over YEAR with stockId.
     */
    @Override
    public ArrayList getYearlyDetailType3(int offset, String productId, String name, String serial, String stockId, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, PROFIT, YEAR, offset, productId, name, serial, stockId, start, end);
    }

    /**
     * PROFIT over YEAR with null stock.
     */
    @Override
    public ArrayList getYearlyDetailType3AllStocks(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.itemDetails(INGREDIENT_STOCK, PROFIT, YEAR, offset, productId, name, serial, null, start, end);
    }

    /**
     * Daily charts pass a metric, then RANGE as the period and HOUR as the bucket, then serial,
     * the optional ingredientId and timeModifier. The chart metric order differs from the lists:
     * Breakdown uses USAGE, Summary SALES, Totals TRANSACTION, Details QUANTITY and Page PROFIT.
     */
    @Override
    public ArrayList findDailyBreakdown(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, USAGE, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    /**
     * USAGE by HOUR with ingredientId.
     */
    @Override
    public ArrayList findDailyBreakdownByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, USAGE, RANGE, HOUR, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * Summary passes SALES over RANGE by HOUR.
     */
    @Override
    public ArrayList findDailySummary(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, SALES, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    /**
     * SALES by HOUR with ingredientId.
     */
    @Override
    public ArrayList findDailySummaryByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, SALES, RANGE, HOUR, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * Totals passes TRANSACTION.
     */
    @Override
    public ArrayList findDailyTotals(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, TRANSACTION, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    /**
     * TRANSACTION by HOUR with ingredientId.
     */
    @Override
    public ArrayList findDailyTotalsByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, TRANSACTION, RANGE, HOUR, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * Details passes QUANTITY.
     */
    @Override
    public ArrayList findDailyDetails(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, QUANTITY, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    /**
     * QUANTITY by HOUR with ingredientId.
     */
    @Override
    public ArrayList findDailyDetailsByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, QUANTITY, RANGE, HOUR, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * Page passes PROFIT.
     */
    @Override
    public ArrayList findDailyPage(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, PROFIT, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    /**
     * PROFIT by HOUR with ingredientId.
     */
    @Override
    public ArrayList findDailyPageByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, PROFIT, RANGE, HOUR, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * This three-argument countDaily passes RANGE, matching the period of the daily charts above
     * rather than the DAY used by its stockId overload.
     */
    @Override
    public int countDaily(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, RANGE, serial, null, start, end);
    }

    /**
     * RANGE with ingredientId.
     */
    @Override
    public int countDailyByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, RANGE, serial, ingredientId, start, end);
    }

    /**
     * Weekly charts pass DAY as the period and WEEKDAY as the bucket. The plain method uses USAGE,
     * and Mode1 to Mode4 use SALES, TRANSACTION, QUANTITY and PROFIT, the same order as the daily
     * charts.
     */
    @Override
    public ArrayList findWeekly(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, USAGE, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    /**
     * USAGE by WEEKDAY with ingredientId.
     */
    @Override
    public ArrayList findWeeklyByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, USAGE, DAY, WEEKDAY, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * SALES by WEEKDAY.
     */
    @Override
    public ArrayList findWeeklyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, SALES, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    /**
     * SALES by WEEKDAY with ingredientId.
     */
    @Override
    public ArrayList findWeeklyMode1ByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, SALES, DAY, WEEKDAY, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * TRANSACTION by WEEKDAY.
     */
    @Override
    public ArrayList findWeeklyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, TRANSACTION, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    /**
     * TRANSACTION by WEEKDAY with ingredientId.
     */
    @Override
    public ArrayList findWeeklyMode2ByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, TRANSACTION, DAY, WEEKDAY, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * QUANTITY by WEEKDAY.
     */
    @Override
    public ArrayList findWeeklyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, QUANTITY, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    /**
     * QUANTITY by WEEKDAY with ingredientId.
     */
    @Override
    public ArrayList findWeeklyMode3ByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, QUANTITY, DAY, WEEKDAY, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * PROFIT by WEEKDAY.
     */
    @Override
    public ArrayList findWeeklyMode4(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, PROFIT, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    /**
     * PROFIT by WEEKDAY with ingredientId.
     */
    @Override
    public ArrayList findWeeklyMode4ByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, PROFIT, DAY, WEEKDAY, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * Passes DAY with null, the same call as countTransactions and countDailyAllStocks, matching
     * the DAY period of the weekly charts.
     */
    @Override
    public int countWeeklyMode4(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, DAY, serial, null, start, end);
    }

    /**
     * DAY with ingredientId.
     */
    @Override
    public int countWeeklyMode4ByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, DAY, serial, ingredientId, start, end);
    }

    /**
     * Monthly charts pass MONTH as the period and DAY_OF_MONTH as the bucket, keeping the daily
     * chart metric order from USAGE through PROFIT.
     */
    @Override
    public ArrayList findMonthlyBreakdown(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, USAGE, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    /**
     * USAGE by DAY_OF_MONTH with ingredientId.
     */
    @Override
    public ArrayList findMonthlyBreakdownByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, USAGE, MONTH, DAY_OF_MONTH, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * SALES by DAY_OF_MONTH.
     */
    @Override
    public ArrayList findMonthlySummary(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, SALES, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    /**
     * SALES by DAY_OF_MONTH with ingredientId.
     */
    @Override
    public ArrayList findMonthlySummaryByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, SALES, MONTH, DAY_OF_MONTH, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * TRANSACTION by DAY_OF_MONTH.
     */
    @Override
    public ArrayList findMonthlyTotals(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, TRANSACTION, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    /**
     * TRANSACTION by DAY_OF_MONTH with ingredientId.
     */
    @Override
    public ArrayList findMonthlyTotalsByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, TRANSACTION, MONTH, DAY_OF_MONTH, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * QUANTITY by DAY_OF_MONTH.
     */
    @Override
    public ArrayList findMonthlyDetails(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, QUANTITY, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    /**
     * QUANTITY by DAY_OF_MONTH with ingredientId.
     */
    @Override
    public ArrayList findMonthlyDetailsByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, QUANTITY, MONTH, DAY_OF_MONTH, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * PROFIT by DAY_OF_MONTH.
     */
    @Override
    public ArrayList findMonthlyPage(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, PROFIT, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    /**
     * PROFIT by DAY_OF_MONTH with ingredientId.
     */
    @Override
    public ArrayList findMonthlyPageByIngredient(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, PROFIT, MONTH, DAY_OF_MONTH, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * MONTH with null, the same call as countMonthlyAllStocks and countMonthlyTransactions.
     */
    @Override
    public int countMonthly(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, MONTH, serial, null, start, end);
    }

    /**
     * MONTH with ingredientId.
     */
    @Override
    public int countMonthlyByIngredient(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, MONTH, serial, ingredientId, start, end);
    }

    /**
     * Yearly charts pass YEAR as the period and MONTH_OF_YEAR as the bucket. Period49 and Period31
     * use USAGE, Period82 and Keys42 SALES, Period62 and Keys131 TRANSACTION, Period97 and Keys58
     * QUANTITY, and Period85 and Keys109 PROFIT.
     */
    @Override
    public ArrayList findRecordsByPeriod49(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, USAGE, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    /**
     * Takes an ingredientId even though it shares the Period prefix with the methods that pass
     * null. It is the ingredient form of findRecordsByPeriod49.
     */
    @Override
    public ArrayList findRecordsByPeriod31(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, USAGE, YEAR, MONTH_OF_YEAR, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * SALES by MONTH_OF_YEAR with null ingredient.
     */
    @Override
    public ArrayList findRecordsByPeriod82(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, SALES, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    /**
     * SALES by MONTH_OF_YEAR with ingredientId.
     */
    @Override
    public ArrayList findRecordsByKeys42(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, SALES, YEAR, MONTH_OF_YEAR, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * TRANSACTION by MONTH_OF_YEAR.
     */
    @Override
    public ArrayList findRecordsByPeriod62(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, TRANSACTION, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    /**
     * TRANSACTION by MONTH_OF_YEAR with ingredientId.
     */
    @Override
    public ArrayList findRecordsByKeys131(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, TRANSACTION, YEAR, MONTH_OF_YEAR, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * QUANTITY by MONTH_OF_YEAR.
     */
    @Override
    public ArrayList findRecordsByPeriod97(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, QUANTITY, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    /**
     * QUANTITY by MONTH_OF_YEAR with ingredientId.
     */
    @Override
    public ArrayList findRecordsByKeys58(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, QUANTITY, YEAR, MONTH_OF_YEAR, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * PROFIT by MONTH_OF_YEAR.
     */
    @Override
    public ArrayList findRecordsByPeriod85(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, PROFIT, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    /**
     * PROFIT by MONTH_OF_YEAR with ingredientId.
     */
    @Override
    public ArrayList findRecordsByKeys109(String serial, String ingredientId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(INGREDIENT_STOCK, PROFIT, YEAR, MONTH_OF_YEAR, serial, ingredientId, timeModifier, start, end);
    }

    /**
     * Passes YEAR, not RANGE, making it the same call as countUncalculated and
     * countYearlyAllStocks.
     */
    @Override
    public int countRecordsByRange14(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, YEAR, serial, null, start, end);
    }

    /**
     * YEAR with ingredientId, the same call as countUncalculatedByItem.
     */
    @Override
    public int countRecords74(String serial, String ingredientId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(INGREDIENT_STOCK, YEAR, serial, ingredientId, start, end);
    }
}

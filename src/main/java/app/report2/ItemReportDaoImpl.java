/*
 * Answers every ItemReportDao call by passing its arguments straight to one of two helpers that
 * are given the same AppDatabase. The summaries, ranked lists, per-item detail lists and per-item
 * charts go to SalesReportDao. The charts over all items go to ReportQueries.chart. The count
 * methods choose a helper at call time: a null productId sends the count to
 * ReportQueries.countUncalculated with ALL and a period constant, and a non-null one sends it to a
 * per-item query. No method changes a result or keeps state beyond the two final helpers, so calls
 * may come in any order and each result is exactly what its helper returns.
 */
package app.report2;

import Util.AppDatabase;
import dao.ItemReportDao;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import static app.report2.ReportQueries.*;

/**
 * Runs the item reports: most of them are the Room queries in SalesReportDao; the graphs over
 * every item and the few figures those don't give go through ReportQueries.
 */
public final class ItemReportDaoImpl implements ItemReportDao {

    /**
     * Backs every summary, ranked list, per-item detail list and per-item chart, and the per-item
     * branch of most counts. It is public and final, so callers can reach it but not replace it.
     */
    public final SalesReportDao queries;
    /**
     * Used for the all-item charts, for every count whose productId is null, and for both branches
     * of countMonthlyByItem.
     */
    public final ReportQueries q;

    /**
     * Both helpers are built here from the one database passed in, so every method reads through
     * the same AppDatabase. The 0 is handed to SalesReportDao as it stands.
     */
    public ItemReportDaoImpl(AppDatabase database) {
        queries = new SalesReportDao(database, 0);
        q = new ReportQueries(database);
    }

    /**
     * Each of the four summary methods returns the SummaryTotalAndRefundData from a different
     * SalesReportDao query, with the same five arguments in the same order. productId and
     * variantId are passed on as given, null included.
     */
    @Override
    public SummaryTotalAndRefundData getSalesSummary(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return queries.getProductSalesSummary(serial, productId, variantId, start, end);
    }

    @Override
    public SummaryTotalAndRefundData getTransactionSummary(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return queries.summarizeSalesTotals(serial, productId, variantId, start, end);
    }

    @Override
    public SummaryTotalAndRefundData getQuantitySummary(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return queries.summarizeDiscountTotals(serial, productId, variantId, start, end);
    }

    @Override
    public SummaryTotalAndRefundData getProfitSummary(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return queries.findProfitSummaryByProduct(serial, productId, variantId, start, end);
    }

    /**
     * Returns a long, while getSummaryCount returns an int, each from its own SalesReportDao
     * count. The value is not widened, clamped or checked here.
     */
    @Override
    public long getSummaryAmount(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return queries.countSales(serial, productId, variantId, start, end);
    }

    /**
     * This is the same query as the per-item branch of countDaily and countWeeklyByItem, so those
     * two return this figure whenever productId is not null.
     */
    @Override
    public int getSummaryCount(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return queries.countSalesByOutlet(serial, productId, variantId, start, end);
    }

    /**
     * The ranked lists pass serial, sort, start, end and offset unchanged, with offset last. The
     * sort code and the offset are read only by SalesReportDao.
     */
    @Override
    public ArrayList getDailyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.getBestSellerItems(serial, sort, start, end, offset);
    }

    /**
     * Type1 to Type3 differ from getDailyBestSeller only in which SalesReportDao query they call.
     */
    @Override
    public ArrayList getDailyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findOpenItemsByStatus(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getDailyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findProductsVoidedByStatus(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getDailyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findProductRefundsByStatus(serial, sort, start, end, offset);
    }

    /**
     * With no productId the count comes from ReportQueries with ALL and DAY and a null in place of
     * the item, and variantId is dropped. For example, countDaily(s, null, "v", a, b) calls
     * q.countUncalculated(ALL, DAY, s, null, a, b). With a productId it is the same
     * countSalesByOutlet figure that getSummaryCount returns.
     */
    @Override
    public int countDaily(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return productId == null ? q.countUncalculated(ALL, DAY, serial, null, start, end) : queries.countSalesByOutlet(serial, productId, variantId, start, end);
    }

    @Override
    public ArrayList getMonthlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findProductDiscountsByStatus(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findProductSalesByCategory(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findProductsRefundedByStatus(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findProductSalesByStatus(serial, sort, start, end, offset);
    }

    /**
     * Takes no item arguments, so it always counts over all items through ReportQueries with the
     * MONTH period.
     */
    @Override
    public int countMonthly(String serial, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(ALL, MONTH, serial, null, start, end);
    }

    /**
     * Four more ranked lists with the same signature and the same pass-through as the best-seller
     * methods, each calling its own query.
     */
    @Override
    public ArrayList getItemsBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findProductsDiscountedByStatus(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getItemsByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findVoidedItemsByStatus(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getItemsByPercentage(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findProductsTaxedByStatus(serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getItemsByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return queries.findProductsSoldByStatus(serial, sort, start, end, offset);
    }

    /**
     * A null productId counts over all items with the YEAR period; otherwise the count comes from
     * countRefunds. countItemTransactions routes the same way.
     */
    @Override
    public int countTotal(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return productId == null ? q.countUncalculated(ALL, YEAR, serial, null, start, end) : queries.countRefunds(serial, productId, variantId, start, end);
    }

    /**
     * The per-item detail lists take offset first, add a name argument and take no sort code. They
     * pass all six arguments to SalesReportDao in the order received.
     */
    @Override
    public ArrayList findDailyItemsBySales(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.findCashByOutlet(offset, productId, name, serial, start, end);
    }

    @Override
    public ArrayList findDailyItemsByProfit(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.findSalesByOutlet(offset, productId, name, serial, start, end);
    }

    @Override
    public ArrayList findDailyItemsByShare(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.findAdjustmentsByOutlet(offset, productId, name, serial, start, end);
    }

    @Override
    public ArrayList findDailyItemsByQuantity(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.findRefundsByOutlet(offset, productId, name, serial, start, end);
    }

    /**
     * The monthly and yearly detail lists keep the daily pattern, each with its own SalesReportDao
     * query.
     */
    @Override
    public ArrayList findMonthlyItemsBySales(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.queryItemsSoldByOutlet(offset, productId, name, serial, start, end);
    }

    @Override
    public ArrayList findMonthlyItemsByProfit(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.findPaymentsByOutlet(offset, productId, name, serial, start, end);
    }

    @Override
    public ArrayList findMonthlyItemsByShare(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.getItemTransactionDetails(offset, productId, name, serial, start, end);
    }

    @Override
    public ArrayList findMonthlyItemsByQuantity(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.findSalesByOutletAndUser(offset, productId, name, serial, start, end);
    }

    @Override
    public ArrayList findYearlyItemsBySales(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.findProductTransactionDetails(offset, productId, name, serial, start, end);
    }

    @Override
    public ArrayList findYearlyItemsByProfit(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.findDetailItemsPerYear(offset, productId, name, serial, start, end);
    }

    @Override
    public ArrayList findYearlyItemsByShare(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.findRefundsByOutletAndUser(offset, productId, name, serial, start, end);
    }

    @Override
    public ArrayList findYearlyItemsByQuantity(int offset, String productId, String name, String serial, OffsetDateTime start, OffsetDateTime end) {
        return queries.getItemSalesDetail(offset, productId, name, serial, start, end);
    }

    /**
     * Charts come in pairs. This all-item form calls ReportQueries.chart with ALL, a measure (here
     * TRANSACTION), the RANGE period bucketed by HOUR, and null for the item.
     * findByProductVariantDetail gives the one-item form through SalesReportDao. The all-item form
     * takes timeModifier before start and end, while the per-item form takes it last, so check the
     * order when adding a pair.
     */
    @Override
    public ArrayList findAllByRange(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, TRANSACTION, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    /**
     * Passes productId and variantId to SalesReportDao, with timeModifier moved to the end.
     * Nothing here replaces a null productId with the all-item chart, unlike the count methods.
     */
    @Override
    public ArrayList findByProductVariantDetail(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findPaymentsByPaymentType(serial, productId, variantId, start, end, timeModifier);
    }

    /**
     * QUANTITY here, then PROFIT and SALES in the next all-item methods, all with the same RANGE
     * and HOUR arguments as findAllByRange.
     */
    @Override
    public ArrayList findAllByPeriodSummary(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, QUANTITY, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findByProductVariantPeriod(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findPaymentsByCustomer(serial, productId, variantId, start, end, timeModifier);
    }

    @Override
    public ArrayList findAllByPeriod(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, PROFIT, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findByProductVariantSummary(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findSalesByPaymentType(serial, productId, variantId, start, end, timeModifier);
    }

    @Override
    public ArrayList findAllByMonth(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, SALES, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findByProductVariantMonthly(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findCreditSalesByCustomer(serial, productId, variantId, start, end, timeModifier);
    }

    /**
     * A null productId counts over RANGE for all items, the same period constant the four HOUR
     * charts above pass. Otherwise the count comes from countTransactionsAndRefundsByItem.
     */
    @Override
    public int countByProductVariant(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return productId == null ? q.countUncalculated(ALL, RANGE, serial, null, start, end) : queries.countTransactionsAndRefundsByItem(serial, productId, variantId, start, end);
    }

    /**
     * The weekly charts repeat the four measures, with DAY and WEEKDAY in place of RANGE and HOUR.
     */
    @Override
    public ArrayList findWeeklyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, TRANSACTION, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyByItemTab1(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findCardSalesByCustomer(serial, productId, variantId, start, end, timeModifier);
    }

    @Override
    public ArrayList findWeeklyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, QUANTITY, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyByItemTab2(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findVoidsByCategory(serial, productId, variantId, start, end, timeModifier);
    }

    @Override
    public ArrayList findWeeklyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, PROFIT, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyByItemTab3(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findDiscountsByCustomer(serial, productId, variantId, start, end, timeModifier);
    }

    /**
     * findPaymentsBetween is the SALES chart of the weekly group, built with the same DAY and
     * WEEKDAY arguments.
     */
    @Override
    public ArrayList findPaymentsBetween(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, SALES, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findItemsSoldByCustomer(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findItemsSoldByCustomer(serial, productId, variantId, start, end, timeModifier);
    }

    /**
     * Counts with DAY, the same period the weekly charts pass, or with countSalesByOutlet for one
     * item. This is identical to countDaily.
     */
    @Override
    public int countWeeklyByItem(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return productId == null ? q.countUncalculated(ALL, DAY, serial, null, start, end) : queries.countSalesByOutlet(serial, productId, variantId, start, end);
    }

    /**
     * The monthly charts use MONTH bucketed by DAY_OF_MONTH. findMonthlyTab0 carries SALES, and
     * Tab1 to Tab3 carry TRANSACTION, QUANTITY and PROFIT.
     */
    @Override
    public ArrayList findMonthlyTab1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, TRANSACTION, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyByItemTab1(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findAdjustmentsByCustomer(serial, productId, variantId, start, end, timeModifier);
    }

    @Override
    public ArrayList findMonthlyTab2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, QUANTITY, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyByItemTab2(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findSalesByCategory(serial, productId, variantId, start, end, timeModifier);
    }

    @Override
    public ArrayList findMonthlyTab3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, PROFIT, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyByItemTab3(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.getProductProfitChart(serial, productId, variantId, start, end, timeModifier);
    }

    @Override
    public ArrayList findMonthlyTab0(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, SALES, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findMonthlyByItemTab0(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findCashByCustomer(serial, productId, variantId, start, end, timeModifier);
    }

    /**
     * This is the only count that uses ReportQueries in both branches. With a productId it calls
     * countUncalculatedForItem with MONTH, the item and variantId, without the ALL argument.
     */
    @Override
    public int countMonthlyByItem(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return productId == null ? q.countUncalculated(ALL, MONTH, serial, null, start, end) : q.countUncalculatedForItem(MONTH, serial, productId, variantId, start, end);
    }

    /**
     * The yearly graphs use YEAR bucketed by MONTH_OF_YEAR. The measure passed is TRANSACTION
     * here, QUANTITY in getItemProfitGraph, PROFIT in getItemTransactionGraph and SALES in
     * getItemSalesGraph.
     */
    @Override
    public ArrayList getItemQuantityGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, TRANSACTION, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    /**
     * The per-item yearly graphs each call their own SalesReportDao query with timeModifier last.
     * They do not pass the YEAR or MONTH_OF_YEAR constants.
     */
    @Override
    public ArrayList getItemQuantityGraphForProduct(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findRefundsByPaymentType(serial, productId, variantId, start, end, timeModifier);
    }

    @Override
    public ArrayList getItemProfitGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, QUANTITY, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList getItemProfitGraphForProduct(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findVoidsByPaymentType(serial, productId, variantId, start, end, timeModifier);
    }

    @Override
    public ArrayList getItemTransactionGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, PROFIT, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList getItemTransactionGraphForProduct(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findMonthlyProductProfitChart(serial, productId, variantId, start, end, timeModifier);
    }

    @Override
    public ArrayList getItemSalesGraph(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(ALL, SALES, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList getItemSalesGraphForProduct(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end, String timeModifier) {
        return queries.findRefundsByCustomer(serial, productId, variantId, start, end, timeModifier);
    }

    /**
     * Routes as countTotal does: YEAR over all items for a null productId, otherwise countRefunds.
     * variantId reaches only the per-item branch.
     */
    @Override
    public int countItemTransactions(String serial, String productId, String variantId, OffsetDateTime start, OffsetDateTime end) {
        return productId == null ? q.countUncalculated(ALL, YEAR, serial, null, start, end) : queries.countRefunds(serial, productId, variantId, start, end);
    }
}

/*
 * Turns every category report call into a single call on one ReportQueries helper. Each call
 * passes CATEGORY first, then one of SALES, TRANSACTION, QUANTITY or PROFIT, then one of DAY,
 * MONTH, YEAR or RANGE. Chart calls also pass one of HOUR, WEEKDAY, DAY_OF_MONTH or MONTH_OF_YEAR.
 * No method keeps state of its own or changes a result; each returns exactly what the helper
 * returns. The only shared state is the q field built in the constructor, so the database given
 * there serves every call. Several methods with unrelated names pass identical arguments, so the
 * constants passed, not the method names, decide what each call computes.
 */
package app.report2;

import Util.AppDatabase;
import dao.CategoryReportDao;
import id.beltalia.kasirini.Object.Report.ProductType;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import static app.report2.ReportQueries.*;

/**
 * Runs the category reports through ReportQueries; no Room query of the report DAOs gives them.
 */
public final class CategoryReportDaoImpl implements CategoryReportDao {

    /**
     * One helper per DAO instance. It is final, so every method below queries through the database
     * that was handed to the constructor.
     */
    public final ReportQueries q;

    /**
     * Builds the helper once. The report methods hold no other state, so two instances built on
     * the same database differ only in their helper object.
     */
    public CategoryReportDaoImpl(AppDatabase database) {
        this.q = new ReportQueries(database);
    }

    /**
     * The interface supplies serial, start, end and categoryId, but summary takes serial and
     * categoryId before the two times, so the arguments are reordered here. This call is SALES
     * over DAY.
     */
    @Override
    public SummaryTotalAndRefundData sumCategorySales(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId) {
        return q.summary(CATEGORY, SALES, DAY, serial, categoryId, start, end);
    }

    /**
     * The same summary call as sumCategorySales, with TRANSACTION in place of SALES.
     */
    @Override
    public SummaryTotalAndRefundData sumCategoryTransactions(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId) {
        return q.summary(CATEGORY, TRANSACTION, DAY, serial, categoryId, start, end);
    }

    /**
     * The same summary call, with QUANTITY as the measure constant.
     */
    @Override
    public SummaryTotalAndRefundData sumCategoryQuantity(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId) {
        return q.summary(CATEGORY, QUANTITY, DAY, serial, categoryId, start, end);
    }

    /**
     * Passes PROFIT. Together with the three methods above, this covers all four measure constants
     * for summary, each with DAY.
     */
    @Override
    public SummaryTotalAndRefundData sumCategoryCost(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId) {
        return q.summary(CATEGORY, PROFIT, DAY, serial, categoryId, start, end);
    }

    /**
     * Returns the long from additionalCost for CATEGORY and DAY. Unlike the summaries, no measure
     * constant is passed.
     */
    @Override
    public long countCategoryCustomers(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId) {
        return q.additionalCost(CATEGORY, DAY, serial, categoryId, start, end);
    }

    /**
     * productTypes also takes no measure constant. It receives the same serial, category id and
     * window as the summaries and returns a ProductType.
     */
    @Override
    public ProductType countCategoryProductTypes(String serial, OffsetDateTime start, OffsetDateTime end, String categoryId) {
        return q.productTypes(CATEGORY, DAY, serial, categoryId, start, end);
    }

    /**
     * countUncalculated with DAY. countTotal and countWeeklyMode3 make the identical call, so all
     * three return the same count for the same arguments.
     */
    @Override
    public int countCategoryItems(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(CATEGORY, DAY, serial, categoryId, start, end);
    }

    /**
     * A ranking list with TRANSACTION over DAY. sort and offset pass through unchanged, and
     * bestSellers is given no category id.
     */
    @Override
    public ArrayList getCategoriesBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, TRANSACTION, DAY, serial, sort, start, end, offset);
    }

    /**
     * The same ranking call with SALES as the measure constant.
     */
    @Override
    public ArrayList getCategoriesByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, SALES, DAY, serial, sort, start, end, offset);
    }

    /**
     * The same ranking call with PROFIT as the measure constant.
     */
    @Override
    public ArrayList getCategoriesByPercentage(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, PROFIT, DAY, serial, sort, start, end, offset);
    }

    /**
     * QUANTITY over DAY. The four DAY rankings differ only in this one constant.
     */
    @Override
    public ArrayList getCategoriesByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, QUANTITY, DAY, serial, sort, start, end, offset);
    }

    /**
     * Identical to countCategoryItems, down to the parameter order.
     */
    @Override
    public int countTotal(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(CATEGORY, DAY, serial, categoryId, start, end);
    }

    /**
     * favourites receives the category id along with sort and offset, which bestSellers does not.
     * This one is TRANSACTION over DAY.
     */
    @Override
    public ArrayList getItemsBySales(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, TRANSACTION, DAY, serial, categoryId, sort, start, end, offset);
    }

    /**
     * The favourites call with SALES over DAY.
     */
    @Override
    public ArrayList getItemsByProfit(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, SALES, DAY, serial, categoryId, sort, start, end, offset);
    }

    /**
     * The favourites call with PROFIT over DAY.
     */
    @Override
    public ArrayList getItemsByPercentage(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, PROFIT, DAY, serial, categoryId, sort, start, end, offset);
    }

    /**
     * QUANTITY over DAY. This completes the four DAY favourites, one per measure constant.
     */
    @Override
    public ArrayList getItemsByQuantity(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, QUANTITY, DAY, serial, categoryId, sort, start, end, offset);
    }

    /**
     * A ranking over MONTH. Its arguments match getCategoriesByQuantity except that MONTH replaces
     * DAY.
     */
    @Override
    public ArrayList findMonthlyByQuantity(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, QUANTITY, MONTH, serial, sort, start, end, offset);
    }

    /**
     * A MONTH ranking with TRANSACTION.
     */
    @Override
    public ArrayList findMonthlyBySales(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, TRANSACTION, MONTH, serial, sort, start, end, offset);
    }

    /**
     * A MONTH ranking with SALES.
     */
    @Override
    public ArrayList findMonthlyByProfit(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, SALES, MONTH, serial, sort, start, end, offset);
    }

    /**
     * A MONTH ranking with PROFIT.
     */
    @Override
    public ArrayList findMonthlyByShare(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, PROFIT, MONTH, serial, sort, start, end, offset);
    }

    /**
     * countUncalculated with MONTH. countMonthly and countRecords10 make the identical call.
     */
    @Override
    public int countMonthlyTransactions(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(CATEGORY, MONTH, serial, categoryId, start, end);
    }

    /**
     * The MONTH favourites follow a fixed scheme. The unsuffixed method passes QUANTITY, and
     * Type1, Type2 and Type3 pass TRANSACTION, SALES and PROFIT in that order.
     */
    @Override
    public ArrayList getMonthlyFavourite(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, QUANTITY, MONTH, serial, categoryId, sort, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyFavouriteType1(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, TRANSACTION, MONTH, serial, categoryId, sort, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyFavouriteType2(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, SALES, MONTH, serial, categoryId, sort, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyFavouriteType3(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, PROFIT, MONTH, serial, categoryId, sort, start, end, offset);
    }

    /**
     * The same call as countMonthlyTransactions.
     */
    @Override
    public int countMonthly(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(CATEGORY, MONTH, serial, categoryId, start, end);
    }

    /**
     * The YEAR rankings use the same suffix scheme as the monthly favourites: the unsuffixed
     * method is QUANTITY, and Type1 to Type3 are TRANSACTION, SALES and PROFIT.
     */
    @Override
    public ArrayList getYearlyBestSeller(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, QUANTITY, YEAR, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyBestSellerType1(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, TRANSACTION, YEAR, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyBestSellerType2(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, SALES, YEAR, serial, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyBestSellerType3(String serial, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.bestSellers(CATEGORY, PROFIT, YEAR, serial, sort, start, end, offset);
    }

    /**
     * countUncalculated with YEAR. countYearlyMode3 makes the same call.
     */
    @Override
    public int countYearly(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(CATEGORY, YEAR, serial, categoryId, start, end);
    }

    /**
     * The YEAR favourites use the same suffix scheme: QUANTITY unsuffixed, then TRANSACTION, SALES
     * and PROFIT for Type1 to Type3.
     */
    @Override
    public ArrayList getYearlyFavourite(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, QUANTITY, YEAR, serial, categoryId, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyFavouriteType1(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, TRANSACTION, YEAR, serial, categoryId, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyFavouriteType2(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, SALES, YEAR, serial, categoryId, sort, start, end, offset);
    }

    @Override
    public ArrayList getYearlyFavouriteType3(String serial, String categoryId, int sort, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.favourites(CATEGORY, PROFIT, YEAR, serial, categoryId, sort, start, end, offset);
    }

    /**
     * chart takes two time constants, here RANGE and HOUR. This method passes null as the category
     * id, while findDailyByCategory passes the caller's id. timeModifier goes through unchanged in
     * both.
     */
    @Override
    public ArrayList findDaily(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, SALES, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, SALES, RANGE, HOUR, serial, categoryId, timeModifier, start, end);
    }

    /**
     * For the daily charts, the unsuffixed pair uses SALES, Mode1 uses TRANSACTION, Mode2 uses
     * QUANTITY and Mode3 uses PROFIT. Each plain method passes null where its ByCategory twin
     * passes categoryId.
     */
    @Override
    public ArrayList findDailyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, TRANSACTION, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyMode1ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, TRANSACTION, RANGE, HOUR, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, QUANTITY, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyMode2ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, QUANTITY, RANGE, HOUR, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, PROFIT, RANGE, HOUR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findDailyMode3ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, PROFIT, RANGE, HOUR, serial, categoryId, timeModifier, start, end);
    }

    /**
     * The only count that uses RANGE. Every other count here uses DAY, MONTH or YEAR.
     */
    @Override
    public int countDailyMode3(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(CATEGORY, RANGE, serial, categoryId, start, end);
    }

    /**
     * The weekly charts pass DAY with WEEKDAY. They follow the same Mode numbering and the same
     * null-versus-categoryId split as the daily charts.
     */
    @Override
    public ArrayList findWeekly(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, SALES, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, SALES, DAY, WEEKDAY, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, TRANSACTION, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode1ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, TRANSACTION, DAY, WEEKDAY, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, QUANTITY, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode2ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, QUANTITY, DAY, WEEKDAY, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, PROFIT, DAY, WEEKDAY, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findWeeklyMode3ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, PROFIT, DAY, WEEKDAY, serial, categoryId, timeModifier, start, end);
    }

    /**
     * Despite the weekly name, this makes the same DAY call as countCategoryItems.
     */
    @Override
    public int countWeeklyMode3(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(CATEGORY, DAY, serial, categoryId, start, end);
    }

    /**
     * These numbered methods pair up by measure constant, all with MONTH and DAY_OF_MONTH. Keys22
     * and Period67 use TRANSACTION, Keys77 and Period91 use QUANTITY, Keys4 and Period103 use
     * PROFIT, and Keys50 and Period79 use SALES. Each Keys method passes categoryId, and each
     * Period method passes null.
     */
    @Override
    public ArrayList findRecordsByKeys22(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, TRANSACTION, MONTH, DAY_OF_MONTH, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByPeriod67(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, TRANSACTION, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByKeys77(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, QUANTITY, MONTH, DAY_OF_MONTH, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByPeriod91(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, QUANTITY, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByKeys4(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, PROFIT, MONTH, DAY_OF_MONTH, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByPeriod103(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, PROFIT, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByKeys50(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, SALES, MONTH, DAY_OF_MONTH, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findRecordsByPeriod79(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, SALES, MONTH, DAY_OF_MONTH, serial, null, timeModifier, start, end);
    }

    /**
     * The same call as countMonthly.
     */
    @Override
    public int countRecords10(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(CATEGORY, MONTH, serial, categoryId, start, end);
    }

    /**
     * The yearly charts pass YEAR with MONTH_OF_YEAR. They reuse the Mode scheme and the null
     * category of the plain daily charts.
     */
    @Override
    public ArrayList findYearly(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, SALES, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, SALES, YEAR, MONTH_OF_YEAR, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode1(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, TRANSACTION, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode1ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, TRANSACTION, YEAR, MONTH_OF_YEAR, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode2(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, QUANTITY, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode2ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, QUANTITY, YEAR, MONTH_OF_YEAR, serial, categoryId, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode3(String serial, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, PROFIT, YEAR, MONTH_OF_YEAR, serial, null, timeModifier, start, end);
    }

    @Override
    public ArrayList findYearlyMode3ByCategory(String serial, String categoryId, String timeModifier, OffsetDateTime start, OffsetDateTime end) {
        return q.chart(CATEGORY, PROFIT, YEAR, MONTH_OF_YEAR, serial, categoryId, timeModifier, start, end);
    }

    /**
     * The same call as countYearly.
     */
    @Override
    public int countYearlyMode3(String serial, String categoryId, OffsetDateTime start, OffsetDateTime end) {
        return q.countUncalculated(CATEGORY, YEAR, serial, categoryId, start, end);
    }

    /**
     * The page lists take categoryId before serial, but subjectDetails expects serial before
     * categoryId, so the two are swapped here. Within each period the order is TRANSACTION, SALES,
     * PROFIT, QUANTITY. findLogsByPage to findOrdersByPage use DAY, findAttendanceByPage to
     * findMonthlySalesByPage use MONTH, and findDailySalesByPage to findAuditsByPage use YEAR.
     */
    @Override
    public ArrayList findLogsByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, TRANSACTION, DAY, serial, categoryId, start, end, offset);
    }

    /**
     * SALES over DAY. offset passes through unchanged, as in every page list.
     */
    @Override
    public ArrayList findRefundsByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, SALES, DAY, serial, categoryId, start, end, offset);
    }

    @Override
    public ArrayList findReservationsByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, PROFIT, DAY, serial, categoryId, start, end, offset);
    }

    @Override
    public ArrayList findOrdersByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, QUANTITY, DAY, serial, categoryId, start, end, offset);
    }

    /**
     * The first of the MONTH page lists, with TRANSACTION.
     */
    @Override
    public ArrayList findAttendanceByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, TRANSACTION, MONTH, serial, categoryId, start, end, offset);
    }

    @Override
    public ArrayList findHourlySalesByBranchPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, SALES, MONTH, serial, categoryId, start, end, offset);
    }

    @Override
    public ArrayList findDeliveriesByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, PROFIT, MONTH, serial, categoryId, start, end, offset);
    }

    @Override
    public ArrayList findMonthlySalesByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, QUANTITY, MONTH, serial, categoryId, start, end, offset);
    }

    /**
     * The first of the YEAR page lists, with TRANSACTION. The YEAR constant alone sets the period;
     * the method name does not.
     */
    @Override
    public ArrayList findDailySalesByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, TRANSACTION, YEAR, serial, categoryId, start, end, offset);
    }

    @Override
    public ArrayList findPromosByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, SALES, YEAR, serial, categoryId, start, end, offset);
    }

    @Override
    public ArrayList findWeeklySalesByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, PROFIT, YEAR, serial, categoryId, start, end, offset);
    }

    /**
     * The last of the twelve page lists: QUANTITY over YEAR.
     */
    @Override
    public ArrayList findAuditsByPage(String categoryId, String serial, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(CATEGORY, QUANTITY, YEAR, serial, categoryId, start, end, offset);
    }
}

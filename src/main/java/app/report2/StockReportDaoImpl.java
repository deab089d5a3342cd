/*
 * Serves twelve stock report lists by forwarding each call to one ReportQueries built from the
 * database given to the constructor. Every method passes STOCK as the subject, one of four measure
 * constants (TRANSACTION, SALES, PROFIT, QUANTITY) and one of three periods (DAY, MONTH, YEAR),
 * and hands serial, stockId, the date range and offset through unchanged.
 */
package app.report2;

import Util.AppDatabase;
import dao.StockReportDao;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import static app.report2.ReportQueries.*;

/**
 * Runs the stock detail lists through ReportQueries; no Room query of the report DAOs gives them.
 */
public final class StockReportDaoImpl implements StockReportDao {

    /**
     * Built once in the constructor and shared by all twelve methods. Being final, it cannot be
     * swapped afterwards.
     */
    public final ReportQueries q;

    public StockReportDaoImpl(AppDatabase database) {
        // Each instance makes its own ReportQueries, so every list it serves reads the same
        // database.
        this.q = new ReportQueries(database);
    }

    @Override
    public ArrayList getDailySales(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        // The sales list passes TRANSACTION as its measure.
        return q.subjectDetails(STOCK, TRANSACTION, DAY, serial, stockId, start, end, offset);
    }

    @Override
    public ArrayList getDailyProfit(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        // The profit list passes SALES, and the percentage list below passes PROFIT.
        return q.subjectDetails(STOCK, SALES, DAY, serial, stockId, start, end, offset);
    }

    @Override
    public ArrayList getDailyPercentage(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(STOCK, PROFIT, DAY, serial, stockId, start, end, offset);
    }

    @Override
    public ArrayList getDailyQuantity(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        // QUANTITY is passed for quantity in each of the three periods.
        return q.subjectDetails(STOCK, QUANTITY, DAY, serial, stockId, start, end, offset);
    }

    @Override
    public ArrayList getMonthlySales(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        // The monthly methods repeat the daily choice of measures, with MONTH as the period.
        return q.subjectDetails(STOCK, TRANSACTION, MONTH, serial, stockId, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyProfit(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(STOCK, SALES, MONTH, serial, stockId, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyPercentage(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(STOCK, PROFIT, MONTH, serial, stockId, start, end, offset);
    }

    @Override
    public ArrayList getMonthlyQuantity(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(STOCK, QUANTITY, MONTH, serial, stockId, start, end, offset);
    }

    @Override
    public ArrayList getYearlySales(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        // The yearly methods use the same measures, with YEAR as the period.
        return q.subjectDetails(STOCK, TRANSACTION, YEAR, serial, stockId, start, end, offset);
    }

    @Override
    public ArrayList getYearlyProfit(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(STOCK, SALES, YEAR, serial, stockId, start, end, offset);
    }

    @Override
    public ArrayList getYearlyPercentage(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        return q.subjectDetails(STOCK, PROFIT, YEAR, serial, stockId, start, end, offset);
    }

    @Override
    public ArrayList getYearlyQuantity(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset) {
        // Results come back as a raw ArrayList, holding whatever subjectDetails builds.
        return q.subjectDetails(STOCK, QUANTITY, YEAR, serial, stockId, start, end, offset);
    }
}

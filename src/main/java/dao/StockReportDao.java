package dao;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Transactions of one item stock or ingredient stock (AppDatabase.getStockReportDao), for the stock
 * detail screens. The id may name either kind of stock; the serial is the cashier filter (null:
 * every device).
 */
public interface StockReportDao {

    /** Daily: transactions, sales, profit, quantity. */
    ArrayList getDailySales(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyProfit(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyPercentage(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getDailyQuantity(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);

    /** Monthly: transactions, sales, profit, quantity. */
    ArrayList getMonthlySales(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyProfit(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyPercentage(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getMonthlyQuantity(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);

    /** Yearly: transactions, sales, profit, quantity. */
    ArrayList getYearlySales(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyProfit(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyPercentage(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);

    ArrayList getYearlyQuantity(String serial, String stockId, OffsetDateTime start, OffsetDateTime end, int offset);
}

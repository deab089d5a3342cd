package app.report;

import android.database.Cursor;

import Util.DateTimeConverter;
import app.axis.ReportAxisSource;
import app.chart.ChartDataSource;
import app.data.ReportDataSource;
import app.db.core.Database;
import app.db.core.SqlQuery;
import app.report2.PaymentMethodReportDao;
import app.transcode.ResourceTranscoder;
import db.DbUtil;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Serves several report interfaces from one class. Every query checks out a pooled SqlQuery, binds
 * its placeholders by 1-based position in the order they appear in the SQL text, reads the rows,
 * then closes the cursor and releases the query.
 */
public final class ReportRepository implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {
    /**
     * This must hold a Database. Each query casts it, so any other type throws ClassCastException
     * on the first report call.
     */
    public Object database;

    @Override
    public final ArrayList getHourlySalesChart(String cashierSerial, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate) {
        // The range here is compared against the full paidAt timestamp as text. This only works if
        // paidAt is stored in the same ISO form and offset that DateTimeConverter produces.
        // Refunds are counted by their own createdAt inside the same range, not by when the sale
        // was paid.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedMoney) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ?     and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ? AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%H', paidAt, ?) ", 8);
        // filterType is passed to strftime as a modifier, so it shifts paidAt before the hour is
        // taken. With '+1 hours', a 23:30 payment would land in bucket '00'. Slot 8 in GROUP BY
        // must get the same value as slot 1, or the labels would not match the grouping.
        if (filterType == null) {
            query.bindNull(1);
        } else {
            query.bindString(filterType, 1);
        }
        // Each placeholder needs its own bind even when the value repeats. A null date binds NULL,
        // every range comparison then fails, and the method returns an empty list.
        String from1 = DateTimeConverter.toIsoString(fromDate);
        if (from1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(from1, 2);
        }
        String to1 = DateTimeConverter.toIsoString(toDate);
        if (to1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(to1, 3);
        }
        String from2 = DateTimeConverter.toIsoString(fromDate);
        if (from2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(from2, 4);
        }
        String to2 = DateTimeConverter.toIsoString(toDate);
        if (to2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(to2, 5);
        }
        // Both cashier slots must carry the same value. NULL means any cashier, but rows whose
        // cashierSerial is NULL are still left out.
        if (cashierSerial == null) {
            query.bindNull(6);
        } else {
            query.bindString(cashierSerial, 6);
        }
        if (cashierSerial == null) {
            query.bindNull(7);
        } else {
            query.bindString(cashierSerial, 7);
        }
        if (filterType == null) {
            query.bindNull(8);
        } else {
            query.bindString(filterType, 8);
        }
        Database database = (Database) this.database;
        // Queries must run off the main thread. This check comes before the cursor is opened.
        database.assertNotMainThread();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            // The list is sized from getCount, which equals the number of groups returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                // The label is NULL when strftime returns NULL, for example for an unparsable
                // paidAt or modifier.
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            // The cursor is closed before the query is released. The catch block repeats this
            // order so the pooled query is returned even when reading a row throws.
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    @Override
    public final ArrayList getDailyProductRevenueChart(String cashierSerial, String paymentMethodId, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate) {
        // The Y value here is item quantity minus the refund table's amount column, not money.
        // Rows are kept by whole month of paidAt plus a time-of-day window. When the from time is
        // not earlier than the to time, the window wraps past midnight: from 22:00 to 06:00 keeps
        // 23:15 and 02:00 and drops 12:00. Refunds get the same month and time window on their own
        // createdAt, so a refund outside the window is not subtracted. This is the only query here
        // that also skips items with a deletedAt.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%d', paidAt, ?) ", 22);
        if (filterType == null) {
            query.bindNull(1);
        } else {
            query.bindString(filterType, 1);
        }
        String from1 = DateTimeConverter.toIsoString(fromDate);
        if (from1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(from1, 2);
        }
        String to1 = DateTimeConverter.toIsoString(toDate);
        if (to1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(to1, 3);
        }
        String from2 = DateTimeConverter.toIsoString(fromDate);
        if (from2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(from2, 4);
        }
        String to2 = DateTimeConverter.toIsoString(toDate);
        if (to2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(to2, 5);
        }
        String from3 = DateTimeConverter.toIsoString(fromDate);
        if (from3 == null) {
            query.bindNull(6);
        } else {
            query.bindString(from3, 6);
        }
        String to3 = DateTimeConverter.toIsoString(toDate);
        if (to3 == null) {
            query.bindNull(7);
        } else {
            query.bindString(to3, 7);
        }
        String from4 = DateTimeConverter.toIsoString(fromDate);
        if (from4 == null) {
            query.bindNull(8);
        } else {
            query.bindString(from4, 8);
        }
        String to4 = DateTimeConverter.toIsoString(toDate);
        if (to4 == null) {
            query.bindNull(9);
        } else {
            query.bindString(to4, 9);
        }
        if (cashierSerial == null) {
            query.bindNull(10);
        } else {
            query.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            query.bindNull(11);
        } else {
            query.bindString(cashierSerial, 11);
        }
        String from5 = DateTimeConverter.toIsoString(fromDate);
        if (from5 == null) {
            query.bindNull(12);
        } else {
            query.bindString(from5, 12);
        }
        String to5 = DateTimeConverter.toIsoString(toDate);
        if (to5 == null) {
            query.bindNull(13);
        } else {
            query.bindString(to5, 13);
        }
        String from6 = DateTimeConverter.toIsoString(fromDate);
        if (from6 == null) {
            query.bindNull(14);
        } else {
            query.bindString(from6, 14);
        }
        String to6 = DateTimeConverter.toIsoString(toDate);
        if (to6 == null) {
            query.bindNull(15);
        } else {
            query.bindString(to6, 15);
        }
        String from7 = DateTimeConverter.toIsoString(fromDate);
        if (from7 == null) {
            query.bindNull(16);
        } else {
            query.bindString(from7, 16);
        }
        String to7 = DateTimeConverter.toIsoString(toDate);
        if (to7 == null) {
            query.bindNull(17);
        } else {
            query.bindString(to7, 17);
        }
        String from8 = DateTimeConverter.toIsoString(fromDate);
        if (from8 == null) {
            query.bindNull(18);
        } else {
            query.bindString(from8, 18);
        }
        String to8 = DateTimeConverter.toIsoString(toDate);
        if (to8 == null) {
            query.bindNull(19);
        } else {
            query.bindString(to8, 19);
        }
        // paymentMethodId fills both payment slots. A matching id keeps that method's rows, and an
        // empty string keeps only rows whose payment method id is NULL.
        query.bindString(paymentMethodId, 20);
        query.bindString(paymentMethodId, 21);
        if (filterType == null) {
            query.bindNull(22);
        } else {
            query.bindString(filterType, 22);
        }
        Database database = (Database) this.database;
        database.assertNotMainThread();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    @Override
    public final ArrayList getDailySalesChart(String cashierSerial, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate) {
        // The from and to values are compared only by year and month, so the day parts are
        // ignored. A range from the 15th to the 20th of one month still covers the whole month.
        // The time-of-day window wraps midnight when the from time is not earlier than the to
        // time. Bars are keyed by day of month only, so in a range spanning two months, the 5th of
        // each month share one bar.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedMoney) as amount, transactionItemId  from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)     and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ", 20);
        if (filterType == null) {
            query.bindNull(1);
        } else {
            query.bindString(filterType, 1);
        }
        String from1 = DateTimeConverter.toIsoString(fromDate);
        if (from1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(from1, 2);
        }
        String to1 = DateTimeConverter.toIsoString(toDate);
        if (to1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(to1, 3);
        }
        String from2 = DateTimeConverter.toIsoString(fromDate);
        if (from2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(from2, 4);
        }
        String to2 = DateTimeConverter.toIsoString(toDate);
        if (to2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(to2, 5);
        }
        String from3 = DateTimeConverter.toIsoString(fromDate);
        if (from3 == null) {
            query.bindNull(6);
        } else {
            query.bindString(from3, 6);
        }
        String to3 = DateTimeConverter.toIsoString(toDate);
        if (to3 == null) {
            query.bindNull(7);
        } else {
            query.bindString(to3, 7);
        }
        String from4 = DateTimeConverter.toIsoString(fromDate);
        if (from4 == null) {
            query.bindNull(8);
        } else {
            query.bindString(from4, 8);
        }
        String to4 = DateTimeConverter.toIsoString(toDate);
        if (to4 == null) {
            query.bindNull(9);
        } else {
            query.bindString(to4, 9);
        }
        String from5 = DateTimeConverter.toIsoString(fromDate);
        if (from5 == null) {
            query.bindNull(10);
        } else {
            query.bindString(from5, 10);
        }
        String to5 = DateTimeConverter.toIsoString(toDate);
        if (to5 == null) {
            query.bindNull(11);
        } else {
            query.bindString(to5, 11);
        }
        String from6 = DateTimeConverter.toIsoString(fromDate);
        if (from6 == null) {
            query.bindNull(12);
        } else {
            query.bindString(from6, 12);
        }
        String to6 = DateTimeConverter.toIsoString(toDate);
        if (to6 == null) {
            query.bindNull(13);
        } else {
            query.bindString(to6, 13);
        }
        String from7 = DateTimeConverter.toIsoString(fromDate);
        if (from7 == null) {
            query.bindNull(14);
        } else {
            query.bindString(from7, 14);
        }
        String to7 = DateTimeConverter.toIsoString(toDate);
        if (to7 == null) {
            query.bindNull(15);
        } else {
            query.bindString(to7, 15);
        }
        String from8 = DateTimeConverter.toIsoString(fromDate);
        if (from8 == null) {
            query.bindNull(16);
        } else {
            query.bindString(from8, 16);
        }
        String to8 = DateTimeConverter.toIsoString(toDate);
        if (to8 == null) {
            query.bindNull(17);
        } else {
            query.bindString(to8, 17);
        }
        if (cashierSerial == null) {
            query.bindNull(18);
        } else {
            query.bindString(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            query.bindNull(19);
        } else {
            query.bindString(cashierSerial, 19);
        }
        if (filterType == null) {
            query.bindNull(20);
        } else {
            query.bindString(filterType, 20);
        }
        Database database = (Database) this.database;
        database.assertNotMainThread();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    @Override
    public final ArrayList getBestSellerItems5(String cashierSerial, String filterType, int sortType, OffsetDateTime fromDate, OffsetDateTime toDate, int limit) {
        // Unlike the chart queries, filterType here is a payment method filter and not a strftime
        // modifier. Rows are grouped by product, variant and name, so one productId can appear on
        // several rows, one per variant. Refunds are limited by whole month only, with no
        // time-of-day window.
        SqlQuery query = SqlQuery.acquire("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalPrice),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 15);
        String from1 = DateTimeConverter.toIsoString(fromDate);
        if (from1 == null) {
            query.bindNull(1);
        } else {
            query.bindString(from1, 1);
        }
        String to1 = DateTimeConverter.toIsoString(toDate);
        if (to1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(to1, 2);
        }
        if (cashierSerial == null) {
            query.bindNull(3);
        } else {
            query.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.bindNull(4);
        } else {
            query.bindString(cashierSerial, 4);
        }
        String from2 = DateTimeConverter.toIsoString(fromDate);
        if (from2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(from2, 5);
        }
        String to2 = DateTimeConverter.toIsoString(toDate);
        if (to2 == null) {
            query.bindNull(6);
        } else {
            query.bindString(to2, 6);
        }
        // The same value fills all three payment slots (7, 8 and 9). NULL disables the payment
        // filter. An empty string keeps only transactions whose payment method id is NULL. Any
        // other value must equal tpm.paymentMethodId.
        if (filterType == null) {
            query.bindNull(7);
        } else {
            query.bindString(filterType, 7);
        }
        if (filterType == null) {
            query.bindNull(8);
        } else {
            query.bindString(filterType, 8);
        }
        if (filterType == null) {
            query.bindNull(9);
        } else {
            query.bindString(filterType, 9);
        }
        // The same sortType fills all four ORDER BY slots, and only one CASE is non-null for a
        // given value. 1 sorts by final amount descending, 2 by final amount ascending, 3 by name
        // A to Z and 4 by name Z to A. Any other value leaves the row order undefined.
        long sort = sortType;
        query.bindLong(10, sort);
        query.bindLong(11, sort);
        query.bindLong(12, sort);
        query.bindLong(13, sort);
        // fixed page size of 30 rows; the last argument is the row offset
        query.bindLong(14, 30);
        query.bindLong(15, limit);
        Database database = (Database) this.database;
        database.assertNotMainThread();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is ti.productId, so variants of one product carry the same id.
                BestSellerItem bestSellerItem = new BestSellerItem();
                bestSellerItem.setId(cursor.isNull(0) ? null : cursor.getString(0));
                bestSellerItem.setName(cursor.isNull(1) ? null : cursor.getString(1));
                // Column 4 is finalAmounts, which is total price minus refunded money. Columns 2
                // and 3 are not read.
                bestSellerItem.setFinalAmounts(cursor.getDouble(4));
                arrayList.add(bestSellerItem);
            }
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    @Override
    public final ArrayList getMonthlySalesChart(String cashierSerial, String filterType, OffsetDateTime fromDate, OffsetDateTime toDate) {
        // This works like the daily chart, but the range is compared by year and bars are keyed by
        // month number. With a range spanning two years, the same month of each year shares one
        // bar.
        SqlQuery query = SqlQuery.acquire("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedMoney) as amount, transactionItemId  from refunded_transaction_item       where      strftime('%Y', createdAt) >= strftime('%Y', ?)     and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)      group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%m', paidAt, ?) ", 20);
        if (filterType == null) {
            query.bindNull(1);
        } else {
            query.bindString(filterType, 1);
        }
        String from1 = DateTimeConverter.toIsoString(fromDate);
        if (from1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(from1, 2);
        }
        String to1 = DateTimeConverter.toIsoString(toDate);
        if (to1 == null) {
            query.bindNull(3);
        } else {
            query.bindString(to1, 3);
        }
        String from2 = DateTimeConverter.toIsoString(fromDate);
        if (from2 == null) {
            query.bindNull(4);
        } else {
            query.bindString(from2, 4);
        }
        String to2 = DateTimeConverter.toIsoString(toDate);
        if (to2 == null) {
            query.bindNull(5);
        } else {
            query.bindString(to2, 5);
        }
        String from3 = DateTimeConverter.toIsoString(fromDate);
        if (from3 == null) {
            query.bindNull(6);
        } else {
            query.bindString(from3, 6);
        }
        String to3 = DateTimeConverter.toIsoString(toDate);
        if (to3 == null) {
            query.bindNull(7);
        } else {
            query.bindString(to3, 7);
        }
        String from4 = DateTimeConverter.toIsoString(fromDate);
        if (from4 == null) {
            query.bindNull(8);
        } else {
            query.bindString(from4, 8);
        }
        String to4 = DateTimeConverter.toIsoString(toDate);
        if (to4 == null) {
            query.bindNull(9);
        } else {
            query.bindString(to4, 9);
        }
        String from5 = DateTimeConverter.toIsoString(fromDate);
        if (from5 == null) {
            query.bindNull(10);
        } else {
            query.bindString(from5, 10);
        }
        String to5 = DateTimeConverter.toIsoString(toDate);
        if (to5 == null) {
            query.bindNull(11);
        } else {
            query.bindString(to5, 11);
        }
        String from6 = DateTimeConverter.toIsoString(fromDate);
        if (from6 == null) {
            query.bindNull(12);
        } else {
            query.bindString(from6, 12);
        }
        String to6 = DateTimeConverter.toIsoString(toDate);
        if (to6 == null) {
            query.bindNull(13);
        } else {
            query.bindString(to6, 13);
        }
        String from7 = DateTimeConverter.toIsoString(fromDate);
        if (from7 == null) {
            query.bindNull(14);
        } else {
            query.bindString(from7, 14);
        }
        String to7 = DateTimeConverter.toIsoString(toDate);
        if (to7 == null) {
            query.bindNull(15);
        } else {
            query.bindString(to7, 15);
        }
        String from8 = DateTimeConverter.toIsoString(fromDate);
        if (from8 == null) {
            query.bindNull(16);
        } else {
            query.bindString(from8, 16);
        }
        String to8 = DateTimeConverter.toIsoString(toDate);
        if (to8 == null) {
            query.bindNull(17);
        } else {
            query.bindString(to8, 17);
        }
        if (cashierSerial == null) {
            query.bindNull(18);
        } else {
            query.bindString(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            query.bindNull(19);
        } else {
            query.bindString(cashierSerial, 19);
        }
        if (filterType == null) {
            query.bindNull(20);
        } else {
            query.bindString(filterType, 20);
        }
        Database database = (Database) this.database;
        database.assertNotMainThread();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChartAxis chartAxis = new ChartAxis();
                chartAxis.setChartYAxis(cursor.getDouble(0));
                chartAxis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                arrayList.add(chartAxis);
            }
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

}

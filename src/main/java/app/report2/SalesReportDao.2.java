package app.report2;

import android.database.Cursor;
import id.beltalia.kasirini.Object.Report.ChartAxis;

import Util.DateConverter;
import app.db.core.Database;
import app.db.core.SqlQuery;
import db.DbUtil;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Chart queries over sales revenue. Each method returns one ChartAxis per calendar bucket (a day
 * or month number) that has at least one sale in range. Buckets with no sales are absent from the
 * list, not returned as zero.
 */
public final class SalesReportDao implements ReportDao, HourlyProfitSource, ChartReader {

    /**
     * Picks the branch in each query method. Every value other than 1 takes the default branch.
     */
    public final int mode;
    /**
     * Every query runs on the caller's thread and blocks until the cursor has been read into the
     * list.
     */
    public final Database database;

    // Totals per day of the month, net of refunds
    @Override
    public ArrayList<ChartAxis> findCardTransactionsBetween(
            final String storeId,
            final String cashierSerial,
            final OffsetDateTime startDate,
            final OffsetDateTime endDate) {
        SqlQuery query;
        // The default branch mirrors case 1 statement for statement. Any edit to the SQL or its
        // binding order must be made in both branches to keep the modes in step.
        switch (this.mode) {
            case 1: {
                // Revenue per day number is the sum of item totalPrice minus refunds made inside
                // the same window. The refund subquery is grouped by transactionItemId, so the
                // left join adds at most one row per item and never counts a totalPrice twice. A
                // left join gives items without refunds a NULL amount, and sum over only NULLs is
                // NULL, so without ifnull a day with no refunds would come out NULL. Example:
                // items of 100 and 50 paid on one day, with refunds of 20 against the 50 item,
                // give 130. Deleted transactions and canceled items are left out. There is no
                // ORDER BY, so callers must not rely on the row order.
                query = SqlQuery.acquire(
                        "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ",
                        20
                );
                // Slot 1 is the modifier of strftime('%d', paidAt, ?), which builds the x-axis
                // label. Slot 20 must carry the same value, because GROUP BY repeats that
                // expression; otherwise the labels and the groups would disagree.
                if (cashierSerial == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(
                            cashierSerial,
                            1
                    );
                }
                // Parameters 2 to 17 alternate the start and end of the range
                String startTime = DateConverter.fromOffsetDateTime(startDate);
                // Slots 2 and 3 bound the months whose refunds count. Comparing zero-padded
                // 'YYYY-MM' strings ignores the day. A start in mid-March and an end in early May
                // therefore cover all of March, April and May. A NULL here makes strftime return
                // NULL, so the comparison is never true and no refund passes.
                if (startTime == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(
                            startTime,
                            2
                    );
                }
                String endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(
                            endTime,
                            3
                    );
                }
                // Slots 4 to 9 form the time-of-day window for refunds. Slots 4 and 5 choose the
                // branch, 6 and 7 are the inclusive BETWEEN bounds, and 8 and 9 are the exclusive
                // bounds that wrap past midnight. Example: with 22:00 to 06:00 the wrap branch
                // keeps 23:30 and 01:00 but drops 12:00 and exactly 22:00. Equal start and end
                // times also take the wrap branch, which keeps every row except one stamped
                // exactly at that time.
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(
                            startTime,
                            4
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(
                            endTime,
                            5
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(
                            startTime,
                            6
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(
                            endTime,
                            7
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(
                            startTime,
                            8
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(
                            endTime,
                            9
                    );
                }
                // Slots 10 and 11 bound the months of the sales by paidAt. Refunds are filtered on
                // their own createdAt, so a refund made in a month outside the range is not
                // subtracted, even when its sale falls inside it.
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(
                            startTime,
                            10
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(
                            endTime,
                            11
                    );
                }
                // Slots 12 to 17 use the same start/end layout as slots 4 to 9, applied to paidAt.
                // The window applies to each day separately, not as one continuous span. A range
                // from 08:00 to 17:00 keeps only sales between those hours on every day of the
                // covered months.
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(
                            startTime,
                            12
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(
                            endTime,
                            13
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(
                            startTime,
                            14
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(
                            endTime,
                            15
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(
                            startTime,
                            16
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(
                            endTime,
                            17
                    );
                }
                // Slots 18 and 19 feed "CASE WHEN ? NOT NULL THEN cashierSerial = ?". A NULL in
                // slot 18 keeps every row whose cashierSerial is not NULL. A value there keeps
                // only rows whose cashierSerial equals slot 19.
                if (storeId == null) {
                    query.bindNull(18);
                } else {
                    query.bindString(
                            storeId,
                            18
                    );
                }
                if (storeId == null) {
                    query.bindNull(19);
                } else {
                    query.bindString(
                            storeId,
                            19
                    );
                }
                // This is the GROUP BY copy of the slot 1 expression, and the two must match.
                if (cashierSerial == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(
                            cashierSerial,
                            20
                    );
                }
                // Checked before the blocking read begins.
                this.database.assertNotSuspendingTransaction();
                final Cursor cursor = DbUtil.query(
                        database,
                        query,
                        false
                );

                // The finally block closes the cursor and releases the query even if reading a row
                // throws. Neither may be used after this method returns.
                try {
                    // One row per day label, so at most 31, plus one group if the label is NULL.
                    final ArrayList<ChartAxis> result = new ArrayList<>(cursor.getCount());
                    // Since the range compares only months, the same day number in different
                    // months falls into one group. Day 5 of March and day 5 of April add into the
                    // single '05' point.
                    while (cursor.moveToNext()) {
                        ChartAxis src = new ChartAxis();
                        // Never NULL, because both sums are wrapped in ifnull.
                        src.setChartYAxis(cursor.getDouble(0));
                        // The label is a two-digit string from '01' to '31'. It is NULL when
                        // strftime cannot read paidAt or the modifier, and such rows keep a null x
                        // value.
                        src.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(src);
                    }

                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Same statement and bindings as case 1.
            default: {
                query = SqlQuery.acquire(
                        "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ",
                        20
                );
                if (cashierSerial == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(
                            cashierSerial,
                            1
                    );
                }
                String startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(
                            startTime,
                            2
                    );
                }
                String endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(
                            endTime,
                            3
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(
                            startTime,
                            4
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(
                            endTime,
                            5
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(
                            startTime,
                            6
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(
                            endTime,
                            7
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(
                            startTime,
                            8
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(
                            endTime,
                            9
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(
                            startTime,
                            10
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(
                            endTime,
                            11
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(
                            startTime,
                            12
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(
                            endTime,
                            13
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(
                            startTime,
                            14
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(
                            endTime,
                            15
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(
                            startTime,
                            16
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(
                            endTime,
                            17
                    );
                }
                if (storeId == null) {
                    query.bindNull(18);
                } else {
                    query.bindString(
                            storeId,
                            18
                    );
                }
                if (storeId == null) {
                    query.bindNull(19);
                } else {
                    query.bindString(
                            storeId,
                            19
                    );
                }
                if (cashierSerial == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(
                            cashierSerial,
                            20
                    );
                }
                this.database.assertNotSuspendingTransaction();
                final Cursor cursor = DbUtil.query(
                        database,
                        query,
                        false
                );

                try {
                    final ArrayList<ChartAxis> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis src = new ChartAxis();
                        src.setChartYAxis(cursor.getDouble(0));
                        src.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(src);
                    }

                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    // Totals per month of the year, net of refunds
    @Override
    public ArrayList<ChartAxis> findCashTransactionsBetween(
            final String storeId,
            final String cashierSerial,
            final OffsetDateTime startDate,
            final OffsetDateTime endDate) {
        SqlQuery query;
        switch (this.mode) {
            case 1: {
                // Same shape as the daily chart, with '%Y' instead of '%Y-%m' in every range check
                // and '%m' as the label. The range therefore covers whole calendar years, and
                // labels run from '01' to '12'. Example: a start in November and an end in the
                // following February cover both full years. The two Januaries then add into the
                // single '01' point.
                query = SqlQuery.acquire(
                        "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       strftime('%Y', createdAt) >= strftime('%Y', ?)      and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%m', paidAt, ?) ",
                        20
                );
                // The slot layout matches the daily query. Slots 1 and 20 are the modifier of
                // strftime('%m', paidAt, ?) in the label and in GROUP BY, and must hold the same
                // value.
                if (cashierSerial == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(
                            cashierSerial,
                            1
                    );
                }
                // Slots 2 and 3 and slots 10 and 11 compare years only. A NULL in any of them
                // makes the comparison fail, so nothing passes.
                String startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(
                            startTime,
                            2
                    );
                }
                String endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(
                            endTime,
                            3
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(
                            startTime,
                            4
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(
                            endTime,
                            5
                    );
                }
                // Slots 4 to 9 and 12 to 17 are the same time-of-day windows as in the daily
                // query, on refunds and on sales respectively.
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(
                            startTime,
                            6
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(
                            endTime,
                            7
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(
                            startTime,
                            8
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(
                            endTime,
                            9
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(
                            startTime,
                            10
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(
                            endTime,
                            11
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(
                            startTime,
                            12
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(
                            endTime,
                            13
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(
                            startTime,
                            14
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(
                            endTime,
                            15
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(
                            startTime,
                            16
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(
                            endTime,
                            17
                    );
                }
                // Slots 18 and 19 are the cashierSerial filter. A NULL in 18 keeps any row whose
                // cashierSerial is not NULL; a value keeps only rows equal to slot 19.
                if (storeId == null) {
                    query.bindNull(18);
                } else {
                    query.bindString(
                            storeId,
                            18
                    );
                }
                if (storeId == null) {
                    query.bindNull(19);
                } else {
                    query.bindString(
                            storeId,
                            19
                    );
                }
                if (cashierSerial == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(
                            cashierSerial,
                            20
                    );
                }
                this.database.assertNotSuspendingTransaction();
                final Cursor cursor = DbUtil.query(
                        database,
                        query,
                        false
                );

                try {
                    // One row per month label, so at most 12, plus one group if the label is NULL.
                    final ArrayList<ChartAxis> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis src = new ChartAxis();
                        // Never NULL, because both sums are wrapped in ifnull.
                        src.setChartYAxis(cursor.getDouble(0));
                        src.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(src);
                    }

                    return result;
                } finally {
                    // The cursor is closed before the query is released, on every exit from the
                    // try block.
                    cursor.close();
                    query.release();
                }
            }
            // Same statement and bindings as case 1.
            default: {
                query = SqlQuery.acquire(
                        "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       strftime('%Y', createdAt) >= strftime('%Y', ?)      and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%m', paidAt, ?) ",
                        20
                );
                if (cashierSerial == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(
                            cashierSerial,
                            1
                    );
                }
                String startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(
                            startTime,
                            2
                    );
                }
                String endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(
                            endTime,
                            3
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(
                            startTime,
                            4
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(
                            endTime,
                            5
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(
                            startTime,
                            6
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(
                            endTime,
                            7
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(
                            startTime,
                            8
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(
                            endTime,
                            9
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(
                            startTime,
                            10
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(
                            endTime,
                            11
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(
                            startTime,
                            12
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(
                            endTime,
                            13
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(
                            startTime,
                            14
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(
                            endTime,
                            15
                    );
                }
                startTime = DateConverter.fromOffsetDateTime(startDate);
                if (startTime == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(
                            startTime,
                            16
                    );
                }
                endTime = DateConverter.fromOffsetDateTime(endDate);
                if (endTime == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(
                            endTime,
                            17
                    );
                }
                if (storeId == null) {
                    query.bindNull(18);
                } else {
                    query.bindString(
                            storeId,
                            18
                    );
                }
                if (storeId == null) {
                    query.bindNull(19);
                } else {
                    query.bindString(
                            storeId,
                            19
                    );
                }
                if (cashierSerial == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(
                            cashierSerial,
                            20
                    );
                }
                this.database.assertNotSuspendingTransaction();
                final Cursor cursor = DbUtil.query(
                        database,
                        query,
                        false
                );

                try {
                    final ArrayList<ChartAxis> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis src = new ChartAxis();
                        src.setChartYAxis(cursor.getDouble(0));
                        src.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(src);
                    }

                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

}

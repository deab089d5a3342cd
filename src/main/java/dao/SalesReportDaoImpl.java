/*
 * Builds chart points for sales reports by running raw SQL through Room. For each period bucket it
 * counts paid, undeleted transactions and subtracts those whose refunds in the same window cover
 * their whole item count. Both query methods bind the same twenty placeholders in one fixed order.
 * Each result row becomes a ChartAxis, with the count as Y and the bucket label as X. The cursor
 * is closed and the pooled statement released before returning. The variant given to the
 * constructor picks, in every method, between a case-1 SQL string and a default one; the database
 * and that variant are the only shared state, and neither changes after construction.
 */
package dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import Util.DateConverter;

import java.time.OffsetDateTime;
import java.util.ArrayList;

// Chart queries that count paid transactions, leaving out the fully refunded ones, grouped by period.
// Each query binds the strftime modifier, the time range and the cashier filter.
public final class SalesReportDaoImpl {
    // Selects which variant of each query this instance runs
    public final int __db_id;
    /**
     * Room database every query runs against; the same instance performs the pre-query check and
     * opens each cursor.
     */
    public final RoomDatabase __db;

    /**
     * Stores the variant without checking it. 1 selects the case-1 SQL in each method, and every
     * other value, including 0 or a negative, falls to the default branch.
     */
    public SalesReportDaoImpl(RoomDatabase db, int variant) {
        this.__db = db;
        this.__db_id = variant;
    }

    // Groups by day of the week (strftime '%w')
    public final ArrayList<ChartAxis> findTransactionChartByWeekday(String cashierSerial, String timeModifier,
            OffsetDateTime startTime, OffsetDateTime endTime) {
        // Both branches bind the same twenty values in the same order. Their SQL strings differ
        // only in whitespace and in the letter case of the transaction alias, which SQLite treats
        // as the same identifier.
        switch (__db_id) {
            case 1: {
                // Y is the number of distinct transactions in the bucket minus those whose summed
                // refunded quantity equals totalItem. A bucket with 5 transactions, 2 fully
                // refunded and 1 partly refunded, yields 5 - 2 = 3. The subquery groups by
                // transactionId, so each transaction row joins at most one refund row. A
                // transaction with no refund gets a NULL amount, the CASE gives 0, and it stays
                // counted.
                final String _sql = "SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt       where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId ) rt on t.id = rt.transactionId where deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%w', paidAt, ?) ";
                // Placeholders in order: 1 label modifier, 2-3 refund range, 4-9 refund
                // time-of-day window, 10-11 cashier, 12-13 paid range, 14-19 paid time-of-day
                // window, 20 group modifier. Adding or moving a placeholder in the SQL means
                // renumbering every later bind and this count.
                final int _argCount = 20;
                // Takes a statement from Room's shared pool. It goes back through release() in the
                // finally block and must not be touched after that.
                final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
                int _argIndex = 1;
                // Slot 1 is the strftime modifier for the X label. It must match slot 20, which
                // feeds GROUP BY, or the labels would not describe the groups they sit on. The
                // modifier shifts only the bucket, not the range or window filters, which compare
                // the raw paidAt text.
                if (timeModifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, timeModifier);
                }
                _argIndex = 2;
                final String _tmp;
                // Slots 2 and 3 bound refunds by createdAt. A refund logged outside the report
                // range therefore does not make its transaction count as fully refunded, even when
                // the sale itself falls inside the range.
                _tmp = DateConverter.fromOffsetDateTime(startTime);
                // A null conversion is bound as SQL NULL. Any comparison with NULL is unknown, so
                // a null start or end leaves the refund subquery empty and no transaction is
                // subtracted.
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                _argIndex = 3;
                final String _tmp_1;
                _tmp_1 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_1);
                }
                // Slots 4 to 9 alternate start, end, start, end, start, end to match the CASE that
                // limits refunds to a time of day between the two bounds. With a start at 08:00
                // and an end at 17:00, the first branch keeps 08:00 to 17:00 inclusive. With 22:00
                // and 06:00, time(start) is not below time(end), so the ELSE branch keeps times
                // after 22:00 or before 06:00, wrapping past midnight with both ends excluded.
                _argIndex = 4;
                final String _tmp_2;
                _tmp_2 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_2 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_2);
                }
                _argIndex = 5;
                final String _tmp_3;
                _tmp_3 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_3 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_3);
                }
                // When the two times of day are equal the ELSE branch runs, so only rows at
                // exactly that time drop out and every other time passes.
                _argIndex = 6;
                final String _tmp_4;
                _tmp_4 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_4 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_4);
                }
                _argIndex = 7;
                final String _tmp_5;
                _tmp_5 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_5 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_5);
                }
                _argIndex = 8;
                final String _tmp_6;
                _tmp_6 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_6 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_6);
                }
                _argIndex = 9;
                final String _tmp_7;
                _tmp_7 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_7 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_7);
                }
                // Slots 10 and 11 feed the same cashier value to the CASE test and to the
                // equality. A null serial makes the test false, so the ELSE keeps every
                // transaction that has any non-null cashierSerial instead of one cashier's.
                _argIndex = 10;
                if (cashierSerial == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, cashierSerial);
                }
                _argIndex = 11;
                if (cashierSerial == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, cashierSerial);
                }
                // Slots 12 and 13 bound paidAt by text comparison, inclusive at both ends. If
                // either binds NULL, the WHERE is unknown for every row, and a grouped query with
                // no rows returns none, so the method gives back an empty list.
                _argIndex = 12;
                final String _tmp_8;
                _tmp_8 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_8 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_8);
                }
                _argIndex = 13;
                final String _tmp_9;
                _tmp_9 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_9 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_9);
                }
                // Slots 14 to 19 repeat the six-value window pattern on paidAt. The sales and the
                // refunds checked against them therefore come from the same hours of the day.
                _argIndex = 14;
                final String _tmp_10;
                _tmp_10 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_10 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_10);
                }
                _argIndex = 15;
                final String _tmp_11;
                _tmp_11 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_11 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_11);
                }
                _argIndex = 16;
                final String _tmp_12;
                _tmp_12 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_12 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_12);
                }
                _argIndex = 17;
                final String _tmp_13;
                _tmp_13 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_13 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_13);
                }
                _argIndex = 18;
                final String _tmp_14;
                _tmp_14 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_14 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_14);
                }
                _argIndex = 19;
                final String _tmp_15;
                _tmp_15 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_15 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_15);
                }
                // Slot 20 must carry the same modifier as slot 1. A modifier such as '+7 hours'
                // can move a late-evening sale into the next weekday's bucket, and both the label
                // and the grouping have to move together.
                _argIndex = 20;
                if (timeModifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, timeModifier);
                }
                // Room guard run before the blocking read; it fails fast if the call conflicts
                // with a suspending transaction in progress.
                __db.assertNotSuspendingTransaction();
                final ArrayList<ChartAxis> _result;
                // Runs the query synchronously on the calling thread; the statement and the cursor
                // both stay open until the finally block.
                final Cursor _cursor = DBUtil.query(__db, _stmt, false);
                try {
                    // One ChartAxis per GROUP BY bucket; weekday labels run from '0' for Sunday to
                    // '6' for Saturday. A weekday with no qualifying sale gets no point at all
                    // rather than a zero.
                    _result = new ArrayList<ChartAxis>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChartAxis _item;
                        _item = new ChartAxis();
                        final double _tmpChartYAxis;
                        // Y is read as a double although the SQL yields an integer count, so a
                        // count of 3 arrives as 3.0.
                        _tmpChartYAxis = _cursor.getDouble(0);
                        _item.setChartYAxis(_tmpChartYAxis);
                        final String _tmpChartXAxis;
                        // A NULL bucket label, which strftime gives when it cannot parse paidAt or
                        // apply the modifier, becomes a null X instead of failing.
                        if (_cursor.isNull(1)) {
                            _tmpChartXAxis = null;
                        } else {
                            _tmpChartXAxis = _cursor.getString(1);
                        }
                        _item.setChartXAxis(_tmpChartXAxis);
                        // List order is the cursor's order. The SQL has no ORDER BY, so a caller
                        // that needs Sunday first has to sort.
                        _result.add(_item);
                    }
                } finally {
                    // Closing and releasing in finally also runs when reading a row throws, so the
                    // pooled statement always goes back to Room.
                    _cursor.close();
                    _stmt.release();
                }
                return _result;
            }
            // Default branch for every variant other than 1. Its locals are numbered _tmp_16
            // onward but play the same roles as _tmp to _tmp_15 above.
            default: {
                // Same query with the alias written as T. Because SQLite identifiers ignore case,
                // t.id and the other t-qualified names still resolve to it.
                final String _sql = "SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` T left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt       where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId  where deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%w', paidAt, ?) ";
                final int _argCount = 20;
                final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
                int _argIndex = 1;
                // Label modifier again. Any change to modifier handling must be made in both
                // branches so the variants keep producing the same buckets.
                if (timeModifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, timeModifier);
                }
                _argIndex = 2;
                final String _tmp_16;
                // Refund range start. Like every date slot here, it is converted afresh from
                // startTime rather than reusing an earlier string.
                _tmp_16 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_16 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_16);
                }
                _argIndex = 3;
                final String _tmp_17;
                _tmp_17 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_17 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_17);
                }
                _argIndex = 4;
                final String _tmp_18;
                // The refund window bounds repeat start and end three times because the CASE names
                // each bound once per use: in the comparison, the BETWEEN, and the wrap test.
                _tmp_18 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_18 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_18);
                }
                _argIndex = 5;
                final String _tmp_19;
                _tmp_19 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_19 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_19);
                }
                _argIndex = 6;
                final String _tmp_20;
                _tmp_20 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_20 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_20);
                }
                _argIndex = 7;
                final String _tmp_21;
                _tmp_21 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_21 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_21);
                }
                _argIndex = 8;
                final String _tmp_22;
                _tmp_22 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_22 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_22);
                }
                _argIndex = 9;
                final String _tmp_23;
                _tmp_23 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_23 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_23);
                }
                _argIndex = 10;
                // Cashier filter, bound twice because the SQL tests the value and compares against
                // it separately; both slots must carry the same value.
                if (cashierSerial == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, cashierSerial);
                }
                _argIndex = 11;
                if (cashierSerial == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, cashierSerial);
                }
                _argIndex = 12;
                final String _tmp_24;
                // Paid range start; an empty list comes back if this slot or slot 13 binds NULL.
                _tmp_24 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_24 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_24);
                }
                _argIndex = 13;
                final String _tmp_25;
                _tmp_25 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_25 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_25);
                }
                _argIndex = 14;
                final String _tmp_26;
                // Paid-time window, the same six-slot start/end pattern as the refund window in
                // slots 4 to 9.
                _tmp_26 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_26 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_26);
                }
                _argIndex = 15;
                final String _tmp_27;
                _tmp_27 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_27 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_27);
                }
                _argIndex = 16;
                final String _tmp_28;
                _tmp_28 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_28 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_28);
                }
                _argIndex = 17;
                final String _tmp_29;
                _tmp_29 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_29 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_29);
                }
                _argIndex = 18;
                final String _tmp_30;
                _tmp_30 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_30 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_30);
                }
                _argIndex = 19;
                final String _tmp_31;
                _tmp_31 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_31 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_31);
                }
                _argIndex = 20;
                // Group modifier; keep it equal to slot 1 so labels and groups agree.
                if (timeModifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, timeModifier);
                }
                // Same Room guard as in case 1, needed before each blocking read.
                __db.assertNotSuspendingTransaction();
                final ArrayList<ChartAxis> _result;
                final Cursor _cursor = DBUtil.query(__db, _stmt, false);
                try {
                    // Capacity comes from the row count, so the list holds exactly one entry per
                    // bucket returned.
                    _result = new ArrayList<ChartAxis>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChartAxis _item;
                        _item = new ChartAxis();
                        final double _tmpChartYAxis;
                        // The count is read from column 0 as a double, the same as in case 1.
                        _tmpChartYAxis = _cursor.getDouble(0);
                        _item.setChartYAxis(_tmpChartYAxis);
                        final String _tmpChartXAxis;
                        // A null label column gives a null X rather than the text "null".
                        if (_cursor.isNull(1)) {
                            _tmpChartXAxis = null;
                        } else {
                            _tmpChartXAxis = _cursor.getString(1);
                        }
                        _item.setChartXAxis(_tmpChartXAxis);
                        _result.add(_item);
                    }
                } finally {
                    // Cursor and pooled statement are released here on every exit path, including
                    // exceptions thrown inside the loop.
                    _cursor.close();
                    _stmt.release();
                }
                return _result;
            }
        }
    }

    // Groups by day of the month (strftime '%d'), comparing dates by year and month only
    public final ArrayList<ChartAxis> findTransactionChartByDayOfMonth(String cashierSerial, String timeModifier,
            OffsetDateTime startTime, OffsetDateTime endTime) {
        // Same variant choice as the weekday method. Here case 1 qualifies deletedAt with t and
        // leaves createdAt bare in the subquery, while the default does the opposite. Both resolve
        // to the same columns: the subquery's only table is refunded_transaction, and its output
        // exposes only amount and transactionId.
        switch (__db_id) {
            case 1: {
                // Range tests compare strftime('%Y-%m') text, so a start and end in the same month
                // admit the whole month. A range from the middle of one month to the middle of the
                // next admits both full months. Grouping by '%d' then merges equal day numbers
                // across months, so the 5th of two months share bucket '05'.
                final String _sql = "SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt       where strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)         and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId where t.deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%d', paidAt, ?) ";
                // Twenty slots in the same order as the weekday query; only the SQL text around
                // them differs.
                final int _argCount = 20;
                final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
                int _argIndex = 1;
                // The modifier applies to the day label only; the month comparisons use paidAt
                // without it. A shift across midnight on a month's last day can therefore label an
                // admitted sale with '01'.
                if (timeModifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, timeModifier);
                }
                _argIndex = 2;
                final String _tmp;
                // Slots 2 and 3 pass through strftime('%Y-%m', ?), so only their year and month
                // limit which refunds are summed.
                _tmp = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                _argIndex = 3;
                final String _tmp_1;
                _tmp_1 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_1);
                }
                _argIndex = 4;
                final String _tmp_2;
                // Slots 4 to 9 still use time() of the full bound values. The time-of-day window
                // therefore comes from the start and end instants even though the date test
                // ignores their days.
                _tmp_2 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_2 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_2);
                }
                _argIndex = 5;
                final String _tmp_3;
                _tmp_3 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_3 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_3);
                }
                _argIndex = 6;
                final String _tmp_4;
                _tmp_4 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_4 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_4);
                }
                _argIndex = 7;
                final String _tmp_5;
                _tmp_5 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_5 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_5);
                }
                _argIndex = 8;
                final String _tmp_6;
                _tmp_6 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_6 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_6);
                }
                _argIndex = 9;
                final String _tmp_7;
                _tmp_7 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_7 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_7);
                }
                _argIndex = 10;
                // Cashier value for the CASE test; a null serial again widens the filter to any
                // non-null cashierSerial.
                if (cashierSerial == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, cashierSerial);
                }
                _argIndex = 11;
                if (cashierSerial == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, cashierSerial);
                }
                _argIndex = 12;
                final String _tmp_8;
                // Slots 12 and 13 are reduced to year-month before comparing with paidAt's
                // year-month, so both ends are inclusive at month granularity.
                _tmp_8 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_8 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_8);
                }
                _argIndex = 13;
                final String _tmp_9;
                _tmp_9 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_9 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_9);
                }
                _argIndex = 14;
                final String _tmp_10;
                // Slots 14 to 19 apply the same hour window to paidAt, keeping sales and refunds
                // in matching hours.
                _tmp_10 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_10 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_10);
                }
                _argIndex = 15;
                final String _tmp_11;
                _tmp_11 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_11 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_11);
                }
                _argIndex = 16;
                final String _tmp_12;
                _tmp_12 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_12 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_12);
                }
                _argIndex = 17;
                final String _tmp_13;
                _tmp_13 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_13 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_13);
                }
                _argIndex = 18;
                final String _tmp_14;
                _tmp_14 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_14 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_14);
                }
                _argIndex = 19;
                final String _tmp_15;
                _tmp_15 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_15 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_15);
                }
                _argIndex = 20;
                // Group modifier, equal to slot 1, so each '%d' label sits on the group it names.
                if (timeModifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, timeModifier);
                }
                // Room guard before the blocking read, as in the weekday method.
                __db.assertNotSuspendingTransaction();
                final ArrayList<ChartAxis> _result;
                final Cursor _cursor = DBUtil.query(__db, _stmt, false);
                try {
                    // One point per day bucket, labelled with two digits from '01' to '31'. A day
                    // without qualifying sales gets no point.
                    _result = new ArrayList<ChartAxis>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChartAxis _item;
                        _item = new ChartAxis();
                        final double _tmpChartYAxis;
                        // The integer difference arrives as a double; a bucket with 4 paid and 1
                        // fully refunded transaction reads 3.0.
                        _tmpChartYAxis = _cursor.getDouble(0);
                        _item.setChartYAxis(_tmpChartYAxis);
                        final String _tmpChartXAxis;
                        // A NULL label from strftime becomes a null X.
                        if (_cursor.isNull(1)) {
                            _tmpChartXAxis = null;
                        } else {
                            _tmpChartXAxis = _cursor.getString(1);
                        }
                        _item.setChartXAxis(_tmpChartXAxis);
                        // Points are appended in cursor order; with no ORDER BY the days are not
                        // guaranteed to be sorted.
                        _result.add(_item);
                    }
                } finally {
                    // Releases the cursor and returns the statement to the pool even when reading
                    // fails.
                    _cursor.close();
                    _stmt.release();
                }
                return _result;
            }
            // Default branch for every variant other than 1, with locals numbered from _tmp_16
            // onward.
            default: {
                // Same filters as case 1. The fully refunded check still only sees refunds whose
                // createdAt month lies in range and whose time falls in the window.
                final String _sql = "SELECT (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) AS chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt       where strftime('%Y-%m', rt.createdAt) >= strftime('%Y-%m', ?)         and strftime('%Y-%m', rt.createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId where deletedAt IS NULL AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) GROUP BY  strftime('%d', paidAt, ?) ";
                final int _argCount = 20;
                final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
                int _argIndex = 1;
                // Label modifier for the '%d' bucket; it must match slot 20.
                if (timeModifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, timeModifier);
                }
                _argIndex = 2;
                final String _tmp_16;
                // Refund month-range start, reduced to year-month inside the SQL.
                _tmp_16 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_16 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_16);
                }
                _argIndex = 3;
                final String _tmp_17;
                _tmp_17 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_17 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_17);
                }
                _argIndex = 4;
                final String _tmp_18;
                // Start of the six refund window slots, alternating start and end.
                _tmp_18 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_18 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_18);
                }
                _argIndex = 5;
                final String _tmp_19;
                _tmp_19 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_19 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_19);
                }
                _argIndex = 6;
                final String _tmp_20;
                _tmp_20 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_20 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_20);
                }
                _argIndex = 7;
                final String _tmp_21;
                _tmp_21 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_21 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_21);
                }
                _argIndex = 8;
                final String _tmp_22;
                _tmp_22 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_22 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_22);
                }
                _argIndex = 9;
                final String _tmp_23;
                _tmp_23 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_23 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_23);
                }
                _argIndex = 10;
                // Cashier slots 10 and 11 carry one value for the test and the equality.
                if (cashierSerial == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, cashierSerial);
                }
                _argIndex = 11;
                if (cashierSerial == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, cashierSerial);
                }
                _argIndex = 12;
                final String _tmp_24;
                // Paid month-range start; NULL here leaves the result empty.
                _tmp_24 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_24 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_24);
                }
                _argIndex = 13;
                final String _tmp_25;
                _tmp_25 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_25 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_25);
                }
                _argIndex = 14;
                final String _tmp_26;
                // Paid-time window slots 14 to 19, mirroring the refund window.
                _tmp_26 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_26 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_26);
                }
                _argIndex = 15;
                final String _tmp_27;
                _tmp_27 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_27 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_27);
                }
                _argIndex = 16;
                final String _tmp_28;
                _tmp_28 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_28 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_28);
                }
                _argIndex = 17;
                final String _tmp_29;
                _tmp_29 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_29 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_29);
                }
                _argIndex = 18;
                final String _tmp_30;
                _tmp_30 = DateConverter.fromOffsetDateTime(startTime);
                if (_tmp_30 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_30);
                }
                _argIndex = 19;
                final String _tmp_31;
                _tmp_31 = DateConverter.fromOffsetDateTime(endTime);
                if (_tmp_31 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_31);
                }
                _argIndex = 20;
                // Group modifier for GROUP BY; it must equal slot 1.
                if (timeModifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, timeModifier);
                }
                // Room guard before the blocking read in this branch too.
                __db.assertNotSuspendingTransaction();
                final ArrayList<ChartAxis> _result;
                final Cursor _cursor = DBUtil.query(__db, _stmt, false);
                try {
                    // Capacity from the cursor count; one point per returned bucket.
                    _result = new ArrayList<ChartAxis>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChartAxis _item;
                        _item = new ChartAxis();
                        final double _tmpChartYAxis;
                        // Count column read as a double.
                        _tmpChartYAxis = _cursor.getDouble(0);
                        _item.setChartYAxis(_tmpChartYAxis);
                        final String _tmpChartXAxis;
                        // A null label stays null in the ChartAxis.
                        if (_cursor.isNull(1)) {
                            _tmpChartXAxis = null;
                        } else {
                            _tmpChartXAxis = _cursor.getString(1);
                        }
                        _item.setChartXAxis(_tmpChartXAxis);
                        _result.add(_item);
                    }
                } finally {
                    // Cursor closed and statement released on every path out of the read.
                    _cursor.close();
                    _stmt.release();
                }
                return _result;
            }
        }
    }
}

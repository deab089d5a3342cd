package app.report2;

import android.database.Cursor;
import id.beltalia.kasirini.Object.Report.ChartAxis;

import app.db.core.Database;
import app.db.core.SqlQuery;
import app.db.DbUtil;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Builds chart points for the sales report. Each query returns one ChartAxis per bucket: the
 * bucket label is the x value and a net total is the y value.
 */
public final class SalesReportDao implements ReportDao, HourlyProfitSource, ChartReader {

    public final int mode;
    public final Database database;

    // Bind layout: 1 and 20 take the strftime modifier, 2-17 the period bounds, 18-19 the cashier filter.
    @Override
    public final ArrayList findPurchasesBetween(String cashierSerial, String timeModifier, OffsetDateTime time, OffsetDateTime time1) {
        int mode = this.mode;
        Database database = this.database;
        switch (mode) {
            case 1: {
                // Y is the summed item quantity minus refunded amounts. The refund subquery is
                // grouped by transactionItemId, so each item joins at most one refund row and its
                // quantity is never counted twice. Items with no refund get NULL, which ifnull
                // turns into 0. For example, items of 3 and 2 with 1 refunded give 4.
                SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ", 20);
                // Binds 1 and 20 must carry the same modifier. Bind 1 shapes the label and bind 20
                // the group key; if they differed, each label would come from an arbitrary row of
                // its group.
                if (timeModifier == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(timeModifier, 1);
                }
                // Binds 2-17 alternate start (even index) and end (odd index) to follow the
                // placeholder order. Swapping any pair inverts a range or the time window.
                String startText3 = Util.DateConverter.format(time);
                // If either bound formats to null, the outer period test is NULL for every row and
                // an empty list comes back.
                if (startText3 == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(startText3, 2);
                }
                // The refund and sale period tests compare only strftime('%Y-%m'), so the bounds
                // select whole months. Any day or hour in the start or end month passes.
                String endText4 = Util.DateConverter.format(time1);
                if (endText4 == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(endText4, 3);
                }
                // Binds 4-9 feed the time-of-day window. When the start time is before the end
                // time, a row must fall between them. Otherwise the window wraps past midnight, so
                // 22:00 to 06:00 keeps 23:30 and 05:00 but drops 12:00. Equal times take the
                // wrapping branch and match every time except that exact one.
                String startText5 = Util.DateConverter.format(time);
                if (startText5 == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(startText5, 4);
                }
                String endText6 = Util.DateConverter.format(time1);
                if (endText6 == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(endText6, 5);
                }
                // The same OffsetDateTime supplies both the month bound and the time-of-day bound,
                // so a caller cannot set the window apart from the period.
                String startText7 = Util.DateConverter.format(time);
                if (startText7 == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(startText7, 6);
                }
                String endText8 = Util.DateConverter.format(time1);
                if (endText8 == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(endText8, 7);
                }
                String startText9 = Util.DateConverter.format(time);
                if (startText9 == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(startText9, 8);
                }
                String endText10 = Util.DateConverter.format(time1);
                if (endText10 == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(endText10, 9);
                }
                // Binds 10-17 repeat the pattern for the sale's paidAt. Refunds are filtered by
                // their own createdAt, so a sale inside the period loses only the refunds also
                // created inside it.
                String startText11 = Util.DateConverter.format(time);
                if (startText11 == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(startText11, 10);
                }
                String endText12 = Util.DateConverter.format(time1);
                if (endText12 == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(endText12, 11);
                }
                String startText13 = Util.DateConverter.format(time);
                if (startText13 == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(startText13, 12);
                }
                String endText14 = Util.DateConverter.format(time1);
                if (endText14 == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(endText14, 13);
                }
                String startText15 = Util.DateConverter.format(time);
                if (startText15 == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(startText15, 14);
                }
                String endText16 = Util.DateConverter.format(time1);
                if (endText16 == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(endText16, 15);
                }
                String startText17 = Util.DateConverter.format(time);
                if (startText17 == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(startText17, 16);
                }
                String endText18 = Util.DateConverter.format(time1);
                if (endText18 == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(endText18, 17);
                }
                // Binds 18 and 19 both carry the cashier serial. Null selects every cashier but
                // still drops rows whose cashierSerial is NULL; a non-null value keeps only rows
                // with an equal serial.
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
                // The modifier shifts only the bucket, not the filters. With '+7 hours', a sale
                // stored at 20:00 passes the period test on its own day but is counted under the
                // next day's label.
                if (timeModifier == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(timeModifier, 20);
                }
                database.ensureOpen();
                Cursor cursor = DbUtil.query(database, query, false);
                ArrayList result;
                try {
                    // The statement has no ORDER BY, so callers cannot rely on the order of the
                    // points. Buckets without sales produce no row at all, and callers see gaps,
                    // not zeros.
                    result = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis axis = new ChartAxis();
                        axis.setChartYAxis(cursor.getDouble(0));
                        // A label can be NULL, for instance when strftime cannot read paidAt. It
                        // is kept as null, not turned into text.
                        axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(axis);
                    }
                } finally {
                    // Both the cursor and the query are closed even if reading a row throws.
                    cursor.close();
                    query.close();
                }
                return result;
            }
            default: {
                // This branch runs the same statement and binding order as case 1, so an edit to
                // one must be copied to the other.
                SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ", 20);
                if (timeModifier == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(timeModifier, 1);
                }
                // Same layout as case 1: even indices take the start, odd indices the end, and the
                // pairs must not be swapped.
                String startText3 = Util.DateConverter.format(time);
                if (startText3 == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(startText3, 2);
                }
                String endText4 = Util.DateConverter.format(time1);
                if (endText4 == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(endText4, 3);
                }
                String startText5 = Util.DateConverter.format(time);
                if (startText5 == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(startText5, 4);
                }
                String endText6 = Util.DateConverter.format(time1);
                if (endText6 == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(endText6, 5);
                }
                String startText7 = Util.DateConverter.format(time);
                if (startText7 == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(startText7, 6);
                }
                String endText8 = Util.DateConverter.format(time1);
                if (endText8 == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(endText8, 7);
                }
                String startText9 = Util.DateConverter.format(time);
                if (startText9 == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(startText9, 8);
                }
                String endText10 = Util.DateConverter.format(time1);
                if (endText10 == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(endText10, 9);
                }
                String startText11 = Util.DateConverter.format(time);
                if (startText11 == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(startText11, 10);
                }
                String endText12 = Util.DateConverter.format(time1);
                if (endText12 == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(endText12, 11);
                }
                String startText13 = Util.DateConverter.format(time);
                if (startText13 == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(startText13, 12);
                }
                String endText14 = Util.DateConverter.format(time1);
                if (endText14 == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(endText14, 13);
                }
                String startText15 = Util.DateConverter.format(time);
                if (startText15 == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(startText15, 14);
                }
                String endText16 = Util.DateConverter.format(time1);
                if (endText16 == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(endText16, 15);
                }
                String startText17 = Util.DateConverter.format(time);
                if (startText17 == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(startText17, 16);
                }
                String endText18 = Util.DateConverter.format(time1);
                if (endText18 == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(endText18, 17);
                }
                // Null selects every cashier but drops rows with a NULL cashierSerial.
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
                if (timeModifier == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(timeModifier, 20);
                }
                database.ensureOpen();
                Cursor cursor = DbUtil.query(database, query, false);
                ArrayList result;
                try {
                    result = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis axis = new ChartAxis();
                        axis.setChartYAxis(cursor.getDouble(0));
                        axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(axis);
                    }
                } finally {
                    cursor.close();
                    query.close();
                }
                return result;
            }
        }
    }

    // Bind layout: 1 and 20 take the strftime modifier, 2-17 the period bounds, 18-19 the cashier filter.
    @Override
    public final ArrayList findExpensesBetween(String cashierSerial, String timeModifier, OffsetDateTime time, OffsetDateTime time1) {
        int mode = this.mode;
        Database database = this.database;
        switch (mode) {
            case 1: {
                // Y is summed totalProfit minus refundedProfit. Only items and refunds with
                // hasBeenCalculated = 1 are counted. X is strftime('%w'), the weekday from "0" for
                // Sunday to "6", so a two-week range adds both Mondays into "1".
                SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  and ti.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ", 20);
                // Binds 1 and 20 must hold the same modifier so that each weekday label matches
                // its group key. The modifier does not shift the period or window tests.
                if (timeModifier == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(timeModifier, 1);
                }
                // Here the bounds compare full stored timestamps with >= and <=, not year-month,
                // so the period is exact to the instant. This needs the stored text and the
                // DateConverter output to share one sortable format.
                String startText3 = Util.DateConverter.format(time);
                // A null bound makes the outer period test NULL for every row, so the list comes
                // back empty.
                if (startText3 == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(startText3, 2);
                }
                String endText4 = Util.DateConverter.format(time1);
                if (endText4 == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(endText4, 3);
                }
                // Binds 4-9 and 12-17 build the same wrapping time-of-day window as
                // findPurchasesBetween. The start goes at even indices and the end at odd ones.
                String startText5 = Util.DateConverter.format(time);
                if (startText5 == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(startText5, 4);
                }
                String endText6 = Util.DateConverter.format(time1);
                if (endText6 == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(endText6, 5);
                }
                String startText7 = Util.DateConverter.format(time);
                if (startText7 == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(startText7, 6);
                }
                String endText8 = Util.DateConverter.format(time1);
                if (endText8 == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(endText8, 7);
                }
                String startText9 = Util.DateConverter.format(time);
                if (startText9 == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(startText9, 8);
                }
                String endText10 = Util.DateConverter.format(time1);
                if (endText10 == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(endText10, 9);
                }
                // Binds 10-17 filter the sale's paidAt. The refund subquery filters by its own
                // createdAt, so only refunds created inside the same period and window are
                // subtracted.
                String startText11 = Util.DateConverter.format(time);
                if (startText11 == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(startText11, 10);
                }
                String endText12 = Util.DateConverter.format(time1);
                if (endText12 == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(endText12, 11);
                }
                String startText13 = Util.DateConverter.format(time);
                if (startText13 == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(startText13, 12);
                }
                String endText14 = Util.DateConverter.format(time1);
                if (endText14 == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(endText14, 13);
                }
                String startText15 = Util.DateConverter.format(time);
                if (startText15 == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(startText15, 14);
                }
                String endText16 = Util.DateConverter.format(time1);
                if (endText16 == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(endText16, 15);
                }
                String startText17 = Util.DateConverter.format(time);
                if (startText17 == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(startText17, 16);
                }
                String endText18 = Util.DateConverter.format(time1);
                if (endText18 == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(endText18, 17);
                }
                // Binds 18 and 19 both carry the cashier serial. Null keeps every non-NULL
                // cashierSerial; a value keeps only rows with an equal serial.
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
                if (timeModifier == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(timeModifier, 20);
                }
                database.ensureOpen();
                Cursor cursor = DbUtil.query(database, query, false);
                ArrayList result;
                try {
                    // The statement has no ORDER BY, and weekdays without calculated sales produce
                    // no row.
                    result = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis axis = new ChartAxis();
                        axis.setChartYAxis(cursor.getDouble(0));
                        axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(axis);
                    }
                } finally {
                    // The cursor and the query are closed even if reading a row throws.
                    cursor.close();
                    query.close();
                }
                return result;
            }
            default: {
                // This branch runs the same statement and bindings as case 1, so an edit to one
                // must be copied to the other.
                SqlQuery query = SqlQuery.create("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  and ti.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ", 20);
                if (timeModifier == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(timeModifier, 1);
                }
                // Even indices take the start and odd indices the end, as in case 1.
                String startText3 = Util.DateConverter.format(time);
                if (startText3 == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(startText3, 2);
                }
                String endText4 = Util.DateConverter.format(time1);
                if (endText4 == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(endText4, 3);
                }
                String startText5 = Util.DateConverter.format(time);
                if (startText5 == null) {
                    query.bindNull(4);
                } else {
                    query.bindString(startText5, 4);
                }
                String endText6 = Util.DateConverter.format(time1);
                if (endText6 == null) {
                    query.bindNull(5);
                } else {
                    query.bindString(endText6, 5);
                }
                String startText7 = Util.DateConverter.format(time);
                if (startText7 == null) {
                    query.bindNull(6);
                } else {
                    query.bindString(startText7, 6);
                }
                String endText8 = Util.DateConverter.format(time1);
                if (endText8 == null) {
                    query.bindNull(7);
                } else {
                    query.bindString(endText8, 7);
                }
                String startText9 = Util.DateConverter.format(time);
                if (startText9 == null) {
                    query.bindNull(8);
                } else {
                    query.bindString(startText9, 8);
                }
                String endText10 = Util.DateConverter.format(time1);
                if (endText10 == null) {
                    query.bindNull(9);
                } else {
                    query.bindString(endText10, 9);
                }
                String startText11 = Util.DateConverter.format(time);
                if (startText11 == null) {
                    query.bindNull(10);
                } else {
                    query.bindString(startText11, 10);
                }
                String endText12 = Util.DateConverter.format(time1);
                if (endText12 == null) {
                    query.bindNull(11);
                } else {
                    query.bindString(endText12, 11);
                }
                String startText13 = Util.DateConverter.format(time);
                if (startText13 == null) {
                    query.bindNull(12);
                } else {
                    query.bindString(startText13, 12);
                }
                String endText14 = Util.DateConverter.format(time1);
                if (endText14 == null) {
                    query.bindNull(13);
                } else {
                    query.bindString(endText14, 13);
                }
                String startText15 = Util.DateConverter.format(time);
                if (startText15 == null) {
                    query.bindNull(14);
                } else {
                    query.bindString(startText15, 14);
                }
                String endText16 = Util.DateConverter.format(time1);
                if (endText16 == null) {
                    query.bindNull(15);
                } else {
                    query.bindString(endText16, 15);
                }
                String startText17 = Util.DateConverter.format(time);
                if (startText17 == null) {
                    query.bindNull(16);
                } else {
                    query.bindString(startText17, 16);
                }
                String endText18 = Util.DateConverter.format(time1);
                if (endText18 == null) {
                    query.bindNull(17);
                } else {
                    query.bindString(endText18, 17);
                }
                // Null keeps every non-NULL cashierSerial; a value keeps only rows with an equal
                // serial.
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
                if (timeModifier == null) {
                    query.bindNull(20);
                } else {
                    query.bindString(timeModifier, 20);
                }
                database.ensureOpen();
                Cursor cursor = DbUtil.query(database, query, false);
                ArrayList result;
                try {
                    result = new ArrayList<Object>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ChartAxis axis = new ChartAxis();
                        axis.setChartYAxis(cursor.getDouble(0));
                        axis.setChartXAxis(cursor.isNull(1) ? null : cursor.getString(1));
                        result.add(axis);
                    }
                } finally {
                    cursor.close();
                    query.close();
                }
                return result;
            }
        }
    }

}

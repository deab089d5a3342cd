package app.report;

import android.database.Cursor;

import Util.DateConverter;
import axis.ReportAxisSource;
import chartdata.ChartDataSource;
import app.report2.PaymentMethodReportDao;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import reportdata.ReportDataSource;
import app.db.core.Database;
import app.db.core.SqlQuery;
import app.transcode.ResourceTranscoder;

/**
 * Serves several report interfaces from one class. Each query casts the untyped database field to
 * Database at call time, so the field must hold a Database before any method runs.
 */
public final class ReportRepository implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {
    public Object database;

    @Override
    public final SummaryTotalAndRefundData sumTotalAndRefund(String cashierSerial, OffsetDateTime startTime, OffsetDateTime endTime, String paymentMethodId) {
        // The 26 passed here matches the placeholders bound below; binding goes by position, so
        // editing the SQL means renumbering every later bind. Each side of the join is an
        // aggregate with no GROUP BY, so each yields exactly one row and "on 1 = 1" pairs them
        // into a single row. Payment filter: a null id matches every method, an empty string
        // matches rows with no method, and any other value matches that id exactly. A null cashier
        // serial matches any transaction whose serial is not null.
        SqlQuery statement = SqlQuery.acquire("select total.amount as total, refund.amount as refund from (     select ifnull(sum(t.totalItem),0) as amount     from `transaction` t     join transaction_payment_method tpm          on tpm.transactionId = t.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where          (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null ) total join (     select ifnull(sum(rt.refundedQuantity),0) as amount     from refunded_transaction rt     join `transaction` t          on t.id = rt.transactionId          and (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)     join transaction_payment_method tpm          on tpm.transactionId = t.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where rt.deletedAt is null         and rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END) ) refund on 1 = 1 ", 26);
        // Slots 1-3 feed the three payment-method tests of the totals side, and 16-18 the same
        // tests on the refund side.
        if (paymentMethodId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(paymentMethodId, 1);
        }
        if (paymentMethodId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(paymentMethodId, 2);
        }
        if (paymentMethodId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(paymentMethodId, 3);
        }
        if (cashierSerial == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(cashierSerial, 5);
        }
        // The converted start and end strings fill slots 6-13 in pairs: first the date range, then
        // the time-of-day window. If the converter returns null, every comparison against it is
        // null, no row passes, and ifnull turns the empty sum into 0.
        String startTo = DateConverter.fromOffsetDateTime(startTime);
        if (startTo == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(startTo, 6);
        }
        String endTo = DateConverter.fromOffsetDateTime(endTime);
        if (endTo == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(endTo, 7);
        }
        String startTo2 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(startTo2, 8);
        }
        String endTo2 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(endTo2, 9);
        }
        // Time-of-day window: when the start time is earlier than the end time, the range is
        // inclusive. Otherwise it wraps past midnight with exclusive bounds. For example, 22:00 to
        // 06:00 keeps 23:30 and 02:00 but drops 12:00. When both times are equal, the wrap branch
        // keeps every row except those at exactly that time.
        String startTo3 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(startTo3, 10);
        }
        String endTo3 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo3 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(endTo3, 11);
        }
        String startTo4 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo4 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(startTo4, 12);
        }
        String endTo4 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo4 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(endTo4, 13);
        }
        // Slots 14-15 repeat the cashier test for the refund side, where it sits in the join
        // condition.
        if (cashierSerial == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(cashierSerial, 14);
        }
        if (cashierSerial == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(cashierSerial, 15);
        }
        if (paymentMethodId == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(paymentMethodId, 16);
        }
        if (paymentMethodId == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(paymentMethodId, 17);
        }
        if (paymentMethodId == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(paymentMethodId, 18);
        }
        // Slots 19-26 filter refunds by the refund's own createdAt, not by the transaction's
        // paidAt. A refund made inside the range therefore counts even if its sale fell outside
        // it.
        String startTo5 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo5 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(startTo5, 19);
        }
        String endTo5 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo5 == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(endTo5, 20);
        }
        String startTo6 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo6 == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(startTo6, 21);
        }
        String endTo6 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo6 == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(endTo6, 22);
        }
        String startTo7 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo7 == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(startTo7, 23);
        }
        String endTo7 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo7 == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(endTo7, 24);
        }
        String startTo8 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo8 == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(startTo8, 25);
        }
        String endTo8 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo8 == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(endTo8, 26);
        }
        Database _db = (Database) this.database;
        // Throws before any I/O if called on the main thread, so callers must run this from a
        // background thread.
        _db.assertNotMainThread();
        Cursor _cursor = db.DbUtil.query(_db, statement, false);
        try {
            int _cursorIndexOfTotal = 0;
            int _cursorIndexOfRefund = 1;
            // Stays null only if the cursor has no row; the cross-joined aggregates normally
            // always give one.
            SummaryTotalAndRefundData _result = null;
            if (_cursor.moveToFirst()) {
                _result = new SummaryTotalAndRefundData();
                _result.setTotal(_cursor.getLong(_cursorIndexOfTotal));
                _result.setRefund(_cursor.getLong(_cursorIndexOfRefund));
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getBestSellerPaymentMethods(String cashierSerial, int type, OffsetDateTime start, OffsetDateTime end, int offset) {
        // Bind layout: slots 1-8 are the refund date and time window, 9-10 the cashier, 11-18 the
        // paidAt window, 19-22 the sort type, 23 the page size and 24 the offset. Refunds are
        // filtered by date only, not by cashier. The LEFT JOIN to payment_method means payment
        // rows with no matching method are grouped together under a null id and name.
        SqlQuery statement = SqlQuery.acquire("SELECT pm.id id, pm.name, sum(t.totalItem) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join ( \tselect sum(refundedQuantity) as amount, transactionId \tfrom refunded_transaction       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?", 24);
        String startTo = DateConverter.fromOffsetDateTime(start);
        if (startTo == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(startTo, 1);
        }
        String endTo = DateConverter.fromOffsetDateTime(end);
        if (endTo == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(endTo, 2);
        }
        String startTo2 = DateConverter.fromOffsetDateTime(start);
        if (startTo2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(startTo2, 3);
        }
        String endTo2 = DateConverter.fromOffsetDateTime(end);
        if (endTo2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(endTo2, 4);
        }
        String startTo3 = DateConverter.fromOffsetDateTime(start);
        if (startTo3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(startTo3, 5);
        }
        String endTo3 = DateConverter.fromOffsetDateTime(end);
        if (endTo3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(endTo3, 6);
        }
        String startTo4 = DateConverter.fromOffsetDateTime(start);
        if (startTo4 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(startTo4, 7);
        }
        String endTo4 = DateConverter.fromOffsetDateTime(end);
        if (endTo4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(endTo4, 8);
        }
        if (cashierSerial == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(cashierSerial, 9);
        }
        if (cashierSerial == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(cashierSerial, 10);
        }
        String startTo5 = DateConverter.fromOffsetDateTime(start);
        if (startTo5 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(startTo5, 11);
        }
        String endTo5 = DateConverter.fromOffsetDateTime(end);
        if (endTo5 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(endTo5, 12);
        }
        String startTo6 = DateConverter.fromOffsetDateTime(start);
        if (startTo6 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(startTo6, 13);
        }
        String endTo6 = DateConverter.fromOffsetDateTime(end);
        if (endTo6 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(endTo6, 14);
        }
        String startTo7 = DateConverter.fromOffsetDateTime(start);
        if (startTo7 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(startTo7, 15);
        }
        String endTo7 = DateConverter.fromOffsetDateTime(end);
        if (endTo7 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(endTo7, 16);
        }
        String startTo8 = DateConverter.fromOffsetDateTime(start);
        if (startTo8 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(startTo8, 17);
        }
        String endTo8 = DateConverter.fromOffsetDateTime(end);
        if (endTo8 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(endTo8, 18);
        }
        // Sort type 1 orders by final amount descending, 2 ascending, 3 by name A-Z and 4 by name
        // Z-A. Any other value leaves every CASE null, so the row order is unspecified.
        statement.bindLong(19, type);
        statement.bindLong(20, type);
        statement.bindLong(21, type);
        statement.bindLong(22, type);
        // Pages are fixed at 30 rows; callers step offset by 30 to page through results.
        statement.bindLong(23, 30);
        statement.bindLong(24, offset);
        Database _db = (Database) this.database;
        _db.assertNotMainThread();
        Cursor _cursor = db.DbUtil.query(_db, statement, false);
        try {
            // Column positions follow the SELECT list (id, name, resultAmount, refundedAmounts,
            // finalAmounts), so reordering the SELECT breaks these indexes.
            int _cursorIndexOfId = 0;
            int _cursorIndexOfName = 1;
            int _cursorIndexOfFinalAmounts = 4;
            ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                BestSellerPaymentMethod _item;
                _item = new BestSellerPaymentMethod();
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                // finalAmounts is a total of item quantities minus refunded quantities, read as a
                // double. A method with no refunds falls back to 0 refunded, so the value equals
                // its full total.
                _item.setFinalAmounts(_cursor.getDouble(_cursorIndexOfFinalAmounts));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    @Override
    public final SummaryTotalAndRefundData countTotalAndRefund(String cashierSerial, OffsetDateTime startTime, OffsetDateTime endTime, String paymentMethodId) {
        // Same bind layout as sumTotalAndRefund, but total counts distinct transactions and refund
        // counts fully refunded transactions. A transaction counts as refunded only when its
        // refunded quantities inside the window add up exactly to totalItem. For example, with
        // totalItem 3, refunds of 1 and 2 in range count it once, while only the 1 in range counts
        // nothing. ifnull gives 0 when no refunds match.
        SqlQuery statement = SqlQuery.acquire("select total.amount as total, refund.amount as refund from (     select count(distinct t.id) as amount     from `transaction` t     join transaction_payment_method tpm          on tpm.transactionId = t.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where          (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)         and t.paidAt >= ? and t.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)         and t.deletedAt is null ) total join (     select ifnull(sum(refundTransaction),0) as amount     from (         select CASE WHEN sum(refundedQuantity) = t.totalItem THEN 1 ELSE 0 END as refundTransaction         from refunded_transaction rt          join `transaction` t              on rt.transactionId = t.id             and t.deletedAt is null             and (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)         join transaction_payment_method tpm              on tpm.transactionId = t.id             and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)         where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)         group by rt.transactionId     ) derived_table ) refund on 1 = 1 ", 26);
        if (paymentMethodId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(paymentMethodId, 1);
        }
        if (paymentMethodId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(paymentMethodId, 2);
        }
        if (paymentMethodId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(paymentMethodId, 3);
        }
        if (cashierSerial == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(cashierSerial, 5);
        }
        String startTo = DateConverter.fromOffsetDateTime(startTime);
        if (startTo == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(startTo, 6);
        }
        String endTo = DateConverter.fromOffsetDateTime(endTime);
        if (endTo == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(endTo, 7);
        }
        String startTo2 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(startTo2, 8);
        }
        String endTo2 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(endTo2, 9);
        }
        String startTo3 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(startTo3, 10);
        }
        String endTo3 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo3 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(endTo3, 11);
        }
        String startTo4 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo4 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(startTo4, 12);
        }
        String endTo4 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo4 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(endTo4, 13);
        }
        if (cashierSerial == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(cashierSerial, 14);
        }
        if (cashierSerial == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(cashierSerial, 15);
        }
        if (paymentMethodId == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(paymentMethodId, 16);
        }
        if (paymentMethodId == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(paymentMethodId, 17);
        }
        if (paymentMethodId == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(paymentMethodId, 18);
        }
        String startTo5 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo5 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(startTo5, 19);
        }
        String endTo5 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo5 == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(endTo5, 20);
        }
        String startTo6 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo6 == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(startTo6, 21);
        }
        String endTo6 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo6 == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(endTo6, 22);
        }
        String startTo7 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo7 == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(startTo7, 23);
        }
        String endTo7 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo7 == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(endTo7, 24);
        }
        String startTo8 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo8 == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(startTo8, 25);
        }
        String endTo8 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo8 == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(endTo8, 26);
        }
        // Must run off the main thread; see the same call in sumTotalAndRefund.
        Database _db = (Database) this.database;
        _db.assertNotMainThread();
        Cursor _cursor = db.DbUtil.query(_db, statement, false);
        try {
            int _cursorIndexOfTotal = 0;
            int _cursorIndexOfRefund = 1;
            SummaryTotalAndRefundData _result = null;
            if (_cursor.moveToFirst()) {
                _result = new SummaryTotalAndRefundData();
                _result.setTotal(_cursor.getLong(_cursorIndexOfTotal));
                _result.setRefund(_cursor.getLong(_cursorIndexOfRefund));
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getMonthlyChartAxis(String cashierSerial, String paymentMethodId, String timeModifier, OffsetDateTime startTime, OffsetDateTime endTime) {
        // Only the year of the start and end is compared, so whole calendar years are included,
        // while the time-of-day window still applies. The X value is the two-digit month of paidAt
        // after the timeModifier is applied. Months with no transactions produce no row. Y is the
        // count of distinct transactions minus the fully refunded ones; for example, 5 sales in
        // "03" with 1 fully refunded gives 4. Items with canceledAt set are dropped before
        // grouping. Grouping by month and t.id leaves one row per transaction, so each contributes
        // at most once to the refund sum.
        SqlQuery statement = SqlQuery.acquire("select (count(distinct transactionId) - sum(CASE WHEN totalItem = refundAmount THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from (     select t.id as transactionId, t.totalItem, rt.amount as refundAmount, strftime('%m', paidAt, ?) as chartXAxis     from `transaction` t     left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt          where strftime('%Y', rt.createdAt) >= strftime('%Y', ?)          and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)         group by transactionId     ) rt on t.id = rt.transactionId     join transaction_item ti on t.id = ti.transactionId     join transaction_payment_method tpm ON tpm.transactionId = t.id         where CASE WHEN ? is not null THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END          and strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = ''))         and t.deletedAt is null          and ti.canceledAt is null     group by strftime('%m', paidAt, ?), t.id ) dt group by chartXAxis ", 22);
        // Slots 1 and 22 both carry timeModifier. The month in the SELECT and the month in GROUP
        // BY must come from the same modifier, or a transaction's bucket and its label could
        // differ.
        if (timeModifier == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(timeModifier, 1);
        }
        String startTo = DateConverter.fromOffsetDateTime(startTime);
        if (startTo == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(startTo, 2);
        }
        String endTo = DateConverter.fromOffsetDateTime(endTime);
        if (endTo == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(endTo, 3);
        }
        String startTo2 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(startTo2, 4);
        }
        String endTo2 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(endTo2, 5);
        }
        String startTo3 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo3 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(startTo3, 6);
        }
        String endTo3 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo3 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(endTo3, 7);
        }
        String startTo4 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo4 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(startTo4, 8);
        }
        String endTo4 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo4 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(endTo4, 9);
        }
        // Slots 10-11 apply the cashier test to the outer transactions only; the refund subquery
        // takes no cashier filter.
        if (cashierSerial == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(cashierSerial, 11);
        }
        String startTo5 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo5 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(startTo5, 12);
        }
        String endTo5 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo5 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(endTo5, 13);
        }
        String startTo6 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo6 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(startTo6, 14);
        }
        String endTo6 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo6 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(endTo6, 15);
        }
        String startTo7 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo7 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(startTo7, 16);
        }
        String endTo7 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo7 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(endTo7, 17);
        }
        String startTo8 = DateConverter.fromOffsetDateTime(startTime);
        if (startTo8 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(startTo8, 18);
        }
        String endTo8 = DateConverter.fromOffsetDateTime(endTime);
        if (endTo8 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(endTo8, 19);
        }
        // Unlike the other queries, this filter has no "? is null" branch. A specific id or an
        // empty string, meaning no method, must be given; there is no all-methods case.
        statement.bindString(paymentMethodId, 20);
        statement.bindString(paymentMethodId, 21);
        if (timeModifier == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(timeModifier, 22);
        }
        Database _db = (Database) this.database;
        _db.assertNotMainThread();
        Cursor _cursor = db.DbUtil.query(_db, statement, false);
        try {
            // Y is read as a double although the SQL computes an integer count; X is kept as the
            // month string.
            int _cursorIndexOfChartYAxis = 0;
            int _cursorIndexOfChartXAxis = 1;
            ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ChartAxis _item;
                _item = new ChartAxis();
                _item.setChartYAxis(_cursor.getDouble(_cursorIndexOfChartYAxis));
                _item.setChartXAxis(_cursor.isNull(_cursorIndexOfChartXAxis) ? null : _cursor.getString(_cursorIndexOfChartXAxis));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

}

package report;

import android.database.Cursor;

import app.db.core.Database;
import app.db.core.SqlQuery;
import app.report2.PaymentMethodReportDao;
import app.transcode.ResourceTranscoder;
import logging.Logger2;
import logging.ReportAxisSource;
import db.DbUtil;
import chart.ChartDataSource;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import events.ChangeListener;
import datasource.ReportDataSource;

/**
 * One object backs several report, chart, logging and listener interfaces. Each method casts the
 * shared database field to the type it needs.
 */
public final class PrintCancelListener implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {
    /**
     * This must hold an object of the type each called method casts it to: Database for the
     * queries, Logger2 for logError and Set for removeListener. Any other type makes that call
     * throw ClassCastException.
     */
    public Object database;

    /**
     * Returns one point per weekday that has sales. Y is the quantity sold minus the amount
     * refunded, and X is the strftime('%w') weekday, '0' for Sunday through '6'.
     */
    @Override
    public final ArrayList<ChartAxis> getWeekdayChartAxes(
            String cashierSerial,
            String paymentMethodId,
            String outlet,
            OffsetDateTime from,
            OffsetDateTime to
    ) {
        // The 22 placeholders are bound strictly in the order they appear in the text. Moving a
        // clause means renumbering every bind below it.
        SqlQuery _sql =
                SqlQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%w', paidAt, ?) ",
                        22);
        // Parameter 1 is the strftime modifier for the X value. Parameter 22 is the same modifier
        // in GROUP BY, so both must get the same value or rows would group by a different key than
        // they report.
        if (outlet == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(outlet, 1);
        }
        // Parameters 2 and 3 bound the refund creation time. Refunds are summed per transaction
        // item before the join, so each item joins at most one refund row and its quantity is not
        // counted twice.
        var fromStartDate = Util.DateConverter.format(from);
        if (fromStartDate == null) {
            _sql.bindNull(2);
        } else {
            _sql.bindString(fromStartDate, 2);
        }
        var startDate = Util.DateConverter.format(to);
        if (startDate == null) {
            _sql.bindNull(3);
        } else {
            _sql.bindString(startDate, 3);
        }
        // Parameters 4 to 9 form a time-of-day window. When the start time is before the end time,
        // it is a plain BETWEEN. Otherwise the window wraps past midnight: a 22:00 start and 02:00
        // end keeps 23:30 and 01:15 but drops 12:00.
        var fromStartDateTime = Util.DateConverter.format(from);
        if (fromStartDateTime == null) {
            _sql.bindNull(4);
        } else {
            _sql.bindString(fromStartDateTime, 4);
        }
        var startDateTime = Util.DateConverter.format(to);
        if (startDateTime == null) {
            _sql.bindNull(5);
        } else {
            _sql.bindString(startDateTime, 5);
        }
        var startTime = Util.DateConverter.format(from);
        if (startTime == null) {
            _sql.bindNull(6);
        } else {
            _sql.bindString(startTime, 6);
        }
        var endTime = Util.DateConverter.format(to);
        if (endTime == null) {
            _sql.bindNull(7);
        } else {
            _sql.bindString(endTime, 7);
        }
        var startTimes = Util.DateConverter.format(from);
        if (startTimes == null) {
            _sql.bindNull(8);
        } else {
            _sql.bindString(startTimes, 8);
        }
        var endTimes = Util.DateConverter.format(to);
        if (endTimes == null) {
            _sql.bindNull(9);
        } else {
            _sql.bindString(endTimes, 9);
        }
        // The cashier serial is bound twice because the CASE both tests it and compares against
        // it. Null means any transaction with a non-null cashier.
        if (cashierSerial == null) {
            _sql.bindNull(10);
        } else {
            _sql.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            _sql.bindNull(11);
        } else {
            _sql.bindString(cashierSerial, 11);
        }
        // Parameters 12 and 13 bound paidAt, and parameters 14 to 19 repeat the wrapping time
        // window for paidAt.
        var fromPaidAt = Util.DateConverter.format(from);
        if (fromPaidAt == null) {
            _sql.bindNull(12);
        } else {
            _sql.bindString(fromPaidAt, 12);
        }
        var toPaidAt = Util.DateConverter.format(to);
        if (toPaidAt == null) {
            _sql.bindNull(13);
        } else {
            _sql.bindString(toPaidAt, 13);
        }
        var fromStartTime = Util.DateConverter.format(from);
        if (fromStartTime == null) {
            _sql.bindNull(14);
        } else {
            _sql.bindString(fromStartTime, 14);
        }
        var toStartTime = Util.DateConverter.format(to);
        if (toStartTime == null) {
            _sql.bindNull(15);
        } else {
            _sql.bindString(toStartTime, 15);
        }
        var fromEndTime = Util.DateConverter.format(from);
        if (fromEndTime == null) {
            _sql.bindNull(16);
        } else {
            _sql.bindString(fromEndTime, 16);
        }
        var toEndtime = Util.DateConverter.format(to);
        if (toEndtime == null) {
            _sql.bindNull(17);
        } else {
            _sql.bindString(toEndtime, 17);
        }
        var startTimePaidAt = Util.DateConverter.format(from);
        if (startTimePaidAt == null) {
            _sql.bindNull(18);
        } else {
            _sql.bindString(startTimePaidAt, 18);
        }
        var endtimePaidAt = Util.DateConverter.format(to);
        if (endtimePaidAt == null) {
            _sql.bindNull(19);
        } else {
            _sql.bindString(endtimePaidAt, 19);
        }
        // The payment method id fills both sides of the OR. An empty string selects payments whose
        // method id is NULL.
        _sql.bindString(paymentMethodId, 20);
        _sql.bindString(paymentMethodId, 21);
        if (outlet == null) {
            _sql.bindNull(22);
        } else {
            _sql.bindString(outlet, 22);
        }
        // The database is opened before the query runs.
        Database _db = (Database) this.database;
        _db.open();
        Cursor _cursor = DbUtil.query(_db, _sql, false);
        try {
            // The list is presized to the row count, so an empty result gives an empty list, never
            // null.
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartAxis _item;
                _item = new ChartAxis();
                final double _tmpChartYAxis;
                _tmpChartYAxis = _cursor.getDouble(0);
                _item.setChartYAxis(_tmpChartYAxis);
                final String _tmpChartXAxis;
                // A NULL X value is kept as null rather than skipped.
                if (_cursor.isNull(1)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(1);
                }
                _item.setChartXAxis(_tmpChartXAxis);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the query are both closed on every path, including when mapping a row
            // throws.
            _cursor.close();
            _sql.close();
        }
    }

    /**
     * Returns one point per month ('01' to '12'). Y is paymentRequired minus the refunded money
     * for the same transactions.
     */
    @Override
    public final ArrayList<ChartAxis> getMonthlyChartAxes(
            String cashierSerial,
            String paymentMethodId,
            String outlet,
            OffsetDateTime from,
            OffsetDateTime to
    ) {
        // Uses the same 22-parameter layout as the weekday query, with parameter 1 and parameter
        // 22 again the matching strftime modifier. Refunds are summed per transaction first, so
        // each payment row joins at most one refund total.
        SqlQuery _sql =
                SqlQuery.acquire("SELECT (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as chartYAxis, strftime('%m', tpm.createdAt, ?) chartXAxis FROM transaction_payment_method tpm left join (  select sum(refundedMoney) as amount, transactionId  from refunded_transaction       where      strftime('%Y', createdAt) >= strftime('%Y', ?)     and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId   ) rt on rt.transactionId = tpm.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', tpm.createdAt) >= strftime('%Y', ?) AND strftime('%Y', tpm.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) GROUP BY  strftime('%m', tpm.createdAt, ?) ",
                        22);
        if (outlet == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(outlet, 1);
        }
        // The date filters compare only strftime('%Y'). A range from 2023-05-01 to 2023-06-30
        // therefore admits every 2023 row that passes the time window.
        var fromStartDate = Util.DateConverter.format(from);
        if (fromStartDate == null) {
            _sql.bindNull(2);
        } else {
            _sql.bindString(fromStartDate, 2);
        }
        var startDate = Util.DateConverter.format(to);
        if (startDate == null) {
            _sql.bindNull(3);
        } else {
            _sql.bindString(startDate, 3);
        }
        var fromStartDateTime = Util.DateConverter.format(from);
        if (fromStartDateTime == null) {
            _sql.bindNull(4);
        } else {
            _sql.bindString(fromStartDateTime, 4);
        }
        var startDateTime = Util.DateConverter.format(to);
        if (startDateTime == null) {
            _sql.bindNull(5);
        } else {
            _sql.bindString(startDateTime, 5);
        }
        // Parameters 4 to 9 are the refund time-of-day window. Parameters 14 to 19 are the same
        // window applied to tpm.createdAt.
        var startTime = Util.DateConverter.format(from);
        if (startTime == null) {
            _sql.bindNull(6);
        } else {
            _sql.bindString(startTime, 6);
        }
        var endTime = Util.DateConverter.format(to);
        if (endTime == null) {
            _sql.bindNull(7);
        } else {
            _sql.bindString(endTime, 7);
        }
        var starttimePaidAt = Util.DateConverter.format(from);
        if (starttimePaidAt == null) {
            _sql.bindNull(8);
        } else {
            _sql.bindString(starttimePaidAt, 8);
        }
        var endtimePaidat = Util.DateConverter.format(to);
        if (endtimePaidat == null) {
            _sql.bindNull(9);
        } else {
            _sql.bindString(endtimePaidat, 9);
        }

        // Null cashier serial means any non-null cashier, as in the weekday query.
        if (cashierSerial == null) {
            _sql.bindNull(10);
        } else {
            _sql.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            _sql.bindNull(11);
        } else {
            _sql.bindString(cashierSerial, 11);
        }
        var fromPaidAt = Util.DateConverter.format(from);
        if (fromPaidAt == null) {
            _sql.bindNull(12);
        } else {
            _sql.bindString(fromPaidAt, 12);
        }
        var toPaidAt = Util.DateConverter.format(to);
        if (toPaidAt == null) {
            _sql.bindNull(13);
        } else {
            _sql.bindString(toPaidAt, 13);
        }
        var fromStartTime = Util.DateConverter.format(from);
        if (fromStartTime == null) {
            _sql.bindNull(14);
        } else {
            _sql.bindString(fromStartTime, 14);
        }
        var toStartTime = Util.DateConverter.format(to);
        if (toStartTime == null) {
            _sql.bindNull(15);
        } else {
            _sql.bindString(toStartTime, 15);
        }
        var fromEndTime = Util.DateConverter.format(from);
        if (fromEndTime == null) {
            _sql.bindNull(16);
        } else {
            _sql.bindString(fromEndTime, 16);
        }
        var toEndtime = Util.DateConverter.format(to);
        if (toEndtime == null) {
            _sql.bindNull(17);
        } else {
            _sql.bindString(toEndtime, 17);
        }
        var startTimePaidAt = Util.DateConverter.format(from);
        if (startTimePaidAt == null) {
            _sql.bindNull(18);
        } else {
            _sql.bindString(startTimePaidAt, 18);
        }
        var endtimePaidAt = Util.DateConverter.format(to);
        if (endtimePaidAt == null) {
            _sql.bindNull(19);
        } else {
            _sql.bindString(endtimePaidAt, 19);
        }
        // An empty payment method id selects rows with a NULL method id.
        _sql.bindString(paymentMethodId, 20);
        _sql.bindString(paymentMethodId, 21);
        if (outlet == null) {
            _sql.bindNull(22);
        } else {
            _sql.bindString(outlet, 22);
        }
        Database _db = (Database) this.database;
        _db.open();
        Cursor _cursor = DbUtil.query(_db, _sql, false);
        try {
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartAxis _item;
                _item = new ChartAxis();
                final double _tmpChartYAxis;
                _tmpChartYAxis = _cursor.getDouble(0);
                _item.setChartYAxis(_tmpChartYAxis);
                final String _tmpChartXAxis;
                if (_cursor.isNull(1)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(1);
                }

                _item.setChartXAxis(_tmpChartXAxis);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.close();
        }
    }

    /**
     * Forwards every argument unchanged to the Logger2 held in the database field.
     */
    @Override
    public final void logError(String tag, int level, Throwable throwable, byte[] metadata, Map<String, Object> meta) {
        ((Logger2) database).log(tag, level, throwable, metadata, meta);
    }

    /**
     * Returns one page of at most 30 payment methods with their amount after refunds, ordered by
     * sortType.
     */
    @Override
    public final ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods(
            String cashierSerial,
            int sortType,
            OffsetDateTime from,
            OffsetDateTime to,
            int offset
    ) {
        // The refund totals and the payment rows are both filtered by year only. Because of the
        // LEFT JOIN, payments with no matching payment_method row group together under a null id
        // and name.
        SqlQuery _sql =
                SqlQuery.acquire("SELECT pm.id id, pm.name, sum(tpm.paymentRequired) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM transaction_payment_method tpm  left join (  \tselect sum(refundedMoney) as amount, transactionId  \tfrom refunded_transaction        where   \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?)  \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)        group by transactionId    ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', tpm.createdAt) >= strftime('%Y', ?) AND strftime('%Y', tpm.createdAt) <= strftime('%Y', ?) GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?",
                        12);
        // Parameters 1 and 2 bound the refund year. Parameters 5 and 6 bound the payment year.
        var dateBegin = Util.DateConverter.format(from);
        if (dateBegin == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(dateBegin, 1);
        }
        var dateEnd = Util.DateConverter.format(to);
        if (dateEnd == null) {
            _sql.bindNull(2);
        } else {
            _sql.bindString(dateEnd, 2);
        }
        // Null cashier serial means any non-null cashier.
        if (cashierSerial == null) {
            _sql.bindNull(3);
        } else {
            _sql.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            _sql.bindNull(4);
        } else {
            _sql.bindString(cashierSerial, 4);
        }
        var dateBeginAt = Util.DateConverter.format(from);
        if (dateBeginAt == null) {
            _sql.bindNull(5);
        } else {
            _sql.bindString(dateBeginAt, 5);
        }
        var dateEndAt = Util.DateConverter.format(to);
        if (dateEndAt == null) {
            _sql.bindNull(6);
        } else {
            _sql.bindString(dateEndAt, 6);
        }
        // The same sortType fills all four ORDER BY CASE tests. 1 sorts by final amount
        // descending, 2 by final amount ascending, 3 by name ascending and 4 by name descending.
        // Any other value matches no CASE, which leaves the order unspecified.
        final long _tmpMtd;
        _tmpMtd = sortType;
        _sql.bindLong(7, _tmpMtd);
        _sql.bindLong(8, _tmpMtd);
        _sql.bindLong(9, _tmpMtd);
        _sql.bindLong(10, _tmpMtd);
        // page size
        _sql.bindLong(11, 30);
        // This is a row offset, not a page number. With 30 rows per page, the third page needs
        // offset 60.
        _sql.bindLong(12, offset);
        Database _db = (Database) this.database;
        _db.open();
        Cursor _cursor = DbUtil.query(_db, _sql, false);
        try {
            final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BestSellerPaymentMethod _item;
                _item = new BestSellerPaymentMethod();
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(1);
                }
                _item.setName(_tmpName);
                // Only columns 0, 1 and 4 are copied, so finalAmounts must stay fifth in the
                // select list.
                final double _tmpFinalAmounts;
                _tmpFinalAmounts = _cursor.getDouble(4);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.close();
        }
    }

    /**
     * Synchronized on this object. It removes the listener from the Set held in the database
     * field.
     */
    public final synchronized void removeListener(ChangeListener listener) {
        ((Set) database).remove(listener);
    }

    /**
     * Counts transactions in the range that are not yet calculated, together with transactions
     * that have refunds not yet calculated in the same range. Each transaction is counted once.
     */
    @Override
    public final int countTransactions2(
            String cashierSerial,
            String paymentMethodId,
            OffsetDateTime from,
            OffsetDateTime to
    ) {
        // Two LEFT JOINs combined by UNION give full-outer-join behaviour. UNION matches columns
        // by position, so tId from the second branch lands in the transactionId column, and the
        // outer GROUP BY counts each transaction once whether it was reached through its payment,
        // its refund or both. A NULL hasBeenCalculated fails != 1 and is excluded.
        SqlQuery _sql =
                SqlQuery.acquire("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total         left join (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where rt.createdAt >= ? and rt.createdAt <= ?                 and rt.hasBeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where rt.createdAt >= ? and rt.createdAt <= ?                 and rt.hasBeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total  on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable",
                        28);
        // Each payment method filter takes three values. A null id matches any method, an empty
        // string matches a NULL method, and any other value must match exactly.
        var paymentMethodIds = paymentMethodId;
        if (paymentMethodId == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(paymentMethodId, 1);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(2);
        } else {
            _sql.bindString(paymentMethodIds, 2);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(3);
        } else {
            _sql.bindString(paymentMethodIds, 3);
        }
        // Parameters 4 and 5 are the cashier test for the first transaction set. Null means any
        // non-null cashier.
        var cashierSerials = cashierSerial;
        if (cashierSerial == null) {
            _sql.bindNull(4);
        } else {
            _sql.bindString(cashierSerial, 4);
        }
        if (cashierSerials == null) {
            _sql.bindNull(5);
        } else {
            _sql.bindString(cashierSerials, 5);
        }
        // Parameters 6 and 7 bound paidAt for the first transaction set.
        var dateBegin = Util.DateConverter.format(from);
        if (dateBegin == null) {
            _sql.bindNull(6);
        } else {
            _sql.bindString(dateBegin, 6);
        }
        var dateEnd = Util.DateConverter.format(to);
        if (dateEnd == null) {
            _sql.bindNull(7);
        } else {
            _sql.bindString(dateEnd, 7);
        }
        // Parameters 8 to 14 filter the refunds joined to the first branch: cashier, then payment
        // method, then refund creation time.
        if (cashierSerial == null) {
            _sql.bindNull(8);
        } else {
            _sql.bindString(cashierSerial, 8);
        }
        if (cashierSerials == null) {
            _sql.bindNull(9);
        } else {
            _sql.bindString(cashierSerials, 9);
        }
        if (paymentMethodId == null) {
            _sql.bindNull(10);
        } else {
            _sql.bindString(paymentMethodId, 10);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(11);
        } else {
            _sql.bindString(paymentMethodIds, 11);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(12);
        } else {
            _sql.bindString(paymentMethodIds, 12);
        }
        var refundBegin = Util.DateConverter.format(from);
        if (refundBegin == null) {
            _sql.bindNull(13);
        } else {
            _sql.bindString(refundBegin, 13);
        }
        var refundEnd = Util.DateConverter.format(to);
        if (refundEnd == null) {
            _sql.bindNull(14);
        } else {
            _sql.bindString(refundEnd, 14);
        }
        // Parameters 15 to 21 repeat the refund filters for the second branch. Parameters 22 to 28
        // repeat the transaction filters it joins to.
        if (cashierSerial == null) {
            _sql.bindNull(15);
        } else {
            _sql.bindString(cashierSerial, 15);
        }
        if (cashierSerials == null) {
            _sql.bindNull(16);
        } else {
            _sql.bindString(cashierSerials, 16);
        }
        if (paymentMethodId == null) {
            _sql.bindNull(17);
        } else {
            _sql.bindString(paymentMethodId, 17);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(18);
        } else {
            _sql.bindString(paymentMethodIds, 18);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(19);
        } else {
            _sql.bindString(paymentMethodIds, 19);
        }
        var unionRefundBegin = Util.DateConverter.format(from);
        if (unionRefundBegin == null) {
            _sql.bindNull(20);
        } else {
            _sql.bindString(unionRefundBegin, 20);
        }
        var unionRefundEnd = Util.DateConverter.format(to);
        if (unionRefundEnd == null) {
            _sql.bindNull(21);
        } else {
            _sql.bindString(unionRefundEnd, 21);
        }
        if (paymentMethodId == null) {
            _sql.bindNull(22);
        } else {
            _sql.bindString(paymentMethodId, 22);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(23);
        } else {
            _sql.bindString(paymentMethodIds, 23);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(24);
        } else {
            _sql.bindString(paymentMethodIds, 24);
        }
        if (cashierSerial == null) {
            _sql.bindNull(25);
        } else {
            _sql.bindString(cashierSerial, 25);
        }
        if (cashierSerials == null) {
            _sql.bindNull(26);
        } else {
            _sql.bindString(cashierSerials, 26);
        }
        var unionPaidBegin = Util.DateConverter.format(from);
        if (unionPaidBegin == null) {
            _sql.bindNull(27);
        } else {
            _sql.bindString(unionPaidBegin, 27);
        }
        var unionPaidEnd = Util.DateConverter.format(to);
        if (unionPaidEnd == null) {
            _sql.bindNull(28);
        } else {
            _sql.bindString(unionPaidEnd, 28);
        }
        Database _db = (Database) this.database;
        _db.open();
        Cursor _cursor = DbUtil.query(_db, _sql, false);
        try {
            final int _result;
            // The count is 0 if no row comes back.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.close();
        }
    }
}

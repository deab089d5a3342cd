package app.report;

import android.database.Cursor;

import Util.DateConverter;
import app.axis.ReportAxisSource;
import app.chart.ChartDataSource;
import app.db.core.Database;
import app.db.core.SqlQuery;
import app.dbutil.DbUtil;
import app.report2.PaymentMethodReportDao;
import app.reportsource.ReportDataSource;
import app.transcode.ResourceTranscoder;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Reads the report tables for the chart, detail and payment-method screens. Every query binds its
 * placeholders by index in the order the `?` marks appear in the SQL text. Adding or moving a `?`
 * shifts every later index and the count passed to `acquire`.
 */
public final class ReportRepository implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {

    /**
     * Held as Object and cast to Database at each query, so it must hold a Database before any
     * method runs, or the cast throws ClassCastException.
     */
    public Object database;

    /**
     * Net takings (payments minus refunds) grouped by local weekday. Only weekdays that have rows
     * come back, so the list has 0 to 7 entries and missing days are not filled with zero.
     */
    @Override
    public final ArrayList<ChartAxis> getWeekdayChart(String cashierSerial, String paymentMethodId, String timeZone, OffsetDateTime dateFilterStart, OffsetDateTime dateFilterEnd) {
        // The time-of-day test keeps `between` (inclusive) when the start's time is earlier than
        // the end's. Otherwise the window wraps midnight: start 22:00 and end 02:00 keep times
        // after 22:00 or before 02:00, with both ends exclusive. Equal times also take the wrapped
        // branch and keep every row except that exact instant. Refunds are filtered by their own
        // createdAt, not by the payment's.
        final String _sql = "SELECT (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as chartYAxis, strftime('%w', tpm.createdAt, ?) chartXAxis FROM transaction_payment_method tpm  left join (   select sum(refundedMoney) as amount, transactionId   from refunded_transaction        where       createdAt >= ? and createdAt <= ?          and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId    ) rt on rt.transactionId = tpm.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND tpm.createdAt >= ? AND tpm.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) GROUP BY  strftime('%w', tpm.createdAt, ?) ";
        // 22 is the number of `?` marks in the SQL above.
        final SqlQuery _statement = SqlQuery.acquire(_sql, 22);
        // The zone is used as a strftime modifier, so it must be a form SQLite accepts. A NULL
        // modifier makes strftime return NULL, which puts every row into one group with a null X
        // value.
        if (timeZone == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(timeZone, 1);
        }
        // Placeholders 2 and 3 are the refund date range. Start always goes to the even index and
        // end to the odd one through 19.
        String _tmpStartLocalTime2 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime2 == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(_tmpStartLocalTime2, 2);
        }
        String _tmpStartLocalTime3 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime3 == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(_tmpStartLocalTime3, 3);
        }
        // Placeholders 4 to 9 are the six time-of-day operands of the refund CASE, in order: the
        // comparison pair, the `between` pair, then the wrapped pair.
        String _tmpStartLocalTime4 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime4 == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(_tmpStartLocalTime4, 4);
        }
        String _tmpStartLocalTime5 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime5 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(_tmpStartLocalTime5, 5);
        }
        String _tmpStartLocalTime6 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime6 == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(_tmpStartLocalTime6, 6);
        }
        String _tmpStartLocalTime7 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime7 == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(_tmpStartLocalTime7, 7);
        }
        String _tmpStartLocalTime8 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime8 == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(_tmpStartLocalTime8, 8);
        }
        String _tmpStartLocalTime9 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime9 == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindString(_tmpStartLocalTime9, 9);
        }
        // The same serial fills both the NULL test and the comparison. NULL means any row with a
        // non-null cashierSerial.
        if (cashierSerial == null) {
            _statement.bindNull(10);
        } else {
            _statement.bindString(cashierSerial, 10);
        }
        if (cashierSerial == null) {
            _statement.bindNull(11);
        } else {
            _statement.bindString(cashierSerial, 11);
        }
        // Placeholders 12 to 19 repeat the range and time window for the payment rows themselves.
        String _tmpStartLocalTime10 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime10 == null) {
            _statement.bindNull(12);
        } else {
            _statement.bindString(_tmpStartLocalTime10, 12);
        }
        String _tmpStartLocalTime11 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime11 == null) {
            _statement.bindNull(13);
        } else {
            _statement.bindString(_tmpStartLocalTime11, 13);
        }
        String _tmpStartLocalTime12 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime12 == null) {
            _statement.bindNull(14);
        } else {
            _statement.bindString(_tmpStartLocalTime12, 14);
        }
        String _tmpStartLocalTime13 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime13 == null) {
            _statement.bindNull(15);
        } else {
            _statement.bindString(_tmpStartLocalTime13, 15);
        }
        String _tmpStartLocalTime14 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime14 == null) {
            _statement.bindNull(16);
        } else {
            _statement.bindString(_tmpStartLocalTime14, 16);
        }
        String _tmpStartLocalTime15 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime15 == null) {
            _statement.bindNull(17);
        } else {
            _statement.bindString(_tmpStartLocalTime15, 17);
        }
        String _tmpStartLocalTime16 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime16 == null) {
            _statement.bindNull(18);
        } else {
            _statement.bindString(_tmpStartLocalTime16, 18);
        }
        String _tmpStartLocalTime17 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime17 == null) {
            _statement.bindNull(19);
        } else {
            _statement.bindString(_tmpStartLocalTime17, 19);
        }
        // Bound without a null check. An empty string selects payments whose method id is NULL (or
        // empty), because `? = ''` then holds.
        _statement.bindString(paymentMethodId, 20);
        _statement.bindString(paymentMethodId, 21);
        // Must be the same zone as placeholder 1, or the GROUP BY buckets would not line up with
        // the X labels.
        if (timeZone == null) {
            _statement.bindNull(22);
        } else {
            _statement.bindString(timeZone, 22);
        }
        // Runs synchronously on the calling thread. The cursor and statement are always freed in
        // the finally block, including when mapping throws.
        final Database db = (Database) this.database;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(db, _statement, false);
        try {
            // Fixed indices follow the SELECT order: Y is column 0 and X is column 1.
            final int _cursorIndexOfChartYAxis = 0;
            final int _cursorIndexOfChartXAxis = 1;
            final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChartAxis _item;
                _item = new ChartAxis();
                final double _tmpChartYAxis;
                // Read without a null check because both sums are wrapped in ifnull, so the
                // difference is never NULL.
                _tmpChartYAxis = _cursor.getDouble(_cursorIndexOfChartYAxis);
                _item.setChartYAxis(_tmpChartYAxis);
                final String _tmpChartXAxis;
                // X is a weekday digit from '0' (Sunday) to '6', or null when the zone is NULL.
                if (_cursor.isNull(_cursorIndexOfChartXAxis)) {
                    _tmpChartXAxis = null;
                } else {
                    _tmpChartXAxis = _cursor.getString(_cursorIndexOfChartXAxis);
                }
                _item.setChartXAxis(_tmpChartXAxis);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * One row per transaction containing the item, newest paid first, 30 rows per page. Only
     * transactions and refunds with hasBeenCalculated = 1 count.
     */
    @Override
    public final ArrayList<DetailItem> getProductProfitDetails(int startOffset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime dateFilterStart, OffsetDateTime dateFilterEnd) {
        // Dates compare by year-month only. A start on the 15th and an end on the 2nd of a later
        // month include both months in full. When productId is NULL, items match by name among
        // those with no productId. A NULL name matches nothing, because `ti.name = NULL` is never
        // true.
        final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalProfit),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionItemId    from refunded_transaction_item    where     strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)    and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)    and hasBeenCalculated = 1    group by transactionItemId ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END and t.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        // 15 placeholders: 2 refund dates, 2 cashier, 2 paid dates, 3 method, 2 product, 2 name,
        // limit, offset.
        final SqlQuery _statement = SqlQuery.acquire(_sql, 15);
        String _tmpStartLocalTime1 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime1 == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(_tmpStartLocalTime1, 1);
        }
        String _tmpStartLocalTime2 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime2 == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(_tmpStartLocalTime2, 2);
        }
        if (cashierSerial == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(cashierSerial, 4);
        }
        String _tmpStartLocalTime3 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime3 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(_tmpStartLocalTime3, 5);
        }
        String _tmpStartLocalTime4 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime4 == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(_tmpStartLocalTime4, 6);
        }
        // A NULL method id drops the filter through `? is null`. An empty string selects payments
        // with no method id.
        if (paymentMethodId == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(paymentMethodId, 8);
        }
        if (paymentMethodId == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindString(paymentMethodId, 9);
        }
        if (productId == null) {
            _statement.bindNull(10);
        } else {
            _statement.bindString(productId, 10);
        }
        if (productId == null) {
            _statement.bindNull(11);
        } else {
            _statement.bindString(productId, 11);
        }
        if (name == null) {
            _statement.bindNull(12);
        } else {
            _statement.bindString(name, 12);
        }
        if (name == null) {
            _statement.bindNull(13);
        } else {
            _statement.bindString(name, 13);
        }
        // page size
        _statement.bindLong(14, 30);
        // A row offset, not a page number. The next page starts at startOffset + 30.
        _statement.bindLong(15, startOffset);
        final Database db = (Database) this.database;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(db, _statement, false);
        try {
            // Only columns 0, 1, 2 and 5 are mapped. amounts and refundedAmounts (3 and 4) are
            // selected but unread, so reordering the SELECT breaks these indices.
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            final int _cursorIndexOfPaidAt = 2;
            // finalAmounts comes from ifnull sums, so the null branch below never fires for it.
            final int _cursorIndexOfFinalAmounts = 5;
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final OffsetDateTime _tmpPaidAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPaidAt);
                }
                _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp);
                _item.setPaidAt(_tmpPaidAt);
                final Double _tmpFinalAmounts;
                if (_cursor.isNull(_cursorIndexOfFinalAmounts)) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same shape and paging as the profit details, but it sums item quantities. Neither
     * transactions nor refunds are filtered by hasBeenCalculated here.
     */
    @Override
    public final ArrayList<DetailItem> getProductQuantityDetails(int startOffset, String productId, String name, String cashierSerial, String paymentMethodId, OffsetDateTime dateFilterStart, OffsetDateTime dateFilterEnd) {
        // Dates compare by year only, so the whole calendar years of start and end are included.
        // Refunds subtract their `amount` column. `amounts` has no ifnull, but it is not read.
        final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 15);
        String _tmpStartLocalTime1 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime1 == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(_tmpStartLocalTime1, 1);
        }
        String _tmpStartLocalTime2 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime2 == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(_tmpStartLocalTime2, 2);
        }
        if (cashierSerial == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(cashierSerial, 4);
        }
        String _tmpStartLocalTime3 = DateConverter.fromOffsetDateTime(dateFilterStart);
        if (_tmpStartLocalTime3 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(_tmpStartLocalTime3, 5);
        }
        String _tmpStartLocalTime4 = DateConverter.fromOffsetDateTime(dateFilterEnd);
        if (_tmpStartLocalTime4 == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(_tmpStartLocalTime4, 6);
        }
        if (paymentMethodId == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindString(paymentMethodId, 7);
        }
        if (paymentMethodId == null) {
            _statement.bindNull(8);
        } else {
            _statement.bindString(paymentMethodId, 8);
        }
        if (paymentMethodId == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindString(paymentMethodId, 9);
        }
        if (productId == null) {
            _statement.bindNull(10);
        } else {
            _statement.bindString(productId, 10);
        }
        if (productId == null) {
            _statement.bindNull(11);
        } else {
            _statement.bindString(productId, 11);
        }
        if (name == null) {
            _statement.bindNull(12);
        } else {
            _statement.bindString(name, 12);
        }
        if (name == null) {
            _statement.bindNull(13);
        } else {
            _statement.bindString(name, 13);
        }
        // page size
        _statement.bindLong(14, 30);
        // A row offset paired with the fixed page size of 30 above.
        _statement.bindLong(15, startOffset);
        final Database db = (Database) this.database;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(db, _statement, false);
        try {
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            final int _cursorIndexOfPaidAt = 2;
            final int _cursorIndexOfFinalAmounts = 5;
            final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DetailItem _item;
                _item = new DetailItem();
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpTransactionNumber;
                if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
                    _tmpTransactionNumber = null;
                } else {
                    _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
                }
                _item.setTransactionNumber(_tmpTransactionNumber);
                final OffsetDateTime _tmpPaidAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPaidAt);
                }
                _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp);
                _item.setPaidAt(_tmpPaidAt);
                final Double _tmpFinalAmounts;
                if (_cursor.isNull(_cursorIndexOfFinalAmounts)) {
                    _tmpFinalAmounts = null;
                } else {
                    _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
                }
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

package app.report;

import android.database.Cursor;

import Util.DateConverter;
import axis.ReportAxisSource;
import chart.ChartDataSource;
import app.db.core.Database;
import app.db.core.SqlQuery;
import dbutil.DbUtil;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import app.report2.PaymentMethodReportDao;
import source.ReportDataSource;
import app.transcode.ResourceTranscoder;

// Report queries: chart and detail lists filtered by cashier serial, a time range
// (date and time of day) and either a strftime modifier or a payment method.
public final class ReportRepository implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {

  /**
   * This is cast to Database on every query, so any other value fails with ClassCastException at
   * the first call.
   */
  public Object database;

  @Override
  public ArrayList<ChartAxis> getDailyChartData(String cashierSerial, String timeZone, OffsetDateTime startUtc,
      OffsetDateTime endUtc) {
    StringBuilder _sb = new StringBuilder();
    // SQLite date functions return NULL when a modifier is NULL, so a null timeZone gives a null
    // chartXAxis and puts every row in one group. Only the day of month is kept, so the same day
    // number in two months of the range lands in one bar. The month range filter below reads
    // paidAt without this modifier.
    _sb.append("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM transaction_item ti ");
    _sb.append("left join (  ");
    _sb.append("select sum(amount) as amount, transactionItemId  ");
    _sb.append("from refunded_transaction_item       ");
    // These comparisons use year and month only, so the range covers the whole calendar months of
    // start and end. A start in the middle of a month still counts from that month's first day,
    // and an end mid-month runs to that month's last day. Time of day is filtered separately on
    // the next line.
    _sb.append("where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)");
    // This CASE lets the time-of-day window wrap past midnight. When the start time is earlier
    // than the end time, the match is an inclusive between. Otherwise it is start < t OR t < end
    // with both ends exclusive, so a 22:00 to 02:00 window keeps 23:30 and 01:00 but not 22:00
    // itself. Equal start and end times fall into the second branch and keep every time except
    // that exact one.
    _sb.append("         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)");
    // Refunds are summed per transactionItemId before the join, so each item row meets at most one
    // refund row and item quantities are not counted twice. Only refunds created inside the same
    // months and time window are subtracted.
    _sb.append("       group by transactionItemId   ) rti on rti.transactionItemId = ti.id ");
    _sb.append("JOIN `transaction` t ON t.id = ti.transactionId  ");
    _sb.append("where t.deletedAt IS NULL  ");
    _sb.append("AND ti.deletedAt IS NULL ");
    _sb.append("AND ti.canceledAt IS NULL ");
    _sb.append("AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)");
    // A null cashierSerial is not a wildcard here: it keeps only transactions whose cashierSerial
    // is not null. The serial is bound twice (params 18 and 19) because it appears once in the
    // test and once in the comparison.
    _sb.append("         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%d', paidAt, ?) ");
    final String _sql = _sb.toString();
    // The count 20 must equal the number of ? placeholders. Binding order: 1 is the select
    // modifier, 2-3 the refund month range, 4-9 the refund time window as start/end pairs, 10-11
    // the paid month range, 12-17 the paid time window, 18-19 the cashier and 20 the group-by
    // modifier. Reordering the SQL means renumbering these binds.
    final SqlQuery _stmt = SqlQuery.acquire(_sql, 20);
    int _argIndex = 1;
    if (timeZone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(timeZone,_argIndex);
    }
    _argIndex = 2;
    // When a conversion yields null, NULL is bound. Every range and window comparison against NULL
    // is then not true, so no rows match and an empty list is returned.
    final String _tmp = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp,_argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_1,_argIndex);
    }
    _argIndex = 4;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_2,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_3,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_4,_argIndex);
    }
    _argIndex = 7;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_5,_argIndex);
    }
    _argIndex = 8;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_6,_argIndex);
    }
    _argIndex = 9;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_7,_argIndex);
    }
    _argIndex = 10;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_8,_argIndex);
    }
    _argIndex = 11;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_9,_argIndex);
    }
    _argIndex = 12;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_10 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_10,_argIndex);
    }
    _argIndex = 13;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_11 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_11,_argIndex);
    }
    _argIndex = 14;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_12 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_12,_argIndex);
    }
    _argIndex = 15;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_13 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_13,_argIndex);
    }
    _argIndex = 16;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_14 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_14,_argIndex);
    }
    _argIndex = 17;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_15 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_15,_argIndex);
    }
    _argIndex = 18;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 19;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 20;
    // This must be the same value as param 1, so the GROUP BY key equals the selected chartXAxis
    // label.
    if (timeZone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(timeZone,_argIndex);
    }

    final Database _db = (Database) this.database;
    _db.assertQueryAllowed();
    final Cursor _cursor = DbUtil.query(_db,_stmt,false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        // Both sums are wrapped in ifnull, so the y value is never NULL and is read without an
        // isNull check. The x label can be NULL when the modifier is null.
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
      _stmt.release();
    }
  }

  @Override
  public ArrayList<DetailItem> getPaymentAmountDetails(String paymentMethodId, String cashierSerial,
      OffsetDateTime startUtc, OffsetDateTime endUtc, int offset) {
    StringBuilder _sb = new StringBuilder();
    // The time column is tpm.createdAt aliased as paidAt, and filtering and ordering also use
    // tpm.createdAt rather than t.paidAt. Only columns 0, 1, 2 and 5 are read below. amounts and
    // refundedAmounts are computed but not mapped, so changing the select order breaks the cursor
    // indexes.
    _sb.append("SELECT  pm.name, t.transactionNumber, tpm.createdAt paidAt, sum(tpm.paymentRequired) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t ");
    _sb.append("left join ( \t");
    _sb.append("select sum(refundedMoney) as amount, transactionId \t");
    _sb.append("from refunded_transaction       where  \t\t");
    // The refund range applies to the refund's own createdAt. Refunds made outside the range are
    // not subtracted, even for payments inside it.
    _sb.append("createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId   ) rt on rt.transactionId = t.id ");
    _sb.append("JOIN transaction_payment_method tpm ON tpm.transactionId = t.id ");
    _sb.append("LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id ");
    // A null paymentMethodId keeps only payment rows whose paymentMethodId IS NULL. It does not
    // match all methods, unlike the cashier test before it, where null widens the filter.
    _sb.append("where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND tpm.createdAt >= ? AND tpm.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY tpm.createdAt DESC limit ? offset ?");
    final String _sql = _sb.toString();
    // 22 parameters: 1-2 the refund range, 3-8 the refund time window, 9-10 the cashier, 11-12 the
    // payment range, 13-18 the payment time window, 19-20 the payment method, 21 the page size and
    // 22 the offset.
    final SqlQuery _stmt = SqlQuery.acquire(_sql, 22);
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp,_argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_1,_argIndex);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_2,_argIndex);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_3,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_4,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_5,_argIndex);
    }
    _argIndex = 7;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_6,_argIndex);
    }
    _argIndex = 8;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_7,_argIndex);
    }
    _argIndex = 9;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 11;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_8,_argIndex);
    }
    _argIndex = 12;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_9,_argIndex);
    }
    _argIndex = 13;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_10 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_10,_argIndex);
    }
    _argIndex = 14;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_11 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_11,_argIndex);
    }
    _argIndex = 15;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_12 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_12,_argIndex);
    }
    _argIndex = 16;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_13 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_13,_argIndex);
    }
    _argIndex = 17;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_14 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_14,_argIndex);
    }
    _argIndex = 18;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_15 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_15,_argIndex);
    }
    _argIndex = 19;
    if (paymentMethodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(paymentMethodId,_argIndex);
    }
    _argIndex = 20;
    if (paymentMethodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(paymentMethodId,_argIndex);
    }
    // page size of 30 rows
    _argIndex = 21;
    _stmt.bindLong(_argIndex, 30);
    _argIndex = 22;
    // offset counts rows, not pages. With a page size of 30, the third page starts at offset 60. A
    // negative offset is passed to SQLite unchanged.
    _stmt.bindLong(_argIndex, offset);

    final Database _db = (Database) this.database;
    _db.assertQueryAllowed();
    final Cursor _cursor = DbUtil.query(_db,_stmt,false);
    try {
      final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailItem _item;
        _item = new DetailItem();
        final String _tmpName;
        if (_cursor.isNull(0)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(0);
        }
        _item.setName(_tmpName);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(1)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(1);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final OffsetDateTime _tmpPaidAt;
        _tmpPaidAt = DateConverter.toOffsetDateTime(_cursor.isNull(2) ? null : _cursor.getString(2));
        _item.setPaidAt(_tmpPaidAt);
        final Double _tmpFinalAmounts;
        if (_cursor.isNull(5)) {
          _tmpFinalAmounts = null;
        } else {
          // Column 5 is finalAmounts. Both of its sums are wrapped in ifnull, so it holds a number
          // whenever a row is returned.
          _tmpFinalAmounts = _cursor.getDouble(5);
        }
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public ArrayList<ChartAxis> getWeekdayProfitChartData(String cashierSerial, String timeZone,
      OffsetDateTime startUtc, OffsetDateTime endUtc) {
    StringBuilder _sb = new StringBuilder();
    // '%w' yields "0" to "6" with Sunday as "0". All weeks of the range therefore fold into at
    // most seven groups. A null timeZone gives a null label, as in the daily chart.
    _sb.append("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t ");
    _sb.append("JOIN transaction_item ti ON t.id = ti.transactionId ");
    _sb.append("left join (  ");
    _sb.append("select sum(refundedProfit) as amount, transactionItemId  ");
    _sb.append("from refunded_transaction_item       ");
    // Unlike the daily chart, the range here compares full timestamps as text. It therefore relies
    // on fromOffsetDateTime producing strings that sort in time order and share the stored
    // createdAt and paidAt format. Only refunds and transactions with hasBeenCalculated = 1 count,
    // and refundedProfit is subtracted from ti.totalProfit.
    _sb.append("where      createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id ");
    _sb.append("WHERE t.deletedAt IS NULL  ");
    _sb.append("AND ti.canceledAt IS NULL ");
    _sb.append("AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  and t.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ");
    final String _sql = _sb.toString();
    // The parameter layout is the same as in the daily chart, but params 2-3 and 10-11 are full
    // timestamp bounds rather than month bounds.
    final SqlQuery _stmt = SqlQuery.acquire(_sql, 20);
    int _argIndex = 1;
    if (timeZone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(timeZone,_argIndex);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp,_argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_1,_argIndex);
    }
    _argIndex = 4;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_2,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_3,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_4,_argIndex);
    }
    _argIndex = 7;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_5,_argIndex);
    }
    _argIndex = 8;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_6,_argIndex);
    }
    _argIndex = 9;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_7,_argIndex);
    }
    _argIndex = 10;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_8,_argIndex);
    }
    _argIndex = 11;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_9,_argIndex);
    }
    _argIndex = 12;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_10 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_10,_argIndex);
    }
    _argIndex = 13;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_11 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_11,_argIndex);
    }
    _argIndex = 14;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_12 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_12,_argIndex);
    }
    _argIndex = 15;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_13 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_13,_argIndex);
    }
    _argIndex = 16;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_14 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_14,_argIndex);
    }
    _argIndex = 17;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_15 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_15,_argIndex);
    }
    _argIndex = 18;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 19;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 20;
    if (timeZone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(timeZone,_argIndex);
    }

    final Database _db = (Database) this.database;
    _db.assertQueryAllowed();
    final Cursor _cursor = DbUtil.query(_db,_stmt,false);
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
      _stmt.release();
    }
  }

  @Override
  public ArrayList<DetailItem> getTransactionDetails(String paymentMethodId, String cashierSerial,
      OffsetDateTime startUtc, OffsetDateTime endUtc, int offset) {
    StringBuilder _sb = new StringBuilder();
    // Quantities come from t.totalItem minus the summed refundedQuantity. Unlike the payment
    // details, the payment range and the ordering follow the transaction's paidAt.
    _sb.append("SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalItem) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t ");
    _sb.append("left join ( \t");
    _sb.append("select sum(refundedQuantity) as amount, transactionId \t");
    _sb.append("from refunded_transaction       where  \t\t");
    _sb.append("createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId   ) rt on rt.transactionId = t.id ");
    _sb.append("JOIN transaction_payment_method tpm ON tpm.transactionId = t.id ");
    _sb.append("LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id ");
    _sb.append("where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?");
    final String _sql = _sb.toString();
    // The parameter layout matches the payment details, with params 11-18 bounding paidAt instead
    // of the payment creation time.
    final SqlQuery _stmt = SqlQuery.acquire(_sql, 22);
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp,_argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_1,_argIndex);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_2,_argIndex);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_3,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_4,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_5,_argIndex);
    }
    _argIndex = 7;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_6,_argIndex);
    }
    _argIndex = 8;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_7,_argIndex);
    }
    _argIndex = 9;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(cashierSerial,_argIndex);
    }
    _argIndex = 11;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_8,_argIndex);
    }
    _argIndex = 12;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_9,_argIndex);
    }
    _argIndex = 13;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_10 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_10,_argIndex);
    }
    _argIndex = 14;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_11 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_11,_argIndex);
    }
    _argIndex = 15;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_12 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_12,_argIndex);
    }
    _argIndex = 16;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_13 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_13,_argIndex);
    }
    _argIndex = 17;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(startUtc);
    if (_tmp_14 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_14,_argIndex);
    }
    _argIndex = 18;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(endUtc);
    if (_tmp_15 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_tmp_15,_argIndex);
    }
    _argIndex = 19;
    if (paymentMethodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(paymentMethodId,_argIndex);
    }
    _argIndex = 20;
    if (paymentMethodId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(paymentMethodId,_argIndex);
    }
    // page size of 30 rows
    _argIndex = 21;
    _stmt.bindLong(_argIndex, 30);
    _argIndex = 22;
    _stmt.bindLong(_argIndex, offset);

    final Database _db = (Database) this.database;
    _db.assertQueryAllowed();
    final Cursor _cursor = DbUtil.query(_db,_stmt,false);
    try {
      final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailItem _item;
        _item = new DetailItem();
        final String _tmpName;
        if (_cursor.isNull(0)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(0);
        }
        _item.setName(_tmpName);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(1)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(1);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final OffsetDateTime _tmpPaidAt;
        _tmpPaidAt = DateConverter.toOffsetDateTime(_cursor.isNull(2) ? null : _cursor.getString(2));
        _item.setPaidAt(_tmpPaidAt);
        final Double _tmpFinalAmounts;
        if (_cursor.isNull(5)) {
          _tmpFinalAmounts = null;
        } else {
          // Column 5 is finalAmounts. The remaining cursor indexes follow the select list above,
          // so they shift if that list changes.
          _tmpFinalAmounts = _cursor.getDouble(5);
        }
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

}

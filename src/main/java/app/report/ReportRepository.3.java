package app.report;
import android.database.Cursor;

import axis.ReportAxisSource;
import chart.ChartDataSource;
import app.report2.PaymentMethodReportDao;
import data.ReportDataSource;
import app.db.core.Database;
import app.db.core.SqlQuery;
import db.DbUtil;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.SummaryTotalAndRefundData;
import java.time.OffsetDateTime;
import java.util.ArrayList;

public final class ReportRepository implements ChartDataSource, u2.b_2, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {
  // Shared slot; the report queries read the Database from it.
  public Object database;

  @Override
  public final ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods2(
      final String cashierSerial, final int sort, final OffsetDateTime dateFrom,
      final OffsetDateTime dateTo, final int offset) {
    // Dates are compared by '%Y-%m' only, so the day and time of dateFrom and dateTo are ignored:
    // any range from 2 March to 5 April covers all of March and April. Refunds are matched by
    // their own createdAt month, not by the payment's month.
    final SqlQuery _sql = SqlQuery.query("SELECT pm.id id, pm.name, sum(tpm.paymentRequired) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM transaction_payment_method tpm  left join ( \tselect sum(refundedMoney) as amount, transactionId \tfrom refunded_transaction       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionId   ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', tpm.createdAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', tpm.createdAt) <= strftime('%Y-%m', ?) GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?", 12);
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.format(dateFrom);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex++;
    final String _tmp_1 = Util.DateConverter.format(dateTo);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex++;
    // A null cashierSerial does not mean "no filter". The CASE then keeps only rows whose
    // cashierSerial is not null.
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex++;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex++;
    final String _tmp_2 = Util.DateConverter.format(dateFrom);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex++;
    final String _tmp_3 = Util.DateConverter.format(dateTo);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex++;
    // sort picks one of four orders: 1 = finalAmounts descending, 2 = ascending, 3 = name A-Z, 4 =
    // name Z-A. Any other value leaves every CASE null, so row order is unspecified. All four
    // placeholders take the same value.
    _sql.bindLong(_argIndex, sort);
    _argIndex++;
    _sql.bindLong(_argIndex, sort);
    _argIndex++;
    _sql.bindLong(_argIndex, sort);
    _argIndex++;
    _sql.bindLong(_argIndex, sort);
    _argIndex++;
    // The page size is fixed at 30, so offset should step by 30.
    _sql.bindLong(_argIndex, 30);
    _argIndex++;
    _sql.bindLong(_argIndex, offset);
    // The slot must already hold a Database. Any other type fails this cast, and null fails at
    // open().
    final Database _conn = (Database) this.database;
    _conn.open();
    final Cursor _cursor = DbUtil.rawQuery(_conn, _sql, false);
    try {
      final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BestSellerPaymentMethod _item;
        _item = new BestSellerPaymentMethod();
        final String _tmp_4;
        // pm.id can be null when a payment row has no matching payment_method, because of the LEFT
        // JOIN. All such rows fall into one group.
        if (_cursor.isNull(0)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(0);
        }
        _item.setId(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(1);
        }
        _item.setName(_tmp_5);
        final double finalAmounts;
        // Only id, name and finalAmounts (column 4) are read. resultAmount and refundedAmounts are
        // computed but not mapped.
        finalAmounts = _cursor.getDouble(4);
        _item.setFinalAmounts(finalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public final SummaryTotalAndRefundData getSummaryTotalAndRefund(final String cashierSerial,
      final OffsetDateTime dateFrom, final OffsetDateTime dateTo, final String methodId) {
    // Unlike the month-based queries, this one filters on the full createdAt value and also on a
    // time-of-day window. When time(dateFrom) < time(dateTo), rows between the two times are kept.
    // Otherwise the window wraps past midnight: with 22:00 and 02:00, rows at 23:30 and 01:00 are
    // kept and 12:00 is not.
    final SqlQuery _sql = SqlQuery.query("select total.amount as total, refund.amount as refund from (     select ifnull(sum(tpm.paymentRequired),0) as amount     from transaction_payment_method tpm     where          (CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END)         and tpm.createdAt >= ? and tpm.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END)         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null) ) total  join (     select ifnull(sum(rt.refundedMoney),0) as amount     from refunded_transaction rt     join `transaction` t          on t.id = rt.transactionId          and (CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END)     join transaction_payment_method tpm          on tpm.transactionId = t.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where rt.deletedAt is null         and rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END) ) refund on 1 = 1 ", 26);
    // Positions, in placeholder order: 1-2 cashier, 3-4 date range, 5-10 time window as (from, to)
    // three times, 11-13 method, 14-15 cashier, 16-18 method, 19-20 date range, 21-26 time window.
    // Reordering any step shifts every later filter.
    int _argIndex = 1;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 2;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 3;
    final String _tmp = Util.DateConverter.format(dateFrom);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_1 = Util.DateConverter.format(dateTo);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_2 = Util.DateConverter.format(dateFrom);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = Util.DateConverter.format(dateTo);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_4 = Util.DateConverter.format(dateFrom);
    if (_tmp_4 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_4, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_5 = Util.DateConverter.format(dateTo);
    if (_tmp_5 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_5, _argIndex);
    }
    _argIndex = 9;
    final String _tmp_6 = Util.DateConverter.format(dateFrom);
    if (_tmp_6 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_6, _argIndex);
    }
    _argIndex = 10;
    final String _tmp_7 = Util.DateConverter.format(dateTo);
    if (_tmp_7 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_7, _argIndex);
    }
    // methodId has three modes: a value matches that method, '' matches rows with no method, and
    // null disables the filter. Positions 11-13 and 16-18 must all carry it.
    _argIndex = 11;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 12;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 13;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 14;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 15;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 16;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 17;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 18;
    if (methodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(methodId, _argIndex);
    }
    _argIndex = 19;
    final String _tmp_8 = Util.DateConverter.format(dateFrom);
    if (_tmp_8 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_8, _argIndex);
    }
    _argIndex = 20;
    final String _tmp_9 = Util.DateConverter.format(dateTo);
    if (_tmp_9 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_9, _argIndex);
    }
    _argIndex = 21;
    final String _tmp_10 = Util.DateConverter.format(dateFrom);
    if (_tmp_10 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_10, _argIndex);
    }
    _argIndex = 22;
    final String _tmp_11 = Util.DateConverter.format(dateTo);
    if (_tmp_11 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_11, _argIndex);
    }
    _argIndex = 23;
    final String _tmp_12 = Util.DateConverter.format(dateFrom);
    if (_tmp_12 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_12, _argIndex);
    }
    _argIndex = 24;
    final String _tmp_13 = Util.DateConverter.format(dateTo);
    if (_tmp_13 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_13, _argIndex);
    }
    _argIndex = 25;
    final String _tmp_14 = Util.DateConverter.format(dateFrom);
    if (_tmp_14 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_14, _argIndex);
    }
    _argIndex = 26;
    final String _tmp_15 = Util.DateConverter.format(dateTo);
    if (_tmp_15 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_15, _argIndex);
    }
    final Database _conn = (Database) this.database;
    _conn.open();
    final Cursor _cursor = DbUtil.rawQuery(_conn, _sql, false);
    try {
      final SummaryTotalAndRefundData _result;
      // Both subqueries are ungrouped aggregates joined on 1 = 1, so exactly one row comes back.
      // Empty periods give 0 through ifnull, not null.
      if (_cursor.moveToFirst()) {
        _result = new SummaryTotalAndRefundData();
        final long total;
        // getLong drops any fractional part of the summed amounts.
        total = _cursor.getLong(0);
        _result.setTotal(total);
        final long refund;
        refund = _cursor.getLong(1);
        _result.setRefund(refund);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public final ArrayList<ChartAxis> getNetPaymentChartByHour(final String cashierSerial,
      final String paymentMethodId, final String timeZoneOffset, final OffsetDateTime dateFrom,
      final OffsetDateTime dateTo) {
    // timeZoneOffset is a strftime modifier that shifts createdAt before the hour is taken, e.g.
    // with '+07:00' a row at 18:30 lands in bucket '01'. It must be the same at position 1 and
    // position 10, or the labels and the grouping disagree.
    final SqlQuery _sql = SqlQuery.query("SELECT (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as chartYAxis, strftime('%H', createdAt, ?) chartXAxis FROM transaction_payment_method tpm left join (  select sum(refundedMoney) as amount, transactionId  from refunded_transaction       where      createdAt >= ? and createdAt <= ?       group by transactionId   ) rt on rt.transactionId = tpm.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND tpm.createdAt >= ? AND tpm.createdAt <= ? AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) GROUP BY  strftime('%H', createdAt, ?) ", 10);
    int _argIndex = 1;
    if (timeZoneOffset == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeZoneOffset, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = Util.DateConverter.format(dateFrom);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = Util.DateConverter.format(dateTo);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 5;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_2 = Util.DateConverter.format(dateFrom);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_3 = Util.DateConverter.format(dateTo);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 8;
    // This query has no match-all branch for the method. '' selects rows with a null
    // paymentMethodId, and a value selects that method only.
    _sql.bindString(paymentMethodId, _argIndex);
    _argIndex = 9;
    _sql.bindString(paymentMethodId, _argIndex);
    _argIndex = 10;
    if (timeZoneOffset == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeZoneOffset, _argIndex);
    }
    final Database _conn = (Database) this.database;
    _conn.open();
    final Cursor _cursor = DbUtil.rawQuery(_conn, _sql, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      // Only hours that have rows come back, as two-digit strings '00'-'23'. Empty hours are
      // absent, not zero.
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double chartYAxis;
        chartYAxis = _cursor.getDouble(0);
        _item.setChartYAxis(chartYAxis);
        final String _tmp_4;
        // The hour label is null when strftime yields null, for example when createdAt is null.
        if (_cursor.isNull(1)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(1);
        }
        _item.setChartXAxis(_tmp_4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public final ArrayList<DetailItem> getSalesDetailItems(final int offset, final String itemId,
      final String itemName, final String cashierSerial, final String paymentMethodId,
      final OffsetDateTime dateFrom, final OffsetDateTime dateTo) {
    // Item filter: with itemId set, a line must match both productId and name. With itemId null,
    // only lines with no productId and the given name match. Dates compare by month only, as
    // above.
    final SqlQuery _sql = SqlQuery.query("SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?", 15);
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.format(dateFrom);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.format(dateTo);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_2 = Util.DateConverter.format(dateFrom);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = Util.DateConverter.format(dateTo);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 7;
    if (paymentMethodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 8;
    if (paymentMethodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 9;
    if (paymentMethodId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(paymentMethodId, _argIndex);
    }
    // itemId fills both the CASE test and the productId match. itemName fills both branches, so
    // one value serves either case.
    _argIndex = 10;
    if (itemId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(itemId, _argIndex);
    }
    _argIndex = 11;
    if (itemId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(itemId, _argIndex);
    }
    _argIndex = 12;
    if (itemName == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(itemName, _argIndex);
    }
    _argIndex = 13;
    if (itemName == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(itemName, _argIndex);
    }
    _argIndex = 14;
    // One row per transaction, newest paidAt first, 30 per page.
    _sql.bindLong(_argIndex, 30);
    _argIndex = 15;
    _sql.bindLong(_argIndex, offset);
    final Database _conn = (Database) this.database;
    _conn.open();
    final Cursor _cursor = DbUtil.rawQuery(_conn, _sql, false);
    try {
      final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailItem _item;
        _item = new DetailItem();
        final String _tmp_4;
        if (_cursor.isNull(0)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(0);
        }
        _item.setName(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(1)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(1);
        }
        _item.setTransactionNumber(_tmp_5);
        final OffsetDateTime _tmp_6;
        final String _tmp_7;
        if (_cursor.isNull(2)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(2);
        }
        // A null paidAt column is passed to parse as null.
        _tmp_6 = Util.DateConverter.parse(_tmp_7);
        _item.setPaidAt(_tmp_6);
        final Double finalAmounts;
        // finalAmounts is kept nullable here, unlike the other readers, which read primitives.
        if (_cursor.isNull(5)) {
          finalAmounts = null;
        } else {
          finalAmounts = _cursor.getDouble(5);
        }
        _item.setFinalAmounts(finalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public final ArrayList<ChartAxis> getItemChartByHour(final String cashierSerial, final String paymentMethodId,
      final String timeZoneOffset, final OffsetDateTime dateFrom, final OffsetDateTime dateTo) {
    // Hours come from paidAt shifted by timeZoneOffset. Deleted transactions, deleted items and
    // canceled items are left out. Refunds are matched on their own createdAt range.
    final SqlQuery _sql = SqlQuery.query("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ?     and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%H', paidAt, ?) ", 10);
    int _argIndex = 1;
    if (timeZoneOffset == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeZoneOffset, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = Util.DateConverter.format(dateFrom);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = Util.DateConverter.format(dateTo);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 5;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_2 = Util.DateConverter.format(dateFrom);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_3 = Util.DateConverter.format(dateTo);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 8;
    // As in the net-payment chart, '' selects lines paid without a method. There is no way to drop
    // the method filter.
    _sql.bindString(paymentMethodId, _argIndex);
    _argIndex = 9;
    _sql.bindString(paymentMethodId, _argIndex);
    _argIndex = 10;
    if (timeZoneOffset == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeZoneOffset, _argIndex);
    }
    final Database _conn = (Database) this.database;
    _conn.open();
    final Cursor _cursor = DbUtil.rawQuery(_conn, _sql, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double chartYAxis;
        chartYAxis = _cursor.getDouble(0);
        _item.setChartYAxis(chartYAxis);
        final String _tmp_4;
        if (_cursor.isNull(1)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(1);
        }
        _item.setChartXAxis(_tmp_4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }
}

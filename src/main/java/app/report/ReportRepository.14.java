package app.report;

import android.database.Cursor;

import Util.DateConverter;
import a2.a;
import axis.ReportAxisSource;
import chart.ChartDataSource;
import data.ReportDataSource;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import app.db.core.o_2;
import app.db.core.q;
import app.report2.PaymentMethodReportDao;
import app.transcode.b_2;

// Reads report data from the local database: chart points and transaction details for a
// chosen period, filtered by cashier and payment method, and payment methods ranked by a sort option.
public final class ReportRepository implements ChartDataSource, b_2, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {
  // Holds the Room database that the queries below run against.
  public Object database;

  /**
   * Returns net profit per weekday: item profit minus refunded profit. Only transactions that are
   * not deleted and items that are neither canceled nor unmarked by hasBeenCalculated count. Only
   * weekdays that have matching rows come back, so the list holds at most seven points and is
   * empty when nothing matches.
   */
  @Override
  public final ArrayList<ChartAxis> getWeekdayProfit(String cashierSerial, String paymentMethodId, String modifier, OffsetDateTime from, OffsetDateTime to
      ) {
    // The time(?) CASE keeps only rows whose clock time lies in the window taken from from and to.
    // When from's time is later than to's, the window wraps past midnight: from 22:00 to 02:00
    // keeps 23:30 and 01:00 but drops 12:00. Refunds are summed per transactionItemId before the
    // join, so each item row meets at most one refund row.
    final String _sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ";
    final int _totalArgCount = 22;
    final q _statement = q.c(_sql, _totalArgCount);
    // Binding order must follow the placeholders in _sql exactly; 22 values are bound, and from
    // and to repeat because each range and window check reads them again.
    int _argIndex = 1;
    if (modifier == null) {
      _statement.o0(_argIndex);
    } else {
      // The modifier shifts paidAt before strftime('%w') picks the weekday. With '+7 hours', a
      // payment at 20:00 on a Saturday lands in weekday '0', Sunday. The range and window checks
      // still compare the unshifted paidAt.
      _statement.S(modifier, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp,_argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_1,_argIndex);
    }
    // Arguments 4 to 9 feed the refund window check in the order from, to, from, to, from, to,
    // matching its three pairs of time(?) placeholders.
    _argIndex = 4;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_2,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_3,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_4 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_4,_argIndex);
    }
    _argIndex = 7;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_5 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_5,_argIndex);
    }
    _argIndex = 8;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_6 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_6,_argIndex);
    }
    _argIndex = 9;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_7 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_7,_argIndex);
    }
    // cashierSerial appears twice: once for the NOT NULL test and once for the comparison. A null
    // value matches any transaction that has a non-null cashierSerial.
    _argIndex = 10;
    if (cashierSerial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(cashierSerial,_argIndex);
    }
    _argIndex = 11;
    if (cashierSerial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(cashierSerial,_argIndex);
    }
    _argIndex = 12;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_8 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_8,_argIndex);
    }
    _argIndex = 13;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_9 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_9,_argIndex);
    }
    _argIndex = 14;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_10 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_10,_argIndex);
    }
    _argIndex = 15;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_11 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_11,_argIndex);
    }
    _argIndex = 16;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_12 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_12,_argIndex);
    }
    _argIndex = 17;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_13 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_13,_argIndex);
    }
    _argIndex = 18;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_14 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_14,_argIndex);
    }
    _argIndex = 19;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_15 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_15,_argIndex);
    }
    // paymentMethodId is bound twice. An empty string also selects rows whose payment method id is
    // NULL, so '' is how the caller asks for transactions without a method.
    _argIndex = 20;
    _statement.S(paymentMethodId,_argIndex);
    _argIndex = 21;
    _statement.S(paymentMethodId,_argIndex);
    // This must bind the same modifier as argument 1; otherwise rows would be grouped by a
    // different weekday from the one shown as chartXAxis.
    _argIndex = 22;
    if (modifier == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(modifier,_argIndex);
    }
    // database must hold an o_2 instance; any other object makes this cast throw
    // ClassCastException.
    final o_2 _database = (o_2) this.database;
    _database.b();
    final Cursor _cursor = a.T(_database, _statement, false);
    try {
      final int _columnIndexOfChartYAxis = 0;
      final int _columnIndexOfChartXAxis = 1;
      // chartXAxis is strftime's text, '0' for Sunday through '6' for Saturday. Weekdays without
      // sales are absent rather than zero, so a caller that draws all seven must fill the gaps.
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        _tmpChartYAxis = _cursor.getDouble(_columnIndexOfChartYAxis);
        _item.setChartYAxis(_tmpChartYAxis);
        final String _tmpChartXAxis;
        if (_cursor.isNull(_columnIndexOfChartXAxis)) {
          _tmpChartXAxis = null;
        } else {
          _tmpChartXAxis = _cursor.getString(_columnIndexOfChartXAxis);
        }
        _item.setChartXAxis(_tmpChartXAxis);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released even when reading a row throws.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Same as getWeekdayProfit, but grouped by hour of day, '00' to '23', and with no time-of-day
   * window. So 10 arguments are bound instead of 22.
   */
  @Override
  public final ArrayList<ChartAxis> getHourlyProfit(String cashierSerial, String paymentMethodId,
      String modifier, OffsetDateTime from, OffsetDateTime to) {
    // Refunds are limited only by createdAt within from..to and by hasBeenCalculated; the time of
    // day is not checked.
    final String _sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedProfit) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ?     and createdAt <= ?            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%H', paidAt, ?) ";
    final int _totalArgCount = 10;
    final q _statement = q.c(_sql, _totalArgCount);
    int _argIndex = 1;
    if (modifier == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(modifier, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp,_argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_1,_argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(cashierSerial,_argIndex);
    }
    _argIndex = 5;
    if (cashierSerial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(cashierSerial,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_2,_argIndex);
    }
    _argIndex = 7;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_3,_argIndex);
    }
    _argIndex = 8;
    _statement.S(paymentMethodId,_argIndex);
    _argIndex = 9;
    _statement.S(paymentMethodId,_argIndex);
    _argIndex = 10;
    if (modifier == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(modifier,_argIndex);
    }
    final o_2 _database = (o_2) this.database;
    _database.b();
    final Cursor _cursor = a.T(_database, _statement, false);
    try {
      final int _columnIndexOfChartYAxis = 0;
      final int _columnIndexOfChartXAxis = 1;
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        _tmpChartYAxis = _cursor.getDouble(_columnIndexOfChartYAxis);
        _item.setChartYAxis(_tmpChartYAxis);
        final String _tmpChartXAxis;
        if (_cursor.isNull(_columnIndexOfChartXAxis)) {
          _tmpChartXAxis = null;
        } else {
          _tmpChartXAxis = _cursor.getString(_columnIndexOfChartXAxis);
        }
        _item.setChartXAxis(_tmpChartXAxis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns one page of transactions, newest paidAt first. Each holds its payment method name and
   * finalAmounts, which is totalItem minus the refunded quantity, so it counts units, not money.
   */
  @Override
  public final ArrayList<DetailItem> getMonthlyTransactionDetails(String paymentMethodId,
      String cashierSerial, OffsetDateTime from, OffsetDateTime to, final int offset) {
    // Both paidAt and refund createdAt are compared as 'YYYY-MM' text, so the day parts of from
    // and to are ignored. A range from mid-March to early May covers all of March, April and May.
    final String _sql = "SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalItem) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalItem),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t left join ( \tselect sum(refundedQuantity) as amount, transactionId \tfrom refunded_transaction       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionId   ) rt on rt.transactionId = t.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
    final int _totalArgCount = 10;
    final q _statement = q.c(_sql, _totalArgCount);
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp,_argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_1,_argIndex);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(cashierSerial,_argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(cashierSerial,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_2,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_3,_argIndex);
    }
    // Unlike the chart queries, a null paymentMethodId here selects transactions whose payment
    // method id is NULL, and an empty string matches only an id equal to ''.
    _argIndex = 7;
    if (paymentMethodId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(paymentMethodId,_argIndex);
    }
    _argIndex = 8;
    if (paymentMethodId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(paymentMethodId,_argIndex);
    }
    // Page size of 30 rows.
    _argIndex = 9;
    _statement.K(_argIndex, 30);
    _argIndex = 10;
    // offset counts rows, not pages; the next page starts at offset + 30.
    _statement.K(_argIndex, offset);
    final o_2 _database = (o_2) this.database;
    _database.b();
    final Cursor _cursor = a.T(_database, _statement, false);
    try {
      final int _columnIndexOfName = 0;
      final int _columnIndexOfTransactionNumber = 1;
      final int _columnIndexOfPaidAt = 2;
      final int _columnIndexOfFinalAmounts = 5;
      final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailItem _item;
        _item = new DetailItem();
        final String _tmpName;
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_columnIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_columnIndexOfTransactionNumber);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmp_4;
        if (_cursor.isNull(_columnIndexOfPaidAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_columnIndexOfPaidAt);
        }
        final OffsetDateTime _tmpPaidAt;
        _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp_4);
        _item.setPaidAt(_tmpPaidAt);
        final Double _tmpFinalAmounts;
        if (_cursor.isNull(_columnIndexOfFinalAmounts)) {
          _tmpFinalAmounts = null;
        } else {
          _tmpFinalAmounts = _cursor.getDouble(_columnIndexOfFinalAmounts);
        }
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Like getMonthlyTransactionDetails, but finalAmounts is totalProfit minus refunded profit. Only
   * transactions and refunds marked hasBeenCalculated = 1 count.
   */
  @Override
  public final ArrayList<DetailItem> getTransactionDetails2(String paymentMethodId, String cashierSerial,
      OffsetDateTime from, OffsetDateTime to, final int offset) {
    // Ranges compare only the year of paidAt and createdAt, so from and to select whole calendar
    // years. From June of one year to March of the next spans both full years.
    final String _sql = "SELECT  pm.name, t.transactionNumber, t.paidAt, sum(t.totalProfit) amounts, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionId    from refunded_transaction    where     strftime('%Y', createdAt) >= strftime('%Y', ?)    and strftime('%Y', createdAt) <= strftime('%Y', ?)    and hasBeenCalculated = 1    group by transactionId ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND CASE  WHEN ? NOT NULL THEN tpm.paymentMethodId = ? ELSE tpm.paymentMethodId IS NULL END and t.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
    final int _totalArgCount = 10;
    final q _statement = q.c(_sql, _totalArgCount);
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp,_argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_1,_argIndex);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(cashierSerial,_argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(cashierSerial,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_2,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_3,_argIndex);
    }
    _argIndex = 7;
    if (paymentMethodId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(paymentMethodId,_argIndex);
    }
    _argIndex = 8;
    if (paymentMethodId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(paymentMethodId,_argIndex);
    }
    // Page size of 30 rows.
    _argIndex = 9;
    _statement.K(_argIndex, 30);
    _argIndex = 10;
    _statement.K(_argIndex, offset);
    final o_2 _database = (o_2) this.database;
    _database.b();
    final Cursor _cursor = a.T(_database, _statement, false);
    try {
      final int _columnIndexOfName = 0;
      final int _columnIndexOfTransactionNumber = 1;
      final int _columnIndexOfPaidAt = 2;
      final int _columnIndexOfFinalAmounts = 5;
      final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailItem _item;
        _item = new DetailItem();
        final String _tmpName;
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTransactionNumber;
        if (_cursor.isNull(_columnIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = _cursor.getString(_columnIndexOfTransactionNumber);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmp_4;
        if (_cursor.isNull(_columnIndexOfPaidAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_columnIndexOfPaidAt);
        }
        final OffsetDateTime _tmpPaidAt;
        _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp_4);
        _item.setPaidAt(_tmpPaidAt);
        final Double _tmpFinalAmounts;
        if (_cursor.isNull(_columnIndexOfFinalAmounts)) {
          _tmpFinalAmounts = null;
        } else {
          _tmpFinalAmounts = _cursor.getDouble(_columnIndexOfFinalAmounts);
        }
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Ranks payment methods by transactions that were not fully refunded within whole calendar years
   * from..to, one page of 30 at a time. Transactions whose payment method row has no match in
   * payment_method form one group with null id and name.
   */
  @Override
  public final ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods8(String cashierSerial,
      final int sortOption, OffsetDateTime from, OffsetDateTime to, final int offset) {
    // A transaction counts as refunded only when its refunded quantity equals totalItem. With 10
    // transactions, 2 fully refunded and 1 half refunded, finalAmounts is 8. Only refunds created
    // within the year range are summed, and a transaction with no refund row is never counted as
    // refunded.
    final String _sql = "SELECT pm.id id, pm.name, count(DISTINCT( t.id)) resultAmount, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts FROM `transaction` t left join (         select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt  \t\twhere strftime('%Y', rt.createdAt) >= strftime('%Y', ?)         and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)        group by transactionId    ) rt on t.id = rt.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
    final int _totalArgCount = 12;
    final q _statement = q.c(_sql, _totalArgCount);
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp,_argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_1,_argIndex);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(cashierSerial,_argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(cashierSerial,_argIndex);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_2,_argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(_tmp_3,_argIndex);
    }
    // sortOption is bound to all four ORDER BY CASEs. 1 sorts by finalAmounts descending, 2
    // ascending, 3 by name A to Z, 4 by name Z to A. Any other value makes every CASE NULL,
    // leaving the order undefined, so paging may repeat or skip methods.
    _argIndex = 7;
    _statement.K(_argIndex, sortOption);
    _argIndex = 8;
    _statement.K(_argIndex, sortOption);
    _argIndex = 9;
    _statement.K(_argIndex, sortOption);
    _argIndex = 10;
    _statement.K(_argIndex, sortOption);
    // Page size of 30 rows.
    _argIndex = 11;
    _statement.K(_argIndex, 30);
    _argIndex = 12;
    _statement.K(_argIndex, offset);
    final o_2 _database = (o_2) this.database;
    _database.b();
    final Cursor _cursor = a.T(_database, _statement, false);
    try {
      final int _columnIndexOfId = 0;
      final int _columnIndexOfName = 1;
      final int _columnIndexOfFinalAmounts = 4;
      final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BestSellerPaymentMethod _item;
        _item = new BestSellerPaymentMethod();
        final String _tmpId;
        if (_cursor.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_columnIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final double _tmpFinalAmounts;
        // finalAmounts is an integer count in SQL and is read as a double here. It is never NULL,
        // because every grouped row has at least one transaction.
        _tmpFinalAmounts = _cursor.getDouble(_columnIndexOfFinalAmounts);
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }
}

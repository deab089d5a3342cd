package app.report2;

import android.database.Cursor;
import id.beltalia.kasirini.Object.Report.ChartAxis;

import app.db.core.Database;
import app.db.core.SqlQuery;
import app.db.util.DbUtil;
import Util.DateConverter;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Builds chart points (X label, Y value) from the sales tables, bucketed by hour or by day of
 * month.
 */
public final class SalesReportDao
  implements ReportDao, TransactionReportDao, SalesReportDao2
{

  public final int mode;
  public final Database database;

  /**
   * The mode value only selects the query text in findReturnsBetween.
   */
  public SalesReportDao(Database __db, int mode) {
    this.mode = mode;
    this.database = __db;
  }
  @Override
  public final ArrayList querySalesByEmployee(String cashierSerial,
      String salesType, String timezone, OffsetDateTime fromDate,
      OffsetDateTime toDate) {
    final SqlQuery _sql;
    // Each inner row is one transaction within one hour bucket. The outer count subtracts the rows
    // whose quantity equals the summed refund. For example, 5 transactions in hour "14" with one
    // fully refunded gives 4.
    _sql = SqlQuery.acquire("select (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from (" + 
        "     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%H', paidAt, ?) as chartXAxis" + 
        "     from `transaction` t" + 
        "     join transaction_item ti on t.id = ti.transactionId" + 
        "     left join (" + 
        "         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti " + 
        "         where rti.createdAt >= ? and rti.createdAt <= ?" + 
        "         group by transactionItemId" + 
        "     ) rti on ti.id = rti.transactionItemId " + 
        "        where CASE WHEN (? is not null) THEN cashierSerial = ? ELSE cashierSerial is not null END " + 
        "         and paidAt >= ? and paidAt <= ?" + 
        "         and (ti.salestypeId = ? or (ti.salestypeId is null and ? = ''))" + 
        "         and t.deletedAt is null " + 
        "         and ti.canceledAt is null" + 
        "     group by strftime('%H', paidAt, ?), t.id" + 
        " ) dt group by chartXAxis ", 10);
    // The bind order must follow the placeholder order: 1 is the hour timezone, 2-3 the refund
    // range, 4-5 the cashier, 6-7 the paid range, 8-9 the sales type and 10 the grouping timezone.
    int _argIndex = 1;
    
    if (timezone == null) {
      _sql.bindNull(_argIndex);
    } else{
       _sql.bindString(timezone, _argIndex);
      
    }_argIndex = 2;
    final String _tmpFromDate = DateConverter.fromOffsetDateTime(fromDate);
    
    if (_tmpFromDate == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmpFromDate, _argIndex);
      
    }_argIndex = 3;
    final String _tmpToDate = DateConverter.fromOffsetDateTime(toDate);
    
    if (_tmpToDate == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmpToDate, _argIndex);
      
    }_argIndex = 4;
    
    // The cashier goes into both placeholders of the CASE. A null value matches every transaction
    // whose cashierSerial is not null.
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
      
    }_argIndex = 5;
    
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
      
    }_argIndex = 6;
    final String _tmpFromDate1 = DateConverter.fromOffsetDateTime(fromDate);
    
    if (_tmpFromDate1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmpFromDate1, _argIndex);
      
     }_argIndex = 7;
    final String _tmpToDate1 = DateConverter.fromOffsetDateTime(toDate);
    
    if (_tmpToDate1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmpToDate1, _argIndex);
      
    }_argIndex = 8;
    
    
      // An empty salesType also matches items that have no sales type, through the "? = ''"
      // branch.
      _sql.bindString(salesType, _argIndex);
      
    _argIndex = 9;
    
    
      _sql.bindString(salesType, _argIndex);
      
    _argIndex = 10;
    
    // The GROUP BY has to use the same timezone modifier as the selected chartXAxis, or the
    // buckets would not line up with the labels.
    if (timezone == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timezone, _argIndex);
      
    }
    this.database.assertNotSuspendingTransaction();
    
    final Cursor _cursor = DbUtil.query(this.database, _sql, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        // The count comes back as a double so that every report method fills ChartAxis the same
        // way.
        _tmpChartYAxis = _cursor.getDouble(0);
        _item.setChartYAxis(_tmpChartYAxis);
        final String _tmpChartXAxis;
        // chartXAxis can be NULL, because SQLite's strftime returns NULL when the timezone
        // modifier is NULL.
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
      _sql.release();
    }
  }

  @Override
  public final ArrayList findReturnsBetween(String cashierSerial,
      String timezone, OffsetDateTime fromDate, OffsetDateTime toDate) {
    // the query text of the two modes differs only in whitespace
    final String _sql;
    // Any mode other than 1 takes the default text.
    switch (mode) {
      case 1:
        // Only the year and month of the bound dates are compared, so a range that starts
        // mid-month still covers that whole month. The time-of-day test wraps past midnight when
        // the start time is not earlier than the end time: a 22:00 to 02:00 window keeps times
        // after 22:00 or before 02:00. That wrapped branch uses strict comparisons and so leaves
        // out both boundary times, while the non-wrapped BETWEEN branch includes them.
        _sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where             strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  and ti.hasBeenCalculated = 1 GROUP BY  strftime('%d', paidAt, ?) ";
        break;
      default:
        _sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%d', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)      and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  and ti.hasBeenCalculated = 1 GROUP BY  strftime('%d', paidAt, ?) ";
        break;
    }
    // The argument count passed to acquire must equal the highest placeholder, which is 20 here.
    final SqlQuery _statement = SqlQuery.acquire(_sql,20);
    int _argIndex = 1;
    if (timezone == null) {
      _statement.bindNull(_argIndex);
    } else  {
      _statement.bindString(timezone, _argIndex);
    }
    // placeholders 2 to 17 alternate between the start and the end of the range
    for (_argIndex = 2; _argIndex <= 17; _argIndex++) {
      final String _tmpDate = DateConverter.fromOffsetDateTime(_argIndex % 2 == 0 ? fromDate : toDate);
      if (_tmpDate == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_tmpDate, _argIndex);
      }
    }
    // Placeholders 18-19 fill the cashier CASE, and placeholder 20 is the day-grouping timezone.
    _argIndex = 18;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 19;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 20;
    if (timezone == null) {
      _statement.bindNull(_argIndex);

    } else {
      _statement.bindString(timezone, _argIndex);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList(_cursor.getCount());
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
      _statement.release();
    }
  }

  @Override
  public final ArrayList findCreditSalesBetween(String cashierSerial,
      String timezone, OffsetDateTime fromDate, OffsetDateTime toDate) {
    // Each hourly value is item profit minus refunded profit, counting only rows with
    // hasBeenCalculated = 1. For example, 100 of profit with 30 refunded gives 70.
    final String _sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ?      and createdAt <= ?            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ? AND CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  and ti.hasBeenCalculated = 1 GROUP BY  strftime('%H', paidAt, ?) ";
    final SqlQuery _statement = SqlQuery.acquire(_sql,8);
    // Placeholders: 1 and 8 are the timezone, 2-3 the refund range, 4-5 the paid range and 6-7 the
    // cashier.
    int _argIndex = 1;
    if (timezone == null) {
      _statement.bindNull(_argIndex);
    } else  {
      _statement.bindString(timezone, _argIndex);
    }
    _argIndex = 2;
    final String _tmpFromDate = DateConverter.fromOffsetDateTime(fromDate);
    if (_tmpFromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_tmpFromDate, _argIndex);
    }
    _argIndex = 3;
    final String _tmpToDate = DateConverter.fromOffsetDateTime(toDate);
    if (_tmpToDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_tmpToDate, _argIndex);
    }
    _argIndex = 4;
    final String _tmpFromDate1 = DateConverter.fromOffsetDateTime(fromDate);
    if (_tmpFromDate1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_tmpFromDate1, _argIndex);
    }
    _argIndex = 5;
    final String _tmpToDate1 = DateConverter.fromOffsetDateTime(toDate);
    if (_tmpToDate1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_tmpToDate1, _argIndex);
    }
    _argIndex = 6;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 7;
    if (cashierSerial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 8;
    if (timezone == null) {
      _statement.bindNull(_argIndex);

    } else {
      _statement.bindString(timezone, _argIndex);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList(_cursor.getCount());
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
      _statement.release();
    }
  }

}

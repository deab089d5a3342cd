package app.report2;

import android.database.Cursor;
import db.DbUtil;
import app.db.core.Database;
import app.db.core.SqlQuery;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Report queries over transactions and their items. Every query binds its arguments by position,
 * so the order of the bind calls must follow the order of the ? marks in the SQL. Paged queries
 * return at most 30 rows.
 */
public final class SalesReportDao implements ReportDao, TransactionReportDao, SalesReportDao2
{

	/**
	 * Opened before each query runs.
	 */
	public final Database __db;

	/**
	 * Returns profit per weekday for one sales type: item profit minus counted refunded profit,
	 * inside the date range and the daily time window.
	 */
	@Override
	public ArrayList queryProfitByEmployee(String cashierSerial, String salesTypeId, String timeModifier, OffsetDateTime startDate, OffsetDateTime endDate)
	{
	    // The time window handles a span past midnight. If the start time is before the end time,
	    // rows between them are kept, bounds included. Otherwise rows after the start time or
	    // before the end time are kept, bounds excluded. A 22:00 to 02:00 window keeps 23:30 and
	    // 01:15. The same window also filters the refunds. Only items and refunds with
	    // hasBeenCalculated = 1 count, so profit 50000 plus 20000 with 5000 refunded gives 65000.
	    final String sql = "SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedProfit) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)            and hasBeenCalculated = 1       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%w', paidAt, ?) ";
	    // 22 placeholders. Adding one to the SQL shifts every index after it.
	    final SqlQuery _statement = SqlQuery.create(sql, 22);
	    // Bound again at 22 for the GROUP BY. Both must carry the same modifier, or the label and
	    // the grouping use different days.
	    if (timeModifier == null) {
	      _statement.bindNull(1);
	    } else {
	      _statement.bindString(timeModifier, 1);
	    }
	    // Indexes 2 to 9 belong to the refund subquery: its createdAt range, then the four
	    // time-of-day bounds.
	    final String _tmp = Util.DateConverter.format(startDate);
	    if (_tmp == null) {
	      _statement.bindNull(2);
	    } else {
	      _statement.bindString(_tmp, 2);
	    }
	    final String _tmp_1 = Util.DateConverter.format(endDate);
	    if (_tmp_1 == null) {
	      _statement.bindNull(3);
	    } else {
	      _statement.bindString(_tmp_1, 3);
	    }
	    final String _tmp_2 = Util.DateConverter.format(startDate);
	    if (_tmp_2 == null) {
	      _statement.bindNull(4);
	    } else {
	      _statement.bindString(_tmp_2, 4);
	    }
	    final String _tmp_3 = Util.DateConverter.format(endDate);
	    if (_tmp_3 == null) {
	      _statement.bindNull(5);
	    } else {
	      _statement.bindString(_tmp_3, 5);
	    }
	    final String _tmp_4 = Util.DateConverter.format(startDate);
	    if (_tmp_4 == null) {
	      _statement.bindNull(6);
	    } else {
	      _statement.bindString(_tmp_4, 6);
	    }
	    final String _tmp_5 = Util.DateConverter.format(endDate);
	    if (_tmp_5 == null) {
	      _statement.bindNull(7);
	    } else {
	      _statement.bindString(_tmp_5, 7);
	    }
	    final String _tmp_6 = Util.DateConverter.format(startDate);
	    if (_tmp_6 == null) {
	      _statement.bindNull(8);
	    } else {
	      _statement.bindString(_tmp_6, 8);
	    }
	    final String _tmp_7 = Util.DateConverter.format(endDate);
	    if (_tmp_7 == null) {
	      _statement.bindNull(9);
	    } else {
	      _statement.bindString(_tmp_7, 9);
	    }
	    // A null cashier serial keeps every row with a non-null cashierSerial. Rows with no
	    // cashier are never counted.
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
	    // Indexes 12 to 19 repeat the same range and window for paidAt.
	    final String _tmp_8 = Util.DateConverter.format(startDate);
	    if (_tmp_8 == null) {
	      _statement.bindNull(12);
	    } else {
	      _statement.bindString(_tmp_8, 12);
	    }
	    final String _tmp_9 = Util.DateConverter.format(endDate);
	    if (_tmp_9 == null) {
	      _statement.bindNull(13);
	    } else {
	      _statement.bindString(_tmp_9, 13);
	    }
	    final String _tmp_10 = Util.DateConverter.format(startDate);
	    if (_tmp_10 == null) {
	      _statement.bindNull(14);
	    } else {
	      _statement.bindString(_tmp_10, 14);
	    }
	    final String _tmp_11 = Util.DateConverter.format(endDate);
	    if (_tmp_11 == null) {
	      _statement.bindNull(15);
	    } else {
	      _statement.bindString(_tmp_11, 15);
	    }
	    final String _tmp_12 = Util.DateConverter.format(startDate);
	    if (_tmp_12 == null) {
	      _statement.bindNull(16);
	    } else {
	      _statement.bindString(_tmp_12, 16);
	    }
	    final String _tmp_13 = Util.DateConverter.format(endDate);
	    if (_tmp_13 == null) {
	      _statement.bindNull(17);
	    } else {
	      _statement.bindString(_tmp_13, 17);
	    }
	    final String _tmp_14 = Util.DateConverter.format(startDate);
	    if (_tmp_14 == null) {
	      _statement.bindNull(18);
	    } else {
	      _statement.bindString(_tmp_14, 18);
	    }
	    final String _tmp_15 = Util.DateConverter.format(endDate);
	    if (_tmp_15 == null) {
	      _statement.bindNull(19);
	    } else {
	      _statement.bindString(_tmp_15, 19);
	    }
	    // an empty sales type id selects items without a sales type
	    _statement.bindString(salesTypeId, 20);
	    // A non-empty id fails the ? = '' test, so items without a sales type are left out.
	    _statement.bindString(salesTypeId, 21);
	    if (timeModifier == null) {
	      _statement.bindNull(22);
	    } else {
	      _statement.bindString(timeModifier, 22);
	    }
	    // Opened before the query runs.
	    __db.open();
	    final Cursor _cursor = DbUtil.query(__db, _statement, false);
	    try {
	      final ArrayList _result = new ArrayList(_cursor.getCount());
	      while(_cursor.moveToNext()) {
	        final ChartAxis _item;
	        _item = new ChartAxis();
	        final double _tmpChartYAxis;
	        // Never null, because both sums are wrapped in ifnull.
	        _tmpChartYAxis = _cursor.getDouble(0);
	        _item.setChartYAxis(_tmpChartYAxis);
	        final String _tmpChartXAxis;
	        // %w gives 0 to 6 with Sunday as 0. It is read null-checked, since strftime can yield
	        // NULL.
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
	      // Runs even if row mapping throws, so the cursor is closed and the statement released.
	      _cursor.close();
	      _statement.release();
	    }
	  }

	/**
	 * Returns one row per transaction: the sales type name, number, paid time and net quantity,
	 * newest first.
	 */
	@Override
	public ArrayList queryProfitByStore(String salesTypeId, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate, int offset)
	{
	    // Dates are cut to year-month before comparison, so whole months count. A start on the
	    // 15th still includes the 1st of that month. Here refunds are summed by quantity, have no
	    // hasBeenCalculated filter, and have no time window. finalAmounts is total quantity minus
	    // refunded quantity.
	    final String sql = "SELECT  st.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)           and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
	    final SqlQuery _statement = SqlQuery.create(sql, 10);
	    final String _tmp = Util.DateConverter.format(startDate);
	    if (_tmp == null) {
	      _statement.bindNull(1);
	    } else {
	      _statement.bindString(_tmp, 1);
	    }
	    final String _tmp_1 = Util.DateConverter.format(endDate);
	    if (_tmp_1 == null) {
	      _statement.bindNull(2);
	    } else {
	      _statement.bindString(_tmp_1, 2);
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
	    final String _tmp_2 = Util.DateConverter.format(startDate);
	    if (_tmp_2 == null) {
	      _statement.bindNull(5);
	    } else {
	      _statement.bindString(_tmp_2, 5);
	    }
	    final String _tmp_3 = Util.DateConverter.format(endDate);
	    if (_tmp_3 == null) {
	      _statement.bindNull(6);
	    } else {
	      _statement.bindString(_tmp_3, 6);
	    }
	    // A null sales type keeps only items that have no sales type. A given id keeps only that
	    // type, so st.name is the same for every item grouped into one transaction.
	    if (salesTypeId == null) {
	      _statement.bindNull(7);
	    } else {
	      _statement.bindString(salesTypeId, 7);
	    }
	    if (salesTypeId == null) {
	      _statement.bindNull(8);
	    } else {
	      _statement.bindString(salesTypeId, 8);
	    }
	    // page size
	    _statement.bindLong(9, 30);
	    // Counted in rows, not pages, so the third page starts at offset 60.
	    _statement.bindLong(10, offset);
	    __db.open();
	    final Cursor _cursor = DbUtil.query(__db, _statement, false);
	    try {
	      final ArrayList _result = new ArrayList(_cursor.getCount());
	      while(_cursor.moveToNext()) {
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
	        final String _tmpPaidAt;
	        if (_cursor.isNull(2)) {
	          _tmpPaidAt = null;
	        } else {
	          _tmpPaidAt = _cursor.getString(2);
	        }
	        final OffsetDateTime _tmpPaidAt_1 = Util.DateConverter.parse(_tmpPaidAt);
	        _item.setPaidAt(_tmpPaidAt_1);
	        final Double _tmpFinalAmounts;
	        // Only finalAmounts is read. The amounts and refundedAmounts columns are selected but
	        // never mapped.
	        if (_cursor.isNull(5)) {
	          _tmpFinalAmounts = null;
	        } else {
	          _tmpFinalAmounts = _cursor.getDouble(5);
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
	 * Lists transactions that contain a matching item, newest first, with whole-month date bounds.
	 */
	@Override
	public ArrayList queryItemsSoldByOutlet(int offset, String productId, String itemName, String cashierSerial, OffsetDateTime startDate, OffsetDateTime endDate)
	{
	    // The item must match by name. With a productId it must match the product too. Without
	    // one, only items that have no productId match. A null itemName makes ti.name = NULL
	    // unknown, so no rows come back.
	    final String sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
	    final SqlQuery _statement = SqlQuery.create(sql, 10);
	    if (cashierSerial == null) {
	      _statement.bindNull(1);
	    } else {
	      _statement.bindString(cashierSerial, 1);
	    }
	    if (cashierSerial == null) {
	      _statement.bindNull(2);
	    } else {
	      _statement.bindString(cashierSerial, 2);
	    }
	    final String _tmp = Util.DateConverter.format(startDate);
	    if (_tmp == null) {
	      _statement.bindNull(3);
	    } else {
	      _statement.bindString(_tmp, 3);
	    }
	    final String _tmp_1 = Util.DateConverter.format(endDate);
	    if (_tmp_1 == null) {
	      _statement.bindNull(4);
	    } else {
	      _statement.bindString(_tmp_1, 4);
	    }
	    // The same value fills the null test and the comparison, so indexes 5 and 6 must stay
	    // equal.
	    if (productId == null) {
	      _statement.bindNull(5);
	    } else {
	      _statement.bindString(productId, 5);
	    }
	    if (productId == null) {
	      _statement.bindNull(6);
	    } else {
	      _statement.bindString(productId, 6);
	    }
	    if (itemName == null) {
	      _statement.bindNull(7);
	    } else {
	      _statement.bindString(itemName, 7);
	    }
	    if (itemName == null) {
	      _statement.bindNull(8);
	    } else {
	      _statement.bindString(itemName, 8);
	    }
	    // page size
	    _statement.bindLong(9, 30);
	    _statement.bindLong(10, offset);
	    __db.open();
	    final Cursor _cursor = DbUtil.query(__db, _statement, false);
	    try {
	      final ArrayList _result = new ArrayList(_cursor.getCount());
	      while(_cursor.moveToNext()) {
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
	        final String _tmpPaidAt;
	        if (_cursor.isNull(2)) {
	          _tmpPaidAt = null;
	        } else {
	          _tmpPaidAt = _cursor.getString(2);
	        }
	        final OffsetDateTime _tmpPaidAt_1 = Util.DateConverter.parse(_tmpPaidAt);
	        _item.setPaidAt(_tmpPaidAt_1);
	        _result.add(_item);
	      }
	      return _result;
	    } finally {
	      _cursor.close();
	      _statement.release();
	    }
	  }

	/**
	 * Returns per sales type the count of distinct transactions minus those fully refunded, using
	 * whole-year date bounds.
	 */
	@Override
	public ArrayList queryAverageByEmployee(String cashierSerial, int sortType, OffsetDateTime startDate, OffsetDateTime endDate, int offset)
	{
	    // A transaction counts as refunded only when its item quantity equals the refunded sum.
	    // With no refund, refundAmount is NULL, the test is not true, and the transaction adds 0.
	    // Ten transactions with two fully refunded give 8. Items without a sales type form one
	    // group with a null id and name.
	    final String sql = "select salestypeId as id, name, count(distinct transactionId) as amounts, sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END) as refundedAmounts, (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) as finalAmounts from (     select st.id as salestypeId, st.name, t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount     from `transaction` t     join transaction_item ti on t.id = ti.transactionId     left join (         select sum(amount) as amount, transactionItemId from refunded_transaction_item rti          where strftime('%Y', rti.createdAt) >= strftime('%Y', ?)          and strftime('%Y', rti.createdAt) <= strftime('%Y', ?)         group by transactionItemId     ) rti on ti.id = rti.transactionItemId     left join sales_type st on ti.salestypeId = st.id         where              CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END             AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)             and t.deletedAt is null             and ti.canceledAt is null     group by st.id, t.id ) dt group by salestypeId ORDER BY CASE WHEN ? = 1 THEN amounts END DESC, CASE WHEN ? = 2 THEN amounts END ASC, CASE WHEN ? = 3 THEN name END ASC, CASE WHEN ? = 4 THEN name END ASC LIMIT ? OFFSET ?";
	    final SqlQuery _statement = SqlQuery.create(sql, 12);
	    final String _tmp = Util.DateConverter.format(startDate);
	    if (_tmp == null) {
	      _statement.bindNull(1);
	    } else {
	      _statement.bindString(_tmp, 1);
	    }
	    final String _tmp_1 = Util.DateConverter.format(endDate);
	    if (_tmp_1 == null) {
	      _statement.bindNull(2);
	    } else {
	      _statement.bindString(_tmp_1, 2);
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
	    final String _tmp_2 = Util.DateConverter.format(startDate);
	    if (_tmp_2 == null) {
	      _statement.bindNull(5);
	    } else {
	      _statement.bindString(_tmp_2, 5);
	    }
	    final String _tmp_3 = Util.DateConverter.format(endDate);
	    if (_tmp_3 == null) {
	      _statement.bindNull(6);
	    } else {
	      _statement.bindString(_tmp_3, 6);
	    }
	    // Each ORDER BY term has its own placeholder, so sortType is bound four times. 1 sorts by
	    // count descending, 2 by count ascending, 3 and 4 by name ascending. Any other value
	    // leaves the order unspecified.
	    _statement.bindLong(7, sortType);
	    _statement.bindLong(8, sortType);
	    _statement.bindLong(9, sortType);
	    _statement.bindLong(10, sortType);
	    // page size
	    _statement.bindLong(11, 30);
	    _statement.bindLong(12, offset);
	    __db.open();
	    final Cursor _cursor = DbUtil.query(__db, _statement, false);
	    try {
	      final ArrayList _result = new ArrayList(_cursor.getCount());
	      while(_cursor.moveToNext()) {
	        final BestSellerSalestype _item;
	        _item = new BestSellerSalestype();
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
	        final double _tmpFinalAmounts;
	        // Column 4 is finalAmounts. It is never null, since a group always has at least one
	        // row.
	        _tmpFinalAmounts = _cursor.getDouble(4);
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
	 * Like queryItemsSoldByOutlet, but with an exact datetime range, the daily time window, and a
	 * sales type filter.
	 */
	@Override
	public ArrayList queryAverageByStore(int offset, String productId, String itemName, String cashierSerial, String salesTypeId, OffsetDateTime startDate,
	                                     OffsetDateTime endDate)
	{
	    // The sales type filter keeps that type's items. An empty string keeps items without a
	    // type, and null keeps every type.
	    final String sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
	    final SqlQuery _statement = SqlQuery.create(sql, 19);
	    if (cashierSerial == null) {
	      _statement.bindNull(1);
	    } else {
	      _statement.bindString(cashierSerial, 1);
	    }
	    if (cashierSerial == null) {
	      _statement.bindNull(2);
	    } else {
	      _statement.bindString(cashierSerial, 2);
	    }
	    final String _tmp = Util.DateConverter.format(startDate);
	    if (_tmp == null) {
	      _statement.bindNull(3);
	    } else {
	      _statement.bindString(_tmp, 3);
	    }
	    final String _tmp_1 = Util.DateConverter.format(endDate);
	    if (_tmp_1 == null) {
	      _statement.bindNull(4);
	    } else {
	      _statement.bindString(_tmp_1, 4);
	    }
	    final String _tmp_2 = Util.DateConverter.format(startDate);
	    if (_tmp_2 == null) {
	      _statement.bindNull(5);
	    } else {
	      _statement.bindString(_tmp_2, 5);
	    }
	    final String _tmp_3 = Util.DateConverter.format(endDate);
	    if (_tmp_3 == null) {
	      _statement.bindNull(6);
	    } else {
	      _statement.bindString(_tmp_3, 6);
	    }
	    final String _tmp_4 = Util.DateConverter.format(startDate);
	    if (_tmp_4 == null) {
	      _statement.bindNull(7);
	    } else {
	      _statement.bindString(_tmp_4, 7);
	    }
	    final String _tmp_5 = Util.DateConverter.format(endDate);
	    if (_tmp_5 == null) {
	      _statement.bindNull(8);
	    } else {
	      _statement.bindString(_tmp_5, 8);
	    }
	    final String _tmp_6 = Util.DateConverter.format(startDate);
	    if (_tmp_6 == null) {
	      _statement.bindNull(9);
	    } else {
	      _statement.bindString(_tmp_6, 9);
	    }
	    final String _tmp_7 = Util.DateConverter.format(endDate);
	    if (_tmp_7 == null) {
	      _statement.bindNull(10);
	    } else {
	      _statement.bindString(_tmp_7, 10);
	    }
	    // Indexes 11 to 13 all carry salesTypeId for the three tests of the filter.
	    if (salesTypeId == null) {
	      _statement.bindNull(11);
	    } else {
	      _statement.bindString(salesTypeId, 11);
	    }
	    if (salesTypeId == null) {
	      _statement.bindNull(12);
	    } else {
	      _statement.bindString(salesTypeId, 12);
	    }
	    if (salesTypeId == null) {
	      _statement.bindNull(13);
	    } else {
	      _statement.bindString(salesTypeId, 13);
	    }
	    if (productId == null) {
	      _statement.bindNull(14);
	    } else {
	      _statement.bindString(productId, 14);
	    }
	    if (productId == null) {
	      _statement.bindNull(15);
	    } else {
	      _statement.bindString(productId, 15);
	    }
	    if (itemName == null) {
	      _statement.bindNull(16);
	    } else {
	      _statement.bindString(itemName, 16);
	    }
	    if (itemName == null) {
	      _statement.bindNull(17);
	    } else {
	      _statement.bindString(itemName, 17);
	    }
	    // page size
	    _statement.bindLong(18, 30);
	    // Counted in rows; the page size is 30.
	    _statement.bindLong(19, offset);
	    __db.open();
	    final Cursor _cursor = DbUtil.query(__db, _statement, false);
	    try {
	      final ArrayList _result = new ArrayList(_cursor.getCount());
	      while(_cursor.moveToNext()) {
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
	        final String _tmpPaidAt;
	        if (_cursor.isNull(2)) {
	          _tmpPaidAt = null;
	        } else {
	          _tmpPaidAt = _cursor.getString(2);
	        }
	        final OffsetDateTime _tmpPaidAt_1 = Util.DateConverter.parse(_tmpPaidAt);
	        _item.setPaidAt(_tmpPaidAt_1);
	        _result.add(_item);
	      }
	      return _result;
	    } finally {
	      _cursor.close();
	      _statement.release();
	    }
	  }

}

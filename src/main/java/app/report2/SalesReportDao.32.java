package app.report2;

import android.database.Cursor;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;

import java.time.OffsetDateTime;
import java.util.ArrayList;

import Util.DateConverter;
import db.DbUtil;
import app.db.core.Database;
import app.db.core.SqlQuery;

/**
 * Report queries over transactions, their items and refunded items. Every method binds parameters
 * strictly by position, so each bind index must match the order of the ? marks in its SQL text.
 * Adding or moving a placeholder means renumbering every later bind and changing the count passed
 * to SqlQuery.create.
 */
public final class SalesReportDao implements ReportDao, TransactionReportDao, SalesReportDao2 {
  public final Database database;


  /**
   * Builds one chart point per month of paidAt, shifted by timeModifier. Y is the number of
   * distinct transactions in that month, minus the rows whose item quantity equals the summed
   * refunded amount for that item.
   */
  @Override
  public ArrayList<ChartAxis> queryMaxByEmployee(String cashierSerial, String salesTypeId,
      String timeModifier, OffsetDateTime startDate,
      OffsetDateTime endDate) {
    // The time-of-day filter handles windows that cross midnight. When the start time is earlier
    // than the end time, it keeps times between them. Otherwise it keeps times after the start or
    // before the end, so a 22:00 to 06:00 window matches 23:30 and 02:15 but not 12:00. In that
    // wrapped case the comparison is strict, so the exact boundary times are dropped. The date
    // range here compares years only, so any day from the start year through the end year passes.
    final String query = "select (count(distinct transactionId) - sum(CASE WHEN (totalItem = refundAmount) THEN 1 ELSE 0 END)) AS chartYAxis, chartXAxis from ("
        + "     select t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount, strftime('%m', paidAt, ?) as chartXAxis "
        + "     from `transaction` t "
        + "     join transaction_item ti on t.id = ti.transactionId "
        + "     left join ( "
        + "         select sum(amount) as amount, transactionItemId "
        + "         from refunded_transaction_item rti "
        + "         where strftime('%Y', rti.createdAt) >= strftime('%Y', ?) "
        + "          and strftime('%Y', rti.createdAt) <= strftime('%Y', ?)"
        + "         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)"
        + "         group by transactionItemId"
        + "     ) rti on ti.id = rti.transactionItemId "
        + "   where CASE WHEN (? is not null) THEN cashierSerial = ? ELSE cashierSerial is not null END "
        + " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)"
        + "   and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)"
        + "   and (ti.salestypeId = ? or (ti.salestypeId is null and ? = '')) "
        + " and t.deletedAt is null "
        + " and ti.canceledAt is null"
        + "     group by strftime('%m', paidAt, ?), t.id"
        + " ) dt group by chartXAxis ";

    // Bind layout: 1 is the month modifier, 2-3 are the refund year range, and 4-9 are the refund
    // time window (start, end, start, end, start, end). 10-11 are the cashier, 12-13 the paidAt
    // year range, 14-19 the paidAt time window, 20-21 the sales type, and 22 the grouping
    // modifier.
    SqlQuery sqlQuery = SqlQuery.create(query, 22);
    // The same modifier goes to 1 and 22, so each row's selected month equals the key it is
    // grouped by.
    if (timeModifier == null) {
      sqlQuery.bindNull(1);
    } else {
      sqlQuery.bindString(timeModifier, 1);
    }

    String _tmp;
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(2);
    } else {
      sqlQuery.bindString(_tmp, 2);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(3);
    } else {
      sqlQuery.bindString(_tmp, 3);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(4);
    } else {
      sqlQuery.bindString(_tmp, 4);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(5);
    } else {
      sqlQuery.bindString(_tmp, 5);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(6);
    } else {
      sqlQuery.bindString(_tmp, 6);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(7);
    } else {
      sqlQuery.bindString(_tmp, 7);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(8);
    } else {
      sqlQuery.bindString(_tmp, 8);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(9);
    } else {
      sqlQuery.bindString(_tmp, 9);
    }

    // A null cashier drops the cashier filter and keeps every transaction that has any non-null
    // cashierSerial.
    if (cashierSerial == null) {
      sqlQuery.bindNull(10);
    } else {
      sqlQuery.bindString(cashierSerial, 10);
    }
    if (cashierSerial == null) {
      sqlQuery.bindNull(11);
    } else {
      sqlQuery.bindString(cashierSerial, 11);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(12);
    } else {
      sqlQuery.bindString(_tmp, 12);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(13);
    } else {
      sqlQuery.bindString(_tmp, 13);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(14);
    } else {
      sqlQuery.bindString(_tmp, 14);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(15);
    } else {
      sqlQuery.bindString(_tmp, 15);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(16);
    } else {
      sqlQuery.bindString(_tmp, 16);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(17);
    } else {
      sqlQuery.bindString(_tmp, 17);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(18);
    } else {
      sqlQuery.bindString(_tmp, 18);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(19);
    } else {
      sqlQuery.bindString(_tmp, 19);
    }
    // An empty salesTypeId selects items whose salesTypeId is null; any other value must match the
    // item's salesTypeId exactly.
    sqlQuery.bindString(salesTypeId, 20);
    sqlQuery.bindString(salesTypeId, 21);
    if (timeModifier == null) {
      sqlQuery.bindNull(22);
    } else {
      sqlQuery.bindString(timeModifier, 22);
    }
    // The database is opened before every query, since the cursor is taken from it right after.
    database.open();
    final Cursor _cursor = DbUtil.query(database, sqlQuery, false);
    // The cursor is closed and the query released in finally, so both happen even when reading a
    // row throws.
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        // The count from SQL is read as a double, because ChartAxis holds Y as a double for every
        // chart.
        _item.setChartYAxis(_cursor.getDouble(0));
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
      sqlQuery.release();
    }
  }

  /**
   * Lists the transactions, newest paidAt first, that contain one item identified by productId and
   * name. Each page holds 30 rows. Rows are grouped by transaction, so several matching items in
   * one transaction are summed into a single row.
   */
  @Override
  public ArrayList<DetailItem> queryMaxByStore(int offset, String productId, String itemName,
      String cashierSerial, String salesTypeId,
      OffsetDateTime startTime, OffsetDateTime endTime) {
    // Refunds are filtered by year only, with no time-of-day window. The sales type filter has
    // three cases: null means no filter, an empty string means items with no sales type, and any
    // other value must match. With a productId, both the id and the name must match. Without one,
    // only items with a null productId are matched, and only by name.
    final String query = "SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts "
        + "                                  FROM `transaction` t  "
        + "                                  JOIN transaction_item ti ON t.id = ti.transactionId "
        + "                                  left join (  "
        + "                                \tselect sum(amount) as amount, transactionItemId  "
        + "                                \tfrom refunded_transaction_item  "
        + "                                      where           "
        + " \t strftime('%Y', createdAt) >= strftime('%Y', ?) "
        + " \t and strftime('%Y', createdAt) <= strftime('%Y', ?) "
        + "                                 group by transactionItemId                                  "
        + "                                )                                    rti on rti.transactionItemId = ti.id "
        + "                                where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  "
        + "                                AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) "
        + "                                AND t.deletedAt IS NULL  "
        + "                                AND ti.canceledAt IS NULL "
        + "                                AND  (ti.salesTypeId = ? "
        + "                                or (ti.salesTypeId is NULL and ? = '') "
        + "                                or ? IS NULL) "
        + "                                AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";

    // Bind layout: 1-2 are the refund year range, 3-4 the cashier, 5-6 the paidAt year range, and
    // 7-9 the sales type. 10-11 are the productId, 12-13 the item name, 14 the limit and 15 the
    // offset.
    SqlQuery sqlQuery = SqlQuery.create(query, 15);

    String _tmp;
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(1);
    } else {
      sqlQuery.bindString(_tmp, 1);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(2);
    } else {
      sqlQuery.bindString(_tmp, 2);
    }
    if (cashierSerial == null) {
      sqlQuery.bindNull(3);
    } else {
      sqlQuery.bindString(cashierSerial, 3);
    }
    if (cashierSerial == null) {
      sqlQuery.bindNull(4);
    } else {
      sqlQuery.bindString(cashierSerial, 4);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(5);
    } else {
      sqlQuery.bindString(_tmp, 5);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(6);
    } else {
      sqlQuery.bindString(_tmp, 6);
    }
    if (salesTypeId == null) {
      sqlQuery.bindNull(7);
    } else {
      sqlQuery.bindString(salesTypeId, 7);
    }
    if (salesTypeId == null) {
      sqlQuery.bindNull(8);
    } else {
      sqlQuery.bindString(salesTypeId, 8);
    }
    if (salesTypeId == null) {
      sqlQuery.bindNull(9);
    } else {
      sqlQuery.bindString(salesTypeId, 9);
    }
    if (productId == null) {
      sqlQuery.bindNull(10);
    } else {
      sqlQuery.bindString(productId, 10);
    }
    if (productId == null) {
      sqlQuery.bindNull(11);
    } else {
      sqlQuery.bindString(productId, 11);
    }
    // A null itemName makes ti.name = NULL unknown in SQL, so the query returns no rows.
    if (itemName == null) {
      sqlQuery.bindNull(12);
    } else {
      sqlQuery.bindString(itemName, 12);
    }
    if (itemName == null) {
      sqlQuery.bindNull(13);
    } else {
      sqlQuery.bindString(itemName, 13);
    }
    // page size 30, then the row offset
    sqlQuery.bindLong(14, 30);
    // The offset counts rows, not pages, so the second page starts at 30 and the third at 60.
    sqlQuery.bindLong(15, offset);
    database.open();
    final Cursor _cursor = DbUtil.query(database, sqlQuery, false);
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
        final String _tmp_1;
        if (_cursor.isNull(2)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(2);
        }
        _item.setPaidAt(DateConverter.parse(_tmp_1));

        // finalAmounts is sold quantity minus refunded quantity. For example, 5 sold and 2
        // refunded gives 3. Both sums default to 0, so this column is never null.
        final Double _tmpFinalAmounts;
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
      sqlQuery.release();
    }
  }

  /**
   * Like queryMaxByStore, but it sums profit instead of quantity and has no sales type filter. It
   * keeps only items and refunds with hasBeenCalculated = 1. Pages hold 30 rows, newest paidAt
   * first.
   */
  @Override
  public ArrayList<DetailItem> findAdjustmentsByOutlet(int offset, String productId, String itemName,
      String cashierSerial, OffsetDateTime startTime, OffsetDateTime endTime) {
    // The date range compares full timestamps as text. DateConverter.format output and the stored
    // createdAt and paidAt values must therefore share one format that sorts in time order. The
    // time-of-day window then narrows every day in that range; for example, 08:00 to 17:00 keeps
    // only those hours on each day.
    final String query = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalProfit),0) as amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts "
        + "                                  FROM `transaction` t  "
        + "                                  JOIN transaction_item ti ON t.id = ti.transactionId "
        + "                                  left join (  "
        + "                                \tselect sum(refundedProfit) as amount, transactionItemId  "
        + "                                \tfrom refunded_transaction_item  "
        + "                                      where  "
        + "                                \t\tcreatedAt >= ? and createdAt <= ? "
        + "                                  and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)   "
        + "                                         and hasBeenCalculated = 1  "
        + "                                      group by transactionItemId  "
        + "                                )                                    rti on rti.transactionItemId = ti.id "
        + "                                where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  "
        + "                                AND paidAt >= ? AND paidAt <= ? "
        + "                                  and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) "
        + "                                AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END "
        + "                                and ti.hasBeenCalculated = 1 GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";

    // Bind layout: 1-2 are the refund range and 3-8 the refund time window. 9-10 are the cashier,
    // 11-12 the paidAt range, and 13-18 the paidAt time window. 19-20 are the productId, 21-22 the
    // item name, 23 the limit and 24 the offset.
    SqlQuery sqlQuery = SqlQuery.create(query, 24);
    String _tmp;
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(1);
    } else {
      sqlQuery.bindString(_tmp, 1);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(2);
    } else {
      sqlQuery.bindString(_tmp, 2);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(3);
    } else {
      sqlQuery.bindString(_tmp, 3);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(4);
    } else {
      sqlQuery.bindString(_tmp, 4);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(5);
    } else {
      sqlQuery.bindString(_tmp, 5);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(6);
    } else {
      sqlQuery.bindString(_tmp, 6);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(7);
    } else {
      sqlQuery.bindString(_tmp, 7);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(8);
    } else {
      sqlQuery.bindString(_tmp, 8);
    }
    if (cashierSerial == null) {
      sqlQuery.bindNull(9);
    } else {
      sqlQuery.bindString(cashierSerial, 9);
    }
    if (cashierSerial == null) {
      sqlQuery.bindNull(10);
    } else {
      sqlQuery.bindString(cashierSerial, 10);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(11);
    } else {
      sqlQuery.bindString(_tmp, 11);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(12);
    } else {
      sqlQuery.bindString(_tmp, 12);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(13);
    } else {
      sqlQuery.bindString(_tmp, 13);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(14);
    } else {
      sqlQuery.bindString(_tmp, 14);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(15);
    } else {
      sqlQuery.bindString(_tmp, 15);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(16);
    } else {
      sqlQuery.bindString(_tmp, 16);
    }
    _tmp = DateConverter.format(startTime);
    if (_tmp == null) {
      sqlQuery.bindNull(17);
    } else {
      sqlQuery.bindString(_tmp, 17);
    }
    _tmp = DateConverter.format(endTime);
    if (_tmp == null) {
      sqlQuery.bindNull(18);
    } else {
      sqlQuery.bindString(_tmp, 18);
    }
    if (productId == null) {
      sqlQuery.bindNull(19);
    } else {
      sqlQuery.bindString(productId, 19);
    }
    if (productId == null) {
      sqlQuery.bindNull(20);
    } else {
      sqlQuery.bindString(productId, 20);
    }
    if (itemName == null) {
      sqlQuery.bindNull(21);
    } else {
      sqlQuery.bindString(itemName, 21);
    }
    if (itemName == null) {
      sqlQuery.bindNull(22);
    } else {
      sqlQuery.bindString(itemName, 22);
    }
    // page size 30, then the row offset
    sqlQuery.bindLong(23, 30);
    sqlQuery.bindLong(24, offset);
    database.open();
    final Cursor _cursor = DbUtil.query(database, sqlQuery, false);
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
        final String _tmp_1;
        if (_cursor.isNull(2)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(2);
        }
        _item.setPaidAt(DateConverter.parse(_tmp_1));

        // finalAmounts is item profit minus calculated refunded profit. For example, a profit of
        // 12 with 4 refunded gives 8.
        final Double _tmpFinalAmounts;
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
      sqlQuery.release();
    }
  }

  /**
   * Builds one chart point per weekday of paidAt, shifted by timeModifier. The X value is the text
   * '0' through '6', with '0' meaning Sunday, and all weeks in the range fall into these seven
   * buckets. Y is total price minus refunded money. The modifier is applied before the weekday is
   * taken, so shifting the hours can move a late-night sale into the next day.
   */
  @Override
  public ArrayList<ChartAxis> queryMedianByEmployee(String cashierSerial, String salesTypeId,
      String timeModifier, OffsetDateTime startDate,
      OffsetDateTime endDate) {
    // Refunds are summed per item inside the subquery before the join, so each item joins at most
    // one refund row and its price is not counted twice. For example, an item priced 10 with
    // refunds of 1 and 2 gives 10 - 3 = 7.
    final String query = "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t  "
        + "                                JOIN transaction_item ti ON t.id = ti.transactionId "
        + "                                left join (   "
        + "                                \tselect sum(refundedMoney) as amount, transactionItemId   "
        + "                                \tfrom refunded_transaction_item   "
        + "                                    where   "
        + "                                \t\tcreatedAt >= ? and createdAt <= ?  "
        + "                                  and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)     "
        + "                                    group by transactionItemId   "
        + "                                )                                    rti on rti.transactionItemId = ti.id "
        + "                                where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  "
        + "                                AND paidAt >= ? AND paidAt <= ? "
        + "                                  and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)"
        + "                                AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) "
        + "                                AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%w', paidAt, ?) ";

    // The bind layout is the same as in queryMaxByEmployee, except that the ranges at 2-3 and
    // 12-13 compare full timestamps rather than years.
    SqlQuery sqlQuery = SqlQuery.create(query, 22);
    if (timeModifier == null) {
      sqlQuery.bindNull(1);
    } else {
      sqlQuery.bindString(timeModifier, 1);
    }

    String _tmp;
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(2);
    } else {
      sqlQuery.bindString(_tmp, 2);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(3);
    } else {
      sqlQuery.bindString(_tmp, 3);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(4);
    } else {
      sqlQuery.bindString(_tmp, 4);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(5);
    } else {
      sqlQuery.bindString(_tmp, 5);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(6);
    } else {
      sqlQuery.bindString(_tmp, 6);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(7);
    } else {
      sqlQuery.bindString(_tmp, 7);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(8);
    } else {
      sqlQuery.bindString(_tmp, 8);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(9);
    } else {
      sqlQuery.bindString(_tmp, 9);
    }

    if (cashierSerial == null) {
      sqlQuery.bindNull(10);
    } else {
      sqlQuery.bindString(cashierSerial, 10);
    }
    if (cashierSerial == null) {
      sqlQuery.bindNull(11);
    } else {
      sqlQuery.bindString(cashierSerial, 11);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(12);
    } else {
      sqlQuery.bindString(_tmp, 12);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(13);
    } else {
      sqlQuery.bindString(_tmp, 13);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(14);
    } else {
      sqlQuery.bindString(_tmp, 14);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(15);
    } else {
      sqlQuery.bindString(_tmp, 15);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(16);
    } else {
      sqlQuery.bindString(_tmp, 16);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(17);
    } else {
      sqlQuery.bindString(_tmp, 17);
    }
    _tmp = DateConverter.format(startDate);
    if (_tmp == null) {
      sqlQuery.bindNull(18);
    } else {
      sqlQuery.bindString(_tmp, 18);
    }
    _tmp = DateConverter.format(endDate);
    if (_tmp == null) {
      sqlQuery.bindNull(19);
    } else {
      sqlQuery.bindString(_tmp, 19);
    }
    sqlQuery.bindString(salesTypeId, 20);
    sqlQuery.bindString(salesTypeId, 21);
    // This must be the same modifier as bind 1, so the selected weekday equals its group key.
    if (timeModifier == null) {
      sqlQuery.bindNull(22);
    } else {
      sqlQuery.bindString(timeModifier, 22);
    }
    database.open();
    final Cursor _cursor = DbUtil.query(database, sqlQuery, false);
    try {
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        _item.setChartYAxis(_cursor.getDouble(0));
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
      sqlQuery.release();
    }
  }

}

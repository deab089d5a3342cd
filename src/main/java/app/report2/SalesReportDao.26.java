package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerSalestype;
import id.beltalia.kasirini.Object.Report.ChartAxis;
import id.beltalia.kasirini.Object.Report.DetailItem;

import app.db.core.Database;
import app.db.core.SqlQuery;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Report queries over transaction, transaction_item, refunded_transaction_item and sales_type.
 * Each method builds one SQL text, binds positional parameters, opens a cursor and maps rows by
 * column position. The cursor and query are closed in finally even when mapping throws.
 */
@SuppressWarnings("ConstantConditions")
public final class SalesReportDao implements ReportDao, TransactionReportDao, SalesReportDao2 {
  public final Database database;

  @Override
  public ArrayList<DetailItem> queryTotalByStore(String salesTypeId, String cashierSerial,
      OffsetDateTime from, OffsetDateTime until, int offset) {
    // Only the year part of paidAt and of the refund createdAt is compared, so any range inside
    // one year returns that whole year. Refunds are filtered by their own year, independent of
    // when the transaction was paid. GROUP BY t.id gives one row per transaction, and the sales
    // type filter leaves a single sales type per group. When salesTypeId is null the left join
    // finds no sales_type, so name is NULL.
    final SqlQuery _sql = SqlQuery.create("SELECT  st.name, t.transactionNumber, t.paidAt, sum(ti.totalPrice) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "+
        "\tselect sum(refundedMoney) as amount, transactionItemId "+
        "\tfrom refunded_transaction_item where  "+
        "\t\tstrftime('%Y', createdAt) >= strftime('%Y', ?) "+
        "\t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)"+
        "       group by transactionItemId  "+
        " ) rti on rti.transactionItemId = ti.id LEFT JOIN sales_type st ON ti.salesTypeId = st.id "+
        "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE  WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END GROUP BY  t.id ORDER BY t.paidAt DESC "+
        "limit ? offset ?", 10);
    // Binds follow the order of ? in the SQL, starting with the two in the refund subquery; the
    // count given to create (10) must match the placeholders.
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.format(from);
    // A null formatted date is bound as NULL; any comparison against it is NULL, so no row passes
    // that filter.
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.format(until);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    // The serial fills two placeholders: one tests it for NULL, the other matches it. Null selects
    // every row whose cashierSerial is not null, rather than rows without one.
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
    final String _tmp_2 = Util.DateConverter.format(from);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = Util.DateConverter.format(until);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    // A null salesTypeId selects only items with no sales type, not all types; both placeholders
    // must get the same value.
    _argIndex = 7;
    if (salesTypeId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(salesTypeId, _argIndex);
    }
    _argIndex = 8;
    if (salesTypeId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(salesTypeId, _argIndex);
    }
    // Offset counts rows, not pages: with the fixed 30-row page, the third page starts at offset
    // 60.
    _argIndex = 9;
    // fixed page size
    _sql.bindLong(_argIndex, 30);
    _argIndex = 10;
    _sql.bindLong(_argIndex, offset);
    database.connect();
    final Cursor _cursor = db.DbUtil.queryCursor(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfTransactionNumber = 1;
      final int _cursorIndexOfPaidAt = 2;
      // Index 5 is finalAmounts, price total minus refunded money, e.g. 150 - 40 = 110. Columns 3
      // and 4 are selected but not read.
      final int _cursorIndexOfFinalPrice = 5;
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPaidAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPaidAt);
        }
        _tmpPaidAt = Util.DateConverter.parse(_tmp_4);
        _item.setPaidAt(_tmpPaidAt);
        final Double _tmpFinalPrice;
        if (_cursor.isNull(_cursorIndexOfFinalPrice)) {
          _tmpFinalPrice = null;
        } else {
          _tmpFinalPrice = _cursor.getDouble(_cursorIndexOfFinalPrice);
        }
        _item.setFinalAmounts(_tmpFinalPrice == null ? null : _tmpFinalPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public ArrayList<BestSellerItem> findOpenItemsByStatus(String cashierSerial, int sort,
      OffsetDateTime from, OffsetDateTime until, int offset) {
    // Counts, per product, the distinct transactions that sold it inside the window. A transaction
    // counts as refunded only when its refunds cover the whole quantity of that line (totalItem =
    // refundAmount). Example: a product sold in 5 transactions, where one line of 2 units had 2
    // refunded and another of 3 units had 1 refunded, gives amounts 5, refundedAmounts 1 and
    // finalAmounts 4. With no refund row, refundAmount is NULL, the equality is NULL and the CASE
    // yields 0.
    final SqlQuery _sql = SqlQuery.create("select name, productId id, count(distinct transactionId) as amounts, sum(case when (totalItem = refundAmount) then 1 else 0 end) as refundedAmounts, (count(distinct transactionId) - sum(case when (totalItem = refundAmount) then 1 else 0 end)) as finalAmounts from ( "+
        "    select ti.name, ti.productId, t.id as transactionId, ti.quantity as totalItem, rti.amount as refundAmount "+
        "    from `transaction` t "+
        "    join transaction_item ti on t.id = ti.transactionId "+
        "    left join ( "+
        "        select sum(amount) as amount, transactionItemId from refunded_transaction_item rti  "+
        "        where rti.createdAt >= ? and rti.createdAt <= ?"+
        "        and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)"+
        "        group by transactionItemId"+
        "    ) rti on ti.id = rti.transactionItemId    "+
        "        where     "+
        "            CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END"+
        "        and t.paidAt >= ? and t.paidAt <= ? "+
        "        and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)"+
        "        and t.deletedAt is null "+
        "        and ti.canceledAt is null "+
        "    group by productId, productVariantId, ti.name, ti.productId, t.id"+
        " ) dt group by productId ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN name END ASC, CASE WHEN ? = 4 THEN name END DESC "+
        " limit ? offset ?",24);
    // Each index must follow the order of ? in the SQL text, subquery placeholders first, and the
    // count passed to create (24) must equal the number of placeholders. Inserting a condition
    // means renumbering every bind after it.
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.format(from);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.format(until);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    // Indices 3 to 8, and again 13 to 18, feed the time-of-day window as from, until, from, until,
    // from, until. When time(from) < time(until), the window is an inclusive between. Otherwise it
    // wraps past midnight with both ends excluded, so 22:00 to 02:00 keeps 23:30 and 01:00. Equal
    // times take the wrap branch and keep every time except that exact one.
    _argIndex = 3;
    final String _tmp_2 = Util.DateConverter.format(from);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_3 = Util.DateConverter.format(until);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_4 = Util.DateConverter.format(from);
    if (_tmp_4 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_4, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_5 = Util.DateConverter.format(until);
    if (_tmp_5 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_5, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_6 = Util.DateConverter.format(from);
    if (_tmp_6 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_6, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_7 = Util.DateConverter.format(until);
    if (_tmp_7 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_7, _argIndex);
    }
    _argIndex = 9;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 11;
    final String _tmp_8 = Util.DateConverter.format(from);
    if (_tmp_8 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_8, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_9 = Util.DateConverter.format(until);
    if (_tmp_9 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_9, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_10 = Util.DateConverter.format(from);
    if (_tmp_10 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_10, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_11 = Util.DateConverter.format(until);
    if (_tmp_11 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_11, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_12 = Util.DateConverter.format(from);
    if (_tmp_12 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_12, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_13 = Util.DateConverter.format(until);
    if (_tmp_13 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_13, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_14 = Util.DateConverter.format(from);
    if (_tmp_14 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_14, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_15 = Util.DateConverter.format(until);
    if (_tmp_15 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_15, _argIndex);
    }
    // Sort fills the four ORDER BY CASE terms: 1 finalAmounts descending, 2 ascending, 3 name
    // ascending, 4 name descending. Any other value makes every term NULL and leaves row order
    // unspecified.
    _argIndex = 19;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 20;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 21;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 22;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 23;
    // fixed page size
    _sql.bindLong(_argIndex, 30);
    _argIndex = 24;
    _sql.bindLong(_argIndex, offset);
    database.connect();
    final Cursor _cursor = db.DbUtil.queryCursor(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfProductId = 1;
      // Index 4 is finalAmounts; it is read without a null check because a count minus a sum of
      // 0/1 values is never NULL for a grouped row.
      final int _cursorIndexOfAmount = 4;
      final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BestSellerItem _item;
        _item = new BestSellerItem();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setId(_tmpId);
        _item.setFinalAmounts(_cursor.getDouble(_cursorIndexOfAmount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public ArrayList<ChartAxis> queryNetByEmployee(String cashierSerial, String salesTypeId,
      String timeFormat, OffsetDateTime from, OffsetDateTime until) {
    // Y is profit minus refunded profit, and both sides only count rows with hasBeenCalculated =
    // 1. X is the month of paidAt after timeFormat is applied as a strftime modifier, not as a
    // pattern. The format stays '%m', so the same month in different years collapses into one
    // point.
    final SqlQuery _sql = SqlQuery.create("SELECT (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "+
        "  select sum(refundedProfit) as amount, transactionItemId  "+
        "  from refunded_transaction_item  "+
        "      where  "+
        "      strftime('%Y', createdAt) >= strftime('%Y', ?) "+
        "     and strftime('%Y', createdAt) <= strftime('%Y', ?) "+
        "        and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END) "+
        " "+
        "       and hasBeenCalculated = 1 "+
        "      group by transactionItemId"+
        "  ) rti on rti.transactionItemId = ti.id "+
        "where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) "+
        "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)"+
        "AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL and ti.hasBeenCalculated = 1 GROUP BY  strftime('%m', paidAt, ?) ",22);
    // timeFormat fills index 1 and index 22. The SELECT and GROUP BY expressions must use the same
    // modifier, which holds because both come from one parameter.
    int _argIndex = 1;
    if (timeFormat == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeFormat, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = Util.DateConverter.format(from);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = Util.DateConverter.format(until);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_2 = Util.DateConverter.format(from);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_3 = Util.DateConverter.format(until);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_4 = Util.DateConverter.format(from);
    if (_tmp_4 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_4, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_5 = Util.DateConverter.format(until);
    if (_tmp_5 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_5, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_6 = Util.DateConverter.format(from);
    if (_tmp_6 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_6, _argIndex);
    }
    _argIndex = 9;
    final String _tmp_7 = Util.DateConverter.format(until);
    if (_tmp_7 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_7, _argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 11;
    if (cashierSerial == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_8 = Util.DateConverter.format(from);
    if (_tmp_8 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_8, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_9 = Util.DateConverter.format(until);
    if (_tmp_9 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_9, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_10 = Util.DateConverter.format(from);
    if (_tmp_10 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_10, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_11 = Util.DateConverter.format(until);
    if (_tmp_11 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_11, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_12 = Util.DateConverter.format(from);
    if (_tmp_12 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_12, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_13 = Util.DateConverter.format(until);
    if (_tmp_13 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_13, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_14 = Util.DateConverter.format(from);
    if (_tmp_14 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_14, _argIndex);
    }
    _argIndex = 19;
    final String _tmp_15 = Util.DateConverter.format(until);
    if (_tmp_15 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_15, _argIndex);
    }
    // salesTypeId has no null branch here. An empty string selects items without a sales type; any
    // other value matches that id.
    _argIndex = 20;
    _sql.bindString(salesTypeId, _argIndex);
    _argIndex = 21;
    _sql.bindString(salesTypeId, _argIndex);
    _argIndex = 22;
    if (timeFormat == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeFormat, _argIndex);
    }
    database.connect();
    final Cursor _cursor = db.DbUtil.queryCursor(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfChartYAxis = 0;
      final int _cursorIndexOfChartXAxis = 1;
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        _item.setChartYAxis(_cursor.getDouble(_cursorIndexOfChartYAxis));
        final String _tmpChartXAxis;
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
      _sql.close();
    }
  }

  @Override
  public ArrayList<DetailItem> queryNetByStore(String salesTypeId, String cashierSerial,
      OffsetDateTime from, OffsetDateTime until, int offset) {
    // Same per-transaction listing and year-only comparison as queryTotalByStore, without the
    // refund join or amounts; t.id is selected but not read.
    final SqlQuery _sql = SqlQuery.create("SELECT  st.name, t.transactionNumber, t.paidAt, t.id "+
        "FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId        "+
        "LEFT JOIN sales_type st ON ti.salesTypeId = st.id where "+
        "CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END "+
        " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= "+
        "strftime('%Y', ? ) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND CASE "+
        " WHEN ? NOT NULL THEN ti.salesTypeId = ? ELSE ti.salesTypeId IS NULL END "+
        "GROUP BY  t.id ORDER BY t.paidAt DESC limit ? offset ?",8);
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
    final String _tmp = Util.DateConverter.format(from);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_1 = Util.DateConverter.format(until);
    if (_tmp_1 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 5;
    if (salesTypeId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(salesTypeId, _argIndex);
    }
    _argIndex = 6;
    if (salesTypeId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(salesTypeId, _argIndex);
    }
    _argIndex = 7;
    // fixed page size
    _sql.bindLong(_argIndex, 30);
    _argIndex = 8;
    _sql.bindLong(_argIndex, offset);
    database.connect();
    final Cursor _cursor = db.DbUtil.queryCursor(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfTransactionNumber = 1;
      final int _cursorIndexOfPaidAt = 2;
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPaidAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPaidAt);
        }
        _tmpPaidAt = Util.DateConverter.parse(_tmp_2);
        _item.setPaidAt(_tmpPaidAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }

  @Override
  public ArrayList<ChartAxis> findCreditSalesByCustomer(String cashierSerial, String productId,
      String productVariantId, OffsetDateTime from, OffsetDateTime until, String timeFormat) {
    // Y is price total minus refunded money per hour-of-day bucket ('%H' after the timeFormat
    // modifier), so the same hour on different days adds up. Refunds are limited by their own
    // createdAt, while transactions are limited by paidAt. Both are text comparisons, so they
    // order correctly only while stored and formatted values sort like the times they hold. A null
    // productVariantId matches only items with no variant.
    final SqlQuery _sql = SqlQuery.create("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( "+
        "   select sum(refundedMoney) as amount, transactionItemId"+
        "   from refunded_transaction_item "+
        "   \twhere "+
        "   \tcreatedAt >= ?"+
        "  \tand createdAt <= ?"+
        "   \tgroup by transactionItemId "+
        "   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ? AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%H', paidAt, ?) ", 11);
    int _argIndex = 1;
    if (timeFormat == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeFormat, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = Util.DateConverter.format(from);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = Util.DateConverter.format(until);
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
    final String _tmp_2 = Util.DateConverter.format(from);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_3 = Util.DateConverter.format(until);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 8;
    // There is no null branch here; ti.productId = ? matches only an equal id.
    _sql.bindString(productId, _argIndex);
    _argIndex = 9;
    if (productVariantId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(productVariantId, _argIndex);
    }
    _argIndex = 10;
    if (productVariantId == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(productVariantId, _argIndex);
    }
    _argIndex = 11;
    if (timeFormat == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(timeFormat, _argIndex);
    }
    database.connect();
    final Cursor _cursor = db.DbUtil.queryCursor(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfChartYAxis = 0;
      final int _cursorIndexOfChartXAxis = 1;
      final ArrayList<ChartAxis> _result = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        _item.setChartYAxis(_cursor.getDouble(_cursorIndexOfChartYAxis));
        final String _tmpChartXAxis;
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
      _sql.close();
    }
  }

  @Override
  public ArrayList<BestSellerSalestype> queryGrossByEmployee(String cashierSerial, int sort,
      OffsetDateTime from, OffsetDateTime until, int offset) {
    // Groups by sales type: quantity sold minus quantity refunded per st.id, for example 12 - 2 =
    // 10. Items without a sales type form one group with NULL id and name. This query also drops
    // items whose ti.deletedAt is set. The refund year filter applies to the refund createdAt, not
    // to paidAt.
    final SqlQuery _sql = SqlQuery.create("SELECT st.id id, st.name, sum(ti.quantity) amount, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( "+
        "\tselect sum(amount) as amount, transactionItemId "+
        "\tfrom refunded_transaction_item "+
        "      where    "+
        "           strftime('%Y', createdAt) >= strftime('%Y', ?)   "+
        "           and strftime('%Y', createdAt) <= strftime('%Y', ?) "+
        "      group by transactionItemId "+
        "  ) rti on rti.transactionItemId = ti.id "+
        "JOIN `transaction` t ON t.id = ti.transactionId  LEFT JOIN sales_type st ON ti.salesTypeId = st.id where "+
        "CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END "+
        " AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt)"+
        " <= strftime('%Y', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND "+
        "ti.canceledAt IS NULL GROUP BY  st.id ORDER BY "+
        "CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN st.name END ASC, CASE WHEN ? = 4 THEN st.name END DESC limit ? offset ?",12);
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.format(from);
    if (_tmp == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.format(until);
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
    final String _tmp_2 = Util.DateConverter.format(from);
    if (_tmp_2 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = Util.DateConverter.format(until);
    if (_tmp_3 == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 7;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 8;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 9;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 10;
    _sql.bindLong(_argIndex, sort);
    _argIndex = 11;
    // fixed page size
    _sql.bindLong(_argIndex, 30);
    _argIndex = 12;
    _sql.bindLong(_argIndex, offset);
    database.connect();
    final Cursor _cursor = db.DbUtil.queryCursor(database, _sql, false);
    try {
      // result columns are read by their position in the SELECT list
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfAmount = 4;
      final ArrayList<BestSellerSalestype> _result = new ArrayList<BestSellerSalestype>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BestSellerSalestype _item;
        _item = new BestSellerSalestype();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setId(_tmpId);
        _item.setFinalAmounts(_cursor.getDouble(_cursorIndexOfAmount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.close();
    }
  }
}

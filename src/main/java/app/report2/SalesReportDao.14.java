package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.ChartAxis;

import java.time.OffsetDateTime;
import java.util.ArrayList;

// Report queries: best-selling items and chart data for a period, optionally limited to one cashier.
public final class SalesReportDao implements BestSellerReader, HourlyProfitSource, ChartReader {
  public final m1.o_2 __db;

  @Override
  public final ArrayList queryOrdersByStore(final String storeId, final String paymentMethod,
      final int sorter, final OffsetDateTime from, final OffsetDateTime to, final int offset) {
    // The time-of-day test uses six placeholders in the order from, to, from, to, from, to. When
    // from's clock time is earlier than to's, it keeps the times between them. Otherwise the
    // window wraps past midnight: from 22:00 to 02:00 keeps 23:30 and 01:15 but not 12:00. amounts
    // counts distinct transactions. refundedAmounts counts only lines whose refunded sum equals
    // their quantity, so a partly refunded or unrefunded line adds 0. Example: 5 transactions with
    // 2 lines fully refunded and 1 partly refunded give finalAmounts 3.
    final m1.q _sql = m1.q.c("select ti.productId id, ti.name, count(distinct t.id) as amounts, sum(case when (ti.quantity = rti.amount) then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when (ti.quantity = rti.amount) then 1 else 0 end)) as finalAmounts from `transaction` t join transaction_item ti on t.id = ti.transactionId left join (     select sum(amount) as amount, transactionItemId from refunded_transaction_item rti      where rti.createdAt >= ? and rti.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rti.createdAt) between time(?) and time(?) ELSE (time(rti.createdAt) > time(?) OR time(rti.createdAt) < time(?)) END)     group by transactionItemId ) rti on ti.id = rti.transactionItemId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '') or ? IS NULL) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 27);
    // Placeholder positions: 1–2 are the refund range and 3–8 the refund time window. 9–10 are
    // cashier, 11–12 the paidAt range, 13–18 the paidAt window, 19–21 the sales type, 22–25 the
    // sorter, 26 the limit and 27 the offset. The SQL text and this sequence must change together.
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_2, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_3, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_4 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_4, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_5 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_5, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_6 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_6, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_7 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_7, _argIndex);
    }
    _argIndex = 9;
    // Positions 9 and 10 are the two cashierSerial placeholders and both take storeId. With null
    // the cashier filter is dropped, yet rows whose cashierSerial is NULL stay excluded.
    if (storeId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(storeId, _argIndex);
    }
    _argIndex = 10;
    if (storeId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(storeId, _argIndex);
    }
    _argIndex = 11;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_8 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_8, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_9 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_9, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_10 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_10, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_11 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_11, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_12 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_12, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_13 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_13, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_14 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_14, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_15 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_15, _argIndex);
    }
    _argIndex = 19;
    // Positions 19–21 are the salesTypeId placeholders and all take paymentMethod. Null turns that
    // filter off through the IS NULL branch.
    if (paymentMethod == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethod, _argIndex);
    }
    _argIndex = 20;
    if (paymentMethod == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethod, _argIndex);
    }
    _argIndex = 21;
    if (paymentMethod == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethod, _argIndex);
    }
    _argIndex = 22;
    // The four sorter slots pick one ORDER BY key: 1 is finalAmounts descending, 2 ascending, 3
    // name A–Z and 4 name Z–A. Any other value makes every key NULL, so the row order is
    // unspecified.
    _sql.K(_argIndex, sorter);
    _argIndex = 23;
    _sql.K(_argIndex, sorter);
    _argIndex = 24;
    _sql.K(_argIndex, sorter);
    _argIndex = 25;
    _sql.K(_argIndex, sorter);
    _argIndex = 26;
    // Pages are a fixed 30 rows. offset counts rows, not pages, so the third page needs offset 60.
    _sql.K(_argIndex, 30);
    _argIndex = 27;
    _sql.K(_argIndex, offset);
    final m1.o_2 _database = this.__db;
    _database.b();
    final Cursor _cursor = a2.a.T(_database, _sql, false);
    try {
      // The list is presized from the row count. The cursor is closed in finally even when reading
      // a row throws.
      final ArrayList<BestSellerItem> _asFlow = new ArrayList<BestSellerItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BestSellerItem _item;
        _item = new BestSellerItem();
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
        // Columns are read by position: 0 is id, 1 is name and 4 is finalAmounts. amounts and
        // refundedAmounts are selected but not read, so reordering the SELECT list shifts these
        // indexes.
        _item.setFinalAmounts(_cursor.getDouble(4));
        _asFlow.add(_item);
      }
      final ArrayList<BestSellerItem> _result = _asFlow;
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  @Override
  public final ArrayList findProductDiscountsByStatus(final String paymentMethod, final int sorter,
      final OffsetDateTime from, final OffsetDateTime to, final int offset) {
    // Both the sale and refund ranges compare only year and month, so every day of the from and to
    // months is included whatever day or time from and to carry. Quantities are summed here, not
    // transactions: 10 sold and 3 refunded give finalAmounts 7. The refund subquery is grouped per
    // transactionItemId, so each item joins at most one refund row and its quantity is never
    // counted twice.
    final m1.q _sql = m1.q.c("SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)            and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?", 12);
    // Placeholder positions: 1–2 are the refund months, 3–4 cashier, 5–6 the paidAt months, 7–10
    // the sorter, 11 the limit and 12 the offset.
    int _argIndex = 1;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    // Positions 3 and 4 are the cashierSerial placeholders and both take paymentMethod. Null means
    // any cashier, except rows whose cashierSerial is NULL.
    if (paymentMethod == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethod, _argIndex);
    }
    _argIndex = 4;
    if (paymentMethod == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethod, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_3, _argIndex);
    }
    _argIndex = 7;
    // Same sorter codes and 30-row page as queryOrdersByStore.
    _sql.K(_argIndex, sorter);
    _argIndex = 8;
    _sql.K(_argIndex, sorter);
    _argIndex = 9;
    _sql.K(_argIndex, sorter);
    _argIndex = 10;
    _sql.K(_argIndex, sorter);
    _argIndex = 11;
    _sql.K(_argIndex, 30);
    _argIndex = 12;
    _sql.K(_argIndex, offset);
    final m1.o_2 _database = this.__db;
    _database.b();
    final Cursor _cursor = a2.a.T(_database, _sql, false);
    try {
      final ArrayList<BestSellerItem> _asFlow = new ArrayList<BestSellerItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BestSellerItem _item;
        _item = new BestSellerItem();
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
        // Same column positions as queryOrdersByStore; index 4 is finalAmounts.
        _item.setFinalAmounts(_cursor.getDouble(4));
        _asFlow.add(_item);
      }
      final ArrayList<BestSellerItem> _result = _asFlow;
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  @Override
  public final ArrayList queryCreditByEmployee(final String cashierSerial, final String salesTypeId,
      final String timeModifier, final OffsetDateTime from,
      final OffsetDateTime to) {
    // chartXAxis is the weekday of paidAt after timeModifier, 0 for Sunday to 6 for Saturday.
    // Weekdays without sales give no row, so at most 7 rows come back, and there is no ORDER BY.
    // The modifier shifts only the label; the range and time window still compare the stored
    // paidAt and createdAt. With '+7 hours', a sale stored at 20:00 on a Monday lands in 2.
    final m1.q _sql = m1.q.c("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM transaction_item ti left join (   select sum(amount) as amount, transactionItemId   from refunded_transaction_item       where       createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (ti.salesTypeId = ? or (ti.salesTypeId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%w', paidAt, ?) ", 22);
    // Placeholders 1 and 22 both carry timeModifier, so the grouping key equals the selected
    // label. 2–3 are the refund range and 4–9 the refund window. 10–11 are cashier, 12–13 the
    // paidAt range, 14–19 the paidAt window and 20–21 the sales type.
    int _argIndex = 1;
    if (timeModifier == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(timeModifier, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_1, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_2, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_3, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_4 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_4, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_5 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_5, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_6 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_6, _argIndex);
    }
    _argIndex = 9;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_7 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_7, _argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    _argIndex = 11;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_8 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_8, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_9 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_9, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_10 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_10, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_11 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_11, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_12 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_12, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_13 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_13, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_14 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_14, _argIndex);
    }
    _argIndex = 19;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_15 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_15, _argIndex);
    }
    _argIndex = 20;
    // This sales-type filter has no IS NULL branch, so, unlike queryOrdersByStore, the sales type
    // always restricts the rows.
    _sql.S(salesTypeId, _argIndex);
    _argIndex = 21;
    _sql.S(salesTypeId, _argIndex);
    _argIndex = 22;
    if (timeModifier == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(timeModifier, _argIndex);
    }
    final m1.o_2 _database = this.__db;
    _database.b();
    final Cursor _cursor = a2.a.T(_database, _sql, false);
    try {
      final ArrayList<ChartAxis> _asFlow = new ArrayList<ChartAxis>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChartAxis _item;
        _item = new ChartAxis();
        final double _tmpChartYAxis;
        // Both sums are wrapped in ifnull, so chartYAxis is never NULL for a returned group.
        _tmpChartYAxis = _cursor.getDouble(0);
        _item.setChartYAxis(_tmpChartYAxis);
        final String _tmpChartXAxis;
        if (_cursor.isNull(1)) {
          _tmpChartXAxis = null;
        } else {
          _tmpChartXAxis = _cursor.getString(1);
        }
        _item.setChartXAxis(_tmpChartXAxis);
        _asFlow.add(_item);
      }
      final ArrayList<ChartAxis> _result = _asFlow;
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  @Override
  public final ArrayList findRefundsByCustomer(final String cashierSerial,
      final String productId, final String productVariantId,
      final OffsetDateTime from, final OffsetDateTime to,
      final String timeModifier) {
    // chartXAxis is the month 01–12 of paidAt after timeModifier, with years merged. A range
    // spanning two years adds both Januaries into one 01 row. The date range compares whole years
    // while the time window is exact. chartYAxis is money, totalPrice minus refundedMoney: 150
    // sold and 20 refunded give 130.
    final m1.q _sql = m1.q.c("SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%m', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (   select sum(refundedMoney) as amount, transactionItemId   from refunded_transaction_item       where       strftime('%Y', createdAt) >= strftime('%Y', ?)      and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  ti.productId = ? AND  (ti.productVariantId = ? or (productVariantId is null and ? is null))AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL GROUP BY  strftime('%m', paidAt, ?) ", 23);
    // Placeholders 1 and 23 both carry timeModifier so grouping matches the label. 2–3 are the
    // refund years and 4–9 the refund window. 10–11 are cashier, 12–13 the paidAt years, 14–19 the
    // paidAt window, 20 productId and 21–22 productVariantId.
    int _argIndex = 1;
    if (timeModifier == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(timeModifier, _argIndex);
    }
    _argIndex = 2;
    final String _tmp = DateConverter.fromOffsetDateTime(from);
    if (_tmp == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_1 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_1, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_2 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_2 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_2, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_3 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_3 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_3, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_4 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_4 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_4, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_5 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_5 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_5, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_6 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_6 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_6, _argIndex);
    }
    _argIndex = 9;
    final String _tmp_7 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_7 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_7, _argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    _argIndex = 11;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_8 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_8 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_8, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_9 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_9 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_9, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_10 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_10 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_10, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_11 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_11 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_11, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_12 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_12 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_12, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_13 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_13 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_13, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_14 = DateConverter.fromOffsetDateTime(from);
    if (_tmp_14 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_14, _argIndex);
    }
    _argIndex = 19;
    final String _tmp_15 = DateConverter.fromOffsetDateTime(to);
    if (_tmp_15 == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(_tmp_15, _argIndex);
    }
    _argIndex = 20;
    _sql.S(productId, _argIndex);
    _argIndex = 21;
    // productVariantId goes to two placeholders. With null, only items without a variant match,
    // since plain equality with NULL matches nothing.
    if (productVariantId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(productVariantId, _argIndex);
    }
    _argIndex = 22;
    if (productVariantId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(productVariantId, _argIndex);
    }
    _argIndex = 23;
    if (timeModifier == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(timeModifier, _argIndex);
    }
    final m1.o_2 _database = this.__db;
    _database.b();
    final Cursor _cursor = a2.a.T(_database, _sql, false);
    try {
      final ArrayList<ChartAxis> _asFlow = new ArrayList<ChartAxis>(_cursor.getCount());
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
        _asFlow.add(_item);
      }
      final ArrayList<ChartAxis> _result = _asFlow;
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }
}

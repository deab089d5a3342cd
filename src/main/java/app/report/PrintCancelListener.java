package app.report;
import android.database.Cursor;

import app.db.core.Database;
import app.db.core.SqlQuery;

import axis.ReportAxisSource;

import chart.ChartDataSource;

import app.transcode.ResourceTranscoder;

import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.Report.ProductType;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import Util.DateConverter;

import db.DbUtil;

import reportdata.ReportDataSource;

import app.report2.PaymentMethodReportDao;

/**
 * Serves several report interfaces from one class. Each method binds its parameters by position,
 * so the bind order has to match the order of "?" in its SQL exactly.
 */
public final class PrintCancelListener implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {
  /**
   * Held as Object and cast to Database in every method, so anything else assigned here fails with
   * a ClassCastException on the first query.
   */
  public Object database;

  /**
   * Counts distinct catalogue products and distinct free-text item names sold in the window.
   * Deleted and canceled items are left out.
   */
  @Override
  public ProductType getProductSummary(String cashierSerial, OffsetDateTime start,
      OffsetDateTime end, String paymentMethodId) {
    // Each subquery is an aggregate with no GROUP BY, so it yields exactly one row with id 1, and
    // the join on id pairs the two counts. The time() CASE handles a window that wraps past
    // midnight: start 22:00 and end 02:00 keep 23:30 and 01:00 but drop 12:00. A null
    // cashierSerial matches any transaction whose serial is not null. A null paymentMethodId
    // matches every method, and '' matches only payment rows with a null method.
    final String _sql = "select pi.amounts as totalProductId, pn.amounts as totalProductName from (     select count(distinct(productId)) as amounts, 1 as id     from transaction_item ti2     join `transaction` t1         on ti2.transactionId = t1.id         and t1.paidAt >= ? and t1.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t1.paidAt) between time(?) and time(?) ELSE (time(t1.paidAt) > time(?) OR time(t1.paidAt) < time(?)) END)         and CASE  WHEN ? NOT NULL THEN t1.cashierSerial = ? ELSE t1.cashierSerial IS NOT NULL END     join transaction_payment_method tpm         on tpm.transactionId = t1.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where productId is not null         and ti2.deletedAt is null         and ti2.canceledAt is null ) pi join (     select count(distinct(ti2.name)) as amounts, 1 as id     from transaction_item ti2     join `transaction` t1         on ti2.transactionId = t1.id         and t1.paidAt >= ? and t1.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t1.paidAt) between time(?) and time(?) ELSE (time(t1.paidAt) > time(?) OR time(t1.paidAt) < time(?)) END)         and CASE  WHEN ? NOT NULL THEN t1.cashierSerial = ? ELSE t1.cashierSerial IS NOT NULL END     join transaction_payment_method tpm         on tpm.transactionId = t1.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where productId is null         and ti2.name is not null         and ti2.deletedAt is null         and ti2.canceledAt is null ) pn on pi.id = pn.id";
    // 26 = 2 subqueries × 13 placeholders each. Per subquery that is start/end for paidAt, then
    // six alternating start/end for the time-of-day test, then cashier twice, then payment method
    // three times.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 26);
    String _tmp = DateConverter.fromOffsetDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(_tmp, 1);
    }
    String _tmp_1 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(_tmp_1, 2);
    }
    String _tmp_2 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_2 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(_tmp_2, 3);
    }
    String _tmp_3 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_3 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(_tmp_3, 4);
    }
    String _tmp_4 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_4 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(_tmp_4, 5);
    }
    String _tmp_5 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_5 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(_tmp_5, 6);
    }
    String _tmp_6 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_6 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(_tmp_6, 7);
    }
    String _tmp_7 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_7 == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(_tmp_7, 8);
    }
    if (cashierSerial == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(cashierSerial, 9);
    }
    if (cashierSerial == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindString(cashierSerial, 10);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(11);
    } else {
      _statement.bindString(paymentMethodId, 11);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(12);
    } else {
      _statement.bindString(paymentMethodId, 12);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(13);
    } else {
      _statement.bindString(paymentMethodId, 13);
    }
    // From here the binds repeat 1–13 for the second subquery, in the same order.
    String _tmp_8 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_8 == null) {
      _statement.bindNull(14);
    } else {
      _statement.bindString(_tmp_8, 14);
    }
    String _tmp_9 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_9 == null) {
      _statement.bindNull(15);
    } else {
      _statement.bindString(_tmp_9, 15);
    }
    String _tmp_10 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_10 == null) {
      _statement.bindNull(16);
    } else {
      _statement.bindString(_tmp_10, 16);
    }
    String _tmp_11 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_11 == null) {
      _statement.bindNull(17);
    } else {
      _statement.bindString(_tmp_11, 17);
    }
    String _tmp_12 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_12 == null) {
      _statement.bindNull(18);
    } else {
      _statement.bindString(_tmp_12, 18);
    }
    String _tmp_13 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_13 == null) {
      _statement.bindNull(19);
    } else {
      _statement.bindString(_tmp_13, 19);
    }
    String _tmp_14 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_14 == null) {
      _statement.bindNull(20);
    } else {
      _statement.bindString(_tmp_14, 20);
    }
    String _tmp_15 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_15 == null) {
      _statement.bindNull(21);
    } else {
      _statement.bindString(_tmp_15, 21);
    }
    if (cashierSerial == null) {
      _statement.bindNull(22);
    } else {
      _statement.bindString(cashierSerial, 22);
    }
    if (cashierSerial == null) {
      _statement.bindNull(23);
    } else {
      _statement.bindString(cashierSerial, 23);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(24);
    } else {
      _statement.bindString(paymentMethodId, 24);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(25);
    } else {
      _statement.bindString(paymentMethodId, 25);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(26);
    } else {
      _statement.bindString(paymentMethodId, 26);
    }
    final Database database = (Database) this.database;
    // Runs a blocking query, so it is checked not to be inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfTotalProductId = 0;
      final int _cursorIndexOfTotalProductName = 1;
      final ProductType _result;
      // With the single-row aggregates above, the row is expected to be present. The null result
      // covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = new ProductType();
        final long _tmpTotalProductId;
        _tmpTotalProductId = _cursor.getLong(_cursorIndexOfTotalProductId);
        _result.setTotalProductId(_tmpTotalProductId);
        final long _tmpTotalProductName;
        _tmpTotalProductName = _cursor.getLong(_cursorIndexOfTotalProductName);
        _result.setTotalProductName(_tmpTotalProductName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Done in finally so the cursor and statement are released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Ranks sold items by profit net of counted refunds, one page of up to 30 rows.
   */
  @Override
  public ArrayList<BestSellerItem> getBestSellerItems(String cashierSerial, String paymentMethodId,
      int order, OffsetDateTime start, OffsetDateTime end, int page) {
    // Dates are compared by year-month only, so a start on the 15th still includes the whole start
    // month, and the end month is likewise whole. Only refunds with hasBeenCalculated = 1 are
    // subtracted. Rows are grouped by product, variant and name, so two variants of one product
    // come back as separate rows with the same id. order 1/2 sorts by net amount desc/asc and 3/4
    // by name asc/desc. Any other value leaves every CASE null, so no order is imposed.
    final String _sql = "SELECT ti.productId id, ti.name, ifnull(sum(ti.totalProfit),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionItemId    from refunded_transaction_item    where     strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)    and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)    and hasBeenCalculated = 1    group by transactionItemId ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) and t.hasBeenCalculated = 1 GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
    // Binds go 1–2 refund month range, 3–4 cashier, 5–6 paid month range, 7–9 payment method,
    // 10–13 order, 14 limit, 15 offset.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 15);
    String _tmp = DateConverter.fromOffsetDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(_tmp, 1);
    }
    String _tmp_1 = DateConverter.fromOffsetDateTime(end);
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
    String _tmp_2 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_2 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(_tmp_2, 5);
    }
    String _tmp_3 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_3 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(_tmp_3, 6);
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
    // The same order value fills all four ORDER BY CASE slots.
    _statement.bindLong(10, order);
    _statement.bindLong(11, order);
    _statement.bindLong(12, order);
    _statement.bindLong(13, order);
    // Page size is fixed at 30 rows.
    _statement.bindLong(14, 30);
    // page is bound directly as the row OFFSET and is not multiplied by 30.
    _statement.bindLong(15, page);
    final Database database = (Database) this.database;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      // Column positions follow the SELECT list. finalAmounts is column 4 and is never null
      // because both sums are wrapped in ifnull.
      final int _cursorIndexOfFinalAmounts = 4;
      final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BestSellerItem _item;
        _item = new BestSellerItem();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final double _tmpFinalAmounts;
        _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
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
   * Lists the transactions that sold one item, newest first, 30 per call. A non-null productId
   * matches on product and name. A null productId matches only free-text items (productId null)
   * with that name.
   */
  @Override
  public ArrayList<DetailItem> getSalesDetails(int page, String productId, String name,
      String cashierSerial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
    // Unlike the other reports, refunds here are limited by the same date and time-of-day window
    // as the sales and are not filtered on hasBeenCalculated. finalAmounts is quantity sold minus
    // refunded amount per transaction.
    final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
    // Binds go 1–8 refund window (start/end, then six alternating start/end), 9–10 cashier, 11–18
    // sale window with the same pattern, 19–21 payment method, 22–23 productId, 24–25 name, 26
    // limit, 27 offset.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 27);
    String _tmp = DateConverter.fromOffsetDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(_tmp, 1);
    }
    String _tmp_1 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(_tmp_1, 2);
    }
    String _tmp_2 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_2 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(_tmp_2, 3);
    }
    String _tmp_3 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_3 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(_tmp_3, 4);
    }
    String _tmp_4 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_4 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(_tmp_4, 5);
    }
    String _tmp_5 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_5 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(_tmp_5, 6);
    }
    String _tmp_6 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_6 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(_tmp_6, 7);
    }
    String _tmp_7 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_7 == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(_tmp_7, 8);
    }
    if (cashierSerial == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(cashierSerial, 9);
    }
    if (cashierSerial == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindString(cashierSerial, 10);
    }
    String _tmp_8 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_8 == null) {
      _statement.bindNull(11);
    } else {
      _statement.bindString(_tmp_8, 11);
    }
    String _tmp_9 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_9 == null) {
      _statement.bindNull(12);
    } else {
      _statement.bindString(_tmp_9, 12);
    }
    String _tmp_10 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_10 == null) {
      _statement.bindNull(13);
    } else {
      _statement.bindString(_tmp_10, 13);
    }
    String _tmp_11 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_11 == null) {
      _statement.bindNull(14);
    } else {
      _statement.bindString(_tmp_11, 14);
    }
    String _tmp_12 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_12 == null) {
      _statement.bindNull(15);
    } else {
      _statement.bindString(_tmp_12, 15);
    }
    String _tmp_13 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_13 == null) {
      _statement.bindNull(16);
    } else {
      _statement.bindString(_tmp_13, 16);
    }
    String _tmp_14 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_14 == null) {
      _statement.bindNull(17);
    } else {
      _statement.bindString(_tmp_14, 17);
    }
    String _tmp_15 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_15 == null) {
      _statement.bindNull(18);
    } else {
      _statement.bindString(_tmp_15, 18);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(19);
    } else {
      _statement.bindString(paymentMethodId, 19);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(20);
    } else {
      _statement.bindString(paymentMethodId, 20);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(21);
    } else {
      _statement.bindString(paymentMethodId, 21);
    }
    // productId feeds both the CASE test and the product match. name is bound twice because each
    // CASE branch compares it.
    if (productId == null) {
      _statement.bindNull(22);
    } else {
      _statement.bindString(productId, 22);
    }
    if (productId == null) {
      _statement.bindNull(23);
    } else {
      _statement.bindString(productId, 23);
    }
    if (name == null) {
      _statement.bindNull(24);
    } else {
      _statement.bindString(name, 24);
    }
    if (name == null) {
      _statement.bindNull(25);
    } else {
      _statement.bindString(name, 25);
    }
    // Fixed page size of 30. page is again the raw OFFSET.
    _statement.bindLong(26, 30);
    _statement.bindLong(27, page);
    final Database database = (Database) this.database;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfTransactionNumber = 1;
      final int _cursorIndexOfPaidAt = 2;
      final int _cursorIndexOfFinalAmounts = 5;
      final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPaidAt)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPaidAt);
        }
        // A null paidAt column is passed on to the converter as null.
        _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp_16);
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
   * Ranks payment methods by the number of paid transactions, minus those fully refunded in the
   * month range.
   */
  @Override
  public ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods(String cashierSerial,
      int order, OffsetDateTime start, OffsetDateTime end, int page) {
    // A transaction counts as refunded only when its summed refundedQuantity equals totalItem, so
    // partial refunds leave it in the count. The LEFT JOIN to payment_method gathers rows whose
    // method is missing or unknown into one group with a null id and name. Dates compare by
    // year-month, as in getBestSellerItems.
    final String _sql = "SELECT pm.id id, pm.name, count(DISTINCT( t.id)) resultAmount, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts FROM `transaction` t left join (    select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt     where strftime('%Y-%m', rt.createdAt) >= strftime('%Y-%m', ?)     and strftime('%Y-%m', rt.createdAt) <= strftime('%Y-%m', ?)    group by transactionId ) rt on t.id = rt.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
    // Binds go 1–2 refund month range, 3–4 cashier, 5–6 paid month range, 7–10 order, 11 limit, 12
    // offset.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 12);
    String _tmp = DateConverter.fromOffsetDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(_tmp, 1);
    }
    String _tmp_1 = DateConverter.fromOffsetDateTime(end);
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
    String _tmp_2 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_2 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(_tmp_2, 5);
    }
    String _tmp_3 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_3 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(_tmp_3, 6);
    }
    // order 1/2 sorts by finalAmounts desc/asc and 3/4 by name asc/desc. Other values give no
    // defined order.
    _statement.bindLong(7, order);
    _statement.bindLong(8, order);
    _statement.bindLong(9, order);
    _statement.bindLong(10, order);
    // Fixed page size of 30. page is bound as the raw OFFSET.
    _statement.bindLong(11, 30);
    _statement.bindLong(12, page);
    final Database database = (Database) this.database;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfFinalAmounts = 4;
      final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BestSellerPaymentMethod _item;
        _item = new BestSellerPaymentMethod();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final double _tmpFinalAmounts;
        _tmpFinalAmounts = _cursor.getDouble(_cursorIndexOfFinalAmounts);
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

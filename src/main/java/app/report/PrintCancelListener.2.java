package app.report;

import android.database.Cursor;

import Util.DateConverter;
import api.ApiClient;
import app.axis.ReportAxisSource;
import app.chart.ChartDataSource;
import app.db.core.Database;
import app.db.core.SqlQuery;
import app.db.util.DbUtil;
import app.report2.PaymentMethodReportDao;
import app.reportdata.ReportDataSource;
import app.transcode.ResourceTranscoder;
import client.common.Preconditions;
import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.DetailItem;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import location.internal.GoogleLocationManagerClient;
import location.internal.IGoogleLocationManagerService;
import location.internal.SettingsCallbacks;
import location.settings.LocationSettingsRequest;
import tasks.TaskCompletionSource;

/**
 * Report queries for item details, best-seller items and payment methods, and the location
 * settings check.
 */
public final class PrintCancelListener implements ChartDataSource, ResourceTranscoder, ReportDataSource, ReportAxisSource, PaymentMethodReportDao {
  /**
   * Holds a Database for the four report queries but a LocationSettingsRequest for
   * checkLocationSettings. Each method casts it to its own type, so an instance only serves the
   * methods that match what was stored, and the others throw ClassCastException.
   */
  public Object database;

  /**
   * Lists the transactions containing one item, one row per transaction, newest paid first, 30 per
   * call. finalAmounts is the item's total price minus the money refunded in the month range. For
   * example, 50000 sold and 20000 refunded gives 30000.
   */
  @Override
  public ArrayList<DetailItem> queryItemDetails(final int offset, final String productId,
      final String productName, final String cashierSerial, final String paymentMethodId,
      final OffsetDateTime fromDate, final OffsetDateTime toDate) {
    // Refund and paid dates are compared by month via strftime('%Y-%m'), so any fromDate inside a
    // month includes that whole month. A null fromDate or toDate binds NULL, which makes every
    // comparison NULL and returns no rows. A null cashierSerial keeps only transactions that have
    // a serial.
    final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalPrice),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
    final String _statement = _sql;
    // 15 placeholders: 2 refund dates, 2 cashier, 2 paid dates, 3 payment method, 4 product, limit
    // and offset, bound in that order.
    final SqlQuery _statementObject = SqlQuery.create(_statement, 15);
    int _argIndex = 1;
    final String _tmp = DateConverter.format(fromDate);
    if (_tmp == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.format(toDate);
    if (_tmp_1 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.format(fromDate);
    if (_tmp_2 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.format(toDate);
    if (_tmp_3 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 7;
    // The three paymentMethodId binds drive one filter. Null matches any method, an empty string
    // matches only transactions with no method, and any other value must match exactly.
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 8;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 9;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 10;
    // A non-null productId requires both id and name to match. A null productId selects items
    // without a productId by name only, so a null productName then returns no rows.
    if (productId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(productId, _argIndex);
    }
    _argIndex = 11;
    if (productId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(productId, _argIndex);
    }
    _argIndex = 12;
    if (productName == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(productName, _argIndex);
    }
    _argIndex = 13;
    if (productName == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(productName, _argIndex);
    }
    _argIndex = 14;
    // Page size is fixed at 30 and offset is a row count, so the third page needs offset 60.
    _statementObject.bindLong(_argIndex, 30);
    _argIndex = 15;
    _statementObject.bindLong(_argIndex, offset);
    final Database _database = (Database) this.database;
    _database.open();
    final Cursor cursor = DbUtil.query(_database, _statementObject, false);
    try {
      // Indexes follow the SELECT column order. amounts and refundedAmounts (columns 3 and 4) are
      // selected but not read, so a change to the column list must be matched here.
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfTransactionNumber = 1;
      final int _cursorIndexOfPaidAt = 2;
      final int _cursorIndexOfFinalAmounts = 5;
      final ArrayList<DetailItem> _result = new ArrayList<DetailItem>(cursor.getCount());
      while (cursor.moveToNext()) {
        final DetailItem _item;
        _item = new DetailItem();
        final String _tmpName;
        if (cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTransactionNumber;
        if (cursor.isNull(_cursorIndexOfTransactionNumber)) {
          _tmpTransactionNumber = null;
        } else {
          _tmpTransactionNumber = cursor.getString(_cursorIndexOfTransactionNumber);
        }
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmp_4;
        if (cursor.isNull(_cursorIndexOfPaidAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getString(_cursorIndexOfPaidAt);
        }
        _item.setPaidAt(DateConverter.parse(_tmp_4));
        final Double _tmpFinalAmounts;
        if (cursor.isNull(_cursorIndexOfFinalAmounts)) {
          _tmpFinalAmounts = null;
        } else {
          _tmpFinalAmounts = cursor.getDouble(_cursorIndexOfFinalAmounts);
        }
        _item.setFinalAmounts(_tmpFinalAmounts);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statementObject.release();
    }
  }

  /**
   * Ranks items by quantity sold in the year range. finalAmounts is summed quantity minus summed
   * refunded amount: 10 sold and 3 refunded gives 7. Rows group by product, variant and name, so
   * variants of one product are separate entries. Deleted and canceled items are excluded.
   */
  @Override
  public ArrayList<BestSellerItem> queryBestSellerItemsByQuantity(final String cashierSerial,
      final String paymentMethodId, final int sortType, final OffsetDateTime fromDate,
      final OffsetDateTime toDate, final int offset) {
    // Dates compare by year via strftime('%Y'), so the whole years of fromDate and toDate are
    // covered. sortType 1 sorts by finalAmounts descending, 2 ascending, 3 by name ascending, 4 by
    // name descending. Any other value leaves every CASE NULL and the row order unspecified.
    final String _sql = "SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
    final String _statement = _sql;
    final SqlQuery _statementObject = SqlQuery.create(_statement, 15);
    int _argIndex = 1;
    final String _tmp = DateConverter.format(fromDate);
    if (_tmp == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.format(toDate);
    if (_tmp_1 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.format(fromDate);
    if (_tmp_2 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.format(toDate);
    if (_tmp_3 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 7;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 8;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 9;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 10;
    // The same sortType fills all four ORDER BY CASE slots, and only the slot whose number matches
    // yields a sort key.
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 11;
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 12;
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 13;
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 14;
    _statementObject.bindLong(_argIndex, 30);
    _argIndex = 15;
    _statementObject.bindLong(_argIndex, offset);
    final Database _database = (Database) this.database;
    _database.open();
    final Cursor cursor = DbUtil.query(_database, _statementObject, false);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfFinalAmounts = 4;
      final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(cursor.getCount());
      while (cursor.moveToNext()) {
        final BestSellerItem _item;
        _item = new BestSellerItem();
        final String _tmpId;
        if (cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        // No null check is needed: both sides of finalAmounts are wrapped in ifnull, so the column
        // is never NULL.
        _item.setFinalAmounts(cursor.getDouble(_cursorIndexOfFinalAmounts));
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statementObject.release();
    }
  }

  /**
   * Asks the location service to evaluate the request stored in database, and the outcome reaches
   * the TaskCompletionSource through SettingsCallbacks. apiClient must be a
   * GoogleLocationManagerClient and task a TaskCompletionSource, or the casts throw.
   */
  @Override
  public void checkLocationSettings(ApiClient apiClient, Object task) {
    LocationSettingsRequest localLocationSettingsRequest = (LocationSettingsRequest)this.database;
    GoogleLocationManagerClient localGoogleLocationManagerClient = (GoogleLocationManagerClient)apiClient;
    TaskCompletionSource localTaskCompletionSource = (TaskCompletionSource)task;
    // Rejects a missing request before any call to the service.
    Preconditions.checkArgument("locationSettingsRequest can't be null", localLocationSettingsRequest != null);
    ((IGoogleLocationManagerService)localGoogleLocationManagerClient.getClient()).getLocationSettings(localLocationSettingsRequest, new SettingsCallbacks(localTaskCompletionSource));
  }

  /**
   * Ranks payment methods by transactions paid in the range, minus fully refunded ones. A
   * transaction counts as refunded only when its summed refundedQuantity equals totalItem, so
   * partly refunded ones still count. With 12 transactions of which 2 are fully refunded,
   * finalAmounts is 10. No paymentMethodId filter applies here. Transactions whose method has no
   * payment_method row group under a null id and name.
   */
  @Override
  public ArrayList<BestSellerPaymentMethod> queryBestSellerPaymentMethods(final String cashierSerial,
      final int sortType, final OffsetDateTime fromDate, final OffsetDateTime toDate,
      final int offset) {
    // Range limits compare the raw stored strings, not strftime buckets, so paidAt and createdAt
    // must be in the text format DateConverter.format produces for string order to match time
    // order. The time() window keeps times between the two clock times when fromDate's time is
    // earlier. Otherwise it wraps past midnight: from 22:00 to 02:00 keeps 23:30 and 01:00 and
    // drops 12:00.
    final String _sql = "SELECT pm.id id, pm.name, count(DISTINCT( t.id)) resultAmount, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt  \t\twhere rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
    final String _statement = _sql;
    // 24 must equal the number of ? in the SQL. The eight date binds for the refund subquery and
    // the eight for the outer filter follow the SQL left to right, alternating fromDate and
    // toDate.
    final SqlQuery _statementObject = SqlQuery.create(_statement, 24);
    int _argIndex = 1;
    final String _tmp = DateConverter.format(fromDate);
    if (_tmp == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.format(toDate);
    if (_tmp_1 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.format(fromDate);
    if (_tmp_2 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.format(toDate);
    if (_tmp_3 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_4 = DateConverter.format(fromDate);
    if (_tmp_4 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_4, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_5 = DateConverter.format(toDate);
    if (_tmp_5 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_5, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_6 = DateConverter.format(fromDate);
    if (_tmp_6 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_6, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_7 = DateConverter.format(toDate);
    if (_tmp_7 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_7, _argIndex);
    }
    _argIndex = 9;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 11;
    final String _tmp_8 = DateConverter.format(fromDate);
    if (_tmp_8 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_8, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_9 = DateConverter.format(toDate);
    if (_tmp_9 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_9, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_10 = DateConverter.format(fromDate);
    if (_tmp_10 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_10, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_11 = DateConverter.format(toDate);
    if (_tmp_11 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_11, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_12 = DateConverter.format(fromDate);
    if (_tmp_12 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_12, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_13 = DateConverter.format(toDate);
    if (_tmp_13 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_13, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_14 = DateConverter.format(fromDate);
    if (_tmp_14 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_14, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_15 = DateConverter.format(toDate);
    if (_tmp_15 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_15, _argIndex);
    }
    _argIndex = 19;
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 20;
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 21;
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 22;
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 23;
    _statementObject.bindLong(_argIndex, 30);
    _argIndex = 24;
    _statementObject.bindLong(_argIndex, offset);
    final Database _database = (Database) this.database;
    _database.open();
    final Cursor cursor = DbUtil.query(_database, _statementObject, false);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfFinalAmounts = 4;
      final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(cursor.getCount());
      while (cursor.moveToNext()) {
        final BestSellerPaymentMethod _item;
        _item = new BestSellerPaymentMethod();
        final String _tmpId;
        if (cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        // finalAmounts is a count minus a sum of 0/1 values over a non-empty group, so it is never
        // NULL here.
        _item.setFinalAmounts(cursor.getDouble(_cursorIndexOfFinalAmounts));
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statementObject.release();
    }
  }

  /**
   * Ranks items by the number of distinct paid transactions containing them, minus the
   * transactions fully refunded in the range (summed refundedQuantity equal to totalItem). An item
   * in 8 transactions, 1 of them fully refunded, gives 7. Uses the same raw date range and
   * time-of-day window as queryBestSellerPaymentMethods, plus the paymentMethodId filter.
   */
  @Override
  public ArrayList<BestSellerItem> queryBestSellerItemsByCount(final String cashierSerial,
      final String paymentMethodId, final int sortType, final OffsetDateTime fromDate,
      final OffsetDateTime toDate, final int offset) {
    final String _sql = "SELECT ti.productId id, ti.name, count(DISTINCT( t.id)) amounts, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt  \t\twhere rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
    final String _statement = _sql;
    // 27 placeholders: 16 dates, 2 cashier, 3 payment method, 4 sort, limit and offset, bound in
    // SQL order.
    final SqlQuery _statementObject = SqlQuery.create(_statement, 27);
    int _argIndex = 1;
    final String _tmp = DateConverter.format(fromDate);
    if (_tmp == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.format(toDate);
    if (_tmp_1 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.format(fromDate);
    if (_tmp_2 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_2, _argIndex);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.format(toDate);
    if (_tmp_3 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_3, _argIndex);
    }
    _argIndex = 5;
    final String _tmp_4 = DateConverter.format(fromDate);
    if (_tmp_4 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_4, _argIndex);
    }
    _argIndex = 6;
    final String _tmp_5 = DateConverter.format(toDate);
    if (_tmp_5 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_5, _argIndex);
    }
    _argIndex = 7;
    final String _tmp_6 = DateConverter.format(fromDate);
    if (_tmp_6 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_6, _argIndex);
    }
    _argIndex = 8;
    final String _tmp_7 = DateConverter.format(toDate);
    if (_tmp_7 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_7, _argIndex);
    }
    _argIndex = 9;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(cashierSerial, _argIndex);
    }
    _argIndex = 11;
    final String _tmp_8 = DateConverter.format(fromDate);
    if (_tmp_8 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_8, _argIndex);
    }
    _argIndex = 12;
    final String _tmp_9 = DateConverter.format(toDate);
    if (_tmp_9 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_9, _argIndex);
    }
    _argIndex = 13;
    final String _tmp_10 = DateConverter.format(fromDate);
    if (_tmp_10 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_10, _argIndex);
    }
    _argIndex = 14;
    final String _tmp_11 = DateConverter.format(toDate);
    if (_tmp_11 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_11, _argIndex);
    }
    _argIndex = 15;
    final String _tmp_12 = DateConverter.format(fromDate);
    if (_tmp_12 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_12, _argIndex);
    }
    _argIndex = 16;
    final String _tmp_13 = DateConverter.format(toDate);
    if (_tmp_13 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_13, _argIndex);
    }
    _argIndex = 17;
    final String _tmp_14 = DateConverter.format(fromDate);
    if (_tmp_14 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_14, _argIndex);
    }
    _argIndex = 18;
    final String _tmp_15 = DateConverter.format(toDate);
    if (_tmp_15 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_tmp_15, _argIndex);
    }
    _argIndex = 19;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 20;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 21;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(paymentMethodId, _argIndex);
    }
    _argIndex = 22;
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 23;
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 24;
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 25;
    _statementObject.bindLong(_argIndex, sortType);
    _argIndex = 26;
    _statementObject.bindLong(_argIndex, 30);
    _argIndex = 27;
    _statementObject.bindLong(_argIndex, offset);
    final Database _database = (Database) this.database;
    _database.open();
    final Cursor cursor = DbUtil.query(_database, _statementObject, false);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfFinalAmounts = 4;
      final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(cursor.getCount());
      while (cursor.moveToNext()) {
        final BestSellerItem _item;
        _item = new BestSellerItem();
        final String _tmpId;
        if (cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _item.setFinalAmounts(cursor.getDouble(_cursorIndexOfFinalAmounts));
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statementObject.release();
    }
  }
}

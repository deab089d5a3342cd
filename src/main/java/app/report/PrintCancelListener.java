/*
 * Runs the report queries behind sales summaries, best-seller rankings, per-item transaction
 * lists, chart series and transaction counts, over SQLite tables of transactions, their items,
 * payment-method rows and refunds. Each method builds one fixed SQL string and fills its
 * placeholders strictly by position. It then queries the object held in the shared database field,
 * copies cursor columns by fixed index into report objects, and closes the cursor in a finally
 * block. Many queries share the same filters: an optional cashier serial, an optional payment
 * method, a date range compared as exact timestamps, as year-month or as year (sometimes with a
 * time-of-day window), and refunds from that range subtracted through a LEFT JOIN. Ranked and
 * listed results come 30 rows at a time, and the caller's number is used as the row OFFSET.
 */
package app.report;
import android.database.Cursor;

import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;




import id.beltalia.kasirini.Object.Report.BestSellerItem;
import id.beltalia.kasirini.Object.Report.BestSellerPaymentMethod;
import id.beltalia.kasirini.Object.Report.DetailItem;
import id.beltalia.kasirini.Object.Report.ProductType;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import Util.DateConverter;

import db.DbUtil;


import id.beltalia.kasirini.Object.Report.ChartAxis;

public final class PrintCancelListener implements PaymentMethodMoreQueries {
  /**
   * Database object that every query method runs against; it is public and declared as Object, so
   * it must be assigned before the first call. Some methods cast it to Database and others to
   * m1.o_2, so the assigned object must be an instance of whichever type the called method casts
   * to, or a ClassCastException is thrown. Left null, the cast succeeds but the first method call
   * on it throws NullPointerException.
   */
  public Object database;

  /**
   * Returns one ProductType with two counts of sold lines in the window: distinct catalog product
   * ids, and distinct names of items that have no product id. Each count applies the same
   * paid-range, time-of-day, cashier and payment-method filters. Deleted and canceled items are
   * excluded.
   */
  @Override
  public ProductType getProductSummary(String cashierSerial, OffsetDateTime start,
      OffsetDateTime end, String paymentMethodId) {
    // Each subquery is an aggregate without GROUP BY, so it yields exactly one row, and the
    // constant id 1 lets the outer join pair them. The result is therefore one row even when
    // nothing matches, for example (0, 0). The time-of-day CASE uses BETWEEN when the start time
    // is earlier than the end time, and otherwise treats the window as crossing midnight. With a
    // start of 22:00 and an end of 02:00, the test time(22:00) < time(02:00) is false, so a sale
    // at 23:30 passes and one at 12:00 fails. Equal start and end times also take the ELSE branch.
    final String _sql = "select pi.amounts as totalProductId, pn.amounts as totalProductName from (     select count(distinct(productId)) as amounts, 1 as id     from transaction_item ti2     join `transaction` t1         on ti2.transactionId = t1.id         and t1.paidAt >= ? and t1.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t1.paidAt) between time(?) and time(?) ELSE (time(t1.paidAt) > time(?) OR time(t1.paidAt) < time(?)) END)         and CASE  WHEN ? NOT NULL THEN t1.cashierSerial = ? ELSE t1.cashierSerial IS NOT NULL END     join transaction_payment_method tpm         on tpm.transactionId = t1.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where productId is not null         and ti2.deletedAt is null         and ti2.canceledAt is null ) pi join (     select count(distinct(ti2.name)) as amounts, 1 as id     from transaction_item ti2     join `transaction` t1         on ti2.transactionId = t1.id         and t1.paidAt >= ? and t1.paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(t1.paidAt) between time(?) and time(?) ELSE (time(t1.paidAt) > time(?) OR time(t1.paidAt) < time(?)) END)         and CASE  WHEN ? NOT NULL THEN t1.cashierSerial = ? ELSE t1.cashierSerial IS NOT NULL END     join transaction_payment_method tpm         on tpm.transactionId = t1.id         and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)     where productId is null         and ti2.name is not null         and ti2.deletedAt is null         and ti2.canceledAt is null ) pn on pi.id = pn.id";
    // The 26 placeholders are two identical runs of 13, one per subquery, in this order: paidAt
    // lower and upper bound (2), time-of-day pairs (6), cashier (2), payment method (3). Any
    // change to one subquery's filters must keep both runs and the acquire count in step.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 26);
    // A null start or end converts to a null string and is bound as SQL NULL. Then paidAt >= NULL
    // evaluates to NULL, which removes every row, so both counts come back as 0.
    String _tmp = DateConverter.fromOffsetDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    String _tmp_1 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp_1);
    }
    // Positions 3 to 8 feed the time(?) calls in the order start, end, start, end, start, end. The
    // pairs are the CASE test (3,4), the BETWEEN bounds (5,6) and the midnight-crossing bounds
    // (7,8).
    String _tmp_2 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_2 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, _tmp_2);
    }
    String _tmp_3 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_3 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, _tmp_3);
    }
    String _tmp_4 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_4 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, _tmp_4);
    }
    String _tmp_5 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_5 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, _tmp_5);
    }
    String _tmp_6 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_6 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, _tmp_6);
    }
    String _tmp_7 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_7 == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, _tmp_7);
    }
    // The cashier serial is bound twice: once for the "? NOT NULL" test and once for the equality.
    // With null, the CASE falls to its ELSE branch and keeps any transaction whose cashierSerial
    // is not null.
    if (cashierSerial == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(9, cashierSerial);
    }
    if (cashierSerial == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindString(10, cashierSerial);
    }
    // The payment method fills three slots of one OR. A real id matches that id only. An empty
    // string also keeps payment rows with a null paymentMethodId. With null, the first two tests
    // are NULL and "? is null" is true, so every payment row passes. The inner join still drops
    // transactions that have no payment row at all.
    if (paymentMethodId == null) {
      _statement.bindNull(11);
    } else {
      _statement.bindString(11, paymentMethodId);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(12);
    } else {
      _statement.bindString(12, paymentMethodId);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(13);
    } else {
      _statement.bindString(13, paymentMethodId);
    }
    // Positions 14 to 26 repeat positions 1 to 13 in the same order for the name-count subquery.
    // Both subqueries must see identical filters, or the two counts would describe different sets
    // of transactions.
    String _tmp_8 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_8 == null) {
      _statement.bindNull(14);
    } else {
      _statement.bindString(14, _tmp_8);
    }
    String _tmp_9 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_9 == null) {
      _statement.bindNull(15);
    } else {
      _statement.bindString(15, _tmp_9);
    }
    String _tmp_10 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_10 == null) {
      _statement.bindNull(16);
    } else {
      _statement.bindString(16, _tmp_10);
    }
    String _tmp_11 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_11 == null) {
      _statement.bindNull(17);
    } else {
      _statement.bindString(17, _tmp_11);
    }
    String _tmp_12 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_12 == null) {
      _statement.bindNull(18);
    } else {
      _statement.bindString(18, _tmp_12);
    }
    String _tmp_13 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_13 == null) {
      _statement.bindNull(19);
    } else {
      _statement.bindString(19, _tmp_13);
    }
    String _tmp_14 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_14 == null) {
      _statement.bindNull(20);
    } else {
      _statement.bindString(20, _tmp_14);
    }
    String _tmp_15 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_15 == null) {
      _statement.bindNull(21);
    } else {
      _statement.bindString(21, _tmp_15);
    }
    if (cashierSerial == null) {
      _statement.bindNull(22);
    } else {
      _statement.bindString(22, cashierSerial);
    }
    if (cashierSerial == null) {
      _statement.bindNull(23);
    } else {
      _statement.bindString(23, cashierSerial);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(24);
    } else {
      _statement.bindString(24, paymentMethodId);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(25);
    } else {
      _statement.bindString(25, paymentMethodId);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(26);
    } else {
      _statement.bindString(26, paymentMethodId);
    }
    // The shared field is cast here on every call, so its value is read fresh each time rather
    // than captured at construction.
    final Database database = (Database) this.database;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfTotalProductId = 0;
      final int _cursorIndexOfTotalProductName = 1;
      final ProductType _result;
      // Because the SQL always yields one row, moveToFirst normally succeeds. The null result
      // covers only an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = new ProductType();
        final long _tmpTotalProductId;
        // Column 0 is totalProductId and column 1 is totalProductName, in SELECT order. Reordering
        // the SELECT requires updating these fixed indices.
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Ranks item groupings by net profit within whole calendar months: summed totalProfit minus
   * refundedProfit from refunds created in the same month range. Only rows with hasBeenCalculated
   * = 1 count, on both the transaction and the refund side. Results are filtered by cashier and
   * payment method and returned 30 per call.
   */
  @Override
  public ArrayList<BestSellerItem> getBestSellerItems(String cashierSerial, String paymentMethodId,
      int order, OffsetDateTime start, OffsetDateTime end, int page) {
    // Grouping by productId, productVariantId and name lists each variant separately, and keeps
    // free-text items (null productId) apart by name. The refund subquery sums per transaction
    // item, and the LEFT JOIN leaves items without refunds at NULL, which ifnull turns into 0. For
    // example, a profit of 50 and a refund of 20 give finalAmounts 30. The four ORDER BY CASE
    // terms each evaluate to NULL unless their code matches.
    final String _sql = "SELECT ti.productId id, ti.name, ifnull(sum(ti.totalProfit),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalProfit),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionItemId    from refunded_transaction_item    where     strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)    and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)    and hasBeenCalculated = 1    group by transactionItemId ) rti on rti.transactionItemId = ti.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) and t.hasBeenCalculated = 1 GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
    // The 15 placeholders are: refund months (1,2), cashier (3,4), paid months (5,6), payment
    // method (7 to 9), sort code four times (10 to 13), limit (14) and offset (15).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 15);
    // strftime('%Y-%m') cuts both sides to year-month, so any start within one month and any end
    // within a later month include every day of both months, whatever the time of day.
    String _tmp = DateConverter.fromOffsetDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    String _tmp_1 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp_1);
    }
    if (cashierSerial == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, cashierSerial);
    }
    if (cashierSerial == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, cashierSerial);
    }
    String _tmp_2 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_2 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, _tmp_2);
    }
    String _tmp_3 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_3 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, _tmp_3);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, paymentMethodId);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, paymentMethodId);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(9, paymentMethodId);
    }
    // The same order code fills all four ORDER BY slots, and only the matching CASE produces a
    // value. 1 sorts net amount descending, 2 ascending, 3 by name A to Z and 4 by name Z to A.
    // Any other value leaves every CASE NULL, so no ordering is defined.
    _statement.bindLong(10, order);
    _statement.bindLong(11, order);
    _statement.bindLong(12, order);
    _statement.bindLong(13, order);
    // page is bound as the OFFSET row count, not as a page number. Passing 60 skips the first 60
    // ranked rows, that is, two 30-row pages.
    _statement.bindLong(14, 30);
    _statement.bindLong(15, page);
    final Database database = (Database) this.database;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      // finalAmounts is the fifth SELECT column, so its index is 4. amounts and refundedAmounts
      // (indices 2 and 3) are computed but not copied.
      final int _cursorIndexOfFinalAmounts = 4;
      final ArrayList<BestSellerItem> _result = new ArrayList<BestSellerItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BestSellerItem _item;
        _item = new BestSellerItem();
        final String _tmpId;
        // The id column is ti.productId, which is null for items entered without a product. Those
        // rows therefore get a null id and are told apart only by name.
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
        // Read as a primitive double with no null check. Both sides of the subtraction are wrapped
        // in ifnull, so the column is never NULL.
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
   * Lists the transactions that contain one given item, newest first, one row per transaction, 30
   * per call. Each row carries the item name, transaction number, paid time and net quantity,
   * which is the summed quantity minus the quantity refunded within the same range and time-of-day
   * window.
   */
  @Override
  public ArrayList<DetailItem> getSalesDetails(int page, String productId, String name,
      String cashierSerial, String paymentMethodId, OffsetDateTime start, OffsetDateTime end) {
    // The product CASE chooses how an item is identified. With a productId, both productId and
    // name must match. With null, only items without a productId and with that exact name qualify.
    // For example, productId null and name "Ice Tea" selects free-text "Ice Tea" lines but not a
    // catalog product of the same name. GROUP BY t.id folds several matching lines of one
    // transaction into one row.
    final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where  \t\tcreatedAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
    // The 27 placeholders are: refund range and time window (1 to 8), cashier (9,10), paid range
    // and time window (11 to 18), payment method (19 to 21), product/name (22 to 25), limit (26)
    // and offset (27).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 27);
    // Positions 1 and 2 bound refund createdAt as full timestamps, and 3 to 8 give the refund
    // time-of-day window in the pattern start, end repeated three times.
    String _tmp = DateConverter.fromOffsetDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    String _tmp_1 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp_1);
    }
    String _tmp_2 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_2 == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, _tmp_2);
    }
    String _tmp_3 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_3 == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, _tmp_3);
    }
    String _tmp_4 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_4 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, _tmp_4);
    }
    String _tmp_5 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_5 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, _tmp_5);
    }
    String _tmp_6 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_6 == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, _tmp_6);
    }
    String _tmp_7 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_7 == null) {
      _statement.bindNull(8);
    } else {
      _statement.bindString(8, _tmp_7);
    }
    if (cashierSerial == null) {
      _statement.bindNull(9);
    } else {
      _statement.bindString(9, cashierSerial);
    }
    if (cashierSerial == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindString(10, cashierSerial);
    }
    // Positions 11 to 18 repeat the same start/end pattern for paidAt, so sales and their refunds
    // are limited to the same window.
    String _tmp_8 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_8 == null) {
      _statement.bindNull(11);
    } else {
      _statement.bindString(11, _tmp_8);
    }
    String _tmp_9 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_9 == null) {
      _statement.bindNull(12);
    } else {
      _statement.bindString(12, _tmp_9);
    }
    String _tmp_10 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_10 == null) {
      _statement.bindNull(13);
    } else {
      _statement.bindString(13, _tmp_10);
    }
    String _tmp_11 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_11 == null) {
      _statement.bindNull(14);
    } else {
      _statement.bindString(14, _tmp_11);
    }
    String _tmp_12 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_12 == null) {
      _statement.bindNull(15);
    } else {
      _statement.bindString(15, _tmp_12);
    }
    String _tmp_13 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_13 == null) {
      _statement.bindNull(16);
    } else {
      _statement.bindString(16, _tmp_13);
    }
    String _tmp_14 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_14 == null) {
      _statement.bindNull(17);
    } else {
      _statement.bindString(17, _tmp_14);
    }
    String _tmp_15 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_15 == null) {
      _statement.bindNull(18);
    } else {
      _statement.bindString(18, _tmp_15);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(19);
    } else {
      _statement.bindString(19, paymentMethodId);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(20);
    } else {
      _statement.bindString(20, paymentMethodId);
    }
    if (paymentMethodId == null) {
      _statement.bindNull(21);
    } else {
      _statement.bindString(21, paymentMethodId);
    }
    // productId fills the "? NOT NULL" test and the equality, and name fills both CASE branches. A
    // null name makes "ti.name = NULL" unknown in either branch, so no row matches.
    if (productId == null) {
      _statement.bindNull(22);
    } else {
      _statement.bindString(22, productId);
    }
    if (productId == null) {
      _statement.bindNull(23);
    } else {
      _statement.bindString(23, productId);
    }
    if (name == null) {
      _statement.bindNull(24);
    } else {
      _statement.bindString(24, name);
    }
    if (name == null) {
      _statement.bindNull(25);
    } else {
      _statement.bindString(25, name);
    }
    // Each call returns at most 30 rows, and page is the number of rows to skip.
    _statement.bindLong(26, 30);
    _statement.bindLong(27, page);
    final Database database = (Database) this.database;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfTransactionNumber = 1;
      final int _cursorIndexOfPaidAt = 2;
      // Index 5 is finalAmounts. amounts and refundedAmounts at 3 and 4 are not copied.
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
        // The stored paidAt text is converted back through DateConverter. A NULL column is passed
        // on as null.
        _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp_16);
        _item.setPaidAt(_tmpPaidAt);
        final Double _tmpFinalAmounts;
        // Read as a boxed Double so that a NULL column can reach the DetailItem as null instead of
        // 0.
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
   * Ranks payment methods by how many distinct transactions used them within the month range,
   * minus the transactions counted as fully refunded. The ranking is filtered by cashier and
   * returned 30 per call.
   */
  @Override
  public ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods(String cashierSerial,
      int order, OffsetDateTime start, OffsetDateTime end, int page) {
    // A transaction counts as fully refunded when its totalItem equals the refundedQuantity summed
    // over its refunds in the month range. For example, totalItem 3 with refunds of 2 and 1 gives
    // 3 and counts. With no refund, the LEFT JOIN yields NULL, the comparison is NULL, and the row
    // adds 0. Payment rows without a matching payment_method row group under a NULL id and name.
    final String _sql = "SELECT pm.id id, pm.name, count(DISTINCT( t.id)) resultAmount, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts FROM `transaction` t left join (    select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt     where strftime('%Y-%m', rt.createdAt) >= strftime('%Y-%m', ?)     and strftime('%Y-%m', rt.createdAt) <= strftime('%Y-%m', ?)    group by transactionId ) rt on t.id = rt.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
    // The 12 placeholders are: refund months (1,2), cashier (3,4), paid months (5,6), sort code (7
    // to 10), limit (11) and offset (12).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    String _tmp = DateConverter.fromOffsetDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    String _tmp_1 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp_1);
    }
    if (cashierSerial == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, cashierSerial);
    }
    if (cashierSerial == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, cashierSerial);
    }
    String _tmp_2 = DateConverter.fromOffsetDateTime(start);
    if (_tmp_2 == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, _tmp_2);
    }
    String _tmp_3 = DateConverter.fromOffsetDateTime(end);
    if (_tmp_3 == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, _tmp_3);
    }
    // The same sort code fills every ORDER BY slot: 1 and 2 order by net count, 3 and 4 by method
    // name.
    _statement.bindLong(7, order);
    _statement.bindLong(8, order);
    _statement.bindLong(9, order);
    _statement.bindLong(10, order);
    _statement.bindLong(11, 30);
    _statement.bindLong(12, page);
    final Database database = (Database) this.database;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      // The column order is id, name, resultAmount, refundedAmounts, finalAmounts. Only indices 0,
      // 1 and 4 are copied.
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


  /**
   * Lists, newest first, the transactions containing the given item within whole calendar months,
   * 30 per call. The net amount is money rather than quantity: summed totalPrice minus
   * refundedMoney from refunds created in the same month range.
   */
  @Override
  public ArrayList<DetailItem> queryItemDetails(final int offset, final String productId,
      final String productName, final String cashierSerial, final String paymentMethodId,
      final OffsetDateTime fromDate, final OffsetDateTime toDate) {
    // The same product/name CASE and payment filter as in the other detail queries apply, but
    // dates are compared as year-month with no time-of-day window. Both the refund subquery and
    // the paid filter use that month range.
    final String _sql = "SELECT  ti.name, t.transactionNumber, t.paidAt, ifnull(sum(ti.totalPrice),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join ( \tselect sum(refundedMoney) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?) \t\tand strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END GROUP BY t.id ORDER BY t.paidAt DESC limit ? offset ?";
    final String _statement = _sql;
    // The 15 placeholders are: refund months (1,2), cashier (3,4), paid months (5,6), payment
    // method (7 to 9), product/name (10 to 13), limit (14) and offset (15).
    final RoomSQLiteQuery _statementObject = RoomSQLiteQuery.acquire(_statement, 15);
    int _argIndex = 1;
    // Dates here go through DateConverter.format, and rows are read back with DateConverter.parse.
    // A null result is bound as SQL NULL, which makes every month comparison unknown and returns
    // an empty list.
    final String _tmp = DateConverter.format(fromDate);
    if (_tmp == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.format(toDate);
    if (_tmp_1 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, cashierSerial);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, cashierSerial);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.format(fromDate);
    if (_tmp_2 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.format(toDate);
    if (_tmp_3 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 7;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, paymentMethodId);
    }
    _argIndex = 8;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, paymentMethodId);
    }
    _argIndex = 9;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, paymentMethodId);
    }
    // Positions 10 and 11 carry productId for the "? NOT NULL" test and the productId equality.
    // Positions 12 and 13 carry the name for each CASE branch.
    _argIndex = 10;
    if (productId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, productId);
    }
    _argIndex = 11;
    if (productId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, productId);
    }
    _argIndex = 12;
    if (productName == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, productName);
    }
    _argIndex = 13;
    if (productName == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, productName);
    }
    _argIndex = 14;
    // At most 30 rows are returned, and offset is the number of matching transactions to skip.
    _statementObject.bindLong(_argIndex, 30);
    _argIndex = 15;
    _statementObject.bindLong(_argIndex, offset);
    final Database _database = (Database) this.database;
    _database.open();
    final Cursor cursor = DbUtil.query(_database, _statementObject, false);
    try {
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfTransactionNumber = 1;
      final int _cursorIndexOfPaidAt = 2;
      // Index 5 is finalAmounts, the net money column. totalPrice and the refund sum at indices 3
      // and 4 are not copied.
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
   * Ranks item groupings by net quantity sold within whole years: summed quantity minus refunded
   * amount from refunds created in the same year range. Results are filtered by cashier and
   * payment method and returned 30 per call.
   */
  @Override
  public ArrayList<BestSellerItem> queryBestSellerItemsByQuantity(final String cashierSerial,
      final String paymentMethodId, final int sortType, final OffsetDateTime fromDate,
      final OffsetDateTime toDate, final int offset) {
    // Comparing strftime('%Y') values means that any start and end within the same year cover that
    // entire year. Unlike the profit ranking, deleted items (ti.deletedAt) are also excluded, and
    // hasBeenCalculated is not checked.
    final String _sql = "SELECT ti.productId id, ti.name, sum(ti.quantity) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as finalAmounts FROM transaction_item ti left join ( \tselect sum(amount) as amount, transactionItemId \tfrom refunded_transaction_item       where            strftime('%Y', createdAt) >= strftime('%Y', ?)            and strftime('%Y', createdAt) <= strftime('%Y', ?)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y', paidAt) >= strftime('%Y', ?) AND strftime('%Y', paidAt) <= strftime('%Y', ?) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
    final String _statement = _sql;
    // The 15 placeholders are: refund years (1,2), cashier (3,4), paid years (5,6), payment method
    // (7 to 9), sort code (10 to 13), limit (14) and offset (15).
    final RoomSQLiteQuery _statementObject = RoomSQLiteQuery.acquire(_statement, 15);
    int _argIndex = 1;
    final String _tmp = DateConverter.format(fromDate);
    if (_tmp == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.format(toDate);
    if (_tmp_1 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, cashierSerial);
    }
    _argIndex = 4;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, cashierSerial);
    }
    _argIndex = 5;
    final String _tmp_2 = DateConverter.format(fromDate);
    if (_tmp_2 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 6;
    final String _tmp_3 = DateConverter.format(toDate);
    if (_tmp_3 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 7;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, paymentMethodId);
    }
    _argIndex = 8;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, paymentMethodId);
    }
    _argIndex = 9;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, paymentMethodId);
    }
    // sortType chooses the ORDER BY branch: 1 is net quantity high to low, 2 low to high, 3 name
    // ascending and 4 name descending.
    _argIndex = 10;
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
        // Index 4 is finalAmounts, which the ifnull calls keep non-NULL, so it is read directly as
        // a double.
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
   * Ranks payment methods by the number of distinct transactions paid in an exact timestamp range
   * and time-of-day window, minus fully refunded transactions from the same window. Results are
   * filtered by cashier and returned 30 per call.
   */
  @Override
  public ArrayList<BestSellerPaymentMethod> queryBestSellerPaymentMethods(final String cashierSerial,
      final int sortType, final OffsetDateTime fromDate, final OffsetDateTime toDate,
      final int offset) {
    // A transaction counts as fully refunded only when its totalItem equals the refundedQuantity
    // summed over refunds in the window. A partial refund, such as 1 of 3 items, adds 0 to
    // refundedAmounts.
    final String _sql = "SELECT pm.id id, pm.name, count(DISTINCT( t.id)) resultAmount, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt  \t\twhere rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
    final String _statement = _sql;
    // The 24 placeholders are: refund range (1,2), refund time window (3 to 8), cashier (9,10),
    // paid range (11,12), paid time window (13 to 18), sort code (19 to 22), limit (23) and offset
    // (24).
    final RoomSQLiteQuery _statementObject = RoomSQLiteQuery.acquire(_statement, 24);
    int _argIndex = 1;
    // Each date slot is filled from fromDate or toDate in strict alternation. A start at position
    // 3 followed by an end at position 4 is what lets time(?) < time(?) detect a window crossing
    // midnight.
    final String _tmp = DateConverter.format(fromDate);
    if (_tmp == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.format(toDate);
    if (_tmp_1 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.format(fromDate);
    if (_tmp_2 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.format(toDate);
    if (_tmp_3 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 5;
    final String _tmp_4 = DateConverter.format(fromDate);
    if (_tmp_4 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_4);
    }
    _argIndex = 6;
    final String _tmp_5 = DateConverter.format(toDate);
    if (_tmp_5 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_5);
    }
    _argIndex = 7;
    final String _tmp_6 = DateConverter.format(fromDate);
    if (_tmp_6 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_6);
    }
    _argIndex = 8;
    final String _tmp_7 = DateConverter.format(toDate);
    if (_tmp_7 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_7);
    }
    // Positions 9 and 10 are the cashier test and equality. They sit between the refund and paid
    // date blocks because that is where they appear in the SQL text.
    _argIndex = 9;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, cashierSerial);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, cashierSerial);
    }
    _argIndex = 11;
    final String _tmp_8 = DateConverter.format(fromDate);
    if (_tmp_8 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_8);
    }
    _argIndex = 12;
    final String _tmp_9 = DateConverter.format(toDate);
    if (_tmp_9 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_9);
    }
    _argIndex = 13;
    final String _tmp_10 = DateConverter.format(fromDate);
    if (_tmp_10 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_10);
    }
    _argIndex = 14;
    final String _tmp_11 = DateConverter.format(toDate);
    if (_tmp_11 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_11);
    }
    _argIndex = 15;
    final String _tmp_12 = DateConverter.format(fromDate);
    if (_tmp_12 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_12);
    }
    _argIndex = 16;
    final String _tmp_13 = DateConverter.format(toDate);
    if (_tmp_13 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_13);
    }
    _argIndex = 17;
    final String _tmp_14 = DateConverter.format(fromDate);
    if (_tmp_14 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_14);
    }
    _argIndex = 18;
    final String _tmp_15 = DateConverter.format(toDate);
    if (_tmp_15 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_15);
    }
    // There is no payment method filter in this query, so the sort codes start at position 19.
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
        // Index 4 is finalAmounts, the distinct transaction count minus the fully refunded count.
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
   * Ranks item groupings by the number of distinct transactions that contain them within an exact
   * range and time-of-day window, minus fully refunded transactions. Results are filtered by
   * cashier and payment method and returned 30 per call.
   */
  @Override
  public ArrayList<BestSellerItem> queryBestSellerItemsByCount(final String cashierSerial,
      final String paymentMethodId, final int sortType, final OffsetDateTime fromDate,
      final OffsetDateTime toDate, final int offset) {
    // count(DISTINCT t.id) counts each transaction once per grouping, even when several item or
    // payment rows match. The refund CASE, however, adds 1 for every joined row whose transaction
    // is fully refunded. The refund subquery and the paid filter use the same start/end window.
    final String _sql = "SELECT ti.productId id, ti.name, count(DISTINCT( t.id)) amounts, sum(case when t.totalItem = rt.amount then 1 else 0 end) as refundedAmounts, (count(distinct t.id) - sum(case when t.totalItem = rt.amount then 1 else 0 end)) as finalAmounts FROM `transaction` t left join (        select sum(refundedQuantity) as amount, transactionId from refunded_transaction rt  \t\twhere rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)        group by transactionId    ) rt on t.id = rt.transactionId JOIN transaction_item ti ON t.id = ti.transactionId JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND t.deletedAt IS NULL AND ti.canceledAt IS NULL AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) GROUP BY  productId, productVariantId, ti.name ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN ti.name END ASC, CASE WHEN ? = 4 THEN ti.name END DESC limit ? offset ?";
    final String _statement = _sql;
    // The 27 placeholders are: refund range and window (1 to 8), cashier (9,10), paid range and
    // window (11 to 18), payment method (19 to 21), sort code (22 to 25), limit (26) and offset
    // (27).
    final RoomSQLiteQuery _statementObject = RoomSQLiteQuery.acquire(_statement, 27);
    int _argIndex = 1;
    final String _tmp = DateConverter.format(fromDate);
    if (_tmp == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.format(toDate);
    if (_tmp_1 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = DateConverter.format(fromDate);
    if (_tmp_2 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final String _tmp_3 = DateConverter.format(toDate);
    if (_tmp_3 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_3);
    }
    _argIndex = 5;
    final String _tmp_4 = DateConverter.format(fromDate);
    if (_tmp_4 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_4);
    }
    _argIndex = 6;
    final String _tmp_5 = DateConverter.format(toDate);
    if (_tmp_5 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_5);
    }
    _argIndex = 7;
    final String _tmp_6 = DateConverter.format(fromDate);
    if (_tmp_6 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_6);
    }
    _argIndex = 8;
    final String _tmp_7 = DateConverter.format(toDate);
    if (_tmp_7 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_7);
    }
    // The cashier follows the refund block and precedes the paid block, matching the order of the
    // JOIN and WHERE in the SQL text.
    _argIndex = 9;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, cashierSerial);
    }
    _argIndex = 10;
    if (cashierSerial == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, cashierSerial);
    }
    _argIndex = 11;
    final String _tmp_8 = DateConverter.format(fromDate);
    if (_tmp_8 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_8);
    }
    _argIndex = 12;
    final String _tmp_9 = DateConverter.format(toDate);
    if (_tmp_9 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_9);
    }
    _argIndex = 13;
    final String _tmp_10 = DateConverter.format(fromDate);
    if (_tmp_10 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_10);
    }
    _argIndex = 14;
    final String _tmp_11 = DateConverter.format(toDate);
    if (_tmp_11 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_11);
    }
    _argIndex = 15;
    final String _tmp_12 = DateConverter.format(fromDate);
    if (_tmp_12 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_12);
    }
    _argIndex = 16;
    final String _tmp_13 = DateConverter.format(toDate);
    if (_tmp_13 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_13);
    }
    _argIndex = 17;
    final String _tmp_14 = DateConverter.format(fromDate);
    if (_tmp_14 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_14);
    }
    _argIndex = 18;
    final String _tmp_15 = DateConverter.format(toDate);
    if (_tmp_15 == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, _tmp_15);
    }
    // The payment method comes after the paid time window because its OR clause follows the
    // deletedAt and canceledAt tests in the WHERE.
    _argIndex = 19;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, paymentMethodId);
    }
    _argIndex = 20;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, paymentMethodId);
    }
    _argIndex = 21;
    if (paymentMethodId == null) {
      _statementObject.bindNull(_argIndex);
    } else {
      _statementObject.bindString(_argIndex, paymentMethodId);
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
        // The net transaction count from index 4 is copied as a double, because that is how the
        // report object takes it.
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
     * Builds an hourly chart series: for each hour label, the quantity sold minus quantity
     * refunded within an exact paid range, optionally for one cashier. timeModifier is applied as
     * a SQLite date modifier before the hour is taken, so '+7 hours' moves a 20:00 sale to label
     * "03".
     */
    @Override
    public final ArrayList getHourlyChartData(String cashierSerial, String timeModifier
            , OffsetDateTime startTime, OffsetDateTime endTime) {
        // The same modifier appears in the SELECT and in the GROUP BY, so the groups line up with
        // the printed labels. Hours with no sales produce no row. Refunds count only when created
        // within the same start/end range, and there is no time-of-day window or payment method
        // filter.
        final String str = "SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%H', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ?     and createdAt <= ?       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  where t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ? AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%H', paidAt, ?) ";
        // The eight placeholders are: modifier (1), refund range (2,3), paid range (4,5), cashier
        // (6,7) and modifier again (8).
        final m1.q query = m1.q.c(str, 8);
        if (timeModifier == null) {
            query.o0(1);
        } else {
            query.S(timeModifier, 1);
        }
        String str2 = Util.DateConverter.fromOffsetDateTime(startTime);
        if (str2 == null) {
            query.o0(2);
        } else {
            query.S(str2, 2);
        }
        String str3 = Util.DateConverter.fromOffsetDateTime(endTime);
        if (str3 == null) {
            query.o0(3);
        } else {
            query.S(str3, 3);
        }
        String str4 = Util.DateConverter.fromOffsetDateTime(startTime);
        if (str4 == null) {
            query.o0(4);
        } else {
            query.S(str4, 4);
        }
        String str5 = Util.DateConverter.fromOffsetDateTime(endTime);
        if (str5 == null) {
            query.o0(5);
        } else {
            query.S(str5, 5);
        }
        if (cashierSerial == null) {
            query.o0(6);
        } else {
            query.S(cashierSerial, 6);
        }
        if (cashierSerial == null) {
            query.o0(7);
        } else {
            query.S(cashierSerial, 7);
        }
        // Position 8 must carry the same modifier as position 1. With different values, rows would
        // be grouped by one hour and labelled with another.
        if (timeModifier == null) {
            query.o0(8);
        } else {
            query.S(timeModifier, 8);
        }
        final m1.o_2 __db = (m1.o_2) this.database;
        __db.b();
        final Cursor cursor = a2.a.T(__db, query, false);
        try {
            // The list is a raw ArrayList that holds only ChartAxis objects, presized to the
            // cursor's row count.
            final ArrayList arraylist = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final ChartAxis axis = new ChartAxis();
                // Column 0 is the net quantity for the hour. Because of the ifnull calls it is
                // never NULL, so getDouble is read without a check.
                final double measurementData0 = cursor.getDouble(0);
                axis.setChartYAxis(measurementData0);
                // Column 1 is the hour label. The label stays null only when strftime returned
                // NULL for that group.
                final boolean isNull = cursor.isNull(1);
                String measurementLabel = null;
                if (isNull)
                    axis.setChartXAxis(measurementLabel);
                else
                    axis.setChartXAxis(
                            cursor.getString(1));
                arraylist.add(axis);
            }
            return arraylist;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Ranks payment methods by net profit within whole calendar months: summed transaction
     * totalProfit minus refundedProfit. Only transactions and refunds with hasBeenCalculated = 1
     * count. Results are filtered by cashier and returned 30 per call.
     */
    @Override
    public final ArrayList getBestSellerPaymentMethods5(String cashierSerial, int sortType
            , OffsetDateTime startTime, OffsetDateTime endTime, int offset) {
        // Refunds are joined through tpm.transactionId. A transaction paid with two methods
        // therefore has its refund subtracted under each of them. Payment rows without a matching
        // payment_method row fall into one group with a NULL id and name.
        final String str = "SELECT pm.id id, pm.name, sum(t.totalProfit) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM `transaction` t JOIN transaction_payment_method tpm ON tpm.transactionId = t.id left join (    select sum(refundedProfit) as amount, transactionId    from refunded_transaction    where     strftime('%Y-%m', createdAt) >= strftime('%Y-%m', ?)    and strftime('%Y-%m', createdAt) <= strftime('%Y-%m', ?)    and hasBeenCalculated = 1    group by transactionId ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) AND t.deletedAt IS NULL and t.hasBeenCalculated = 1 GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?";
        // The 12 placeholders are: refund months (1,2), cashier (3,4), paid months (5,6), sort
        // code (7 to 10), limit (11) and offset (12).
        final m1.q query = m1.q.c(str, 12);
        String str2 = Util.DateConverter.fromOffsetDateTime(startTime);
        // Index of the name column in the SELECT, used when each row is read below.
        final int nameColumn = 1;
        if (str2 == null) {
            query.o0(1);
        } else {
            query.S(str2, 1);
        }
        str2 = Util.DateConverter.fromOffsetDateTime(endTime);
        if (str2 == null) {
            query.o0(2);
        } else {
            query.S(str2, 2);
        }
        if (cashierSerial == null) {
            query.o0(3);
        } else {
            query.S(cashierSerial, 3);
        }
        if (cashierSerial == null) {
            query.o0(4);
        } else {
            query.S(cashierSerial, 4);
        }
        String value = Util.DateConverter.fromOffsetDateTime(startTime);
        if (value == null) {
            query.o0(5);
        } else {
            query.S(value, 5);
        }
        String __converter = Util.DateConverter.fromOffsetDateTime(endTime);
        if (__converter == null) {
            query.o0(6);
        } else {
            query.S(__converter, 6);
        }
        // The sort code is widened to long once and reused for all four ORDER BY CASE slots.
        long sortOrder = (long) sortType;
        query.K(7, sortOrder);
        query.K(8, sortOrder);
        query.K(9, sortOrder);
        query.K(10, sortOrder);
        // page size
        query.K(11, 30L);
        query.K(12, offset);
        m1.o_2 __db = (m1.o_2) this.database;
        __db.b();
        Cursor retVal = a2.a.T(__db, query, false);
        try {
            ArrayList methods = new ArrayList(retVal.getCount());
            // The do/while after an initial moveToNext visits the same rows as a plain while loop.
            // An empty cursor skips the body and returns an empty list.
            if (retVal.moveToNext()) {
                do {
                    BestSellerPaymentMethod method = new BestSellerPaymentMethod();
                    method.setId(retVal.isNull(0) ? null : retVal.getString(0));
                    if (retVal.isNull(nameColumn)) {
                        value = (String) null;
                    } else {
                        value = retVal.getString(nameColumn);
                    }

                    method.setName(value);
                    // Index 4 is finalAmounts, the net profit for the method.
                    method.setFinalAmounts(retVal.getDouble(4));
                    methods.add(method);
                } while (retVal.moveToNext());
            }

            return methods;
        } finally {
            retVal.close();
            query.d();
        }
    }

    /**
     * Builds a weekday chart of money: for each weekday label, the summed item totalPrice minus
     * refundedMoney within an exact paid range and time-of-day window, optionally for one cashier.
     * The weekday comes from strftime('%w'), where Sunday is "0" and Saturday "6", computed after
     * applying timeModifier.
     */
    @Override
    public final ArrayList getWeekdayChartData2(String cashierSerial, String timeModifier
            , OffsetDateTime startTime, OffsetDateTime endTime) {
        // The modifier in the SELECT and in the GROUP BY must agree, or labels and groups would
        // differ. Refunds are limited to the same range and time window as the sales.
        final String str = "SELECT (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM `transaction` t JOIN transaction_item ti ON t.id = ti.transactionId left join (  select sum(refundedMoney) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id WHERE t.deletedAt IS NULL  AND ti.canceledAt IS NULL AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  GROUP BY  strftime('%w', paidAt, ?) ";
        // The 20 placeholders are: modifier (1), refund range (2,3), refund time window (4 to 9),
        // paid range (10,11), paid time window (12 to 17), cashier (18,19) and modifier (20).
        final m1.q query = m1.q.c(str, 20);
        if (timeModifier == null) {
            query.o0(1);
        } else {
            query.S(timeModifier, 1);
        }
        // The two local strings are reused for every date slot, each recomputed from startTime or
        // endTime before use. The values therefore alternate start, end through positions 2 to 17.
        String timeCondition = Util.DateConverter.fromOffsetDateTime(startTime);
        if (timeCondition == null) {
            query.o0(2);
        } else {
            query.S(timeCondition, 2);
        }
        String tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(3);
        } else {
            query.S(tail, 3);
        }
        timeCondition = Util.DateConverter.fromOffsetDateTime(startTime);
        if (timeCondition == null) {
            query.o0(4);
        } else {
            query.S(timeCondition, 4);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(5);
        } else {
            query.S(tail, 5);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(6);
        } else {
            query.S(tail, 6);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(7);
        } else {
            query.S(tail, 7);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(8);
        } else {
            query.S(tail, 8);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(9);
        } else {
            query.S(tail, 9);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(10);
        } else {
            query.S(tail, 10);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(11);
        } else {
            query.S(tail, 11);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(12);
        } else {
            query.S(tail, 12);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(13);
        } else {
            query.S(tail, 13);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(14);
        } else {
            query.S(tail, 14);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(15);
        } else {
            query.S(tail, 15);
        }
        tail = Util.DateConverter.fromOffsetDateTime(startTime);
        if (tail == null) {
            query.o0(16);
        } else {
            query.S(tail, 16);
        }
        tail = Util.DateConverter.fromOffsetDateTime(endTime);
        if (tail == null) {
            query.o0(17);
        } else {
            query.S(tail, 17);
        }
        // Here the cashier comes last before the closing modifier, because its CASE follows the
        // time window in this query's WHERE.
        if (cashierSerial == null) {
            query.o0(18);
        } else {
            query.S(cashierSerial, 18);
        }
        if (cashierSerial == null) {
            query.o0(19);
        } else {
            query.S(cashierSerial, 19);
        }
        if (timeModifier == null) {
            query.o0(20);
        } else {
            query.S(timeModifier, 20);
        }
        final m1.o_2 db2 = (m1.o_2) this.database;
        db2.b();
        final Cursor cursor = a2.a.T(db2, query, false);
        try {
            final ArrayList chartAxes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final ChartAxis chartAxis = new ChartAxis();
                // Column 0 is the net money for the weekday. It is never NULL because of the
                // ifnull calls.
                final double yValue = cursor.getDouble(0);
                chartAxis.setChartYAxis(yValue);
                String dbString = null;
                if (!cursor.isNull(1)) {
                    dbString = cursor.getString(1);
                }

                chartAxis.setChartXAxis(dbString);
                chartAxes.add(chartAxis);
            }

            return chartAxes;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Counts the distinct transactions, within whole years and a time-of-day window, that still
     * have uncalculated work. That means a paid transaction whose hasBeenCalculated is not 1, or a
     * refund of it whose hasBeenCalculated is not 1. Both the transaction and the refund side
     * apply the cashier and payment method filters.
     */
    @Override
    public final int countTransactions3(String cashierSerial, String paymentMethodId
            , OffsetDateTime startTime, OffsetDateTime endTime) {
        // A full outer join is built from two LEFT JOINs joined by UNION: uncalculated
        // transactions with their uncalculated refunds, plus uncalculated refunds with their
        // uncalculated transactions. A UNION takes column names from its first SELECT, so the
        // outer "group by transactionId" groups the second branch by its tId. For example, A is
        // uncalculated with no refund, B is calculated but has an uncalculated refund, and C has
        // both. A comes only from the first branch, B only from the second, and C from both,
        // giving 3. The second branch's refund side has no time-of-day window.
        final String str = "select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total         left join (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where strftime('%Y', rt.createdAt) >= strftime('%Y', ?)                 and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)                 and rt.hasBeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where strftime('%Y', rt.createdAt) >= strftime('%Y', ?)                 and strftime('%Y', rt.createdAt) <= strftime('%Y', ?)                 and rt.hasBeenCalculated != 1         ) refund        LEFT join         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and strftime('%Y', t.paidAt) >= strftime('%Y', ?)                 and strftime('%Y', t.paidAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(t.paidAt) between time(?) and time(?) ELSE (time(t.paidAt) > time(?) OR time(t.paidAt) < time(?)) END)                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total  on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable";
        // The 46 placeholders follow the four inner SELECTs in text order. The first transaction
        // block takes 1 to 13, the refund block joined to it 14 to 26, the union's refund block 27
        // to 33, and the union's transaction block 34 to 46.
        final m1.q query = m1.q.c(str, 46);
        String strr;
        // Positions 1 to 3 are the payment method OR for the first transaction block. Within its
        // JOIN they come before the cashier CASE at 4 and 5.
        if (paymentMethodId == null) {
            query.o0(1);
        } else {
            query.S(paymentMethodId, 1);
        }
        if (paymentMethodId == null) {
            query.o0(2);
        } else {
            query.S(paymentMethodId, 2);
        }

        if (paymentMethodId == null) {
            query.o0(3);
        } else {
            query.S(paymentMethodId, 3);
        }
        if (cashierSerial == null) {
            query.o0(4);
        } else {
            query.S(cashierSerial, 4);
        }
        if (cashierSerial == null) {
            query.o0(5);
        } else {
            query.S(cashierSerial, 5);
        }
        // Positions 6 and 7 are the year bounds on paidAt, and 8 to 13 the time-of-day window, in
        // the pattern start, end repeated three times.
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(6);
        } else {
            query.S(strr, 6);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(7);
        } else {
            query.S(strr, 7);
        }

        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(8);
        } else {
            query.S(strr, 8);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(9);
        } else {
            query.S(strr, 9);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(10);
        } else {
            query.S(strr, 10);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(11);
        } else {
            query.S(strr, 11);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(12);
        } else {
            query.S(strr, 12);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(13);
        } else {
            query.S(strr, 13);
        }


        // The refund block joined to the first branch has its own cashier filter (14,15) and
        // payment filter (16 to 18), applied to the refunded transaction.
        if (cashierSerial == null) {
            query.o0(14);
        } else {
            query.S(cashierSerial, 14);
        }
        if (cashierSerial == null) {
            query.o0(15);
        } else {
            query.S(cashierSerial, 15);
        }
        if (paymentMethodId == null) {
            query.o0(16);
        } else {
            query.S(paymentMethodId, 16);
        }
        if (paymentMethodId == null) {
            query.o0(17);
        } else {
            query.S(paymentMethodId, 17);
        }
        if (paymentMethodId == null) {
            query.o0(18);
        } else {
            query.S(paymentMethodId, 18);
        }

        // Positions 19 and 20 are the year bounds on refund createdAt, and 21 to 26 its
        // time-of-day window.
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(19);
        } else {
            query.S(strr, 19);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(20);
        } else {
            query.S(strr, 20);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(21);
        } else {
            query.S(strr, 21);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(22);
        } else {
            query.S(strr, 22);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(23);
        } else {
            query.S(strr, 23);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(24);
        } else {
            query.S(strr, 24);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(25);
        } else {
            query.S(strr, 25);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(26);
        } else {
            query.S(strr, 26);
        }


        // In the union's refund block the cashier (27,28) and payment method (29 to 31) come
        // first. Only the year bounds (32,33) follow, with no time window.
        if (cashierSerial == null) {
            query.o0(27);
        } else {
            query.S(cashierSerial, 27);
        }
        if (cashierSerial == null) {
            query.o0(28);
        } else {
            query.S(cashierSerial, 28);
        }
        if (paymentMethodId == null) {
            query.o0(29);
        } else {
            query.S(paymentMethodId, 29);
        }
        if (paymentMethodId == null) {
            query.o0(30);
        } else {
            query.S(paymentMethodId, 30);
        }
        if (paymentMethodId == null) {
            query.o0(31);
        } else {
            query.S(paymentMethodId, 31);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(32);
        } else {
            query.S(strr, 32);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(33);
        } else {
            query.S(strr, 33);
        }

        // The union's transaction block lists the payment method (34 to 36) before the cashier
        // (37,38), followed by years (39,40) and the time window (41 to 46), the same layout as
        // positions 1 to 13.
        if (paymentMethodId == null) {
            query.o0(34);
        } else {
            query.S(paymentMethodId, 34);
        }
        if (paymentMethodId == null) {
            query.o0(35);
        } else {
            query.S(paymentMethodId, 35);
        }
        if (paymentMethodId == null) {
            query.o0(36);
        } else {
            query.S(paymentMethodId, 36);
        }
        if (cashierSerial == null) {
            query.o0(37);
        } else {
            query.S(cashierSerial, 37);
        }
        if (cashierSerial == null) {
            query.o0(38);
        } else {
            query.S(cashierSerial, 38);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(39);
        } else {
            query.S(strr, 39);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(40);
        } else {
            query.S(strr, 40);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(41);
        } else {
            query.S(strr, 41);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(42);
        } else {
            query.S(strr, 42);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(43);
        } else {
            query.S(strr, 43);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(44);
        } else {
            query.S(strr, 44);
        }
        strr = Util.DateConverter.fromOffsetDateTime(startTime);
        if (strr == null) {
            query.o0(45);
        } else {
            query.S(strr, 45);
        }
        strr = Util.DateConverter.fromOffsetDateTime(endTime);
        if (strr == null) {
            query.o0(46);
        } else {
            query.S(strr, 46);
        }
        final m1.o_2 __db = (m1.o_2) this.database;
        __db.b();
        final Cursor cursor = a2.a.T(__db, query, false);
        try {
            // The outer count(*) always produces one row, so 0 is returned only if the cursor is
            // empty. When nothing matches, the value read is 0 anyway.
            int countNotNull = 0;
            if (cursor.moveToFirst()) {
                countNotNull = cursor.getInt(0);
            }
            return countNotNull;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Lists, newest first, the transactions containing one given item within an exact paid range
     * and time-of-day window, 30 per call. Unlike the other detail lists it carries no amount,
     * only name, transaction number and paid time. There is no refund join.
     */
    @Override
    public final ArrayList getTransactionItemDetails(int offset, String productId, String itemName, String cashierSerial, String paymentMethodId, OffsetDateTime startTime,
            OffsetDateTime endTime) {
        // t.id is selected as the fourth column but is not copied into DetailItem. GROUP BY t.id
        // makes each transaction appear once, even when it holds the item on several lines or has
        // several payment rows.
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT  "
                + "ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t "
                + "JOIN transaction_item ti ON t.id = ti.transactionId "
                + "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id "
                + "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END " // Note: Kita butuh 2 parameter ? untuk Case When
                + " AND paidAt >= ? AND paidAt <= ? "
                + "        and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)"
                + " AND t.deletedAt IS NULL "
                + " AND ti.canceledAt IS NULL"
                + " AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null)"
                + " AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END"
                + " GROUP BY t.id "
                + "ORDER BY t.paidAt DESC limit ? offset ?", 19);
        // The 19 placeholders are: cashier (1,2), paid range (3,4), time window (5 to 10), payment
        // method (11 to 13), product/name (14 to 17), limit (18) and offset (19).
        int _argIndex = 1;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cashierSerial);
        }
        _argIndex = 2;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cashierSerial);
        }
        _argIndex = 3;
        final String _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 4;
        final String _tmp_1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        // Positions 5 to 10 alternate startTime and endTime. That alternation gives the CASE test,
        // the BETWEEN bounds and the midnight-crossing bounds the values they expect.
        _argIndex = 5;
        final String _tmp_2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_2 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_2);
        }
        _argIndex = 6;
        final String _tmp_3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_3 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_3);
        }
        _argIndex = 7;
        final String _tmp_4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_4 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_4);
        }
        _argIndex = 8;
        final String _tmp_5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_5);
        }
        _argIndex = 9;
        final String _tmp_6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_6 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_6);
        }
        _argIndex = 10;
        final String _tmp_7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_7 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_7);
        }
        _argIndex = 11;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentMethodId);
        }
        _argIndex = 12;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentMethodId);
        }
        _argIndex = 13;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentMethodId);
        }
        // productId fills the "? NOT NULL" test and the productId equality. itemName fills the
        // name test in each branch, so a lookup by product also requires the name to match.
        _argIndex = 14;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }

        _argIndex = 15;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }

        _argIndex = 16;
        if (itemName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemName);
        }
        _argIndex = 17;
        if (itemName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemName);
        }

        // Rows 1 to 30 after skipping offset matching transactions, ordered by paidAt descending.
        _argIndex = 18;
        _stmt.bindLong(_argIndex, 30);
        _argIndex = 19;
        _stmt.bindLong(_argIndex, offset);


        final Database _db = (Database) this.database;
        _db.assertQueryAllowed();
        final Cursor _cursor = DbUtil.query(_db, _stmt, false);
        try {
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            // Only indices 0 to 2 are read, so the DetailItem amount is never set here.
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
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfPaidAt);
                }

                // paidAt goes back through DateConverter.toOffsetDateTime, which receives null
                // when the column is NULL.
                _item.setPaidAt(DateConverter.toOffsetDateTime(_tmp_8));

                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Ranks item groupings by net sales money within an exact range and time-of-day window: summed
     * totalPrice minus refundedMoney from refunds in the same window. Results are filtered by
     * cashier and payment method and returned 30 per call.
     */
    @Override
    public final ArrayList getBestSellerItems6(String cashierSerial, String paymentMethodId, int sortType, OffsetDateTime startTime, OffsetDateTime endTime, int offset) {
       // Refunds are summed per transaction item before the join, so one item line receives a
       // single refund total. For example, totalPrice 100 with refunds of 30 and 10 gives
       // finalAmounts 60. Grouping by productId, productVariantId and name keeps variants and
       // free-text items on separate rows.
       final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT ti.productId id, ti.name, ifnull(sum(ti.totalPrice),0) amounts, ifnull(sum(rti.amount),0) as refundedAmounts, (ifnull(sum(ti.totalPrice),0) - ifnull(sum(rti.amount),0)) as finalAmounts"
               + " FROM `transaction` t"
               + " JOIN transaction_item ti ON t.id = ti.transactionId"
               + " left join ("
               + " \tselect sum(refundedMoney) as amount, transactionItemId"
               + " \tfrom refunded_transaction_item" +
               "       where " +
               " \t\tcreatedAt >= ? and createdAt <= ?" +
               "         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)" +
               "       group by transactionItemId" +
               "   ) rti on rti.transactionItemId = ti.id"
               + " JOIN transaction_payment_method tpm ON tpm.transactionId = t.id"
               + " where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END " // Note: Kita butuh 2 parameter ? untuk Case When
               + " AND paidAt >= ? AND paidAt <= ?" +
               "         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)" +
               " AND t.deletedAt IS NULL "
               + " AND ti.canceledAt IS NULL"
               + " AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null) "
               + " GROUP BY  productId, productVariantId, ti.name"
               + " ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, "
               + "CASE WHEN ? = 2 THEN finalAmounts END ASC, "
               + "CASE WHEN ? = 3 THEN ti.name END ASC, "
               + "CASE WHEN ? = 4 THEN ti.name END DESC"
               + " limit ? offset ?", 27);
        // The 27 placeholders are: refund range and window (1 to 8), cashier (9,10), paid range
        // and window (11 to 18), payment method (19 to 21), sort code (22 to 25), limit (26) and
        // offset (27).
        int _argIndex = 1;
        final String _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final String _tmp_2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_2 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        final String _tmp_3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_3 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_3);
        }
        _argIndex = 5;
        final String _tmp_4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_4 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_4);
        }
        _argIndex = 6;
        final String _tmp_5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_5);
        }
        _argIndex = 7;
        final String _tmp_6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_6 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_6);
        }
        _argIndex = 8;
        final String _tmp_7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_7 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_7);
        }
        // The cashier slots fall between the refund block and the paid block because the refund
        // subquery appears first in the FROM clause.
        _argIndex = 9;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cashierSerial);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cashierSerial);
        }
        _argIndex = 11;
        final String _tmp_8 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_8 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_8);
        }
        _argIndex = 12;
        final String _tmp_9 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_9 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_9);
        }
        _argIndex = 13;
        final String _tmp_10 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_10 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_10);
        }
        _argIndex = 14;
        final String _tmp_11 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_11 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_11);
        }
        _argIndex = 15;
        final String _tmp_12 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_12 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_12);
        }
        _argIndex = 16;
        final String _tmp_13 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_13 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_13);
        }
        _argIndex = 17;
        final String _tmp_14 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_14 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_14);
        }
        _argIndex = 18;
        final String _tmp_15 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_15 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_15);
        }
        // The payment filter's three slots take the same value. An empty string selects rows
        // without a method, and null selects all rows.
        _argIndex = 19;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentMethodId);
        }
        _argIndex = 20;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentMethodId);
        }
        _argIndex = 21;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentMethodId);
        }
        // sortType fills all four ORDER BY slots: 1 and 2 order by net money, 3 and 4 by item
        // name.
        _argIndex = 22;
        _stmt.bindLong(_argIndex, sortType);

        _argIndex = 23;
        _stmt.bindLong(_argIndex, sortType);

        _argIndex = 24;
        _stmt.bindLong(_argIndex, sortType);

        _argIndex = 25;
        _stmt.bindLong(_argIndex, sortType);

        _argIndex = 26;
        _stmt.bindLong(_argIndex, 30);
        _argIndex = 27;
        _stmt.bindLong(_argIndex, offset);

        final Database _db = (Database) this.database;
        _db.assertQueryAllowed();
        final Cursor _cursor = DbUtil.query(_db, _stmt, false);
        try {

            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            // Index 4 is finalAmounts, the net money after refunds.
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
            _stmt.release();
        }
    }

    /**
     * Same transaction list as the exact-range version, but dates are compared as year-month with
     * no time-of-day window, so whole calendar months are covered. Rows carry name, transaction
     * number and paid time only, 30 per call, newest first.
     */
    @Override
    public final ArrayList getTransactionDetailsByMonth(int offset, String productId, String itemName, String cashierSerial, String paymentMethodId, OffsetDateTime startTime,
            OffsetDateTime endTime) {
        // strftime('%Y-%m') on both sides means a start late in one month still includes that
        // month's first day. Without a refund join, refunded sales still appear in the list.
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT  "
                + "ti.name, t.transactionNumber, t.paidAt, t.id FROM `transaction` t "
                + "JOIN transaction_item ti ON t.id = ti.transactionId "
                + "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id "
                + "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END " // Note: Kita butuh 2 parameter ? untuk Case When
                + " AND strftime('%Y-%m', paidAt) >= strftime('%Y-%m', ?) AND strftime('%Y-%m', paidAt) <= strftime('%Y-%m', ?) "
                + "AND t.deletedAt IS NULL "
                + " AND ti.canceledAt IS NULL"
                + " AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '') or ? is null)"
                + " AND CASE  WHEN ? NOT NULL THEN (ti.productId = ? AND ti.name = ?) ELSE (productId IS NULL AND ti.name = ?) END"
                + " GROUP BY t.id "
                + "ORDER BY t.paidAt DESC limit ? offset ?", 13);
        // The 13 placeholders are: cashier (1,2), paid months (3,4), payment method (5 to 7),
        // product/name (8 to 11), limit (12) and offset (13).
        int _argIndex = 1;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cashierSerial);
        }
        _argIndex = 2;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cashierSerial);
        }
        _argIndex = 3;
        final String _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 4;
        final String _tmp_1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        // There is no time window here, so the payment method slots come straight after the two
        // month bounds.
        _argIndex = 5;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentMethodId);
        }
        _argIndex = 6;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentMethodId);
        }
        _argIndex = 7;
        if (paymentMethodId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentMethodId);
        }
        // With productId null, the ELSE branch keeps only lines without a productId whose name
        // equals itemName.
        _argIndex = 8;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }

        _argIndex = 9;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }

        _argIndex = 10;
        if (itemName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemName);
        }
        _argIndex = 11;
        if (itemName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, itemName);
        }

        _argIndex = 12;
        _stmt.bindLong(_argIndex, 30);
        _argIndex = 13;
        _stmt.bindLong(_argIndex, offset);


        final Database _db = (Database) this.database;
        _db.assertQueryAllowed();
        final Cursor _cursor = DbUtil.query(_db, _stmt, false);
        try {
            final int _cursorIndexOfName = 0;
            final int _cursorIndexOfTransactionNumber = 1;
            // t.id at index 3 is selected but not read. The mapping stops at paidAt.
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
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfPaidAt);
                }

                _item.setPaidAt(DateConverter.toOffsetDateTime(_tmp_8));

                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    /**
     * Ranks payment methods by net profit within an exact range and time-of-day window: summed
     * transaction totalProfit minus refundedProfit from calculated refunds in the same window.
     * Only calculated transactions count. Results are filtered by cashier and returned 30 per
     * call.
     */
    @Override
    public final ArrayList getBestSellerPaymentMethods7(String cashierSerial, int sortType, OffsetDateTime startTime, OffsetDateTime endTime, int offset) {
        // The refund subquery groups by transactionId and joins on t.id. A transaction with
        // several payment rows therefore has its refund subtracted once per payment row, under
        // each method's group. Payment rows with no payment_method match form a group with a NULL
        // id and name.
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT pm.id id, pm.name, sum(t.totalProfit) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(t.totalProfit),0) - ifnull(sum(rt.amount),0)) as finalAmounts "
                + "FROM `transaction` t "
                + "JOIN transaction_payment_method tpm ON tpm.transactionId = t.id "
                + "left join ( "
                + "   select sum(refundedProfit) as amount, transactionId from refunded_transaction rt "
                + "   where rt.createdAt >= ? and rt.createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(rt.createdAt) between time(?) and time(?) ELSE (time(rt.createdAt) > time(?) OR time(rt.createdAt) < time(?)) END)"
                + "    and rt.hasBeenCalculated = 1 "
                + "   group by transactionId"
                + " ) rt on t.id = rt.transactionId "
                + "LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id "
                + "where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END "
                + " AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END)"
                + " AND t.deletedAt IS NULL "
                + "and t.hasBeenCalculated = 1 "
                + "GROUP BY  pm.id "
                + "ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, "
                + "CASE WHEN ? = 2 THEN finalAmounts END ASC, "
                + "CASE WHEN ? = 3 THEN pm.name END ASC, "
                + "CASE WHEN ? = 4 THEN pm.name END DESC "
                + "limit ? offset ?", 24);
        // The 24 placeholders are: refund range (1,2), refund time window (3 to 8), cashier
        // (9,10), paid range (11,12), paid time window (13 to 18), sort code (19 to 22), limit
        // (23) and offset (24).
        int _argIndex = 1;
        final String _tmp = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final String _tmp_2 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_2 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_2);
        }
        _argIndex = 4;
        final String _tmp_3 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_3 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_3);
        }
        _argIndex = 5;
        final String _tmp_4 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_4 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_4);
        }
        _argIndex = 6;
        final String _tmp_5 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_5);
        }
        _argIndex = 7;
        final String _tmp_6 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_6 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_6);
        }
        _argIndex = 8;
        final String _tmp_7 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_7 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_7);
        }
        // Cashier test and equality, placed where the WHERE clause begins after the refund
        // subquery.
        _argIndex = 9;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cashierSerial);
        }
        _argIndex = 10;
        if (cashierSerial == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cashierSerial);
        }
        _argIndex = 11;
        final String _tmp_8 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_8 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_8);
        }
        _argIndex = 12;
        final String _tmp_9 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_9 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_9);
        }
        _argIndex = 13;
        final String _tmp_10 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_10 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_10);
        }
        _argIndex = 14;
        final String _tmp_11 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_11 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_11);
        }
        _argIndex = 15;
        final String _tmp_12 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_12 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_12);
        }
        _argIndex = 16;
        final String _tmp_13 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_13 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_13);
        }
        _argIndex = 17;
        final String _tmp_14 = DateConverter.fromOffsetDateTime(startTime);
        if (_tmp_14 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_14);
        }
        _argIndex = 18;
        final String _tmp_15 = DateConverter.fromOffsetDateTime(endTime);
        if (_tmp_15 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_15);
        }
        // sortType in all four slots chooses one ORDER BY term: 1 and 2 order by net profit, 3 and
        // 4 by method name.
        _argIndex = 19;
        _stmt.bindLong(_argIndex, sortType);
        _argIndex = 20;
        _stmt.bindLong(_argIndex, sortType);

        _argIndex = 21;
        _stmt.bindLong(_argIndex, sortType);
        _argIndex = 22;
        _stmt.bindLong(_argIndex, sortType);
        _argIndex = 23;
        _stmt.bindLong(_argIndex, 30);
        _argIndex = 24;
        _stmt.bindLong(_argIndex, offset);

        final Database _db = (Database) this.database;
        _db.assertQueryAllowed();
        final Cursor _cursor = DbUtil.query(_db, _stmt, false);
        try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            // Indices follow the SELECT order id, name, resultAmount, refundedAmounts,
            // finalAmounts.
            final int _cursorIndexOfFinalAmounts = 4;
            final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
            while (_cursor.moveToNext()) {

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
            _stmt.release();
        }
    }

    /**
     * Builds a weekday chart of net quantity: summed item quantity minus refunded amount within an
     * exact range and time-of-day window, filtered by cashier and payment method. The outlet
     * argument is the SQLite date modifier applied before strftime('%w') takes the weekday, with
     * "0" for Sunday through "6" for Saturday.
     */
    @Override
    public final ArrayList<ChartAxis> getWeekdayChartAxes(
            String cashierSerial,
            String paymentMethodId,
            String outlet,
            OffsetDateTime from,
            OffsetDateTime to
    ) {
        // The payment clause here has only two parts. A real id matches that id, and an empty
        // string also keeps rows with a null paymentMethodId; there is no branch that matches
        // every row. Deleted and canceled items are excluded.
        RoomSQLiteQuery _sql =
                RoomSQLiteQuery.acquire("SELECT (ifnull(sum(ti.quantity),0) - ifnull(sum(rti.amount),0)) as chartYAxis, strftime('%w', paidAt, ?) chartXAxis FROM transaction_item ti left join (  select sum(amount) as amount, transactionItemId  from refunded_transaction_item       where      createdAt >= ? and createdAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionItemId   ) rti on rti.transactionItemId = ti.id JOIN `transaction` t ON t.id = ti.transactionId  JOIN transaction_payment_method tpm ON tpm.transactionId = t.id where CASE  WHEN ? NOT NULL THEN t.cashierSerial = ? ELSE t.cashierSerial IS NOT NULL END  AND paidAt >= ? AND paidAt <= ?         and (CASE  WHEN time(?) < time(?) THEN time(paidAt) between time(?) and time(?) ELSE (time(paidAt) > time(?) OR time(paidAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) AND  t.deletedAt IS NULL  AND ti.deletedAt IS NULL AND ti.canceledAt IS NULL GROUP BY  strftime('%w', paidAt, ?) ",
                        22);
        // outlet fills the modifier in the SELECT (position 1) and in the GROUP BY (position 22).
        // Both must be equal so that each group carries its own weekday label.
        if (outlet == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, outlet);
        }
        // Positions 2 and 3 bound refund createdAt, and 4 to 9 its time-of-day window, alternating
        // from and to.
        var fromStartDate = Util.DateConverter.format(from);
        if (fromStartDate == null) {
            _sql.bindNull(2);
        } else {
            _sql.bindString(2, fromStartDate);
        }
        var startDate = Util.DateConverter.format(to);
        if (startDate == null) {
            _sql.bindNull(3);
        } else {
            _sql.bindString(3, startDate);
        }
        var fromStartDateTime = Util.DateConverter.format(from);
        if (fromStartDateTime == null) {
            _sql.bindNull(4);
        } else {
            _sql.bindString(4, fromStartDateTime);
        }
        var startDateTime = Util.DateConverter.format(to);
        if (startDateTime == null) {
            _sql.bindNull(5);
        } else {
            _sql.bindString(5, startDateTime);
        }
        var startTime = Util.DateConverter.format(from);
        if (startTime == null) {
            _sql.bindNull(6);
        } else {
            _sql.bindString(6, startTime);
        }
        var endTime = Util.DateConverter.format(to);
        if (endTime == null) {
            _sql.bindNull(7);
        } else {
            _sql.bindString(7, endTime);
        }
        var startTimes = Util.DateConverter.format(from);
        if (startTimes == null) {
            _sql.bindNull(8);
        } else {
            _sql.bindString(8, startTimes);
        }
        var endTimes = Util.DateConverter.format(to);
        if (endTimes == null) {
            _sql.bindNull(9);
        } else {
            _sql.bindString(9, endTimes);
        }
        // Cashier test and equality at positions 10 and 11, followed by the paid range (12,13) and
        // its time window (14 to 19).
        if (cashierSerial == null) {
            _sql.bindNull(10);
        } else {
            _sql.bindString(10, cashierSerial);
        }
        if (cashierSerial == null) {
            _sql.bindNull(11);
        } else {
            _sql.bindString(11, cashierSerial);
        }
        var fromPaidAt = Util.DateConverter.format(from);
        if (fromPaidAt == null) {
            _sql.bindNull(12);
        } else {
            _sql.bindString(12, fromPaidAt);
        }
        var toPaidAt = Util.DateConverter.format(to);
        if (toPaidAt == null) {
            _sql.bindNull(13);
        } else {
            _sql.bindString(13, toPaidAt);
        }
        var fromStartTime = Util.DateConverter.format(from);
        if (fromStartTime == null) {
            _sql.bindNull(14);
        } else {
            _sql.bindString(14, fromStartTime);
        }
        var toStartTime = Util.DateConverter.format(to);
        if (toStartTime == null) {
            _sql.bindNull(15);
        } else {
            _sql.bindString(15, toStartTime);
        }
        var fromEndTime = Util.DateConverter.format(from);
        if (fromEndTime == null) {
            _sql.bindNull(16);
        } else {
            _sql.bindString(16, fromEndTime);
        }
        var toEndtime = Util.DateConverter.format(to);
        if (toEndtime == null) {
            _sql.bindNull(17);
        } else {
            _sql.bindString(17, toEndtime);
        }
        var startTimePaidAt = Util.DateConverter.format(from);
        if (startTimePaidAt == null) {
            _sql.bindNull(18);
        } else {
            _sql.bindString(18, startTimePaidAt);
        }
        var endtimePaidAt = Util.DateConverter.format(to);
        if (endtimePaidAt == null) {
            _sql.bindNull(19);
        } else {
            _sql.bindString(19, endtimePaidAt);
        }
        // Positions 20 and 21 are the two slots of the payment OR, both filled with
        // paymentMethodId.
        _sql.bindString(20, paymentMethodId);
        _sql.bindString(21, paymentMethodId);
        if (outlet == null) {
            _sql.bindNull(22);
        } else {
            _sql.bindString(22, outlet);
        }
        Database _db = (Database) this.database;
        _db.open();
        Cursor _cursor = DbUtil.query(_db, _sql, false);
        try {
            // Each row becomes a ChartAxis of net quantity (column 0) and weekday label (column
            // 1). Weekdays without sales produce no row.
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
            _sql.release();
        }
    }

    /**
     * Builds a monthly chart of money paid: summed paymentRequired from payment rows minus
     * refundedMoney, grouped by the month of the payment row's createdAt after applying the outlet
     * modifier. Years are compared whole, a time-of-day window applies, and the ranking is
     * filtered by cashier and payment method.
     */
    @Override
    public final ArrayList<ChartAxis> getMonthlyChartAxes(
            String cashierSerial,
            String paymentMethodId,
            String outlet,
            OffsetDateTime from,
            OffsetDateTime to
    ) {
        // Only transaction_payment_method and the refund subquery are in scope, and the subquery
        // exposes only amount and transactionId. The unqualified cashierSerial therefore refers to
        // the payment row's column. Refunds are summed per transaction and subtracted once for
        // each payment row of that transaction.
        RoomSQLiteQuery _sql =
                RoomSQLiteQuery.acquire("SELECT (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as chartYAxis, strftime('%m', tpm.createdAt, ?) chartXAxis FROM transaction_payment_method tpm left join (  select sum(refundedMoney) as amount, transactionId  from refunded_transaction       where      strftime('%Y', createdAt) >= strftime('%Y', ?)     and strftime('%Y', createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(createdAt) between time(?) and time(?) ELSE (time(createdAt) > time(?) OR time(createdAt) < time(?)) END)       group by transactionId   ) rt on rt.transactionId = tpm.transactionId where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', tpm.createdAt) >= strftime('%Y', ?) AND strftime('%Y', tpm.createdAt) <= strftime('%Y', ?)         and (CASE  WHEN time(?) < time(?) THEN time(tpm.createdAt) between time(?) and time(?) ELSE (time(tpm.createdAt) > time(?) OR time(tpm.createdAt) < time(?)) END) AND  (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? = '')) GROUP BY  strftime('%m', tpm.createdAt, ?) ",
                        22);
        // The same outlet value fills the SELECT modifier (1) and the GROUP BY modifier (22),
        // keeping month labels and groups aligned.
        if (outlet == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, outlet);
        }
        // Positions 2 and 3 are the refund year bounds, and 4 to 9 the refund time-of-day window,
        // alternating from and to.
        var fromStartDate = Util.DateConverter.format(from);
        if (fromStartDate == null) {
            _sql.bindNull(2);
        } else {
            _sql.bindString(2, fromStartDate);
        }
        var startDate = Util.DateConverter.format(to);
        if (startDate == null) {
            _sql.bindNull(3);
        } else {
            _sql.bindString(3, startDate);
        }
        var fromStartDateTime = Util.DateConverter.format(from);
        if (fromStartDateTime == null) {
            _sql.bindNull(4);
        } else {
            _sql.bindString(4, fromStartDateTime);
        }
        var startDateTime = Util.DateConverter.format(to);
        if (startDateTime == null) {
            _sql.bindNull(5);
        } else {
            _sql.bindString(5, startDateTime);
        }
        var startTime = Util.DateConverter.format(from);
        if (startTime == null) {
            _sql.bindNull(6);
        } else {
            _sql.bindString(6, startTime);
        }
        var endTime = Util.DateConverter.format(to);
        if (endTime == null) {
            _sql.bindNull(7);
        } else {
            _sql.bindString(7, endTime);
        }
        var starttimePaidAt = Util.DateConverter.format(from);
        if (starttimePaidAt == null) {
            _sql.bindNull(8);
        } else {
            _sql.bindString(8, starttimePaidAt);
        }
        var endtimePaidat = Util.DateConverter.format(to);
        if (endtimePaidat == null) {
            _sql.bindNull(9);
        } else {
            _sql.bindString(9, endtimePaidat);
        }

        // Cashier at 10 and 11. Then come the payment-row year bounds (12,13) and the payment
        // row's time window (14 to 19).
        if (cashierSerial == null) {
            _sql.bindNull(10);
        } else {
            _sql.bindString(10, cashierSerial);
        }
        if (cashierSerial == null) {
            _sql.bindNull(11);
        } else {
            _sql.bindString(11, cashierSerial);
        }
        var fromPaidAt = Util.DateConverter.format(from);
        if (fromPaidAt == null) {
            _sql.bindNull(12);
        } else {
            _sql.bindString(12, fromPaidAt);
        }
        var toPaidAt = Util.DateConverter.format(to);
        if (toPaidAt == null) {
            _sql.bindNull(13);
        } else {
            _sql.bindString(13, toPaidAt);
        }
        var fromStartTime = Util.DateConverter.format(from);
        if (fromStartTime == null) {
            _sql.bindNull(14);
        } else {
            _sql.bindString(14, fromStartTime);
        }
        var toStartTime = Util.DateConverter.format(to);
        if (toStartTime == null) {
            _sql.bindNull(15);
        } else {
            _sql.bindString(15, toStartTime);
        }
        var fromEndTime = Util.DateConverter.format(from);
        if (fromEndTime == null) {
            _sql.bindNull(16);
        } else {
            _sql.bindString(16, fromEndTime);
        }
        var toEndtime = Util.DateConverter.format(to);
        if (toEndtime == null) {
            _sql.bindNull(17);
        } else {
            _sql.bindString(17, toEndtime);
        }
        var startTimePaidAt = Util.DateConverter.format(from);
        if (startTimePaidAt == null) {
            _sql.bindNull(18);
        } else {
            _sql.bindString(18, startTimePaidAt);
        }
        var endtimePaidAt = Util.DateConverter.format(to);
        if (endtimePaidAt == null) {
            _sql.bindNull(19);
        } else {
            _sql.bindString(19, endtimePaidAt);
        }
        // Both payment OR slots take paymentMethodId. An empty string keeps payment rows without a
        // method.
        _sql.bindString(20, paymentMethodId);
        _sql.bindString(21, paymentMethodId);
        if (outlet == null) {
            _sql.bindNull(22);
        } else {
            _sql.bindString(22, outlet);
        }
        Database _db = (Database) this.database;
        _db.open();
        Cursor _cursor = DbUtil.query(_db, _sql, false);
        try {
            // Column 0 is the net money for the month and column 1 the two-digit month label from
            // strftime('%m').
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
            _sql.release();
        }
    }

    /**
     * Ranks payment methods by money paid within whole years: summed paymentRequired minus
     * refundedMoney of refunds created in the same year range. Results are filtered by cashier and
     * returned 30 per call, ordered by sortType.
     */
    @Override
    public final ArrayList<BestSellerPaymentMethod> getBestSellerPaymentMethods9(
            String cashierSerial,
            int sortType,
            OffsetDateTime from,
            OffsetDateTime to,
            int offset
    ) {
        // Grouping is by pm.id from a LEFT JOIN, so payment rows whose method is missing from
        // payment_method form one group with a NULL id and name. Dates use the payment row's
        // createdAt rather than a transaction's paidAt.
        RoomSQLiteQuery _sql =
                RoomSQLiteQuery.acquire("SELECT pm.id id, pm.name, sum(tpm.paymentRequired) resultAmount, ifnull(sum(rt.amount),0) as refundedAmounts, (ifnull(sum(tpm.paymentRequired),0) - ifnull(sum(rt.amount),0)) as finalAmounts FROM transaction_payment_method tpm  left join (  \tselect sum(refundedMoney) as amount, transactionId  \tfrom refunded_transaction        where   \t\tstrftime('%Y', createdAt) >= strftime('%Y', ?)  \t\tand strftime('%Y', createdAt) <= strftime('%Y', ?)        group by transactionId    ) rt on rt.transactionId = tpm.transactionId LEFT JOIN payment_method pm ON tpm.paymentMethodId = pm.id where CASE  WHEN ? NOT NULL THEN cashierSerial = ? ELSE cashierSerial IS NOT NULL END  AND strftime('%Y', tpm.createdAt) >= strftime('%Y', ?) AND strftime('%Y', tpm.createdAt) <= strftime('%Y', ?) GROUP BY  pm.id ORDER BY CASE WHEN ? = 1 THEN finalAmounts END DESC, CASE WHEN ? = 2 THEN finalAmounts END ASC, CASE WHEN ? = 3 THEN pm.name END ASC, CASE WHEN ? = 4 THEN pm.name END DESC limit ? offset ?",
                        12);
        // The 12 placeholders are: refund years (1,2), cashier (3,4), payment-row years (5,6),
        // sort code (7 to 10), limit (11) and offset (12).
        var dateBegin = Util.DateConverter.format(from);
        if (dateBegin == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, dateBegin);
        }
        var dateEnd = Util.DateConverter.format(to);
        if (dateEnd == null) {
            _sql.bindNull(2);
        } else {
            _sql.bindString(2, dateEnd);
        }
        if (cashierSerial == null) {
            _sql.bindNull(3);
        } else {
            _sql.bindString(3, cashierSerial);
        }
        if (cashierSerial == null) {
            _sql.bindNull(4);
        } else {
            _sql.bindString(4, cashierSerial);
        }
        var dateBeginAt = Util.DateConverter.format(from);
        if (dateBeginAt == null) {
            _sql.bindNull(5);
        } else {
            _sql.bindString(5, dateBeginAt);
        }
        var dateEndAt = Util.DateConverter.format(to);
        if (dateEndAt == null) {
            _sql.bindNull(6);
        } else {
            _sql.bindString(6, dateEndAt);
        }
        // The sort code is widened to long once and bound to all four ORDER BY slots. 1 and 2
        // order by net money, 3 and 4 by method name.
        final long _tmpMtd;
        _tmpMtd = sortType;
        _sql.bindLong(7, _tmpMtd);
        _sql.bindLong(8, _tmpMtd);
        _sql.bindLong(9, _tmpMtd);
        _sql.bindLong(10, _tmpMtd);
        // page size
        _sql.bindLong(11, 30);
        _sql.bindLong(12, offset);
        Database _db = (Database) this.database;
        _db.open();
        Cursor _cursor = DbUtil.query(_db, _sql, false);
        try {
            // Indices 0, 1 and 4 are id, name and finalAmounts. resultAmount and refundedAmounts
            // at 2 and 3 are not copied.
            final ArrayList<BestSellerPaymentMethod> _result = new ArrayList<BestSellerPaymentMethod>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BestSellerPaymentMethod _item;
                _item = new BestSellerPaymentMethod();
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
                _tmpFinalAmounts = _cursor.getDouble(4);
                _item.setFinalAmounts(_tmpFinalAmounts);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Counts the distinct transactions in an exact timestamp range that still have uncalculated
     * work: the transaction's hasBeenCalculated is not 1, or one of its refunds created in the
     * range is not. Both sides apply the cashier and payment method filters. Unlike the year-based
     * count, no time-of-day window applies.
     */
    @Override
    public final int countTransactions2(
            String cashierSerial,
            String paymentMethodId,
            OffsetDateTime from,
            OffsetDateTime to
    ) {
        // The full outer join is built as a LEFT JOIN in each direction combined with UNION. A
        // UNION names its columns after its first SELECT, so the final "group by transactionId"
        // uses tId for rows from the second branch. A transaction found on both sides is therefore
        // counted once. For example, one uncalculated sale with an uncalculated refund plus one
        // calculated sale with an uncalculated refund gives 2.
        RoomSQLiteQuery _sql =
                RoomSQLiteQuery.acquire("select count(*) as total from ( select count(*) as total from (         select * from         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total         left join (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where rt.createdAt >= ? and rt.createdAt <= ?                 and rt.hasBeenCalculated != 1         ) refund on transactionId = tId         group by transactionId          union          select * from (             select t.id as tId, rt.id as refundedTransactionId, rt.hasBeenCalculated as refundedTransactionHasBeenCalculated             from refunded_transaction rt             join `transaction` t                  on rt.transactionId = t.id                 and CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.deletedAt is null             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where rt.createdAt >= ? and rt.createdAt <= ?                 and rt.hasBeenCalculated != 1         ) refund        left join         (             select t.id as transactionId, t.hasBeenCalculated as transactionHasBeenCalculated             from `transaction` t             join transaction_payment_method tpm                  on tpm.transactionId = t.id                 and (tpm.paymentMethodId = ? or (tpm.paymentMethodId is null and ? = '') or ? is null)             where                  CASE WHEN (? is not null) THEN t.cashierSerial = ? ELSE t.cashierSerial is not null END                 and t.paidAt >= ? and t.paidAt <= ?                 and t.deletedAt is null                 and t.hasBeenCalculated != 1         ) total  on transactionId = tId         group by tId     ) fullOuterJoin group by transactionId)resultTable",
                        28);
        // The local copies hold the same values as the parameters. The 28 slots are: payment (1 to
        // 3), cashier (4,5), paid range (6,7), cashier (8,9), payment (10 to 12), refund range
        // (13,14), cashier (15,16), payment (17 to 19), refund range (20,21), payment (22 to 24),
        // cashier (25,26) and paid range (27,28).
        var paymentMethodIds = paymentMethodId;
        if (paymentMethodId == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, paymentMethodId);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(2);
        } else {
            _sql.bindString(2, paymentMethodIds);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(3);
        } else {
            _sql.bindString(3, paymentMethodIds);
        }
        var cashierSerials = cashierSerial;
        if (cashierSerial == null) {
            _sql.bindNull(4);
        } else {
            _sql.bindString(4, cashierSerial);
        }
        if (cashierSerials == null) {
            _sql.bindNull(5);
        } else {
            _sql.bindString(5, cashierSerials);
        }
        // Paid range for the first branch's transaction block. A null bound becomes SQL NULL, the
        // comparison becomes unknown, and no transaction from that block qualifies.
        var dateBegin = Util.DateConverter.format(from);
        if (dateBegin == null) {
            _sql.bindNull(6);
        } else {
            _sql.bindString(6, dateBegin);
        }
        var dateEnd = Util.DateConverter.format(to);
        if (dateEnd == null) {
            _sql.bindNull(7);
        } else {
            _sql.bindString(7, dateEnd);
        }
        if (cashierSerial == null) {
            _sql.bindNull(8);
        } else {
            _sql.bindString(8, cashierSerial);
        }
        if (cashierSerials == null) {
            _sql.bindNull(9);
        } else {
            _sql.bindString(9, cashierSerials);
        }
        if (paymentMethodId == null) {
            _sql.bindNull(10);
        } else {
            _sql.bindString(10, paymentMethodId);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(11);
        } else {
            _sql.bindString(11, paymentMethodIds);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(12);
        } else {
            _sql.bindString(12, paymentMethodIds);
        }
        // Refund range for the refund block left-joined to the first branch. Only refunds created
        // within from and to are attached.
        var refundBegin = Util.DateConverter.format(from);
        if (refundBegin == null) {
            _sql.bindNull(13);
        } else {
            _sql.bindString(13, refundBegin);
        }
        var refundEnd = Util.DateConverter.format(to);
        if (refundEnd == null) {
            _sql.bindNull(14);
        } else {
            _sql.bindString(14, refundEnd);
        }
        if (cashierSerial == null) {
            _sql.bindNull(15);
        } else {
            _sql.bindString(15, cashierSerial);
        }
        if (cashierSerials == null) {
            _sql.bindNull(16);
        } else {
            _sql.bindString(16, cashierSerials);
        }
        if (paymentMethodId == null) {
            _sql.bindNull(17);
        } else {
            _sql.bindString(17, paymentMethodId);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(18);
        } else {
            _sql.bindString(18, paymentMethodIds);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(19);
        } else {
            _sql.bindString(19, paymentMethodIds);
        }
        // Refund range for the union's leading refund block. Refunds in range are listed even when
        // their transaction lies outside the paid range.
        var unionRefundBegin = Util.DateConverter.format(from);
        if (unionRefundBegin == null) {
            _sql.bindNull(20);
        } else {
            _sql.bindString(20, unionRefundBegin);
        }
        var unionRefundEnd = Util.DateConverter.format(to);
        if (unionRefundEnd == null) {
            _sql.bindNull(21);
        } else {
            _sql.bindString(21, unionRefundEnd);
        }
        if (paymentMethodId == null) {
            _sql.bindNull(22);
        } else {
            _sql.bindString(22, paymentMethodId);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(23);
        } else {
            _sql.bindString(23, paymentMethodIds);
        }
        if (paymentMethodIds == null) {
            _sql.bindNull(24);
        } else {
            _sql.bindString(24, paymentMethodIds);
        }
        if (cashierSerial == null) {
            _sql.bindNull(25);
        } else {
            _sql.bindString(25, cashierSerial);
        }
        if (cashierSerials == null) {
            _sql.bindNull(26);
        } else {
            _sql.bindString(26, cashierSerials);
        }
        // Paid range for the transaction block left-joined in the second branch. These must match
        // positions 6 and 7, so that both branches agree on which transactions count.
        var unionPaidBegin = Util.DateConverter.format(from);
        if (unionPaidBegin == null) {
            _sql.bindNull(27);
        } else {
            _sql.bindString(27, unionPaidBegin);
        }
        var unionPaidEnd = Util.DateConverter.format(to);
        if (unionPaidEnd == null) {
            _sql.bindNull(28);
        } else {
            _sql.bindString(28, unionPaidEnd);
        }
        Database _db = (Database) this.database;
        _db.open();
        Cursor _cursor = DbUtil.query(_db, _sql, false);
        try {
            final int _result;
            // The aggregate outer query yields one row, so its count is read from column 0. An
            // empty cursor falls back to 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }
}

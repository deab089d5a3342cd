package app.report2;

import android.database.Cursor;
import Util.DateConverter;
import id.beltalia.kasirini.model.Transaction;
import java.util.ArrayList;
import java.util.Date;

/**
 * Reads rows of the `transaction` table into Transaction objects. The table name is back-quoted
 * because TRANSACTION is an SQL keyword. Both queries use SELECT * with the same field-by-field
 * mapping, so a column added to or renamed in the table has to be handled in both loops.
 */
public final class TransactionDaoImpl implements TransactionDao {
  public final m1.o_2 __db;

  @Override
  public ArrayList<Transaction> getByFilterPage(String uuid, String cashierSerial,
      String customerName, int page) {
    // The IS NULL test is on the column, not on the argument. A non-null cashierSerial matches
    // that serial plus every row whose serial is NULL. A null argument makes "cashierSerial = ?"
    // never true, which leaves only the rows without a serial.
    m1.q _sql = m1.q.c("SELECT * FROM `transaction` where (cashierSerial IS NULL OR cashierSerial = ?) AND savedAt IS NOT NULL AND paidAt is NULL and canceledAt IS NULL  AND joinToId IS NULL AND id <> ? AND customerName like ? ORDER BY createdAt DESC limit ? offset ?", 5);
    // Indexes 1 to 5 follow the order of the ? marks in the query: cashier serial, excluded id,
    // name pattern, limit, offset. Reordering the SQL means renumbering these.
    int _argIndex = 1;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    _argIndex = 2;
    _sql.S(uuid, _argIndex);
    _argIndex = 3;
    // With a null name, "customerName like NULL" is unknown for every row, so the page comes back
    // empty. Rows whose customerName is NULL are never listed for any argument. Wildcards must be
    // part of the argument itself; a pattern without % or _ matches only the whole name.
    if (customerName == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(customerName, _argIndex);
    }
    // page size is fixed at 30 rows
    _argIndex = 4;
    _sql.K(_argIndex, 30);
    _argIndex = 5;
    // The value goes straight into OFFSET, so it counts rows, not pages. With the 30-row limit,
    // page 0 returns rows 1 to 30 and the next page needs 30 (rows 31 to 60). Passing 1 would skip
    // only the first row.
    _sql.K(_argIndex, page);
    __db.b();
    __db.c();
    try {
      Cursor _cursor = a2.a.T(__db, _sql, false);
      try {
        int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        int _cursorIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
        int _cursorIndexOfTransactionNumber = t7.b_2.t(_cursor, "transactionNumber");
        int _cursorIndexOfQueueNumber = t7.b_2.t(_cursor, "queueNumber");
        int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
        int _cursorIndexOfCustomerName = t7.b_2.t(_cursor, "customerName");
        int _cursorIndexOfCustomerId = t7.b_2.t(_cursor, "customerId");
        int _cursorIndexOfReference = t7.b_2.t(_cursor, "reference");
        int _cursorIndexOfTotalItem = t7.b_2.t(_cursor, "totalItem");
        int _cursorIndexOfSubTotal = t7.b_2.t(_cursor, "subTotal");
        int _cursorIndexOfTotalPointDiscount = t7.b_2.t(_cursor, "totalPointDiscount");
        int _cursorIndexOfTotalVoucherDiscount = t7.b_2.t(_cursor, "totalVoucherDiscount");
        int _cursorIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
        int _cursorIndexOfRounding = t7.b_2.t(_cursor, "rounding");
        int _cursorIndexOfTotal = t7.b_2.t(_cursor, "total");
        int _cursorIndexOfTotalSharingRevenue = t7.b_2.t(_cursor, "totalSharingRevenue");
        int _cursorIndexOfGrandTotal = t7.b_2.t(_cursor, "grandTotal");
        int _cursorIndexOfTotalPaid = t7.b_2.t(_cursor, "totalPaid");
        int _cursorIndexOfPaidAt = t7.b_2.t(_cursor, "paidAt");
        int _cursorIndexOfTotalRefundedItem = t7.b_2.t(_cursor, "totalRefundedItem");
        int _cursorIndexOfTotalRefundedMoney = t7.b_2.t(_cursor, "totalRefundedMoney");
        int _cursorIndexOfLastRefundAt = t7.b_2.t(_cursor, "lastRefundAt");
        int _cursorIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
        int _cursorIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
        int _cursorIndexOfConfirmAt = t7.b_2.t(_cursor, "confirmAt");
        int _cursorIndexOfConfirmType = t7.b_2.t(_cursor, "confirmType");
        int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
        int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        int _cursorIndexOfJoinToId = t7.b_2.t(_cursor, "joinToId");
        int _cursorIndexOfJoinAt = t7.b_2.t(_cursor, "joinAt");
        int _cursorIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
        int _cursorIndexOfLastPrintAt = t7.b_2.t(_cursor, "lastPrintAt");
        int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        // The list is presized from the row count so it does not regrow while rows are appended.
        // When nothing matches, the result is an empty list, never null.
        ArrayList<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Transaction _item;
          _item = new Transaction();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpCashierSerial;
          if (_cursor.isNull(_cursorIndexOfCashierSerial)) {
            _tmpCashierSerial = null;
          } else {
            _tmpCashierSerial = _cursor.getString(_cursorIndexOfCashierSerial);
          }
          _item.setCashierSerial(_tmpCashierSerial);
          final String _tmpTransactionNumber;
          if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
            _tmpTransactionNumber = null;
          } else {
            _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
          }
          _item.setTransactionNumber(_tmpTransactionNumber);
          final String _tmpQueueNumber;
          if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
            _tmpQueueNumber = null;
          } else {
            _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber);
          }
          _item.setQueueNumber(_tmpQueueNumber);
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          _item.setShiftId(_tmpShiftId);
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          _item.setCustomerId(_tmpCustomerId);
          final String _tmpReference;
          if (_cursor.isNull(_cursorIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
          }
          _item.setReference(_tmpReference);
          // Item counts are doubles, so fractional quantities survive. The money columns that
          // follow are read as long and hold whole numbers only.
          final double _tmpTotalItem;
          _tmpTotalItem = _cursor.getDouble(_cursorIndexOfTotalItem);
          _item.setTotalItem(_tmpTotalItem);
          final long _tmpSubTotal;
          _tmpSubTotal = _cursor.getLong(_cursorIndexOfSubTotal);
          _item.setSubTotal(_tmpSubTotal);
          final long _tmpTotalPointDiscount;
          _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
          _item.setTotalPointDiscount(_tmpTotalPointDiscount);
          final long _tmpTotalVoucherDiscount;
          _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
          _item.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
          final long _tmpTotalAdditionalCost;
          _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
          _item.setTotalAdditionalCost(_tmpTotalAdditionalCost);
          final long _tmpRounding;
          _tmpRounding = _cursor.getLong(_cursorIndexOfRounding);
          _item.setRounding(_tmpRounding);
          final long _tmpTotal;
          _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
          _item.setTotal(_tmpTotal);
          final long _tmpTotalSharingRevenue;
          _tmpTotalSharingRevenue = _cursor.getLong(_cursorIndexOfTotalSharingRevenue);
          _item.setTotalSharingRevenue(_tmpTotalSharingRevenue);
          final long _tmpGrandTotal;
          _tmpGrandTotal = _cursor.getLong(_cursorIndexOfGrandTotal);
          _item.setGrandTotal(_tmpGrandTotal);
          final long _tmpTotalPaid;
          _tmpTotalPaid = _cursor.getLong(_cursorIndexOfTotalPaid);
          _item.setTotalPaid(_tmpTotalPaid);
          // Dates are stored as text and parsed by DateConverter.toDate. A NULL column hands null
          // to the converter instead of skipping the call; the same pattern repeats for every date
          // below.
          final Date _tmpPaidAt;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPaidAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPaidAt);
          }
          _tmpPaidAt = DateConverter.toDate(_tmp);
          _item.setPaidAt(_tmpPaidAt);
          final double _tmpTotalRefundedItem;
          _tmpTotalRefundedItem = _cursor.getDouble(_cursorIndexOfTotalRefundedItem);
          _item.setTotalRefundedItem(_tmpTotalRefundedItem);
          final long _tmpTotalRefundedMoney;
          _tmpTotalRefundedMoney = _cursor.getLong(_cursorIndexOfTotalRefundedMoney);
          _item.setTotalRefundedMoney(_tmpTotalRefundedMoney);
          final Date _tmpLastRefundAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastRefundAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfLastRefundAt);
          }
          _tmpLastRefundAt = DateConverter.toDate(_tmp_1);
          _item.lastRefundAt = _tmpLastRefundAt;
          final Date _tmpSavedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSavedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSavedAt);
          }
          _tmpSavedAt = DateConverter.toDate(_tmp_2);
          _item.savedAt = _tmpSavedAt;
          final Date _tmpCanceledAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCanceledAt);
          }
          _tmpCanceledAt = DateConverter.toDate(_tmp_3);
          _item.canceledAt = _tmpCanceledAt;
          final Date _tmpConfirmAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfConfirmAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfConfirmAt);
          }
          _tmpConfirmAt = DateConverter.toDate(_tmp_4);
          _item.confirmAt = _tmpConfirmAt;
          final int _tmpConfirmType;
          _tmpConfirmType = _cursor.getInt(_cursorIndexOfConfirmType);
          _item.confirmType = _tmpConfirmType;
          // The column is read as a primitive int and then boxed, so hasBeenCalculated is never
          // null on these objects even though its type allows null.
          final Integer _tmpHasBeenCalculated;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
          _tmpHasBeenCalculated = _tmp_5;
          _item.setHasBeenCalculated(_tmpHasBeenCalculated);
          final boolean _tmpIsSync;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
          // Any non-zero stored value counts as synced, not only 1.
          _tmpIsSync = _tmp_6 != 0;
          _item.setSync(_tmpIsSync);
          final String _tmpJoinToId;
          if (_cursor.isNull(_cursorIndexOfJoinToId)) {
            _tmpJoinToId = null;
          } else {
            _tmpJoinToId = _cursor.getString(_cursorIndexOfJoinToId);
          }
          _item.setJoinToId(_tmpJoinToId);
          final Date _tmpJoinAt;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfJoinAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfJoinAt);
          }
          _tmpJoinAt = DateConverter.toDate(_tmp_7);
          _item.setJoinAt(_tmpJoinAt);
          final long _tmpTotalProfit;
          _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
          _item.totalProfit = _tmpTotalProfit;
          final Date _tmpLastPrintAt;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLastPrintAt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLastPrintAt);
          }
          _tmpLastPrintAt = DateConverter.toDate(_tmp_8);
          _item.lastPrintAt = _tmpLastPrintAt;
          final Date _tmpCreatedAt;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_9);
          _item.createdAt = _tmpCreatedAt;
          final Date _tmpUpdatedAt;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDate(_tmp_10);
          _item.updatedAt = _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _item.creatableId = null;
          } else {
            _item.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _item.creatableType = null;
          } else {
            _item.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _item.updatableId = null;
          } else {
            _item.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _item.updatableType = null;
          } else {
            _item.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          final Date _tmpDeletedAt;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.toDate(_tmp_11);
          _item.deletedAt = _tmpDeletedAt;
          _result.add(_item);
        }
        // Reached only after every row has been mapped. If building any Transaction throws, this
        // call is skipped, while both finally blocks still run.
        __db.p();
        return _result;
      } finally {
        // The return inside the try still passes through here, so the cursor is closed before the
        // list reaches the caller. The list holds plain objects that no longer depend on the
        // cursor.
        _cursor.close();
        _sql.d();
      }
    } finally {
      // This outer finally also runs when opening the cursor fails, before the inner try has been
      // entered.
      __db.f();
    }
  }

  @Override
  public ArrayList<Transaction> getByCustomerAndDate(String uuid, String cashierSerial) {
    // Unlike getByFilterPage there is no IS NULL alternative here. Rows with a NULL cashierSerial
    // are never returned, and a null argument matches nothing. Only the serial and the excluded id
    // narrow the result: there is no customer or date condition and no row limit, so every match
    // comes back, newest first. The 2 is the number of ? marks.
    m1.q _sql = m1.q.c("SELECT * FROM `transaction` where cashierSerial = ? AND savedAt IS NOT NULL AND paidAt is NULL and canceledAt IS NULL  AND joinToId IS NULL AND id <> ? ORDER BY createdAt DESC", 2);
    int _argIndex = 1;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    // The second ? is the id excluded by "id <> ?".
    _argIndex = 2;
    _sql.S(uuid, _argIndex);
    __db.b();
    __db.c();
    try {
      Cursor _cursor = a2.a.T(__db, _sql, false);
      try {
        int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        int _cursorIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
        int _cursorIndexOfTransactionNumber = t7.b_2.t(_cursor, "transactionNumber");
        int _cursorIndexOfQueueNumber = t7.b_2.t(_cursor, "queueNumber");
        int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
        int _cursorIndexOfCustomerName = t7.b_2.t(_cursor, "customerName");
        int _cursorIndexOfCustomerId = t7.b_2.t(_cursor, "customerId");
        int _cursorIndexOfReference = t7.b_2.t(_cursor, "reference");
        int _cursorIndexOfTotalItem = t7.b_2.t(_cursor, "totalItem");
        int _cursorIndexOfSubTotal = t7.b_2.t(_cursor, "subTotal");
        int _cursorIndexOfTotalPointDiscount = t7.b_2.t(_cursor, "totalPointDiscount");
        int _cursorIndexOfTotalVoucherDiscount = t7.b_2.t(_cursor, "totalVoucherDiscount");
        int _cursorIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
        int _cursorIndexOfRounding = t7.b_2.t(_cursor, "rounding");
        int _cursorIndexOfTotal = t7.b_2.t(_cursor, "total");
        int _cursorIndexOfTotalSharingRevenue = t7.b_2.t(_cursor, "totalSharingRevenue");
        int _cursorIndexOfGrandTotal = t7.b_2.t(_cursor, "grandTotal");
        int _cursorIndexOfTotalPaid = t7.b_2.t(_cursor, "totalPaid");
        int _cursorIndexOfPaidAt = t7.b_2.t(_cursor, "paidAt");
        int _cursorIndexOfTotalRefundedItem = t7.b_2.t(_cursor, "totalRefundedItem");
        int _cursorIndexOfTotalRefundedMoney = t7.b_2.t(_cursor, "totalRefundedMoney");
        int _cursorIndexOfLastRefundAt = t7.b_2.t(_cursor, "lastRefundAt");
        int _cursorIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
        int _cursorIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
        int _cursorIndexOfConfirmAt = t7.b_2.t(_cursor, "confirmAt");
        int _cursorIndexOfConfirmType = t7.b_2.t(_cursor, "confirmType");
        int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
        int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        int _cursorIndexOfJoinToId = t7.b_2.t(_cursor, "joinToId");
        int _cursorIndexOfJoinAt = t7.b_2.t(_cursor, "joinAt");
        int _cursorIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
        int _cursorIndexOfLastPrintAt = t7.b_2.t(_cursor, "lastPrintAt");
        int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        ArrayList<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
        // This is the same row mapping as in getByFilterPage; a change to one loop has to be made
        // in the other.
        while (_cursor.moveToNext()) {
          final Transaction _item;
          _item = new Transaction();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpCashierSerial;
          if (_cursor.isNull(_cursorIndexOfCashierSerial)) {
            _tmpCashierSerial = null;
          } else {
            _tmpCashierSerial = _cursor.getString(_cursorIndexOfCashierSerial);
          }
          _item.setCashierSerial(_tmpCashierSerial);
          final String _tmpTransactionNumber;
          if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
            _tmpTransactionNumber = null;
          } else {
            _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
          }
          _item.setTransactionNumber(_tmpTransactionNumber);
          final String _tmpQueueNumber;
          if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
            _tmpQueueNumber = null;
          } else {
            _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber);
          }
          _item.setQueueNumber(_tmpQueueNumber);
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          _item.setShiftId(_tmpShiftId);
          final String _tmpCustomerName;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
          _item.setCustomerName(_tmpCustomerName);
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          _item.setCustomerId(_tmpCustomerId);
          final String _tmpReference;
          if (_cursor.isNull(_cursorIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
          }
          _item.setReference(_tmpReference);
          final double _tmpTotalItem;
          _tmpTotalItem = _cursor.getDouble(_cursorIndexOfTotalItem);
          _item.setTotalItem(_tmpTotalItem);
          final long _tmpSubTotal;
          _tmpSubTotal = _cursor.getLong(_cursorIndexOfSubTotal);
          _item.setSubTotal(_tmpSubTotal);
          final long _tmpTotalPointDiscount;
          _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
          _item.setTotalPointDiscount(_tmpTotalPointDiscount);
          final long _tmpTotalVoucherDiscount;
          _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
          _item.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
          final long _tmpTotalAdditionalCost;
          _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
          _item.setTotalAdditionalCost(_tmpTotalAdditionalCost);
          final long _tmpRounding;
          _tmpRounding = _cursor.getLong(_cursorIndexOfRounding);
          _item.setRounding(_tmpRounding);
          final long _tmpTotal;
          _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
          _item.setTotal(_tmpTotal);
          final long _tmpTotalSharingRevenue;
          _tmpTotalSharingRevenue = _cursor.getLong(_cursorIndexOfTotalSharingRevenue);
          _item.setTotalSharingRevenue(_tmpTotalSharingRevenue);
          final long _tmpGrandTotal;
          _tmpGrandTotal = _cursor.getLong(_cursorIndexOfGrandTotal);
          _item.setGrandTotal(_tmpGrandTotal);
          final long _tmpTotalPaid;
          _tmpTotalPaid = _cursor.getLong(_cursorIndexOfTotalPaid);
          _item.setTotalPaid(_tmpTotalPaid);
          final Date _tmpPaidAt;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPaidAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPaidAt);
          }
          _tmpPaidAt = DateConverter.toDate(_tmp);
          _item.setPaidAt(_tmpPaidAt);
          final double _tmpTotalRefundedItem;
          _tmpTotalRefundedItem = _cursor.getDouble(_cursorIndexOfTotalRefundedItem);
          _item.setTotalRefundedItem(_tmpTotalRefundedItem);
          final long _tmpTotalRefundedMoney;
          _tmpTotalRefundedMoney = _cursor.getLong(_cursorIndexOfTotalRefundedMoney);
          _item.setTotalRefundedMoney(_tmpTotalRefundedMoney);
          final Date _tmpLastRefundAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastRefundAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfLastRefundAt);
          }
          _tmpLastRefundAt = DateConverter.toDate(_tmp_1);
          _item.lastRefundAt = _tmpLastRefundAt;
          final Date _tmpSavedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSavedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSavedAt);
          }
          _tmpSavedAt = DateConverter.toDate(_tmp_2);
          _item.savedAt = _tmpSavedAt;
          final Date _tmpCanceledAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCanceledAt);
          }
          _tmpCanceledAt = DateConverter.toDate(_tmp_3);
          _item.canceledAt = _tmpCanceledAt;
          final Date _tmpConfirmAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfConfirmAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfConfirmAt);
          }
          _tmpConfirmAt = DateConverter.toDate(_tmp_4);
          _item.confirmAt = _tmpConfirmAt;
          final int _tmpConfirmType;
          _tmpConfirmType = _cursor.getInt(_cursorIndexOfConfirmType);
          _item.confirmType = _tmpConfirmType;
          final Integer _tmpHasBeenCalculated;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
          _tmpHasBeenCalculated = _tmp_5;
          _item.setHasBeenCalculated(_tmpHasBeenCalculated);
          final boolean _tmpIsSync;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_6 != 0;
          _item.setSync(_tmpIsSync);
          final String _tmpJoinToId;
          if (_cursor.isNull(_cursorIndexOfJoinToId)) {
            _tmpJoinToId = null;
          } else {
            _tmpJoinToId = _cursor.getString(_cursorIndexOfJoinToId);
          }
          _item.setJoinToId(_tmpJoinToId);
          final Date _tmpJoinAt;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfJoinAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfJoinAt);
          }
          _tmpJoinAt = DateConverter.toDate(_tmp_7);
          _item.setJoinAt(_tmpJoinAt);
          final long _tmpTotalProfit;
          _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
          _item.totalProfit = _tmpTotalProfit;
          final Date _tmpLastPrintAt;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLastPrintAt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLastPrintAt);
          }
          _tmpLastPrintAt = DateConverter.toDate(_tmp_8);
          _item.lastPrintAt = _tmpLastPrintAt;
          final Date _tmpCreatedAt;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_9);
          _item.createdAt = _tmpCreatedAt;
          final Date _tmpUpdatedAt;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDate(_tmp_10);
          _item.updatedAt = _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _item.creatableId = null;
          } else {
            _item.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _item.creatableType = null;
          } else {
            _item.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _item.updatableId = null;
          } else {
            _item.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _item.updatableType = null;
          } else {
            _item.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          final Date _tmpDeletedAt;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.toDate(_tmp_11);
          _item.deletedAt = _tmpDeletedAt;
          _result.add(_item);
        }
        __db.p();
        return _result;
      } finally {
        // The return inside the try passes through here, so the cursor is closed before the list
        // is handed back.
        _cursor.close();
        _sql.d();
      }
    } finally {
      // Also runs when opening the cursor fails, before the inner try has been entered.
      __db.f();
    }
  }
}

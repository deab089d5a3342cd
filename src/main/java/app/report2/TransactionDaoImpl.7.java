package app.report2;

import a2.a;
import android.database.Cursor;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;
import java.util.ArrayList;
import java.util.List;
import app.db.core.o_2;
import app.db.core.q;
import q1.f_2;
import t7.b_2;
import Util.DateConverter;

/**
 * Room-style DAO for transactions and their items. Every method works on the single database
 * field, and each read maps result columns by name into model objects.
 */
public final class TransactionDaoImpl implements TransactionDao {
  public final o_2 database;

  /**
   * insert writes through this TransactionInsertAdapter, whatever the field name says.
   */
  public final TransactionInsertAdapter customerLoader;

  /**
   * insertItems writes through this TransactionItemInsertAdapter, whatever the field name says.
   */
  public final TransactionItemInsertAdapter deleteAdapter;

  public final DeleteTransactionItemByIdQuery deleteByIdStatement;

  public final DeleteAllTransactionItemsQuery deleteAllStatement2;

  /**
   * Returns at most one page of saved transactions for one cashierSerial that are still open: not
   * paid, not canceled and not joined to another transaction. The transaction whose id equals the
   * second argument is left out, and the rest are filtered by customerName LIKE search.
   */
  @Override
  public final ArrayList<Transaction> getByFilters(String parked, String cashierSerial,
      String search, int skip) {
    // The five placeholders are bound by position in the order they appear here: cashierSerial,
    // excluded id, search, page size, offset. Reordering the WHERE clause or the LIMIT/OFFSET
    // means rebinding every index below. A row whose customerName is NULL never satisfies LIKE, so
    // such transactions never appear in this list.
    final q _sql = q.c("SELECT * FROM `transaction` where cashierSerial = ? AND savedAt IS NOT NULL AND paidAt is NULL and canceledAt IS NULL  AND joinToId IS NULL AND id <> ? AND customerName like ? ORDER BY createdAt DESC limit ? offset ?", 5);
    int _argIndex = 1;
    if (cashierSerial == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(cashierSerial, _argIndex);
    }
    // The parked argument fills the id <> ? slot, so it names the transaction to exclude rather
    // than acting as a flag.
    _argIndex = 2;
    _sql.S(parked, _argIndex);
    _argIndex = 3;
    if (search == null) {
      _sql.o0(_argIndex);
    } else {
      // search is handed to LIKE as given, with no wildcards added here. A caller wanting a
      // substring match must pass something like "%ana%" itself.
      _sql.S(search, _argIndex);
    }
    _argIndex = 4;
    // Page size is fixed at 30 rows. Callers paging through results must step skip by the same 30.
    _sql.K(_argIndex, 30);
    _argIndex = 5;
    // skip is a row offset, not a page number: the third page needs skip = 60, returning rows 61
    // to 90 in createdAt-descending order.
    _sql.K(_argIndex, skip);
    // These calls run before the cursor is opened and are paired with the f() in the outer
    // finally, which runs whether or not the read succeeds.
    database.b();
    database.c();
    try {
      final Cursor _cursor = a.T(database, _sql, false);
      try {
        // Column indexes are looked up once before the loop, not per row. They depend only on the
        // SELECT * column set, so a schema change needs no edit here unless a column is renamed.
        final int _cursorIndexOfId = b_2.t(_cursor, "id");
        final int _cursorIndexOfCashierSerial = b_2.t(_cursor, "cashierSerial");
        final int _cursorIndexOfTransactionNumber = b_2.t(_cursor, "transactionNumber");
        final int _cursorIndexOfQueueNumber = b_2.t(_cursor, "queueNumber");
        final int _cursorIndexOfShiftId = b_2.t(_cursor, "shiftId");
        final int _cursorIndexOfCustomerName = b_2.t(_cursor, "customerName");
        final int _cursorIndexOfCustomerId = b_2.t(_cursor, "customerId");
        final int _cursorIndexOfReference = b_2.t(_cursor, "reference");
        final int _cursorIndexOfTotalItem = b_2.t(_cursor, "totalItem");
        final int _cursorIndexOfSubTotal = b_2.t(_cursor, "subTotal");
        final int _cursorIndexOfTotalPointDiscount = b_2.t(_cursor, "totalPointDiscount");
        final int _cursorIndexOfTotalVoucherDiscount = b_2.t(_cursor, "totalVoucherDiscount");
        final int _cursorIndexOfTotalAdditionalCost = b_2.t(_cursor, "totalAdditionalCost");
        final int _cursorIndexOfRounding = b_2.t(_cursor, "rounding");
        final int _cursorIndexOfTotal = b_2.t(_cursor, "total");
        final int _cursorIndexOfTotalSharingRevenue = b_2.t(_cursor, "totalSharingRevenue");
        final int _cursorIndexOfGrandTotal = b_2.t(_cursor, "grandTotal");
        final int _cursorIndexOfTotalPaid = b_2.t(_cursor, "totalPaid");
        final int _cursorIndexOfPaidAt = b_2.t(_cursor, "paidAt");
        final int _cursorIndexOfTotalRefundedItem = b_2.t(_cursor, "totalRefundedItem");
        final int _cursorIndexOfTotalRefundedMoney = b_2.t(_cursor, "totalRefundedMoney");
        final int _cursorIndexOfLastRefundAt = b_2.t(_cursor, "lastRefundAt");
        final int _cursorIndexOfSavedAt = b_2.t(_cursor, "savedAt");
        final int _cursorIndexOfCanceledAt = b_2.t(_cursor, "canceledAt");
        final int _cursorIndexOfConfirmAt = b_2.t(_cursor, "confirmAt");
        final int _cursorIndexOfConfirmType = b_2.t(_cursor, "confirmType");
        final int _cursorIndexOfHasBeenCalculated = b_2.t(_cursor, "hasBeenCalculated");
        final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
        final int _cursorIndexOfJoinToId = b_2.t(_cursor, "joinToId");
        final int _cursorIndexOfJoinAt = b_2.t(_cursor, "joinAt");
        final int _cursorIndexOfTotalProfit = b_2.t(_cursor, "totalProfit");
        final int _cursorIndexOfLastPrintAt = b_2.t(_cursor, "lastPrintAt");
        final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
        final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
        // Capacity is taken from the row count, so the list never grows while filling. An empty
        // result gives an empty list, not null.
        final ArrayList<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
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
          // Numeric columns are read without an isNull check. On the SQLite cursor a NULL in them
          // comes back as 0, so 0 and NULL cannot be told apart after mapping.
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
          // Timestamps are stored as text. A NULL column passes null into DateConverter.toDate
          // instead of being read as a string.
          final String _tmpPaidAt;
          if (_cursor.isNull(_cursorIndexOfPaidAt)) {
            _tmpPaidAt = null;
          } else {
            _tmpPaidAt = _cursor.getString(_cursorIndexOfPaidAt);
          }
          _item.setPaidAt(DateConverter.toDate(_tmpPaidAt));
          final double _tmpTotalRefundedItem;
          _tmpTotalRefundedItem = _cursor.getDouble(_cursorIndexOfTotalRefundedItem);
          _item.setTotalRefundedItem(_tmpTotalRefundedItem);
          final long _tmpTotalRefundedMoney;
          _tmpTotalRefundedMoney = _cursor.getLong(_cursorIndexOfTotalRefundedMoney);
          _item.setTotalRefundedMoney(_tmpTotalRefundedMoney);
          final String _tmpLastRefundAt;
          if (_cursor.isNull(_cursorIndexOfLastRefundAt)) {
            _tmpLastRefundAt = null;
          } else {
            _tmpLastRefundAt = _cursor.getString(_cursorIndexOfLastRefundAt);
          }
          // Some properties are assigned directly as fields and others through setters. Both forms
          // must be kept in step with the Transaction model when it changes.
          _item.lastRefundAt = DateConverter.toDate(_tmpLastRefundAt);
          final String _tmpSavedAt;
          if (_cursor.isNull(_cursorIndexOfSavedAt)) {
            _tmpSavedAt = null;
          } else {
            _tmpSavedAt = _cursor.getString(_cursorIndexOfSavedAt);
          }
          _item.savedAt = DateConverter.toDate(_tmpSavedAt);
          final String _tmpCanceledAt;
          if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
            _tmpCanceledAt = null;
          } else {
            _tmpCanceledAt = _cursor.getString(_cursorIndexOfCanceledAt);
          }
          _item.canceledAt = DateConverter.toDate(_tmpCanceledAt);
          final String _tmpConfirmAt;
          if (_cursor.isNull(_cursorIndexOfConfirmAt)) {
            _tmpConfirmAt = null;
          } else {
            _tmpConfirmAt = _cursor.getString(_cursorIndexOfConfirmAt);
          }
          _item.confirmAt = DateConverter.toDate(_tmpConfirmAt);
          final int _tmpConfirmType;
          _tmpConfirmType = _cursor.getInt(_cursorIndexOfConfirmType);
          _item.confirmType = _tmpConfirmType;
          final int _tmpHasBeenCalculated;
          _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
          _item.setHasBeenCalculated(_tmpHasBeenCalculated);
          // isSync is stored as an integer. Any non-zero value, not only 1, maps to true.
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          _item.setSync(_tmpIsSync);
          final String _tmpJoinToId;
          if (_cursor.isNull(_cursorIndexOfJoinToId)) {
            _tmpJoinToId = null;
          } else {
            _tmpJoinToId = _cursor.getString(_cursorIndexOfJoinToId);
          }
          _item.setJoinToId(_tmpJoinToId);
          final String _tmpJoinAt;
          if (_cursor.isNull(_cursorIndexOfJoinAt)) {
            _tmpJoinAt = null;
          } else {
            _tmpJoinAt = _cursor.getString(_cursorIndexOfJoinAt);
          }
          _item.setJoinAt(DateConverter.toDate(_tmpJoinAt));
          final long _tmpTotalProfit;
          _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
          _item.totalProfit = _tmpTotalProfit;
          final String _tmpLastPrintAt;
          if (_cursor.isNull(_cursorIndexOfLastPrintAt)) {
            _tmpLastPrintAt = null;
          } else {
            _tmpLastPrintAt = _cursor.getString(_cursorIndexOfLastPrintAt);
          }
          _item.lastPrintAt = DateConverter.toDate(_tmpLastPrintAt);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item.createdAt = DateConverter.toDate(_tmpCreatedAt);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item.updatedAt = DateConverter.toDate(_tmpUpdatedAt);
          // These four audit columns go straight into fields with no intermediate local. NULL
          // stays null.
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
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item.deletedAt = DateConverter.toDate(_tmpDeletedAt);
          _result.add(_item);
        }
        // p() is reached only after every row has been mapped. An exception during mapping skips
        // it and leaves the outer finally to run f().
        database.p();
        return _result;
      } finally {
        _cursor.close();
        _sql.d();
      }
    } finally {
      database.f();
    }
  }

  /**
   * Runs the prepared statement from deleteAllStatement2 with no bound arguments.
   */
  @Override
  public final void clearAll() {
    database.b();
    // The statement is taken before c() and handed back to deleteAllStatement2 only after f(). It
    // therefore returns to its owner on both success and failure, and must not be used after that.
    final f_2 _stmt = deleteAllStatement2.a();
    database.c();
    try {
      _stmt.y();
      // p() is reached only if y() does not throw.
      database.p();
    } finally {
      database.f();
      deleteAllStatement2.d(_stmt);
    }
  }

  /**
   * Writes every given Transaction through one adapter call between c() and f(). If the adapter
   * throws, p() is skipped and only f() runs.
   */
  @Override
  public final void insert(Transaction... orders) {
    database.b();
    database.c();
    try {
      customerLoader.h(orders);
      database.p();
    } finally {
      database.f();
    }
  }

  /**
   * Despite its name, this takes a transaction id and returns that transaction's canceled, not
   * deleted items, each with its sales type name attached. The raw ArrayList holds
   * TransactionItemAndRelation objects.
   */
  @Override
  public final ArrayList getByOutletId(final String orderId) {
    // The LEFT JOIN keeps items whose salesTypeId has no matching sales_type row. sales_type.name
    // is aliased to sls_name so it does not collide with transaction_item.name in the result. The
    // ordering groups items by salesTypeId, with NULL ids first under SQLite ordering, and shows
    // the most recently canceled first within each group.
    final q _sql = q.c("SELECT transaction_item.*, sales_type.name AS sls_name FROM transaction_item  LEFT JOIN sales_type ON transaction_item.salesTypeId = sales_type.id WHERE transactionId = ? AND transaction_item.canceledAt IS NOT NULL AND transaction_item.deletedAt is NULL ORDER BY salesTypeId, canceledAt DESC", 1);
    int _argIndex = 1;
    if (orderId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(orderId, _argIndex);
    }
    // Unlike getByFilters, this read opens the cursor with no c()/p()/f() calls around it.
    database.b();
    final Cursor _cursor = a.T(database, _sql, false);
    try {
      final int _cursorIndexOfId = b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfReceiptNumber = b_2.t(_cursor, "receiptNumber");
      final int _cursorIndexOfSalesTypeId = b_2.t(_cursor, "salesTypeId");
      final int _cursorIndexOfProductId = b_2.t(_cursor, "productId");
      final int _cursorIndexOfStockType = b_2.t(_cursor, "stockType");
      final int _cursorIndexOfProductVariantId = b_2.t(_cursor, "productVariantId");
      final int _cursorIndexOfName = b_2.t(_cursor, "name");
      final int _cursorIndexOfWholesaleId = b_2.t(_cursor, "wholesaleId");
      final int _cursorIndexOfWholesaleAmount = b_2.t(_cursor, "wholesaleAmount");
      final int _cursorIndexOfOptionPrice = b_2.t(_cursor, "optionPrice");
      final int _cursorIndexOfNormalPrice = b_2.t(_cursor, "normalPrice");
      final int _cursorIndexOfCashierPrice = b_2.t(_cursor, "cashierPrice");
      final int _cursorIndexOfPromoType = b_2.t(_cursor, "promoType");
      final int _cursorIndexOfPromoId = b_2.t(_cursor, "promoId");
      final int _cursorIndexOfDiscountId = b_2.t(_cursor, "discountId");
      final int _cursorIndexOfDiscountType = b_2.t(_cursor, "discountType");
      final int _cursorIndexOfDiscount = b_2.t(_cursor, "discount");
      final int _cursorIndexOfTotalDiscount = b_2.t(_cursor, "totalDiscount");
      final int _cursorIndexOfPrice = b_2.t(_cursor, "price");
      final int _cursorIndexOfQuantity = b_2.t(_cursor, "quantity");
      final int _cursorIndexOfTotalPrice = b_2.t(_cursor, "totalPrice");
      final int _cursorIndexOfSharingRevenue = b_2.t(_cursor, "sharingRevenue");
      final int _cursorIndexOfNote = b_2.t(_cursor, "note");
      final int _cursorIndexOfStockStatus = b_2.t(_cursor, "stockStatus");
      final int _cursorIndexOfStockReference = b_2.t(_cursor, "stockReference");
      final int _cursorIndexOfPurchasePrice = b_2.t(_cursor, "purchasePrice");
      final int _cursorIndexOfTotalProfit = b_2.t(_cursor, "totalProfit");
      final int _cursorIndexOfRefundQuantity = b_2.t(_cursor, "refundQuantity");
      final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfHasBeenCalculated = b_2.t(_cursor, "hasBeenCalculated");
      final int _cursorIndexOfCanceledAt = b_2.t(_cursor, "canceledAt");
      final int _cursorIndexOfReasonType = b_2.t(_cursor, "reasonType");
      final int _cursorIndexOfReason = b_2.t(_cursor, "reason");
      final int _cursorIndexOfSavedAt = b_2.t(_cursor, "savedAt");
      final int _cursorIndexOfProcessedAt = b_2.t(_cursor, "processedAt");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      // sls_name is the only sales_type column selected, so the attached SalesType carries just a
      // name.
      final int _cursorIndexOfSlsName = b_2.t(_cursor, "sls_name");
      final ArrayList<TransactionItemAndRelation> _result = new ArrayList<TransactionItemAndRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionItemAndRelation _item;
        // A SalesType is built only when sls_name is non-NULL. Items with no joined sales type, or
        // a sales type whose name is NULL, get a null salesType, and callers must handle that.
        final SalesType _tmpSalesType;
        if (!(_cursor.isNull(_cursorIndexOfSlsName))) {
          _tmpSalesType = new SalesType();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfSlsName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfSlsName);
          }
          _tmpSalesType.setName(_tmpName);
        } else {
          _tmpSalesType = null;
        }
        _item = new TransactionItemAndRelation();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpReceiptNumber;
        if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null;
        } else {
          _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
        }
        _item.setReceiptNumber(_tmpReceiptNumber);
        final String _tmpSalesTypeId;
        if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
          _tmpSalesTypeId = null;
        } else {
          _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
        }
        _item.setSalesTypeId(_tmpSalesTypeId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final int _tmpStockType;
        _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
        _item.setStockType(_tmpStockType);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item.setProductVariantId(_tmpProductVariantId);
        // _tmpName_1 keeps the item's own name column apart from the sales type's name read above.
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName_1);
        final String _tmpWholesaleId;
        if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
          _tmpWholesaleId = null;
        } else {
          _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
        }
        _item.setWholesaleId(_tmpWholesaleId);
        final double _tmpWholesaleAmount;
        _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
        _item.setWholesaleAmount(_tmpWholesaleAmount);
        final long _tmpOptionPrice;
        _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
        _item.setOptionPrice(_tmpOptionPrice);
        final long _tmpNormalPrice;
        _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
        _item.setNormalPrice(_tmpNormalPrice);
        // cashierPrice is stored as an integer and read as a flag: any non-zero value is true.
        final boolean _tmpCashierPrice;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
        _tmpCashierPrice = _tmp != 0;
        _item.setCashierPrice(_tmpCashierPrice);
        final int _tmpPromoType;
        _tmpPromoType = _cursor.getInt(_cursorIndexOfPromoType);
        _item.setPromoType(_tmpPromoType);
        final String _tmpPromoId;
        if (_cursor.isNull(_cursorIndexOfPromoId)) {
          _tmpPromoId = null;
        } else {
          _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
        }
        _item.setPromoId(_tmpPromoId);
        final String _tmpDiscountId;
        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
          _tmpDiscountId = null;
        } else {
          _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
        }
        _item.setDiscountId(_tmpDiscountId);
        final int _tmpDiscountType;
        _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
        _item.setDiscountType(_tmpDiscountType);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final long _tmpTotalDiscount;
        _tmpTotalDiscount = _cursor.getLong(_cursorIndexOfTotalDiscount);
        _item.setTotalDiscount(_tmpTotalDiscount);
        final long _tmpPrice;
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final long _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getLong(_cursorIndexOfTotalPrice);
        _item.setTotalPrice(_tmpTotalPrice);
        final long _tmpSharingRevenue;
        _tmpSharingRevenue = _cursor.getLong(_cursorIndexOfSharingRevenue);
        _item.setSharingRevenue(_tmpSharingRevenue);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final int _tmpStockStatus;
        _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
        _item.setStockStatus(_tmpStockStatus);
        final String _tmpStockReference;
        if (_cursor.isNull(_cursorIndexOfStockReference)) {
          _tmpStockReference = null;
        } else {
          _tmpStockReference = _cursor.getString(_cursorIndexOfStockReference);
        }
        _item.setStockReference(_tmpStockReference);
        final long _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
        _item.setPurchasePrice(_tmpPurchasePrice);
        final long _tmpTotalProfit;
        _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
        _item.setTotalProfit(_tmpTotalProfit);
        final double _tmpRefundQuantity;
        _tmpRefundQuantity = _cursor.getDouble(_cursorIndexOfRefundQuantity);
        _item.setRefundQuantity(_tmpRefundQuantity);
        // As with cashierPrice, any non-zero isSync value maps to true.
        final boolean _tmpIsSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _item.setSync(_tmpIsSync);
        final int _tmpHasBeenCalculated;
        _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
        _item.setHasBeenCalculated(_tmpHasBeenCalculated);
        final String _tmpCanceledAt;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _tmpCanceledAt = null;
        } else {
          _tmpCanceledAt = _cursor.getString(_cursorIndexOfCanceledAt);
        }
        _item.setCanceledAt(DateConverter.toDate(_tmpCanceledAt));
        final int _tmpReasonType;
        _tmpReasonType = _cursor.getInt(_cursorIndexOfReasonType);
        _item.setReasonType(_tmpReasonType);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item.setReason(_tmpReason);
        final String _tmpSavedAt;
        if (_cursor.isNull(_cursorIndexOfSavedAt)) {
          _tmpSavedAt = null;
        } else {
          _tmpSavedAt = _cursor.getString(_cursorIndexOfSavedAt);
        }
        _item.setSavedAt(DateConverter.toDate(_tmpSavedAt));
        final String _tmpProcessedAt;
        if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
          _tmpProcessedAt = null;
        } else {
          _tmpProcessedAt = _cursor.getString(_cursorIndexOfProcessedAt);
        }
        _item.setProcessedAt(DateConverter.toDate(_tmpProcessedAt));
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(DateConverter.toDate(_tmpCreatedAt));
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(DateConverter.toDate(_tmpUpdatedAt));
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _item.setCreatableId(_tmpCreatableId);
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _item.setCreatableType(_tmpCreatableType);
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _item.setUpdatableId(_tmpUpdatableId);
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _item.setUpdatableType(_tmpUpdatableType);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(DateConverter.toDate(_tmpDeletedAt));
        // The sales type is attached last, after all item columns are set. A null here means no
        // joined sales type name, not a read failure.
        final SalesType _salesType = _tmpSalesType;
        _item.setSalesType(_salesType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _sql.d();
    }
  }

  /**
   * Writes the whole list through one adapter call between c() and f(). If the adapter throws, p()
   * is skipped.
   */
  @Override
  public final void insertItems(List<TransactionItem> transactionItems) {
    database.b();
    database.c();
    try {
      deleteAdapter.g(transactionItems);
      database.p();
    } finally {
      database.f();
    }
  }

  /**
   * The id is bound as the statement's only parameter. A null id takes its own branch and is never
   * passed to S.
   */
  @Override
  public final void deleteTransactionById(String id) {
    database.b();
    // The statement is taken before binding and c(), and returned to deleteByIdStatement in the
    // finally after f(). It must not be kept or reused past that point.
    final f_2 _stmt = deleteByIdStatement.a();
    int _argIndex = 1;
    if (id == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(id, _argIndex);
    }
    database.c();
    try {
      _stmt.y();
      // p() is reached only if y() does not throw. On failure, only f() and the statement
      // hand-back run.
      database.p();
    } finally {
      database.f();
      deleteByIdStatement.d(_stmt);
    }
  }

}

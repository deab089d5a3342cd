package app.report2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import id.beltalia.kasirini.model.Customer;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.TransactionAdditionalCost;
import id.beltalia.kasirini.model.TransactionPaymentMethod;
import id.beltalia.kasirini.model.TransactionPoint;
import id.beltalia.kasirini.model.TransactionVoucher;
import id.beltalia.kasirini.model.relation.TransactionAndRelation;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;
import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the transaction table and for reads of transaction_item. Every
 * adapter and statement is built once, in the constructor, on the same RoomDatabase.
 */
public final class TransactionDaoImpl implements TransactionDao {
  public final RoomDatabase __db;

  public final TransactionInsertAdapter __insertAdapterOfTransaction;

  public final DeleteAdapter deleteAdapter;

  public final ItemStatusLoader itemStatusLoader;

  public final TransactionPaymentMethodLoader transactionPaymentMethodLoader;

  public final FetchTransactionItemStatement fetchTransactionItemStatement2;

  public final UpdateDeleteStatement updateDeleteStatement;

  public final ReceiptNumberLoader receiptNumberLoader;

  public final ClearStatement clearStatement;

  public final SaveStatement saveStatement;

  public final CancelStatement cancelStatement;

  /**
   * Loads one transaction by id together with its payment methods, additional costs, points,
   * vouchers and customer. Returns null when no row matches.
   */
  @Override
  public final TransactionAndRelation getById(final String id) {
    final String _sql = "SELECT * FROM `transaction` WHERE id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = a2.a.T(__db, _statement, true);
      try {
        final int _columnIndexOfId = t7.b_2.t(_cursor, "id");
        final int _columnIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
        final int _columnIndexOfTransactionNumber = t7.b_2.t(_cursor, "transactionNumber");
        final int _columnIndexOfQueueNumber = t7.b_2.t(_cursor, "queueNumber");
        final int _columnIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
        final int _columnIndexOfCustomerName = t7.b_2.t(_cursor, "customerName");
        final int _columnIndexOfCustomerId = t7.b_2.t(_cursor, "customerId");
        final int _columnIndexOfReference = t7.b_2.t(_cursor, "reference");
        final int _columnIndexOfTotalItem = t7.b_2.t(_cursor, "totalItem");
        final int _columnIndexOfSubTotal = t7.b_2.t(_cursor, "subTotal");
        final int _columnIndexOfTotalPointDiscount = t7.b_2.t(_cursor, "totalPointDiscount");
        final int _columnIndexOfTotalVoucherDiscount = t7.b_2.t(_cursor, "totalVoucherDiscount");
        final int _columnIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
        final int _columnIndexOfRounding = t7.b_2.t(_cursor, "rounding");
        final int _columnIndexOfTotal = t7.b_2.t(_cursor, "total");
        final int _columnIndexOfTotalSharingRevenue = t7.b_2.t(_cursor, "totalSharingRevenue");
        final int _columnIndexOfGrandTotal = t7.b_2.t(_cursor, "grandTotal");
        final int _columnIndexOfTotalPaid = t7.b_2.t(_cursor, "totalPaid");
        final int _columnIndexOfPaidAt = t7.b_2.t(_cursor, "paidAt");
        final int _columnIndexOfTotalRefundedItem = t7.b_2.t(_cursor, "totalRefundedItem");
        final int _columnIndexOfTotalRefundedMoney = t7.b_2.t(_cursor, "totalRefundedMoney");
        final int _columnIndexOfLastRefundAt = t7.b_2.t(_cursor, "lastRefundAt");
        final int _columnIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
        final int _columnIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
        final int _columnIndexOfConfirmAt = t7.b_2.t(_cursor, "confirmAt");
        final int _columnIndexOfConfirmType = t7.b_2.t(_cursor, "confirmType");
        final int _columnIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
        final int _columnIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _columnIndexOfJoinToId = t7.b_2.t(_cursor, "joinToId");
        final int _columnIndexOfJoinAt = t7.b_2.t(_cursor, "joinAt");
        final int _columnIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
        final int _columnIndexOfLastPrintAt = t7.b_2.t(_cursor, "lastPrintAt");
        final int _columnIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _columnIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _columnIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _columnIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _columnIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _columnIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final int _columnIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final s.b_2<String, ArrayList<TransactionPaymentMethod>> _collectionPaymentMethods = new s.b_2<>();
        final s.b_2<String, ArrayList<TransactionAdditionalCost>> _collectionAdditionalCosts = new s.b_2<>();
        final s.b_2<String, ArrayList<TransactionPoint>> _collectionPoints = new s.b_2<>();
        final s.b_2<String, ArrayList<TransactionVoucher>> _collectionVouchers = new s.b_2<>();
        final s.b_2<String, Customer> _collectionCustomer = new s.b_2<>();
        // Collect the keys of all related rows first, then load the relations in bulk
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_columnIndexOfId);
          // A transaction id seen twice keeps its first list, so duplicate rows share one bucket
          // instead of replacing it.
          if (_collectionPaymentMethods.getOrDefault(_tmpKey, null) == null) {
            _collectionPaymentMethods.put(_tmpKey, new ArrayList<>());
          }
          final String _tmpKey_1 = _cursor.getString(_columnIndexOfId);
          if (_collectionAdditionalCosts.getOrDefault(_tmpKey_1, null) == null) {
            _collectionAdditionalCosts.put(_tmpKey_1, new ArrayList<>());
          }
          final String _tmpKey_2 = _cursor.getString(_columnIndexOfId);
          if (_collectionPoints.getOrDefault(_tmpKey_2, null) == null) {
            _collectionPoints.put(_tmpKey_2, new ArrayList<>());
          }
          final String _tmpKey_3 = _cursor.getString(_columnIndexOfId);
          if (_collectionVouchers.getOrDefault(_tmpKey_3, null) == null) {
            _collectionVouchers.put(_tmpKey_3, new ArrayList<>());
          }
          // Rows with a null customerId register no key, so no customer is ever attached to them
          // below.
          if (!_cursor.isNull(_columnIndexOfCustomerId)) {
            // Only the key is recorded here; the value starts as null.
            _collectionCustomer.put(_cursor.getString(_columnIndexOfCustomerId), null);
          }
        }
        _cursor.moveToPosition(-1);
        // The relation fetches run inside the same database transaction as the main query, so the
        // related rows are read together with the transaction row.
        fetchTransactionPaymentMethods(_collectionPaymentMethods);
        fetchTransactionAdditionalCosts(_collectionAdditionalCosts);
        fetchTransactionPoints(_collectionPoints);
        fetchTransactionVouchers(_collectionVouchers);
        fetchCustomers(_collectionCustomer);
        final TransactionAndRelation _result;
        // Only the first row is mapped; with no row the method returns null. The relation fetches
        // above still run, on empty maps.
        if (_cursor.moveToFirst()) {
          // Each relation falls back to an empty list, so the setters below always receive a
          // non-null list.
          ArrayList<TransactionPaymentMethod> _tmpPaymentMethods = _collectionPaymentMethods.getOrDefault(_cursor.getString(_columnIndexOfId), null);
          if (_tmpPaymentMethods == null) {
            _tmpPaymentMethods = new ArrayList<>();
          }
          ArrayList<TransactionAdditionalCost> _tmpAdditionalCosts = _collectionAdditionalCosts.getOrDefault(_cursor.getString(_columnIndexOfId), null);
          if (_tmpAdditionalCosts == null) {
            _tmpAdditionalCosts = new ArrayList<>();
          }
          ArrayList<TransactionPoint> _tmpPoints = _collectionPoints.getOrDefault(_cursor.getString(_columnIndexOfId), null);
          if (_tmpPoints == null) {
            _tmpPoints = new ArrayList<>();
          }
          ArrayList<TransactionVoucher> _tmpVouchers = _collectionVouchers.getOrDefault(_cursor.getString(_columnIndexOfId), null);
          if (_tmpVouchers == null) {
            _tmpVouchers = new ArrayList<>();
          }
          // The customer is null when customerId is null, and also when the map holds no customer
          // for that key after the fetch.
          final Customer _tmpCustomer = !_cursor.isNull(_columnIndexOfCustomerId) ? _collectionCustomer.getOrDefault(_cursor.getString(_columnIndexOfCustomerId), null) : null;
          _result = new TransactionAndRelation();
          _result.setId(_cursor.isNull(_columnIndexOfId) ? null : _cursor.getString(_columnIndexOfId));
          _result.setCashierSerial(_cursor.isNull(_columnIndexOfCashierSerial) ? null : _cursor.getString(_columnIndexOfCashierSerial));
          _result.setTransactionNumber(_cursor.isNull(_columnIndexOfTransactionNumber) ? null : _cursor.getString(_columnIndexOfTransactionNumber));
          _result.setQueueNumber(_cursor.isNull(_columnIndexOfQueueNumber) ? null : _cursor.getString(_columnIndexOfQueueNumber));
          _result.setShiftId(_cursor.isNull(_columnIndexOfShiftId) ? null : _cursor.getString(_columnIndexOfShiftId));
          _result.setCustomerName(_cursor.isNull(_columnIndexOfCustomerName) ? null : _cursor.getString(_columnIndexOfCustomerName));
          _result.setCustomerId(_cursor.isNull(_columnIndexOfCustomerId) ? null : _cursor.getString(_columnIndexOfCustomerId));
          _result.setReference(_cursor.isNull(_columnIndexOfReference) ? null : _cursor.getString(_columnIndexOfReference));
          // Item counts are read as doubles, so fractional quantities are kept. The totals below
          // are read as longs with no fractional part.
          _result.setTotalItem(_cursor.getDouble(_columnIndexOfTotalItem));
          _result.setSubTotal(_cursor.getLong(_columnIndexOfSubTotal));
          _result.setTotalPointDiscount(_cursor.getLong(_columnIndexOfTotalPointDiscount));
          _result.setTotalVoucherDiscount(_cursor.getLong(_columnIndexOfTotalVoucherDiscount));
          _result.setTotalAdditionalCost(_cursor.getLong(_columnIndexOfTotalAdditionalCost));
          _result.setRounding(_cursor.getLong(_columnIndexOfRounding));
          _result.setTotal(_cursor.getLong(_columnIndexOfTotal));
          _result.setTotalSharingRevenue(_cursor.getLong(_columnIndexOfTotalSharingRevenue));
          _result.setGrandTotal(_cursor.getLong(_columnIndexOfGrandTotal));
          _result.setTotalPaid(_cursor.getLong(_columnIndexOfTotalPaid));
          // Date columns are read as text and passed through Util.DateConverter.parse. An SQL NULL
          // is passed on as null.
          _result.setPaidAt(Util.DateConverter.parse(_cursor.isNull(_columnIndexOfPaidAt) ? null : _cursor.getString(_columnIndexOfPaidAt)));
          _result.setTotalRefundedItem(_cursor.getDouble(_columnIndexOfTotalRefundedItem));
          _result.setTotalRefundedMoney(_cursor.getLong(_columnIndexOfTotalRefundedMoney));
          _result.lastRefundAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfLastRefundAt) ? null : _cursor.getString(_columnIndexOfLastRefundAt));
          _result.savedAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfSavedAt) ? null : _cursor.getString(_columnIndexOfSavedAt));
          _result.canceledAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfCanceledAt) ? null : _cursor.getString(_columnIndexOfCanceledAt));
          _result.confirmAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfConfirmAt) ? null : _cursor.getString(_columnIndexOfConfirmAt));
          _result.confirmType = _cursor.getInt(_columnIndexOfConfirmType);
          _result.setHasBeenCalculated(_cursor.getInt(_columnIndexOfHasBeenCalculated));
          // isSync is stored as an integer; any non-zero value reads as true.
          _result.setSync(_cursor.getInt(_columnIndexOfIsSync) != 0);
          _result.setJoinToId(_cursor.isNull(_columnIndexOfJoinToId) ? null : _cursor.getString(_columnIndexOfJoinToId));
          _result.setJoinAt(Util.DateConverter.parse(_cursor.isNull(_columnIndexOfJoinAt) ? null : _cursor.getString(_columnIndexOfJoinAt)));
          _result.totalProfit = _cursor.getLong(_columnIndexOfTotalProfit);
          _result.lastPrintAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfLastPrintAt) ? null : _cursor.getString(_columnIndexOfLastPrintAt));
          _result.createdAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfCreatedAt) ? null : _cursor.getString(_columnIndexOfCreatedAt));
          _result.updatedAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfUpdatedAt) ? null : _cursor.getString(_columnIndexOfUpdatedAt));
          if (_cursor.isNull(_columnIndexOfCreatableId)) {
            _result.creatableId = null;
          } else {
            _result.creatableId = _cursor.getString(_columnIndexOfCreatableId);
          }
          if (_cursor.isNull(_columnIndexOfCreatableType)) {
            _result.creatableType = null;
          } else {
            _result.creatableType = _cursor.getString(_columnIndexOfCreatableType);
          }
          if (_cursor.isNull(_columnIndexOfUpdatableId)) {
            _result.updatableId = null;
          } else {
            _result.updatableId = _cursor.getString(_columnIndexOfUpdatableId);
          }
          if (_cursor.isNull(_columnIndexOfUpdatableType)) {
            _result.updatableType = null;
          } else {
            _result.updatableType = _cursor.getString(_columnIndexOfUpdatableType);
          }
          _result.deletedAt = Util.DateConverter.parse(_cursor.isNull(_columnIndexOfDeletedAt) ? null : _cursor.getString(_columnIndexOfDeletedAt));
          _result.setTransactionPaymentMethod(_tmpPaymentMethods);
          _result.setTransactionAdditionalCosts(_tmpAdditionalCosts);
          _result.setTransactionPoints(_tmpPoints);
          _result.setTransactionVouchers(_tmpVouchers);
          _result.setCustomer(_tmpCustomer);
        } else {
          _result = null;
        }
        // Reached only after all mapping has finished. Any exception skips it, and endTransaction
        // in the outer finally then ends the transaction without it being marked successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed in the inner finally, before the outer endTransaction, so it is
        // released even when the mapping throws.
        _cursor.close();
        _statement.d();
      }
    } finally {
      __db.endTransaction();
    }
  }

  public TransactionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTransaction = new TransactionInsertAdapter(__db);
    this.deleteAdapter = new DeleteAdapter(__db);
    new TransactionUpdateAdapter(__db);
    this.itemStatusLoader = new ItemStatusLoader(__db);
    new DeleteByIdStatement(__db);
    new DeleteAllStatement(__db);
    this.transactionPaymentMethodLoader = new TransactionPaymentMethodLoader(__db);
    this.fetchTransactionItemStatement2 = new FetchTransactionItemStatement(__db);
    this.updateDeleteStatement = new UpdateDeleteStatement(__db);
    this.receiptNumberLoader = new ReceiptNumberLoader(__db);
    this.clearStatement = new ClearStatement(__db);
    this.saveStatement = new SaveStatement(__db);
    this.cancelStatement = new CancelStatement(__db);
  }

  @Override
  public final void insertAll(final List<Transaction> transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfTransaction.insert(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final ArrayList getByCustomerId(final String transactionId) {
    // The LEFT JOIN keeps items whose salesTypeId has no sales_type row, with sls_name left NULL.
    // The alias keeps sales_type.name apart from the item's own name column. Ordering by
    // salesTypeId then createdAt groups items by sales type, in createdAt order within each group.
    final String _sql = "SELECT transaction_item.*, sales_type.name AS sls_name FROM transaction_item  LEFT JOIN sales_type ON transaction_item.salesTypeId = sales_type.id WHERE transactionId = ? AND transaction_item.canceledAt IS NULL  AND transaction_item.deletedAt is NULL ORDER BY salesTypeId, createdAt";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(transactionId, _argIndex);
    }
    __db.assertNotSuspendingTransaction();
    // This is a single SELECT with no relation fetches, so unlike getById it opens no database
    // transaction.
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _columnIndexOfId = t7.b_2.t(_cursor, "id");
      final int _columnIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _columnIndexOfReceiptNumber = t7.b_2.t(_cursor, "receiptNumber");
      final int _columnIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
      final int _columnIndexOfProductId = t7.b_2.t(_cursor, "productId");
      final int _columnIndexOfStockType = t7.b_2.t(_cursor, "stockType");
      final int _columnIndexOfProductVariantId = t7.b_2.t(_cursor, "productVariantId");
      final int _columnIndexOfName = t7.b_2.t(_cursor, "name");
      final int _columnIndexOfWholesaleId = t7.b_2.t(_cursor, "wholesaleId");
      final int _columnIndexOfWholesaleAmount = t7.b_2.t(_cursor, "wholesaleAmount");
      final int _columnIndexOfOptionPrice = t7.b_2.t(_cursor, "optionPrice");
      final int _columnIndexOfNormalPrice = t7.b_2.t(_cursor, "normalPrice");
      final int _columnIndexOfCashierPrice = t7.b_2.t(_cursor, "cashierPrice");
      final int _columnIndexOfPromoType = t7.b_2.t(_cursor, "promoType");
      final int _columnIndexOfPromoId = t7.b_2.t(_cursor, "promoId");
      final int _columnIndexOfDiscountId = t7.b_2.t(_cursor, "discountId");
      final int _columnIndexOfDiscountType = t7.b_2.t(_cursor, "discountType");
      final int _columnIndexOfDiscount = t7.b_2.t(_cursor, "discount");
      final int _columnIndexOfTotalDiscount = t7.b_2.t(_cursor, "totalDiscount");
      final int _columnIndexOfPrice = t7.b_2.t(_cursor, "price");
      final int _columnIndexOfQuantity = t7.b_2.t(_cursor, "quantity");
      final int _columnIndexOfTotalPrice = t7.b_2.t(_cursor, "totalPrice");
      final int _columnIndexOfSharingRevenue = t7.b_2.t(_cursor, "sharingRevenue");
      final int _columnIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _columnIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
      final int _columnIndexOfStockReference = t7.b_2.t(_cursor, "stockReference");
      final int _columnIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
      final int _columnIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
      final int _columnIndexOfRefundQuantity = t7.b_2.t(_cursor, "refundQuantity");
      final int _columnIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _columnIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
      final int _columnIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
      final int _columnIndexOfReasonType = t7.b_2.t(_cursor, "reasonType");
      final int _columnIndexOfReason = t7.b_2.t(_cursor, "reason");
      final int _columnIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
      final int _columnIndexOfProcessedAt = t7.b_2.t(_cursor, "processedAt");
      final int _columnIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _columnIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _columnIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _columnIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _columnIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _columnIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _columnIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _columnIndexOfSalesTypeName = t7.b_2.t(_cursor, "sls_name");
      // The list is presized to the row count. An unmatched transactionId yields an empty list,
      // never null.
      final ArrayList<TransactionItemAndRelation> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionItemAndRelation _item;
        _item = new TransactionItemAndRelation();
        _item.setId(_cursor.isNull(_columnIndexOfId) ? null : _cursor.getString(_columnIndexOfId));
        _item.setTransactionId(_cursor.isNull(_columnIndexOfTransactionId) ? null : _cursor.getString(_columnIndexOfTransactionId));
        _item.setReceiptNumber(_cursor.isNull(_columnIndexOfReceiptNumber) ? null : _cursor.getString(_columnIndexOfReceiptNumber));
        _item.setSalesTypeId(_cursor.isNull(_columnIndexOfSalesTypeId) ? null : _cursor.getString(_columnIndexOfSalesTypeId));
        _item.setProductId(_cursor.isNull(_columnIndexOfProductId) ? null : _cursor.getString(_columnIndexOfProductId));
        _item.setStockType(_cursor.getInt(_columnIndexOfStockType));
        _item.setProductVariantId(_cursor.isNull(_columnIndexOfProductVariantId) ? null : _cursor.getString(_columnIndexOfProductVariantId));
        _item.setName(_cursor.isNull(_columnIndexOfName) ? null : _cursor.getString(_columnIndexOfName));
        _item.setWholesaleId(_cursor.isNull(_columnIndexOfWholesaleId) ? null : _cursor.getString(_columnIndexOfWholesaleId));
        _item.setWholesaleAmount(_cursor.getDouble(_columnIndexOfWholesaleAmount));
        _item.setOptionPrice(_cursor.getLong(_columnIndexOfOptionPrice));
        _item.setNormalPrice(_cursor.getLong(_columnIndexOfNormalPrice));
        final int _tmp;
        _tmp = _cursor.getInt(_columnIndexOfCashierPrice);
        // cashierPrice is stored as an integer flag; non-zero means true.
        _item.setCashierPrice(_tmp != 0);
        _item.setPromoType(_cursor.getInt(_columnIndexOfPromoType));
        _item.setPromoId(_cursor.isNull(_columnIndexOfPromoId) ? null : _cursor.getString(_columnIndexOfPromoId));
        _item.setDiscountId(_cursor.isNull(_columnIndexOfDiscountId) ? null : _cursor.getString(_columnIndexOfDiscountId));
        _item.setDiscountType(_cursor.getInt(_columnIndexOfDiscountType));
        _item.setDiscount(_cursor.getDouble(_columnIndexOfDiscount));
        _item.setTotalDiscount(_cursor.getLong(_columnIndexOfTotalDiscount));
        _item.setPrice(_cursor.getLong(_columnIndexOfPrice));
        _item.setQuantity(_cursor.getDouble(_columnIndexOfQuantity));
        _item.setTotalPrice(_cursor.getLong(_columnIndexOfTotalPrice));
        _item.setSharingRevenue(_cursor.getLong(_columnIndexOfSharingRevenue));
        _item.setNote(_cursor.isNull(_columnIndexOfNote) ? null : _cursor.getString(_columnIndexOfNote));
        _item.setStockStatus(_cursor.getInt(_columnIndexOfStockStatus));
        _item.setStockReference(_cursor.isNull(_columnIndexOfStockReference) ? null : _cursor.getString(_columnIndexOfStockReference));
        _item.setPurchasePrice(_cursor.getLong(_columnIndexOfPurchasePrice));
        _item.setTotalProfit(_cursor.getLong(_columnIndexOfTotalProfit));
        _item.setRefundQuantity(_cursor.getDouble(_columnIndexOfRefundQuantity));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfIsSync);
        _item.setSync(_tmp_1 != 0);
        _item.setHasBeenCalculated(_cursor.getInt(_columnIndexOfHasBeenCalculated));
        final String _tmp_2;
        if (_cursor.isNull(_columnIndexOfCanceledAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_columnIndexOfCanceledAt);
        }
        _item.setCanceledAt(Util.DateConverter.parse(_tmp_2));
        _item.setReasonType(_cursor.getInt(_columnIndexOfReasonType));
        _item.setReason(_cursor.isNull(_columnIndexOfReason) ? null : _cursor.getString(_columnIndexOfReason));
        final String _tmp_3;
        if (_cursor.isNull(_columnIndexOfSavedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_columnIndexOfSavedAt);
        }
        _item.setSavedAt(Util.DateConverter.parse(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_columnIndexOfProcessedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_columnIndexOfProcessedAt);
        }
        _item.setProcessedAt(Util.DateConverter.parse(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_columnIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_columnIndexOfCreatedAt);
        }
        _item.setCreatedAt(Util.DateConverter.parse(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_columnIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(Util.DateConverter.parse(_tmp_6));
        _item.setCreatableId(_cursor.isNull(_columnIndexOfCreatableId) ? null : _cursor.getString(_columnIndexOfCreatableId));
        _item.setCreatableType(_cursor.isNull(_columnIndexOfCreatableType) ? null : _cursor.getString(_columnIndexOfCreatableType));
        _item.setUpdatableId(_cursor.isNull(_columnIndexOfUpdatableId) ? null : _cursor.getString(_columnIndexOfUpdatableId));
        _item.setUpdatableType(_cursor.isNull(_columnIndexOfUpdatableType) ? null : _cursor.getString(_columnIndexOfUpdatableType));
        final String _tmp_7;
        if (_cursor.isNull(_columnIndexOfDeletedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_columnIndexOfDeletedAt);
        }
        _item.setDeletedAt(Util.DateConverter.parse(_tmp_7));
        final SalesType _tmpSalesType;
        // A SalesType is attached only when the join found a name. Only its name is set; no other
        // sales_type field is read.
        if ( ! (_cursor.isNull(_columnIndexOfSalesTypeName))) {
          _tmpSalesType = new SalesType();
          _tmpSalesType.setName(_cursor.isNull(_columnIndexOfSalesTypeName) ? null : _cursor.getString(_columnIndexOfSalesTypeName));
        }  else  {
          _tmpSalesType = null;
        }
        _item.setSalesType(_tmpSalesType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }
}

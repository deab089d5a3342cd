package app.report2;

import Util.DateConverter;
import a2.a;
import android.database.Cursor;
import id.beltalia.kasirini.model.TransactionItem;
import app.db.core.o_2;
import app.db.core.q;
import q1.f_2;
import t7.b_2;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Each method brackets its work between __db.c() and __db.f(), with f() in a finally. __db.p() is
 * reached only when the work finished without throwing. A statement taken from a query field with
 * a() is given back with d() in the same finally, after f().
 */
public final class TransactionDaoImpl implements TransactionDao {
  public final o_2 __db;

  public final TransactionItemInsertAdapter deleteAdapter;

  public final UpdateItemReceiptNumberQuery transactionPaymentMethodLoader;

  public final DeleteTransactionItemByIdQuery deleteByIdStatement;

  public final DeleteTransactionByIdQuery clearStatement;

  public final DeleteTransactionItemsByTransactionIdQuery cancelStatement;

  public final DeleteAllTransactionsQuery deleteAllStatement;

  public final ReassignTransactionItemsQuery reassignItemsQuery;

  public final ReassignItemsStockStatusQuery reassignStockStatusQuery;

  @Override
  public final void updateStatus(final String id, final String status, final OffsetDateTime updatedAt) {
    this.__db.b();
    final f_2 _stmt = this.reassignStockStatusQuery.a();
    // A null argument goes to o0 and never to S. The same split is used for every string parameter
    // in this class.
    if (status == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(status, 1);
    }
    // updatedAt is converted to text first. When the conversion yields null, position 2 goes to o0
    // instead of S.
    final String _tmp = DateConverter.fromOffsetDateTime(updatedAt);
    if (_tmp == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp, 2);
    }
    if (id == null) {
      _stmt.o0(3);
    } else {
      _stmt.S(id, 3);
    }
    __db.c();
    try {
      // p() follows y() only when y() returns normally. f() and then d(_stmt) run in every case,
      // so the statement is handed back to reassignStockStatusQuery even when the update throws.
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      reassignStockStatusQuery.d(_stmt);
    }
  }

  @Override
  public final void deleteItems(final TransactionItem... items) {
    this.__db.b();
    this.__db.c();
    try {
      this.deleteAdapter.h(items);
      this.__db.p();
    } finally {
      this.__db.f();
    }
  }

  @Override
  public final TransactionItem getItemById(final String id) {
    final String _sql = "SELECT * FROM transaction_item WHERE id = ? ";
    // The count given to q.c is 1, matching the single placeholder in _sql and the one index bound
    // below.
    final q _statement = q.c(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    this.__db.b();
    this.__db.c();
    try {
      final Cursor _cursor = a.T(this.__db, _statement, false);
      try {
        // Every index is computed once, before any row is read, and reused for each row. The names
        // must be spelled exactly as the columns of transaction_item.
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
        final TransactionItem _result;
        // Only the first row is mapped and any further rows are ignored. With no matching row the
        // method returns null rather than throwing.
        if (_cursor.moveToFirst()) {
          _result = new TransactionItem();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpTransactionId;
          if (_cursor.isNull(_cursorIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
          }
          _result.setTransactionId(_tmpTransactionId);
          final String _tmpReceiptNumber;
          if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
            _tmpReceiptNumber = null;
          } else {
            _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
          }
          _result.setReceiptNumber(_tmpReceiptNumber);
          final String _tmpSalesTypeId;
          if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
            _tmpSalesTypeId = null;
          } else {
            _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
          }
          _result.setSalesTypeId(_tmpSalesTypeId);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _result.setProductId(_tmpProductId);
          final int _tmpStockType;
          // Numeric columns are read without an isNull check, unlike the string columns, because
          // these setters take primitives. A numeric field is never set to null.
          _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
          _result.setStockType(_tmpStockType);
          final String _tmpProductVariantId;
          if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
            _tmpProductVariantId = null;
          } else {
            _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
          }
          _result.setProductVariantId(_tmpProductVariantId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpWholesaleId;
          if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
            _tmpWholesaleId = null;
          } else {
            _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
          }
          _result.setWholesaleId(_tmpWholesaleId);
          final double _tmpWholesaleAmount;
          _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
          _result.setWholesaleAmount(_tmpWholesaleAmount);
          final long _tmpOptionPrice;
          _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
          _result.setOptionPrice(_tmpOptionPrice);
          final long _tmpNormalPrice;
          _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
          _result.setNormalPrice(_tmpNormalPrice);
          final boolean _tmpCashierPrice;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
          // Any non-zero integer maps to true, so 0 gives false and both 1 and 5 give true. isSync
          // below follows the same rule.
          _tmpCashierPrice = _tmp != 0;
          _result.setCashierPrice(_tmpCashierPrice);
          final int _tmpPromoType;
          _tmpPromoType = _cursor.getInt(_cursorIndexOfPromoType);
          _result.setPromoType(_tmpPromoType);
          final String _tmpPromoId;
          if (_cursor.isNull(_cursorIndexOfPromoId)) {
            _tmpPromoId = null;
          } else {
            _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
          }
          _result.setPromoId(_tmpPromoId);
          final String _tmpDiscountId;
          if (_cursor.isNull(_cursorIndexOfDiscountId)) {
            _tmpDiscountId = null;
          } else {
            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
          }
          _result.setDiscountId(_tmpDiscountId);
          final int _tmpDiscountType;
          _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
          _result.setDiscountType(_tmpDiscountType);
          final double _tmpDiscount;
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
          _result.setDiscount(_tmpDiscount);
          final long _tmpTotalDiscount;
          _tmpTotalDiscount = _cursor.getLong(_cursorIndexOfTotalDiscount);
          _result.setTotalDiscount(_tmpTotalDiscount);
          final long _tmpPrice;
          _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
          _result.setPrice(_tmpPrice);
          final double _tmpQuantity;
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
          _result.setQuantity(_tmpQuantity);
          final long _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getLong(_cursorIndexOfTotalPrice);
          _result.setTotalPrice(_tmpTotalPrice);
          final long _tmpSharingRevenue;
          _tmpSharingRevenue = _cursor.getLong(_cursorIndexOfSharingRevenue);
          _result.setSharingRevenue(_tmpSharingRevenue);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _result.setNote(_tmpNote);
          final int _tmpStockStatus;
          _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
          _result.setStockStatus(_tmpStockStatus);
          final String _tmpStockReference;
          if (_cursor.isNull(_cursorIndexOfStockReference)) {
            _tmpStockReference = null;
          } else {
            _tmpStockReference = _cursor.getString(_cursorIndexOfStockReference);
          }
          _result.setStockReference(_tmpStockReference);
          final long _tmpPurchasePrice;
          _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
          _result.setPurchasePrice(_tmpPurchasePrice);
          final long _tmpTotalProfit;
          _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
          _result.setTotalProfit(_tmpTotalProfit);
          final double _tmpRefundQuantity;
          _tmpRefundQuantity = _cursor.getDouble(_cursorIndexOfRefundQuantity);
          _result.setRefundQuantity(_tmpRefundQuantity);
          final boolean _tmpIsSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_1 != 0;
          _result.setSync(_tmpIsSync);
          final int _tmpHasBeenCalculated;
          // hasBeenCalculated stays an int and is not reduced to a boolean, so values other than 0
          // and 1 reach the model unchanged.
          _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
          _result.setHasBeenCalculated(_tmpHasBeenCalculated);
          final OffsetDateTime _tmpCanceledAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCanceledAt);
          }
          // Timestamps are read as text and passed to DateConverter even when the column is NULL.
          // What a NULL becomes is decided by toOffsetDateTime.
          _tmpCanceledAt = DateConverter.toOffsetDateTime(_tmp_2);
          _result.setCanceledAt(_tmpCanceledAt);
          final int _tmpReasonType;
          _tmpReasonType = _cursor.getInt(_cursorIndexOfReasonType);
          _result.setReasonType(_tmpReasonType);
          final String _tmpReason;
          if (_cursor.isNull(_cursorIndexOfReason)) {
            _tmpReason = null;
          } else {
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
          }
          _result.setReason(_tmpReason);
          final OffsetDateTime _tmpSavedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSavedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSavedAt);
          }
          _tmpSavedAt = DateConverter.toOffsetDateTime(_tmp_3);
          _result.setSavedAt(_tmpSavedAt);
          final OffsetDateTime _tmpProcessedAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfProcessedAt);
          }
          _tmpProcessedAt = DateConverter.toOffsetDateTime(_tmp_4);
          _result.setProcessedAt(_tmpProcessedAt);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_5);
          _result.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_6);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpCreatableId;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpCreatableId = null;
          } else {
            _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          _result.setCreatableId(_tmpCreatableId);
          final String _tmpCreatableType;
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _tmpCreatableType = null;
          } else {
            _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          _result.setCreatableType(_tmpCreatableType);
          final String _tmpUpdatableId;
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _tmpUpdatableId = null;
          } else {
            _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          _result.setUpdatableId(_tmpUpdatableId);
          final String _tmpUpdatableType;
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpUpdatableType = null;
          } else {
            _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          _result.setUpdatableType(_tmpUpdatableType);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_7);
          _result.setDeletedAt(_tmpDeletedAt);
        } else {
          _result = null;
        }
        // p() is reached only after the whole row has been mapped. If a read or a date conversion
        // throws, p() is skipped, but the cursor is still closed, _statement.d() still runs, and
        // f() runs last in the outer finally.
        this.__db.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      this.__db.f();
    }
  }

  // Unsynced items of saved transactions, at most "limit" rows.
  @Override
  public final ArrayList<TransactionItem> getUnsyncedLimited(final int limit) {
    // Only transaction_item.* is selected, so names such as id and savedAt appear once in the
    // result even though two tables are joined; the lookups by column name below would otherwise
    // meet two columns with the same name. `transaction` is quoted because TRANSACTION is an SQL
    // keyword. The inner join also drops any item whose transactionId has no matching transaction
    // row.
    final String _sql = "SELECT  transaction_item.* "
            + " FROM transaction_item INNER JOIN `transaction` ON `transaction`.id = transaction_item.transactionId where `transaction`.savedAt is NOT NULL AND transaction_item.savedAt IS NOT NULL AND transaction_item.isSync = 0 limit ?";
    final q _statement = q.c(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as an integer at position 1, the single placeholder. There is no ORDER
    // BY, so when more rows qualify than the limit allows, which ones come back is left to SQLite.
    // A limit of 0 gives an empty list, and SQLite treats a negative limit as no limit.
    _statement.K(_argIndex, limit);
    this.__db.b();
    this.__db.c();
    try {
      final Cursor _cursor = a.T(this.__db, _statement, false);
      try {
        // This is the same name-to-index list as in getItemById. When a column is added to the
        // model, both lists and both mapping blocks need the same change.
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
        // getCount only sizes the list up front. An empty cursor gives an empty list, never null.
        final ArrayList<TransactionItem> _result = new ArrayList<TransactionItem>(_cursor.getCount());
        // A new TransactionItem is built for every row, so no item in the returned list shares
        // state with another.
        while (_cursor.moveToNext()) {
          final TransactionItem _item;
          _item = new TransactionItem();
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
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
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
          final boolean _tmpIsSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_1 != 0;
          _item.setSync(_tmpIsSync);
          final int _tmpHasBeenCalculated;
          _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
          _item.setHasBeenCalculated(_tmpHasBeenCalculated);
          final OffsetDateTime _tmpCanceledAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCanceledAt);
          }
          _tmpCanceledAt = DateConverter.toOffsetDateTime(_tmp_2);
          _item.setCanceledAt(_tmpCanceledAt);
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
          final OffsetDateTime _tmpSavedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSavedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSavedAt);
          }
          _tmpSavedAt = DateConverter.toOffsetDateTime(_tmp_3);
          _item.setSavedAt(_tmpSavedAt);
          final OffsetDateTime _tmpProcessedAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfProcessedAt);
          }
          _tmpProcessedAt = DateConverter.toOffsetDateTime(_tmp_4);
          _item.setProcessedAt(_tmpProcessedAt);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_5);
          _item.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_6);
          _item.setUpdatedAt(_tmpUpdatedAt);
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
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_7);
          _item.setDeletedAt(_tmpDeletedAt);
          _result.add(_item);
        }
        // As in getItemById, p() runs only after every row has been added. A throw part way
        // through skips it, while the cursor, _statement.d() and f() are still handled in the
        // finally blocks.
        this.__db.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      this.__db.f();
    }
  }

  @Override
  public final void deleteAll() {
    this.__db.b();
    final f_2 _stmt = this.deleteAllStatement.a();
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      deleteAllStatement.d(_stmt);
    }
  }

  @Override
  public final void updateSyncStatus(final String id, final String receiptNumber,
      final OffsetDateTime savedAt) {
    this.__db.b();
    final f_2 _stmt = this.transactionPaymentMethodLoader.a();
    if (receiptNumber == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(receiptNumber, 1);
    }
    final String _tmp = DateConverter.fromOffsetDateTime(savedAt);
    if (_tmp == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp, 2);
    }
    if (id == null) {
      _stmt.o0(3);
    } else {
      _stmt.S(id, 3);
    }
    __db.c();
    try {
      // As in updateStatus, a throw from y() skips p(), while f() and d(_stmt) still run.
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      transactionPaymentMethodLoader.d(_stmt);
    }
  }

  @Override
  public final void deleteById(final String id) {
    this.__db.b();
    final f_2 _stmt = this.clearStatement.a();
    if (id == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(id, 1);
    }
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      clearStatement.d(_stmt);
    }
  }

  @Override
  public final void deleteByCustomerId(final String customerId) {
    this.__db.b();
    final f_2 _stmt = this.cancelStatement.a();
    if (customerId == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(customerId, 1);
    }
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      cancelStatement.d(_stmt);
    }
  }
}

package app.report2;

import Util.DateConverter;
import Util.StaticHelpers;
import android.database.Cursor;
import app.db.core.Database;
import app.db.core.SqlQuery;
import dbcursor.CursorHelper;
import dbquery.DbUtil;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the items of one transaction, each paired with its sales type name and filtered by product
 * category. Both queries select the same columns and map each row in the same way.
 */
public final class TransactionDaoImpl implements TransactionDao {
  public final Database database;

  // Binds one placeholder per category id, then the transaction id as the last argument.
  @Override
  public final ArrayList getByIdIn(String transacId, List ids) {
    // sales_type.name is renamed to sls_name because transaction_item.* already brings its own
    // name column, and the two would otherwise share one label. The inner JOIN on product drops
    // items whose product row is missing. The LEFT JOIN keeps items that have no matching sales
    // type.
    final StringBuilder _sb = StaticHelpers.newBuilder("SELECT transaction_item.*, sales_type.name AS sls_name FROM transaction_item LEFT JOIN sales_type ON transaction_item.salesTypeId = sales_type.id JOIN product p on p.id = productId WHERE  p.productCategoryId in (");
    final int _inputSize = ids.size();
    DateConverter.appendPlaceholders(_inputSize, _sb);
    // Soft-deleted items are filtered out here, so the deletedAt value mapped below is always null
    // in these results. Rows come grouped by sales type, then by category.
    _sb.append(") AND transactionId = ? AND transaction_item.deletedAt is NULL ORDER BY salesTypeId, p.productCategoryId");
    final String _sql = _sb.toString();
    // There is one slot per id plus one for the transaction id. With three ids, slots 1 to 3 hold
    // the categories and slot 4 holds transactionId.
    final int _argCount = 1 + _inputSize;
    // The statement holds _argCount bind slots, numbered from 1. In this wrapper bindString takes
    // the value first and the index second.
    final SqlQuery _stmt = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : (List<String>) ids) {
      // A null id is bound as SQL NULL. "IN (NULL)" is never true, so such an entry matches no
      // rows but still uses up a slot.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_item, _argIndex);
      }
      _argIndex++;
    }
    // The index is set explicitly to the last slot. It equals the value the loop leaves behind,
    // and it must stay 1 + size so that it matches the single "?" written after the list.
    _argIndex = 1 + _inputSize;
    // A null transaction id makes the comparison "transactionId = NULL", which is never true, so
    // the result is empty.
    if (transacId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(transacId, _argIndex);
    }
    database.assertQueryAllowed();
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      final int _cursorIndexOfId = CursorHelper.columnIndex(_cursor, "id");
      final int _cursorIndexOfTransactionId = CursorHelper.columnIndex(_cursor, "transactionId");
      final int _cursorIndexOfReceiptNumber = CursorHelper.columnIndex(_cursor, "receiptNumber");
      final int _cursorIndexOfSalesTypeId = CursorHelper.columnIndex(_cursor, "salesTypeId");
      final int _cursorIndexOfProductId = CursorHelper.columnIndex(_cursor, "productId");
      final int _cursorIndexOfStockType = CursorHelper.columnIndex(_cursor, "stockType");
      final int _cursorIndexOfProductVariantId = CursorHelper.columnIndex(_cursor, "productVariantId");
      final int _cursorIndexOfName = CursorHelper.columnIndex(_cursor, "name");
      final int _cursorIndexOfWholesaleId = CursorHelper.columnIndex(_cursor, "wholesaleId");
      final int _cursorIndexOfWholesaleAmount = CursorHelper.columnIndex(_cursor, "wholesaleAmount");
      final int _cursorIndexOfOptionPrice = CursorHelper.columnIndex(_cursor, "optionPrice");
      final int _cursorIndexOfNormalPrice = CursorHelper.columnIndex(_cursor, "normalPrice");
      final int _cursorIndexOfCashierPrice = CursorHelper.columnIndex(_cursor, "cashierPrice");
      final int _cursorIndexOfPromoType = CursorHelper.columnIndex(_cursor, "promoType");
      final int _cursorIndexOfPromoId = CursorHelper.columnIndex(_cursor, "promoId");
      final int _cursorIndexOfDiscountId = CursorHelper.columnIndex(_cursor, "discountId");
      final int _cursorIndexOfDiscountType = CursorHelper.columnIndex(_cursor, "discountType");
      final int _cursorIndexOfDiscount = CursorHelper.columnIndex(_cursor, "discount");
      final int _cursorIndexOfTotalDiscount = CursorHelper.columnIndex(_cursor, "totalDiscount");
      final int _cursorIndexOfPrice = CursorHelper.columnIndex(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorHelper.columnIndex(_cursor, "quantity");
      final int _cursorIndexOfTotalPrice = CursorHelper.columnIndex(_cursor, "totalPrice");
      final int _cursorIndexOfSharingRevenue = CursorHelper.columnIndex(_cursor, "sharingRevenue");
      final int _cursorIndexOfNote = CursorHelper.columnIndex(_cursor, "note");
      final int _cursorIndexOfStockStatus = CursorHelper.columnIndex(_cursor, "stockStatus");
      final int _cursorIndexOfStockReference = CursorHelper.columnIndex(_cursor, "stockReference");
      final int _cursorIndexOfPurchasePrice = CursorHelper.columnIndex(_cursor, "purchasePrice");
      final int _cursorIndexOfTotalProfit = CursorHelper.columnIndex(_cursor, "totalProfit");
      final int _cursorIndexOfRefundQuantity = CursorHelper.columnIndex(_cursor, "refundQuantity");
      final int _cursorIndexOfIsSync = CursorHelper.columnIndex(_cursor, "isSync");
      final int _cursorIndexOfHasBeenCalculated = CursorHelper.columnIndex(_cursor, "hasBeenCalculated");
      final int _cursorIndexOfCanceledAt = CursorHelper.columnIndex(_cursor, "canceledAt");
      final int _cursorIndexOfReasonType = CursorHelper.columnIndex(_cursor, "reasonType");
      final int _cursorIndexOfReason = CursorHelper.columnIndex(_cursor, "reason");
      final int _cursorIndexOfSavedAt = CursorHelper.columnIndex(_cursor, "savedAt");
      final int _cursorIndexOfProcessedAt = CursorHelper.columnIndex(_cursor, "processedAt");
      final int _cursorIndexOfCreatedAt = CursorHelper.columnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorHelper.columnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorHelper.columnIndex(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorHelper.columnIndex(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorHelper.columnIndex(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorHelper.columnIndex(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorHelper.columnIndex(_cursor, "deletedAt");
      final int _cursorIndexOfName_1 = CursorHelper.columnIndex(_cursor, "sls_name");
      // The list is sized from the row count, and every row is mapped before the finally block
      // closes the cursor, so the caller never holds a live cursor.
      final ArrayList<TransactionItemAndRelation> _result = new ArrayList<TransactionItemAndRelation>(_cursor.getCount());
      // Each pass maps one row. A query with no rows returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final SalesType _tmpSalesType;
        // A SalesType is built only when the joined name is non-null. When the join found no row,
        // or the row's name is null, the item's salesType stays null. Only the name is filled in,
        // because no other sales_type column is selected.
        if (!(_cursor.isNull(_cursorIndexOfName_1))) {
          _tmpSalesType = new SalesType();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpSalesType.setName(_tmpName);
        } else {
          _tmpSalesType = null;
        }
        final TransactionItemAndRelation _item_1;
        final boolean _tmpCashierPrice;
        _item_1 = new TransactionItemAndRelation();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpReceiptNumber;
        if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null;
        } else {
          _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
        }
        _item_1.setReceiptNumber(_tmpReceiptNumber);
        final String _tmpSalesTypeId;
        if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
          _tmpSalesTypeId = null;
        } else {
          _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
        }
        _item_1.setSalesTypeId(_tmpSalesTypeId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item_1.setProductId(_tmpProductId);
        final int _tmpStockType;
        _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
        _item_1.setStockType(_tmpStockType);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item_1.setProductVariantId(_tmpProductVariantId);
        // This is the item's own name from transaction_item, not the sales type name, which
        // arrives under sls_name.
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName_1);
        final String _tmpWholesaleId;
        if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
          _tmpWholesaleId = null;
        } else {
          _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
        }
        _item_1.setWholesaleId(_tmpWholesaleId);
        final double _tmpWholesaleAmount;
        // Amounts and quantities such as wholesaleAmount, discount, quantity and refundQuantity
        // are read as doubles, while prices, totals and profit are read as longs.
        _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
        _item_1.setWholesaleAmount(_tmpWholesaleAmount);
        final long _tmpOptionPrice;
        _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
        _item_1.setOptionPrice(_tmpOptionPrice);
        final long _tmpNormalPrice;
        _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
        _item_1.setNormalPrice(_tmpNormalPrice);
        // cashierPrice is stored as an integer. Any nonzero value, such as 1 or 2, reads as true,
        // and 0 reads as false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
        _tmpCashierPrice = _tmp != 0;
        _item_1.setCashierPrice(_tmpCashierPrice);
        final int _tmpPromoType;
        _tmpPromoType = _cursor.getInt(_cursorIndexOfPromoType);
        _item_1.setPromoType(_tmpPromoType);
        final String _tmpPromoId;
        if (_cursor.isNull(_cursorIndexOfPromoId)) {
          _tmpPromoId = null;
        } else {
          _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
        }
        _item_1.setPromoId(_tmpPromoId);
        final String _tmpDiscountId;
        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
          _tmpDiscountId = null;
        } else {
          _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
        }
        _item_1.setDiscountId(_tmpDiscountId);
        final int _tmpDiscountType;
        _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
        _item_1.setDiscountType(_tmpDiscountType);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item_1.setDiscount(_tmpDiscount);
        final long _tmpTotalDiscount;
        _tmpTotalDiscount = _cursor.getLong(_cursorIndexOfTotalDiscount);
        _item_1.setTotalDiscount(_tmpTotalDiscount);
        final long _tmpPrice;
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item_1.setQuantity(_tmpQuantity);
        final long _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getLong(_cursorIndexOfTotalPrice);
        _item_1.setTotalPrice(_tmpTotalPrice);
        final long _tmpSharingRevenue;
        _tmpSharingRevenue = _cursor.getLong(_cursorIndexOfSharingRevenue);
        _item_1.setSharingRevenue(_tmpSharingRevenue);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item_1.setNote(_tmpNote);
        final int _tmpStockStatus;
        _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
        _item_1.setStockStatus(_tmpStockStatus);
        final String _tmpStockReference;
        if (_cursor.isNull(_cursorIndexOfStockReference)) {
          _tmpStockReference = null;
        } else {
          _tmpStockReference = _cursor.getString(_cursorIndexOfStockReference);
        }
        _item_1.setStockReference(_tmpStockReference);
        final long _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
        _item_1.setPurchasePrice(_tmpPurchasePrice);
        final long _tmpTotalProfit;
        _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
        _item_1.setTotalProfit(_tmpTotalProfit);
        final double _tmpRefundQuantity;
        _tmpRefundQuantity = _cursor.getDouble(_cursorIndexOfRefundQuantity);
        _item_1.setRefundQuantity(_tmpRefundQuantity);
        final boolean _tmpIsSync;
        // isSync follows the same integer-to-boolean rule as cashierPrice: nonzero gives true.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _item_1.setSync(_tmpIsSync);
        // hasBeenCalculated is kept as a raw int rather than a boolean, so values other than 0 and
        // 1 pass through unchanged.
        final int _tmpHasBeenCalculated;
        _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
        _item_1.setHasBeenCalculated(_tmpHasBeenCalculated);
        // Timestamps are stored as text and turned into dates by DateConverter.parseDate. A SQL
        // NULL reaches it as a Java null. The same applies to savedAt, processedAt, createdAt,
        // updatedAt and deletedAt.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCanceledAt);
        }
        _item_1.setCanceledAt(DateConverter.parseDate(_tmp_2));
        final int _tmpReasonType;
        _tmpReasonType = _cursor.getInt(_cursorIndexOfReasonType);
        _item_1.setReasonType(_tmpReasonType);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item_1.setReason(_tmpReason);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSavedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSavedAt);
        }
        _item_1.setSavedAt(DateConverter.parseDate(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProcessedAt);
        }
        _item_1.setProcessedAt(DateConverter.parseDate(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(DateConverter.parseDate(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(DateConverter.parseDate(_tmp_6));
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _item_1.setCreatableId(_tmpCreatableId);
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _item_1.setCreatableType(_tmpCreatableType);
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _item_1.setUpdatableId(_tmpUpdatableId);
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _item_1.setUpdatableType(_tmpUpdatableType);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(DateConverter.parseDate(_tmp_7));
        // The sales type is attached after all item columns are set. It is null whenever the join
        // supplied no name.
        _item_1.setSalesType(_tmpSalesType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Like getByIdIn, but also keeps items whose product has no category.
  @Override
  public final ArrayList getByPaymentIds(String transacId,
      List ids) {
    // Because of the IS NULL branch, uncategorized items come back even when ids is empty. SQLite
    // sorts NULL first in ascending order, so within each sales type the uncategorized items come
    // before the categorized ones.
    final StringBuilder _sb = StaticHelpers.newBuilder("SELECT transaction_item.*, sales_type.name AS sls_name FROM transaction_item LEFT JOIN sales_type ON transaction_item.salesTypeId = sales_type.id JOIN product p on p.id = productId WHERE (p.productCategoryId is NULL or p.productCategoryId in (");
    final int _inputSize = ids.size();
    DateConverter.appendPlaceholders(_inputSize, _sb);
    // These closing parentheses end both the IN list and the OR group. Without the outer one, AND
    // binds tighter than OR, so uncategorized items from every transaction, deleted ones included,
    // would match.
    _sb.append(")) AND transactionId = ? AND transaction_item.deletedAt is NULL ORDER BY salesTypeId, p.productCategoryId");
    final String _sql = _sb.toString();
    // As in getByIdIn, there is one slot per id, then the transaction id. Two ids give slots 1 and
    // 2 for categories and slot 3 for transactionId.
    final int _argCount = 1 + _inputSize;
    final SqlQuery _stmt = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : (List<String>) ids) {
      // A null id binds SQL NULL, which matches no category. Uncategorized products are still
      // returned through the IS NULL branch, not through this slot.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_item, _argIndex);
      }
      _argIndex++;
    }
    // The transaction id always goes in the slot after the last category id, matching the order of
    // the placeholders in the query text.
    _argIndex = 1 + _inputSize;
    // A null transaction id makes the whole result empty, even for uncategorized items, because
    // the AND condition sits outside the OR group.
    if (transacId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(transacId, _argIndex);
    }
    database.assertQueryAllowed();
    final Cursor _cursor = DbUtil.query(database, _stmt, false);
    try {
      final int _cursorIndexOfId = CursorHelper.columnIndex(_cursor, "id");
      final int _cursorIndexOfTransactionId = CursorHelper.columnIndex(_cursor, "transactionId");
      final int _cursorIndexOfReceiptNumber = CursorHelper.columnIndex(_cursor, "receiptNumber");
      final int _cursorIndexOfSalesTypeId = CursorHelper.columnIndex(_cursor, "salesTypeId");
      final int _cursorIndexOfProductId = CursorHelper.columnIndex(_cursor, "productId");
      final int _cursorIndexOfStockType = CursorHelper.columnIndex(_cursor, "stockType");
      final int _cursorIndexOfProductVariantId = CursorHelper.columnIndex(_cursor, "productVariantId");
      final int _cursorIndexOfName = CursorHelper.columnIndex(_cursor, "name");
      final int _cursorIndexOfWholesaleId = CursorHelper.columnIndex(_cursor, "wholesaleId");
      final int _cursorIndexOfWholesaleAmount = CursorHelper.columnIndex(_cursor, "wholesaleAmount");
      final int _cursorIndexOfOptionPrice = CursorHelper.columnIndex(_cursor, "optionPrice");
      final int _cursorIndexOfNormalPrice = CursorHelper.columnIndex(_cursor, "normalPrice");
      final int _cursorIndexOfCashierPrice = CursorHelper.columnIndex(_cursor, "cashierPrice");
      final int _cursorIndexOfPromoType = CursorHelper.columnIndex(_cursor, "promoType");
      final int _cursorIndexOfPromoId = CursorHelper.columnIndex(_cursor, "promoId");
      final int _cursorIndexOfDiscountId = CursorHelper.columnIndex(_cursor, "discountId");
      final int _cursorIndexOfDiscountType = CursorHelper.columnIndex(_cursor, "discountType");
      final int _cursorIndexOfDiscount = CursorHelper.columnIndex(_cursor, "discount");
      final int _cursorIndexOfTotalDiscount = CursorHelper.columnIndex(_cursor, "totalDiscount");
      final int _cursorIndexOfPrice = CursorHelper.columnIndex(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorHelper.columnIndex(_cursor, "quantity");
      final int _cursorIndexOfTotalPrice = CursorHelper.columnIndex(_cursor, "totalPrice");
      final int _cursorIndexOfSharingRevenue = CursorHelper.columnIndex(_cursor, "sharingRevenue");
      final int _cursorIndexOfNote = CursorHelper.columnIndex(_cursor, "note");
      final int _cursorIndexOfStockStatus = CursorHelper.columnIndex(_cursor, "stockStatus");
      final int _cursorIndexOfStockReference = CursorHelper.columnIndex(_cursor, "stockReference");
      final int _cursorIndexOfPurchasePrice = CursorHelper.columnIndex(_cursor, "purchasePrice");
      final int _cursorIndexOfTotalProfit = CursorHelper.columnIndex(_cursor, "totalProfit");
      final int _cursorIndexOfRefundQuantity = CursorHelper.columnIndex(_cursor, "refundQuantity");
      final int _cursorIndexOfIsSync = CursorHelper.columnIndex(_cursor, "isSync");
      final int _cursorIndexOfHasBeenCalculated = CursorHelper.columnIndex(_cursor, "hasBeenCalculated");
      final int _cursorIndexOfCanceledAt = CursorHelper.columnIndex(_cursor, "canceledAt");
      final int _cursorIndexOfReasonType = CursorHelper.columnIndex(_cursor, "reasonType");
      final int _cursorIndexOfReason = CursorHelper.columnIndex(_cursor, "reason");
      final int _cursorIndexOfSavedAt = CursorHelper.columnIndex(_cursor, "savedAt");
      final int _cursorIndexOfProcessedAt = CursorHelper.columnIndex(_cursor, "processedAt");
      final int _cursorIndexOfCreatedAt = CursorHelper.columnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorHelper.columnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorHelper.columnIndex(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorHelper.columnIndex(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorHelper.columnIndex(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorHelper.columnIndex(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorHelper.columnIndex(_cursor, "deletedAt");
      final int _cursorIndexOfName_1 = CursorHelper.columnIndex(_cursor, "sls_name");
      // As in getByIdIn, the list is fully built before the cursor is closed.
      final ArrayList<TransactionItemAndRelation> _result = new ArrayList<TransactionItemAndRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SalesType _tmpSalesType;
        // Same rule as in getByIdIn: no joined name means no SalesType object.
        if (!(_cursor.isNull(_cursorIndexOfName_1))) {
          _tmpSalesType = new SalesType();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName_1);
          }
          _tmpSalesType.setName(_tmpName);
        } else {
          _tmpSalesType = null;
        }
        final TransactionItemAndRelation _item_1;
        final boolean _tmpCashierPrice;
        _item_1 = new TransactionItemAndRelation();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item_1.setTransactionId(_tmpTransactionId);
        final String _tmpReceiptNumber;
        if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
          _tmpReceiptNumber = null;
        } else {
          _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
        }
        _item_1.setReceiptNumber(_tmpReceiptNumber);
        final String _tmpSalesTypeId;
        if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
          _tmpSalesTypeId = null;
        } else {
          _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
        }
        _item_1.setSalesTypeId(_tmpSalesTypeId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item_1.setProductId(_tmpProductId);
        final int _tmpStockType;
        _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
        _item_1.setStockType(_tmpStockType);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item_1.setProductVariantId(_tmpProductVariantId);
        // This is the item's own name column, kept apart from the sales type name read as
        // sls_name.
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName_1);
        final String _tmpWholesaleId;
        if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
          _tmpWholesaleId = null;
        } else {
          _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
        }
        _item_1.setWholesaleId(_tmpWholesaleId);
        final double _tmpWholesaleAmount;
        _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
        _item_1.setWholesaleAmount(_tmpWholesaleAmount);
        final long _tmpOptionPrice;
        _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
        _item_1.setOptionPrice(_tmpOptionPrice);
        final long _tmpNormalPrice;
        _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
        _item_1.setNormalPrice(_tmpNormalPrice);
        // Nonzero integers read as true for cashierPrice, and likewise for isSync below.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
        _tmpCashierPrice = _tmp != 0;
        _item_1.setCashierPrice(_tmpCashierPrice);
        final int _tmpPromoType;
        _tmpPromoType = _cursor.getInt(_cursorIndexOfPromoType);
        _item_1.setPromoType(_tmpPromoType);
        final String _tmpPromoId;
        if (_cursor.isNull(_cursorIndexOfPromoId)) {
          _tmpPromoId = null;
        } else {
          _tmpPromoId = _cursor.getString(_cursorIndexOfPromoId);
        }
        _item_1.setPromoId(_tmpPromoId);
        final String _tmpDiscountId;
        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
          _tmpDiscountId = null;
        } else {
          _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
        }
        _item_1.setDiscountId(_tmpDiscountId);
        final int _tmpDiscountType;
        _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
        _item_1.setDiscountType(_tmpDiscountType);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item_1.setDiscount(_tmpDiscount);
        final long _tmpTotalDiscount;
        _tmpTotalDiscount = _cursor.getLong(_cursorIndexOfTotalDiscount);
        _item_1.setTotalDiscount(_tmpTotalDiscount);
        final long _tmpPrice;
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item_1.setQuantity(_tmpQuantity);
        final long _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getLong(_cursorIndexOfTotalPrice);
        _item_1.setTotalPrice(_tmpTotalPrice);
        final long _tmpSharingRevenue;
        _tmpSharingRevenue = _cursor.getLong(_cursorIndexOfSharingRevenue);
        _item_1.setSharingRevenue(_tmpSharingRevenue);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item_1.setNote(_tmpNote);
        final int _tmpStockStatus;
        _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
        _item_1.setStockStatus(_tmpStockStatus);
        final String _tmpStockReference;
        if (_cursor.isNull(_cursorIndexOfStockReference)) {
          _tmpStockReference = null;
        } else {
          _tmpStockReference = _cursor.getString(_cursorIndexOfStockReference);
        }
        _item_1.setStockReference(_tmpStockReference);
        final long _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
        _item_1.setPurchasePrice(_tmpPurchasePrice);
        final long _tmpTotalProfit;
        _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
        _item_1.setTotalProfit(_tmpTotalProfit);
        final double _tmpRefundQuantity;
        _tmpRefundQuantity = _cursor.getDouble(_cursorIndexOfRefundQuantity);
        _item_1.setRefundQuantity(_tmpRefundQuantity);
        final boolean _tmpIsSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_1 != 0;
        _item_1.setSync(_tmpIsSync);
        final int _tmpHasBeenCalculated;
        _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
        _item_1.setHasBeenCalculated(_tmpHasBeenCalculated);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCanceledAt);
        }
        _item_1.setCanceledAt(DateConverter.parseDate(_tmp_2));
        final int _tmpReasonType;
        _tmpReasonType = _cursor.getInt(_cursorIndexOfReasonType);
        _item_1.setReasonType(_tmpReasonType);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item_1.setReason(_tmpReason);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSavedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSavedAt);
        }
        _item_1.setSavedAt(DateConverter.parseDate(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProcessedAt);
        }
        _item_1.setProcessedAt(DateConverter.parseDate(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(DateConverter.parseDate(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(DateConverter.parseDate(_tmp_6));
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _item_1.setCreatableId(_tmpCreatableId);
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _item_1.setCreatableType(_tmpCreatableType);
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _item_1.setUpdatableId(_tmpUpdatableId);
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _item_1.setUpdatableType(_tmpUpdatableType);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(DateConverter.parseDate(_tmp_7));
        _item_1.setSalesType(_tmpSalesType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}

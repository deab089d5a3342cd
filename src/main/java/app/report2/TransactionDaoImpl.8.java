package app.report2;

import android.database.Cursor;
import id.beltalia.kasirini.model.SalesType;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.TransactionItemAndRelation;

import Util.DateConverter;

import java.time.OffsetDateTime;
import java.util.ArrayList;

/**
 * Reads `transaction` and transaction_item rows into model objects. Each query reads its whole
 * cursor into a list before returning, so callers never hold an open cursor. An empty result gives
 * an empty list, not null.
 */
public final class TransactionDaoImpl implements TransactionDao {
    /**
     * Shared by every query in this class; each method calls b() on it before running its
     * statement.
     */
    public final m1.o_2 database;
    /**
     * Reused across calls to updateUpdatedAt rather than rebuilt. Each call binds all three
     * arguments again, then hands it back through d() in the finally block.
     */
    public final ReassignTransactionItemsQuery reassignItemsStatement;

    @Override
    public final ArrayList<TransactionItemAndRelation> getUnfinished(String id) {
        // The alias sls_name keeps the sales type's name apart from transaction_item.name, which
        // is read as the item name below. deletedAt IS NULL drops soft-deleted items. SQLite sorts
        // NULL below every value. So items with no salesTypeId come first. Within a sales type,
        // canceled items come before uncanceled ones, newest cancellation first. createdAt then
        // keeps creation order among equal rows.
        final String sql = "SELECT transaction_item.*, sales_type.name AS sls_name FROM transaction_item  LEFT JOIN sales_type ON transaction_item.salesTypeId = sales_type.id WHERE transactionId = ? AND transaction_item.deletedAt is NULL ORDER BY salesTypeId, canceledAt DESC, createdAt";
        m1.q _statement = m1.q.c(sql, 1);
        // A null id is bound as SQL NULL. transactionId = NULL is never true, so a null id always
        // yields an empty list.
        if (id == null) {
            _statement.o0(1);
        } else {
            _statement.S(id, 1);
        }
        database.b();
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            // Column positions are resolved once, by name, before the loop and reused for every
            // row. A change to the SELECT list only needs the matching name here.
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
            final int _cursorIndexOfReceiptNumber = t7.b_2.t(_cursor, "receiptNumber");
            final int _cursorIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
            final int _cursorIndexOfProductId = t7.b_2.t(_cursor, "productId");
            final int _cursorIndexOfStockType = t7.b_2.t(_cursor, "stockType");
            final int _cursorIndexOfProductVariantId = t7.b_2.t(_cursor, "productVariantId");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfWholesaleId = t7.b_2.t(_cursor, "wholesaleId");
            final int _cursorIndexOfWholesaleAmount = t7.b_2.t(_cursor, "wholesaleAmount");
            final int _cursorIndexOfOptionPrice = t7.b_2.t(_cursor, "optionPrice");
            final int _cursorIndexOfNormalPrice = t7.b_2.t(_cursor, "normalPrice");
            final int _cursorIndexOfCashierPrice = t7.b_2.t(_cursor, "cashierPrice");
            final int _cursorIndexOfPromoType = t7.b_2.t(_cursor, "promoType");
            final int _cursorIndexOfPromoId = t7.b_2.t(_cursor, "promoId");
            final int _cursorIndexOfDiscountId = t7.b_2.t(_cursor, "discountId");
            final int _cursorIndexOfDiscountType = t7.b_2.t(_cursor, "discountType");
            final int _cursorIndexOfDiscount = t7.b_2.t(_cursor, "discount");
            final int _cursorIndexOfTotalDiscount = t7.b_2.t(_cursor, "totalDiscount");
            final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
            final int _cursorIndexOfQuantity = t7.b_2.t(_cursor, "quantity");
            final int _cursorIndexOfTotalPrice = t7.b_2.t(_cursor, "totalPrice");
            final int _cursorIndexOfSharingRevenue = t7.b_2.t(_cursor, "sharingRevenue");
            final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
            final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            final int _cursorIndexOfStockReference = t7.b_2.t(_cursor, "stockReference");
            final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
            final int _cursorIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
            final int _cursorIndexOfRefundQuantity = t7.b_2.t(_cursor, "refundQuantity");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
            final int _cursorIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
            final int _cursorIndexOfReasonType = t7.b_2.t(_cursor, "reasonType");
            final int _cursorIndexOfReason = t7.b_2.t(_cursor, "reason");
            final int _cursorIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
            final int _cursorIndexOfProcessedAt = t7.b_2.t(_cursor, "processedAt");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // Reads the aliased join column, not transaction_item.name, which sits under
            // _cursorIndexOfName.
            final int _cursorIndexOfName_1 = t7.b_2.t(_cursor, "sls_name");
            // Presized from the cursor's row count so the loop adds rows without growing the list.
            final ArrayList<TransactionItemAndRelation> _result = new ArrayList<TransactionItemAndRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SalesType _tmpSalesType;
                // A SalesType is built only when sls_name is non-null. With the LEFT JOIN, an item
                // whose salesTypeId matches no sales_type row gets null here. So does a matched
                // sales type whose name is NULL. Only the name is filled; every other SalesType
                // field keeps its default.
                if (!(_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfName_1))) {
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
                final TransactionItemAndRelation _item = new TransactionItemAndRelation();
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
                // Numeric columns are read with no isNull check, so a NULL stored there does not
                // reach the item as null.
                _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
                _item.setStockType(_tmpStockType);
                final String _tmpProductVariantId;
                if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                }
                _item.setProductVariantId(_tmpProductVariantId);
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
                // Stored as an integer. Any nonzero value reads as true: 1 or 2 give true, only 0
                // gives false.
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
                // Same integer-to-boolean rule as cashierPrice: nonzero is true.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_1 != 0;
                _item.setSync(_tmpIsSync);
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _item.setHasBeenCalculated(_tmpHasBeenCalculated);
                final OffsetDateTime _tmpCanceledAt;
                // Date columns are read as text, and a NULL column is passed on as a null string.
                // DateConverter turns the text into an OffsetDateTime.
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
                // The sales type built at the top of the row is attached last. It may be null, as
                // described above.
                _item.setSalesType(_tmpSalesType);
                _result.add(_item);
            }
            // Returned inside try, so the finally block still closes the cursor and calls d() on
            // the statement. That also happens when a getter throws partway through.
            return _result;
        } finally {
            // The cursor is closed before d() is called on the statement, on every path out of the
            // try.
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public final ArrayList<Transaction> getRecent(int limit) {
        // transaction is a SQL keyword, so the table name has to stay in backticks.
        final String sql = "SELECT * FROM `transaction` where isSync = 0 limit ?";
        m1.q _statement = m1.q.c(sql, 1);
        // Bound as a number into the LIMIT placeholder, the only argument in this query.
        _statement.K(1, limit);
        database.b();
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            // Resolved by name once per query, so the column order of SELECT * does not matter
            // here.
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
            final int _cursorIndexOfTransactionNumber = t7.b_2.t(_cursor, "transactionNumber");
            final int _cursorIndexOfQueueNumber = t7.b_2.t(_cursor, "queueNumber");
            final int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
            final int _cursorIndexOfCustomerName = t7.b_2.t(_cursor, "customerName");
            final int _cursorIndexOfCustomerId = t7.b_2.t(_cursor, "customerId");
            final int _cursorIndexOfReference = t7.b_2.t(_cursor, "reference");
            final int _cursorIndexOfTotalItem = t7.b_2.t(_cursor, "totalItem");
            final int _cursorIndexOfSubTotal = t7.b_2.t(_cursor, "subTotal");
            final int _cursorIndexOfTotalPointDiscount = t7.b_2.t(_cursor, "totalPointDiscount");
            final int _cursorIndexOfTotalVoucherDiscount = t7.b_2.t(_cursor, "totalVoucherDiscount");
            final int _cursorIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
            final int _cursorIndexOfRounding = t7.b_2.t(_cursor, "rounding");
            final int _cursorIndexOfTotal = t7.b_2.t(_cursor, "total");
            final int _cursorIndexOfTotalSharingRevenue = t7.b_2.t(_cursor, "totalSharingRevenue");
            final int _cursorIndexOfGrandTotal = t7.b_2.t(_cursor, "grandTotal");
            final int _cursorIndexOfTotalPaid = t7.b_2.t(_cursor, "totalPaid");
            final int _cursorIndexOfPaidAt = t7.b_2.t(_cursor, "paidAt");
            final int _cursorIndexOfTotalRefundedItem = t7.b_2.t(_cursor, "totalRefundedItem");
            final int _cursorIndexOfTotalRefundedMoney = t7.b_2.t(_cursor, "totalRefundedMoney");
            final int _cursorIndexOfLastRefundAt = t7.b_2.t(_cursor, "lastRefundAt");
            final int _cursorIndexOfSavedAt = t7.b_2.t(_cursor, "savedAt");
            final int _cursorIndexOfCanceledAt = t7.b_2.t(_cursor, "canceledAt");
            final int _cursorIndexOfConfirmAt = t7.b_2.t(_cursor, "confirmAt");
            final int _cursorIndexOfConfirmType = t7.b_2.t(_cursor, "confirmType");
            final int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfJoinToId = t7.b_2.t(_cursor, "joinToId");
            final int _cursorIndexOfJoinAt = t7.b_2.t(_cursor, "joinAt");
            final int _cursorIndexOfTotalProfit = t7.b_2.t(_cursor, "totalProfit");
            final int _cursorIndexOfLastPrintAt = t7.b_2.t(_cursor, "lastPrintAt");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // Presized from the cursor's row count; the loop fills it one Transaction per row.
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
                // totalItem and totalRefundedItem are read as doubles, so fractional quantities
                // survive. The money columns here are read as longs.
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
                final OffsetDateTime _tmpPaidAt;
                // Date columns follow one pattern: NULL becomes a null string, then DateConverter
                // gives the OffsetDateTime.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPaidAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPaidAt);
                }
                _tmpPaidAt = DateConverter.toOffsetDateTime(_tmp);
                _item.setPaidAt(_tmpPaidAt);
                final double _tmpTotalRefundedItem;
                _tmpTotalRefundedItem = _cursor.getDouble(_cursorIndexOfTotalRefundedItem);
                _item.setTotalRefundedItem(_tmpTotalRefundedItem);
                final long _tmpTotalRefundedMoney;
                _tmpTotalRefundedMoney = _cursor.getLong(_cursorIndexOfTotalRefundedMoney);
                _item.setTotalRefundedMoney(_tmpTotalRefundedMoney);
                final OffsetDateTime _tmpLastRefundAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastRefundAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLastRefundAt);
                }
                _tmpLastRefundAt = DateConverter.toOffsetDateTime(_tmp_1);
                // Some fields are assigned directly instead of through setters, so any setter
                // logic does not run for them.
                _item.lastRefundAt = _tmpLastRefundAt;
                final OffsetDateTime _tmpSavedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSavedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSavedAt);
                }
                _tmpSavedAt = DateConverter.toOffsetDateTime(_tmp_2);
                _item.savedAt = _tmpSavedAt;
                final OffsetDateTime _tmpCanceledAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfCanceledAt);
                }
                _tmpCanceledAt = DateConverter.toOffsetDateTime(_tmp_3);
                _item.canceledAt = _tmpCanceledAt;
                final OffsetDateTime _tmpConfirmAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfConfirmAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfConfirmAt);
                }
                _tmpConfirmAt = DateConverter.toOffsetDateTime(_tmp_4);
                _item.confirmAt = _tmpConfirmAt;
                final int _tmpConfirmType;
                _tmpConfirmType = _cursor.getInt(_cursorIndexOfConfirmType);
                _item.confirmType = _tmpConfirmType;
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _item.setHasBeenCalculated(_tmpHasBeenCalculated);
                // Every row here matched isSync = 0 in the query, so this always yields false for
                // the returned transactions.
                final boolean _tmpIsSync;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_5 != 0;
                _item.setSync(_tmpIsSync);
                final String _tmpJoinToId;
                if (_cursor.isNull(_cursorIndexOfJoinToId)) {
                    _tmpJoinToId = null;
                } else {
                    _tmpJoinToId = _cursor.getString(_cursorIndexOfJoinToId);
                }
                _item.setJoinToId(_tmpJoinToId);
                final OffsetDateTime _tmpJoinAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfJoinAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfJoinAt);
                }
                _tmpJoinAt = DateConverter.toOffsetDateTime(_tmp_6);
                _item.setJoinAt(_tmpJoinAt);
                final long _tmpTotalProfit;
                _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
                _item.totalProfit = _tmpTotalProfit;
                final OffsetDateTime _tmpLastPrintAt;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfLastPrintAt)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfLastPrintAt);
                }
                _tmpLastPrintAt = DateConverter.toOffsetDateTime(_tmp_7);
                _item.lastPrintAt = _tmpLastPrintAt;
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_8);
                _item.createdAt = _tmpCreatedAt;
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_9);
                _item.updatedAt = _tmpUpdatedAt;
                // These four fields take the column value directly, with NULL kept as null.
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
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_10);
                _item.deletedAt = _tmpDeletedAt;
                _result.add(_item);
            }
            // Returned inside try; the finally block still closes the cursor and calls d() on the
            // statement.
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public final void updateUpdatedAt(String id, String updatedBy, OffsetDateTime updatedAt) {
        database.b();
        // The shared statement is taken once per call and given back through d() in the finally
        // block, on success or failure alike.
        final m1.s_2 _stmt = reassignItemsStatement;
        final q1.f_2 _stmtTarget = _stmt.a();
        int _argIndex = 1;
        // A null updatedBy is bound as SQL NULL, which writes NULL rather than skipping the
        // column.
        if (updatedBy == null) {
            _stmtTarget.o0(_argIndex);
        } else {
            _stmtTarget.S(updatedBy, _argIndex);
        }
        _argIndex = 2;
        // The time is stored as text. If DateConverter gives null, NULL is written.
        final String _tmp = DateConverter.fromOffsetDateTime(updatedAt);
        if (_tmp == null) {
            _stmtTarget.o0(_argIndex);
        } else {
            _stmtTarget.S(_tmp, _argIndex);
        }
        _argIndex = 3;
        // A null id is bound as SQL NULL. id = NULL matches no row, so nothing is updated.
        if (id == null) {
            _stmtTarget.o0(_argIndex);
        } else {
            _stmtTarget.S(id, _argIndex);
        }
        // Called after all three arguments are bound and before the try. If binding throws,
        // neither f() nor d() on the statement runs.
        database.c();
        try {
            // p() is reached only when the statement runs without throwing. If y() throws, p() is
            // skipped, but f() and the statement's d() still run.
            _stmtTarget.y();
            database.p();
        } finally {
            // Runs on both paths, and before the statement is handed back through d().
            database.f();
            _stmt.d(_stmtTarget);
        }
    }
}

/*
 * Reads and writes refund headers (refunded_transaction) and refund lines
 * (refunded_transaction_item) through the one database handle given to the constructor. Each read
 * acquires a pooled RoomSQLiteQuery, binds one argument, copies every cursor column onto a new
 * model object, then closes the cursor and releases the query in a finally block. The two line
 * queries returning RefundTransactionItemAndRelation read their cursor twice: once to collect
 * parent refund ids and transaction item ids, and again, after the populate methods load those
 * keys, to build results with the related rows attached. Writes and bulk deletes delegate to the
 * adapter and statement fields inside try/finally blocks.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.RefundedTransaction;
import id.beltalia.kasirini.model.RefundedTransactionItem;
import id.beltalia.kasirini.model.TransactionItem;
import id.beltalia.kasirini.model.relation.RefundTransactionItemAndRelation;
import app.db.core.o_2;
import androidx.room.RoomSQLiteQuery;
import q1.f_2;
import s.b_2;
import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;

/**
 * Implements RefundedTransactionDao. The public methods touch only the database field and the
 * helpers built from it. The two populate methods are public, but in this class only the two
 * relation queries call them.
 */
public final class RefundTransactionDaoImpl implements RefundedTransactionDao {

    /**
     * Shared by every read, write and helper in the class. The constructor passes this same object
     * to each adapter and statement, so all of them act on one database.
     */
    public final o_2 database;


    /**
     * Used by both insertTransactions and updateTransactions. Its statement text is an INSERT OR
     * REPLACE that covers all 19 refunded_transaction columns.
     */
    public final RefundedTransactionInsertionAdapter refundedTransactionInsertionAdapter;

    /**
     * Used by both insertItems and updateItems. Its statement text is an INSERT OR REPLACE that
     * covers all 16 refunded_transaction_item columns.
     */
    public final RefundedTransactionItemInsertionAdapter refundedTransactionItemInsertionAdapter;

    /**
     * Supplies the unconditional DELETE on refunded_transaction; only deleteAllTransactions uses
     * it.
     */
    public final RefundedTransactionDeleteAllStatement deleteAllRefundedTransactionStatement;

    /**
     * Supplies the unconditional DELETE on refunded_transaction_item; only deleteAllItems uses it.
     */
    public final RefundedTransactionItemDeleteAllStatement
            deleteAllRefundedTransactionItemStatement;

    /**
     * Every helper is built around the same __db, so the rows written through the adapters are the
     * rows the read methods later query.
     */
    public RefundTransactionDaoImpl(final o_2 __db) {
        this.database = __db;
        this.refundedTransactionInsertionAdapter = new RefundedTransactionInsertionAdapter(__db);
        this.refundedTransactionItemInsertionAdapter = new RefundedTransactionItemInsertionAdapter(__db);
        new RefundedTransactionSoftDeleteStatement(__db);
        this.deleteAllRefundedTransactionStatement = new RefundedTransactionDeleteAllStatement(__db);
        new RefundedTransactionItemSoftDeleteStatement(__db);
        this.deleteAllRefundedTransactionItemStatement = new RefundedTransactionItemDeleteAllStatement(__db);
    }


    /**
     * Returns the refunded_transaction row whose id equals the argument, or null when no row
     * matches. Only the first cursor row is mapped, so if several rows shared one id the rest
     * would be ignored. A null argument is bound as SQL NULL, and id = NULL is never true in SQL,
     * so the result is then always null. No deletedAt test is made, so a soft-deleted header is
     * still returned.
     */
    @Override
    public final RefundedTransaction findTransactionById(final String id) {
        final String _sql = "SELECT * FROM refunded_transaction WHERE id = ?";
        int _argIndex = 1;
        RefundedTransaction _result = null;
        // The second argument to acquire is the placeholder count, 1 here. The query object comes
        // from Room's shared pool and must be released exactly once, which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argIndex);
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        database.b();
        //noinspection TryFinallyCanBeTryWithResources
        Cursor _cursor = a2.a.T(database, _statement, false);
        // Everything that reads the cursor sits inside this try. The cursor and the query are then
        // freed even if a getter or setter throws.
        try {
            // Column positions are looked up by name once, before any row is read. The mapping
            // therefore does not depend on the order in which SELECT * returns columns.
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
            final int _cursorIndexOfPaymentMethodId = t7.b_2.t(_cursor, "paymentMethodId");
            final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
            final int _cursorIndexOfRefundedQuantity = t7.b_2.t(_cursor, "refundedQuantity");
            final int _cursorIndexOfRefundedMoney = t7.b_2.t(_cursor, "refundedMoney");
            final int _cursorIndexOfRefundedProfit = t7.b_2.t(_cursor, "refundedProfit");
            final int _cursorIndexOfReasonType = t7.b_2.t(_cursor, "reasonType");
            final int _cursorIndexOfReason = t7.b_2.t(_cursor, "reason");
            final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            final int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // moveToFirst is false on an empty result, which leaves _result at its initial null.
            if (_cursor.moveToFirst()) {
                final RefundedTransaction _tmpRefundedTransaction = new RefundedTransaction();
                final String _tmpId;
                // Each nullable text column is tested with isNull first, so that a SQL NULL
                // reaches the setter as a Java null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpRefundedTransaction.setId(_tmpId);
                final String _tmpShiftId;
                if (_cursor.isNull(_cursorIndexOfShiftId)) {
                    _tmpShiftId = null;
                } else {
                    _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
                }
                _tmpRefundedTransaction.setShiftId(_tmpShiftId);
                final String _tmpPaymentMethodId;
                if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                    _tmpPaymentMethodId = null;
                } else {
                    _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
                }
                _tmpRefundedTransaction.setPaymentMethodId(_tmpPaymentMethodId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _tmpRefundedTransaction.setTransactionId(_tmpTransactionId);
                final double _tmpRefundedQuantity;
                // Numeric columns are read without a null test. refundedQuantity is read as a
                // double; refundedMoney and refundedProfit as longs; reasonType, stockStatus and
                // hasBeenCalculated as ints.
                _tmpRefundedQuantity = _cursor.getDouble(_cursorIndexOfRefundedQuantity);
                _tmpRefundedTransaction.setRefundedQuantity(_tmpRefundedQuantity);
                final long _tmpRefundedMoney;
                _tmpRefundedMoney = _cursor.getLong(_cursorIndexOfRefundedMoney);
                _tmpRefundedTransaction.setRefundedMoney(_tmpRefundedMoney);
                final long _tmpRefundedProfit;
                _tmpRefundedProfit = _cursor.getLong(_cursorIndexOfRefundedProfit);
                _tmpRefundedTransaction.setRefundedProfit(_tmpRefundedProfit);
                final int _tmpReasonType;
                _tmpReasonType = _cursor.getInt(_cursorIndexOfReasonType);
                _tmpRefundedTransaction.setReasonType(_tmpReasonType);
                final String _tmpReason;
                if (_cursor.isNull(_cursorIndexOfReason)) {
                    _tmpReason = null;
                } else {
                    _tmpReason = _cursor.getString(_cursorIndexOfReason);
                }
                _tmpRefundedTransaction.setReason(_tmpReason);
                final int _tmpStockStatus;
                _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _tmpRefundedTransaction.setStockStatus(_tmpStockStatus);
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _tmpRefundedTransaction.setHasBeenCalculated(_tmpHasBeenCalculated);
                final boolean _tmpIsSync;
                final int _tmp;
                // isSync is stored as an integer, and any nonzero value becomes true. For example,
                // 1 gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _tmpRefundedTransaction.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // The timestamp text, or null when the column is NULL, is handed to
                // DateConverter.toDate. createdAt, updatedAt and deletedAt all go through this
                // same conversion.
                _tmpCreatedAt = DateConverter.toDate(_tmp_1);
                _tmpRefundedTransaction.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
                _tmpRefundedTransaction.setUpdatedAt(_tmpUpdatedAt);
                final String _tmpCreatableId;
                if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                    _tmpCreatableId = null;
                } else {
                    _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
                }
                _tmpRefundedTransaction.setCreatableId(_tmpCreatableId);
                final String _tmpCreatableType;
                if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                    _tmpCreatableType = null;
                } else {
                    _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
                }
                _tmpRefundedTransaction.setCreatableType(_tmpCreatableType);
                final String _tmpUpdatableId;
                if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                    _tmpUpdatableId = null;
                } else {
                    _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
                }
                _tmpRefundedTransaction.setUpdatableId(_tmpUpdatableId);
                final String _tmpUpdatableType;
                if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                    _tmpUpdatableType = null;
                } else {
                    _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
                }
                _tmpRefundedTransaction.setUpdatableType(_tmpUpdatableType);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toDate(_tmp_3);
                _tmpRefundedTransaction.setDeletedAt(_tmpDeletedAt);
                _result = _tmpRefundedTransaction;
            }
        } finally {
            // Runs whether or not mapping succeeded. The cursor is closed first and the query then
            // goes back to the pool, so neither is leaked on a failed read.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }


    /**
     * Returns the refund lines with deletedAt NULL whose parent refunded_transaction has the given
     * transactionId, ordered by the parent's createdAt. Each line carries its parent row and its
     * transaction_item row. The argument is compared with rt.transactionId through the join rt.id
     * = rti.refundedTransactionId, not with any refund id. Only the line's own deletedAt is
     * tested, so a line whose parent has deletedAt set is still included. A null argument matches
     * nothing, and when nothing matches the result is an empty list, not null.
     */
    @Override
    public final ArrayList<RefundTransactionItemAndRelation> findItemsByRefundId(final String transactionId) {
        // SELECT rti.* puts only line columns in the cursor. The joined parent supplies the filter
        // and the sort order, while the parent objects themselves come from
        // populateRefundedTransactionMap.
        final String _sql = "SELECT rti.* FROM refunded_transaction_item rti JOIN refunded_transaction rt ON rt.id = rti.refundedTransactionId WHERE rt.transactionId = ? AND rti.deletedAt is NULL ORDER BY rt.createdAt";
        int _argIndex = 1;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argIndex);
        // A null transactionId is bound as SQL NULL, which the equality test never matches.
        if (transactionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionId);
        }
        database.b();
        //noinspection TryFinallyCanBeTryWithResources
        Cursor _cursor = a2.a.T(database, _statement, true);
        // The whole two-pass read, including both populate calls, runs inside this try, so the
        // cursor and pooled query are freed on any failure.
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfRefundedTransactionId = t7.b_2.t(_cursor, "refundedTransactionId");
            final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfRefundedMoney = t7.b_2.t(_cursor, "refundedMoney");
            final int _cursorIndexOfRefundedProfit = t7.b_2.t(_cursor, "refundedProfit");
            final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // Both collections start as keys with null values. The populate calls replace a value
            // once its row is found, and a key with no row keeps null.
            final b_2<String, RefundedTransaction> _collectionRefundedTransaction = new b_2<>();
            final b_2<String, TransactionItem> _collectionTransactionItem = new b_2<>();
            // The first pass only gathers keys, and a key put twice keeps one entry. For example,
            // lines whose refundedTransactionId values are A, A and B produce the keys A and B,
            // and later one IN query with two placeholders.
            while (_cursor.moveToNext()) {
                // A line with a NULL foreign key adds no key and gets a null relation in the
                // second pass.
                if (!_cursor.isNull(_cursorIndexOfRefundedTransactionId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfRefundedTransactionId);
                    _collectionRefundedTransaction.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTransactionItemId);
                    _collectionTransactionItem.put(_tmpKey_1, null);
                }
            }
            // After the first loop the cursor sits past the last row. Moving to -1 puts it just
            // before row 0, so the second loop's moveToNext starts from the first row again.
            // Without this step the result would be empty.
            _cursor.moveToPosition(-1);
            // Both lookups must finish before the second pass reads values. Each populate call
            // returns at once when its collection has no keys.
            populateRefundedTransactionMap(_collectionRefundedTransaction);
            populateTransactionItemMap(_collectionTransactionItem);
            // getCount is the number of matching lines. It serves as the initial capacity because
            // each row yields exactly one result.
            final ArrayList<RefundTransactionItemAndRelation> _result = new ArrayList<>(_cursor.getCount());
            // The second pass builds one result per cursor row, in the query's createdAt order.
            while (_cursor.moveToNext()) {
                final RefundedTransaction _tmpRefundedTransaction;
                // The parent is taken from the filled collection by key. It stays null when the
                // column is NULL, or when populateRefundedTransactionMap found no
                // refunded_transaction row for that id.
                if (!_cursor.isNull(_cursorIndexOfRefundedTransactionId)) {
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfRefundedTransactionId);
                    _tmpRefundedTransaction = _collectionRefundedTransaction.getOrDefault(_tmpKey_2, null);
                } else {
                    _tmpRefundedTransaction = null;
                }
                final TransactionItem _tmpTransactionItem;
                // The same lookup for the transaction_item row. Lines that share a
                // transactionItemId get the object stored under that one key.
                if (!_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfTransactionItemId);
                    _tmpTransactionItem = _collectionTransactionItem.getOrDefault(_tmpKey_3, null);
                } else {
                    _tmpTransactionItem = null;
                }
                // Column values are copied with the same handling as the plain reads: text through
                // isNull checks, numbers directly, isSync as nonzero-is-true, and timestamps
                // through DateConverter.toDate.
                final RefundTransactionItemAndRelation _item = new RefundTransactionItemAndRelation();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpRefundedTransactionId;
                if (_cursor.isNull(_cursorIndexOfRefundedTransactionId)) {
                    _tmpRefundedTransactionId = null;
                } else {
                    _tmpRefundedTransactionId = _cursor.getString(_cursorIndexOfRefundedTransactionId);
                }
                _item.setRefundedTransactionId(_tmpRefundedTransactionId);
                final String _tmpTransactionItemId;
                if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                    _tmpTransactionItemId = null;
                } else {
                    _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
                }
                _item.setTransactionItemId(_tmpTransactionItemId);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final long _tmpRefundedMoney;
                _tmpRefundedMoney = _cursor.getLong(_cursorIndexOfRefundedMoney);
                _item.setRefundedMoney(_tmpRefundedMoney);
                final long _tmpRefundedProfit;
                _tmpRefundedProfit = _cursor.getLong(_cursorIndexOfRefundedProfit);
                _item.setRefundedProfit(_tmpRefundedProfit);
                final int _tmpStockStatus;
                _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _item.setStockStatus(_tmpStockStatus);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _item.setHasBeenCalculated(_tmpHasBeenCalculated);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toDate(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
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
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toDate(_tmp_3);
                _item.setDeletedAt(_tmpDeletedAt);
                // The related objects are set on public fields after the column setters have run.
                // Either of them can be null, as described above.
                _item.refundedTransaction = _tmpRefundedTransaction;
                _item.transactionItem = _tmpTransactionItem;
                _result.add(_item);
            }
            // Returned from inside the try; the finally block still closes the cursor and releases
            // the query before the caller receives the list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    /**
     * Returns the refund lines with deletedAt NULL whose transactionItemId equals the argument,
     * each with its parent refunded_transaction row and its transaction_item row attached. The
     * query has no ORDER BY, so the list follows SQLite's scan order. A null argument matches
     * nothing and gives an empty list. The two-pass structure is the same as in
     * findItemsByRefundId; only the WHERE clause differs, and there is no join.
     */
    @Override
    public final ArrayList<RefundTransactionItemAndRelation> findItemsByTransactionId(final String id) {
        // With no join, the filter is on the line's own transactionItemId, and the parent refund
        // is loaded afterwards by id.
        final String _sql = "SELECT rti.* FROM refunded_transaction_item rti WHERE rti.transactionItemId = ? AND rti.deletedAt is NULL";
        int _argIndex = 1;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argIndex);
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        database.b();
        //noinspection TryFinallyCanBeTryWithResources
        Cursor _cursor = a2.a.T(database, _statement, true);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfRefundedTransactionId = t7.b_2.t(_cursor, "refundedTransactionId");
            final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfRefundedMoney = t7.b_2.t(_cursor, "refundedMoney");
            final int _cursorIndexOfRefundedProfit = t7.b_2.t(_cursor, "refundedProfit");
            final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final b_2<String, RefundedTransaction> _collectionRefundedTransaction = new b_2<>();
            // Every returned line has the same transactionItemId, the bound argument. This
            // collection therefore ends with at most one key, and its populate call sends one
            // placeholder.
            final b_2<String, TransactionItem> _collectionTransactionItem = new b_2<>();
            // This pass only gathers keys. Parent ids can differ from line to line even though the
            // item key repeats.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfRefundedTransactionId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfRefundedTransactionId);
                    _collectionRefundedTransaction.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTransactionItemId);
                    _collectionTransactionItem.put(_tmpKey_1, null);
                }
            }
            // Rewinds to before the first row so the building pass sees every line; without it the
            // loop below would stop at once.
            _cursor.moveToPosition(-1);
            // Both lookups run before any result is built. When no lines match, both collections
            // are empty and no further query is issued.
            populateRefundedTransactionMap(_collectionRefundedTransaction);
            populateTransactionItemMap(_collectionTransactionItem);
            // Sized to the line count, since each row yields one result.
            final ArrayList<RefundTransactionItemAndRelation> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RefundedTransaction _tmpRefundedTransaction;
                // A NULL refundedTransactionId leaves the parent null without consulting the
                // collection.
                if (!_cursor.isNull(_cursorIndexOfRefundedTransactionId)) {
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfRefundedTransactionId);
                    _tmpRefundedTransaction = _collectionRefundedTransaction.getOrDefault(_tmpKey_2, null);
                } else {
                    _tmpRefundedTransaction = null;
                }
                final TransactionItem _tmpTransactionItem;
                if (!_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfTransactionItemId);
                    _tmpTransactionItem = _collectionTransactionItem.getOrDefault(_tmpKey_3, null);
                } else {
                    _tmpTransactionItem = null;
                }
                final RefundTransactionItemAndRelation _item = new RefundTransactionItemAndRelation();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpRefundedTransactionId;
                if (_cursor.isNull(_cursorIndexOfRefundedTransactionId)) {
                    _tmpRefundedTransactionId = null;
                } else {
                    _tmpRefundedTransactionId = _cursor.getString(_cursorIndexOfRefundedTransactionId);
                }
                _item.setRefundedTransactionId(_tmpRefundedTransactionId);
                final String _tmpTransactionItemId;
                if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                    _tmpTransactionItemId = null;
                } else {
                    _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
                }
                _item.setTransactionItemId(_tmpTransactionItemId);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final long _tmpRefundedMoney;
                _tmpRefundedMoney = _cursor.getLong(_cursorIndexOfRefundedMoney);
                _item.setRefundedMoney(_tmpRefundedMoney);
                final long _tmpRefundedProfit;
                _tmpRefundedProfit = _cursor.getLong(_cursorIndexOfRefundedProfit);
                _item.setRefundedProfit(_tmpRefundedProfit);
                final int _tmpStockStatus;
                _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _item.setStockStatus(_tmpStockStatus);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _item.setHasBeenCalculated(_tmpHasBeenCalculated);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toDate(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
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
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toDate(_tmp_3);
                _item.setDeletedAt(_tmpDeletedAt);
                // Lines with the same parent id receive the object stored under that key, so they
                // share one RefundedTransaction instance.
                _item.refundedTransaction = _tmpRefundedTransaction;
                _item.transactionItem = _tmpTransactionItem;
                _result.add(_item);
            }
            // The finally block below still runs after this return.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the refunded_transaction_item row with the given id, or null when no row matches or
     * the id is null. Unlike the two relation queries, it neither filters on deletedAt nor loads
     * related rows. A soft-deleted line is therefore found and comes back as a plain
     * RefundedTransactionItem.
     */
    @Override
    public final RefundedTransactionItem findItemById(final String id) {
        final String _sql = "SELECT * FROM refunded_transaction_item WHERE id = ?";
        int _argIndex = 1;
        RefundedTransactionItem _result = null;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argIndex);
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        database.b();
        //noinspection TryFinallyCanBeTryWithResources
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfRefundedTransactionId = t7.b_2.t(_cursor, "refundedTransactionId");
            final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfRefundedMoney = t7.b_2.t(_cursor, "refundedMoney");
            final int _cursorIndexOfRefundedProfit = t7.b_2.t(_cursor, "refundedProfit");
            final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // Only the first row is mapped; an empty cursor leaves _result null.
            if (_cursor.moveToFirst()) {
                final RefundedTransactionItem _tmpRefundedTransactionItem = new RefundedTransactionItem();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _tmpRefundedTransactionItem.setId(_tmpId);
                final String _tmpRefundedTransactionId;
                if (_cursor.isNull(_cursorIndexOfRefundedTransactionId)) {
                    _tmpRefundedTransactionId = null;
                } else {
                    _tmpRefundedTransactionId = _cursor.getString(_cursorIndexOfRefundedTransactionId);
                }
                _tmpRefundedTransactionItem.setRefundedTransactionId(_tmpRefundedTransactionId);
                final String _tmpTransactionItemId;
                if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                    _tmpTransactionItemId = null;
                } else {
                    _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
                }
                _tmpRefundedTransactionItem.setTransactionItemId(_tmpTransactionItemId);
                final double _tmpAmount;
                // amount is read as a double, the same type the item adapter passes at position 4
                // when writing.
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _tmpRefundedTransactionItem.setAmount(_tmpAmount);
                final long _tmpRefundedMoney;
                _tmpRefundedMoney = _cursor.getLong(_cursorIndexOfRefundedMoney);
                _tmpRefundedTransactionItem.setRefundedMoney(_tmpRefundedMoney);
                final long _tmpRefundedProfit;
                _tmpRefundedProfit = _cursor.getLong(_cursorIndexOfRefundedProfit);
                _tmpRefundedTransactionItem.setRefundedProfit(_tmpRefundedProfit);
                final int _tmpStockStatus;
                _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _tmpRefundedTransactionItem.setStockStatus(_tmpStockStatus);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // A nonzero isSync means true, and the item adapter writes 1 or 0.
                _tmpIsSync = _tmp != 0;
                _tmpRefundedTransactionItem.setSync(_tmpIsSync);
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _tmpRefundedTransactionItem.setHasBeenCalculated(_tmpHasBeenCalculated);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Timestamps come back as text and are turned into OffsetDateTime by
                // DateConverter.toDate. A NULL column passes null to it.
                _tmpCreatedAt = DateConverter.toDate(_tmp_1);
                _tmpRefundedTransactionItem.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
                _tmpRefundedTransactionItem.setUpdatedAt(_tmpUpdatedAt);
                final String _tmpCreatableId;
                if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                    _tmpCreatableId = null;
                } else {
                    _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
                }
                _tmpRefundedTransactionItem.setCreatableId(_tmpCreatableId);
                final String _tmpCreatableType;
                if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                    _tmpCreatableType = null;
                } else {
                    _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
                }
                _tmpRefundedTransactionItem.setCreatableType(_tmpCreatableType);
                final String _tmpUpdatableId;
                if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                    _tmpUpdatableId = null;
                } else {
                    _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
                }
                _tmpRefundedTransactionItem.setUpdatableId(_tmpUpdatableId);
                final String _tmpUpdatableType;
                if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                    _tmpUpdatableType = null;
                } else {
                    _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
                }
                _tmpRefundedTransactionItem.setUpdatableType(_tmpUpdatableType);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toDate(_tmp_3);
                _tmpRefundedTransactionItem.setDeletedAt(_tmpDeletedAt);
                _result = _tmpRefundedTransactionItem;
            }
        } finally {
            // The cursor and the pooled query are freed on every path, including when no row
            // matched.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Hands the whole list to g on refundedTransactionInsertionAdapter. That adapter's statement
     * text is INSERT OR REPLACE, so a header that conflicts with a stored one on a unique or
     * primary key replaces it instead of failing. database.c() runs before the try and
     * database.f() runs in the finally. database.p() is reached only when g returns normally.
     */
    @Override
    public final void insertTransactions(final List<RefundedTransaction> rt) {
        database.b();
        database.c();
        try {
            refundedTransactionInsertionAdapter.g(rt);
            // Skipped when g throws. Control goes straight to the finally block, and the exception
            // propagates to the caller.
            database.p();
        } finally {
            // Runs on success and failure alike, so each c() call here is paired with one f()
            // call.
            database.f();
        }
    }

    /**
     * Same bracketing as insertTransactions, applied to refund lines. The list goes to g on
     * refundedTransactionItemInsertionAdapter, whose INSERT OR REPLACE text covers the 16 line
     * columns, and p() runs only if g returns.
     */
    @Override
    public final void insertItems(final List<RefundedTransactionItem> rti) {
        database.b();
        database.c();
        try {
            refundedTransactionItemInsertionAdapter.g(rti);
            database.p();
        } finally {
            database.f();
        }
    }

    /**
     * Passes the varargs array to h on the same insertion adapter that insertTransactions uses.
     * Calling with no arguments passes a zero-length array. The c(), p() and f() bracketing is the
     * same as in the insert methods, with p() reached only after h returns normally.
     */
    @Override
    public final void updateTransactions(final RefundedTransaction... rt) {
        database.b();
        database.c();
        try {
            refundedTransactionInsertionAdapter.h(rt);
            database.p();
        } finally {
            database.f();
        }
    }

    /**
     * The refund-line counterpart of updateTransactions. The array goes to h on
     * refundedTransactionItemInsertionAdapter, inside the same try/finally bracketing.
     */
    @Override
    public final void updateItems(final RefundedTransactionItem... rti) {
        database.b();
        database.c();
        try {
            refundedTransactionItemInsertionAdapter.h(rti);
            database.p();
        } finally {
            database.f();
        }
    }

    /**
     * Removes every row of refunded_transaction, soft-deleted or not, using the unconditional
     * DELETE text from RefundedTransactionDeleteAllStatement. The statement object is taken from
     * a() before c() and run with y() inside the try. It is passed back through d() in the
     * finally, after f(), so the hand-back happens even when y() throws.
     */
    @Override
    public final void deleteAllTransactions() {
        database.b();
        // Obtained before c(), so if this step fails, c() has not been called and no matching f()
        // is needed.
        final f_2 _stmt = deleteAllRefundedTransactionStatement.a();
        database.c();
        try {
            _stmt.y();
            // Reached only if y() completed.
            database.p();
        } finally {
            database.f();
            deleteAllRefundedTransactionStatement.d(_stmt);
        }
    }

    /**
     * Same sequence as deleteAllTransactions, clearing every row of refunded_transaction_item
     * through its own delete-all statement. The two tables are cleared by separate calls.
     */
    @Override
    public final void deleteAllItems() {
        database.b();
        // Taken before c(), so nothing needs undoing if obtaining it fails.
        final f_2 _stmt = deleteAllRefundedTransactionItemStatement.a();
        database.c();
        try {
            _stmt.y();
            database.p();
        } finally {
            database.f();
            // Passed back after f(), on both success and failure.
            deleteAllRefundedTransactionItemStatement.d(_stmt);
        }
    }

    /**
     * Returns at most limit refund lines whose isSync column is 0. There is no ORDER BY, so which
     * lines fill the page depends on SQLite's scan order. There is also no deletedAt test, so
     * soft-deleted lines are included. The limit is bound as a long: 0 gives an empty list, and
     * SQLite treats a negative LIMIT as no limit, so -1 returns every unsynced line.
     */
    @Override
    public final ArrayList<RefundedTransactionItem> findItemsUnsynced(final int limit) {
        final String _sql = "SELECT * FROM refunded_transaction_item where isSync = 0 limit ?";
        int _argIndex = 1;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argIndex);
        // The int widens to long for bindLong; limit is the only argument.
        _statement.bindLong(_argIndex, limit);
        database.b();
        //noinspection TryFinallyCanBeTryWithResources
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfRefundedTransactionId = t7.b_2.t(_cursor, "refundedTransactionId");
            final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
            final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
            final int _cursorIndexOfRefundedMoney = t7.b_2.t(_cursor, "refundedMoney");
            final int _cursorIndexOfRefundedProfit = t7.b_2.t(_cursor, "refundedProfit");
            final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // Capacity equals the number of rows returned, which is at most limit when limit is
            // positive.
            final ArrayList<RefundedTransactionItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RefundedTransactionItem _item;
                _item = new RefundedTransactionItem();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpRefundedTransactionId;
                if (_cursor.isNull(_cursorIndexOfRefundedTransactionId)) {
                    _tmpRefundedTransactionId = null;
                } else {
                    _tmpRefundedTransactionId = _cursor.getString(_cursorIndexOfRefundedTransactionId);
                }
                _item.setRefundedTransactionId(_tmpRefundedTransactionId);
                final String _tmpTransactionItemId;
                if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                    _tmpTransactionItemId = null;
                } else {
                    _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
                }
                _item.setTransactionItemId(_tmpTransactionItemId);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final long _tmpRefundedMoney;
                _tmpRefundedMoney = _cursor.getLong(_cursorIndexOfRefundedMoney);
                _item.setRefundedMoney(_tmpRefundedMoney);
                final long _tmpRefundedProfit;
                _tmpRefundedProfit = _cursor.getLong(_cursorIndexOfRefundedProfit);
                _item.setRefundedProfit(_tmpRefundedProfit);
                final int _tmpStockStatus;
                _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _item.setStockStatus(_tmpStockStatus);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // The WHERE clause admits only rows with isSync = 0, so every line here gets
                // setSync(false).
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _item.setHasBeenCalculated(_tmpHasBeenCalculated);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toDate(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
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
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toDate(_tmp_3);
                _item.setDeletedAt(_tmpDeletedAt);
                _result.add(_item);
            }
            // Returned from inside the try; the finally block still closes the cursor and releases
            // the query.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most limit refunded_transaction headers whose isSync column is 0, mapped column
     * by column as in findTransactionById. As in findItemsUnsynced, there is no ORDER BY and no
     * deletedAt test. A limit of 0 gives an empty list, and a negative limit removes the cap.
     */
    @Override
    public final ArrayList<RefundedTransaction> findItemsPage(final int limit) {
        final String _sql = "SELECT * FROM refunded_transaction where isSync = 0 limit ?";
        int _argIndex = 1;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argIndex);
        // limit is the only bound argument, at index 1.
        _statement.bindLong(_argIndex, limit);
        database.b();
        //noinspection TryFinallyCanBeTryWithResources
        Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
            final int _cursorIndexOfPaymentMethodId = t7.b_2.t(_cursor, "paymentMethodId");
            final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
            final int _cursorIndexOfRefundedQuantity = t7.b_2.t(_cursor, "refundedQuantity");
            final int _cursorIndexOfRefundedMoney = t7.b_2.t(_cursor, "refundedMoney");
            final int _cursorIndexOfRefundedProfit = t7.b_2.t(_cursor, "refundedProfit");
            final int _cursorIndexOfReasonType = t7.b_2.t(_cursor, "reasonType");
            final int _cursorIndexOfReason = t7.b_2.t(_cursor, "reason");
            final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
            final int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            // Capacity matches the number of rows returned.
            final ArrayList<RefundedTransaction> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RefundedTransaction _item;
                _item = new RefundedTransaction();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpShiftId;
                if (_cursor.isNull(_cursorIndexOfShiftId)) {
                    _tmpShiftId = null;
                } else {
                    _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
                }
                _item.setShiftId(_tmpShiftId);
                final String _tmpPaymentMethodId;
                if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                    _tmpPaymentMethodId = null;
                } else {
                    _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
                }
                _item.setPaymentMethodId(_tmpPaymentMethodId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final double _tmpRefundedQuantity;
                // refundedQuantity is a double while money and profit are longs. These are the
                // same types the header adapter writes at positions 5 to 7.
                _tmpRefundedQuantity = _cursor.getDouble(_cursorIndexOfRefundedQuantity);
                _item.setRefundedQuantity(_tmpRefundedQuantity);
                final long _tmpRefundedMoney;
                _tmpRefundedMoney = _cursor.getLong(_cursorIndexOfRefundedMoney);
                _item.setRefundedMoney(_tmpRefundedMoney);
                final long _tmpRefundedProfit;
                _tmpRefundedProfit = _cursor.getLong(_cursorIndexOfRefundedProfit);
                _item.setRefundedProfit(_tmpRefundedProfit);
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
                final int _tmpStockStatus;
                _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _item.setStockStatus(_tmpStockStatus);
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _item.setHasBeenCalculated(_tmpHasBeenCalculated);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // Only rows with isSync = 0 are selected, so each header comes back with sync
                // false.
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toDate(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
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
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toDate(_tmp_3);
                _item.setDeletedAt(_tmpDeletedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fills the values of map with refunded_transaction rows whose id is one of its keys. Keys
     * without a row keep the value they had, which is null when the relation queries call this.
     * Those callers put keys with null values first and read the values afterwards, so this call
     * must sit between those two steps. Up to 999 keys are loaded with a single WHERE id IN query,
     * one placeholder per key. Larger maps are split into batches, each filled by a recursive call
     * and copied back with putAll.
     */
    public final void populateRefundedTransactionMap(
            final b_2<String, RefundedTransaction> map) {
        final Collection<String> __mapKeySet = map.keySet();
        // With no keys, no SQL is built or run, so an IN list with zero placeholders never reaches
        // SQLite.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // too many keys for one query: fetch them in batches of 999
        if (map.size() > 999) {
            // For example, 2,500 keys become batches of 999, 999 and 502. No statement then
            // carries more than 999 parameters, SQLite's long-standing default limit on host
            // parameters.
            b_2<String, RefundedTransaction> tmpInnerMap = new b_2<>(999);
            int tmpBatchSize = 0;
            // size is read once at the start. The loop walks indexes 0 to size - 1 and adds one
            // null-valued entry per index to the current batch.
            for (int idx = 0, size = map.size(); idx < size; idx++) {
                tmpInnerMap.put(map.i(idx), null);
                tmpBatchSize++;
                // A full batch is loaded at once and a fresh one is started. Every recursive call
                // therefore receives at most 999 keys and takes the single-query path below.
                if (tmpBatchSize == 999) {
                    // recursively populate the partial map
                    populateRefundedTransactionMap(tmpInnerMap);
                    // Copies the batch's entries, which now hold loaded rows where they were
                    // found, into map.
                    map.putAll(tmpInnerMap);
                    tmpInnerMap = new b_2<>(999);
                    tmpBatchSize = 0;
                }
            }
            // Handles the final partial batch, 502 keys in the 2,500 example. When the key count
            // is an exact multiple of 999, tmpBatchSize is 0 and nothing is left to do.
            if (tmpBatchSize > 0) {
                // let's process the remaining keys
                populateRefundedTransactionMap(tmpInnerMap);
                map.putAll(tmpInnerMap);
            }
            // Returning here keeps the oversized map from also going through the single-query
            // path.
            return;
        }
        // The explicit column list fixes the cursor positions used below. The closing parenthesis
        // is added by appendSize.
        final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`shiftId`,`paymentMethodId`,`transactionId`,`refundedQuantity`,`refundedMoney`,`refundedProfit`,`reasonType`,`reason`,`stockStatus`,`hasBeenCalculated`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `refunded_transaction` WHERE `id` IN (");
        // appends one placeholder per key plus the closing text and returns the key count
        final int _inputSize = MiscUtils.appendSize(__mapKeySet, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        // Every placeholder is a key, so three keys give an _argCount of 3. The SQL has no other
        // parameters, hence the 0 +.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Placeholders are numbered from 1, and each key takes the next index. The order does not
        // affect the IN test.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key binds NULL, which IN never matches, so that key keeps its null value.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = a2.a.T(database, _stmt, false);
        try {
            // When this lookup yields -1, the method returns early and map keeps every value it
            // had.
            final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Positions are fixed by the SELECT list: 19 columns, from id at 0 to deletedAt at 18.
            // Adding or reordering a column in the SQL requires renumbering these.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfShiftId = 1;
            final int _cursorIndexOfPaymentMethodId = 2;
            final int _cursorIndexOfTransactionId = 3;
            final int _cursorIndexOfRefundedQuantity = 4;
            final int _cursorIndexOfRefundedMoney = 5;
            final int _cursorIndexOfRefundedProfit = 6;
            final int _cursorIndexOfReasonType = 7;
            final int _cursorIndexOfReason = 8;
            final int _cursorIndexOfStockStatus = 9;
            final int _cursorIndexOfHasBeenCalculated = 10;
            final int _cursorIndexOfIsSync = 11;
            final int _cursorIndexOfCreatedAt = 12;
            final int _cursorIndexOfUpdatedAt = 13;
            final int _cursorIndexOfCreatableId = 14;
            final int _cursorIndexOfCreatableType = 15;
            final int _cursorIndexOfUpdatableId = 16;
            final int _cursorIndexOfUpdatableType = 17;
            final int _cursorIndexOfDeletedAt = 18;
            // Rows are matched to keys by id, so the order in which they arrive does not matter.
            while (_cursor.moveToNext()) {
                // A row with a NULL id cannot be matched to a key and is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Only rows whose id is a key of map are stored; any other row is skipped.
                if (!map.containsKey(_tmpKey)) {
                    continue;
                }
                final RefundedTransaction _item_1;
                // A new object is made per row, and its fields are copied the same way as in the
                // single-header reads.
                _item_1 = new RefundedTransaction();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item_1.setId(_tmpId);
                final String _tmpShiftId;
                if (_cursor.isNull(_cursorIndexOfShiftId)) {
                    _tmpShiftId = null;
                } else {
                    _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
                }
                _item_1.setShiftId(_tmpShiftId);
                final String _tmpPaymentMethodId;
                if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
                    _tmpPaymentMethodId = null;
                } else {
                    _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
                }
                _item_1.setPaymentMethodId(_tmpPaymentMethodId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item_1.setTransactionId(_tmpTransactionId);
                final double _tmpRefundedQuantity;
                _tmpRefundedQuantity = _cursor.getDouble(_cursorIndexOfRefundedQuantity);
                _item_1.setRefundedQuantity(_tmpRefundedQuantity);
                final long _tmpRefundedMoney;
                _tmpRefundedMoney = _cursor.getLong(_cursorIndexOfRefundedMoney);
                _item_1.setRefundedMoney(_tmpRefundedMoney);
                final long _tmpRefundedProfit;
                _tmpRefundedProfit = _cursor.getLong(_cursorIndexOfRefundedProfit);
                _item_1.setRefundedProfit(_tmpRefundedProfit);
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
                final int _tmpStockStatus;
                _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
                _item_1.setStockStatus(_tmpStockStatus);
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _item_1.setHasBeenCalculated(_tmpHasBeenCalculated);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _item_1.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toDate(_tmp_1);
                _item_1.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
                _item_1.setUpdatedAt(_tmpUpdatedAt);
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
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toDate(_tmp_3);
                _item_1.setDeletedAt(_tmpDeletedAt);
                // Replaces the key's null value with the loaded header; the relation queries read
                // it from here.
                map.put(_tmpKey, _item_1);
            }
        } finally {
            // Closes the cursor on every path, including the early return when the id column
            // lookup gives -1.
            _cursor.close();
        }
    }

    /**
     * Uses the same key-filling scheme as populateRefundedTransactionMap, applied to
     * transaction_item. Values for matching ids become TransactionItem objects read from 43
     * explicitly listed columns. Maps over 999 keys are split and filled recursively, and keys
     * with no row keep their value.
     */
    public final void populateTransactionItemMap(final b_2<String, TransactionItem> map) {
        final Collection<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // too many keys for one query: fetch them in batches of 999
        if (map.size() > 999) {
            // For example, 1,000 keys make one batch of 999 and a remainder batch of 1, which
            // gives two queries.
            b_2<String, TransactionItem> tmpInnerMap = new b_2<>(999);
            int tmpBatchSize = 0;
            for (int idx = 0, size = map.size(); idx < size; idx++) {
                tmpInnerMap.put(map.i(idx), null);
                tmpBatchSize++;
                // A full batch triggers its recursive load right away, keeping each query at 999
                // placeholders or fewer.
                if (tmpBatchSize == 999) {
                    // recursively populate the partial map
                    populateTransactionItemMap(tmpInnerMap);
                    // Loaded values flow back into the caller's map under their keys.
                    map.putAll(tmpInnerMap);
                    tmpInnerMap = new b_2<>(999);
                    tmpBatchSize = 0;
                }
            }
            // Handles the remainder batch; it is skipped when the key count is a multiple of 999.
            if (tmpBatchSize > 0) {
                // let's process the remaining keys
                populateTransactionItemMap(tmpInnerMap);
                map.putAll(tmpInnerMap);
            }
            // Stops the oversized map from also reaching the single-query path.
            return;
        }
        // The fixed positions below assume the 43 columns listed here, in this order.
        final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`transactionId`,`receiptNumber`,`salesTypeId`,`productId`,`stockType`,`productVariantId`,`name`,`wholesaleId`,`wholesaleAmount`,`optionPrice`,`normalPrice`,`cashierPrice`,`promoType`,`promoId`,`discountId`,`discountType`,`discount`,`totalDiscount`,`price`,`quantity`,`totalPrice`,`sharingRevenue`,`note`,`stockStatus`,`stockReference`,`purchasePrice`,`totalProfit`,`refundQuantity`,`isSync`,`hasBeenCalculated`,`canceledAt`,`reasonType`,`reason`,`savedAt`,`processedAt`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `transaction_item` WHERE `id` IN (");
        // appends one placeholder per key plus the closing text and returns the key count
        final int _inputSize = MiscUtils.appendSize(__mapKeySet, _stringBuilder, ")");
        final String _sql = _stringBuilder.toString();
        // Only keys are bound, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Each key gets its own placeholder, from index 1 upward. A null key binds NULL and
        // matches no row.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = a2.a.T(database, _stmt, false);
        try {
            // A result of -1 ends the method early with map unchanged.
            final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The fixed positions mirror the SELECT list, from id at 0 through deletedAt at 42.
            // Any change to that list must be mirrored here.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfTransactionId = 1;
            final int _cursorIndexOfReceiptNumber = 2;
            final int _cursorIndexOfSalesTypeId = 3;
            final int _cursorIndexOfProductId = 4;
            final int _cursorIndexOfStockType = 5;
            final int _cursorIndexOfProductVariantId = 6;
            final int _cursorIndexOfName = 7;
            final int _cursorIndexOfWholesaleId = 8;
            final int _cursorIndexOfWholesaleAmount = 9;
            final int _cursorIndexOfOptionPrice = 10;
            final int _cursorIndexOfNormalPrice = 11;
            final int _cursorIndexOfCashierPrice = 12;
            final int _cursorIndexOfPromoType = 13;
            final int _cursorIndexOfPromoId = 14;
            final int _cursorIndexOfDiscountId = 15;
            final int _cursorIndexOfDiscountType = 16;
            final int _cursorIndexOfDiscount = 17;
            final int _cursorIndexOfTotalDiscount = 18;
            final int _cursorIndexOfPrice = 19;
            final int _cursorIndexOfQuantity = 20;
            final int _cursorIndexOfTotalPrice = 21;
            final int _cursorIndexOfSharingRevenue = 22;
            final int _cursorIndexOfNote = 23;
            final int _cursorIndexOfStockStatus = 24;
            final int _cursorIndexOfStockReference = 25;
            final int _cursorIndexOfPurchasePrice = 26;
            final int _cursorIndexOfTotalProfit = 27;
            final int _cursorIndexOfRefundQuantity = 28;
            final int _cursorIndexOfIsSync = 29;
            final int _cursorIndexOfHasBeenCalculated = 30;
            final int _cursorIndexOfCanceledAt = 31;
            final int _cursorIndexOfReasonType = 32;
            final int _cursorIndexOfReason = 33;
            final int _cursorIndexOfSavedAt = 34;
            final int _cursorIndexOfProcessedAt = 35;
            final int _cursorIndexOfCreatedAt = 36;
            final int _cursorIndexOfUpdatedAt = 37;
            final int _cursorIndexOfCreatableId = 38;
            final int _cursorIndexOfCreatableType = 39;
            final int _cursorIndexOfUpdatableId = 40;
            final int _cursorIndexOfUpdatableType = 41;
            final int _cursorIndexOfDeletedAt = 42;
            // Rows are matched to keys by id, so their order does not matter.
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose id is not a key of map are skipped.
                if (!map.containsKey(_tmpKey)) {
                    continue;
                }
                final TransactionItem _item_1;
                _item_1 = new TransactionItem();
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
                // stockType is read as an int with no null test, like the other integer columns.
                _tmpStockType = _cursor.getInt(_cursorIndexOfStockType);
                _item_1.setStockType(_tmpStockType);
                final String _tmpProductVariantId;
                if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                    _tmpProductVariantId = null;
                } else {
                    _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
                }
                _item_1.setProductVariantId(_tmpProductVariantId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item_1.setName(_tmpName);
                final String _tmpWholesaleId;
                if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
                    _tmpWholesaleId = null;
                } else {
                    _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
                }
                _item_1.setWholesaleId(_tmpWholesaleId);
                final double _tmpWholesaleAmount;
                // Quantities and amounts such as wholesaleAmount, discount, quantity and
                // refundQuantity are doubles. Prices, totals, sharingRevenue, purchasePrice and
                // totalProfit are longs.
                _tmpWholesaleAmount = _cursor.getDouble(_cursorIndexOfWholesaleAmount);
                _item_1.setWholesaleAmount(_tmpWholesaleAmount);
                final long _tmpOptionPrice;
                _tmpOptionPrice = _cursor.getLong(_cursorIndexOfOptionPrice);
                _item_1.setOptionPrice(_tmpOptionPrice);
                final long _tmpNormalPrice;
                _tmpNormalPrice = _cursor.getLong(_cursorIndexOfNormalPrice);
                _item_1.setNormalPrice(_tmpNormalPrice);
                final boolean _tmpCashierPrice;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCashierPrice);
                // cashierPrice is stored as an integer and becomes a boolean, true for any nonzero
                // value.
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
                // isSync uses _tmp_1 because _tmp already holds cashierPrice; the numbered _tmp
                // locals only keep the names distinct.
                _tmpIsSync = _tmp_1 != 0;
                _item_1.setSync(_tmpIsSync);
                final int _tmpHasBeenCalculated;
                _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
                _item_1.setHasBeenCalculated(_tmpHasBeenCalculated);
                final OffsetDateTime _tmpCanceledAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCanceledAt);
                }
                // canceledAt, savedAt and processedAt use the same text-to-OffsetDateTime
                // conversion as the audit timestamps. A NULL column passes null to
                // DateConverter.toDate.
                _tmpCanceledAt = DateConverter.toDate(_tmp_2);
                _item_1.setCanceledAt(_tmpCanceledAt);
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
                final OffsetDateTime _tmpSavedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSavedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSavedAt);
                }
                _tmpSavedAt = DateConverter.toDate(_tmp_3);
                _item_1.setSavedAt(_tmpSavedAt);
                final OffsetDateTime _tmpProcessedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfProcessedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfProcessedAt);
                }
                _tmpProcessedAt = DateConverter.toDate(_tmp_4);
                _item_1.setProcessedAt(_tmpProcessedAt);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toDate(_tmp_5);
                _item_1.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toDate(_tmp_6);
                _item_1.setUpdatedAt(_tmpUpdatedAt);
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
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toDate(_tmp_7);
                _item_1.setDeletedAt(_tmpDeletedAt);
                // Replaces the key's null value with the loaded transaction item.
                map.put(_tmpKey, _item_1);
            }
        } finally {
            // Closes the cursor on every path, including the early return.
            _cursor.close();
        }
    }
}

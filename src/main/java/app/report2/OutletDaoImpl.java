/*
 * Gives the outlet table three operations over one Database. insert writes entities through
 * OutletInsertionAdapter, deleteAll runs the shared statement from OutletClearQuery, and getOutlet
 * reads one row back into an Outlet. Both writes follow the same order: check that the caller is
 * not inside a suspending transaction, begin a transaction, do the work, mark it successful, and
 * end it in finally, so the end call happens even when the work throws. The read binds no
 * arguments and turns the text date columns back into OffsetDateTime values with
 * DateConverter.parseOffsetDateTime, the counterpart of the formatOffsetDateTime used when
 * writing.
 */
package app.report2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;
import helper.DatabaseQueries;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.beltalia.kasirini.model.Outlet;

import Util.DateConverter;

public final class OutletDaoImpl implements OutletDao {
    /**
     * Shared with both helpers built in the constructor, so every statement here runs against the
     * same database and its transactions.
     */
    public final Database __db;

    public final OutletInsertionAdapter outletInsertionAdapter;

    /**
     * Built once and reused: deleteAll borrows its compiled statement with acquire and must hand
     * it back with release.
     */
    public final OutletClearQuery outletClearQuery;

    public OutletDaoImpl(final Database __db) {
        this.__db = __db;
        this.outletInsertionAdapter = new OutletInsertionAdapter(__db);
        this.outletClearQuery = new OutletClearQuery(__db);
    }

    @Override
    public final void insert(final Outlet... outlet) {
        // Runs before the transaction opens, so a call from the wrong context fails before
        // anything is written.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.outletInsertionAdapter.insert(outlet);
            // Reached only when the adapter returns normally; if it throws, the transaction is
            // ended without being marked successful.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction starts and released only in the finally block below,
        // after endTransaction, so the statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = this.outletClearQuery.acquire();
        this.__db.beginTransaction();
        try {
            // The statement has no placeholders, so nothing is bound; it removes every outlet row.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.outletClearQuery.release(_stmt);
        }
    }

    @Override
    public final Outlet getOutlet() {
        final String _sql = "SELECT * FROM outlet";
        // The second argument is the number of bound parameters, zero here because the SQL has no
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueries.query(this.__db, _statement, false);
        try {
            // Each column index is looked up by name once, before the row is read;
            // getColumnIndexOrThrow throws if the result lacks that column, so a renamed column
            // fails here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSubscriptionActiveUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionActiveUntil");
            final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfCustomerListUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "customerListUpdatedAt");
            final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredAt");
            final Outlet _result;
            // Only the first row is mapped and there is no ORDER BY, so if several outlets are
            // stored the one returned is whichever SQLite yields first; an empty table gives null.
            if (_cursor.moveToFirst()) {
                _result = new Outlet();
                final String _tmpId;
                // Text columns follow one pattern: a SQL NULL becomes a Java null, otherwise the
                // string is read as is.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpSerialNumber;
                if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                    _tmpSerialNumber = null;
                } else {
                    _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                }
                _result.setSerialNumber(_tmpSerialNumber);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _result.setAddress(_tmpAddress);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSubscriptionActiveUntil)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSubscriptionActiveUntil);
                }
                // Dates are stored as text; the string, or null for a NULL column, is handed to
                // DateConverter to rebuild the OffsetDateTime.
                _result.setSubscriptionActiveUntil(DateConverter.parseOffsetDateTime(_tmp));
                final int _tmpPlan;
                // Plan is the one numeric column and is read with getInt, without the null check
                // the text columns get.
                _tmpPlan = _cursor.getInt(_cursorIndexOfPlan);
                _result.setPlan(_tmpPlan);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _result.setPhone(_tmpPhone);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCustomerListUpdatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCustomerListUpdatedAt);
                }
                _result.setCustomerListUpdatedAt(DateConverter.parseOffsetDateTime(_tmp_1));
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
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result.setCreatedAt(DateConverter.parseOffsetDateTime(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfExpiredAt);
                }
                _result.setExpiredAt(DateConverter.parseOffsetDateTime(_tmp_3));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including a throw during mapping, so the cursor is closed and
            // the pooled query released before the result or exception leaves.
            _cursor.close();
            _statement.release();
        }
    }
}

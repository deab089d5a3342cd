/*
 * Stores the links between wholesale entries and sales types. insertAll writes a list through the
 * insertion adapter in one transaction, softDelete stamps every row of one wholesale as deleted
 * through a shared UPDATE statement, and search returns the rows of one wholesale whose deletedAt
 * is still NULL, so rows softDelete has touched drop out of later searches. Writes follow one
 * order: check the transaction context, begin a transaction, execute, mark it successful, then end
 * it in finally. Dates cross the boundary as text via DateConverter in both directions.
 */
package app.report2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;
import helper.DatabaseQueries;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.beltalia.kasirini.model.WholesaleSalesType;

import Util.DateConverter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class WholesaleSalesTypeDaoImpl implements WholesaleSalesTypeDao {
    /**
     * Shared with the adapter and statement objects built in the constructor.
     */
    public final Database __db;

    public final WholesaleSalesTypeInsertionAdapter wholesaleSalesTypeInsertionAdapter;

    /**
     * Kept because softDelete reuses its compiled statement through acquire and release on each
     * call.
     */
    public final WholesaleSalesTypeMarkDeletedByWholesaleQuery wholesaleSalesTypeMarkDeletedByWholesaleQuery;

    public WholesaleSalesTypeDaoImpl(final Database __db) {
        this.__db = __db;
        this.wholesaleSalesTypeInsertionAdapter = new WholesaleSalesTypeInsertionAdapter(__db);
        // created but not kept; this DAO does not use them
        new WholesaleSalesTypeUpdateAdapter(__db);
        this.wholesaleSalesTypeMarkDeletedByWholesaleQuery = new WholesaleSalesTypeMarkDeletedByWholesaleQuery(__db);
        new WholesaleSalesTypeMarkDeletedByIdQuery(__db);
        new WholesaleSalesTypeClearQuery(__db);
    }

    @Override
    public final void insertAll(final List<WholesaleSalesType> wholesaleSalesTypeList) {
        // Checked before beginning, so a call from inside a suspending transaction fails before
        // any row is written.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written inside this one transaction; setTransactionSuccessful
            // below is reached only if the adapter returns normally.
            this.wholesaleSalesTypeInsertionAdapter.insertAll(wholesaleSalesTypeList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void softDelete(final String wholesaleId, final OffsetDateTime now, final String userId) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired and fully bound before the transaction opens, and released in
        // finally after it ends.
        final SupportSQLiteStatement _stmt = this.wholesaleSalesTypeMarkDeletedByWholesaleQuery.acquire();
        int _argIndex = 1;
        // The same time is formatted twice and bound to placeholders 1 and 2, so deletedAt and
        // updatedAt get identical text; a null converter result binds NULL to both.
        final String _tmp = DateConverter.formatOffsetDateTime(now);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.formatOffsetDateTime(now);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // Placeholder 3 is updatableId; a null user id stores NULL.
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 4;
        // updatableType is always this literal; the doubled backslash in Java source is a single
        // backslash in the stored text.
        _stmt.bindString(_argIndex, "App\\Employee");
        _argIndex = 5;
        // wholesaleId feeds the WHERE clause; a null binds NULL and, since wholesaleId = NULL is
        // never true in SQL, no row is updated.
        if (wholesaleId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, wholesaleId);
        }
        this.__db.beginTransaction();
        try {
            // Updates every row of that wholesale, including ones already soft-deleted, since the
            // statement does not filter on deletedAt; isSync is set to 0 by the SQL itself.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.wholesaleSalesTypeMarkDeletedByWholesaleQuery.release(_stmt);
        }
    }

    @Override
    public final ArrayList search(final String key) {
        final String _sql = "SELECT * FROM wholesale_sales_type WHERE wholesaleId = ? AND deletedAt is NULL";
        // One bound parameter, the wholesale key.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, which matches no row, so the result is an empty list.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueries.query(this.__db, _statement, false);
        try {
            // Indices are resolved by name once, before the loop; a missing column throws before
            // any row is read.
            final int _cursorIndexOfWholesaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesaleId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSalesTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTypeId");
            final int _cursorIndexOfPriceAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "priceAfter");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
            // Capacity is preset to the row count; when no rows match, the empty list is returned,
            // never null.
            final ArrayList<WholesaleSalesType> _result = new ArrayList<WholesaleSalesType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WholesaleSalesType _item;
                final String _tmpWholesaleId;
                if (_cursor.isNull(_cursorIndexOfWholesaleId)) {
                    _tmpWholesaleId = null;
                } else {
                    _tmpWholesaleId = _cursor.getString(_cursorIndexOfWholesaleId);
                }
                _item = new WholesaleSalesType();
                _item.setWholesaleId(_tmpWholesaleId);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                // Some values go through setters and others are written straight to public fields,
                // the same split the insertion adapter uses when reading them.
                _item.id = _tmpId;
                final String _tmpSalesTypeId;
                if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
                    _tmpSalesTypeId = null;
                } else {
                    _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
                }
                _item.setSalesTypeId(_tmpSalesTypeId);
                final long _tmpPriceAfter;
                // priceAfter is read as a long without a null check.
                _tmpPriceAfter = _cursor.getLong(_cursorIndexOfPriceAfter);
                _item.setPriceAfter(_tmpPriceAfter);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // Any nonzero integer counts as synced: 1 gives true and 0 gives false, matching
                // the 1 or 0 the adapters write.
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Timestamps are rebuilt from text with DateConverter; deletedAt is read too,
                // though the WHERE clause means it is NULL for every row returned.
                _item.createdAt = DateConverter.parseOffsetDateTime(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.updatedAt = DateConverter.parseOffsetDateTime(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _item.deletedAt = DateConverter.parseOffsetDateTime(_tmp_3);
                final String _tmpCreatableId;
                if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                    _tmpCreatableId = null;
                } else {
                    _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
                }
                _item.creatableId = _tmpCreatableId;
                final String _tmpCreatableType;
                if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                    _tmpCreatableType = null;
                } else {
                    _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
                }
                _item.creatableType = _tmpCreatableType;
                final String _tmpUpdatableId;
                if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                    _tmpUpdatableId = null;
                } else {
                    _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
                }
                _item.updatableId = _tmpUpdatableId;
                final String _tmpUpdatableType;
                if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                    _tmpUpdatableType = null;
                } else {
                    _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
                }
                _item.updatableType = _tmpUpdatableType;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and releases the pooled query on every exit, including an
            // exception during mapping.
            _cursor.close();
            _statement.release();
        }
    }
}

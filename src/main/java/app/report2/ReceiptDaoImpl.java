/*
 * Implements ReceiptDao over the receipt table of a Room-backed Database. Write methods
 * (insertAll, update, deleteAll, markDeleted) each run inside one beginTransaction,
 * setTransactionSuccessful, endTransaction block, so a failure partway leaves none of that call's
 * changes. Read methods acquire a pooled RoomSQLiteQuery, bind arguments by 1-based position, run
 * it through DbUtil.query and copy each cursor row into a new Receipt column by column. Every
 * method calls assertNotSuspendingTransaction before touching the database, and every acquired
 * statement, query and cursor is closed or released in a finally block. Timestamps travel as text
 * through Util.DateConverter, and isSync is stored as the integer 0 or 1.
 */
package app.report2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;
import dbutil.DbUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import id.beltalia.kasirini.model.Receipt;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one Database and three statement helpers, all built once in the constructor and reused by
 * every call; the class keeps no per-call state in fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptDaoImpl implements ReceiptDao {
    // Database that every query and transaction in this class runs against.
    public final Database __db;

    // Shared statement that empties the table; deleteAll acquires it before its transaction and
    // releases it after.
    public final ReceiptDeleteAllStatement __preparedStmOfDeleteAll;

    // Shared soft-delete statement; markDeleted binds its five placeholders on each acquire.
    public final ReceiptSoftDeleteStatement __preparedStmOfSoftDelete;

    // Insert adapter shared by insertAll and update, so both write with INSERT OR REPLACE.
    public final ReceiptInsertAdapter __insertAdapterOfReceipt;

    // Builds each helper from the same Database it is given, so the statements the helpers run and
    // the transactions the write methods open go through that one Database.
    public ReceiptDaoImpl(Database __db) {
        this.__db = __db;
        this.__insertAdapterOfReceipt = new ReceiptInsertAdapter(__db);
        // the update adapter is built but never kept or used
        new ReceiptUpdateAdapter(__db);
        this.__preparedStmOfSoftDelete = new ReceiptSoftDeleteStatement(__db);
        this.__preparedStmOfDeleteAll = new ReceiptDeleteAllStatement(__db);
    }

    // Writes the whole list in one transaction: if any row throws, endTransaction runs without a
    // success mark and none of the rows remain. Because the adapter's SQL is INSERT OR REPLACE, a
    // receipt whose key already exists overwrites the stored row instead of failing the batch.
    @Override
    public void insertAll(List<Receipt> receipts) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfReceipt.insert(receipts);
            // Reached only after every row was bound and executed; an exception skips it, so the
            // finally block rolls the batch back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Removes every row of receipt, soft-deleted or not, in its own transaction; nothing is kept
    // for a later sync.
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and stays checked out until both
        // execution and commit are done.
        final SupportSQLiteStatement _stmt = this.__preparedStmOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release comes after endTransaction in the finally block, so the statement goes back
            // even when executeUpdateDelete throws.
            this.__preparedStmOfDeleteAll.release(_stmt);
        }
    }

    // Soft-deletes one receipt: the row stays, deletedAt and updatedAt both get the given time,
    // isSync drops to 0 and the updater columns are overwritten. Afterwards findAll, findPage and
    // countBy no longer see the row, findById still returns it, and findRecent, which selects
    // isSync = 0, picks it up.
    @Override
    public void markDeleted(String id, OffsetDateTime deletedAt, String updatableId) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmOfSoftDelete.acquire();
        // Binding order must follow the placeholders of the soft-delete SQL: deletedAt, updatedAt,
        // updatableId, updatableType, id.
        int _argIndex = 1;
        // The text Util.DateConverter produces for deletedAt is bound; a null result binds SQL
        // NULL instead.
        final String _tmp = Util.DateConverter.toString(deletedAt);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        // deletedAt is converted a second time for the updatedAt slot, so both columns end up with
        // the same text.
        final String _tmp_1 = Util.DateConverter.toString(deletedAt);
        if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // A null updatableId clears that column rather than keeping the previous updater.
        if (updatableId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, updatableId);
        }
        _argIndex = 4;
        // updatableType is always the fixed text App\Employee (one backslash at runtime), whatever
        // the caller passes.
        _stmt.bindString(_argIndex, "App\\Employee");
        _argIndex = 5;
        // A null id binds NULL, and id = NULL is never true in SQL, so no row is changed and no
        // error is raised.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // Binding happens before the transaction opens; only execution runs inside it.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmOfSoftDelete.release(_stmt);
        }
    }

    // Fetches one receipt by id with no deletedAt filter, so a soft-deleted row is returned too;
    // returns null when nothing matches.
    @Override
    public Receipt findById(String id) {
        final String _sql = "SELECT * FROM receipt WHERE id = ?";
        // Pooled query sized for one argument; it goes back to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the method then returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
            // Column positions are resolved by name once before reading; getColumnIndexOrThrow
            // throws if any of these thirteen names is missing from the result, so a schema change
            // surfaces here instead of as shifted values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfReceiptDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDesign");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final Receipt _result;
            // Only the first row is read; any further rows with the same id are ignored.
            if (_cursor.moveToFirst()) {
                _result = new Receipt();
                final String _tmpId;
                // Each text column is checked with isNull first and mapped to Java null when the
                // stored value is SQL NULL.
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
                final String _tmpWatermark;
                if (_cursor.isNull(_cursorIndexOfWatermark)) {
                    _tmpWatermark = null;
                } else {
                    _tmpWatermark = _cursor.getString(_cursorIndexOfWatermark);
                }
                _result.setWatermark(_tmpWatermark);
                final int _tmpType;
                // type is read with getInt and, unlike the text columns, without a null check.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpReceiptDesign;
                if (_cursor.isNull(_cursorIndexOfReceiptDesign)) {
                    _tmpReceiptDesign = null;
                } else {
                    _tmpReceiptDesign = _cursor.getString(_cursorIndexOfReceiptDesign);
                }
                _result.setReceiptDesign(_tmpReceiptDesign);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // Any non-zero stored value maps to true: 1 gives true, 0 gives false.
                _tmpIsSync = _tmp != 0;
                _result.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Stored text, or null, is turned back into an OffsetDateTime by
                // Util.DateConverter.parse, the reverse of the toString used when writing.
                _tmpCreatedAt = Util.DateConverter.parse(_tmp_1);
                _result.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = Util.DateConverter.parse(_tmp_2);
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
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                // A non-null deletedAt on the result means the row is soft-deleted; callers of
                // this method have to check it themselves.
                _tmpDeletedAt = Util.DateConverter.parse(_tmp_3);
                _result.setDeletedAt(_tmpDeletedAt);
            } else {
                // No matching row gives null rather than an empty Receipt.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both run even if
            // mapping a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every receipt whose deletedAt is NULL, ordered by name, as a new list; an empty
    // table yields an empty list, never null.
    @Override
    public ArrayList<Receipt> findAll() {
        // ORDER BY name sorts ascending, and SQLite puts rows with a NULL name first.
        final String _sql = "SELECT * FROM receipt where deletedAt IS NULL ORDER BY name";
        // The query has no placeholders, so it is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
            // Indexes come from the SELECT * result on each call, so only the column names matter
            // here, not their order in the table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfReceiptDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDesign");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            // The list is presized to the cursor's row count so adding rows never has to grow it.
            final ArrayList<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false after the last.
            while(_cursor.moveToNext()) {
                final Receipt _item;
                _item = new Receipt();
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
                final String _tmpWatermark;
                if (_cursor.isNull(_cursorIndexOfWatermark)) {
                    _tmpWatermark = null;
                } else {
                    _tmpWatermark = _cursor.getString(_cursorIndexOfWatermark);
                }
                _item.setWatermark(_tmpWatermark);
                final int _tmpType;
                // type is copied as an int with no null handling, the same as in findById.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpReceiptDesign;
                if (_cursor.isNull(_cursorIndexOfReceiptDesign)) {
                    _tmpReceiptDesign = null;
                } else {
                    _tmpReceiptDesign = _cursor.getString(_cursorIndexOfReceiptDesign);
                }
                _item.setReceiptDesign(_tmpReceiptDesign);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // Stored 1 maps to true and 0 to false; any other non-zero value also maps to
                // true.
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // createdAt text goes through Util.DateConverter.parse; a NULL column passes null
                // into it.
                _tmpCreatedAt = Util.DateConverter.parse(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = Util.DateConverter.parse(_tmp_2);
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
                // The WHERE clause keeps only rows whose deletedAt is NULL, so this passes null to
                // parse for every row.
                _tmpDeletedAt = Util.DateConverter.parse(_tmp_3);
                _item.setDeletedAt(_tmpDeletedAt);
                // Rows are appended in cursor order, which is the name order of the query.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing run on both normal return and exception.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns at most 30 receipts that are not soft-deleted and whose name matches nameFilter with
    // SQL LIKE, ordered by name. nameFilter is the whole pattern, so callers add their own
    // wildcards: a filter of %tea% matches any name containing tea, while tea alone matches only
    // that exact name; LIKE ignores case for ASCII letters.
    @Override
    public ArrayList<Receipt> findPage(String nameFilter, int pageIndex) {
        final String _sql = "SELECT * FROM receipt where deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null filter binds NULL, and name LIKE NULL is never true, so the result is an empty
        // list.
        if (nameFilter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameFilter);
        }
        _argIndex = 2;
        // Page size is fixed at 30.
        _statement.bindLong(_argIndex, 30);
        _argIndex = 3;
        // pageIndex is bound unchanged as the OFFSET, so it counts rows to skip: 0 gives rows 1 to
        // 30 and 30 gives rows 31 to 60, while 1 gives rows 2 to 31.
        _statement.bindLong(_argIndex, pageIndex);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
            // Same thirteen column lookups as the other readers; a missing column throws before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfReceiptDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDesign");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            // Capacity is the cursor's row count, at most 30 here because of the LIMIT.
            final ArrayList<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Receipt _item;
                _item = new Receipt();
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
                final String _tmpWatermark;
                if (_cursor.isNull(_cursorIndexOfWatermark)) {
                    _tmpWatermark = null;
                } else {
                    _tmpWatermark = _cursor.getString(_cursorIndexOfWatermark);
                }
                _item.setWatermark(_tmpWatermark);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpReceiptDesign;
                if (_cursor.isNull(_cursorIndexOfReceiptDesign)) {
                    _tmpReceiptDesign = null;
                } else {
                    _tmpReceiptDesign = _cursor.getString(_cursorIndexOfReceiptDesign);
                }
                _item.setReceiptDesign(_tmpReceiptDesign);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                // isSync maps to true for any non-zero stored value.
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = Util.DateConverter.parse(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = Util.DateConverter.parse(_tmp_2);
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
                // deletedAt is always NULL for these rows because of the WHERE clause, so parse
                // receives null.
                _tmpDeletedAt = Util.DateConverter.parse(_tmp_3);
                _item.setDeletedAt(_tmpDeletedAt);
                // Rows are appended in name order, matching the ORDER BY before LIMIT and OFFSET
                // are applied.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing run whether mapping finishes or throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Writes the given receipts through the insert adapter, not an UPDATE statement, so each is
    // stored with INSERT OR REPLACE: a receipt whose key already exists overwrites that row, and
    // one without a stored row is added. All receipts share one transaction; a call with no
    // receipts opens and commits an empty one.
    @Override
    public void update(Receipt... receipts) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfReceipt.insert(receipts);
            // Only reached when every receipt was written; otherwise the finally block rolls them
            // all back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Returns up to maxRows receipts still marked unsynced (isSync = 0), soft-deleted ones
    // included since there is no deletedAt filter. With no ORDER BY, which rows come back when
    // more than maxRows match is left to SQLite.
    @Override
    public ArrayList<Receipt> findRecent(int maxRows) {
        final String _sql = "SELECT * FROM receipt where isSync = 0 limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // maxRows goes straight into LIMIT: 0 returns no rows, and a negative value means no upper
        // bound in SQLite, so every unsynced row is returned.
        _statement.bindLong(_argIndex, maxRows);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfReceiptDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptDesign");
            final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            // Presized to the cursor's row count, which LIMIT keeps at or below maxRows when
            // maxRows is not negative.
            final ArrayList<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Receipt _item;
                _item = new Receipt();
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
                final String _tmpWatermark;
                if (_cursor.isNull(_cursorIndexOfWatermark)) {
                    _tmpWatermark = null;
                } else {
                    _tmpWatermark = _cursor.getString(_cursorIndexOfWatermark);
                }
                _item.setWatermark(_tmpWatermark);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpReceiptDesign;
                if (_cursor.isNull(_cursorIndexOfReceiptDesign)) {
                    _tmpReceiptDesign = null;
                } else {
                    _tmpReceiptDesign = _cursor.getString(_cursorIndexOfReceiptDesign);
                }
                _item.setReceiptDesign(_tmpReceiptDesign);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // Every row matched isSync = 0, so each mapped receipt carries false here.
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = Util.DateConverter.parse(_tmp_1);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = Util.DateConverter.parse(_tmp_2);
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
                // Soft-deleted rows can appear in this result, so deletedAt may be non-null here,
                // unlike in findAll and findPage.
                _tmpDeletedAt = Util.DateConverter.parse(_tmp_3);
                _item.setDeletedAt(_tmpDeletedAt);
                // Rows are appended in whatever order SQLite produced them.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts receipts that are not soft-deleted, other than the one with the given id, whose name
    // equals name ignoring ASCII case; a result above 0 means another live receipt already uses
    // that name. Pass the id of the receipt being edited so it does not count itself.
    @Override
    public int countBy(String name, String id) {
        // collate NOCASE applies to the name comparison only and folds ASCII letters alone, so Tea
        // and TEA match but non-ASCII case pairs do not.
        final String _sql = "SELECT count(*) FROM receipt WHERE name = ? collate NOCASE AND id <> ? AND deletedAt is NULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null name binds NULL, and name = NULL is never true, so the count is 0.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        // A null id binds NULL, and id <> NULL is never true, so the count is 0 whatever the name.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
            final int _result;
            // count(*) always yields one row; the zero fallback only covers a cursor that has no
            // rows.
            if (_cursor.moveToFirst()) {
                // Column 0 is the single count column the query returns.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when reading the count throws.
            _cursor.close();
            _statement.release();
        }
    }
}

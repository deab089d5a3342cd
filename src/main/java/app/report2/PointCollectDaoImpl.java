/*
 * Stores and loads PointCollect records in the point_collect table through the shared handle __db.
 * The three writes (insertAll, update, deleteAll) follow one order: __db.b(), then __db.c(), then
 * the work, then __db.p() only if the work returned normally, and finally __db.f() in a finally
 * block so it runs even after an exception. The two reads bind their arguments into a pooled
 * RoomSQLiteQuery, open a Cursor through a.T, copy each row's columns into a new PointCollect, and
 * close the cursor and release the query in finally. Both reads pass dates through
 * DateConverter.parseDate and turn the integer isSync into a boolean.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import a2.a;
import id.beltalia.kasirini.model.PointCollect;
import app.db.core.o_2;
import androidx.room.RoomSQLiteQuery;
import q1.f_2;
import t7.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Warnings are silenced for the whole class, so any unchecked or deprecation warning in code added
 * here will not show up either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PointCollectDaoImpl implements PointCollectDao {
    // Every adapter and query in the constructor is built on this same handle, and every method
    // here calls its b() before it touches the table.
    public final o_2 __db;

    // Built once and reused by both writers: insertAll hands it the whole list through g, and
    // update hands it the varargs array through h.
    public final PointCollectInsertAdapter __insertionAdapterOfPointCollect;

    // Kept so that deleteAll can take its statement with a() and hand it back with d() on each
    // call.
    public final DeleteAllQuery __deleteAllQuery;

    // The order of construction carries no data between the objects; each one only receives __db.
    public PointCollectDaoImpl(final o_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfPointCollect = new PointCollectInsertAdapter(__db);
        // The update adapter and the soft-delete statement are created but not kept
        new PointCollectUpdateAdapter(__db);
        new SoftDeleteQuery(__db);
        this.__deleteAllQuery = new DeleteAllQuery(__db);
    }

    @Override
    public void insertAll(final List<PointCollect> point) {
        // Called outside the try, so if it throws, c() never runs and the finally that calls f()
        // is never entered.
        __db.b();
        __db.c();
        try {
            // If g throws partway through the list, p() is skipped but f() still runs in the
            // finally, so p() is reached only after the whole list has gone through g.
            __insertionAdapterOfPointCollect.g(point);
            __db.p();
        } finally {
            __db.f();
        }
    }

    @Override
    public void deleteAll() {
        __db.b();
        // The statement is taken before c() so that the finally can always hand it back; if a()
        // itself throws, neither c() nor d() runs.
        final f_2 _stmt = __deleteAllQuery.a();
        __db.c();
        try {
            // y() executes the DELETE text from DeleteAllQuery.c(); nothing is bound first because
            // that SQL has no placeholders.
            _stmt.y();
            __db.p();
        } finally {
            __db.f();
            // d() comes after f() and also runs when y() or p() threw, so the statement taken by
            // a() is given back on every path that entered the try.
            __deleteAllQuery.d(_stmt);
        }
    }

    @Override
    public ArrayList findAll(final int limit) {
        // Only rows with isSync = 0 come back, at most limit of them. For example, limit 50 with
        // 120 unsynced rows gives 50. With no ORDER BY, SQLite picks which rows those are. A limit
        // of 0 gives an empty list, and in SQLite a negative limit means no upper bound.
        final String _sql = "SELECT * FROM point_collect where isSync = 0 limit ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The single ? is bound at index 1, because SQLite parameter indexes start at 1; the int
        // limit is widened to long for bindLong.
        _statement.bindLong(_argIndex, limit);
        __db.b();
        // The query is opened only after __db.b(), and everything from here on sits inside the
        // try, so the cursor and the statement are freed even if the mapping throws.
        final Cursor _cursor = a.T(__db, _statement, false);
        try {
            // Column positions are looked up by name once, before the loop, and reused for every
            // row, so the loop does no name lookups.
            final int _cursorIndexOfId = b_2.t(_cursor, "id");
            final int _cursorIndexOfCustomerId = b_2.t(_cursor, "customerId");
            final int _cursorIndexOfTransactionId = b_2.t(_cursor, "transactionId");
            final int _cursorIndexOfTransactionItemId = b_2.t(_cursor, "transactionItemId");
            final int _cursorIndexOfPointType = b_2.t(_cursor, "pointType");
            final int _cursorIndexOfPointId = b_2.t(_cursor, "pointId");
            final int _cursorIndexOfPoint = b_2.t(_cursor, "point");
            final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
            // Sized from the cursor's row count. No matching rows gives an empty list, never null.
            final ArrayList<PointCollect> _result = new ArrayList<PointCollect>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PointCollect _item;
                _item = new PointCollect();
                final String _tmpId;
                // Each text column is tested with isNull first, so a NULL in the table reaches the
                // setter as Java null rather than through getString. The same pattern repeats for
                // every String column below.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                    _tmpCustomerId = null;
                } else {
                    _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                }
                _item.setCustomerId(_tmpCustomerId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _item.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionItemId;
                if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                    _tmpTransactionItemId = null;
                } else {
                    _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
                }
                _item.setTransactionItemId(_tmpTransactionItemId);
                final String _tmpPointType;
                if (_cursor.isNull(_cursorIndexOfPointType)) {
                    _tmpPointType = null;
                } else {
                    _tmpPointType = _cursor.getString(_cursorIndexOfPointType);
                }
                _item.setPointType(_tmpPointType);
                final String _tmpPointId;
                if (_cursor.isNull(_cursorIndexOfPointId)) {
                    _tmpPointId = null;
                } else {
                    _tmpPointId = _cursor.getString(_cursorIndexOfPointId);
                }
                _item.setPointId(_tmpPointId);
                final long _tmpPoint;
                // point is read with getLong and has no isNull check, unlike the text columns.
                _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
                _item.setPoint(_tmpPoint);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // isSync is stored as an integer: 0 reads as false, and any other value, such as 1
                // or -1, reads as true.
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // The createdAt text, which may be null at this point, is handed to
                // DateConverter.parseDate. updatedAt and deletedAt below are handled the same way.
                _item.setCreatedAt(DateConverter.parseDate(_tmpCreatedAt));
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.setUpdatedAt(DateConverter.parseDate(_tmpUpdatedAt));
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
                _item.setDeletedAt(DateConverter.parseDate(_tmpDeletedAt));
                // Rows are appended in the order the cursor yields them.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement is released, and both run whether
            // the loop finished or threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PointCollect findById(final String id) {
        // Nothing in this SQL limits the result to one row. Only the first row the cursor yields
        // is mapped, so if ids repeat, the others are ignored.
        final String _sql = "SELECT * FROM point_collect WHERE id = ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Because id = NULL is never true in SQL, findById(null)
        // always returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.b();
        final Cursor _cursor = a.T(__db, _statement, false);
        try {
            final int _cursorIndexOfId = b_2.t(_cursor, "id");
            final int _cursorIndexOfCustomerId = b_2.t(_cursor, "customerId");
            final int _cursorIndexOfTransactionId = b_2.t(_cursor, "transactionId");
            final int _cursorIndexOfTransactionItemId = b_2.t(_cursor, "transactionItemId");
            final int _cursorIndexOfPointType = b_2.t(_cursor, "pointType");
            final int _cursorIndexOfPointId = b_2.t(_cursor, "pointId");
            final int _cursorIndexOfPoint = b_2.t(_cursor, "point");
            final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
            final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
            final PointCollect _result;
            // moveToFirst is false when no row matched, which leads to the null result rather than
            // an empty PointCollect.
            if (_cursor.moveToFirst()) {
                // This mapping matches findAll field for field; a change to how one column is read
                // has to be made in both methods.
                _result = new PointCollect();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                    _tmpCustomerId = null;
                } else {
                    _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                }
                _result.setCustomerId(_tmpCustomerId);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.setTransactionId(_tmpTransactionId);
                final String _tmpTransactionItemId;
                if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
                    _tmpTransactionItemId = null;
                } else {
                    _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
                }
                _result.setTransactionItemId(_tmpTransactionItemId);
                final String _tmpPointType;
                if (_cursor.isNull(_cursorIndexOfPointType)) {
                    _tmpPointType = null;
                } else {
                    _tmpPointType = _cursor.getString(_cursorIndexOfPointType);
                }
                _result.setPointType(_tmpPointType);
                final String _tmpPointId;
                if (_cursor.isNull(_cursorIndexOfPointId)) {
                    _tmpPointId = null;
                } else {
                    _tmpPointId = _cursor.getString(_cursorIndexOfPointId);
                }
                _result.setPointId(_tmpPointId);
                final long _tmpPoint;
                _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
                _result.setPoint(_tmpPoint);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _result.setSync(_tmpIsSync);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result.setCreatedAt(DateConverter.parseDate(_tmpCreatedAt));
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _result.setUpdatedAt(DateConverter.parseDate(_tmpUpdatedAt));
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
                final String _tmpDeletedAt;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null;
                } else {
                    _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _result.setDeletedAt(DateConverter.parseDate(_tmpDeletedAt));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The same cleanup order as findAll, and it also runs on the path where nothing was
            // found.
            _statement.release();
        }
    }

    @Override
    public void update(final PointCollect... point) {
        // Same commit order as insertAll. The difference is that the varargs array goes to h on
        // the same insertion adapter. Calling update() with no arguments passes an empty array.
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfPointCollect.h(point);
            __db.p();
        } finally {
            __db.f();
        }
    }
}

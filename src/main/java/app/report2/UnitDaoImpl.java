/*
 * Implements data access for the unit table on one shared database object: writes run through
 * prepared-statement holders and an insertion adapter, and reads build their SQL per call and copy
 * each cursor row into a new Unit. Every write calls b() first, then c() before its try block. p()
 * is reached only after the write returns, and f() runs in finally. Reads bind their arguments,
 * open a cursor through a2.a.T and look up column indices by name once. They then map rows through
 * setters, and close the cursor before calling d() on the query. Several queries filter on
 * deletedAt and isSync, which markDeleted sets.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import id.beltalia.kasirini.model.Unit;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final and set once in the constructor, so one instance keeps the same statement
 * holders for its whole life.
 */
public final class UnitDaoImpl implements UnitDao {

    /**
     * The one database handle that every holder is built on and every read and write goes through.
     */
    public final m1.o_2 __db;
    /**
     * Used by both insertAll and updateAll, so both end in the INSERT OR REPLACE SQL of
     * UnitInsertionAdapter.
     */
    public final UnitInsertionAdapter __insertionAdapterOfUnit;

    /**
     * Run only by markDeletedById. Its SQL has no WHERE clause, so each run updates every unit
     * row.
     */
    public final UnitClearDefaultStatement __clearDefaultStatement;
    /**
     * Run only by markDeleted, which fills its five slots.
     */
    public final UnitMarkDeletedStatement __markDeletedStatement;

    /**
     * Run only by deleteAll.
     */
    public final UnitDeleteAllStatement __deleteAllStatement;

    /**
     * Creates each holder once on the handle passed in, so later calls reuse these same holder
     * objects.
     */
    public UnitDaoImpl(m1.o_2 __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfUnit = new UnitInsertionAdapter(__db);
        // The update adapter is built but never kept or used.
        new UnitUpdateAdapter(__db);
        this.__clearDefaultStatement = new UnitClearDefaultStatement(__db);
        this.__markDeletedStatement = new UnitMarkDeletedStatement(__db);
        this.__deleteAllStatement = new UnitDeleteAllStatement(__db);
    }

    @Override
    public void insertAll(List<Unit> units) {
        // c() comes before the try, so the f() in finally pairs with a c() that was reached. p()
        // follows g(units) inside the try, so it is skipped when g throws.
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfUnit.g(units);
            __db.p();
        } finally {
            __db.f();
        }
    }

    @Override
    public void deleteAll() {
        __db.b();
        // The statement is taken from its holder before c() and given back through d(_stmt) in
        // finally after f(), so it goes back to the holder even when y() throws.
        final q1.f_2 _stmt = __deleteAllStatement.a();
        __db.c();
        try {
            _stmt.y();
            __db.p();
        } finally {
            __db.f();
            __deleteAllStatement.d(_stmt);
        }
    }

    /**
     * Soft-deletes one unit. It sets deletedAt and updatedAt from the same now, sets isSync to 0,
     * and writes updatableId plus a fixed updatableType, matching the row by id.
     */
    @Override
    public void markDeleted(String id, OffsetDateTime now, String updatableId) {
        __db.b();
        final q1.f_2 _stmt = __markDeletedStatement.a();
        // Slot numbers follow the placeholders of UnitMarkDeletedStatement in order: 1 deletedAt,
        // 2 updatedAt, 3 updatableId, 4 updatableType, 5 id.
        int _argIndex = 1;
        final String _tmp;
        _tmp = DateConverter.toDbString(now);
        if (_tmp == null) {
            // A null converted string takes the o0 branch and a non-null one the S branch. S takes
            // the value first and the index second.
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1;
        // now is converted a second time for updatedAt, so deletedAt and updatedAt receive the
        // result of the same conversion.
        _tmp_1 = DateConverter.toDbString(now);
        if (_tmp_1 == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        if (updatableId == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(updatableId, _argIndex);
        }
        _argIndex = 4;
        // updatableType is always this constant string, whatever the caller passes.
        // markDeletedById writes the same one.
        _stmt.S("App\\Employee", _argIndex);
        _argIndex = 5;
        // id fills the last slot because it belongs to the WHERE clause, which follows the SET
        // list in the SQL.
        if (id == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(id, _argIndex);
        }
        // All five slots are bound before c(), so only y() and p() run between c() and f().
        __db.c();
        try {
            _stmt.y();
            __db.p();
        } finally {
            __db.f();
            __markDeletedStatement.d(_stmt);
        }
    }

    /**
     * Runs UnitClearDefaultStatement, whose three slots are updatedAt, updatableId and
     * updatableType, with no WHERE slot. Example: converted now S1 and id "u7" give every unit row
     * isDefault 0, isSync 0, updatedAt S1, updatableId "u7" and the constant updatableType.
     */
    @Override
    public void markDeletedById(String id, OffsetDateTime now) {
        __db.b();
        final q1.f_2 _stmt = __clearDefaultStatement.a();
        int _argIndex = 1;
        final String _tmp;
        _tmp = DateConverter.toDbString(now);
        if (_tmp == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        if (id == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(id, _argIndex);
        }
        _argIndex = 3;
        _stmt.S("App\\Employee", _argIndex);
        __db.c();
        try {
            _stmt.y();
            __db.p();
        } finally {
            // f() runs before the statement goes back to its holder, in the same order as the
            // other writes.
            __db.f();
            __clearDefaultStatement.d(_stmt);
        }
    }

    /**
     * Returns up to limit rows whose isSync is 0, deleted or not, in an order the SQL does not
     * fix. Rows soft-deleted by markDeleted qualify, because markDeleted sets isSync to 0.
     */
    @Override
    public ArrayList<Unit> findByLimit(int limit) {
        final String _sql = "SELECT * FROM unit where isSync = 0 limit ?";
        // The 1 passed to m1.q.c equals the number of ? placeholders in _sql. Each read here keeps
        // that count in step with its SQL: 3, 1, 2, 0 and 0 in the others.
        final m1.q _statement = m1.q.c(_sql, 1);
        int _argIndex = 1;
        // K takes the index first and the value second, the reverse of S. In SQLite a negative
        // LIMIT means no upper bound, so limit -1 returns every unsynced row.
        _statement.K(_argIndex, limit);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            // Each index is looked up by column name once, before the row loop. The fourteen names
            // match the column list of UnitInsertionAdapter, and a renamed column must be changed
            // in these strings too.
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
            final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // The list is sized from getCount() up front. A query with no rows gives an empty
            // list, never null.
            final ArrayList<Unit> _result = new ArrayList<Unit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Unit _item;
                // A new Unit is created for each row, so the returned items share no state.
                _item = new Unit();
                final String _tmpId;
                // Each text column is tested with isNull first, and an SQL NULL becomes a Java
                // null in the setter.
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
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _item.setNote(_tmpNote);
                final boolean _tmpIsDefault;
                final int _tmp;
                // Flags are stored as integers: 0 gives false, and any other value, such as 1 or
                // 2, gives true.
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                _item.setDefault(_tmpIsDefault);
                final boolean _tmpIsEditable;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
                _tmpIsEditable = _tmp_1 != 0;
                _item.setEditable(_tmpIsEditable);
                final boolean _tmpIsDeletable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
                _tmpIsDeletable = _tmp_2 != 0;
                _item.setDeletable(_tmpIsDeletable);
                final boolean _tmpIsSync;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_3 != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // The date text is passed to DateConverter.fromDbString and its result is stored
                // as returned. An SQL NULL column passes null.
                _tmpCreatedAt = DateConverter.fromDbString(_tmp_4);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.fromDbString(_tmp_5);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.fromDbString(_tmp_6);
                _item.setDeletedAt(_tmpDeletedAt);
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
                // updatableId and updatableType are the columns that markDeleted and
                // markDeletedById overwrite, the type with a fixed constant.
                _item.setUpdatableId(_tmpUpdatableId);
                final String _tmpUpdatableType;
                if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                    _tmpUpdatableType = null;
                } else {
                    _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
                }
                _item.setUpdatableType(_tmpUpdatableType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before d() is called on the query, on both the return path and
            // the exception path.
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Writes through the insertion adapter's INSERT OR REPLACE, not an update statement. A unit
     * with no conflicting row is added, and on a conflict SQLite removes the old row before
     * inserting.
     */
    @Override
    public void updateAll(Unit... units) {
        __db.b();
        __db.c();
        try {
            // h takes the varargs array here, while insertAll passes its List to g.
            __insertionAdapterOfUnit.h(units);
            __db.p();
        } finally {
            __db.f();
        }
    }

    /**
     * Returns one page of up to 30 undeleted units whose name matches filter, with default units
     * first and then sorted by name.
     */
    @Override
    public ArrayList<Unit> findByNameAndLimit(String filter, int page) {
        // filter is used as given for the LIKE pattern, so the caller adds any % or _ wildcards.
        // Without them, SQLite LIKE matches the whole name, ignoring ASCII case.
        final String _sql = "SELECT * FROM unit where deletedAt IS NULL and name like ? ORDER BY isDefault DESC, name limit ? offset ?";
        final m1.q _statement = m1.q.c(_sql, 3);
        int _argIndex = 1;
        if (filter == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(filter, _argIndex);
        }
        _argIndex = 2;
        // The page size is fixed at 30 here rather than taken as a parameter.
        final int _tmp = 30;
        _statement.K(_argIndex, _tmp);
        _argIndex = 3;
        // page is bound straight to OFFSET, so it counts rows, not pages. page 2 skips 2 rows, and
        // reaching the third page of 30 takes 60.
        _statement.K(_argIndex, page);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
            final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final ArrayList<Unit> _result = new ArrayList<Unit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Unit _item;
                _item = new Unit();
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
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _item.setNote(_tmpNote);
                final boolean _tmpIsDefault;
                final int _tmp_1;
                // _tmp already holds the page size, so the flag temporaries in this method start
                // at _tmp_1.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_1 != 0;
                _item.setDefault(_tmpIsDefault);
                final boolean _tmpIsEditable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEditable);
                _tmpIsEditable = _tmp_2 != 0;
                _item.setEditable(_tmpIsEditable);
                final boolean _tmpIsDeletable;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeletable);
                _tmpIsDeletable = _tmp_3 != 0;
                _item.setDeletable(_tmpIsDeletable);
                final boolean _tmpIsSync;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_4 != 0;
                _item.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.fromDbString(_tmp_5);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.fromDbString(_tmp_6);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                // The query keeps only rows with deletedAt NULL, so fromDbString always receives
                // null here.
                _tmpDeletedAt = DateConverter.fromDbString(_tmp_7);
                _item.setDeletedAt(_tmpDeletedAt);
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
                // Rows are added in cursor order, which keeps the ORDER BY of the SQL.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns the unit with this id whether or not deletedAt is set, or null when no row matches.
     */
    @Override
    public Unit findById(String unitId) {
        final String _sql = "SELECT * FROM unit WHERE id = ?";
        final m1.q _statement = m1.q.c(_sql, 1);
        int _argIndex = 1;
        if (unitId == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(unitId, _argIndex);
        }
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
            final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final Unit _result;
            // Only the first row is read. moveToFirst is false on an empty cursor, which leads to
            // the null result.
            if (_cursor.moveToFirst()) {
                _result = new Unit();
                final String _tmpId;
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
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmpNote);
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                _result.setDefault(_tmpIsDefault);
                final boolean _tmpIsEditable;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
                _tmpIsEditable = _tmp_1 != 0;
                _result.setEditable(_tmpIsEditable);
                final boolean _tmpIsDeletable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
                _tmpIsDeletable = _tmp_2 != 0;
                _result.setDeletable(_tmpIsDeletable);
                final boolean _tmpIsSync;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_3 != 0;
                _result.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.fromDbString(_tmp_4);
                _result.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.fromDbString(_tmp_5);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                // Unlike the filtered queries, this one can return a soft-deleted unit, whose
                // stored deletedAt text is converted here.
                _tmpDeletedAt = DateConverter.fromDbString(_tmp_6);
                _result.setDeletedAt(_tmpDeletedAt);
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
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup is in finally, so the cursor is closed and d() is called even if a setter or
            // DateConverter throws while mapping.
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Counts undeleted units whose name equals name, ignoring ASCII case, leaving out the row with
     * the given id. Example: with name "kg" and id "a", rows (a, "KG") and (b, "Kg", deleted) are
     * not counted but (c, "kg") is, giving 1.
     */
    @Override
    public int countByStatus(String name, String id) {
        // SQLite NOCASE folds only ASCII letters, so names differing in other letters' case count
        // as different.
        final String _sql = "SELECT count(*) FROM unit WHERE name = ? collate NOCASE AND id <> ? AND deletedAt is NULL ";
        final m1.q _statement = m1.q.c(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(name, _argIndex);
        }
        _argIndex = 2;
        if (id == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(id, _argIndex);
        }
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            final int _result;
            // count(*) without GROUP BY yields exactly one row, so the 0 branch only covers an
            // empty cursor.
            if (_cursor.moveToFirst()) {
                // The count is read by position 0 because the column has no name to look up.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns one undeleted unit with isEditable 0, or null if there is none. With LIMIT 1 and no
     * ORDER BY, the SQL does not fix which qualifying row comes back.
     */
    @Override
    public Unit findFirst() {
        final String _sql = "SELECT * FROM unit where deletedAt IS NULL AND isEditable = 0 LIMIT 1";
        // The 0 means the SQL has no placeholders, so nothing is bound before the query.
        final m1.q _statement = m1.q.c(_sql, 0);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
            final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final Unit _result;
            // LIMIT 1 allows at most one row. moveToFirst is false only when no unit qualifies.
            if (_cursor.moveToFirst()) {
                _result = new Unit();
                final String _tmpId;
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
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmpNote);
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                _result.setDefault(_tmpIsDefault);
                final boolean _tmpIsEditable;
                final int _tmp_1;
                // The WHERE clause requires isEditable 0, so this always yields false and
                // setEditable(false).
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
                _tmpIsEditable = _tmp_1 != 0;
                _result.setEditable(_tmpIsEditable);
                final boolean _tmpIsDeletable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
                _tmpIsDeletable = _tmp_2 != 0;
                _result.setDeletable(_tmpIsDeletable);
                final boolean _tmpIsSync;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_3 != 0;
                _result.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.fromDbString(_tmp_4);
                _result.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.fromDbString(_tmp_5);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.fromDbString(_tmp_6);
                _result.setDeletedAt(_tmpDeletedAt);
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
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns an undeleted unit with isDefault 1, or null if there is none.
     */
    @Override
    public Unit findLast() {
        // Every row passing the WHERE clause has isDefault 1, so ORDER BY isDefault does not rank
        // them. When several exist, LIMIT 1 may return any one of them.
        final String _sql = "SELECT * FROM unit WHERE isDefault = 1 AND deletedAt is NULL ORDER BY isDefault LIMIT 1";
        final m1.q _statement = m1.q.c(_sql, 0);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
            final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
            final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
            final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final Unit _result;
            if (_cursor.moveToFirst()) {
                _result = new Unit();
                final String _tmpId;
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
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _result.setNote(_tmpNote);
                final boolean _tmpIsDefault;
                final int _tmp;
                // The filter guarantees isDefault 1 here, so setDefault always receives true.
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                _result.setDefault(_tmpIsDefault);
                final boolean _tmpIsEditable;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
                _tmpIsEditable = _tmp_1 != 0;
                _result.setEditable(_tmpIsEditable);
                final boolean _tmpIsDeletable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
                _tmpIsDeletable = _tmp_2 != 0;
                _result.setDeletable(_tmpIsDeletable);
                final boolean _tmpIsSync;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_3 != 0;
                _result.setSync(_tmpIsSync);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.fromDbString(_tmp_4);
                _result.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.fromDbString(_tmp_5);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                // deletedAt is NULL for every row this query returns, so fromDbString receives
                // null.
                _tmpDeletedAt = DateConverter.fromDbString(_tmp_6);
                _result.setDeletedAt(_tmpDeletedAt);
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
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup matches the other reads: the cursor is closed first, then d() is called on
            // the query.
            _cursor.close();
            _statement.d();
        }
    }
}

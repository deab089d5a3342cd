/*
 * Reads and writes sales_type rows as SalesType objects for the SalesTypeDao interface, using the
 * one database object held in a field. Writes go through reusable statement objects: Insert for
 * full rows, MarkDeleted for soft delete, and a delete-all statement. Each write uses the same
 * sequence: b, c, a try holding the work and p, then f in finally. Reads bind their arguments,
 * open an Android Cursor, resolve column indices by name, copy each row into a new SalesType, and
 * close the cursor in a finally block. Rows with a non-null deletedAt are left out of queryActive,
 * queryAll, queryByNameAndLimit and countByName, but not out of findById or queryByLimit.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.SalesType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class SalesTypeDaoImpl implements SalesTypeDao {
    /**
     * Every method here goes through this one object, and the statement objects built in the
     * constructor get the same instance, so all reads and writes reach the same store.
     */
    public final m1.o_2 database;

    /**
     * A single Insert instance is reused for every insert call; it supplies the INSERT OR REPLACE
     * text and fills the 13 slots for each SalesType.
     */
    public final Insert insertionAdapter;

    /**
     * Reused for every soft delete: softDeleteByIdAndTime gets its statement from a() and passes
     * it back to d() in the finally block, so d() runs even when the update throws.
     */
    public final MarkDeleted softDeleteStatement;

    /**
     * Reused by deleteAll, which, like the soft delete, gets its statement from a() and gives it
     * back through d() after the write.
     */
    public final SalesTypeDeleteAll deleteAllStatement;

    /**
     * Builds the statement objects once, all on the passed database, so later calls reuse them
     * instead of creating new ones.
     */
    public SalesTypeDaoImpl(m1.o_2 database) {
        this.database = database;
        insertionAdapter = new Insert(database);
        new Update(database);
        softDeleteStatement = new MarkDeleted(database);
        deleteAllStatement = new SalesTypeDeleteAll(database);
    }

    /**
     * Writes the whole list through the insertion adapter's g inside one try. p is reached only
     * after g returns without throwing, while f in finally runs on success and failure alike.
     */
    @Override
    public void insertAll(List<SalesType> salesTypes) {
        // The order b, c, then try with the work followed by p, then finally with f, is shared by
        // every write method here; keep p as the last step inside the try so a failure skips it.
        database.b();
        database.c();
        try {
            insertionAdapter.g(salesTypes);
            database.p();
        } finally {
            database.f();
        }
    }

    /**
     * The statement is obtained before c and outside the try, and d(stmt) follows f in the finally
     * block, so it is handed back whether y succeeds or throws.
     */
    @Override
    public void deleteAll() {
        database.b();
        q1.f_2 stmt = deleteAllStatement.a();
        database.c();
        try {
            stmt.y();
            database.p();
        } finally {
            database.f();
            deleteAllStatement.d(stmt);
        }
    }

    /**
     * Marks one row deleted instead of removing it. Both deletedAt and updatedAt become now, and
     * isSync is reset to 0, so queryByLimit returns the row again. The updater columns record
     * employeeId with a fixed type string. Example: softDeleteByIdAndTime("a1", t, "e7") keeps row
     * a1 with deletedAt and updatedAt holding the text of t. That drops the row from queryAll,
     * queryActive, queryByNameAndLimit and countByName, while findById still returns it.
     */
    @Override
    public void softDeleteByIdAndTime(String id, OffsetDateTime now, String employeeId) {
        database.b();
        q1.f_2 stmt = softDeleteStatement.a();
        // The same now is converted for slot 1 (deletedAt) and slot 2 (updatedAt), so both columns
        // get identical text; a null converter result takes the o0 branch in either slot.
        String _tmp = Util.DateConverter.toDbValue(now);
        if (_tmp == null) {
            stmt.o0(1);
        } else {
            stmt.S(_tmp, 1);
        }
        String _tmp_1 = Util.DateConverter.toDbValue(now);
        if (_tmp_1 == null) {
            stmt.o0(2);
        } else {
            stmt.S(_tmp_1, 2);
        }
        if (employeeId == null) {
            stmt.o0(3);
        } else {
            stmt.S(employeeId, 3);
        }
        // Slot 4 is always this fixed string, so it needs no null branch; the Java escape puts a
        // single backslash in the stored text.
        String _tmp_2 = "App\\Employee";
        stmt.S(_tmp_2, 4);
        // The id is only matched in the WHERE clause; when no row has it, the UPDATE changes
        // nothing and raises no error.
        if (id == null) {
            stmt.o0(5);
        } else {
            stmt.S(id, 5);
        }
        database.c();
        try {
            stmt.y();
            database.p();
        } finally {
            database.f();
            softDeleteStatement.d(stmt);
        }
    }

    /**
     * Returns up to limit rows whose isSync is 0, soft-deleted ones included. There is no ORDER
     * BY, so SQLite chooses which rows fill the limit. A limit of 0 gives an empty list. SQLite
     * treats a negative LIMIT as no upper bound, so a negative limit returns every unsynced row.
     */
    @Override
    public ArrayList<SalesType> queryByLimit(int limit) {
        final String _sql = "SELECT * FROM sales_type WHERE isSync = 0 limit ?";
        final m1.q _statement = m1.q.c(_sql, 1);
        int _argIndex = 1;
        _statement.K( _argIndex, limit);
        database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            // Column indices are resolved by name once, before the loop, and reused for every row
            // and every field below.
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfTaxAdditionalCost = t7.b_2.t(_cursor, "taxAdditionalCost");
            final int _cursorIndexOfSharingRevenueAmount = t7.b_2.t(_cursor, "sharingRevenueAmount");
            final int _cursorIndexOfSharingRevenueType = t7.b_2.t(_cursor, "sharingRevenueType");
            final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // The list is presized to the cursor's row count. It comes back empty, never null,
            // when nothing matches.
            final ArrayList<SalesType> _result = new ArrayList<SalesType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SalesType _item;
                _item = new SalesType();
                final String _tmp;
                // Each text column is read as null when the cell is NULL and as a String
                // otherwise, so null fields survive a write and read round trip through Insert.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTaxAdditionalCost)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTaxAdditionalCost);
                }
                _item.setTaxAdditionalCost(_tmp_2);
                // The two numeric columns are read without a null test, straight into a double and
                // an int.
                final double _tmp_3;
                _tmp_3 = _cursor.getDouble(_cursorIndexOfSharingRevenueAmount);
                _item.setSharingRevenueAmount(_tmp_3);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSharingRevenueType);
                _item.setSharingRevenueType(_tmp_4);
                final boolean _tmp_5;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfSync);
                // Any nonzero stored value reads as true; Insert and Update write only 1 or 0.
                _tmp_5 = _tmp_6 != 0;
                _item.setSync(_tmp_5);
                final OffsetDateTime _tmp_7;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Date columns are read as text or null and passed to
                // Util.DateConverter.fromDbValue for the OffsetDateTime field. The write side uses
                // toDbValue on the same three columns.
                _tmp_7 = Util.DateConverter.fromDbValue(_tmp_8);
                _item.setCreatedAt(_tmp_7);
                final OffsetDateTime _tmp_9;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmp_9 = Util.DateConverter.fromDbValue(_tmp_10);
                _item.setUpdatedAt(_tmp_9);
                final OffsetDateTime _tmp_11;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmp_11 = Util.DateConverter.fromDbValue(_tmp_12);
                _item.setDeletedAt(_tmp_11);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfCreatableId);
                }
                _item.setCreatableId(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfCreatableType);
                }
                _item.setCreatableType(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfUpdatableId);
                }
                _item.setUpdatableId(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfUpdatableType);
                }
                _item.setUpdatableType(_tmp_16);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Pages through non-deleted rows sorted by name. With names A, B, C, D, E: offset 0 returns A
     * and B, offset 2 returns C and D, offset 4 returns E alone, and offset 6 returns an empty
     * list. Sorting uses SQLite's default binary collation, so uppercase names come before
     * lowercase ones.
     */
    @Override
    public ArrayList<SalesType> queryActive(int offset) {
        final String _sql = "SELECT * FROM sales_type where deletedAt IS NULL ORDER BY name limit ? offset ?";
        final m1.q _statement = m1.q.c(_sql, 2);
        // The limit is fixed; the argument is the offset.
        int _argIndex = 1;
        // Slot 1 is the LIMIT placeholder and slot 2 the OFFSET, in the order they appear in the
        // SQL.
        _statement.K( _argIndex, 2);
        _argIndex = 2;
        _statement.K( _argIndex, offset);
        database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfTaxAdditionalCost = t7.b_2.t(_cursor, "taxAdditionalCost");
            final int _cursorIndexOfSharingRevenueAmount = t7.b_2.t(_cursor, "sharingRevenueAmount");
            final int _cursorIndexOfSharingRevenueType = t7.b_2.t(_cursor, "sharingRevenueType");
            final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // From here on, the row mapping is the same field by field as in queryByLimit.
            final ArrayList<SalesType> _result = new ArrayList<SalesType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SalesType _item;
                _item = new SalesType();
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTaxAdditionalCost)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTaxAdditionalCost);
                }
                _item.setTaxAdditionalCost(_tmp_2);
                final double _tmp_3;
                _tmp_3 = _cursor.getDouble(_cursorIndexOfSharingRevenueAmount);
                _item.setSharingRevenueAmount(_tmp_3);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSharingRevenueType);
                _item.setSharingRevenueType(_tmp_4);
                final boolean _tmp_5;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfSync);
                _tmp_5 = _tmp_6 != 0;
                _item.setSync(_tmp_5);
                final OffsetDateTime _tmp_7;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmp_7 = Util.DateConverter.fromDbValue(_tmp_8);
                _item.setCreatedAt(_tmp_7);
                final OffsetDateTime _tmp_9;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmp_9 = Util.DateConverter.fromDbValue(_tmp_10);
                _item.setUpdatedAt(_tmp_9);
                final OffsetDateTime _tmp_11;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmp_11 = Util.DateConverter.fromDbValue(_tmp_12);
                _item.setDeletedAt(_tmp_11);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfCreatableId);
                }
                _item.setCreatableId(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfCreatableType);
                }
                _item.setCreatableType(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfUpdatableId);
                }
                _item.setUpdatableId(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfUpdatableType);
                }
                _item.setUpdatableType(_tmp_16);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Returns every non-deleted row sorted by name, with no limit or offset, so the result grows
     * with the table. An empty table gives an empty list.
     */
    @Override
    public ArrayList<SalesType> queryAll() {
        final String _sql = "SELECT * FROM sales_type where deletedAt IS NULL ORDER BY name";
        final m1.q _statement = m1.q.c(_sql, 0);
        database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfTaxAdditionalCost = t7.b_2.t(_cursor, "taxAdditionalCost");
            final int _cursorIndexOfSharingRevenueAmount = t7.b_2.t(_cursor, "sharingRevenueAmount");
            final int _cursorIndexOfSharingRevenueType = t7.b_2.t(_cursor, "sharingRevenueType");
            final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final ArrayList<SalesType> _result = new ArrayList<SalesType>(_cursor.getCount());
            // Same mapping as queryByLimit; each row becomes a fresh SalesType added in cursor
            // order, which keeps the name order of the SQL.
            while (_cursor.moveToNext()) {
                final SalesType _item;
                _item = new SalesType();
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTaxAdditionalCost)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTaxAdditionalCost);
                }
                _item.setTaxAdditionalCost(_tmp_2);
                final double _tmp_3;
                _tmp_3 = _cursor.getDouble(_cursorIndexOfSharingRevenueAmount);
                _item.setSharingRevenueAmount(_tmp_3);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSharingRevenueType);
                _item.setSharingRevenueType(_tmp_4);
                final boolean _tmp_5;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfSync);
                _tmp_5 = _tmp_6 != 0;
                _item.setSync(_tmp_5);
                final OffsetDateTime _tmp_7;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmp_7 = Util.DateConverter.fromDbValue(_tmp_8);
                _item.setCreatedAt(_tmp_7);
                final OffsetDateTime _tmp_9;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmp_9 = Util.DateConverter.fromDbValue(_tmp_10);
                _item.setUpdatedAt(_tmp_9);
                final OffsetDateTime _tmp_11;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmp_11 = Util.DateConverter.fromDbValue(_tmp_12);
                _item.setDeletedAt(_tmp_11);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfCreatableId);
                }
                _item.setCreatableId(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfCreatableType);
                }
                _item.setCreatableType(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfUpdatableId);
                }
                _item.setUpdatableId(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfUpdatableType);
                }
                _item.setUpdatableType(_tmp_16);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Counts non-deleted rows whose name equals the given one ignoring case, leaving out the row
     * with the given id. Passing a row's own id therefore keeps that row out of the count.
     * Example: a stored "Dine In" with id X gives 1 for countByName("dine in", "Y") and 0 for
     * countByName("dine in", "X"). NOCASE folds only ASCII letters, so other letters still compare
     * by case.
     */
    @Override
    public int countByName(String name, String id) {
        final String _sql = "SELECT count(*) FROM sales_type WHERE name = ? collate NOCASE AND id <> ? AND deletedAt is NULL";
        final m1.q _statement = m1.q.c(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.o0( _argIndex);
        } else {
            _statement.S(name, _argIndex);
        }
        _argIndex = 2;
        if (id == null) {
            _statement.o0( _argIndex);
        } else {
            _statement.S(id, _argIndex);
        }
        database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _result;
            // count(*) yields one row even when nothing matches, so the 0 fallback only covers a
            // cursor with no rows.
            if (_cursor.moveToFirst()) {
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
     * Varargs form of insertAll. The array goes to the adapter's h in the same b, c, p, f
     * sequence, and rows whose key already exists are replaced as the INSERT OR REPLACE text says.
     */
    @Override
    public void insert(SalesType... salesTypes) {
        database.b();
        database.c();
        try {
            insertionAdapter.h(salesTypes);
            database.p();
        } finally {
            database.f();
        }
    }

    /**
     * Same paging as queryActive, but filtered with LIKE and fixed at 30 rows per page. The
     * pattern is bound as given, so wildcards must come from the caller: "cof%" matches names
     * starting with cof. SQLite's LIKE ignores case for ASCII letters by default. Offset 0 gives
     * matches 1 to 30 in name order, and offset 30 gives matches 31 to 60.
     */
    @Override
    public ArrayList<SalesType> queryByNameAndLimit(String name, int offset) {
        final String _sql = "SELECT * FROM sales_type where deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?";
        final m1.q _statement = m1.q.c(_sql, 3);
        int _argIndex = 1;
        if (name == null) {
            _statement.o0( _argIndex);
        } else {
            _statement.S(name, _argIndex);
        }
        // The limit is fixed; the argument is the offset.
        _argIndex = 2;
        // Slot 2 is LIMIT and slot 3 OFFSET; an offset past the last match returns an empty list.
        _statement.K( _argIndex, 30);
        _argIndex = 3;
        _statement.K( _argIndex, offset);
        database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfTaxAdditionalCost = t7.b_2.t(_cursor, "taxAdditionalCost");
            final int _cursorIndexOfSharingRevenueAmount = t7.b_2.t(_cursor, "sharingRevenueAmount");
            final int _cursorIndexOfSharingRevenueType = t7.b_2.t(_cursor, "sharingRevenueType");
            final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final ArrayList<SalesType> _result = new ArrayList<SalesType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SalesType _item;
                _item = new SalesType();
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTaxAdditionalCost)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTaxAdditionalCost);
                }
                _item.setTaxAdditionalCost(_tmp_2);
                final double _tmp_3;
                _tmp_3 = _cursor.getDouble(_cursorIndexOfSharingRevenueAmount);
                _item.setSharingRevenueAmount(_tmp_3);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSharingRevenueType);
                _item.setSharingRevenueType(_tmp_4);
                final boolean _tmp_5;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfSync);
                _tmp_5 = _tmp_6 != 0;
                _item.setSync(_tmp_5);
                final OffsetDateTime _tmp_7;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmp_7 = Util.DateConverter.fromDbValue(_tmp_8);
                _item.setCreatedAt(_tmp_7);
                final OffsetDateTime _tmp_9;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmp_9 = Util.DateConverter.fromDbValue(_tmp_10);
                _item.setUpdatedAt(_tmp_9);
                final OffsetDateTime _tmp_11;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmp_11 = Util.DateConverter.fromDbValue(_tmp_12);
                _item.setDeletedAt(_tmp_11);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfCreatableId);
                }
                _item.setCreatableId(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfCreatableType);
                }
                _item.setCreatableType(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfUpdatableId);
                }
                _item.setUpdatableId(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfUpdatableType);
                }
                _item.setUpdatableType(_tmp_16);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    /**
     * Looks up one row by id without a deletedAt filter, so soft-deleted rows are still returned.
     * With no match the result is null, so callers must check it before use.
     */
    @Override
    public SalesType findById(String id) {
        final String _sql = "SELECT * FROM sales_type WHERE id = ?";
        final m1.q _statement = m1.q.c(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.o0( _argIndex);
        } else {
            _statement.S(id, _argIndex);
        }
        database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
            final int _cursorIndexOfTaxAdditionalCost = t7.b_2.t(_cursor, "taxAdditionalCost");
            final int _cursorIndexOfSharingRevenueAmount = t7.b_2.t(_cursor, "sharingRevenueAmount");
            final int _cursorIndexOfSharingRevenueType = t7.b_2.t(_cursor, "sharingRevenueType");
            final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final SalesType _result;
            // moveToFirst is false on an empty cursor, which leads to the null result below; only
            // the first row is ever mapped, so extra rows with the same id would be ignored.
            if (_cursor.moveToFirst()) {
                _result = new SalesType();
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTaxAdditionalCost)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfTaxAdditionalCost);
                }
                _result.setTaxAdditionalCost(_tmp_2);
                final double _tmp_3;
                _tmp_3 = _cursor.getDouble(_cursorIndexOfSharingRevenueAmount);
                _result.setSharingRevenueAmount(_tmp_3);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSharingRevenueType);
                _result.setSharingRevenueType(_tmp_4);
                final boolean _tmp_5;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfSync);
                _tmp_5 = _tmp_6 != 0;
                _result.setSync(_tmp_5);
                final OffsetDateTime _tmp_7;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmp_7 = Util.DateConverter.fromDbValue(_tmp_8);
                _result.setCreatedAt(_tmp_7);
                final OffsetDateTime _tmp_9;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmp_9 = Util.DateConverter.fromDbValue(_tmp_10);
                _result.setUpdatedAt(_tmp_9);
                final OffsetDateTime _tmp_11;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmp_11 = Util.DateConverter.fromDbValue(_tmp_12);
                _result.setDeletedAt(_tmp_11);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfCreatableId);
                }
                _result.setCreatableId(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfCreatableType);
                }
                _result.setCreatableType(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfUpdatableId);
                }
                _result.setUpdatableId(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfUpdatableType);
                }
                _result.setUpdatableType(_tmp_16);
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
     * Returns the number of non-deleted rows whose name is less than or equal to the name of the
     * row with this id, which is its 1-based place in the name-sorted list. Example: non-deleted
     * names A, B, C with the id of B give 2. Equal names share the larger count, so names A, B, B
     * give 3 for either B.
     */
    @Override
    public int countById(String id) {
        // The comparison t2.name <= t1.name uses the same default binary collation as ORDER BY
        // name, so the count lines up with queryAll's order. The outer row t1 is not filtered by
        // deletedAt, so a soft-deleted id still gets a count from the non-deleted rows. A NULL
        // name in t1 makes every comparison unknown and gives 0, and rows with NULL names are
        // never counted.
        final String _sql = "SELECT  (SELECT COUNT(*) FROM sales_type AS t2 WHERE t2.name <= t1.name AND t2.deletedAt IS NULL) FROM sales_type t1 WHERE t1.id = ? ";
        final m1.q _statement = m1.q.c(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.o0( _argIndex);
        } else {
            _statement.S(id, _argIndex);
        }
        database.b();
        final Cursor _cursor = a2.a.T(database, _statement, false);
        try {
            final int _result;
            // An id with no row gives an empty cursor and the result 0.
            if (_cursor.moveToFirst()) {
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
}

/*
 * Reads and writes employee_role rows through one shared database object, handing writes to the
 * insertion adapter and two fixed-text statements, and mapping query cursors back into
 * EmployeeRole objects by column name. Every method calls b() on the shared database before any
 * other work on it. Each write runs between c() and p(), with f() in a finally block, so p() is
 * reached only when the work did not throw. Reusable statements taken with a() go back with d()
 * after f(), and each query closes its cursor and calls d() on its query object even when mapping
 * throws. The three finders repeat the same sixteen-column mapping, so a column change must be
 * made in each of them and in both adapters.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;

import id.beltalia.kasirini.model.EmployeeRole;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one instance of each helper, all built on the same database object, so the helpers and the
 * DAO's own calls work on shared state.
 */
public final class EmployeeRoleDaoImpl implements EmployeeRoleDao {
    /**
     * Shared by every method and by each helper made in the constructor; it is never replaced
     * after construction.
     */
    public final m1.o_2 __db;

    /**
     * Used by both insertAll and updateAll; its statement text is INSERT OR REPLACE over all
     * sixteen columns.
     */
    public final EmployeeRoleInsertionAdapter __insertionAdapterOfEmployeeRole;

    /**
     * Reused across markDeleted calls: taken with a() and given back with d() on every call.
     */
    public final SoftDeleteRoleStatement __preparedStmtOfSoftDeleteRole;

    /**
     * Reused across deleteAll calls in the same take-and-return way as the soft-delete statement.
     */
    public final DeleteAllRolesStatement __preparedStmtOfDeleteAllRoles;

    /**
     * Builds every helper eagerly here; none is created later, so the database must be ready when
     * the DAO is constructed.
     */
    public EmployeeRoleDaoImpl(m1.o_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfEmployeeRole = new EmployeeRoleInsertionAdapter(__db);
        // the update adapter is built but not kept or used here
        new EmployeeRoleUpdateAdapter(__db);
        this.__preparedStmtOfSoftDeleteRole = new SoftDeleteRoleStatement(__db);
        this.__preparedStmtOfDeleteAllRoles = new DeleteAllRolesStatement(__db);
    }

    @Override
    public final void insertAll(final List<EmployeeRole> employeeRole) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfEmployeeRole.g(employeeRole);
            // Reached only when g returned normally; if g threw partway through the list, p() is
            // skipped and the finally still runs f().
            __db.p();
        } finally {
            __db.f();
        }
    }

    @Override
    public final void updateAll(final EmployeeRole... employeeRole) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfEmployeeRole.h(employeeRole);
            __db.p();
        } finally {
            __db.f();
        }
    }

    @Override
    public final void deleteAll() {
        __db.b();
        // The statement is taken before c() and given back in the finally after f(), so it returns
        // to its helper even when y() throws.
        final q1.f_2 _stmt = __preparedStmtOfDeleteAllRoles.a();
        __db.c();
        try {
            // If y() throws, p() is skipped but f() and d() below still run.
            _stmt.y();
            __db.p();
        } finally {
            __db.f();
            __preparedStmtOfDeleteAllRoles.d(_stmt);
        }
    }

    @Override
    public final void markDeleted(final String id, final OffsetDateTime deletedAt,
            final String updatableId) {
        __db.b();
        final q1.f_2 _stmt = __preparedStmtOfSoftDeleteRole.a();
        // the same time is stored as deletedAt and updatedAt
        int _argIndex = 1;
        // When DateConverter returns null the column gets NULL through o0, and such a row still
        // passes the deletedAt IS NULL filters of the other queries.
        final String _tmp = DateConverter.fromOffsetDateTime(deletedAt);
        if (_tmp == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmp, _argIndex);
        }
        _argIndex = 2;
        final String _tmp_1 = DateConverter.fromOffsetDateTime(deletedAt);
        if (_tmp_1 == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(_tmp_1, _argIndex);
        }
        _argIndex = 3;
        // A null updatableId clears the column through o0 instead of binding a string.
        if (updatableId == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(updatableId, _argIndex);
        }
        _argIndex = 4;
        // updatableType always gets this fixed literal, App\Employee once Java reads the doubled
        // backslash, whichever role is deleted.
        _stmt.S("App\\Employee", _argIndex);
        _argIndex = 5;
        // A null id binds NULL, and id = NULL matches no row in SQL, so the call then changes
        // nothing.
        if (id == null) {
            _stmt.o0(_argIndex);
        } else {
            _stmt.S(id, _argIndex);
        }
        // All binding happens before c(), so only the execution sits inside the bracket.
        __db.c();
        try {
            // Same bracket as deleteAll: p() only after y() returns, and d() gives the statement
            // back whatever happens.
            _stmt.y();
            __db.p();
        } finally {
            __db.f();
            __preparedStmtOfSoftDeleteRole.d(_stmt);
        }
    }

    @Override
    public final ArrayList<EmployeeRole> findByLimit(final int _limit) {
        final String _sql = "SELECT * FROM employee_role where isSync = 0 limit ?";
        final m1.q _statement = m1.q.c(_sql, 1);
        int _argIndex = 1;
        // _limit is bound as an integer to the query's only placeholder.
        _statement.K(_argIndex, _limit);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            // Each column position is looked up once, before the row loop, and reused for every
            // row.
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfRoleName = t7.b_2.t(_cursor, "roleName");
            final int _cursorIndexOfDescription = t7.b_2.t(_cursor, "description");
            final int _cursorIndexOfHasAccessRestriction = t7.b_2.t(_cursor, "hasAccessRestriction");
            final int _cursorIndexOfEmployeeAccess = t7.b_2.t(_cursor, "employeeAccess");
            final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
            final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            // The list is presized to the cursor's row count, so adding each row never grows it.
            final ArrayList<EmployeeRole> _result = new ArrayList<EmployeeRole>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EmployeeRole _item;
                _item = new EmployeeRole();
                final String _tmpId;
                // Text columns keep SQL NULL as Java null by checking isNull before getString.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpRoleName;
                if (_cursor.isNull(_cursorIndexOfRoleName)) {
                    _tmpRoleName = null;
                } else {
                    _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                }
                _item.setRoleName(_tmpRoleName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final boolean _tmpHasAccessRestriction;
                final int _tmp;
                // Flag columns are read as integers without an isNull check; any non-zero value
                // maps to true, so 1 and 2 both give true and only 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfHasAccessRestriction);
                _tmpHasAccessRestriction = _tmp != 0;
                _item.setHasAccessRestriction(_tmpHasAccessRestriction);
                final String _tmpEmployeeAccess;
                if (_cursor.isNull(_cursorIndexOfEmployeeAccess)) {
                    _tmpEmployeeAccess = null;
                } else {
                    _tmpEmployeeAccess = _cursor.getString(_cursorIndexOfEmployeeAccess);
                }
                _item.setEmployeeAccess(_tmpEmployeeAccess);
                final int _tmpIsActive;
                // isActive stays an int copied as stored, unlike the four flag columns turned into
                // booleans.
                _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
                _item.setIsActive(_tmpIsActive);
                final boolean _tmpIsSync;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_1 != 0;
                _item.setSync(_tmpIsSync);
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
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Timestamps are read as text and passed to DateConverter; a NULL column reaches
                // it as null.
                _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_4);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_5);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_6);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query object handed to d() even when a setter or
            // converter throws, so a failed mapping does not leave the cursor open.
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public final ArrayList<EmployeeRole> findByNameAndLimit(final String keywords, final int offset) {
        final String _sql = "SELECT * FROM employee_role where deletedAt IS NULL AND isEditable = 1 and roleName like ? ORDER BY roleName limit ? offset ?";
        final m1.q _statement = m1.q.c(_sql, 3);
        int _argIndex = 1;
        if (keywords == null) {
            // A null keywords binds NULL, and LIKE NULL is never true, so the result is then
            // empty.
            _statement.o0(_argIndex);
        } else {
            _statement.S(keywords, _argIndex);
        }
        // pages of 30 rows
        _argIndex = 2;
        _statement.K(_argIndex, 30);
        _argIndex = 3;
        _statement.K(_argIndex, offset);
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            // Same sixteen-column lookup and mapping as findByLimit; a change to one copy must be
            // repeated here and in findById.
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfRoleName = t7.b_2.t(_cursor, "roleName");
            final int _cursorIndexOfDescription = t7.b_2.t(_cursor, "description");
            final int _cursorIndexOfHasAccessRestriction = t7.b_2.t(_cursor, "hasAccessRestriction");
            final int _cursorIndexOfEmployeeAccess = t7.b_2.t(_cursor, "employeeAccess");
            final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
            final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final ArrayList<EmployeeRole> _result = new ArrayList<EmployeeRole>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EmployeeRole _item;
                _item = new EmployeeRole();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpRoleName;
                if (_cursor.isNull(_cursorIndexOfRoleName)) {
                    _tmpRoleName = null;
                } else {
                    _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                }
                _item.setRoleName(_tmpRoleName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final boolean _tmpHasAccessRestriction;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasAccessRestriction);
                // As in findByLimit, any non-zero stored flag reads as true.
                _tmpHasAccessRestriction = _tmp != 0;
                _item.setHasAccessRestriction(_tmpHasAccessRestriction);
                final String _tmpEmployeeAccess;
                if (_cursor.isNull(_cursorIndexOfEmployeeAccess)) {
                    _tmpEmployeeAccess = null;
                } else {
                    _tmpEmployeeAccess = _cursor.getString(_cursorIndexOfEmployeeAccess);
                }
                _item.setEmployeeAccess(_tmpEmployeeAccess);
                final int _tmpIsActive;
                _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
                _item.setIsActive(_tmpIsActive);
                final boolean _tmpIsSync;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_1 != 0;
                _item.setSync(_tmpIsSync);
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
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_4);
                _item.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_5);
                _item.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_6);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            // Released in the same order as findByLimit: cursor first, then the query object.
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public final int countByStatus(final String name, final String id) {
        final String _sql = "SELECT count(*) FROM employee_role WHERE roleName = ? collate NOCASE AND id <> ? AND deletedAt is NULL";
        final m1.q _statement = m1.q.c(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(name, _argIndex);
        }
        _argIndex = 2;
        // A null id binds NULL, and id <> NULL is never true, so the count is then 0 even when
        // names match; to check against every row, pass an id that no row has.
        if (id == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(id, _argIndex);
        }
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            final int _result;
            // count(*) without GROUP BY yields one row, so the 0 fallback only covers a cursor
            // with no first row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released in the finally even when reading the count throws.
            _statement.d();
        }
    }

    @Override
    public final EmployeeRole findById(final String id) {
        final String _sql = "SELECT * FROM employee_role WHERE id = ?";
        final m1.q _statement = m1.q.c(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.o0(_argIndex);
        } else {
            _statement.S(id, _argIndex);
        }
        __db.b();
        final Cursor _cursor = a2.a.T(__db, _statement, false);
        try {
            // Same column lookup as the two list finders, done even when no row will match.
            final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
            final int _cursorIndexOfRoleName = t7.b_2.t(_cursor, "roleName");
            final int _cursorIndexOfDescription = t7.b_2.t(_cursor, "description");
            final int _cursorIndexOfHasAccessRestriction = t7.b_2.t(_cursor, "hasAccessRestriction");
            final int _cursorIndexOfEmployeeAccess = t7.b_2.t(_cursor, "employeeAccess");
            final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
            final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
            final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
            final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
            final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
            final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
            final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
            final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
            final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
            final EmployeeRole _result;
            // Only the first row is read; any further rows are skipped.
            if (_cursor.moveToFirst()) {
                _result = new EmployeeRole();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpRoleName;
                if (_cursor.isNull(_cursorIndexOfRoleName)) {
                    _tmpRoleName = null;
                } else {
                    _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                }
                _result.setRoleName(_tmpRoleName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final boolean _tmpHasAccessRestriction;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasAccessRestriction);
                _tmpHasAccessRestriction = _tmp != 0;
                _result.setHasAccessRestriction(_tmpHasAccessRestriction);
                final String _tmpEmployeeAccess;
                if (_cursor.isNull(_cursorIndexOfEmployeeAccess)) {
                    _tmpEmployeeAccess = null;
                } else {
                    _tmpEmployeeAccess = _cursor.getString(_cursorIndexOfEmployeeAccess);
                }
                _result.setEmployeeAccess(_tmpEmployeeAccess);
                final int _tmpIsActive;
                _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
                _result.setIsActive(_tmpIsActive);
                final boolean _tmpIsSync;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp_1 != 0;
                _result.setSync(_tmpIsSync);
                final boolean _tmpIsEditable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsEditable);
                _tmpIsEditable = _tmp_2 != 0;
                _result.setEditable(_tmpIsEditable);
                final boolean _tmpIsDeletable;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeletable);
                _tmpIsDeletable = _tmp_3 != 0;
                _result.setDeletable(_tmpIsDeletable);
                final OffsetDateTime _tmpCreatedAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Created, updated and deleted times map the same way as in the list finders.
                _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_4);
                _result.setCreatedAt(_tmpCreatedAt);
                final OffsetDateTime _tmpUpdatedAt;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_5);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final OffsetDateTime _tmpDeletedAt;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_6);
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
                // null means no match, so callers must check for it before using the result.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and query object are released here on both the found and not-found paths.
            _cursor.close();
            _statement.d();
        }
    }
}

/*
 * Reads and writes the employee table as Employee objects. EmployeeInsertAdapter writes rows,
 * EmployeeSoftDeleteStatement marks rows deleted by id, and EmployeeDeleteAllStatement empties the
 * table. Each employee read binds its arguments and copies the 21 columns of every cursor row into
 * a fresh Employee. getAllActive and getWithRole also pair each employee with its EmployeeRole:
 * they collect role ids in one pass over the cursor, let fetchEmployeeRoles fill them from
 * employee_role in batches of at most 999, then rewind and build the pairs. Everything runs
 * through the one __db given to the constructor, and cursors are closed in finally blocks.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.EmployeeRole;
import id.beltalia.kasirini.model.relation.EmployeeAndRole;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and set once in the constructor. Per-call state lives only in the local
 * statements, cursors and maps each method creates, and none of it is kept between calls.
 */
public final class EmployeeDaoImpl implements EmployeeDao {
  /**
   * The one database handle in this class. The constructor passes it to every adapter and
   * statement helper, each method below goes through it, and fetchEmployeeRoles also opens its
   * role cursor on it.
   */
  public final m1.o_2 __db;

  /**
   * Used by both insertAll and insert. Its SQL is INSERT OR REPLACE.
   */
  public final EmployeeInsertAdapter __insertionAdapterOfEmployee;

  /**
   * updateUpdatedAt is its only user. It calls a() to get _stmt and passes _stmt back through d()
   * in its finally block.
   */
  public final EmployeeSoftDeleteStatement __preparedStmtOfSoftDelete;

  /**
   * Only deleteAll uses it. It calls a() before running the statement and passes the statement to
   * d() in its finally block.
   */
  public final EmployeeDeleteAllStatement __preparedStmtOfDeleteAll;

  /**
   * Each helper receives this same __db, so the inserts, the soft delete and the delete-all act on
   * the database that the queries here read from.
   */
  public EmployeeDaoImpl(final m1.o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployee = new EmployeeInsertAdapter(__db);
    // The update adapter is built but not kept
    new EmployeeUpdateAdapter(__db);
    this.__preparedStmtOfSoftDelete = new EmployeeSoftDeleteStatement(__db);
    this.__preparedStmtOfDeleteAll = new EmployeeDeleteAllStatement(__db);
  }

  /**
   * Writes the whole list through a single g(list) call placed between c() and p(). If g throws,
   * p() is skipped and the exception propagates after f() has run. An empty list still goes
   * through the full b, c, p, f sequence.
   */
  @Override
  public final void insertAll(final List<Employee> list) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfEmployee.g(list);
      __db.p();
    } finally {
      // Because f() sits in finally, it runs after p() when g succeeds and in place of p() when g
      // throws, so the c() above is always followed by an f().
      __db.f();
    }
  }

  /**
   * Same bracket as insertAll, but the varargs array goes to h instead of g. Calling insert() with
   * no arguments passes an empty array through the same steps.
   */
  @Override
  public final void insert(final Employee... order) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfEmployee.h(order);
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * Runs the soft-delete UPDATE on the rows whose id matches. It writes the same converted time
   * into deletedAt and updatedAt, resets isSync to 0, and records updatableId plus a fixed
   * updatableType. Nothing is removed, so the row is still returned by getById, getWithRole and
   * getAllByStatus (which selects isSync = 0). Once deletedAt holds a value, the row drops out of
   * every read that requires deletedAt IS NULL.
   */
  @Override
  public final void updateUpdatedAt(final String id, final OffsetDateTime deletedAt,
      final String updatableId) {
    __db.b();
    // b() runs before _stmt is taken and bound. The values then follow the placeholder order of
    // the soft-delete UPDATE: deletedAt, updatedAt, updatableId, updatableType, and finally the id
    // of the WHERE clause.
    final q1.f_2 _stmt = __preparedStmtOfSoftDelete.a();
    int _argIndex = 1;
    // The deletedAt argument is converted once for position 1. If the converted string is null it
    // goes to o0, otherwise to S.
    final String _tmp = Util.DateConverter.fromOffsetDateTime(deletedAt);
    if (_tmp == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp, _argIndex);
    }
    _argIndex = 2;
    // The same deletedAt argument is converted again for position 2, so updatedAt receives exactly
    // the text written to deletedAt, not a separate current time.
    final String _tmp_1 = Util.DateConverter.fromOffsetDateTime(deletedAt);
    if (_tmp_1 == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    // A null updatableId goes to o0 rather than S. Every nullable argument in this class is split
    // the same way.
    if (updatableId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(updatableId, _argIndex);
    }
    _argIndex = 4;
    // Position 4 always receives this literal. The Java escape leaves a single backslash in the
    // stored text, so any code comparing updatableType must use the single-backslash form.
    _stmt.S("App\\Employee", _argIndex);
    _argIndex = 5;
    // A null id goes to o0. Because id = NULL is never true in SQL, such a call updates no row,
    // yet it still runs y() and p().
    if (id == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(id, _argIndex);
    }
    // All five values are bound before c(). The work inside the bracket is only y() and p(), and
    // p() is reached only if y() returns normally.
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      // d(_stmt) follows f() in the same finally, so _stmt is passed back even when y() or p()
      // throws, and always after f() has run.
      __preparedStmtOfSoftDelete.d(_stmt);
    }
  }

  /**
   * Removes every employee row, soft-deleted ones included. Unlike updateUpdatedAt it keeps
   * nothing, and running it on an empty table simply deletes zero rows.
   */
  @Override
  public final void deleteAll() {
    __db.b();
    // As in updateUpdatedAt, b() and a() come before c(), and d(_stmt) comes after f() in the
    // finally block.
    final q1.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  /**
   * Returns one page of at most 30 employees of one role that are live and editable and whose
   * fullName matches the LIKE pattern, sorted by fullName. The page argument is the row offset
   * itself: 0 gives matches 1 to 30, 30 gives matches 31 to 60, and 1 skips only the first match.
   */
  @Override
  public final ArrayList<Employee> getByCompanyAndSearch(final String fullName, final String employeeRoleId,
      final int page) {
    // The count 4 given with the SQL equals its placeholders: role id, name pattern, limit and
    // offset. They are bound below at positions 1 to 4 in that order.
    final m1.q _statement = m1.q.c("SELECT * FROM employee where deletedAt IS NULL AND isEditable = 1 and employeeRoleId=? AND fullName like ? ORDER BY fullName limit ? offset ?", 4);
    int _argIndex = 1;
    // A null employeeRoleId goes to o0. Because employeeRoleId = NULL is never true, the page is
    // then empty.
    if (employeeRoleId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(employeeRoleId, _argIndex);
    }
    _argIndex = 2;
    // No wildcards are added here, so the caller's text is the whole LIKE pattern. A caller
    // wanting a substring search must supply % itself, e.g. %ab% matches any name containing ab. A
    // null fullName goes to o0 and matches nothing.
    if (fullName == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(fullName, _argIndex);
    }
    _argIndex = 3;
    // The page size is fixed at 30 here and, separately, in getByCompanyAndStatus and
    // getByRoleAndStatus, so changing it in one place leaves the others at 30.
    _statement.K(_argIndex, 30);
    _argIndex = 4;
    _statement.K(_argIndex, page);
    // Unlike the other single-table reads below, this one runs between c() and f(). p() is reached
    // only after the whole list is built, and f() runs last, after the cursor is closed and
    // _statement goes to d().
    __db.b();
    __db.c();
    try {
      final Cursor _cursor = a2.a.T(__db, _statement, false);
      try {
        // Every column index is resolved by name once, before the row loop, and then reused for
        // each row. All 21 names must match the employee table's column names.
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfFullName = t7.b_2.t(_cursor, "fullName");
        final int _cursorIndexOfEmployeeRoleId = t7.b_2.t(_cursor, "employeeRoleId");
        final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
        final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
        final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
        final int _cursorIndexOfPin = t7.b_2.t(_cursor, "pin");
        final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
        final int _cursorIndexOfIsSuperAdmin = t7.b_2.t(_cursor, "isSuperAdmin");
        final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
        final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
        final int _cursorIndexOfLastActivity = t7.b_2.t(_cursor, "lastActivity");
        final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        // The list is presized to the cursor's row count. Each row becomes exactly one Employee,
        // so no matches yields an empty list rather than null.
        final ArrayList<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Employee _item;
          // A new Employee is made for every row, and its fields are set one by one in the table's
          // column order as each value is read.
          _item = new Employee();
          final String _tmpId;
          // Every text column follows the same rule: a SQL NULL becomes a Java null through
          // isNull, and anything else is read with getString.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          // setId receives null for a NULL id, and nothing here skips or rejects such a row.
          _item.setId(_tmpId);
          final String _tmpFullName;
          if (_cursor.isNull(_cursorIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
          }
          _item.setFullName(_tmpFullName);
          final String _tmpEmployeeRoleId;
          if (_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
            _tmpEmployeeRoleId = null;
          } else {
            _tmpEmployeeRoleId = _cursor.getString(_cursorIndexOfEmployeeRoleId);
          }
          _item.setEmployeeRoleId(_tmpEmployeeRoleId);
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          _item.setPhone(_tmpPhone);
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _item.setAddress(_tmpAddress);
          final String _tmpPin;
          if (_cursor.isNull(_cursorIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _cursor.getString(_cursorIndexOfPin);
          }
          _item.setPin(_tmpPin);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _item.setNote(_tmpNote);
          // The five flag columns are never null-checked. They go straight to getInt and are
          // folded with != 0, so 1 and 2 both give true and only 0 gives false.
          final boolean _tmpIsSuperAdmin;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
          _tmpIsSuperAdmin = _tmp != 0;
          _item.setSuperAdmin(_tmpIsSuperAdmin);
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
          // Timestamps are read as text. The string, or null for a SQL NULL, goes through
          // Util.DateConverter.toOffsetDateTime, and whatever that returns is stored on the
          // Employee.
          final OffsetDateTime _tmpLastActivity;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLastActivity)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
          }
          _tmpLastActivity = Util.DateConverter.toOffsetDateTime(_tmp_3);
          _item.setLastActivity(_tmpLastActivity);
          final boolean _tmpIsActive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_4 != 0;
          _item.setActive(_tmpIsActive);
          final boolean _tmpIsSync;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_5 != 0;
          _item.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          // createdAt, updatedAt and deletedAt take the same text-to-OffsetDateTime path as
          // lastActivity.
          _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
          _item.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_7);
          _item.setUpdatedAt(_tmpUpdatedAt);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          // The WHERE clause keeps only rows whose deletedAt is NULL, so in this list deletedAt is
          // always converted from a null string.
          _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_8);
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
        // p() comes after the loop, so an exception while mapping any row skips it. The list is
        // complete before the finally blocks close the cursor, and it holds only values already
        // copied out of the cursor.
        __db.p();
        return _result;
      } finally {
        // The cursor closes before _statement goes to d(), and both happen before the outer f().
        _cursor.close();
        _statement.d();
      }
    } finally {
      __db.f();
    }
  }

  /**
   * Pages through live, editable employees whose fullName matches the pattern, 30 per call, in
   * fullName order. No role condition is applied. The int parameter named employeeRoleId fills the
   * offset, so 0 returns matches 1 to 30 and 30 returns matches 31 to 60.
   */
  @Override
  public final ArrayList<Employee> getByCompanyAndStatus(final String search, final int employeeRoleId) {
    // Three placeholders, bound in order: name pattern, limit, offset.
    final m1.q _statement = m1.q.c("SELECT * FROM employee where deletedAt IS NULL AND isEditable = 1 and fullName like ? ORDER BY fullName limit ? offset ?", 3);
    int _argIndex = 1;
    // A null search goes to o0. Because fullName LIKE NULL matches nothing, the list is then
    // empty.
    if (search == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(search, _argIndex);
    }
    _argIndex = 2;
    _statement.K(_argIndex, 30);
    _argIndex = 3;
    _statement.K(_argIndex, employeeRoleId);
    // There is no c() or f() here. The cursor opens right after b(), and only the finally that
    // closes it and passes _statement to d() guards the read.
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfFullName = t7.b_2.t(_cursor, "fullName");
      final int _cursorIndexOfEmployeeRoleId = t7.b_2.t(_cursor, "employeeRoleId");
      final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
      final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
      final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
      final int _cursorIndexOfPin = t7.b_2.t(_cursor, "pin");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfIsSuperAdmin = t7.b_2.t(_cursor, "isSuperAdmin");
      final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
      final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
      final int _cursorIndexOfLastActivity = t7.b_2.t(_cursor, "lastActivity");
      final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // From here the mapping repeats getByCompanyAndSearch field for field. A column change to
      // employee has to be made in each such copy in this class and in EmployeeInsertAdapter.
      final ArrayList<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Employee _item;
        _item = new Employee();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpEmployeeRoleId;
        if (_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
          _tmpEmployeeRoleId = null;
        } else {
          _tmpEmployeeRoleId = _cursor.getString(_cursorIndexOfEmployeeRoleId);
        }
        _item.setEmployeeRoleId(_tmpEmployeeRoleId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        _item.setPin(_tmpPin);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        // As in the other copies, the flags go straight to getInt with no isNull check.
        final boolean _tmpIsSuperAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
        _tmpIsSuperAdmin = _tmp != 0;
        _item.setSuperAdmin(_tmpIsSuperAdmin);
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        // The WHERE clause keeps only rows with isEditable = 1, so this flag is true for every
        // employee in this list.
        _item.setEditable(_tmpIsEditable);
        final boolean _tmpIsDeletable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
        _tmpIsDeletable = _tmp_2 != 0;
        _item.setDeletable(_tmpIsDeletable);
        final OffsetDateTime _tmpLastActivity;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _tmpLastActivity = Util.DateConverter.toOffsetDateTime(_tmp_3);
        _item.setLastActivity(_tmpLastActivity);
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        _item.setActive(_tmpIsActive);
        final boolean _tmpIsSync;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_5 != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_7);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_8);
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
      // Returned without p(), since this read never called c(). The finally still closes the
      // cursor first.
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns up to status employees whose isSync is 0, in no guaranteed order because the SQL has
   * no ORDER BY. There is no deletedAt filter, so rows soft-deleted by updateUpdatedAt, which
   * resets isSync to 0, are included. A status of 0 returns an empty list.
   */
  @Override
  public final ArrayList<Employee> getAllByStatus(final int status) {
    // The single placeholder is the limit, so passing 50 returns at most 50 rows.
    final m1.q _statement = m1.q.c("SELECT * FROM employee where isSync = 0 limit ?", 1);
    int _argIndex = 1;
    _statement.K(_argIndex, status);
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfFullName = t7.b_2.t(_cursor, "fullName");
      final int _cursorIndexOfEmployeeRoleId = t7.b_2.t(_cursor, "employeeRoleId");
      final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
      final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
      final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
      final int _cursorIndexOfPin = t7.b_2.t(_cursor, "pin");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfIsSuperAdmin = t7.b_2.t(_cursor, "isSuperAdmin");
      final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
      final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
      final int _cursorIndexOfLastActivity = t7.b_2.t(_cursor, "lastActivity");
      final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // The row count is bounded by the limit bound above, and the mapping below matches the other
      // list reads.
      final ArrayList<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Employee _item;
        _item = new Employee();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpEmployeeRoleId;
        if (_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
          _tmpEmployeeRoleId = null;
        } else {
          _tmpEmployeeRoleId = _cursor.getString(_cursorIndexOfEmployeeRoleId);
        }
        _item.setEmployeeRoleId(_tmpEmployeeRoleId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        _item.setPin(_tmpPin);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpIsSuperAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
        _tmpIsSuperAdmin = _tmp != 0;
        _item.setSuperAdmin(_tmpIsSuperAdmin);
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
        final OffsetDateTime _tmpLastActivity;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _tmpLastActivity = Util.DateConverter.toOffsetDateTime(_tmp_3);
        _item.setLastActivity(_tmpLastActivity);
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        _item.setActive(_tmpIsActive);
        final boolean _tmpIsSync;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_5 != 0;
        // The WHERE clause selects isSync = 0, so this flag is false for every row here.
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_7);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_8);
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
        // For rows soft-deleted through updateUpdatedAt, updatableType holds the fixed literal
        // bound there.
        _item.setUpdatableType(_tmpUpdatableType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Like getByCompanyAndStatus but without the isEditable = 1 condition, so non-editable employees
   * appear too. There is no role condition either, and the int parameter named employeeRoleId
   * again fills the offset, with 30 rows per call in fullName order.
   */
  @Override
  public final ArrayList<Employee> getByRoleAndStatus(final String search, final int employeeRoleId) {
    // Placeholders in order: name pattern, then the limit of 30, then the offset.
    final m1.q _statement = m1.q.c("SELECT * FROM employee where deletedAt IS NULL and fullName like ? ORDER BY fullName limit ? offset ?", 3);
    int _argIndex = 1;
    if (search == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(search, _argIndex);
    }
    _argIndex = 2;
    _statement.K(_argIndex, 30);
    _argIndex = 3;
    _statement.K(_argIndex, employeeRoleId);
    // A plain read with no c() or f(); the cursor opens directly after b().
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfFullName = t7.b_2.t(_cursor, "fullName");
      final int _cursorIndexOfEmployeeRoleId = t7.b_2.t(_cursor, "employeeRoleId");
      final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
      final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
      final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
      final int _cursorIndexOfPin = t7.b_2.t(_cursor, "pin");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfIsSuperAdmin = t7.b_2.t(_cursor, "isSuperAdmin");
      final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
      final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
      final int _cursorIndexOfLastActivity = t7.b_2.t(_cursor, "lastActivity");
      final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // At most 30 rows arrive per call, because the limit is bound to 30.
      final ArrayList<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Employee _item;
        _item = new Employee();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpEmployeeRoleId;
        if (_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
          _tmpEmployeeRoleId = null;
        } else {
          _tmpEmployeeRoleId = _cursor.getString(_cursorIndexOfEmployeeRoleId);
        }
        _item.setEmployeeRoleId(_tmpEmployeeRoleId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        _item.setPin(_tmpPin);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpIsSuperAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
        _tmpIsSuperAdmin = _tmp != 0;
        _item.setSuperAdmin(_tmpIsSuperAdmin);
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        // Unlike getByCompanyAndStatus, this flag can be false here because the query does not
        // filter on isEditable.
        _item.setEditable(_tmpIsEditable);
        final boolean _tmpIsDeletable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
        _tmpIsDeletable = _tmp_2 != 0;
        _item.setDeletable(_tmpIsDeletable);
        final OffsetDateTime _tmpLastActivity;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _tmpLastActivity = Util.DateConverter.toOffsetDateTime(_tmp_3);
        _item.setLastActivity(_tmpLastActivity);
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        _item.setActive(_tmpIsActive);
        final boolean _tmpIsSync;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_5 != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_7);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_8);
        // The query keeps only rows whose deletedAt is NULL, so this conversion always starts from
        // a null string.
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
        // Rows are added in the fullName order set by the SQL, and callers see the list in that
        // order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Looks up employees by id with no deletedAt filter, so soft-deleted rows are found too. It
   * returns null when no row matches.
   */
  @Override
  public final Employee getById(final String id) {
    final m1.q _statement = m1.q.c("SELECT * FROM employee WHERE id = ?", 1);
    int _argIndex = 1;
    // A null id goes to o0. Because id = NULL matches nothing, a null id always yields null.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfFullName = t7.b_2.t(_cursor, "fullName");
      final int _cursorIndexOfEmployeeRoleId = t7.b_2.t(_cursor, "employeeRoleId");
      final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
      final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
      final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
      final int _cursorIndexOfPin = t7.b_2.t(_cursor, "pin");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfIsSuperAdmin = t7.b_2.t(_cursor, "isSuperAdmin");
      final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
      final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
      final int _cursorIndexOfLastActivity = t7.b_2.t(_cursor, "lastActivity");
      final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final Employee _result;
      // Only the first row is read, and any further rows with the same id are ignored.
      if (_cursor.moveToFirst()) {
        // Here every column is first read into a local, and the Employee is built only after all
        // 21 have been read, unlike the list reads that set each field as it is read.
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpEmployeeRoleId;
        if (_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
          _tmpEmployeeRoleId = null;
        } else {
          _tmpEmployeeRoleId = _cursor.getString(_cursorIndexOfEmployeeRoleId);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final boolean _tmpIsSuperAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
        _tmpIsSuperAdmin = _tmp != 0;
        final boolean _tmpIsEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
        _tmpIsEditable = _tmp_1 != 0;
        final boolean _tmpIsDeletable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
        _tmpIsDeletable = _tmp_2 != 0;
        final OffsetDateTime _tmpLastActivity;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _tmpLastActivity = Util.DateConverter.toOffsetDateTime(_tmp_3);
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        final boolean _tmpIsSync;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_5 != 0;
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_7);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // deletedAt can hold a real value here, since this lookup has no deletedAt filter.
        _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_8);
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        // The Employee is built only on the moveToFirst branch, so a missing row gives null rather
        // than an empty Employee.
        _result = new Employee();
        _result.setId(_tmpId);
        _result.setFullName(_tmpFullName);
        _result.setEmployeeRoleId(_tmpEmployeeRoleId);
        _result.setEmail(_tmpEmail);
        _result.setPhone(_tmpPhone);
        _result.setAddress(_tmpAddress);
        _result.setPin(_tmpPin);
        _result.setNote(_tmpNote);
        _result.setSuperAdmin(_tmpIsSuperAdmin);
        _result.setEditable(_tmpIsEditable);
        _result.setDeletable(_tmpIsDeletable);
        _result.setLastActivity(_tmpLastActivity);
        _result.setActive(_tmpIsActive);
        _result.setSync(_tmpIsSync);
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        _result.setDeletedAt(_tmpDeletedAt);
        _result.setCreatableId(_tmpCreatableId);
        _result.setCreatableType(_tmpCreatableType);
        _result.setUpdatableId(_tmpUpdatableId);
        _result.setUpdatableType(_tmpUpdatableType);
      } else {
        // No matching row, so callers must handle the null return.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns every employee whose deletedAt is NULL, sorted by fullName, with no paging and no
   * isEditable filter. The statement takes 0 arguments, so nothing is bound before the cursor
   * opens.
   */
  @Override
  public final ArrayList<Employee> getAll() {
    final m1.q _statement = m1.q.c("SELECT * FROM employee where deletedAt IS NULL ORDER BY fullName", 0);
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfFullName = t7.b_2.t(_cursor, "fullName");
      final int _cursorIndexOfEmployeeRoleId = t7.b_2.t(_cursor, "employeeRoleId");
      final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
      final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
      final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
      final int _cursorIndexOfPin = t7.b_2.t(_cursor, "pin");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfIsSuperAdmin = t7.b_2.t(_cursor, "isSuperAdmin");
      final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
      final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
      final int _cursorIndexOfLastActivity = t7.b_2.t(_cursor, "lastActivity");
      final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // Nothing limits this query, so the list size grows with the number of live rows in the
      // table.
      final ArrayList<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Employee _item;
        _item = new Employee();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpEmployeeRoleId;
        if (_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
          _tmpEmployeeRoleId = null;
        } else {
          _tmpEmployeeRoleId = _cursor.getString(_cursorIndexOfEmployeeRoleId);
        }
        _item.setEmployeeRoleId(_tmpEmployeeRoleId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        _item.setPin(_tmpPin);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpIsSuperAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
        _tmpIsSuperAdmin = _tmp != 0;
        _item.setSuperAdmin(_tmpIsSuperAdmin);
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
        final OffsetDateTime _tmpLastActivity;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _tmpLastActivity = Util.DateConverter.toOffsetDateTime(_tmp_3);
        _item.setLastActivity(_tmpLastActivity);
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        _item.setActive(_tmpIsActive);
        final boolean _tmpIsSync;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_5 != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_7);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_8);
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
        // Rows arrive in fullName order, and the list keeps that order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns every live employee in fullName order, each wrapped in an EmployeeAndRole with its
   * role from employee_role. The cursor is walked twice, and the role query runs between the two
   * passes inside the same c() and f() bracket as the employee query. p() runs only if both passes
   * and the role fetch succeed.
   */
  @Override
  public final ArrayList<EmployeeAndRole> getAllActive() {
    final m1.q _statement = m1.q.c("SELECT * FROM employee where deletedAt IS NULL ORDER BY fullName", 0);
    __db.b();
    __db.c();
    try {
      // true is passed here and in getWithRole, the two reads that walk their cursor twice. Every
      // other read passes false.
      final Cursor _cursor = a2.a.T(__db, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfFullName = t7.b_2.t(_cursor, "fullName");
        final int _cursorIndexOfEmployeeRoleId = t7.b_2.t(_cursor, "employeeRoleId");
        final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
        final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
        final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
        final int _cursorIndexOfPin = t7.b_2.t(_cursor, "pin");
        final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
        final int _cursorIndexOfIsSuperAdmin = t7.b_2.t(_cursor, "isSuperAdmin");
        final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
        final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
        final int _cursorIndexOfLastActivity = t7.b_2.t(_cursor, "lastActivity");
        final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        // Gather the referenced role ids first, then load those roles in one go
        final s.b_2<String, EmployeeRole> _collectionEmployeeRole = new s.b_2<String, EmployeeRole>();
        // The first pass reads only employeeRoleId and leaves the cursor after the last row.
        while (_cursor.moveToNext()) {
          // Rows with a null role id are skipped, so only real ids reach fetchEmployeeRoles. Each
          // id is put with a null value, which the fetch replaces when a matching role row exists.
          if (!_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfEmployeeRoleId);
            _collectionEmployeeRole.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row. Without it, the second moveToNext loop would start past
        // the end and return an empty list.
        _cursor.moveToPosition(-1);
        // Fills the collected ids with EmployeeRole objects. Ids that have no employee_role row
        // keep their null value.
        fetchEmployeeRoles(_collectionEmployeeRole);
        // Presized to the same row count that the first pass walked.
        final ArrayList<EmployeeAndRole> _result = new ArrayList<EmployeeAndRole>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Employee _tmpEmployee;
          // A row with every column null yields no employee
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfEmployeeRoleId) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPin) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfIsEditable) && _cursor.isNull(_cursorIndexOfIsDeletable) && _cursor.isNull(_cursorIndexOfLastActivity) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfIsSync) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCreatableId) && _cursor.isNull(_cursorIndexOfCreatableType) && _cursor.isNull(_cursorIndexOfUpdatableId) && _cursor.isNull(_cursorIndexOfUpdatableType)) {
            // The row still adds an EmployeeAndRole, with a null employee and, since its
            // employeeRoleId is null too, a null role.
            _tmpEmployee = null;
          } else {
            // When any column is non-null, a full Employee is built with the same mapping as the
            // plain list reads.
            _tmpEmployee = new Employee();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmpEmployee.setId(_tmpId);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _tmpEmployee.setFullName(_tmpFullName);
            final String _tmpEmployeeRoleId;
            if (_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
              _tmpEmployeeRoleId = null;
            } else {
              _tmpEmployeeRoleId = _cursor.getString(_cursorIndexOfEmployeeRoleId);
            }
            _tmpEmployee.setEmployeeRoleId(_tmpEmployeeRoleId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmployee.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpEmployee.setPhone(_tmpPhone);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpEmployee.setAddress(_tmpAddress);
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            _tmpEmployee.setPin(_tmpPin);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _tmpEmployee.setNote(_tmpNote);
            final boolean _tmpIsSuperAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
            _tmpIsSuperAdmin = _tmp != 0;
            _tmpEmployee.setSuperAdmin(_tmpIsSuperAdmin);
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            _tmpEmployee.setEditable(_tmpIsEditable);
            final boolean _tmpIsDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_2 != 0;
            _tmpEmployee.setDeletable(_tmpIsDeletable);
            final OffsetDateTime _tmpLastActivity;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _tmpLastActivity = Util.DateConverter.toOffsetDateTime(_tmp_3);
            _tmpEmployee.setLastActivity(_tmpLastActivity);
            final boolean _tmpIsActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_4 != 0;
            _tmpEmployee.setActive(_tmpIsActive);
            final boolean _tmpIsSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_5 != 0;
            _tmpEmployee.setSync(_tmpIsSync);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
            _tmpEmployee.setCreatedAt(_tmpCreatedAt);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_7);
            _tmpEmployee.setUpdatedAt(_tmpUpdatedAt);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            // The query keeps only rows whose deletedAt is NULL, so this conversion always starts
            // from a null string.
            _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_8);
            _tmpEmployee.setDeletedAt(_tmpDeletedAt);
            final String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
              _tmpCreatableId = null;
            } else {
              _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
            }
            _tmpEmployee.setCreatableId(_tmpCreatableId);
            final String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
              _tmpCreatableType = null;
            } else {
              _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
            }
            _tmpEmployee.setCreatableType(_tmpCreatableType);
            final String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
              _tmpUpdatableId = null;
            } else {
              _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
            }
            _tmpEmployee.setUpdatableId(_tmpUpdatableId);
            final String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
              _tmpUpdatableType = null;
            } else {
              _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
            }
            _tmpEmployee.setUpdatableType(_tmpUpdatableType);
          }
          final EmployeeRole _tmpEmployeeRole;
          // The role comes from the map filled before this pass, keyed by this row's
          // employeeRoleId. A null id gives a null role without a lookup, and an id with no role
          // row gives the null stored during collection.
          if (!_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEmployeeRoleId);
            _tmpEmployeeRole = _collectionEmployeeRole.getOrDefault(_tmpKey_1, null);
          } else {
            _tmpEmployeeRole = null;
          }
          final EmployeeAndRole _item;
          // Every cursor row adds exactly one pair, even when its employee or role is null.
          _item = new EmployeeAndRole();
          _item.setEmployee(_tmpEmployee);
          _item.setEmployeeRole(_tmpEmployeeRole);
          _result.add(_item);
        }
        // p() is reached only after both passes and the role fetch finish without throwing. On any
        // failure it is skipped, and f() still runs in the outer finally.
        __db.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      __db.f();
    }
  }

  /**
   * Loads employees by id, soft-deleted or not, together with their role. It uses the same
   * collect, fetch, rewind and pair steps as getAllActive but keeps only the first row. For an
   * unknown or null id the cursor is empty, so fetchEmployeeRoles returns at once on the empty key
   * set and the method returns null.
   */
  @Override
  public final EmployeeAndRole getWithRole(final String id) {
    final m1.q _statement = m1.q.c("SELECT * FROM employee where id = ?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    __db.b();
    __db.c();
    try {
      final Cursor _cursor = a2.a.T(__db, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfFullName = t7.b_2.t(_cursor, "fullName");
        final int _cursorIndexOfEmployeeRoleId = t7.b_2.t(_cursor, "employeeRoleId");
        final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
        final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
        final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
        final int _cursorIndexOfPin = t7.b_2.t(_cursor, "pin");
        final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
        final int _cursorIndexOfIsSuperAdmin = t7.b_2.t(_cursor, "isSuperAdmin");
        final int _cursorIndexOfIsEditable = t7.b_2.t(_cursor, "isEditable");
        final int _cursorIndexOfIsDeletable = t7.b_2.t(_cursor, "isDeletable");
        final int _cursorIndexOfLastActivity = t7.b_2.t(_cursor, "lastActivity");
        final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final s.b_2<String, EmployeeRole> _collectionEmployeeRole = new s.b_2<String, EmployeeRole>();
        // The collection pass walks every row, even though only the first row is used afterwards.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfEmployeeRoleId);
            _collectionEmployeeRole.put(_tmpKey, null);
          }
        }
        // Resets the cursor as getAllActive does; moveToFirst below lands on the first row in any
        // case.
        _cursor.moveToPosition(-1);
        fetchEmployeeRoles(_collectionEmployeeRole);
        final EmployeeAndRole _result;
        // With no row, the role map stays empty and the result is null.
        if (_cursor.moveToFirst()) {
          final Employee _tmpEmployee;
          // Same all-null guard as getAllActive: such a row gives a non-null EmployeeAndRole whose
          // employee is null.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfEmployeeRoleId) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPin) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfIsSuperAdmin) && _cursor.isNull(_cursorIndexOfIsEditable) && _cursor.isNull(_cursorIndexOfIsDeletable) && _cursor.isNull(_cursorIndexOfLastActivity) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfIsSync) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfCreatableId) && _cursor.isNull(_cursorIndexOfCreatableType) && _cursor.isNull(_cursorIndexOfUpdatableId) && _cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpEmployee = null;
          } else {
            _tmpEmployee = new Employee();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _tmpEmployee.setId(_tmpId);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _tmpEmployee.setFullName(_tmpFullName);
            final String _tmpEmployeeRoleId;
            if (_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
              _tmpEmployeeRoleId = null;
            } else {
              _tmpEmployeeRoleId = _cursor.getString(_cursorIndexOfEmployeeRoleId);
            }
            _tmpEmployee.setEmployeeRoleId(_tmpEmployeeRoleId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmployee.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpEmployee.setPhone(_tmpPhone);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpEmployee.setAddress(_tmpAddress);
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            _tmpEmployee.setPin(_tmpPin);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _tmpEmployee.setNote(_tmpNote);
            final boolean _tmpIsSuperAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
            _tmpIsSuperAdmin = _tmp != 0;
            _tmpEmployee.setSuperAdmin(_tmpIsSuperAdmin);
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            _tmpEmployee.setEditable(_tmpIsEditable);
            final boolean _tmpIsDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_2 != 0;
            _tmpEmployee.setDeletable(_tmpIsDeletable);
            final OffsetDateTime _tmpLastActivity;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _tmpLastActivity = Util.DateConverter.toOffsetDateTime(_tmp_3);
            _tmpEmployee.setLastActivity(_tmpLastActivity);
            final boolean _tmpIsActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_4 != 0;
            _tmpEmployee.setActive(_tmpIsActive);
            final boolean _tmpIsSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_5 != 0;
            _tmpEmployee.setSync(_tmpIsSync);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
            _tmpEmployee.setCreatedAt(_tmpCreatedAt);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_7);
            _tmpEmployee.setUpdatedAt(_tmpUpdatedAt);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_8);
            _tmpEmployee.setDeletedAt(_tmpDeletedAt);
            final String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
              _tmpCreatableId = null;
            } else {
              _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
            }
            _tmpEmployee.setCreatableId(_tmpCreatableId);
            final String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
              _tmpCreatableType = null;
            } else {
              _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
            }
            _tmpEmployee.setCreatableType(_tmpCreatableType);
            final String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
              _tmpUpdatableId = null;
            } else {
              _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
            }
            _tmpEmployee.setUpdatableId(_tmpUpdatableId);
            final String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
              _tmpUpdatableType = null;
            } else {
              _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
            }
            _tmpEmployee.setUpdatableType(_tmpUpdatableType);
          }
          final EmployeeRole _tmpEmployeeRole;
          // The single row's role is looked up in the map that was filled before moveToFirst.
          if (!_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEmployeeRoleId);
            _tmpEmployeeRole = _collectionEmployeeRole.getOrDefault(_tmpKey_1, null);
          } else {
            _tmpEmployeeRole = null;
          }
          final EmployeeAndRole _item;
          _item = new EmployeeAndRole();
          _item.setEmployee(_tmpEmployee);
          _item.setEmployeeRole(_tmpEmployeeRole);
          _result = _item;
        } else {
          // Empty cursor, so the result is null, but p() below still runs and the bracket closes
          // as it does on success.
          _result = null;
        }
        // p() runs for both outcomes, a pair or null, before the finally blocks close the cursor
        // and call f().
        __db.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      __db.f();
    }
  }

  /**
   * Counts live employees whose fullName equals the given name ignoring ASCII case, leaving out
   * the row whose id is excludingId. With fullName abc, a live row named ABC with another id
   * counts 1, while the excluded row is never counted. A nonzero result means another live
   * employee already has that name.
   */
  @Override
  public final int countMatching(final String fullName, final String excludingId) {
    final m1.q _statement = m1.q.c("SELECT count(*) FROM employee WHERE fullName = ? collate NOCASE AND id <> ? AND deletedAt is NULL", 2);
    int _argIndex = 1;
    // A null fullName goes to o0, and fullName = NULL is never true, so the count is 0.
    if (fullName == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(fullName, _argIndex);
    }
    _argIndex = 2;
    // A null excludingId makes id <> NULL unknown for every row, so the count is 0. An id that
    // matches no row excludes nothing.
    if (excludingId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(excludingId, _argIndex);
    }
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _result;
      // count(*) yields one row, so the fallback 0 covers only an empty cursor. The count sits in
      // column 0.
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
   * Replaces the null values in _map with EmployeeRole objects read from employee_role, for the
   * keys that have a row; keys without a row keep null. It runs no b(), c() or f() of its own.
   * getAllActive and getWithRole call it while their own bracket is open.
   */
  public final void fetchEmployeeRoles(final s.b_2<String, EmployeeRole> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 ids
    if (_map.size() > 999) {
      // Worked case: with 2500 keys, two inner maps of 999 are each fetched and merged as soon as
      // _tmpIndex reaches 999, and the remaining 502 are fetched after the loop. Every recursive
      // call gets at most 999 keys, so it takes the single-query path below.
      s.b_2<String, EmployeeRole> _tmpInnerMap = new s.b_2<String, EmployeeRole>(999);
      int _tmpIndex = 0;
      // _mapIndex walks _map from 0 to _limit - 1. _tmpIndex counts the entries in the current
      // batch and drops back to 0 after each flush.
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchEmployeeRoles(_tmpInnerMap);
          // The batch's values, filled roles or the nulls left for ids without a row, are merged
          // back into _map.
          _map.putAll(_tmpInnerMap);
          // Each batch gets a new inner map, so the next recursive call sees none of the keys
          // already fetched.
          _tmpInnerMap = new s.b_2<String, EmployeeRole>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. With exactly 1998 keys, _tmpIndex is 0 here and nothing
      // more is fetched.
      if (_tmpIndex > 0) {
        fetchEmployeeRoles(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns after batching, so the single-query path below never sees more than 999 keys.
      return;
    }
    // The IN list is finished by appendSize below, which receives the closing parenthesis, so this
    // prefix ends open.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`roleName`,`description`,`hasAccessRestriction`,`employeeAccess`,`isActive`,`isSync`,`isEditable`,`isDeletable`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `employee_role` WHERE `id` IN (");
    final int _inputSize = Util.MiscUtils.appendSize(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // _argCount equals _inputSize. The loop below binds one value per key at positions 1 up to the
    // key count, so the two numbers must agree.
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // getAllActive and getWithRole skip null role ids, so the keys they gather are never null. A
      // null key would still go to o0, and id IN (NULL) matches no row.
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    // The cursor opens on __db without a b(), c() or f() here; both callers in this class invoke
    // this method after their own b() and c().
    final Cursor _cursor = a2.a.T(__db, _stmt, false);
    try {
      // The key column is looked up with s rather than t. When s gives -1, the method returns with
      // every value in _map still null, and the finally below closes the cursor.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order written in the SELECT text above, so
      // reordering that list means renumbering these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRoleName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfHasAccessRestriction = 3;
      final int _cursorIndexOfEmployeeAccess = 4;
      final int _cursorIndexOfIsActive = 5;
      final int _cursorIndexOfIsSync = 6;
      final int _cursorIndexOfIsEditable = 7;
      final int _cursorIndexOfIsDeletable = 8;
      final int _cursorIndexOfCreatedAt = 9;
      final int _cursorIndexOfUpdatedAt = 10;
      final int _cursorIndexOfDeletedAt = 11;
      final int _cursorIndexOfCreatableId = 12;
      final int _cursorIndexOfCreatableType = 13;
      final int _cursorIndexOfUpdatableId = 14;
      final int _cursorIndexOfUpdatableType = 15;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only rows whose id is one of the requested keys become roles; with the IN filter, that
          // is every row read.
          if (_map.containsKey(_tmpKey)) {
            final EmployeeRole _item_1;
            _item_1 = new EmployeeRole();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpRoleName;
            if (_cursor.isNull(_cursorIndexOfRoleName)) {
              _tmpRoleName = null;
            } else {
              _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
            }
            _item_1.setRoleName(_tmpRoleName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final boolean _tmpHasAccessRestriction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasAccessRestriction);
            // Any nonzero hasAccessRestriction gives true, and 0 gives false.
            _tmpHasAccessRestriction = _tmp != 0;
            _item_1.setHasAccessRestriction(_tmpHasAccessRestriction);
            final String _tmpEmployeeAccess;
            if (_cursor.isNull(_cursorIndexOfEmployeeAccess)) {
              _tmpEmployeeAccess = null;
            } else {
              _tmpEmployeeAccess = _cursor.getString(_cursorIndexOfEmployeeAccess);
            }
            _item_1.setEmployeeAccess(_tmpEmployeeAccess);
            // isActive is passed on as the raw int, not folded to a boolean the way isSync,
            // isEditable and isDeletable are.
            final int _tmpIsActive;
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _item_1.setIsActive(_tmpIsActive);
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            _item_1.setSync(_tmpIsSync);
            final boolean _tmpIsEditable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_2 != 0;
            _item_1.setEditable(_tmpIsEditable);
            final boolean _tmpIsDeletable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_3 != 0;
            _item_1.setDeletable(_tmpIsDeletable);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_5);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
            _item_1.setDeletedAt(_tmpDeletedAt);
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
            // Replaces the null placeholder for this key. getAllActive and getWithRole later read
            // it back by employeeRoleId.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the id column is
      // missing.
      _cursor.close();
    }
  }
}

/*
 * Reads and writes rows of the supplier table for Supplier objects. Writes go through statement
 * and adapter objects built once in the constructor and shared by every call. Reads build a
 * RoomSQLiteQuery, bind its arguments, then copy each cursor row column by column into a new
 * Supplier. Every write calls __db.b, then __db.c, runs its work and __db.p inside try, and calls
 * __db.f in finally, so __db.f runs even when the work throws. Rows with deletedAt set are left
 * out by findPage and countBy, but findById and findAll still return them.
 */
package app.report2;

import a2.a;

import android.database.Cursor;

import id.beltalia.kasirini.model.Supplier;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import app.db.core.o_2;
import androidx.room.RoomSQLiteQuery;

import q1.f_2;

import t7.b_2;

import Util.DateConverter;

public final class SupplierDaoImpl implements SupplierDao {
  /**
   * Every method here uses this object, and the constructor passes it to each adapter and
   * statement.
   */
  public final o_2 __db;
  /**
   * Both insertAll and update go through this adapter, whose SQL is INSERT OR REPLACE.
   */
  public final SupplierInsertAdapter __supplierInsertAdapter;
  /**
   * Its SQL has five placeholders, and markDeleted binds them by position.
   */
  public final SupplierSoftDeleteStatement __supplierSoftDeleteStatement;
  /**
   * Its SQL has no placeholders, so deleteAll runs it without binding anything.
   */
  public final SupplierDeleteAllStatement __supplierDeleteAllStatement;

  /**
   * All helpers get the same database object, and each is created once here and reused on every
   * call.
   */
  public SupplierDaoImpl(o_2 database) {
    this.__db = database;
    this.__supplierInsertAdapter = new SupplierInsertAdapter(database);
    // The update adapter is created but never kept or used.
    new SupplierUpdateAdapter(database);
    this.__supplierSoftDeleteStatement = new SupplierSoftDeleteStatement(database);
    this.__supplierDeleteAllStatement = new SupplierDeleteAllStatement(database);
  }

  /**
   * The whole list goes to the adapter in one call between __db.c and __db.p. __db.p is reached
   * only if the adapter returns without throwing, and __db.f runs either way.
   */
  @Override
  public void insertAll(final List<Supplier> suppliers) {
    __db.b();
    __db.c();
    try {
      __supplierInsertAdapter.g(suppliers);
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * Passes the varargs array to the insert adapter's h, the same adapter insertAll uses, not to
   * SupplierUpdateAdapter. The SQL behind it is the INSERT OR REPLACE text, and the call order
   * around it matches insertAll.
   */
  @Override
  public void update(final Supplier... suppliers) {
    __db.b();
    __db.c();
    try {
      __supplierInsertAdapter.h(suppliers);
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * Binds all five placeholders, then runs the statement between __db.c and __db.p. The object
   * that a() returned goes back through d in finally, after __db.f, whether or not the run throws.
   * The SQL also sets isSync to 0, which puts the row back into findAll's results. If id matches
   * no row, no row changes.
   */
  @Override
  public void markDeleted(final String id, final OffsetDateTime datetime,
      final String updatableId) {
    __db.b();
    // Placeholders are numbered from 1, and the positions follow the order of the ? marks in
    // SupplierSoftDeleteStatement's SQL: deletedAt, updatedAt, updatableId, updatableType, id.
    final f_2 _stmt = __supplierSoftDeleteStatement.a();
    int _argIndex = 1;
    final String _tmp = DateConverter.toDbString(datetime);
    // A null conversion result takes the o0 branch, so S is only ever called here with non-null
    // text.
    if (_tmp == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp, _argIndex);
    }
    _argIndex = 2;
    // datetime is converted a second time rather than reusing _tmp, so deletedAt at 1 and
    // updatedAt at 2 both get text from the same datetime value.
    final String _tmp_1 = DateConverter.toDbString(datetime);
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
    // updatableType always gets the fixed text App\Employee, whatever updatableId holds; the Java
    // literal contains one backslash.
    _stmt.S("App\\Employee", _argIndex);
    _argIndex = 5;
    if (id == null) {
      _stmt.o0(_argIndex);
    } else {
      // The id is bound last because the WHERE clause holds the fifth placeholder in the SQL text.
      _stmt.S(id, _argIndex);
    }
    // All binding happens before __db.c. If DateConverter throws, the exception leaves before the
    // try, so neither __db.f nor d runs for this statement.
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      // This call is in the same finally as __db.f, so it is reached even when y() throws.
      __supplierSoftDeleteStatement.d(_stmt);
    }
  }

  /**
   * Deletes every supplier row, soft-deleted or not. It uses the same b, c, try p, finally f order
   * as markDeleted and binds nothing.
   */
  @Override
  public void deleteAll() {
    __db.b();
    final f_2 _stmt = __supplierDeleteAllStatement.a();
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      __supplierDeleteAllStatement.d(_stmt);
    }
  }

  /**
   * Returns up to 30 non-deleted suppliers whose name matches the LIKE pattern, sorted by name.
   * The name is used as given, so the caller adds any % wildcards: Tok matches only names equal to
   * it ignoring ASCII case, while %Tok% matches names containing it. The page argument is bound
   * straight to OFFSET, so it counts rows, not pages. Page 0 gives rows 1 to 30, and page 30 gives
   * rows 31 to 60.
   */
  @Override
  public ArrayList<Supplier> findPage(final String name, final int page) {
    final String _sql = "SELECT * FROM supplier where deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null name binds NULL, and LIKE NULL matches no row, so the result is an empty list.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // The page size is fixed at 30 here. Changing it also changes the offset step callers must
    // use.
    _stmt.bindLong(_argIndex, 30);
    _argIndex = 3;
    // page is not multiplied by 30. SQLite treats a negative OFFSET like 0.
    _stmt.bindLong(_argIndex, page);
    // __db.b is called before the query runs, the same first call every write here makes.
    __db.b();
    // The cursor is closed and the query released in finally, on a normal return and on an
    // exception.
    final Cursor _cursor = a.T(__db, _stmt, false);
    try {
      // Each column position is taken once here and reused for every row. The names must match the
      // columns SupplierInsertAdapter writes.
      final int _cursorIndexOfId = b_2.t(_cursor, "id");
      final int _cursorIndexOfName = b_2.t(_cursor, "name");
      final int _cursorIndexOfSupplierCode = b_2.t(_cursor, "supplierCode");
      final int _cursorIndexOfPhone = b_2.t(_cursor, "phone");
      final int _cursorIndexOfEmail = b_2.t(_cursor, "email");
      final int _cursorIndexOfAddress = b_2.t(_cursor, "address");
      final int _cursorIndexOfNote = b_2.t(_cursor, "note");
      final int _cursorIndexOfSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      // The capacity comes from the cursor's row count, which the LIMIT caps at 30.
      final ArrayList<Supplier> _result = new ArrayList<Supplier>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Supplier _item;
        _item = new Supplier();
        final String _tmpId;
        // Each text column is tested with isNull first, so a NULL column becomes a null field
        // explicitly.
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
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        _item.setSupplierCode(_tmpSupplierCode);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // Any nonzero isSync value becomes true, matching the 1 or 0 that the adapters write.
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        // Dates are stored as text. The string, or null for a NULL column, is passed to
        // DateConverter.fromDbString, so that converter decides what a missing date becomes.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.fromDbString(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.fromDbString(_tmp_2);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.fromDbString(_tmp_3);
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
      _cursor.close();
      // release hands the query back to Room's shared pool, so _stmt must not be used after this
      // point.
      _stmt.release();
    }
  }

  /**
   * Counts non-deleted suppliers whose supplierCode equals code ignoring ASCII case, leaving out
   * the row whose id is ignoreId. Suppose rows AB01 (id x) and ab01 (id y) exist: countBy("AB01",
   * "x") returns 1, because only y is counted. A result above 0 means another live row uses that
   * code.
   */
  @Override
  public int countBy(final String code, final String ignoreId) {
    final String _sql = "SELECT count(*) FROM supplier WHERE supplierCode = ? collate NOCASE AND id <> ? AND deletedAt is NULL";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds NULL, and supplierCode = NULL matches nothing, so the count is 0.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    _argIndex = 2;
    // A null ignoreId binds NULL, and id <> NULL is never true in SQL, so the count is 0 whatever
    // rows exist. A non-null ignoreId is needed for the check to count anything.
    if (ignoreId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ignoreId);
    }
    __db.b();
    final Cursor _cursor = a.T(__db, _stmt, false);
    try {
      final int _result;
      // count(*) yields one row even on an empty table, so the 0 branch is only a fallback for a
      // cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Looks up one row by id with no deletedAt filter, so a soft-deleted supplier is still returned,
   * with deletedAt set. Returns null when no row matches, including for a null id, since id = NULL
   * matches nothing. Only the first cursor row is read.
   */
  @Override
  public Supplier findById(final String id) {
    final String _sql = "SELECT * FROM supplier WHERE id = ?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.b();
    final Cursor _cursor = a.T(__db, _stmt, false);
    try {
      final int _cursorIndexOfId = b_2.t(_cursor, "id");
      final int _cursorIndexOfName = b_2.t(_cursor, "name");
      final int _cursorIndexOfSupplierCode = b_2.t(_cursor, "supplierCode");
      final int _cursorIndexOfPhone = b_2.t(_cursor, "phone");
      final int _cursorIndexOfEmail = b_2.t(_cursor, "email");
      final int _cursorIndexOfAddress = b_2.t(_cursor, "address");
      final int _cursorIndexOfNote = b_2.t(_cursor, "note");
      final int _cursorIndexOfSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      final Supplier _result;
      if (_cursor.moveToFirst()) {
        // This mapping follows findPage's column by column. A column change to Supplier has to be
        // made in all three read methods here.
        _result = new Supplier();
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
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        _result.setSupplierCode(_tmpSupplierCode);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.fromDbString(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.fromDbString(_tmp_2);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.fromDbString(_tmp_3);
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
      _stmt.release();
    }
  }

  /**
   * Returns only rows with isSync = 0, at most limit of them, in no set order. There is no
   * deletedAt filter, so rows soft-deleted by markDeleted, which resets isSync, are included.
   * SQLite treats a negative limit as no limit, so findAll(-1) returns every unsynced row.
   */
  @Override
  public ArrayList<Supplier> findAll(final int limit) {
    final String _sql = "SELECT * FROM supplier where isSync = 0 limit ?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Any int value fits, since it is bound with bindLong.
    _stmt.bindLong(_argIndex, limit);
    __db.b();
    final Cursor _cursor = a.T(__db, _stmt, false);
    try {
      final int _cursorIndexOfId = b_2.t(_cursor, "id");
      final int _cursorIndexOfName = b_2.t(_cursor, "name");
      final int _cursorIndexOfSupplierCode = b_2.t(_cursor, "supplierCode");
      final int _cursorIndexOfPhone = b_2.t(_cursor, "phone");
      final int _cursorIndexOfEmail = b_2.t(_cursor, "email");
      final int _cursorIndexOfAddress = b_2.t(_cursor, "address");
      final int _cursorIndexOfNote = b_2.t(_cursor, "note");
      final int _cursorIndexOfSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      // When limit is non-negative, the capacity is at most limit.
      final ArrayList<Supplier> _result = new ArrayList<Supplier>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Supplier _item;
        _item = new Supplier();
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
        final String _tmpSupplierCode;
        if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
          _tmpSupplierCode = null;
        } else {
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        }
        _item.setSupplierCode(_tmpSupplierCode);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.fromDbString(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.fromDbString(_tmp_2);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.fromDbString(_tmp_3);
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
      _cursor.close();
      _stmt.release();
    }
  }
}

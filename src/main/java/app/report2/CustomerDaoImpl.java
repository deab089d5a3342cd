/*
 * Implements CustomerDao over the customer table and, for two counts, the transaction table, all
 * through the one database handle passed to the constructor. Writes go through three helpers built
 * once in the constructor: an insert adapter whose SQL is INSERT OR REPLACE, a statement that
 * stamps deletedAt and updatedAt, and a statement that deletes every customer row. Row-returning
 * reads build a one-off query, bind its arguments by slot number, open a cursor and copy each
 * row's eighteen columns into a new Customer. In finally they close the cursor before calling d()
 * on the query. Every write runs between database.c() and database.f(), and database.p() is
 * reached only when the work inside the try did not throw.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;

import id.beltalia.kasirini.model.Customer;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The three helper fields are final and set only in the constructor, so every call on one instance
 * reuses the same helper objects and the same database handle.
 */
public final class CustomerDaoImpl implements CustomerDao {
  /**
   * Every method here calls b() on this handle, and each write also calls c(), p() and f() on it.
   * The handle is passed to each helper and to a2.a.T whenever a cursor is opened.
   */
  public final m1.o_2 database;

  /**
   * Its SQL covers all eighteen customer columns, and both insertAll and insert go through it.
   */
  public final CustomerInsertAdapter insertAdapter;

  /**
   * Only updateUpdatedAt uses this helper. Its SQL sets deletedAt, updatedAt, isSync, updatableId
   * and updatableType for one id.
   */
  public final CustomerSoftDeleteStatement softDeleteStatement;

  /**
   * Only deleteAll uses this helper. Its SQL has no WHERE clause.
   */
  public final CustomerDeleteAllStatement deleteAllStatement;

  /**
   * Each helper receives the same handle as this object, so helper statements and the queries
   * below go to the same database.
   */
  public CustomerDaoImpl(m1.o_2 database) {
    this.database = database;
    insertAdapter = new CustomerInsertAdapter(database);
    // the update adapter is created but never kept
    new CustomerUpdateAdapter(database);
    softDeleteStatement = new CustomerSoftDeleteStatement(database);
    deleteAllStatement = new CustomerDeleteAllStatement(database);
  }

  @Override
  public void insertAll(final List<Customer> customers) {
    // b() is called before c() and outside the try, so if b() throws, neither c() nor the f() in
    // the finally is reached.
    database.b();
    database.c();
    try {
      // The whole list goes to the adapter in one call inside a single c()/f() bracket. The
      // adapter's SQL is INSERT OR REPLACE, so a customer that clashes with a stored key takes the
      // place of the old row instead of failing.
      insertAdapter.g(customers);
      // p() is reached only when the adapter returns normally. If any customer in the list causes
      // an exception, control goes straight to the finally.
      database.p();
    } finally {
      // f() runs on both the success and the failure path, so every c() above is matched by
      // exactly one f().
      database.f();
    }
  }

  @Override
  public void deleteAll() {
    database.b();
    // The statement object is taken from the helper before c() and passed to d(stmt) in the
    // finally, so it is handed over on both the success and the failure path.
    final q1.f_2 stmt = deleteAllStatement.a();
    database.c();
    try {
      // Nothing is bound before y() because the helper's SQL, DELETE FROM customer, has no ?
      // marks. Every customer row is removed, including rows that only carry a deletedAt stamp.
      stmt.y();
      database.p();
    } finally {
      // f() runs before d(stmt), and both run even when y() throws.
      database.f();
      deleteAllStatement.d(stmt);
    }
  }

  /**
   * Runs the helper's UPDATE for the customer with this id. The SQL itself sets isSync to 0, so
   * the changed row is then picked up by getAll, which selects isSync = 0. It also records
   * updatableId together with a fixed updatableType. An id that matches no row leaves the table
   * unchanged.
   */
  @Override
  public void updateUpdatedAt(final String id, final OffsetDateTime updatedAt,
      final String updatableId) {
    database.b();
    // All five slots are bound before c(), so only the execution sits inside the c()/f() bracket.
    final q1.f_2 stmt = softDeleteStatement.a();
    // the same time is bound to deletedAt and updatedAt
    String _tmp = DateConverter.fromOffsetDateTime(updatedAt);
    // Slot 1 is deletedAt in the helper's SQL. A null from DateConverter goes through o0(1)
    // instead of S.
    if (_tmp == null) {
      stmt.o0(1);
    } else {
      stmt.S(_tmp, 1);
    }
    // Slot 2 is updatedAt. The same updatedAt argument is converted a second time for it.
    String _tmp_1 = DateConverter.fromOffsetDateTime(updatedAt);
    if (_tmp_1 == null) {
      stmt.o0(2);
    } else {
      stmt.S(_tmp_1, 2);
    }
    // Slot 3 is updatableId and takes the caller's value unchanged, with null going through o0.
    if (updatableId == null) {
      stmt.o0(3);
    } else {
      stmt.S(updatableId, 3);
    }
    // Slot 4, updatableType, is always this fixed string, which is App\Employee with a single
    // backslash once the Java escape is read. Callers cannot choose a different type.
    stmt.S("App\\Employee", 4);
    // Slot 5 is the argument of WHERE id = ?. A null id takes the o0 branch, and if NULL is bound
    // there, id = NULL is never true in SQL, so no row changes.
    if (id == null) {
      stmt.o0(5);
    } else {
      stmt.S(id, 5);
    }
    database.c();
    try {
      // Only y() runs between c() and p(), so an exception during execution skips p() and goes to
      // the finally.
      stmt.y();
      database.p();
    } finally {
      database.f();
      softDeleteStatement.d(stmt);
    }
  }

  @Override
  public Customer getById(final String id) {
    // The query has no deletedAt condition, so a soft-deleted customer is still returned by id.
    final String _sql = "SELECT * FROM customer WHERE id = ?";
    // The number after the SQL equals its count of ? marks: 1 here, and likewise 1, 1, 1, 6, 2 and
    // 7 in the queries below.
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // A null id takes the o0 branch. If that binds NULL, id = NULL matches no row and the method
    // returns null.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    database.b();
    // The cursor is opened before the try, so the finally below runs only once a cursor exists.
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // Column positions are looked up once by column name, and every read below uses these stored
      // positions.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfCustomerCode = t7.b_2.t(_cursor, "customerCode");
      final int _cursorIndexOfCustomerGroupId = t7.b_2.t(_cursor, "customerGroupId");
      final int _cursorIndexOfGender = t7.b_2.t(_cursor, "gender");
      final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
      final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
      final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfPoint = t7.b_2.t(_cursor, "point");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final Customer _result;
      // Only the first row is read. moveToFirst returns false on an empty result, which leads to
      // the null return in the else branch.
      if (_cursor.moveToFirst()) {
        _result = new Customer();
        final String _tmpId;
        // Each nullable text column is checked with isNull before getString. A SQL NULL is stored
        // in the Customer as Java null.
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
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _result.setCustomerCode(_tmpCustomerCode);
        final String _tmpCustomerGroupId;
        if (_cursor.isNull(_cursorIndexOfCustomerGroupId)) {
          _tmpCustomerGroupId = null;
        } else {
          _tmpCustomerGroupId = _cursor.getString(_cursorIndexOfCustomerGroupId);
        }
        _result.setCustomerGroupId(_tmpCustomerGroupId);
        final int _tmpGender;
        // gender is read with getInt into a primitive int and has no NULL check.
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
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
        final long _tmpPoint;
        // point is read with getLong into a primitive long, also without a NULL check.
        _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
        _result.setPoint(_tmpPoint);
        final boolean _tmpIsSync;
        final int _tmp;
        // isSync is stored as an integer and any nonzero value counts as true. For example, 1
        // gives true and 0 gives false, matching the 1/0 the insert adapter writes.
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _result.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        // The timestamps are stored as text. The insert adapter writes them through
        // DateConverter.fromOffsetDateTime, and here the string, or null for SQL NULL, is turned
        // back into an OffsetDateTime by toOffsetDateTime.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_2);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_3);
        _result.setDeletedAt(_tmpDeletedAt);
        // The creatable and updatable id and type columns follow the same text-or-null pattern as
        // the other strings.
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
      // The cursor is closed and then _statement.d() is called on every path out of the try,
      // including the normal return and any exception thrown while copying columns.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns up to limit customers whose isSync is 0. These are rows inserted with isSync false or
   * rows passed through updateUpdatedAt. There is no deletedAt condition, so soft-deleted rows are
   * included. With no ORDER BY, the query does not fix which rows fill the limit.
   */
  @Override
  public ArrayList getAll(final int limit) {
    final String _sql = "SELECT * FROM customer where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // limit fills slot 1 through K. In SQLite a negative LIMIT sets no upper bound, and 0 returns
    // no rows.
    _statement.K(_argIndex, limit);
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfCustomerCode = t7.b_2.t(_cursor, "customerCode");
      final int _cursorIndexOfCustomerGroupId = t7.b_2.t(_cursor, "customerGroupId");
      final int _cursorIndexOfGender = t7.b_2.t(_cursor, "gender");
      final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
      final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
      final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfPoint = t7.b_2.t(_cursor, "point");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // The list's initial capacity equals the cursor's row count, so adding every row never grows
      // it. The raw ArrayList holds Customer objects only.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row. An empty result
      // returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final Customer _item;
        // A fresh Customer is built per row, using the same column-by-column copying as getById.
        _item = new Customer();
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
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpCustomerGroupId;
        if (_cursor.isNull(_cursorIndexOfCustomerGroupId)) {
          _tmpCustomerGroupId = null;
        } else {
          _tmpCustomerGroupId = _cursor.getString(_cursorIndexOfCustomerGroupId);
        }
        _item.setCustomerGroupId(_tmpCustomerGroupId);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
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
        final long _tmpPoint;
        _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
        _item.setPoint(_tmpPoint);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_2);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_3);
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
        // Each Customer is added only after all eighteen setters have run.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs after the return value is computed and also when mapping throws.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Counts rows in the transaction table, not in customer, that belong to this customerId, have
   * paidAt set, and have no deletedAt, joinAt or canceledAt. A null customerId takes the o0
   * branch; if that binds NULL, customerId = NULL matches nothing and the count is 0.
   */
  @Override
  public int countByEmail(final String customerId) {
    // The table name is in backticks because TRANSACTION is an SQL keyword.
    final String _sql = "SELECT count(*) FROM `transaction` where deletedAt IS NULL AND joinAt IS NULL AND canceledAt IS NULL AND customerId = ? AND paidAt IS NOT NULL";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(customerId, _argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch only runs if the cursor holds no row at
      // all.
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
   * Counts distinct calendar days among this customer's transactions that have no deletedAt,
   * joinAt or canceledAt. For example, three such transactions, two paid on one day and one on
   * another, give 2. There is no paidAt IS NOT NULL test, but strftime of a NULL paidAt is NULL
   * and COUNT(DISTINCT …) skips NULLs, so unpaid rows add nothing.
   */
  @Override
  public int countByPhone(final String customerId) {
    // strftime with '%Y-%m-%d' keeps only the date part of paidAt, so payments at different times
    // on the same day collapse into one value.
    final String _sql = "SELECT COUNT ( DISTINCT strftime('%Y-%m-%d', paidAt) ) FROM `transaction` where deletedAt IS NULL AND joinAt IS NULL AND canceledAt IS NULL AND customerId = ? ";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(customerId, _argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _result;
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
   * Returns one page of at most 30 customers without deletedAt whose name, customerCode, email or
   * phone matches keyword under LIKE, sorted by name. skip is the row offset, so skip 0 gives rows
   * 1 to 30 and skip 30 gives rows 31 to 60.
   */
  @Override
  public ArrayList getByKeyword(final String keyword, final int skip) {
    final String _sql = "SELECT * FROM customer where deletedAt IS NULL and (name like ? or customerCode like ? or email like ? or phone like ?) ORDER BY name limit ? offset ?";
    final m1.q _statement = m1.q.c(_sql, 6);
    int _argIndex = 1;
    // The same keyword fills all four LIKE slots unchanged, so any % wildcards must already be in
    // it. Without them LIKE compares the whole value, ignoring ASCII case in SQLite. If NULL is
    // bound, no row matches.
    if (keyword == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(keyword, _argIndex);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(keyword, _argIndex);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(keyword, _argIndex);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(keyword, _argIndex);
    }
    _argIndex = 5;
    // The page size 30 is fixed here. Stepping skip by 30 walks the sorted pages without gaps or
    // overlap.
    _statement.K(_argIndex, 30);
    _argIndex = 6;
    // skip fills slot 6, the OFFSET. A skip beyond the row count yields an empty list.
    _statement.K(_argIndex, skip);
    database.b();
    // Unlike getByKeywordAndLimit, this read is not wrapped in c(), p() and f().
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfCustomerCode = t7.b_2.t(_cursor, "customerCode");
      final int _cursorIndexOfCustomerGroupId = t7.b_2.t(_cursor, "customerGroupId");
      final int _cursorIndexOfGender = t7.b_2.t(_cursor, "gender");
      final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
      final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
      final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfPoint = t7.b_2.t(_cursor, "point");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Customer _item;
        // Each row is copied into a new Customer in the same way as in getById.
        _item = new Customer();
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
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpCustomerGroupId;
        if (_cursor.isNull(_cursorIndexOfCustomerGroupId)) {
          _tmpCustomerGroupId = null;
        } else {
          _tmpCustomerGroupId = _cursor.getString(_cursorIndexOfCustomerGroupId);
        }
        _item.setCustomerGroupId(_tmpCustomerGroupId);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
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
        final long _tmpPoint;
        _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
        _item.setPoint(_tmpPoint);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_2);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_3);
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
        // Rows are appended in cursor order, so the list keeps the ORDER BY name sorting.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Counts customers without deletedAt, other than the given id, whose customerCode equals the
   * given code ignoring ASCII case. For example, a stored code ab1 matches the argument AB1. With
   * id set to the record being edited, a result above 0 means another live customer already holds
   * that code.
   */
  @Override
  public int countByPhoneAndEmail(final String customerCode, final String id) {
    // COLLATE NOCASE applies only to the customerCode comparison. id <> ? leaves the given record
    // itself out of the count.
    final String _sql = "SELECT count(*) FROM customer WHERE customerCode = ? collate NOCASE AND id <> ? AND deletedAt is NULL";
    final m1.q _statement = m1.q.c(_sql, 2);
    int _argIndex = 1;
    if (customerCode == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(customerCode, _argIndex);
    }
    _argIndex = 2;
    // A null id takes the o0 branch. If that binds NULL, id <> NULL is never true and the count is
    // 0 whatever the codes.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _result;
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
   * Varargs form of insertAll. The array goes to the adapter's h() inside the same c()/p()/f()
   * bracket, so even a call with no customers still runs the whole bracket.
   */
  @Override
  public void insert(final Customer... customers) {
    database.b();
    database.c();
    try {
      insertAdapter.h(customers);
      database.p();
    } finally {
      database.f();
    }
  }

  /**
   * Same page query as getByKeyword, narrowed to one customerGroupId: at most 30 rows, offset
   * skip, sorted by name. A null customerGroupId takes the o0 branch; if that binds NULL,
   * customerGroupId = NULL matches nothing and the list is empty.
   */
  @Override
  public ArrayList getByKeywordAndLimit(final String keyword, final String customerGroupId,
      final int skip) {
    final String _sql = "SELECT * FROM customer where deletedAt IS NULL and customerGroupId = ? AND (name like ? or customerCode like ? or email like ? or phone like ?) ORDER BY name limit ? offset ?";
    // The seven slots are the group id first, then the keyword four times, then the page size 30
    // and skip.
    final m1.q _statement = m1.q.c(_sql, 7);
    int _argIndex = 1;
    if (customerGroupId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(customerGroupId, _argIndex);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(keyword, _argIndex);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(keyword, _argIndex);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(keyword, _argIndex);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(keyword, _argIndex);
    }
    _argIndex = 6;
    _statement.K(_argIndex, 30);
    _argIndex = 7;
    _statement.K(_argIndex, skip);
    database.b();
    // Of all the reads here, only this one runs between c() and f(). p() is reached only after the
    // whole list has been built.
    database.c();
    try {
      // The cursor is opened inside the outer try, so f() in the outer finally runs even if
      // opening the cursor throws.
      final Cursor _cursor = a2.a.T(database, _statement, false);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
        final int _cursorIndexOfCustomerCode = t7.b_2.t(_cursor, "customerCode");
        final int _cursorIndexOfCustomerGroupId = t7.b_2.t(_cursor, "customerGroupId");
        final int _cursorIndexOfGender = t7.b_2.t(_cursor, "gender");
        final int _cursorIndexOfPhone = t7.b_2.t(_cursor, "phone");
        final int _cursorIndexOfEmail = t7.b_2.t(_cursor, "email");
        final int _cursorIndexOfAddress = t7.b_2.t(_cursor, "address");
        final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
        final int _cursorIndexOfPoint = t7.b_2.t(_cursor, "point");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final ArrayList _result = new ArrayList(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Customer _item;
          _item = new Customer();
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
          final String _tmpCustomerCode;
          if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
            _tmpCustomerCode = null;
          } else {
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
          }
          _item.setCustomerCode(_tmpCustomerCode);
          final String _tmpCustomerGroupId;
          if (_cursor.isNull(_cursorIndexOfCustomerGroupId)) {
            _tmpCustomerGroupId = null;
          } else {
            _tmpCustomerGroupId = _cursor.getString(_cursorIndexOfCustomerGroupId);
          }
          _item.setCustomerGroupId(_tmpCustomerGroupId);
          final int _tmpGender;
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
          _item.setGender(_tmpGender);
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
          final long _tmpPoint;
          _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
          _item.setPoint(_tmpPoint);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          _item.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_1);
          _item.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_2);
          _item.setUpdatedAt(_tmpUpdatedAt);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_3);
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
        // p() runs after the loop and before the return, while the cursor is still open.
        database.p();
        return _result;
      } finally {
        // This inner finally closes the cursor and calls _statement.d() before the outer finally
        // calls f(), so the c()/f() bracket closes last.
        _cursor.close();
        _statement.d();
      }
    } finally {
      database.f();
    }
  }
}

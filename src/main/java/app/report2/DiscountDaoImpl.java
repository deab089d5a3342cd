/*
 * Reads and writes Discount records in the discount table. Every method first calls b() on the
 * shared database object. The four writers then place their work between c() and f(), calling p()
 * only after the work returns. insert and insertAll pass entities to the insert adapter, while
 * updateDeletedAt and deleteAll take a statement from a holder with a() and pass it to d()
 * afterwards. The four readers build a query with its parameters, obtain a Cursor over it, copy
 * each row into a new Discount column by column, and close the cursor and call d() on the query in
 * a finally block.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.Discount;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO over the discount table. Reads map all fifteen columns into Discount; writes go through the
 * insert adapter and the two fixed statements. Soft-deleted rows keep their data and are hidden
 * only by queries that filter on deletedAt IS NULL.
 */
public final class DiscountDaoImpl implements DiscountDao {
  /**
   * The one database object that every method works through; each method calls b() on it before
   * anything else.
   */
  public final m1.o_2 database;

  /**
   * Used only by insert and insertAll, the two methods that take whole Discount objects.
   * updateDeletedAt and deleteAll bind their values by hand instead.
   */
  public final DiscountInsertAdapter insertAdapter;

  /**
   * Holds the soft-delete statement. Each updateDeletedAt call takes one with a() and passes it to
   * d() after use, so the same holder serves every later call.
   */
  public final DiscountSoftDeleteStatement softDeleteStatement;

  /**
   * Holds the delete-all statement, which deleteAll takes and passes back in the same way.
   */
  public final DiscountDeleteAllStatement deleteAllStatement;

  /**
   * All helpers are built here from the same __db, so every statement and adapter works on the
   * database that this DAO also reads from.
   */
  public DiscountDaoImpl(final m1.o_2 __db) {
    this.database = __db;
    this.insertAdapter = new DiscountInsertAdapter(__db);
    new DiscountUpdateAdapter(__db);
    this.softDeleteStatement = new DiscountSoftDeleteStatement(__db);
    this.deleteAllStatement = new DiscountDeleteAllStatement(__db);
  }

  /**
   * Writes all given discounts as one unit. c() is always paired with f() in the finally block,
   * and p() is reached only if every row was written, so an exception from any row skips p(). A
   * row whose id already exists is replaced whole, because the adapter uses INSERT OR REPLACE.
   */
  @Override
  public void insert(final Discount... m) {
    database.b();
    database.c();
    try {
      // The whole array goes to h in one call, so all its rows share the single c() and f() span
      // instead of each row getting its own.
      insertAdapter.h(m);
      database.p();
    } finally {
      database.f();
    }
  }

  /**
   * Same pattern as insert, for a List. Two entries with the same id leave a single row.
   */
  @Override
  public void insertAll(final List<Discount> list) {
    database.b();
    database.c();
    try {
      // g receives the List itself. Apart from taking a List rather than an array, insertAll runs
      // the same steps as insert in the same order.
      insertAdapter.g(list);
      database.p();
    } finally {
      database.f();
    }
  }

  // Soft delete: stamps deletedAt and updatedAt and marks the row as not yet synced.
  @Override
  public void updateDeletedAt(final String id, final OffsetDateTime datetime, final String userId) {
    database.b();
    // The statement is taken before c() and handed back through d() in the finally block, so it is
    // returned even when y() throws.
    final q1.f_2 _stmt = softDeleteStatement.a();
    // Bind order must match the placeholders of DiscountSoftDeleteStatement: 1 deletedAt, 2
    // updatedAt, 3 updatableId, 4 updatableType, 5 id. isSync is set to 0 in the SQL itself and
    // has no placeholder.
    int _argIndex = 1;
    final String _tmp = Util.DateConverter.fromOffsetDateTime(datetime);
    if (_tmp == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp, _argIndex);
    }
    _argIndex = 2;
    // The same datetime is converted a second time for updatedAt, so both columns get the
    // identical string. Whenever the converter returns null, the column is set to NULL.
    final String _tmp_1 = Util.DateConverter.fromOffsetDateTime(datetime);
    if (_tmp_1 == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    // A null userId stores NULL in updatableId. updatableType is still set below either way.
    if (userId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(userId, _argIndex);
    }
    _argIndex = 4;
    // updatableType is always this fixed text, whatever userId is. The doubled backslash in the
    // Java source stores a single backslash.
    _stmt.S("App\\Employee", _argIndex);
    // id is bound last because it fills the WHERE placeholder, the fifth and final one.
    _argIndex = 5;
    // A null id binds NULL, and id = NULL never matches in SQL, so the call then changes no row.
    if (id == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(id, _argIndex);
    }
    // c() is called only after all five placeholders are bound, so the date conversions and binds
    // above run outside the c() and f() span.
    database.c();
    try {
      // p() is reached only if y() returns normally. An exception from y() goes straight to the
      // finally block.
      _stmt.y();
      database.p();
    } finally {
      database.f();
      // d() comes after f(), so the statement is passed back only once the c() and f() span has
      // closed.
      softDeleteStatement.d(_stmt);
    }
  }

  /**
   * Hard delete of every row, including soft-deleted and not-yet-synced ones. The rows are
   * removed, not marked.
   */
  @Override
  public void deleteAll() {
    database.b();
    // Nothing is bound here: the DELETE has no placeholders, so the statement is used just as it
    // was taken.
    final q1.f_2 _stmt = deleteAllStatement.a();
    database.c();
    try {
      // The DELETE has no WHERE clause. After it runs the table holds no discount rows, and every
      // reader here returns null or an empty list until rows are inserted again.
      _stmt.y();
      database.p();
    } finally {
      database.f();
      deleteAllStatement.d(_stmt);
    }
  }

  /**
   * Returns null when no row has this id, including a null id, since id = NULL never matches.
   * Soft-deleted rows are returned too, because deletedAt is not filtered here.
   */
  @Override
  public Discount getById(final String id) {
    // One placeholder for the id, which is why the statement below is created with a count of 1.
    // That count must change if placeholders are added.
    final String _sql = "SELECT * FROM discount WHERE id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    // b() is called after binding and before the Cursor is obtained, the same order the other
    // three readers use.
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // All fifteen indexes are fetched once, before the row is read, and reused by each read
      // below. getUnsynced, getByTypeAndStatus and getAll repeat the same lookups.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfActive = t7.b_2.t(_cursor, "isActive");
      final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final Discount _result;
      // Only the first row is read. Any further rows with the same id are ignored.
      if (_cursor.moveToFirst()) {
        // The object is created only after moveToFirst succeeds, so no Discount is built for an id
        // that has no row.
        _result = new Discount();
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
        final String _tmpNameOnReceipt;
        if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
          _tmpNameOnReceipt = null;
        } else {
          _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
        }
        _result.setNameOnReceipt(_tmpNameOnReceipt);
        // type and amount are read without a null check, unlike the nullable text and date
        // columns.
        final int _tmpType;
        // type is passed to setType unchanged, and no range check is done on it here.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final double _tmpAmount;
        // amount is read as a double, so a stored whole number such as 10 comes back as 10.0.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        // maxAmount keeps NULL as null rather than 0, so callers can tell an absent value from
        // zero.
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _result.setMaxAmount(_tmpMaxAmount);
        // Booleans are stored as integers. Any non-zero value reads as true, matching the 1 or 0
        // the adapters write.
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _result.setSync(_tmpSync);
        // Dates are stored as text and converted by Util.DateConverter. A NULL column is passed on
        // as a null string.
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // When the column is NULL, toOffsetDateTime is handed null, and whatever it returns is set
        // on the Discount as is.
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_2);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_3);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
        _result.setDeletedAt(_tmpDeletedAt);
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        // The four audit fields are copied as stored, NULL becoming null, with no conversion.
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
        // No matching row gives null, not an empty Discount, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the query's d() called second. Both run whether mapping
      // finished or threw, after the return value has been fixed.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns up to limit rows with isSync = 0. Soft-deleted rows are included, since
   * updateDeletedAt resets isSync to 0. There is no ORDER BY, so SQLite decides which rows fill a
   * limited batch. A negative limit means no limit in SQLite; for example, -1 returns every
   * unsynced row.
   */
  @Override
  public ArrayList<Discount> getUnsynced(final int limit) {
    // Only rows whose isSync is exactly 0 match. Any other stored value, such as 1, is left out.
    final String _sql = "SELECT * FROM discount where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // limit fills the single placeholder as an integer. A limit of 0 returns an empty list, and 50
    // returns at most 50 rows.
    _statement.K(_argIndex, limit);
    database.b();
    // The Cursor is obtained only after limit is bound, the same order getById uses for its id.
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfActive = t7.b_2.t(_cursor, "isActive");
      final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // Sized from the row count so the list does not grow while it fills.
      final ArrayList<Discount> _result = new ArrayList<Discount>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each returned row once. With no
      // rows it never runs, and an empty list, not null, is returned.
      while (_cursor.moveToNext()) {
        final Discount _item;
        // A fresh Discount per row, so no two list entries share an object.
        _item = new Discount();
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
        final String _tmpNameOnReceipt;
        if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
          _tmpNameOnReceipt = null;
        } else {
          _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
        }
        _item.setNameOnReceipt(_tmpNameOnReceipt);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        // Every item here reports isSync false, since only rows with 0 in that column were
        // selected.
        _item.setSync(_tmpSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_2);
        // createdAt follows the same NULL-to-null path as in getById, and stored text goes to
        // toOffsetDateTime unchanged.
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_3);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
        // deletedAt is mapped here as in getById, so a soft-deleted row in this batch carries its
        // stored deletion text through the converter.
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
      // The cursor is closed before the list reaches the caller, so the returned Discount objects
      // have no tie to it.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Lists non-deleted discounts whose name matches a LIKE pattern, 30 per page, ordered by name.
   * name is used as the pattern exactly as given, so a substring search needs the caller to add %
   * wildcards. A null name matches nothing.
   */
  @Override
  public ArrayList<Discount> getByTypeAndStatus(final String name, final int offset) {
    // LIKE in SQLite ignores case for ASCII letters by default, so the pattern vip% also matches a
    // name that starts with VIP.
    final String _sql = "SELECT * FROM discount where deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?";
    // Three placeholders: the pattern, the page size and the offset, bound in that order below.
    final m1.q _statement = m1.q.c(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(name, _argIndex);
    }
    // fixed page size of 30 rows
    _argIndex = 2;
    // With the size fixed at 30, a caller that gets fewer than 30 items has reached the last page
    // for that pattern.
    _statement.K(_argIndex, 30);
    // A negative offset acts like 0 in SQLite. For example, with 75 matching rows, offset 60
    // returns the last 15 and offset 90 returns an empty list.
    _argIndex = 3;
    // offset counts rows, not pages: the third page is offset 60. Rows that share a name have no
    // fixed order, so they can move between pages.
    _statement.K(_argIndex, offset);
    database.b();
    // The Cursor is obtained after all three values are bound, so the pattern, page size and
    // offset are fixed for this call.
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfActive = t7.b_2.t(_cursor, "isActive");
      final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final ArrayList<Discount> _result = new ArrayList<Discount>(_cursor.getCount());
      // Each matching row becomes a new Discount through the same column-by-column copy as
      // getById, applied once per row.
      while (_cursor.moveToNext()) {
        final Discount _item;
        _item = new Discount();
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
        final String _tmpNameOnReceipt;
        if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
          _tmpNameOnReceipt = null;
        } else {
          _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
        }
        _item.setNameOnReceipt(_tmpNameOnReceipt);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        // amount keeps its fractional part, so a stored 12.5 is set on the Discount as 12.5.
        _item.setAmount(_tmpAmount);
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_2);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_3);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
        // Rows reaching this point passed deletedAt IS NULL, so the stored column was NULL and the
        // converter was handed null.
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
      // Closing happens even when a row fails to map, and in that case no partial list is
      // returned.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Every non-deleted discount, ordered by name, with no limit.
   */
  @Override
  public ArrayList<Discount> getAll() {
    // The only reader here with no placeholders, no limit and no offset. For example, 500
    // non-deleted discounts produce a 500-item list in one call.
    final String _sql = "SELECT * FROM discount where deletedAt IS NULL ORDER BY name";
    // The count 0 matches the absence of placeholders, and nothing is bound before the Cursor is
    // obtained.
    final m1.q _statement = m1.q.c(_sql, 0);
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfActive = t7.b_2.t(_cursor, "isActive");
      final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // getCount gives the number of non-deleted rows, so the list is sized for all of them up
      // front.
      final ArrayList<Discount> _result = new ArrayList<Discount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Discount _item;
        _item = new Discount();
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
        final String _tmpNameOnReceipt;
        if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
          _tmpNameOnReceipt = null;
        } else {
          _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
        }
        _item.setNameOnReceipt(_tmpNameOnReceipt);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // isActive is mapped but not filtered, so inactive discounts appear in the list alongside
        // active ones.
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_2);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_3);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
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
      // The list is ordered by name, and rows with equal names come in no fixed order.
      return _result;
    } finally {
      // As in the other readers, the cursor is closed first, then the query's d() is called.
      _cursor.close();
      _statement.d();
    }
  }
}

/*
 * Moves PointCustom rows between the point_custom table and Java objects through one injected
 * Database. Inserts pass whole objects to an insertion adapter. Mark-deleted and delete-all use
 * shared statements, which are acquired, bound, executed and then handed back. Reads take a pooled
 * RoomSQLiteQuery, bind its arguments by position, open a cursor through DbUtil.query, and resolve
 * column indexes by name. Each row is then copied field by field into a new PointCustom. getById
 * and findByPointValue return the first row or null, while getUnsynced and getByCustomerId return
 * a list holding all rows the query yields.
 */
package app.report2;

import android.database.Cursor;

import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import dbutil.DbUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import id.beltalia.kasirini.model.PointCustom;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the point_custom table. Every method first asserts it is not inside a
 * suspending transaction. Writes run inside a transaction, and each query releases its cursor and
 * query object in a finally block.
 */
public final class PointCustomDaoImpl implements PointCustomDao {
  /**
   * Every method goes through this one instance for the suspending-transaction check, for
   * transactions and for running queries.
   */
  public final Database database;

  /**
   * Only insert and insertAll use this adapter, and each wraps its call in a transaction of its
   * own.
   */
  public final PointCustomInsertionAdapter insertionAdapter;

  /**
   * Only markDeleted uses this statement, and the binding positions there must follow its
   * placeholder order; if that SQL changes, markDeleted must be renumbered.
   */
  public final PointCustomMarkDeleted markDeletedStatement;

  /**
   * Only deleteAll uses this statement. Nothing is bound to it, so it runs as soon as it is
   * acquired.
   */
  public final PointCustomDeleteAll deleteAllStatement;

  /**
   * The mark-deleted and delete-all statements are shared objects. Each call acquires one and
   * hands it back with release once it is done.
   */
  public PointCustomDaoImpl(final Database database) {
    this.database = database;
    this.insertionAdapter = new PointCustomInsertionAdapter(database);
    // the update adapter is built but never kept
    new PointCustomUpdateAdapter(database);
    this.markDeletedStatement = new PointCustomMarkDeleted(database);
    this.deleteAllStatement = new PointCustomDeleteAll(database);
  }

  @Override
  public void insert(final PointCustom... pointCustoms) {
    // The check runs before beginTransaction, so a call made inside a suspending transaction fails
    // before opening a transaction of its own.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole batch shares one transaction. If any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the rows this call already wrote. An empty array
      // opens and ends a transaction that writes nothing.
      insertionAdapter.insert(pointCustoms);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PointCustom> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Same all-or-nothing pattern as insert, but it takes a List; an empty list likewise commits
      // a transaction with no writes.
      insertionAdapter.insertAll(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void markDeleted(final String id, final OffsetDateTime deletedAt,
      final String updatableId) {
    // The check comes before acquire, so a failed check leaves the shared statement untouched and
    // unreleased.
    database.assertNotSuspendingTransaction();
    // Acquired before binding and released in the finally below, even when the update throws.
    final SupportSQLiteStatement stmt = markDeletedStatement.acquire();
    // Positions follow the placeholders of PointCustomMarkDeleted: 1 deletedAt, 2 updatedAt, 3
    // updatableId, 4 updatableType, 5 id. When format returns null, both date columns are set to
    // NULL.
    final String _tmp = Util.DateConverter.format(deletedAt);
    if (_tmp == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, _tmp);
    }
    // format is called again on the same deletedAt, so updatedAt gets exactly the text stored in
    // deletedAt. Changing only one of these two bindings would make the columns disagree.
    final String _tmp_1 = Util.DateConverter.format(deletedAt);
    if (_tmp_1 == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp_1);
    }
    // A null updatableId is stored as NULL instead of failing the call.
    if (updatableId == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, updatableId);
    }
    // the updater is always recorded as an employee
    stmt.bindString(4, "App\\Employee");
    // A null id binds NULL, and "id = NULL" is never true in SQL, so no row is changed.
    if (id == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, id);
    }
    // All five values are bound before the transaction begins, so the transaction covers only the
    // single UPDATE.
    database.beginTransaction();
    try {
      // The number of changed rows returned here is dropped, so the caller cannot tell whether the
      // id matched any row.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Returned only after endTransaction, so the statement goes back even when
      // executeUpdateDelete throws.
      markDeletedStatement.release(stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Acquired before beginTransaction, and the finally releases it after endTransaction. The
    // shared statement therefore goes back whether the delete commits or throws.
    final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Which rows are removed is fixed by the SQL in PointCustomDeleteAll; this method adds no
      // condition.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(stmt);
    }
  }

  @Override
  public PointCustom getById(final String id) {
    final String sql = "SELECT * FROM point_custom WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" is never true, so no row is found and the method
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // _result is final and is assigned exactly once, in either branch of the if below.
      final PointCustom _result;
      // Only the first row is read. Any further rows with the same id are ignored, and an empty
      // cursor gives null instead of an exception.
      if (_cursor.moveToFirst()) {
        _result = new PointCustom();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        // type, amount and point are read as primitives with no isNull check, unlike the text and
        // date columns.
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setAmount(_cursor.getLong(_cursorIndexOfAmount));
        _result.setPoint(_cursor.getLong(_cursorIndexOfPoint));
        final boolean _tmpAllowMultiple;
        // Booleans are stored as integers, and any non-zero value reads as true. This matches the
        // 1 or 0 that the adapters write.
        _tmpAllowMultiple = _cursor.getInt(_cursorIndexOfAllowMultiple) != 0;
        _result.setAllowMultiple(_tmpAllowMultiple);
        final boolean _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
        _result.setSync(_tmpSync);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Dates are stored as text and turned back into OffsetDateTime by
        // Util.DateConverter.parse. A NULL column passes null to parse.
        _result.setCreatedAt(Util.DateConverter.parse(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(Util.DateConverter.parse(_tmp_1));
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(Util.DateConverter.parse(_tmp_2));
      } else {
        _result = null;
      }
      // A null return means no row was found. A found row always yields a new object, even if all
      // of its nullable fields are NULL.
      return _result;
    } finally {
      // Both are released on every path, including when a column lookup or parse throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList getUnsynced(final int limit) {
    // The query has no ORDER BY, so when more than limit unsynced rows exist, SQLite decides which
    // ones come back. Example: limit 20 with 50 unsynced rows returns 20 of them. Rows with
    // deletedAt set are included, since nothing filters on it.
    final String sql = "SELECT * FROM point_custom where isSync = 0 limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    // limit goes straight into LIMIT. In SQLite, 0 returns no rows and a negative value sets no
    // upper bound.
    _statement.bindLong(_argIndex, limit);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // Presized to the row count. An empty result gives an empty list, never null.
      final ArrayList<PointCustom> _result = new ArrayList<PointCustom>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, the first one included, becomes a
      // new PointCustom appended in cursor order.
      while(_cursor.moveToNext()) {
        final PointCustom _item;
        _item = new PointCustom();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setAmount(_cursor.getLong(_cursorIndexOfAmount));
        _item.setPoint(_cursor.getLong(_cursorIndexOfPoint));
        final boolean _tmpAllowMultiple;
        _tmpAllowMultiple = _cursor.getInt(_cursorIndexOfAllowMultiple) != 0;
        _item.setAllowMultiple(_tmpAllowMultiple);
        final boolean _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
        _item.setSync(_tmpSync);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(Util.DateConverter.parse(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(Util.DateConverter.parse(_tmp_1));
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(Util.DateConverter.parse(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PointCustom findByPointValue(final long totalValue, final double pointValue) {
    // Example: rows (type 1, amount 50000, point 5), (type 1, amount 100000, point 12) and (type
    // 2, amount 3, point 8). With totalValue 120000 and pointValue 2.5, the type 2 row fails
    // because 3 > 2.5, and the point 12 row wins.
    final String sql = "SELECT * FROM point_custom where ((type = 1 AND amount <= ?) OR ( type = 2 AND amount<=?)) AND deletedAt IS NULL ORDER BY point DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    // totalValue fills the first placeholder and is compared with amount only for type 1 rows.
    // Rows whose type is neither 1 nor 2 can never match.
    _statement.bindLong(_argIndex, totalValue);
    _argIndex = 2;
    // pointValue is bound as a double for the type 2 comparison, so a fractional limit works.
    // Because the test is <=, an amount equal to the limit still qualifies.
    _statement.bindDouble(_argIndex, pointValue);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final PointCustom _result;
      // ORDER BY point DESC LIMIT 1 leaves at most one row, the eligible one with the largest
      // point. If two eligible rows tie on point, the SQL does not fix which one is returned. If
      // no row is eligible, the result is null.
      if (_cursor.moveToFirst()) {
        _result = new PointCustom();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setAmount(_cursor.getLong(_cursorIndexOfAmount));
        _result.setPoint(_cursor.getLong(_cursorIndexOfPoint));
        final boolean _tmpAllowMultiple;
        _tmpAllowMultiple = _cursor.getInt(_cursorIndexOfAllowMultiple) != 0;
        _result.setAllowMultiple(_tmpAllowMultiple);
        final boolean _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
        _result.setSync(_tmpSync);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(Util.DateConverter.parse(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(Util.DateConverter.parse(_tmp_1));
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(Util.DateConverter.parse(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList getByCustomerId(final String filter, final int limit) {
    // filter is matched against the amount column with LIKE, so any % or _ wildcards must already
    // be in the string the caller passes. A null filter makes LIKE yield NULL, and the list comes
    // back empty. Rows are sorted by point ascending, and soft-deleted rows are excluded.
    final String sql = "SELECT * FROM point_custom where deletedAt IS NULL and amount like ? ORDER BY point limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 3);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    // The page size is fixed at 30, and the limit argument is bound to OFFSET, so it counts rows
    // to skip. Example: limit 60 returns rows 61 to 90.
    final int _tmpLong = 30;
    _statement.bindLong(_argIndex, _tmpLong);
    _argIndex = 3;
    // The third placeholder is OFFSET. Example: limit 0 returns the first page, rows 1 to 30 in
    // point order.
    _statement.bindLong(_argIndex, limit);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final ArrayList<PointCustom> _result = new ArrayList<PointCustom>(_cursor.getCount());
      // Rows are appended in the ascending point order of the query, so the list order matches the
      // page order.
      while(_cursor.moveToNext()) {
        final PointCustom _item;
        _item = new PointCustom();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setAmount(_cursor.getLong(_cursorIndexOfAmount));
        _item.setPoint(_cursor.getLong(_cursorIndexOfPoint));
        final boolean _tmpAllowMultiple;
        _tmpAllowMultiple = _cursor.getInt(_cursorIndexOfAllowMultiple) != 0;
        _item.setAllowMultiple(_tmpAllowMultiple);
        final boolean _tmpSync;
        _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
        _item.setSync(_tmpSync);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(Util.DateConverter.parse(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(Util.DateConverter.parse(_tmp_1));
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(Util.DateConverter.parse(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Reads and writes rows of the cashier_setting table as CashierSetting objects. Writes go through
 * two helpers built once in the constructor, an insert adapter and a shared delete statement, and
 * each write runs inside its own transaction that commits only when the write finishes. Both reads
 * build a parameterised query, run it through DbUtil, copy each column onto the entity's setters
 * with null text kept as null, and free cursor and query in a finally block. Timestamps are stored
 * as text and turned into OffsetDateTime by DateConverter.toDate, the reverse of the fromDate step
 * the insert adapter applies.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import androidx.room.util.CursorUtil;
import dbquery.DbUtil;
import id.beltalia.kasirini.model.CashierSetting;
import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.time.OffsetDateTime;
import java.util.Date;

public final class CashierSettingDaoImpl implements CashierSettingDao {
  /**
   * Database that every statement and transaction here runs against; the same instance is handed
   * to both helpers, so they share it.
   */
  public final Database db;

  /**
   * Builds and binds the INSERT OR REPLACE statement that insert runs.
   */
  public final CashierSettingInsertAdapter __insertionAdapterOfCashierSetting;

  /**
   * Holds the DELETE statement; deleteAll borrows it with acquire and hands it back with release.
   */
  public final CashierSettingDeleteAllQuery __preparedStmtOfDeleteAll;

  /**
   * Both helpers are created here from the given database, so each later call reuses them.
   */
  public CashierSettingDaoImpl(final Database database) {
    this.db = database;
    this.__insertionAdapterOfCashierSetting = new CashierSettingInsertAdapter(database);
    this.__preparedStmtOfDeleteAll = new CashierSettingDeleteAllQuery(database);
  }

  @Override
  public void insert(final CashierSetting... cashierSettings) {
    this.db.assertNotSuspendingTransaction();
    // All the entities passed in share one transaction: if the adapter throws part-way,
    // setTransactionSuccessful is skipped and endTransaction closes without committing, so none of
    // that batch is kept.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfCashierSetting.insert(cashierSettings);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after it ends, so it is handed back even when the delete fails.
    final SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      // Removes every row, soft-deleted or not, because the DELETE has no WHERE clause.
      stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(stmt);
    }
  }

  // Looks up a setting that is not deleted by its key.
  @Override
  public CashierSetting getById(final String key) {
    // Soft deletion is read from deletedAt, and any timestamp there hides the row. LIMIT 1 caps
    // the result even if several rows share the key.
    final String _sql = "SELECT * FROM cashier_setting where deletedAt IS NULL and `key`=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL, and `key`=NULL is never true in SQLite, so getById(null) finds no
    // row and returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read, and
      // getColumnIndexOrThrow throws if any of the ten columns is missing from the result.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final CashierSetting _result;
      // Only the first row is read; an empty cursor leaves the result null, which is what callers
      // get for an unknown or deleted key.
      if (_cursor.moveToFirst()) {
        _result = new CashierSetting();
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final boolean _tmpIsSync;
        final int _tmp;
        // isSync is stored as an integer and read with getInt without a null check; any non-zero
        // value counts as synced, so 0 gives false while 1 or 2 give true.
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _result.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // createdAt text, null included, goes straight to DateConverter.toDate, so what a null or
        // malformed string becomes is decided there; updatedAt and deletedAt follow the same path.
        _tmpCreatedAt = DateConverter.toDate(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.toDate(_tmp_3);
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
      // Cursor and query are freed in finally, both on the normal return and when mapping a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the settings not yet synced, at most one row.
  @Override
  public ArrayList<CashierSetting> getAll() {
    // Rows are chosen by isSync = 0 alone, so rows that carry a deletedAt but were never synced
    // are returned too, unlike getById. The limit is a placeholder bound below.
    final String _sql = "SELECT * FROM cashier_setting where isSync = 0 limit ?";
    int _argIndex = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(_argIndex, 1);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.db, _statement, false);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      // Capacity is taken from the cursor's row count, so the list does not have to grow while it
      // is filled.
      final ArrayList<CashierSetting> _result = new ArrayList<CashierSetting>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits every returned row, and an
      // empty result gives an empty list, never null.
      while (_cursor.moveToNext()) {
        final CashierSetting _item;
        _item = new CashierSetting();
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Same non-zero rule as getById: 0 maps to false, anything else to true.
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toDate(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.toDate(_tmp_3);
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
      // Freed on every exit, as in getById.
      _cursor.close();
      _statement.release();
    }
  }
}

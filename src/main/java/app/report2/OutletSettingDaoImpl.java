/*
 * Reads and writes outlet_setting rows for OutletSettingDao. The database passed in is kept, and
 * an insertion adapter and a delete-all statement are built on it once in the constructor, so
 * every method works through that same database. Writes call b() and c() first, then run their
 * work and p() inside try, and reach f() in finally; p() is skipped whenever the work throws.
 * Reads bind their arguments into a pooled RoomSQLiteQuery and open a Cursor through a.T. They
 * then copy each row column by column into a new OutletSetting, and close the cursor and release
 * the query in finally.
 */
package app.report2;

import android.database.Cursor;

import a2.a;
import id.beltalia.kasirini.model.OutletSetting;
import app.db.core.o_2;
import androidx.room.RoomSQLiteQuery;
import q1.f_2;
import t7.b_2;
import Util.DateConverter;

import java.util.ArrayList;
import java.util.List;

public final class OutletSettingDaoImpl implements dao.OutletSettingDao {
  /**
   * Shared by every method here and by both helpers, which are built on this same instance.
   */
  public final o_2 __db;

  public final OutletSettingInsertionAdapter __insertionAdapterOfOutletSetting;

  public final OutletSettingDeleteAllStatement __deleteAllStatement;

  /**
   * Both helpers are built once per DAO, so each call reuses them rather than creating new ones.
   */
  public OutletSettingDaoImpl(final o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutletSetting = new OutletSettingInsertionAdapter(__db);
    this.__deleteAllStatement = new OutletSettingDeleteAllStatement(__db);
  }

  /**
   * Hands the whole varargs array to the adapter's h() inside one b/c/try/p/finally-f sequence. An
   * empty array still runs the full sequence.
   */
  @Override
  public void insertSettings(final OutletSetting... settings) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfOutletSetting.h(settings);
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * Same sequence as insertSettings, with the List passed to g() instead.
   */
  @Override
  public void insertSettingList(final List<OutletSetting> settings) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfOutletSetting.g(settings);
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * _stmt comes from a() before c() is called. The finally hands it back through d() after f(), so
   * it is returned even when y() throws.
   */
  @Override
  public void deleteAllSettings() {
    __db.b();
    final f_2 _stmt = __deleteAllStatement.a();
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
   * Returns the first live setting with this key, or null when none matches, because rows with a
   * deletedAt value are excluded by the WHERE clause. A null key is bound as SQL NULL, and
   * `key`=NULL is never true in SQL, so a null key always yields null.
   */
  @Override
  public OutletSetting getSettingByKey(final String key) {
    final String _sql = "SELECT * FROM outlet_setting where deletedAt IS NULL and `key`=? limit 1";
    // The 1 is the number of ? placeholders in _sql, and bindings use 1-based indexes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.b();
    final Cursor _cursor = a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfKey = b_2.t(_cursor, "key");
      final int _cursorIndexOfValue = b_2.t(_cursor, "value");
      final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      final OutletSetting _result;
      // moveToFirst() is false on an empty result, which leaves _result null. With LIMIT 1 there
      // is never a second row to read.
      if (_cursor.moveToFirst()) {
        _result = new OutletSetting();
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _result.setKey(null);
        } else {
          _result.setKey(_cursor.getString(_cursorIndexOfKey));
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _result.setValue(null);
        } else {
          _result.setValue(_cursor.getString(_cursorIndexOfValue));
        }
        final int _tmp;
        // isSync is read as an int with no null check, and any non-zero value means true; for
        // example, 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _result.setSync(_tmp != 0);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Each timestamp is read as text, or as null when the column is NULL, and only then passed
        // to DateConverter.parseDateTime.
        _result.setCreatedAt(DateConverter.parseDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(DateConverter.parseDateTime(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(DateConverter.parseDateTime(_tmp_3));
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _result.setCreatableId(null);
        } else {
          _result.setCreatableId(_cursor.getString(_cursorIndexOfCreatableId));
        }
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _result.setCreatableType(null);
        } else {
          _result.setCreatableType(_cursor.getString(_cursorIndexOfCreatableType));
        }
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _result.setUpdatableId(null);
        } else {
          _result.setUpdatableId(_cursor.getString(_cursorIndexOfUpdatableId));
        }
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _result.setUpdatableType(null);
        } else {
          _result.setUpdatableType(_cursor.getString(_cursorIndexOfUpdatableType));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the mapping succeeds or throws, so the
      // pooled query goes back on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit settings whose isSync is 0. Unlike getSettingByKey it has no deletedAt
   * filter, so unsynced soft-deleted rows come back too. The limit is bound as a long: 0 gives an
   * empty list, and in SQLite a negative limit means no upper bound.
   */
  @Override
  public ArrayList<OutletSetting> getUnsyncedSettings(final int limit) {
    final String _sql = "SELECT * FROM outlet_setting where isSync = 0 limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.b();
    final Cursor _cursor = a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfKey = b_2.t(_cursor, "key");
      final int _cursorIndexOfValue = b_2.t(_cursor, "value");
      final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      // Sized to the row count up front, so adding each row never has to grow the list.
      final ArrayList<OutletSetting> _result = new ArrayList<>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext() visits each row once and stops
      // after the last. No rows gives an empty list, never null.
      while (_cursor.moveToNext()) {
        final OutletSetting _item;
        _item = new OutletSetting();
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _item.setKey(null);
        } else {
          _item.setKey(_cursor.getString(_cursorIndexOfKey));
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.setValue(null);
        } else {
          _item.setValue(_cursor.getString(_cursorIndexOfValue));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _item.setSync(_tmp != 0);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(DateConverter.parseDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(DateConverter.parseDateTime(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(DateConverter.parseDateTime(_tmp_3));
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _item.setCreatableId(null);
        } else {
          _item.setCreatableId(_cursor.getString(_cursorIndexOfCreatableId));
        }
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _item.setCreatableType(null);
        } else {
          _item.setCreatableType(_cursor.getString(_cursorIndexOfCreatableType));
        }
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _item.setUpdatableId(null);
        } else {
          _item.setUpdatableId(_cursor.getString(_cursorIndexOfUpdatableId));
        }
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _item.setUpdatableType(null);
        } else {
          _item.setUpdatableType(_cursor.getString(_cursorIndexOfUpdatableType));
        }
        // Rows keep the order SQLite returned them in, since this query has no ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

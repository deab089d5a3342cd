/*
 * Reads and writes point_reward rows through the app's Database, turning each cursor row into a
 * PointReward and each write into a bound statement. All four write methods run their work inside
 * a transaction opened on that database. The two fixed-SQL writes, deleteAll and softDelete, take
 * a shared statement from its holder and hand it back once the transaction has ended. The read
 * methods bind a pooled RoomSQLiteQuery, walk the Cursor and copy all seventeen columns into a
 * fresh PointReward. Timestamps cross the boundary as strings through Util.DateConverter, and
 * integer flags become booleans. The name and point-limit searches return pages of at most 30
 * rows, and the caller supplies the row offset.
 */
package app.report2;

import android.database.Cursor;

import dbaccess.DbUtil;
import id.beltalia.kasirini.model.PointReward;
import androidx.room.util.CursorUtil;
import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class PointRewardDaoImpl implements PointRewardDao {
  /**
   * Every method asserts against this instance and opens its transactions or queries through it.
   * The three statement helpers below are built on this same instance in the constructor.
   */
  public final Database database;

  /**
   * Used by both insertAll and update, so any change to how it writes a row affects both entry
   * points at once.
   */
  public final PointRewardInsertAdapter insertAdapter;

  /**
   * Holds the five-placeholder statement that softDelete fills. Each use is bracketed by acquire
   * and release so the statement goes back to its holder even when execution throws.
   */
  public final PointRewardMarkDeletedStatement markDeletedStatement;

  /**
   * Statement with no bound arguments, used only by deleteAll.
   */
  public final PointRewardDeleteAllStatement deleteAllStatement;

  /**
   * Every helper is tied to db here and nothing is created lazily, so no further setup is needed
   * before any method is called.
   */
  public PointRewardDaoImpl(Database db) {
    this.database = db;
    this.insertAdapter = new PointRewardInsertAdapter(db);
    // created but not kept; update() goes through the insert-or-replace adapter
    new PointRewardUpdateAdapter(db);
    this.markDeletedStatement = new PointRewardMarkDeletedStatement(db);
    this.deleteAllStatement = new PointRewardDeleteAllStatement(db);
  }

  @Override
  public void insertAll(final List<PointReward> prs) {
    // Checked before the transaction opens, so a call from a suspending-transaction context fails
    // before any row is written.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // All rows go in under one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole batch, so a list of 10 rewards is saved
      // entirely or not at all.
      this.insertAdapter.insertAll(prs);
      this.database.setTransactionSuccessful();
    } finally {
      // Runs on every path. Without the success mark set just above, ending the transaction
      // discards the writes made inside it.
      this.database.endTransaction();
    }
  }

  @Override
  public void update(final PointReward... point_reward) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The varargs arrive as one array, so several rewards commit or roll back together. With no
      // arguments, the array is simply empty.
      this.insertAdapter.insert(point_reward);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and released in the finally block after
    // endTransaction, so it is returned whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // The affected-row count this returns is dropped, so callers cannot learn how many rows were
      // removed.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void softDelete(final String id, final OffsetDateTime deletedAt, final String updatableId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.markDeletedStatement.acquire();
    // The binding order must follow the placeholders in PointRewardMarkDeletedStatement: deletedAt,
    // updatedAt, updatableId, updatableType, id.
    int _argIndex = 1;
    // The one deletedAt value is converted here and again below for slot 2. Per the placeholder
    // order above, the row's deletion time and its update time end up identical. When the
    // converter yields null, SQL NULL is bound instead of a string.
    final String _tmp = Util.DateConverter.fromDateTime(deletedAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.fromDateTime(deletedAt);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // A null updatableId is stored as SQL NULL, not as some placeholder string.
    if (updatableId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updatableId);
    }
    _argIndex = 4;
    // The type slot is fixed no matter who calls. The Java literal contains one escaped backslash,
    // so the stored text holds a single backslash between the two words.
    _stmt.bindString(_argIndex, "App\\Employee");
    _argIndex = 5;
    // Bound last to match its position in the statement. A null id is bound as SQL NULL rather
    // than rejected.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // All binding happens before the transaction opens, and only the execute step runs inside it.
    // If execution throws, the finally block still ends the transaction and releases the
    // statement.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.markDeletedStatement.release(_stmt);
    }
  }

  @Override
  public PointReward getById(final String id) {
    // There is no deletedAt filter here. A soft-deleted reward is still returned by id, unlike in
    // searchByName and getByMaxPoints.
    final String _sql = "SELECT * FROM point_reward WHERE id = ?";
    // Borrows a pooled query sized for one argument. It is released in the finally block after the
    // cursor closes, so neither object outlives this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because id = NULL is never true in SQL, that lookup finds no row
    // and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Asserted after binding but still before the query touches the database.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if any of these seventeen columns is missing, so a schema rename fails here rather
      // than yielding misread fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPointExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "pointExchange");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfDiscountMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountMaxAmount");
      final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
      final int _cursorIndexOfAllowMultipPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultipPoint");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final PointReward _result;
      // Only the first row is read, and any further matches are ignored. An empty result returns
      // null, never a blank PointReward.
      if (_cursor.moveToFirst()) {
        _result = new PointReward();
        final String _tmpId;
        // Text columns are null-checked first, so a NULL cell becomes a Java null rather than
        // whatever getString would give.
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
        final long _tmpPointExchange;
        // pointExchange, rewardType, discountType and discountAmount are read into primitives with
        // no null check. A NULL cell in any of them comes back as the cursor's default, which is
        // zero for SQLite cursors, rather than as null.
        _tmpPointExchange = _cursor.getLong(_cursorIndexOfPointExchange);
        _result.setPointExchange(_tmpPointExchange);
        final int _tmpRewardType;
        _tmpRewardType = _cursor.getInt(_cursorIndexOfRewardType);
        _result.setRewardType(_tmpRewardType);
        final int _tmpDiscountType;
        _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
        _result.setDiscountType(_tmpDiscountType);
        final double _tmpDiscountAmount;
        _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _result.setDiscountAmount(_tmpDiscountAmount);
        final Long _tmpDiscountMaxAmount;
        // discountMaxAmount is the only numeric column kept boxed. An absent cap therefore stays
        // null and can be told apart from a cap of 0.
        if (_cursor.isNull(_cursorIndexOfDiscountMaxAmount)) {
          _tmpDiscountMaxAmount = null;
        } else {
          _tmpDiscountMaxAmount = _cursor.getLong(_cursorIndexOfDiscountMaxAmount);
        }
        _result.setDiscountMaxAmount(_tmpDiscountMaxAmount);
        final boolean _tmpAllowMultiple;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowMultiple);
        // Flags are stored as integers, and any nonzero value counts as true: 1 and 2 both read as
        // true, and only 0 reads as false.
        _tmpAllowMultiple = _tmp != 0;
        _result.setAllowMultiple(_tmpAllowMultiple);
        final boolean _tmpAllowMultipPoint;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowMultipPoint);
        _tmpAllowMultipPoint = _tmp_1 != 0;
        _result.setAllowMultipPoint(_tmpAllowMultipPoint);
        final boolean _tmpIsSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_2 != 0;
        _result.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Timestamps are stored as text and parsed by DateConverter.toDateTime. The string handed
        // over is null whenever the cell is NULL.
        _tmpCreatedAt = Util.DateConverter.toDateTime(_tmp_3);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toDateTime(_tmp_4);
        _result.setUpdatedAt(_tmpUpdatedAt);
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
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toDateTime(_tmp_5);
        // A non-null deletedAt marks a reward that softDelete has hidden from the filtered
        // searches.
        _result.setDeletedAt(_tmpDeletedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query in finally frees both even when mapping
      // throws, for instance on a missing column or a failed date parse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<PointReward> searchByName(final String search, final int offset) {
    // Returns only live rows (deletedAt IS NULL) whose name matches the LIKE pattern, sorted by
    // name. The pattern is bound verbatim, so the caller must add any % or _ wildcards: "%tea%"
    // finds names containing tea, while "tea" matches only that whole name, with ASCII case
    // ignored by SQLite LIKE.
    final String _sql = "SELECT * FROM point_reward where deletedAt IS NULL and name like ? ORDER BY name limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null search binds NULL. Since name LIKE NULL is never true, the result is an empty list
    // rather than every row.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    // The page size is fixed at 30 rows. Offset counts rows, not pages, so the third page needs
    // offset 60.
    _statement.bindLong(_argIndex, 30);
    _argIndex = 3;
    // SQLite treats a negative offset like 0, and no check is made here.
    _statement.bindLong(_argIndex, offset);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPointExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "pointExchange");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfDiscountMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountMaxAmount");
      final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
      final int _cursorIndexOfAllowMultipPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultipPoint");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // Presized to the cursor's row count, which is at most 30 here. No match gives an empty
      // list, never null.
      final ArrayList<PointReward> _result = new ArrayList<PointReward>(_cursor.getCount());
      // Each row gets its own PointReward, filled with the same null, flag and date rules as
      // getById.
      while (_cursor.moveToNext()) {
        final PointReward _item;
        _item = new PointReward();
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
        final long _tmpPointExchange;
        _tmpPointExchange = _cursor.getLong(_cursorIndexOfPointExchange);
        _item.setPointExchange(_tmpPointExchange);
        final int _tmpRewardType;
        _tmpRewardType = _cursor.getInt(_cursorIndexOfRewardType);
        _item.setRewardType(_tmpRewardType);
        final int _tmpDiscountType;
        _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
        _item.setDiscountType(_tmpDiscountType);
        final double _tmpDiscountAmount;
        _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _item.setDiscountAmount(_tmpDiscountAmount);
        final Long _tmpDiscountMaxAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountMaxAmount)) {
          _tmpDiscountMaxAmount = null;
        } else {
          _tmpDiscountMaxAmount = _cursor.getLong(_cursorIndexOfDiscountMaxAmount);
        }
        _item.setDiscountMaxAmount(_tmpDiscountMaxAmount);
        final boolean _tmpAllowMultiple;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowMultiple);
        _tmpAllowMultiple = _tmp != 0;
        _item.setAllowMultiple(_tmpAllowMultiple);
        final boolean _tmpAllowMultipPoint;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowMultipPoint);
        _tmpAllowMultipPoint = _tmp_1 != 0;
        _item.setAllowMultipPoint(_tmpAllowMultipPoint);
        final boolean _tmpIsSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_2 != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toDateTime(_tmp_3);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toDateTime(_tmp_4);
        _item.setUpdatedAt(_tmpUpdatedAt);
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
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toDateTime(_tmp_5);
        _item.setDeletedAt(_tmpDeletedAt);
        // Items are appended in cursor order, which the ORDER BY makes ascending by name under the
        // column's collation.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed on every path before the list, or an exception, leaves the
      // method.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<PointReward> getUnsynced(final int limit) {
    // Selects rows whose isSync flag is 0. There is no deletedAt filter, so soft-deleted rewards
    // are included. There is no ORDER BY either, so which rows come back when more than limit are
    // pending is not fixed.
    final String _sql = "SELECT * FROM point_reward where isSync = 0 limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound directly. A value of 0 returns an empty list, and a negative value means no
    // limit in SQLite, returning every unsynced row.
    _statement.bindLong(_argIndex, limit);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPointExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "pointExchange");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfDiscountMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountMaxAmount");
      final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
      final int _cursorIndexOfAllowMultipPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultipPoint");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // An empty list, never null, means nothing is waiting to sync.
      final ArrayList<PointReward> _result = new ArrayList<PointReward>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PointReward _item;
        _item = new PointReward();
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
        final long _tmpPointExchange;
        _tmpPointExchange = _cursor.getLong(_cursorIndexOfPointExchange);
        _item.setPointExchange(_tmpPointExchange);
        final int _tmpRewardType;
        _tmpRewardType = _cursor.getInt(_cursorIndexOfRewardType);
        _item.setRewardType(_tmpRewardType);
        final int _tmpDiscountType;
        _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
        _item.setDiscountType(_tmpDiscountType);
        final double _tmpDiscountAmount;
        _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _item.setDiscountAmount(_tmpDiscountAmount);
        final Long _tmpDiscountMaxAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountMaxAmount)) {
          _tmpDiscountMaxAmount = null;
        } else {
          _tmpDiscountMaxAmount = _cursor.getLong(_cursorIndexOfDiscountMaxAmount);
        }
        _item.setDiscountMaxAmount(_tmpDiscountMaxAmount);
        final boolean _tmpAllowMultiple;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowMultiple);
        _tmpAllowMultiple = _tmp != 0;
        _item.setAllowMultiple(_tmpAllowMultiple);
        final boolean _tmpAllowMultipPoint;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowMultipPoint);
        _tmpAllowMultipPoint = _tmp_1 != 0;
        _item.setAllowMultipPoint(_tmpAllowMultipPoint);
        final boolean _tmpIsSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_2 != 0;
        // Every row here matched isSync = 0, so this flag always maps to false for items from this
        // query.
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toDateTime(_tmp_3);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toDateTime(_tmp_4);
        _item.setUpdatedAt(_tmpUpdatedAt);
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
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toDateTime(_tmp_5);
        _item.setDeletedAt(_tmpDeletedAt);
        // Each item is appended as read. Whatever order the database yields is kept.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors the other reads: the cursor is closed first, then the pooled query goes
      // back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<PointReward> getByMaxPoints(final int offset, final long points) {
    // Returns live rewards that a balance of points can afford, cheapest first, 30 per call. With
    // points = 500, rewards costing 100 and 500 qualify, and one costing 600 does not.
    final String _sql = "SELECT * FROM point_reward where pointExchange <= ? AND deletedAt IS NULL  ORDER BY pointExchange limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind order differs from the parameter order. points fills the first placeholder and offset
    // the third, because the SQL names the threshold before the paging clauses.
    _statement.bindLong(_argIndex, points);
    _argIndex = 2;
    // Uses the same fixed page of 30 as searchByName. Offset 30 fetches the second page.
    _statement.bindLong(_argIndex, 30);
    _argIndex = 3;
    // A negative offset behaves like 0 in SQLite, and no check is made here.
    _statement.bindLong(_argIndex, offset);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPointExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "pointExchange");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfDiscountMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountMaxAmount");
      final int _cursorIndexOfAllowMultiple = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultiple");
      final int _cursorIndexOfAllowMultipPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultipPoint");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // Presized to the matched row count, at most 30. When nothing is affordable, the list is
      // empty.
      final ArrayList<PointReward> _result = new ArrayList<PointReward>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PointReward _item;
        _item = new PointReward();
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
        final long _tmpPointExchange;
        // This is the value the WHERE clause compared, so each returned item's pointExchange is at
        // most points.
        _tmpPointExchange = _cursor.getLong(_cursorIndexOfPointExchange);
        _item.setPointExchange(_tmpPointExchange);
        final int _tmpRewardType;
        _tmpRewardType = _cursor.getInt(_cursorIndexOfRewardType);
        _item.setRewardType(_tmpRewardType);
        final int _tmpDiscountType;
        _tmpDiscountType = _cursor.getInt(_cursorIndexOfDiscountType);
        _item.setDiscountType(_tmpDiscountType);
        final double _tmpDiscountAmount;
        _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _item.setDiscountAmount(_tmpDiscountAmount);
        final Long _tmpDiscountMaxAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountMaxAmount)) {
          _tmpDiscountMaxAmount = null;
        } else {
          _tmpDiscountMaxAmount = _cursor.getLong(_cursorIndexOfDiscountMaxAmount);
        }
        _item.setDiscountMaxAmount(_tmpDiscountMaxAmount);
        final boolean _tmpAllowMultiple;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowMultiple);
        _tmpAllowMultiple = _tmp != 0;
        _item.setAllowMultiple(_tmpAllowMultiple);
        final boolean _tmpAllowMultipPoint;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowMultipPoint);
        _tmpAllowMultipPoint = _tmp_1 != 0;
        _item.setAllowMultipPoint(_tmpAllowMultipPoint);
        final boolean _tmpIsSync;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_2 != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toDateTime(_tmp_3);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toDateTime(_tmp_4);
        _item.setUpdatedAt(_tmpUpdatedAt);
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
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toDateTime(_tmp_5);
        _item.setDeletedAt(_tmpDeletedAt);
        // Items are appended in ascending pointExchange. Rewards with equal cost have no further
        // ORDER BY key, so their order among themselves is left to SQLite.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released before returning, so the list holds only plain
      // objects detached from the database.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Reads and writes transaction_point rows as TransactionPoint objects on one shared database
 * handle. Each write uses a helper built in the constructor: the insertion adapter, the update
 * that stamps updatedAt and clears isSync for one transaction, or the whole-table delete. A write
 * calls b() and c() on the handle, runs, calls p() only if the run returns, and calls f() in
 * finally. Each reader binds one parameter, opens a cursor through a2.a.T, finds every column
 * index once, copies each row into a new TransactionPoint, and in finally closes the cursor and
 * calls the query's d().
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;

import id.beltalia.kasirini.model.TransactionPoint;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class TransactionPointDaoImpl implements TransactionPointDao {
  /**
   * The same handle is given to every helper in the constructor and is called around each read and
   * write below.
   */
  public final m1.o_2 __db;

  /**
   * Shared by insertPoints (array) and saveAll (list); its statement text is INSERT OR REPLACE
   * over all 17 columns.
   */
  public final TransactionPointInsertionAdapter __insertionAdapterOfTransactionPoint;

  /**
   * Only deletePointsBefore uses this; its two placeholders take updatedAt first, then
   * transactionId.
   */
  public final TransactionSyncUpdateStatement __updateSyncStatusAtTransactionPoint;

  /**
   * Only clearPoints uses this; its statement has no placeholders.
   */
  public final DeleteAllTransactionPointsStatement __deleteAllTransactionpoint;

  /**
   * Each helper receives the same handle as this DAO, so every statement here runs against one
   * database.
   */
  public TransactionPointDaoImpl(m1.o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionPoint = new TransactionPointInsertionAdapter(__db);
    this.__updateSyncStatusAtTransactionPoint = new TransactionSyncUpdateStatement(__db);
    // created but not kept; no method here uses it
    new TransactionPointDeleteByTransactionStatement(__db);
    this.__deleteAllTransactionpoint = new DeleteAllTransactionPointsStatement(__db);
  }

  /**
   * Hands the whole array to the adapter's h within a single b(), c(), p(), f() sequence; if any
   * element's bind or insert throws, p() is skipped for the whole call and f() still runs.
   */
  @Override
  public void insertPoints(final TransactionPoint... points) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfTransactionPoint.h(points);
      // Reached only when h returns normally; an exception jumps straight to the finally.
      __db.p();
    }
    finally {
      // Runs on success and on failure alike, pairing with the c() call above.
      __db.f();
    }
  }

  /**
   * Same sequence as insertPoints, but passes the List to the adapter's g; an empty list still
   * makes the b(), c(), p() and f() calls.
   */
  @Override
  public void saveAll(final List<TransactionPoint> points) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfTransactionPoint.g(points);
      __db.p();
    }
    finally {
      __db.f();
    }
  }

  /**
   * Sets updatedAt to the given time and isSync to 0 on every row whose transactionId equals
   * transactionid; rows stay in the table. Example: "T1" with two matching rows leaves both rows,
   * each with the new updatedAt and isSync 0, so findPointsByLimit returns them again.
   */
  @Override
  public void deletePointsBefore(String transactionid, OffsetDateTime updatedAt) {
    __db.b();
    // The statement comes from the helper before c() is called and goes back through d() in the
    // finally, after f().
    final q1.f_2 _stmt = __updateSyncStatusAtTransactionPoint.a();
    int _argIndex = 1;
    final String _tmp;
    // The time is first turned into its stored string form; a null time, or any time the converter
    // maps to null, is bound via o0 instead of S.
    _tmp = DateConverter.fromOffsetDateTime(updatedAt);
    if (_tmp == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp, _argIndex);
    }
    // Index 2 is the second placeholder, transactionId = ?. Swapping the two indexes would write
    // the id into updatedAt and match rows by the time string.
    _argIndex = 2;
    // A null transactionid is bound via o0, and because transactionId = NULL is never true in SQL,
    // no row changes.
    if (transactionid == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(transactionid, _argIndex);
    }
    __db.c();
    try {
      // Runs the update on the bound statement; p() below is reached only if this returns.
      _stmt.y();
      __db.p();
    }
    finally {
      __db.f();
      // Runs even when y() throws, so each a() in this method is matched by one d().
      __updateSyncStatusAtTransactionPoint.d(_stmt);
    }
  }

  /**
   * Removes every transaction_point row, synced or not. It uses the same b(), a(), c(), y(), p(),
   * f(), d() order as deletePointsBefore but has nothing to bind.
   */
  @Override
  public void clearPoints() {
    __db.b();
    final q1.f_2 _stmt = __deleteAllTransactionpoint.a();
    __db.c();
    try {
      _stmt.y();
      __db.p();
    }
    finally {
      __db.f();
      __deleteAllTransactionpoint.d(_stmt);
    }
  }

  /**
   * Returns up to limit rows whose isSync is 0, in whatever order the database gives, since the
   * query has no ORDER BY. Example: with 8 unsynced rows, limit 5 gives 5 points, limit 20 gives
   * all 8 and limit 0 gives an empty list; in SQLite a negative limit sets no upper bound, so
   * every unsynced row comes back.
   */
  @Override
  public ArrayList findPointsByLimit(final int limit) {
    final String _sql = "SELECT * FROM transaction_point where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // limit is the only placeholder and, being an int, can never be bound as null.
    _statement.K(_argIndex, limit);
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      // Each column position is found by name once, before the loop, so the rows are read by name
      // rather than by the table's column order, with one lookup per column instead of one per
      // row.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfPointRewardId = t7.b_2.t(_cursor, "pointRewardId");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfPointUsed = t7.b_2.t(_cursor, "pointUsed");
      final int _cursorIndexOfPriceBeforePoint = t7.b_2.t(_cursor, "priceBeforePoint");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfTotalPointDiscount = t7.b_2.t(_cursor, "totalPointDiscount");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // Capacity is preset to the cursor's row count, which is at most limit.
      final ArrayList<TransactionPoint> _result = new ArrayList<TransactionPoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionPoint _item;
        _item = new TransactionPoint();
        final String _tmpId;
        // Every text column is checked with isNull first, so a NULL reaches its setter as Java
        // null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpPointRewardId;
        if (_cursor.isNull(_cursorIndexOfPointRewardId)) {
          _tmpPointRewardId = null;
        } else {
          _tmpPointRewardId = _cursor.getString(_cursorIndexOfPointRewardId);
        }
        _item.setPointRewardId(_tmpPointRewardId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpPointUsed;
        // pointUsed, priceBeforePoint, type, amount and totalPointDiscount are read without an
        // isNull check, so a NULL in those columns is not kept as null.
        _tmpPointUsed = _cursor.getLong(_cursorIndexOfPointUsed);
        _item.setPointUsed(_tmpPointUsed);
        final long _tmpPriceBeforePoint;
        _tmpPriceBeforePoint = _cursor.getLong(_cursorIndexOfPriceBeforePoint);
        _item.setPriceBeforePoint(_tmpPriceBeforePoint);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        // maxAmount is the one numeric field read into a boxed Long, so a NULL stays null; the
        // insertion adapter writes null back through o0.
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final long _tmpTotalPointDiscount;
        _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
        _item.setTotalPointDiscount(_tmpTotalPointDiscount);
        final boolean _tmpIsSync;
        final int _tmp;
        // isSync is stored as an integer and any nonzero value maps to true. Example: 0 gives
        // false, while 1 and 2 both give true.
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
        // A NULL createdAt passes null to DateConverter.toOffsetDateTime, and whatever that
        // returns is what gets set.
        _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // updatedAt is converted the same way; deletePointsBefore writes this column in the string
        // form that DateConverter.fromOffsetDateTime produces.
        _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_2);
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
        _result.add(_item);
      }
      // When no row is unsynced this is an empty list, not null.
      return _result;
    } finally {
      // Closes the cursor before calling the query's d(); both run whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns all rows whose transactionId equals the argument, with no row limit and no ordering.
   * Example: two points stored for "T1" give a two-element list, and an id that no row has gives
   * an empty list.
   */
  @Override
  public ArrayList findPointsByName(final String transactionId) {
    final String _sql = "SELECT * FROM transaction_point tac where transactionId = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound via o0; transactionId = NULL never matches in SQL, so the result is
    // then empty.
    if (transactionId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(transactionId, _argIndex);
    }
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfPointRewardId = t7.b_2.t(_cursor, "pointRewardId");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfPointUsed = t7.b_2.t(_cursor, "pointUsed");
      final int _cursorIndexOfPriceBeforePoint = t7.b_2.t(_cursor, "priceBeforePoint");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfTotalPointDiscount = t7.b_2.t(_cursor, "totalPointDiscount");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final ArrayList<TransactionPoint> _result = new ArrayList<TransactionPoint>(_cursor.getCount());
      // Rows are mapped by the same column rules as in findPointsByLimit. A change to
      // TransactionPoint's columns has to be made in all three readers and in the insertion
      // adapter.
      while (_cursor.moveToNext()) {
        final TransactionPoint _item;
        _item = new TransactionPoint();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpPointRewardId;
        if (_cursor.isNull(_cursorIndexOfPointRewardId)) {
          _tmpPointRewardId = null;
        } else {
          _tmpPointRewardId = _cursor.getString(_cursorIndexOfPointRewardId);
        }
        _item.setPointRewardId(_tmpPointRewardId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpPointUsed;
        _tmpPointUsed = _cursor.getLong(_cursorIndexOfPointUsed);
        _item.setPointUsed(_tmpPointUsed);
        final long _tmpPriceBeforePoint;
        _tmpPriceBeforePoint = _cursor.getLong(_cursorIndexOfPriceBeforePoint);
        _item.setPriceBeforePoint(_tmpPriceBeforePoint);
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
        final long _tmpTotalPointDiscount;
        _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
        _item.setTotalPointDiscount(_tmpTotalPointDiscount);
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
      // Empty, never null, when no row matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Looks up one point by its id column and returns it, or null when no row has that id.
   */
  @Override
  public TransactionPoint findPointByCode(final String id) {
    final String _sql = "SELECT * FROM transaction_point WHERE id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // A null id is bound via o0, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfPointRewardId = t7.b_2.t(_cursor, "pointRewardId");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfPointUsed = t7.b_2.t(_cursor, "pointUsed");
      final int _cursorIndexOfPriceBeforePoint = t7.b_2.t(_cursor, "priceBeforePoint");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfTotalPointDiscount = t7.b_2.t(_cursor, "totalPointDiscount");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final TransactionPoint _result;
      // Only the first row is read, and any further rows with the same id are ignored; no
      // TransactionPoint is created when the cursor is empty.
      if (_cursor.moveToFirst()) {
        _result = new TransactionPoint();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _result.setTransactionId(_tmpTransactionId);
        final String _tmpPointRewardId;
        if (_cursor.isNull(_cursorIndexOfPointRewardId)) {
          _tmpPointRewardId = null;
        } else {
          _tmpPointRewardId = _cursor.getString(_cursorIndexOfPointRewardId);
        }
        _result.setPointRewardId(_tmpPointRewardId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final long _tmpPointUsed;
        _tmpPointUsed = _cursor.getLong(_cursorIndexOfPointUsed);
        _result.setPointUsed(_tmpPointUsed);
        final long _tmpPriceBeforePoint;
        _tmpPriceBeforePoint = _cursor.getLong(_cursorIndexOfPriceBeforePoint);
        _result.setPriceBeforePoint(_tmpPriceBeforePoint);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _result.setMaxAmount(_tmpMaxAmount);
        final long _tmpTotalPointDiscount;
        _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
        _result.setTotalPointDiscount(_tmpTotalPointDiscount);
        final boolean _tmpIsSync;
        final int _tmp;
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
        // A null result, not an empty object, marks an id that no row has, so callers must check
        // it before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query are released here on both the found and the not-found paths.
      _cursor.close();
      _statement.d();
    }
  }
}

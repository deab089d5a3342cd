/*
 * Reads and writes rows of the voucher table as Voucher objects over one shared o_2 handle. Writes
 * go through three helpers created in the constructor. Each write calls b and then c, does its
 * work inside try, calls p only after that work returns normally, and calls f in finally. Each
 * reader acquires a RoomSQLiteQuery, binds its arguments, opens a Cursor through a2.a.T, copies
 * every column of each row into a new Voucher, and closes the cursor and releases the query in
 * finally. The row mapping repeats in each reader and must match the columns InsertionAdapter
 * writes.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.Voucher;
import app.db.core.o_2;
import androidx.room.RoomSQLiteQuery;
import q1.f_2;
import t7.b_2;
import Util.DateConverter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class VoucherDao_Impl implements VoucherDao {
  /**
   * The one handle given to every helper in the constructor. Every public method calls its b
   * before touching a statement or cursor.
   */
  public final o_2 __db;

  /**
   * Created once in the constructor and shared by insert and insertAll.
   */
  public final InsertionAdapter __insertionAdapterOfVoucher;

  /**
   * Used only by softDeleteByIdAndTime. A statement is taken from it with a() and handed back with
   * d() after each call.
   */
  public final VoucherSoftDeleteStatement __softDeleteStatement;

  /**
   * Used only by deleteAll, in the same take-and-return pattern as the soft-delete holder.
   */
  public final VoucherDeleteAllStatement __deleteAllStatement;

  public VoucherDao_Impl(o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoucher = new InsertionAdapter(__db);
    new VoucherUpdateAdapter(__db);
    this.__softDeleteStatement = new VoucherSoftDeleteStatement(__db);
    this.__deleteAllStatement = new VoucherDeleteAllStatement(__db);
  }

  /**
   * Hands the whole array to the insertion adapter between c and p. If h throws part way through,
   * p is skipped while f still runs. An empty array still passes through b, c, p and f.
   */
  @Override
  public void insert(Voucher... v) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfVoucher.h(v);
      // p comes after h inside try, so it is reached only when h returns without an exception.
      __db.p();
    } finally {
      // f sits in finally so every c is paired with an f, whether the insert succeeds or throws.
      __db.f();
    }
  }

  @Override
  public void insertAll(List<Voucher> voucher) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfVoucher.g(voucher);
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * Binds all five positions before c is called, then runs the statement with y between c and p.
   * The statement text itself is held by VoucherSoftDeleteStatement, so the meaning of each
   * position lies there.
   */
  @Override
  public void softDeleteByIdAndTime(String id, OffsetDateTime time, String creatableId) {
    __db.b();
    f_2 _stmt = __softDeleteStatement.a();
    // time is converted twice, once for each of positions 1 and 2. Both therefore always get the
    // same text, or both get NULL when the converter returns null.
    String _tmp = DateConverter.fromOffsetDateTime(time);
    if (_tmp == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(_tmp, 1);
    }
    String _tmp_1 = DateConverter.fromOffsetDateTime(time);
    if (_tmp_1 == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp_1, 2);
    }
    // A null creatableId is bound as NULL at position 3 rather than rejected.
    if (creatableId == null) {
      _stmt.o0(3);
    } else {
      _stmt.S(creatableId, 3);
    }
    // Position 4 is fixed to the text App\Employee, with the backslash doubled in the Java
    // literal. Callers cannot choose this value.
    _stmt.S("App\\Employee", 4);
    // id is bound last, at position 5. A null id is bound as NULL like the other arguments.
    if (id == null) {
      _stmt.o0(5);
    } else {
      _stmt.S(id, 5);
    }
    __db.c();
    try {
      // y runs after c, so executing the statement falls inside the same c, p and f sequence the
      // insert methods use.
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      // The statement goes back through d only after f, in finally, so it is returned even when y
      // throws.
      __softDeleteStatement.d(_stmt);
    }
  }

  /**
   * Takes the statement from its holder, runs it with y between c and p, and returns it in
   * finally. It binds no arguments, so each call runs the same statement.
   */
  @Override
  public void deleteAll() {
    __db.b();
    f_2 _stmt = __deleteAllStatement.a();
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
   * Returns the first row whose id equals idVoucher, or null when none matches. A null idVoucher
   * binds NULL, and id = NULL is never true in SQL, so that call always returns null.
   */
  @Override
  public Voucher findVoucherById(String idVoucher) {
    final String _sql = "SELECT * FROM voucher WHERE id = ?";
    // The query is acquired with room for one argument, matching the single placeholder. It must
    // be released in finally to go back to RoomSQLiteQuery's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idVoucher == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idVoucher);
    }
    // b is called after binding and before the cursor is opened, the same order every reader here
    // follows.
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      // Each b_2.t result for a column name is used below as the cursor index for that column. The
      // lookups happen once, before any row is read, and the names must match the columns
      // InsertionAdapter writes.
      final int _cursorIndexOfId = b_2.t(_cursor, "id");
      final int _cursorIndexOfName = b_2.t(_cursor, "name");
      final int _cursorIndexOfNameOnReceipt = b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfCode = b_2.t(_cursor, "code");
      final int _cursorIndexOfDescription = b_2.t(_cursor, "description");
      final int _cursorIndexOfMaxRedeem = b_2.t(_cursor, "maxRedeem");
      final int _cursorIndexOfAllowMultiVoucher = b_2.t(_cursor, "allowMultiVoucher");
      final int _cursorIndexOfAmount = b_2.t(_cursor, "amount");
      final int _cursorIndexOfType = b_2.t(_cursor, "type");
      final int _cursorIndexOfMaxAmount = b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfIsForever = b_2.t(_cursor, "isForever");
      final int _cursorIndexOfStartDate = b_2.t(_cursor, "startDate");
      final int _cursorIndexOfEndDate = b_2.t(_cursor, "endDate");
      final int _cursorIndexOfIsAllDay = b_2.t(_cursor, "isAllDay");
      final int _cursorIndexOfStartTime = b_2.t(_cursor, "startTime");
      final int _cursorIndexOfEndTime = b_2.t(_cursor, "endTime");
      final int _cursorIndexOfIsEveryday = b_2.t(_cursor, "isEveryday");
      final int _cursorIndexOfValidMonday = b_2.t(_cursor, "validMonday");
      final int _cursorIndexOfValidTuesday = b_2.t(_cursor, "validTuesday");
      final int _cursorIndexOfValidWednesday = b_2.t(_cursor, "validWednesday");
      final int _cursorIndexOfValidThursday = b_2.t(_cursor, "validThursday");
      final int _cursorIndexOfValidFriday = b_2.t(_cursor, "validFriday");
      final int _cursorIndexOfValidSaturday = b_2.t(_cursor, "validSaturday");
      final int _cursorIndexOfValidSunday = b_2.t(_cursor, "validSunday");
      final int _cursorIndexOfTotalRedeemed = b_2.t(_cursor, "totalRedeemed");
      final int _cursorIndexOfIsActive = b_2.t(_cursor, "isActive");
      final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      final Voucher _result;
      // Only the first row is read. Any further rows with the same id are ignored, and no row at
      // all takes the else branch.
      if (_cursor.moveToFirst()) {
        _result = new Voucher();
        final String _tmpId;
        // Nullable text columns are tested with isNull first, so a NULL stays null instead of
        // reaching getString.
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
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final int _tmpMaxRedeem;
        // maxRedeem is read with getInt and no isNull test, unlike the text columns.
        _tmpMaxRedeem = _cursor.getInt(_cursorIndexOfMaxRedeem);
        _result.setMaxRedeem(_tmpMaxRedeem);
        final boolean _tmpAllowMultiVoucher;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowMultiVoucher);
        // Any nonzero stored value counts as true, so 1 and 2 both give true and only 0 gives
        // false.
        _tmpAllowMultiVoucher = _tmp != 0;
        _result.setAllowMultiVoucher(_tmpAllowMultiVoucher);
        final double _tmpAmount;
        // amount is read with getDouble, the only floating-point column in the row.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final Long _tmpMaxAmount;
        // maxAmount keeps its NULL as a null Long. It is read with getLong only when a value is
        // present, so a missing cap never turns into 0.
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _result.setMaxAmount(_tmpMaxAmount);
        final boolean _tmpIsForever;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForever);
        _tmpIsForever = _tmp_1 != 0;
        _result.setForever(_tmpIsForever);
        final OffsetDateTime _tmpStartDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
        }
        // The date text, possibly null, goes to DateConverter.toOffsetDateTime, which is the
        // reverse of the fromOffsetDateTime call used when the row was written.
        _tmpStartDate = DateConverter.toOffsetDateTime(_tmp_2);
        _result.setStartDate(_tmpStartDate);
        final OffsetDateTime _tmpEndDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _tmpEndDate = DateConverter.toOffsetDateTime(_tmp_3);
        _result.setEndDate(_tmpEndDate);
        final boolean _tmpIsAllDay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp_4 != 0;
        _result.setAllDay(_tmpIsAllDay);
        final OffsetDateTime _tmpStartTime;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStartTime);
        }
        // startTime and endTime are stored and restored as full OffsetDateTime values through the
        // same converter as the dates.
        _tmpStartTime = DateConverter.toOffsetDateTime(_tmp_5);
        _result.setStartTime(_tmpStartTime);
        final OffsetDateTime _tmpEndTime;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.toOffsetDateTime(_tmp_6);
        _result.setEndTime(_tmpEndTime);
        final boolean _tmpIsEveryday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsEveryday);
        _tmpIsEveryday = _tmp_7 != 0;
        _result.setEveryday(_tmpIsEveryday);
        final boolean _tmpValidMonday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfValidMonday);
        _tmpValidMonday = _tmp_8 != 0;
        _result.setValidMonday(_tmpValidMonday);
        final boolean _tmpValidTuesday;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfValidTuesday);
        _tmpValidTuesday = _tmp_9 != 0;
        _result.setValidTuesday(_tmpValidTuesday);
        final boolean _tmpValidWednesday;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfValidWednesday);
        _tmpValidWednesday = _tmp_10 != 0;
        _result.setValidWednesday(_tmpValidWednesday);
        final boolean _tmpValidThursday;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfValidThursday);
        _tmpValidThursday = _tmp_11 != 0;
        _result.setValidThursday(_tmpValidThursday);
        final boolean _tmpValidFriday;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfValidFriday);
        _tmpValidFriday = _tmp_12 != 0;
        _result.setValidFriday(_tmpValidFriday);
        final boolean _tmpValidSaturday;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfValidSaturday);
        _tmpValidSaturday = _tmp_13 != 0;
        _result.setValidSaturday(_tmpValidSaturday);
        final boolean _tmpValidSunday;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfValidSunday);
        _tmpValidSunday = _tmp_14 != 0;
        _result.setValidSunday(_tmpValidSunday);
        final int _tmpTotalRedeemed;
        // totalRedeemed is read with getInt and no isNull test, like maxRedeem.
        _tmpTotalRedeemed = _cursor.getInt(_cursorIndexOfTotalRedeemed);
        _result.setTotalRedeemed(_tmpTotalRedeemed);
        final boolean _tmpIsActive;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_15 != 0;
        _result.setActive(_tmpIsActive);
        final boolean _tmpIsSync;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_16 != 0;
        _result.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_17);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_18);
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
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // deletedAt is mapped last, the same order as the column list InsertionAdapter writes.
        _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_19);
        _result.setDeletedAt(_tmpDeletedAt);
      } else {
        // With no matching row the method returns null, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, after the return value is
      // computed, so both happen on success and on an exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most limit vouchers whose isSync is 0, in the full row mapping. The method filters
   * on isSync only, not on type or deletedAt, so rows carrying a deletion time are included.
   */
  @Override
  public ArrayList<Voucher> queryVouchersByType(int limit) {
    // There is no ORDER BY, so which rows fill the limit is not fixed by this query. In SQLite a
    // negative limit sets no upper bound, so -1 returns every row with isSync 0.
    final String _sql = "SELECT * FROM voucher where isSync = 0 limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound as a long at the only placeholder. The query was acquired with one argument
    // slot to match.
    _statement.bindLong(_argIndex, limit);
    __db.b();
    // The cursor is opened only after b is called, and it is closed with the query released in the
    // finally block at the end.
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      // Column indexes come from b_2.t once per call, before the loop, and are reused for every
      // row.
      final int _cursorIndexOfId = b_2.t(_cursor, "id");
      final int _cursorIndexOfName = b_2.t(_cursor, "name");
      final int _cursorIndexOfNameOnReceipt = b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfCode = b_2.t(_cursor, "code");
      final int _cursorIndexOfDescription = b_2.t(_cursor, "description");
      final int _cursorIndexOfMaxRedeem = b_2.t(_cursor, "maxRedeem");
      final int _cursorIndexOfAllowMultiVoucher = b_2.t(_cursor, "allowMultiVoucher");
      final int _cursorIndexOfAmount = b_2.t(_cursor, "amount");
      final int _cursorIndexOfType = b_2.t(_cursor, "type");
      final int _cursorIndexOfMaxAmount = b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfIsForever = b_2.t(_cursor, "isForever");
      final int _cursorIndexOfStartDate = b_2.t(_cursor, "startDate");
      final int _cursorIndexOfEndDate = b_2.t(_cursor, "endDate");
      final int _cursorIndexOfIsAllDay = b_2.t(_cursor, "isAllDay");
      final int _cursorIndexOfStartTime = b_2.t(_cursor, "startTime");
      final int _cursorIndexOfEndTime = b_2.t(_cursor, "endTime");
      final int _cursorIndexOfIsEveryday = b_2.t(_cursor, "isEveryday");
      final int _cursorIndexOfValidMonday = b_2.t(_cursor, "validMonday");
      final int _cursorIndexOfValidTuesday = b_2.t(_cursor, "validTuesday");
      final int _cursorIndexOfValidWednesday = b_2.t(_cursor, "validWednesday");
      final int _cursorIndexOfValidThursday = b_2.t(_cursor, "validThursday");
      final int _cursorIndexOfValidFriday = b_2.t(_cursor, "validFriday");
      final int _cursorIndexOfValidSaturday = b_2.t(_cursor, "validSaturday");
      final int _cursorIndexOfValidSunday = b_2.t(_cursor, "validSunday");
      final int _cursorIndexOfTotalRedeemed = b_2.t(_cursor, "totalRedeemed");
      final int _cursorIndexOfIsActive = b_2.t(_cursor, "isActive");
      final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      // The list is sized from the cursor's row count up front, so adding each mapped row never
      // has to grow it.
      final ArrayList<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once, and an empty
      // result leaves the list empty rather than null.
      while (_cursor.moveToNext()) {
        final Voucher _item;
        // A new Voucher is made for each row, so no two entries in the list share an object.
        _item = new Voucher();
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
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpMaxRedeem;
        _tmpMaxRedeem = _cursor.getInt(_cursorIndexOfMaxRedeem);
        _item.setMaxRedeem(_tmpMaxRedeem);
        final boolean _tmpAllowMultiVoucher;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowMultiVoucher);
        _tmpAllowMultiVoucher = _tmp != 0;
        _item.setAllowMultiVoucher(_tmpAllowMultiVoucher);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        // maxAmount is the one numeric column with a null check, keeping a missing cap as null.
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final boolean _tmpIsForever;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForever);
        _tmpIsForever = _tmp_1 != 0;
        _item.setForever(_tmpIsForever);
        final OffsetDateTime _tmpStartDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
        }
        // Each date column is read as text, or null, and converted back with
        // DateConverter.toOffsetDateTime.
        _tmpStartDate = DateConverter.toOffsetDateTime(_tmp_2);
        _item.setStartDate(_tmpStartDate);
        final OffsetDateTime _tmpEndDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _tmpEndDate = DateConverter.toOffsetDateTime(_tmp_3);
        _item.setEndDate(_tmpEndDate);
        final boolean _tmpIsAllDay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp_4 != 0;
        _item.setAllDay(_tmpIsAllDay);
        final OffsetDateTime _tmpStartTime;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.toOffsetDateTime(_tmp_5);
        _item.setStartTime(_tmpStartTime);
        final OffsetDateTime _tmpEndTime;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.toOffsetDateTime(_tmp_6);
        _item.setEndTime(_tmpEndTime);
        final boolean _tmpIsEveryday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsEveryday);
        _tmpIsEveryday = _tmp_7 != 0;
        _item.setEveryday(_tmpIsEveryday);
        final boolean _tmpValidMonday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfValidMonday);
        _tmpValidMonday = _tmp_8 != 0;
        _item.setValidMonday(_tmpValidMonday);
        final boolean _tmpValidTuesday;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfValidTuesday);
        _tmpValidTuesday = _tmp_9 != 0;
        _item.setValidTuesday(_tmpValidTuesday);
        final boolean _tmpValidWednesday;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfValidWednesday);
        _tmpValidWednesday = _tmp_10 != 0;
        _item.setValidWednesday(_tmpValidWednesday);
        final boolean _tmpValidThursday;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfValidThursday);
        _tmpValidThursday = _tmp_11 != 0;
        _item.setValidThursday(_tmpValidThursday);
        final boolean _tmpValidFriday;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfValidFriday);
        _tmpValidFriday = _tmp_12 != 0;
        _item.setValidFriday(_tmpValidFriday);
        final boolean _tmpValidSaturday;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfValidSaturday);
        _tmpValidSaturday = _tmp_13 != 0;
        _item.setValidSaturday(_tmpValidSaturday);
        final boolean _tmpValidSunday;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfValidSunday);
        _tmpValidSunday = _tmp_14 != 0;
        _item.setValidSunday(_tmpValidSunday);
        final int _tmpTotalRedeemed;
        _tmpTotalRedeemed = _cursor.getInt(_cursorIndexOfTotalRedeemed);
        _item.setTotalRedeemed(_tmpTotalRedeemed);
        final boolean _tmpIsActive;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_15 != 0;
        _item.setActive(_tmpIsActive);
        final boolean _tmpIsSync;
        final int _tmp_16;
        // The WHERE clause requires isSync = 0, so every Voucher in this list gets false here.
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_16 != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_17);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_18);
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
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_19);
        _item.setDeletedAt(_tmpDeletedAt);
        // Rows are added in cursor order. With no ORDER BY, that order is whatever SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws part way
      // through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 30 vouchers whose code equals code and whose deletedAt is NULL, ordered by name.
   * page is used directly as the row offset, not as a page number: 0 returns rows 1 to 30 and 30
   * returns rows 31 to 60.
   */
  @Override
  public ArrayList<Voucher> queryVouchersByStatus(String code, int page) {
    // Three placeholders in order: code, limit, offset. The limit is always bound to 30 below.
    // ORDER BY name puts NULL names first in SQLite's ascending order.
    final String _sql = "SELECT * FROM voucher where code=? AND deletedAt IS NULL ORDER BY name limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null code binds NULL, and code = NULL never holds in SQL, so the result is then always
    // empty.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    // The page size is fixed at 30, so callers cannot change how many rows come back.
    _statement.bindLong(_argIndex, 30);
    _argIndex = 3;
    // page goes straight into OFFSET. Passing 1 skips only one row, so stepping through pages
    // needs increments of 30.
    _statement.bindLong(_argIndex, page);
    __db.b();
    // The cursor is opened after all three positions are bound and after b is called.
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = b_2.t(_cursor, "id");
      final int _cursorIndexOfName = b_2.t(_cursor, "name");
      final int _cursorIndexOfNameOnReceipt = b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfCode = b_2.t(_cursor, "code");
      final int _cursorIndexOfDescription = b_2.t(_cursor, "description");
      final int _cursorIndexOfMaxRedeem = b_2.t(_cursor, "maxRedeem");
      final int _cursorIndexOfAllowMultiVoucher = b_2.t(_cursor, "allowMultiVoucher");
      final int _cursorIndexOfAmount = b_2.t(_cursor, "amount");
      final int _cursorIndexOfType = b_2.t(_cursor, "type");
      final int _cursorIndexOfMaxAmount = b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfIsForever = b_2.t(_cursor, "isForever");
      final int _cursorIndexOfStartDate = b_2.t(_cursor, "startDate");
      final int _cursorIndexOfEndDate = b_2.t(_cursor, "endDate");
      final int _cursorIndexOfIsAllDay = b_2.t(_cursor, "isAllDay");
      final int _cursorIndexOfStartTime = b_2.t(_cursor, "startTime");
      final int _cursorIndexOfEndTime = b_2.t(_cursor, "endTime");
      final int _cursorIndexOfIsEveryday = b_2.t(_cursor, "isEveryday");
      final int _cursorIndexOfValidMonday = b_2.t(_cursor, "validMonday");
      final int _cursorIndexOfValidTuesday = b_2.t(_cursor, "validTuesday");
      final int _cursorIndexOfValidWednesday = b_2.t(_cursor, "validWednesday");
      final int _cursorIndexOfValidThursday = b_2.t(_cursor, "validThursday");
      final int _cursorIndexOfValidFriday = b_2.t(_cursor, "validFriday");
      final int _cursorIndexOfValidSaturday = b_2.t(_cursor, "validSaturday");
      final int _cursorIndexOfValidSunday = b_2.t(_cursor, "validSunday");
      final int _cursorIndexOfTotalRedeemed = b_2.t(_cursor, "totalRedeemed");
      final int _cursorIndexOfIsActive = b_2.t(_cursor, "isActive");
      final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      // The list is presized to the row count, at most 30 here because of the bound limit.
      final ArrayList<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Voucher _item;
        _item = new Voucher();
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
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          // Every returned row matched code = ?, so this value equals the code argument for each
          // item.
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpMaxRedeem;
        _tmpMaxRedeem = _cursor.getInt(_cursorIndexOfMaxRedeem);
        _item.setMaxRedeem(_tmpMaxRedeem);
        final boolean _tmpAllowMultiVoucher;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowMultiVoucher);
        _tmpAllowMultiVoucher = _tmp != 0;
        _item.setAllowMultiVoucher(_tmpAllowMultiVoucher);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final boolean _tmpIsForever;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsForever);
        _tmpIsForever = _tmp_1 != 0;
        _item.setForever(_tmpIsForever);
        final OffsetDateTime _tmpStartDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toOffsetDateTime(_tmp_2);
        _item.setStartDate(_tmpStartDate);
        final OffsetDateTime _tmpEndDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _tmpEndDate = DateConverter.toOffsetDateTime(_tmp_3);
        _item.setEndDate(_tmpEndDate);
        final boolean _tmpIsAllDay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp_4 != 0;
        _item.setAllDay(_tmpIsAllDay);
        final OffsetDateTime _tmpStartTime;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.toOffsetDateTime(_tmp_5);
        _item.setStartTime(_tmpStartTime);
        final OffsetDateTime _tmpEndTime;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.toOffsetDateTime(_tmp_6);
        _item.setEndTime(_tmpEndTime);
        final boolean _tmpIsEveryday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsEveryday);
        _tmpIsEveryday = _tmp_7 != 0;
        _item.setEveryday(_tmpIsEveryday);
        final boolean _tmpValidMonday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfValidMonday);
        _tmpValidMonday = _tmp_8 != 0;
        _item.setValidMonday(_tmpValidMonday);
        final boolean _tmpValidTuesday;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfValidTuesday);
        _tmpValidTuesday = _tmp_9 != 0;
        _item.setValidTuesday(_tmpValidTuesday);
        final boolean _tmpValidWednesday;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfValidWednesday);
        _tmpValidWednesday = _tmp_10 != 0;
        _item.setValidWednesday(_tmpValidWednesday);
        final boolean _tmpValidThursday;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfValidThursday);
        _tmpValidThursday = _tmp_11 != 0;
        _item.setValidThursday(_tmpValidThursday);
        final boolean _tmpValidFriday;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfValidFriday);
        _tmpValidFriday = _tmp_12 != 0;
        _item.setValidFriday(_tmpValidFriday);
        final boolean _tmpValidSaturday;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfValidSaturday);
        _tmpValidSaturday = _tmp_13 != 0;
        _item.setValidSaturday(_tmpValidSaturday);
        final boolean _tmpValidSunday;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfValidSunday);
        _tmpValidSunday = _tmp_14 != 0;
        _item.setValidSunday(_tmpValidSunday);
        final int _tmpTotalRedeemed;
        _tmpTotalRedeemed = _cursor.getInt(_cursorIndexOfTotalRedeemed);
        _item.setTotalRedeemed(_tmpTotalRedeemed);
        final boolean _tmpIsActive;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_15 != 0;
        _item.setActive(_tmpIsActive);
        final boolean _tmpIsSync;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_16 != 0;
        // isSync is not filtered here, so items can carry either value.
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_17);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_18);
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
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // Every row here passed deletedAt IS NULL, so this conversion always receives null.
        _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_19);
        _item.setDeletedAt(_tmpDeletedAt);
        _result.add(_item);
      }
      // Rows come back in name order, as ORDER BY name in the query sets.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 30 undeleted, non-forever vouchers that are inactive or lie outside their date
   * range at now, with names matching search and ordered by name. As in queryVouchersByStatus,
   * page is the raw row offset.
   */
  @Override
  public ArrayList<Voucher> queryVouchersByPeriod(OffsetDateTime now, String search, int page) {
    // A row matches when isActive = 0, or its startDate is later than now, or its endDate is
    // earlier than now. The dates are compared as stored text, so they order as strings. Both
    // bounds are strict: a startDate equal to now does not match through that test.
    final String _sql = "SELECT * FROM voucher where deletedAt IS NULL AND isForever = 0 AND( isActive = 0 OR startDate > ? OR endDate < ?) and name like ? ORDER BY name limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // now is converted separately for positions 1 and 2, so the startDate and endDate tests always
    // use the same text.
    final String _tmp = DateConverter.fromOffsetDateTime(now);
    // A null now binds NULL to both date tests, which then never hold. Only rows with isActive = 0
    // can match in that case.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(now);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // search goes to LIKE unchanged, so callers must add their own wildcards. For ASCII text,
    // "cola" matches only a name equal to "cola" in any letter case, while "%cola%" matches any
    // name containing it. A null search matches nothing.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    // The page size is fixed at 30.
    _statement.bindLong(_argIndex, 30);
    _argIndex = 5;
    // page is bound as the raw offset at position 5.
    _statement.bindLong(_argIndex, page);
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = b_2.t(_cursor, "id");
      final int _cursorIndexOfName = b_2.t(_cursor, "name");
      final int _cursorIndexOfNameOnReceipt = b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfCode = b_2.t(_cursor, "code");
      final int _cursorIndexOfDescription = b_2.t(_cursor, "description");
      final int _cursorIndexOfMaxRedeem = b_2.t(_cursor, "maxRedeem");
      final int _cursorIndexOfAllowMultiVoucher = b_2.t(_cursor, "allowMultiVoucher");
      final int _cursorIndexOfAmount = b_2.t(_cursor, "amount");
      final int _cursorIndexOfType = b_2.t(_cursor, "type");
      final int _cursorIndexOfMaxAmount = b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfIsForever = b_2.t(_cursor, "isForever");
      final int _cursorIndexOfStartDate = b_2.t(_cursor, "startDate");
      final int _cursorIndexOfEndDate = b_2.t(_cursor, "endDate");
      final int _cursorIndexOfIsAllDay = b_2.t(_cursor, "isAllDay");
      final int _cursorIndexOfStartTime = b_2.t(_cursor, "startTime");
      final int _cursorIndexOfEndTime = b_2.t(_cursor, "endTime");
      final int _cursorIndexOfIsEveryday = b_2.t(_cursor, "isEveryday");
      final int _cursorIndexOfValidMonday = b_2.t(_cursor, "validMonday");
      final int _cursorIndexOfValidTuesday = b_2.t(_cursor, "validTuesday");
      final int _cursorIndexOfValidWednesday = b_2.t(_cursor, "validWednesday");
      final int _cursorIndexOfValidThursday = b_2.t(_cursor, "validThursday");
      final int _cursorIndexOfValidFriday = b_2.t(_cursor, "validFriday");
      final int _cursorIndexOfValidSaturday = b_2.t(_cursor, "validSaturday");
      final int _cursorIndexOfValidSunday = b_2.t(_cursor, "validSunday");
      final int _cursorIndexOfTotalRedeemed = b_2.t(_cursor, "totalRedeemed");
      final int _cursorIndexOfIsActive = b_2.t(_cursor, "isActive");
      final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      // Because now and search were bound to _tmp and _tmp_1, the column temporaries below start
      // at _tmp_2 and are numbered two higher than in the earlier readers.
      final ArrayList<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Voucher _item;
        _item = new Voucher();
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
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpMaxRedeem;
        _tmpMaxRedeem = _cursor.getInt(_cursorIndexOfMaxRedeem);
        _item.setMaxRedeem(_tmpMaxRedeem);
        final boolean _tmpAllowMultiVoucher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowMultiVoucher);
        _tmpAllowMultiVoucher = _tmp_2 != 0;
        _item.setAllowMultiVoucher(_tmpAllowMultiVoucher);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final boolean _tmpIsForever;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsForever);
        // The query requires isForever = 0, so every item here gets false.
        _tmpIsForever = _tmp_3 != 0;
        _item.setForever(_tmpIsForever);
        final OffsetDateTime _tmpStartDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toOffsetDateTime(_tmp_4);
        _item.setStartDate(_tmpStartDate);
        final OffsetDateTime _tmpEndDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEndDate);
        }
        // endDate may be earlier than now here, or the row may have matched through isActive = 0
        // or its startDate alone.
        _tmpEndDate = DateConverter.toOffsetDateTime(_tmp_5);
        _item.setEndDate(_tmpEndDate);
        final boolean _tmpIsAllDay;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp_6 != 0;
        _item.setAllDay(_tmpIsAllDay);
        final OffsetDateTime _tmpStartTime;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.toOffsetDateTime(_tmp_7);
        _item.setStartTime(_tmpStartTime);
        final OffsetDateTime _tmpEndTime;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.toOffsetDateTime(_tmp_8);
        _item.setEndTime(_tmpEndTime);
        final boolean _tmpIsEveryday;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEveryday);
        _tmpIsEveryday = _tmp_9 != 0;
        _item.setEveryday(_tmpIsEveryday);
        final boolean _tmpValidMonday;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfValidMonday);
        _tmpValidMonday = _tmp_10 != 0;
        _item.setValidMonday(_tmpValidMonday);
        final boolean _tmpValidTuesday;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfValidTuesday);
        _tmpValidTuesday = _tmp_11 != 0;
        _item.setValidTuesday(_tmpValidTuesday);
        final boolean _tmpValidWednesday;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfValidWednesday);
        _tmpValidWednesday = _tmp_12 != 0;
        _item.setValidWednesday(_tmpValidWednesday);
        final boolean _tmpValidThursday;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfValidThursday);
        _tmpValidThursday = _tmp_13 != 0;
        _item.setValidThursday(_tmpValidThursday);
        final boolean _tmpValidFriday;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfValidFriday);
        _tmpValidFriday = _tmp_14 != 0;
        _item.setValidFriday(_tmpValidFriday);
        final boolean _tmpValidSaturday;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfValidSaturday);
        _tmpValidSaturday = _tmp_15 != 0;
        _item.setValidSaturday(_tmpValidSaturday);
        final boolean _tmpValidSunday;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfValidSunday);
        _tmpValidSunday = _tmp_16 != 0;
        _item.setValidSunday(_tmpValidSunday);
        final int _tmpTotalRedeemed;
        _tmpTotalRedeemed = _cursor.getInt(_cursorIndexOfTotalRedeemed);
        _item.setTotalRedeemed(_tmpTotalRedeemed);
        final boolean _tmpIsActive;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_17 != 0;
        // isActive may be true or false here, since an active voucher can still match through its
        // dates.
        _item.setActive(_tmpIsActive);
        final boolean _tmpIsSync;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_18 != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_19);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_20);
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
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_21);
        _item.setDeletedAt(_tmpDeletedAt);
        _result.add(_item);
      }
      // The list holds at most 30 vouchers, in name order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 30 undeleted, active vouchers that are either forever or whose startDate is
   * before now and whose endDate is after now. Name filter, ordering, page size and raw page
   * offset are as in queryVouchersByPeriod.
   */
  @Override
  public ArrayList<Voucher> queryExpiredVouchers(OffsetDateTime now, String search, int page) {
    // Both date bounds are strict and compared as stored text. A voucher whose startDate or
    // endDate text equals now is left out. The double space before "and name" has no effect on the
    // query.
    final String _sql = "SELECT * FROM voucher where deletedAt IS NULL AND isActive = 1 AND (isForever = 1 OR (startDate < ? AND endDate > ?))  and name like ? ORDER BY name limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // now fills both date placeholders. If it converts to null, the date pair never holds, so only
    // rows with isForever = 1 come back.
    final String _tmp = DateConverter.fromOffsetDateTime(now);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = DateConverter.fromOffsetDateTime(now);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // search is passed to LIKE as is, so a null search returns no rows and wildcards must come
    // from the caller.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    // The limit is fixed at 30, and page is bound unchanged as the offset at position 5.
    _statement.bindLong(_argIndex, 30);
    _argIndex = 5;
    _statement.bindLong(_argIndex, page);
    __db.b();
    // The cursor opens after all five positions are bound and after b is called.
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = b_2.t(_cursor, "id");
      final int _cursorIndexOfName = b_2.t(_cursor, "name");
      final int _cursorIndexOfNameOnReceipt = b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfCode = b_2.t(_cursor, "code");
      final int _cursorIndexOfDescription = b_2.t(_cursor, "description");
      final int _cursorIndexOfMaxRedeem = b_2.t(_cursor, "maxRedeem");
      final int _cursorIndexOfAllowMultiVoucher = b_2.t(_cursor, "allowMultiVoucher");
      final int _cursorIndexOfAmount = b_2.t(_cursor, "amount");
      final int _cursorIndexOfType = b_2.t(_cursor, "type");
      final int _cursorIndexOfMaxAmount = b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfIsForever = b_2.t(_cursor, "isForever");
      final int _cursorIndexOfStartDate = b_2.t(_cursor, "startDate");
      final int _cursorIndexOfEndDate = b_2.t(_cursor, "endDate");
      final int _cursorIndexOfIsAllDay = b_2.t(_cursor, "isAllDay");
      final int _cursorIndexOfStartTime = b_2.t(_cursor, "startTime");
      final int _cursorIndexOfEndTime = b_2.t(_cursor, "endTime");
      final int _cursorIndexOfIsEveryday = b_2.t(_cursor, "isEveryday");
      final int _cursorIndexOfValidMonday = b_2.t(_cursor, "validMonday");
      final int _cursorIndexOfValidTuesday = b_2.t(_cursor, "validTuesday");
      final int _cursorIndexOfValidWednesday = b_2.t(_cursor, "validWednesday");
      final int _cursorIndexOfValidThursday = b_2.t(_cursor, "validThursday");
      final int _cursorIndexOfValidFriday = b_2.t(_cursor, "validFriday");
      final int _cursorIndexOfValidSaturday = b_2.t(_cursor, "validSaturday");
      final int _cursorIndexOfValidSunday = b_2.t(_cursor, "validSunday");
      final int _cursorIndexOfTotalRedeemed = b_2.t(_cursor, "totalRedeemed");
      final int _cursorIndexOfIsActive = b_2.t(_cursor, "isActive");
      final int _cursorIndexOfIsSync = b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = b_2.t(_cursor, "deletedAt");
      // The list is presized from the cursor's row count before the loop, at most 30 here.
      final ArrayList<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Voucher _item;
        _item = new Voucher();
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
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final int _tmpMaxRedeem;
        _tmpMaxRedeem = _cursor.getInt(_cursorIndexOfMaxRedeem);
        _item.setMaxRedeem(_tmpMaxRedeem);
        final boolean _tmpAllowMultiVoucher;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowMultiVoucher);
        _tmpAllowMultiVoucher = _tmp_2 != 0;
        _item.setAllowMultiVoucher(_tmpAllowMultiVoucher);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final boolean _tmpIsForever;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsForever);
        // isForever may be true or false here, since the query accepts either forever vouchers or
        // ones inside their date range.
        _tmpIsForever = _tmp_3 != 0;
        _item.setForever(_tmpIsForever);
        final OffsetDateTime _tmpStartDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toOffsetDateTime(_tmp_4);
        _item.setStartDate(_tmpStartDate);
        final OffsetDateTime _tmpEndDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _tmpEndDate = DateConverter.toOffsetDateTime(_tmp_5);
        _item.setEndDate(_tmpEndDate);
        final boolean _tmpIsAllDay;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp_6 != 0;
        _item.setAllDay(_tmpIsAllDay);
        final OffsetDateTime _tmpStartTime;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfStartTime);
        }
        _tmpStartTime = DateConverter.toOffsetDateTime(_tmp_7);
        _item.setStartTime(_tmpStartTime);
        final OffsetDateTime _tmpEndTime;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEndTime);
        }
        _tmpEndTime = DateConverter.toOffsetDateTime(_tmp_8);
        _item.setEndTime(_tmpEndTime);
        final boolean _tmpIsEveryday;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsEveryday);
        _tmpIsEveryday = _tmp_9 != 0;
        _item.setEveryday(_tmpIsEveryday);
        final boolean _tmpValidMonday;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfValidMonday);
        _tmpValidMonday = _tmp_10 != 0;
        _item.setValidMonday(_tmpValidMonday);
        final boolean _tmpValidTuesday;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfValidTuesday);
        _tmpValidTuesday = _tmp_11 != 0;
        _item.setValidTuesday(_tmpValidTuesday);
        final boolean _tmpValidWednesday;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfValidWednesday);
        _tmpValidWednesday = _tmp_12 != 0;
        _item.setValidWednesday(_tmpValidWednesday);
        final boolean _tmpValidThursday;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfValidThursday);
        _tmpValidThursday = _tmp_13 != 0;
        _item.setValidThursday(_tmpValidThursday);
        final boolean _tmpValidFriday;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfValidFriday);
        _tmpValidFriday = _tmp_14 != 0;
        _item.setValidFriday(_tmpValidFriday);
        final boolean _tmpValidSaturday;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfValidSaturday);
        _tmpValidSaturday = _tmp_15 != 0;
        _item.setValidSaturday(_tmpValidSaturday);
        final boolean _tmpValidSunday;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfValidSunday);
        _tmpValidSunday = _tmp_16 != 0;
        _item.setValidSunday(_tmpValidSunday);
        final int _tmpTotalRedeemed;
        _tmpTotalRedeemed = _cursor.getInt(_cursorIndexOfTotalRedeemed);
        _item.setTotalRedeemed(_tmpTotalRedeemed);
        final boolean _tmpIsActive;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsActive);
        // The query requires isActive = 1, so every item here gets true.
        _tmpIsActive = _tmp_17 != 0;
        _item.setActive(_tmpIsActive);
        final boolean _tmpIsSync;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_18 != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toOffsetDateTime(_tmp_19);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.toOffsetDateTime(_tmp_20);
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
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // Every row matched deletedAt IS NULL, so this conversion always receives null.
        _tmpDeletedAt = DateConverter.toOffsetDateTime(_tmp_21);
        _item.setDeletedAt(_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit from the try, including a throw
      // from the row mapping.
      _cursor.close();
      _statement.release();
    }
  }
}

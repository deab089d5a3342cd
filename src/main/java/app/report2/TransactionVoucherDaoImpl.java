/*
 * Stores and loads TransactionVoucher entities in the transaction_voucher table. Writes either
 * hand entities to an insert adapter or run one of two shared statements, which are taken with a()
 * before the write and given back with d() afterwards. Reads bind their parameters, call
 * database.b(), open a Cursor through a2.a.T and look up each column index by name. They then copy
 * every row into a new TransactionVoucher and close the cursor. The three readers repeat the same
 * sixteen-column mapping, so a column added to the entity has to be mapped in each of them.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.TransactionVoucher;

import Util.DateConverter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes transaction_voucher rows. Every write runs between database.c() and
 * database.f(), with database.p() reached only if the statement did not throw. Every read closes
 * its cursor and releases its query in a finally block.
 */
public final class TransactionVoucherDaoImpl implements TransactionVoucherDao {
  /**
   * The same handle given to every adapter and statement in the constructor. Every method calls
   * its b() first, and every write brackets itself with its c() and f().
   */
  public final m1.o_2 database;

  /**
   * Built on the same database as the DAO. h() receives the varargs array from insert, and g()
   * receives the List from insertAll.
   */
  public final TransactionVoucherInsertAdapter __insertionAdapterOfTransactionVoucher;

  /**
   * Shared by every markDeleted call. Index 1 takes the formatted updatedAt and index 2 the
   * transactionId, so its placeholder order must stay in step with the binding code in
   * markDeleted.
   */
  public final TransactionVoucherUpdateSyncStatement updateSyncStatement;

  /**
   * Shared by every deleteAll call, which binds no parameters to it.
   */
  public final TransactionVoucherDeleteAllStatement deleteAllStatement;

  /**
   * All helpers are built here from the one __db, so the statements run against the same database
   * the readers query.
   */
  public TransactionVoucherDaoImpl(m1.o_2 __db) {
    this.database = __db;
    this.__insertionAdapterOfTransactionVoucher = new TransactionVoucherInsertAdapter(__db);
    this.updateSyncStatement = new TransactionVoucherUpdateSyncStatement(__db);
    // Created but never kept or used
    new TransactionVoucherDeleteByTransactionStatement(__db);
    this.deleteAllStatement = new TransactionVoucherDeleteAllStatement(__db);
  }

  /**
   * Takes one or more vouchers, e.g. insert(a, b) passes a two-element array to h() in a single
   * call. If h() throws on b, p() is skipped for the whole batch and f() still runs.
   */
  @Override
  public void insert(final TransactionVoucher... vouchers) {
    // The whole batch sits inside one c()/f() bracket. p() runs only after every voucher was
    // handed to h() without an exception. An empty varargs array still opens and ends the bracket.
    database.b();
    // Opened after b() and outside the try, so if c() itself throws, f() is not called.
    database.c();
    try {
      __insertionAdapterOfTransactionVoucher.h(vouchers);
      database.p();
    } finally {
      // Runs on both paths, so every c() in this method is matched by one f().
      database.f();
    }
  }

  /**
   * This does not remove rows. It stamps updatedAt and resets isSync to 0 on every voucher of the
   * transaction, so those rows come back from findVouchersByStatus.
   */
  @Override
  public void markDeleted(final String transactionId, final OffsetDateTime updatedAt) {
    // b() runs before the shared statement is taken, in the same order deleteAll uses.
    database.b();
    // The statement is taken before the bracket opens and given back with d() in the finally
    // block, after f(), so it is returned even when y() throws.
    final q1.f_2 _stmt = updateSyncStatement.a();
    // Binding indexes count from 1 to match the first ? in the statement's SQL.
    int _argIndex = 1;
    // format can yield null, which the branch below sends through o0 instead of S.
    final String _tmp = DateConverter.format(updatedAt);
    // For example, if DateConverter.format returns null, index 1 is bound with o0(1) and the S
    // path is skipped.
    if (_tmp == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp, _argIndex);
    }
    // Index 2 must be transactionId and index 1 updatedAt, matching the placeholder order in
    // TransactionVoucherUpdateSyncStatement. Swapping them would match on the timestamp text instead.
    _argIndex = 2;
    // Same null split as for updatedAt, applied to index 2.
    if (transactionId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(transactionId, _argIndex);
    }
    // Both values are bound before the bracket opens, so only y() and p() run inside it.
    database.c();
    try {
      // If y() throws, p() is skipped, and f() and then d() run in the finally block.
      _stmt.y();
      database.p();
    } finally {
      database.f();
      // Returning the statement lets the next markDeleted call take it back with a() and bind
      // fresh values over the old ones.
      updateSyncStatement.d(_stmt);
    }
  }

  /**
   * Same order as markDeleted: b(), a(), c(), y(), p(), then f() and d() in finally. The only
   * difference is that nothing is bound.
   */
  @Override
  public void deleteAll() {
    database.b();
    final q1.f_2 _stmt = deleteAllStatement.a();
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      deleteAllStatement.d(_stmt);
    }
  }

  /**
   * List form of insert. The whole list goes to g() in one c()/f() bracket, so an exception on any
   * element skips p() for all of them. An empty list still opens and ends the bracket.
   */
  @Override
  public void insertAll(final List<TransactionVoucher> vouchers) {
    database.b();
    database.c();
    try {
      __insertionAdapterOfTransactionVoucher.g(vouchers);
      database.p();
    } finally {
      database.f();
    }
  }

  /**
   * The int is bound as the LIMIT, not as a status. For example, 20 returns at most 20 rows whose
   * isSync is 0, and 0 returns an empty list. SQLite treats a negative LIMIT as no limit. The SQL
   * has no ORDER BY, so when more unsynced rows exist than the limit, the query does not fix which
   * ones are returned.
   */
  @Override
  public ArrayList findVouchersByStatus(final int param) {
    final String sql = "SELECT * FROM transaction_voucher where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(sql, 1);
    int _argIndex = 1;
    // K takes the index first and then the value, while S in the other methods takes the value
    // first and then the index.
    _statement.K(_argIndex, param);
    // Parameters are bound before b() and before the query runs, in the same order in all three
    // readers.
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // Each index is resolved from the column name, so the mapping does not depend on the column
      // order of SELECT *.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfVoucherId = t7.b_2.t(_cursor, "voucherId");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfPriceBeforeVoucher = t7.b_2.t(_cursor, "priceBeforeVoucher");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfTotalVoucherDiscount = t7.b_2.t(_cursor, "totalVoucherDiscount");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // The initial capacity is the row count, so the list never grows while it is filled.
      final ArrayList<TransactionVoucher> _result = new ArrayList<TransactionVoucher>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. With no
      // matching rows the loop never runs, and the method returns an empty list rather than null.
      while(_cursor.moveToNext()) {
        final TransactionVoucher _item;
        // A fresh entity for each row. Its fields are set one by one from the cursor, so nothing
        // is shared between rows.
        _item = new TransactionVoucher();
        final String _tmpId;
        // Text columns keep SQL NULL as Java null instead of calling getString on a null cell.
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
        final String _tmpVoucherId;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucherId = null;
        } else {
          _tmpVoucherId = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _item.setVoucherId(_tmpVoucherId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpPriceBeforeVoucher;
        // priceBeforeVoucher, type, amount and totalVoucherDiscount are read as primitives with no
        // null check, so these fields can never come back null.
        _tmpPriceBeforeVoucher = _cursor.getLong(_cursorIndexOfPriceBeforeVoucher);
        _item.setPriceBeforeVoucher(_tmpPriceBeforeVoucher);
        final int _tmpType;
        // type is read as a plain int with no mapping, so whatever number is stored reaches the
        // entity unchanged.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpAmount;
        // amount is the only fractional field. The other money fields, priceBeforeVoucher,
        // maxAmount and totalVoucherDiscount, are read as whole longs.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        // maxAmount is the only numeric field kept nullable, so a missing cap stays distinct from
        // a cap of 0.
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final long _tmpTotalVoucherDiscount;
        _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
        _item.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Any nonzero value reads as synced. TransactionVoucherInsertAdapter only ever writes 1 or 0.
        _tmpIsSync = _tmp != 0;
        // A row written with isSync 0 maps to false here, which is the same condition the WHERE
        // clause of this query selects on.
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // A NULL column reaches parse as null, so what the entity gets for a missing date depends
        // on DateConverter.
        _tmpCreatedAt = DateConverter.parse(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // updatedAt takes the same path as createdAt: a NULL column becomes a null string, which
        // is handed to DateConverter.parse.
        _tmpUpdatedAt = DateConverter.parse(_tmp_2);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          // The four creatable and updatable columns are plain text and use the same null split as
          // id and name.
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
        // The entity is added only after all sixteen setters have run, so a row that fails to map
        // midway never reaches the list.
        _result.add(_item);
      }
      // The finally block closes the cursor before control reaches the caller. The list holds only
      // Strings, numbers and parsed dates copied out of the cursor, so it stays usable afterwards.
      return _result;
    } finally {
      // Closing the cursor and calling d() in finally runs even if mapping a row throws midway.
      _cursor.close();
      // d() on the query object comes after the cursor is closed. The same order is used at the
      // end of each reader.
      _statement.d();
    }
  }

  /**
   * Despite its name, this method matches rows on transactionId, not on a voucher code. It returns
   * every voucher of that transaction whatever its isSync value, with no limit.
   */
  @Override
  public ArrayList findVouchersByCode(final String transactionId) {
    final String sql = "SELECT * FROM transaction_voucher tac where transactionId = ?";
    final m1.q _statement = m1.q.c(sql, 1);
    int _argIndex = 1;
    // A null transactionId takes the o0 path instead of S.
    if (transactionId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(transactionId, _argIndex);
    }
    // Like the other readers, b() comes after binding and just before the cursor is opened.
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfVoucherId = t7.b_2.t(_cursor, "voucherId");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfPriceBeforeVoucher = t7.b_2.t(_cursor, "priceBeforeVoucher");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfTotalVoucherDiscount = t7.b_2.t(_cursor, "totalVoucherDiscount");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // Pre-sized to the row count as in findVouchersByStatus. The mapping that follows is the
      // same column for column.
      final ArrayList<TransactionVoucher> _result = new ArrayList<TransactionVoucher>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionVoucher _item;
        _item = new TransactionVoucher();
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
        final String _tmpVoucherId;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucherId = null;
        } else {
          _tmpVoucherId = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _item.setVoucherId(_tmpVoucherId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpPriceBeforeVoucher;
        _tmpPriceBeforeVoucher = _cursor.getLong(_cursorIndexOfPriceBeforeVoucher);
        _item.setPriceBeforeVoucher(_tmpPriceBeforeVoucher);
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
        final long _tmpTotalVoucherDiscount;
        _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
        _item.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // The same nonzero-means-synced rule as in findVouchersByStatus, so the two methods agree
        // on the sync flag.
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.parse(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.parse(_tmp_2);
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
      // An empty list, not null, comes back when no row has this transactionId.
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Unlike the two list readers, this returns a single entity, or null when no row matches, so
   * callers have to check for null.
   */
  @Override
  public TransactionVoucher findVoucherById(final String id) {
    final String sql = "SELECT * FROM transaction_voucher WHERE id = ?";
    final m1.q _statement = m1.q.c(sql, 1);
    int _argIndex = 1;
    // A null id takes the o0 path instead of S.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfVoucherId = t7.b_2.t(_cursor, "voucherId");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfPriceBeforeVoucher = t7.b_2.t(_cursor, "priceBeforeVoucher");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfTotalVoucherDiscount = t7.b_2.t(_cursor, "totalVoucherDiscount");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // Declared final without a value and assigned exactly once, on either branch of the
      // moveToFirst check below.
      final TransactionVoucher _result;
      // Only the first row is mapped. If several rows shared the id, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        _result = new TransactionVoucher();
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
        final String _tmpVoucherId;
        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
          _tmpVoucherId = null;
        } else {
          _tmpVoucherId = _cursor.getString(_cursorIndexOfVoucherId);
        }
        _result.setVoucherId(_tmpVoucherId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final long _tmpPriceBeforeVoucher;
        // The numeric columns are read as primitives here too, so a NULL amount column comes back
        // as the cursor's default number, not as null.
        _tmpPriceBeforeVoucher = _cursor.getLong(_cursorIndexOfPriceBeforeVoucher);
        _result.setPriceBeforeVoucher(_tmpPriceBeforeVoucher);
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
        final long _tmpTotalVoucherDiscount;
        _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
        _result.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Same nonzero test as the list readers, so one row reads the same whichever method loads
        // it.
        _tmpIsSync = _tmp != 0;
        _result.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.parse(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateConverter.parse(_tmp_2);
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
        // Reached when the cursor has no rows, for example when the id does not exist. No entity
        // is created in that case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and d() is called in finally on both the found and the null path.
      _statement.d();
    }
  }
}

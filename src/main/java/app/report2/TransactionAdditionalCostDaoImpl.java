/*
 * Reads and writes rows of the transaction_additional_cost table. Four queries turn each row's
 * eighteen columns into a TransactionAdditionalCost through the same steps: text columns are
 * checked for NULL, numbers are read directly, isSync becomes a boolean and dates go through
 * Util.DateConverter. Writes go through one insert adapter and three prepared statements built
 * once in the constructor, and each write runs inside its own database transaction. Every path
 * closes its cursor or hands its statement back in a finally block. markDeleted sets isSync to 0,
 * which is the value findUnsynced selects, so rows it touches come back in findUnsynced.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.TransactionAdditionalCost;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method works through the single database passed to the constructor; the queries open no
 * database transaction of their own, while every write opens one.
 */
public final class TransactionAdditionalCostDaoImpl implements TransactionAdditionalCostDao {
  // Database calls: b() checks the calling thread, c() begins, p() marks successful and f() ends a transaction.
  public final m1.o_2 database;

  /**
   * Used by insertAll through g and by updateAll through h; each of those calls runs inside its
   * own database transaction.
   */
  public final TransactionAdditionalCostInsertAdapter insertAdapter;

  /**
   * deleteAll takes a statement from its a() and passes that statement back to its d() once the
   * transaction has ended.
   */
  public final TransactionAdditionalCostDeleteAllStatement deleteAllStatement;

  /**
   * Backs deleteByTransactionId; the transaction id fills its one placeholder.
   */
  public final DeleteByTransactionStatement deleteByTransactionStatement;

  /**
   * Backs markDeleted; its SQL sets updatedAt and resets isSync to 0 for every row of one
   * transaction.
   */
  public final UpdateSyncStatusStatement updateStatement;

  /**
   * Each holder is built once here on the given database, so every later call of this DAO reuses
   * the same four objects.
   */
  public TransactionAdditionalCostDaoImpl(m1.o_2 database) {
    this.database = database;
    this.insertAdapter = new TransactionAdditionalCostInsertAdapter(database);
    this.deleteAllStatement = new TransactionAdditionalCostDeleteAllStatement(database);
    this.deleteByTransactionStatement = new DeleteByTransactionStatement(database);
    this.updateStatement = new UpdateSyncStatusStatement(database);
  }

  /**
   * All rows of the list are written inside one database transaction. If g throws partway, p() is
   * never reached, so f() ends the transaction without the success mark and the writes made so far
   * are not committed.
   */
  @Override
  public void insertAll(List<TransactionAdditionalCost> transactionAdditionalCosts) {
    database.b();
    database.c();
    try {
      insertAdapter.g(transactionAdditionalCosts);
      database.p();
    } finally {
      // Runs whether g succeeded or threw, so the transaction opened above is always ended before
      // the call returns or the exception leaves.
      database.f();
    }
  }

  @Override
  public void deleteAll() {
    database.b();
    // The statement is taken before the transaction begins but handed back only in the finally
    // block, so it is returned whether y() succeeds or throws.
    final q1.f_2 __stmt = deleteAllStatement.a();
    database.c();
    try {
      __stmt.y();
      database.p();
    } finally {
      database.f();
      // Comes after f(), so the statement goes back only once the transaction has ended.
      deleteAllStatement.d(__stmt);
    }
  }

  /**
   * Returns the first row whose id matches, or null when none does. Only the first row is mapped
   * even if more than one matches.
   */
  @Override
  public TransactionAdditionalCost findById(String id) {
    final String _sql = "SELECT * FROM transaction_additional_cost WHERE id = ?";
    // The 1 matches the single placeholder in the SQL; findByIdAndTransaction passes 2 for its
    // two.
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // Position 1 is the first placeholder. A null id takes the o0 branch; otherwise S is called,
    // with the value first and the position second.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    database.b();
    // The cursor obtained here is closed in the finally block, together with d() on _statement,
    // even when the mapping throws.
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // The eighteen positions taken here, one per column name, are worked out once and reused for
      // every field read below.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
      final int _cursorIndexOfTaxAdditionalCostId = t7.b_2.t(_cursor, "taxAdditionalCostId");
      final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfPriceBeforeCost = t7.b_2.t(_cursor, "priceBeforeCost");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfUsage = t7.b_2.t(_cursor, "usage");
      final int _cursorIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final TransactionAdditionalCost _result;
      // moveToFirst is false on an empty result, which leads to the null return in the else
      // branch.
      if (_cursor.moveToFirst()) {
        _result = new TransactionAdditionalCost();
        final String _tmpId;
        // Text columns are checked with isNull first, so a SQL NULL becomes a Java null rather
        // than being read with getString.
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
        final String _tmpTransactionItemId;
        if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
          _tmpTransactionItemId = null;
        } else {
          _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
        }
        _result.setTransactionItemId(_tmpTransactionItemId);
        final String _tmpTaxAdditionalCostId;
        if (_cursor.isNull(_cursorIndexOfTaxAdditionalCostId)) {
          _tmpTaxAdditionalCostId = null;
        } else {
          _tmpTaxAdditionalCostId = _cursor.getString(_cursorIndexOfTaxAdditionalCostId);
        }
        _result.setTaxAdditionalCostId(_tmpTaxAdditionalCostId);
        final String _tmpNameOnReceipt;
        if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
          _tmpNameOnReceipt = null;
        } else {
          _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
        }
        _result.setNameOnReceipt(_tmpNameOnReceipt);
        final long _tmpPriceBeforeCost;
        // priceBeforeCost, type, amount, usage and totalAdditionalCost are read without an isNull
        // check and go into primitive fields, unlike maxAmount below.
        _tmpPriceBeforeCost = _cursor.getLong(_cursorIndexOfPriceBeforeCost);
        _result.setPriceBeforeCost(_tmpPriceBeforeCost);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        // maxAmount is a boxed Long, so a row whose maxAmount is NULL gives setMaxAmount(null)
        // rather than a number.
        final Long _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _result.setMaxAmount(_tmpMaxAmount);
        final int _tmpUsage;
        _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
        _result.setUsage(_tmpUsage);
        final long _tmpTotalAdditionalCost;
        _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
        _result.setTotalAdditionalCost(_tmpTotalAdditionalCost);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Any non-zero stored value counts as synced: 1 gives true, 0 gives false, and 2 would
        // also give true.
        _tmpIsSync = _tmp != 0;
        _result.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // The date text, or null for a NULL column, is passed unchanged to
        // Util.DateConverter.fromString, which decides what a null or unparsable value becomes.
        _tmpCreatedAt = Util.DateConverter.fromString(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.fromString(_tmp_2);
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
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor close and d() on the statement run on every exit, including the return
      // above and any exception from the mapping.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Maps every row with the given transactionId into a list. When no row matches, the result is an
   * empty list, not null. The SQL has no ORDER BY, so the list follows whatever order SQLite
   * returns.
   */
  @Override
  public ArrayList<TransactionAdditionalCost> findByTransactionId(String transactionId) {
    final String _sql = "SELECT * FROM transaction_additional_cost tac where transactionId = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(transactionId, _argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
      final int _cursorIndexOfTaxAdditionalCostId = t7.b_2.t(_cursor, "taxAdditionalCostId");
      final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfPriceBeforeCost = t7.b_2.t(_cursor, "priceBeforeCost");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfUsage = t7.b_2.t(_cursor, "usage");
      final int _cursorIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // Sized from getCount(), so the list need not grow while rows are added.
      final ArrayList<TransactionAdditionalCost> _result = new ArrayList<TransactionAdditionalCost>(_cursor.getCount());
      // A fresh cursor sits before its first row, so the first moveToNext lands on row one; on an
      // empty cursor it is false at once and the empty list is returned.
      while(_cursor.moveToNext()) {
        final TransactionAdditionalCost _item;
        _item = new TransactionAdditionalCost();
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
        final String _tmpTransactionItemId;
        if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
          _tmpTransactionItemId = null;
        } else {
          _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
        }
        _item.setTransactionItemId(_tmpTransactionItemId);
        final String _tmpTaxAdditionalCostId;
        if (_cursor.isNull(_cursorIndexOfTaxAdditionalCostId)) {
          _tmpTaxAdditionalCostId = null;
        } else {
          _tmpTaxAdditionalCostId = _cursor.getString(_cursorIndexOfTaxAdditionalCostId);
        }
        _item.setTaxAdditionalCostId(_tmpTaxAdditionalCostId);
        final String _tmpNameOnReceipt;
        if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
          _tmpNameOnReceipt = null;
        } else {
          _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
        }
        _item.setNameOnReceipt(_tmpNameOnReceipt);
        final long _tmpPriceBeforeCost;
        _tmpPriceBeforeCost = _cursor.getLong(_cursorIndexOfPriceBeforeCost);
        _item.setPriceBeforeCost(_tmpPriceBeforeCost);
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
        final int _tmpUsage;
        _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
        _item.setUsage(_tmpUsage);
        final long _tmpTotalAdditionalCost;
        _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
        _item.setTotalAdditionalCost(_tmpTotalAdditionalCost);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // isSync is the column findUnsynced filters on and the one markDeleted resets to 0.
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.fromString(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.fromString(_tmp_2);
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
        // Each object is added only after all eighteen of its columns are set, so the list holds
        // no partly filled item.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Deletes every row of one transaction. A transaction with no rows simply deletes nothing and
   * still commits.
   */
  @Override
  public void deleteByTransactionId(String transactionId) {
    database.b();
    final q1.f_2 __stmt = deleteByTransactionStatement.a();
    int _argIndex = 1;
    // The id fills the one placeholder of the where clause on transactionId; a null id goes
    // through o0 instead of S.
    if (transactionId == null) {
      __stmt.o0(_argIndex);
    } else {
      __stmt.S(transactionId, _argIndex);
    }
    // Begin comes after binding, so only the execution and the success mark sit inside the
    // transaction.
    database.c();
    try {
      __stmt.y();
      database.p();
    } finally {
      database.f();
      // Returns the statement after the transaction has ended, on success or failure alike.
      deleteByTransactionStatement.d(__stmt);
    }
  }

  /**
   * Looks up the row that has both this transactionId and this taxAdditionalCostId; the first
   * match is returned, or null when none matches. For example, ("T1", "TAX2") returns a row of T1
   * whose taxAdditionalCostId is TAX2, and ignores rows of T1 with any other tax cost id.
   */
  @Override
  public TransactionAdditionalCost findByIdAndTransaction(String transactionId,
      String taxAdditionalCostId) {
    final String _sql = "SELECT * FROM transaction_additional_cost tac where transactionId = ? AND taxAdditionalCostId = ?";
    // 2 matches the two placeholders, which are bound below in the order they appear in the SQL.
    final m1.q _statement = m1.q.c(_sql, 2);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(transactionId, _argIndex);
    }
    // The second placeholder belongs to taxAdditionalCostId, so swapping the two arguments at a
    // call site would look up a different pair.
    _argIndex = 2;
    if (taxAdditionalCostId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(taxAdditionalCostId, _argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
      final int _cursorIndexOfTaxAdditionalCostId = t7.b_2.t(_cursor, "taxAdditionalCostId");
      final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfPriceBeforeCost = t7.b_2.t(_cursor, "priceBeforeCost");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfUsage = t7.b_2.t(_cursor, "usage");
      final int _cursorIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final TransactionAdditionalCost _result;
      // Only the first matching row is mapped; if more than one row holds the same pair, the
      // others are skipped.
      if (_cursor.moveToFirst()) {
        _result = new TransactionAdditionalCost();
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
        final String _tmpTransactionItemId;
        if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
          _tmpTransactionItemId = null;
        } else {
          _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
        }
        _result.setTransactionItemId(_tmpTransactionItemId);
        final String _tmpTaxAdditionalCostId;
        if (_cursor.isNull(_cursorIndexOfTaxAdditionalCostId)) {
          _tmpTaxAdditionalCostId = null;
        } else {
          _tmpTaxAdditionalCostId = _cursor.getString(_cursorIndexOfTaxAdditionalCostId);
        }
        _result.setTaxAdditionalCostId(_tmpTaxAdditionalCostId);
        final String _tmpNameOnReceipt;
        if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
          _tmpNameOnReceipt = null;
        } else {
          _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
        }
        _result.setNameOnReceipt(_tmpNameOnReceipt);
        final long _tmpPriceBeforeCost;
        _tmpPriceBeforeCost = _cursor.getLong(_cursorIndexOfPriceBeforeCost);
        _result.setPriceBeforeCost(_tmpPriceBeforeCost);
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
        final int _tmpUsage;
        _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
        _result.setUsage(_tmpUsage);
        final long _tmpTotalAdditionalCost;
        _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
        _result.setTotalAdditionalCost(_tmpTotalAdditionalCost);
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
        _tmpCreatedAt = Util.DateConverter.fromString(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.fromString(_tmp_2);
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
        _result = null;
      }
      return _result;
    } finally {
      // Runs on the return above and on any exception from the mapping, so neither the cursor nor
      // the statement outlives the call.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns up to limit rows whose isSync is 0. With no ORDER BY, SQLite decides which rows fill
   * the limit. For example, five unsynced rows and a limit of 3 give a list of three. Rows touched
   * by markDeleted qualify again because it resets isSync to 0.
   */
  @Override
  public ArrayList<TransactionAdditionalCost> findUnsynced(int limit) {
    final String _sql = "SELECT * FROM transaction_additional_cost where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // The limit fills the only placeholder. K takes the position first and the value second, the
    // reverse of S.
    _statement.K(_argIndex, limit);
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfTransactionItemId = t7.b_2.t(_cursor, "transactionItemId");
      final int _cursorIndexOfTaxAdditionalCostId = t7.b_2.t(_cursor, "taxAdditionalCostId");
      final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfPriceBeforeCost = t7.b_2.t(_cursor, "priceBeforeCost");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfUsage = t7.b_2.t(_cursor, "usage");
      final int _cursorIndexOfTotalAdditionalCost = t7.b_2.t(_cursor, "totalAdditionalCost");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // As in findByTransactionId, the list is sized from the row count, which here is at most
      // limit.
      final ArrayList<TransactionAdditionalCost> _result = new ArrayList<TransactionAdditionalCost>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionAdditionalCost _item;
        _item = new TransactionAdditionalCost();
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
        final String _tmpTransactionItemId;
        if (_cursor.isNull(_cursorIndexOfTransactionItemId)) {
          _tmpTransactionItemId = null;
        } else {
          _tmpTransactionItemId = _cursor.getString(_cursorIndexOfTransactionItemId);
        }
        _item.setTransactionItemId(_tmpTransactionItemId);
        final String _tmpTaxAdditionalCostId;
        if (_cursor.isNull(_cursorIndexOfTaxAdditionalCostId)) {
          _tmpTaxAdditionalCostId = null;
        } else {
          _tmpTaxAdditionalCostId = _cursor.getString(_cursorIndexOfTaxAdditionalCostId);
        }
        _item.setTaxAdditionalCostId(_tmpTaxAdditionalCostId);
        final String _tmpNameOnReceipt;
        if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
          _tmpNameOnReceipt = null;
        } else {
          _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
        }
        _item.setNameOnReceipt(_tmpNameOnReceipt);
        final long _tmpPriceBeforeCost;
        _tmpPriceBeforeCost = _cursor.getLong(_cursorIndexOfPriceBeforeCost);
        _item.setPriceBeforeCost(_tmpPriceBeforeCost);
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
        final int _tmpUsage;
        _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
        _item.setUsage(_tmpUsage);
        final long _tmpTotalAdditionalCost;
        _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
        _item.setTotalAdditionalCost(_tmpTotalAdditionalCost);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // For every row returned here the mapped isSync is false, since the WHERE clause keeps
        // only rows where it is 0.
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.fromString(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.fromString(_tmp_2);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Writes the varargs array through the adapter's h, not the g used by insertAll, inside one
   * transaction. An exception from h skips p(), so the transaction ends without the success mark.
   */
  @Override
  public void updateAll(TransactionAdditionalCost... transactionAdditionalCost) {
    database.b();
    database.c();
    try {
      insertAdapter.h(transactionAdditionalCost);
      database.p();
    } finally {
      // Ends the transaction on every exit; this method takes no statement of its own, so nothing
      // else needs handing back.
      database.f();
    }
  }

  /**
   * Stamps every row of the transaction with updatedAt and sets isSync to 0; no row is removed.
   * For example, markDeleted("T1", t) turns the rows of T1 that had isSync 1 into isSync 0 with
   * updatedAt t.
   */
  @Override
  public void markDeleted(String transactionId, OffsetDateTime updatedAt) {
    database.b();
    final q1.f_2 __stmt = updateStatement.a();
    int _argIndex = 1;
    // The time is turned into text first; when toDbString yields null, the o0 branch is taken for
    // position 1.
    final String _tmp = Util.DateConverter.toDbString(updatedAt);
    if (_tmp == null) {
      __stmt.o0(_argIndex);
    } else {
      __stmt.S(_tmp, _argIndex);
    }
    // Position 2 is the transactionId of the WHERE clause; the positions follow the SQL of
    // UpdateSyncStatusStatement, with updatedAt first.
    _argIndex = 2;
    if (transactionId == null) {
      __stmt.o0(_argIndex);
    } else {
      __stmt.S(transactionId, _argIndex);
    }
    // As in the deletes, binding is finished before the transaction begins, and the statement goes
    // back only after f().
    database.c();
    try {
      __stmt.y();
      database.p();
    } finally {
      database.f();
      updateStatement.d(__stmt);
    }
  }

}

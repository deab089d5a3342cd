/*
 * Reads and writes shift_cash_flow rows and reports on one shift: totals of type-1 and type-2
 * amounts and of refunded money, ordered lists of those rows or of refund rows with their related
 * records, unsynced rows, and single rows by id. Lists with relations make two passes over one
 * cursor. The first pass collects foreign keys as map keys, loadPaymentMethods or loadTransactions
 * fills them with one IN query per 999 keys, and the second pass builds each object and attaches
 * its lookup. Writes call c(), do the work, call p() on success and call f() in finally.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.ShiftCashFlow;
import id.beltalia.kasirini.model.Transaction;
import id.beltalia.kasirini.model.relation.RefundTransactionAndRelation;
import id.beltalia.kasirini.model.relation.ShiftCashFlowAndRelation;

import java.util.ArrayList;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;

/**
 * Holds no state beyond the three fields set in the constructor, so results depend only on the
 * arguments and on what the database holds at call time.
 */
public final class ShiftCashFlowDao implements ShiftCashFlowQueries {
  /**
   * Shared by every statement this class builds; getCashFlows also casts it to
   * androidx.room.RoomDatabase to build a ReportQueries.
   */
  public final m1.o_2 database;

  /**
   * Used by insertList through g and by insertArray through h; its SQL is an INSERT OR REPLACE
   * into shift_cash_flow.
   */
  public final ShiftCashFlowInsertAdapter insertAdapter;

  /**
   * Supplies the statement that deleteAll runs, and takes it back through d() in deleteAll's
   * finally block.
   */
  public final ShiftCashFlowDeleteAllQuery deleteAllQuery;

  /**
   * Builds each helper on the same database object, so the inserts, the delete and the queries all
   * go through it.
   */
  public ShiftCashFlowDao(final m1.o_2 database) {
    this.database = database;
    this.insertAdapter = new ShiftCashFlowInsertAdapter(database);
    new ShiftCashFlowUpdateAdapter(database);
    new ShiftCashFlowMarkDeletedQuery(database);
    this.deleteAllQuery = new ShiftCashFlowDeleteAllQuery(database);
  }

  /**
   * Inserts the whole list inside a single c()/p()/f() bracket. p() is reached only if
   * insertAdapter.g returns normally, and f() runs on every exit, so an exception partway through
   * the list leaves p() uncalled. Because the SQL is INSERT OR REPLACE, an element that repeats
   * the key of a stored row overwrites that row.
   */
  @Override
  public void insertList(final List<ShiftCashFlow> list) {
    // b() comes before c() here, and it comes first in each method of this class that runs SQL
    // itself, apart from the two loaders.
    database.b();
    database.c();
    try {
      // g takes the list; insertArray hands its array to h on the same adapter.
      insertAdapter.g(list);
      // Skipped when g throws, since control then jumps straight to the finally block.
      database.p();
    } finally {
      // Runs after p() on success and on its own on failure, so each c() is matched by one f().
      database.f();
    }
  }

  /**
   * Deletes every row of shift_cash_flow, including rows with deletedAt set and rows with isSync
   * 0. ShiftCashFlowMarkDeletedQuery differs: its UPDATE only sets deletedAt and keeps the row.
   */
  @Override
  public void deleteAll() {
    database.b();
    // The statement is taken before c() and handed back with d(_stmt) as the last step of the
    // finally block, after f(), so it goes back even when y() throws.
    final q1.f_2 _stmt = deleteAllQuery.a();
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      deleteAllQuery.d(_stmt);
    }
  }

  /**
   * Totals amount over the shift's rows that have type 1, no deletedAt and the given payment
   * method. The three placeholders are shiftId, then paymentMethodId twice, bound below in that
   * order.
   */
  @Override
  public long sumCashIn(final String shiftId, final String paymentMethodId) {
    // The OR clause lets a null paymentMethodId match rows whose paymentMethodId is NULL, which =
    // alone cannot do because NULL = NULL is not true in SQL. Example: with id pm1, the first test
    // picks the pm1 rows and ? IS NULL is false. With null, the first test is never true and the
    // second picks only the rows whose paymentMethodId is NULL.
    final m1.q _sql = m1.q.c("SELECT sum(amount) FROM shift_cash_flow where shiftId = ? AND type = 1 AND (paymentMethodId = ? or (paymentMethodId is NULL and ? IS NULL)) AND deletedAt IS NULL", 3);
    int _argIndex = 1;
    // A null shiftId goes through o0; shiftId = NULL then holds for no row, so nothing is summed.
    if (shiftId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(shiftId,_argIndex);
    }
    // Slots 2 and 3 get the same value, so they are null together or equal together, which the OR
    // clause relies on. Changing one binding without the other breaks the null match.
    _argIndex = 2;
    if (paymentMethodId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethodId,_argIndex);
    }
    _argIndex = 3;
    if (paymentMethodId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethodId,_argIndex);
    }
    database.b();
    // A sum without GROUP BY yields exactly one row even when no row matches, and in that case its
    // single column is SQL NULL. The 0L branch below covers only a cursor with no rows at all.
    final Cursor _cursor = a2.a.T(database, _sql, false);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is sum(amount). Example: matching amounts of 5000 and 2500 give 7500.
        _result = _cursor.getLong(0);
      } else {
        // Reached only if the cursor has no rows at all.
        _result = 0L;
      }
      return _result;
    } finally {
      // The cursor is closed and d() is called on the statement on return and on exception alike,
      // cursor first.
      _cursor.close();
      _sql.d();
    }
  }

  /**
   * Same filters and bindings as sumCashIn, but over rows with type 2; a shift that has only
   * type-1 rows matches nothing here.
   */
  @Override
  public long sumCashOut(final String shiftId, final String paymentMethodId) {
    // deletedAt IS NULL drops rows that the UPDATE in ShiftCashFlowMarkDeletedQuery has marked, so
    // a marked cash-out stops counting although the row itself stays in the table.
    final m1.q _sql = m1.q.c("SELECT sum(amount) FROM shift_cash_flow where shiftId = ? AND type = 2 AND (paymentMethodId = ? or (paymentMethodId is NULL and ? IS NULL)) AND deletedAt IS NULL", 3);
    int _argIndex = 1;
    // A null shiftId matches no row here either, since the test is shiftId = ?.
    if (shiftId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(shiftId,_argIndex);
    }
    _argIndex = 2;
    if (paymentMethodId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethodId,_argIndex);
    }
    // The third slot repeats paymentMethodId for the ? IS NULL test; the statement was created for
    // 3 arguments in m1.q.c.
    _argIndex = 3;
    if (paymentMethodId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethodId,_argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _sql, false);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // Example: cash-outs of 10000 and 3000 with the same payment method give 13000; a third
        // cash-out with another payment method is not counted.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  /**
   * Totals refundedMoney from refunded_transaction, not from shift_cash_flow. It uses the same
   * shift, payment-method and deletedAt filters as the cash sums but has no type filter, so each
   * live refund of the shift counts.
   */
  @Override
  public long sumRefunds(final String shiftId, final String paymentMethodId) {
    // Example: a null paymentMethodId sums only the refunds whose paymentMethodId is NULL; it is
    // not a total across all payment methods.
    final m1.q _sql = m1.q.c("SELECT sum(refundedMoney) FROM refunded_transaction where shiftId = ? AND (paymentMethodId = ? or (paymentMethodId is NULL and ? IS NULL)) AND deletedAt IS NULL", 3);
    int _argIndex = 1;
    if (shiftId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(shiftId,_argIndex);
    }
    // Slots 2 and 3 both carry paymentMethodId, as in sumCashIn.
    _argIndex = 2;
    if (paymentMethodId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethodId,_argIndex);
    }
    _argIndex = 3;
    if (paymentMethodId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(paymentMethodId,_argIndex);
    }
    database.b();
    // Same single-row aggregate as the cash sums, read from column 0.
    final Cursor _cursor = a2.a.T(database, _sql, false);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  /**
   * Returns the shift's type-1 rows without deletedAt, oldest createdAt first, each with its
   * PaymentMethod. When nothing matches, the result is an empty list rather than null.
   */
  @Override
  public ArrayList<ShiftCashFlowAndRelation> getCashInFlows(final String shiftId) {
    // createdAt is stored as the text written by Util.DateConverter.toText, so ORDER BY compares
    // those strings.
    final m1.q _sql = m1.q.c("SELECT * FROM shift_cash_flow where shiftId = ? AND type = 1 AND deletedAt IS NULL ORDER BY createdAt", 1);
    int _argIndex = 1;
    if (shiftId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(shiftId,_argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _sql, true);
    try {
      // Column positions are resolved by name once, before both passes, because SELECT * leaves
      // their order to the table definition.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
      final int _cursorIndexOfPaymentMethodId = t7.b_2.t(_cursor, "paymentMethodId");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      // Keys are the payment method ids seen in the rows, each first mapped to null;
      // loadPaymentMethods replaces the nulls it can resolve.
      final s.b_2<String, PaymentMethod> _collectionPaymentMethod = new s.b_2<>();
      // The first pass only gathers keys. Rows sharing a payment method put the same key again,
      // and rows with a NULL paymentMethodId add nothing.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPaymentMethodId);
          _collectionPaymentMethod.put(_tmpKey, null);
        }
      }
      // Rewinds to before the first row. The first pass left the cursor after the last row, so
      // without this step the second loop would build nothing.
      _cursor.moveToPosition(-1);
      // One lookup serves all the keys instead of one query per row; keys with no payment_method
      // row stay mapped to null.
      loadPaymentMethods(_collectionPaymentMethod);
      // Sized to the cursor's row count, which is the final list size because each row adds one
      // item.
      final ArrayList<ShiftCashFlowAndRelation> _result = new ArrayList<ShiftCashFlowAndRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShiftCashFlowAndRelation _item;
        final PaymentMethod _tmpPaymentMethod;
        // A paymentMethodId that is set but has no payment_method row yields null from
        // getOrDefault, the same outcome as a NULL id.
        if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfPaymentMethodId);
          _tmpPaymentMethod = _collectionPaymentMethod.getOrDefault(_tmpKey_1, null);
        } else {
          _tmpPaymentMethod = null;
        }
        _item = new ShiftCashFlowAndRelation();
        final String _tmpId;
        // Each nullable text column is checked with isNull first, so a SQL NULL is passed on as
        // null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        }
        _item.setShiftId(_tmpShiftId);
        final String _tmpPaymentMethodId;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPaymentMethodId = null;
        } else {
          _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _item.setPaymentMethodId(_tmpPaymentMethodId);
        final int _tmpType;
        // type and amount are read with no isNull check and land in a primitive int and a
        // primitive long.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpAmount;
        _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpIsSync;
        final int _tmp;
        // isSync is stored as an integer, and any non-zero value reads as true: 1 gives true and 0
        // gives false.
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
        // The date text, or null when the column is NULL, is turned into an OffsetDateTime by
        // Util.DateConverter.toDate.
        _tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_2);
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
        _item.setDeletedAt(_tmpDeletedAt);
        // The relation is written straight to the public paymentMethod field once all column
        // values are set.
        _item.paymentMethod = _tmpPaymentMethod;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  /**
   * Reads one row by id together with its PaymentMethod. Unlike the per-shift lists it has no
   * deletedAt filter, so a row marked deleted is still returned; null comes back when no row has
   * the id.
   */
  @Override
  public ShiftCashFlowAndRelation getCashFlowById(final String id) {
    final m1.q _sql = m1.q.c("SELECT * FROM shift_cash_flow WHERE id = ?", 1);
    int _argIndex = 1;
    // A null id takes the o0 branch; id = NULL then holds for no row, and the method returns null.
    if (id == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(id,_argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _sql, true);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
      final int _cursorIndexOfPaymentMethodId = t7.b_2.t(_cursor, "paymentMethodId");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final s.b_2<String, PaymentMethod> _collectionPaymentMethod = new s.b_2<>();
      // The key pass walks every row, even though only the first row is read afterwards.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPaymentMethodId);
          _collectionPaymentMethod.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // When the row has a NULL paymentMethodId, no query is made, since loadPaymentMethods
      // returns at once for an empty key set.
      loadPaymentMethods(_collectionPaymentMethod);
      final ShiftCashFlowAndRelation _result;
      // Only the first row is turned into a result; any further rows with the same id are ignored.
      if (_cursor.moveToFirst()) {
        final PaymentMethod _tmpPaymentMethod;
        if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfPaymentMethodId);
          _tmpPaymentMethod = _collectionPaymentMethod.getOrDefault(_tmpKey_1, null);
        } else {
          _tmpPaymentMethod = null;
        }
        _result = new ShiftCashFlowAndRelation();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        }
        _result.setShiftId(_tmpShiftId);
        final String _tmpPaymentMethodId;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPaymentMethodId = null;
        } else {
          _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _result.setPaymentMethodId(_tmpPaymentMethodId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final long _tmpAmount;
        _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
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
        _tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_2);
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
        _result.setDeletedAt(_tmpDeletedAt);
        _result.paymentMethod = _tmpPaymentMethod;
      } else {
        // When no row has the id the method returns null, so callers such as getCashFlows can
        // receive nulls.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  /**
   * Lists the shift's refund rows without deletedAt, ordered by their createdAt text, each with
   * its PaymentMethod and its Transaction. The two relation maps are filled in the same first pass
   * and then loaded by separate IN queries.
   */
  @Override
  public ArrayList<RefundTransactionAndRelation> getRefundedTransactions(final String shiftId) {
    final m1.q _sql = m1.q.c("SELECT * FROM refunded_transaction where shiftId = ? AND deletedAt IS NULL ORDER BY createdAt", 1);
    int _argIndex = 1;
    if (shiftId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(shiftId,_argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _sql, true);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
      final int _cursorIndexOfPaymentMethodId = t7.b_2.t(_cursor, "paymentMethodId");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfRefundedQuantity = t7.b_2.t(_cursor, "refundedQuantity");
      final int _cursorIndexOfRefundedMoney = t7.b_2.t(_cursor, "refundedMoney");
      final int _cursorIndexOfRefundedProfit = t7.b_2.t(_cursor, "refundedProfit");
      final int _cursorIndexOfReasonType = t7.b_2.t(_cursor, "reasonType");
      final int _cursorIndexOfReason = t7.b_2.t(_cursor, "reason");
      final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
      final int _cursorIndexOfHasBeenCalculated = t7.b_2.t(_cursor, "hasBeenCalculated");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final s.b_2<String, PaymentMethod> _collectionPaymentMethod = new s.b_2<>();
      // Keyed by transactionId and filled by loadTransactions in the same way as the
      // payment-method map.
      final s.b_2<String, Transaction> _collectionTransaction = new s.b_2<>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPaymentMethodId);
          _collectionPaymentMethod.put(_tmpKey, null);
        }
        // The two key checks are independent: a row can add a payment method key, a transaction
        // key, both or neither.
        if (!_cursor.isNull(_cursorIndexOfTransactionId)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfTransactionId);
          _collectionTransaction.put(_tmpKey_1, null);
        }
      }
      // Rewinds after the key pass so the build loop sees every row.
      _cursor.moveToPosition(-1);
      // Payment methods load before transactions; neither load reads the other's map, so their
      // order does not change the result.
      loadPaymentMethods(_collectionPaymentMethod);
      loadTransactions(_collectionTransaction);
      // One item per row, so the cursor's count is the final size.
      final ArrayList<RefundTransactionAndRelation> _result = new ArrayList<RefundTransactionAndRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RefundTransactionAndRelation _item;
        final PaymentMethod _tmpPaymentMethod;
        if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfPaymentMethodId);
          _tmpPaymentMethod = _collectionPaymentMethod.getOrDefault(_tmpKey_2, null);
        } else {
          _tmpPaymentMethod = null;
        }
        final Transaction _tmpTransaction;
        if (!_cursor.isNull(_cursorIndexOfTransactionId)) {
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfTransactionId);
          // A transactionId with no transaction row leaves the transaction null, as a NULL
          // transactionId does.
          _tmpTransaction = _collectionTransaction.getOrDefault(_tmpKey_3, null);
        } else {
          _tmpTransaction = null;
        }
        _item = new RefundTransactionAndRelation();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        }
        _item.setShiftId(_tmpShiftId);
        final String _tmpPaymentMethodId;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPaymentMethodId = null;
        } else {
          _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _item.setPaymentMethodId(_tmpPaymentMethodId);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final double _tmpRefundedQuantity;
        // refundedQuantity is read as a double, while refundedMoney and refundedProfit are longs.
        _tmpRefundedQuantity = _cursor.getDouble(_cursorIndexOfRefundedQuantity);
        _item.setRefundedQuantity(_tmpRefundedQuantity);
        final long _tmpRefundedMoney;
        _tmpRefundedMoney = _cursor.getLong(_cursorIndexOfRefundedMoney);
        _item.setRefundedMoney(_tmpRefundedMoney);
        final long _tmpRefundedProfit;
        _tmpRefundedProfit = _cursor.getLong(_cursorIndexOfRefundedProfit);
        _item.setRefundedProfit(_tmpRefundedProfit);
        final int _tmpReasonType;
        _tmpReasonType = _cursor.getInt(_cursorIndexOfReasonType);
        _item.setReasonType(_tmpReasonType);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item.setReason(_tmpReason);
        final int _tmpStockStatus;
        _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
        _item.setStockStatus(_tmpStockStatus);
        final int _tmpHasBeenCalculated;
        // hasBeenCalculated stays the int it is stored as, unlike isSync below, which becomes a
        // boolean.
        _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
        _item.setHasBeenCalculated(_tmpHasBeenCalculated);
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
        _tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_2);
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
        _item.setDeletedAt(_tmpDeletedAt);
        _item.paymentMethod = _tmpPaymentMethod;
        // Both relations are set on public fields once the column values are in place.
        _item.transaction = _tmpTransaction;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  /**
   * Same as getCashInFlows but for rows with type 2: the shift's live rows, oldest createdAt
   * first, each with its PaymentMethod.
   */
  @Override
  public ArrayList<ShiftCashFlowAndRelation> getCashOutFlows(final String shiftId) {
    // Only the type literal differs from the cash-in list, so a change to the columns or the
    // filters has to be made in both.
    final m1.q _sql = m1.q.c("SELECT * FROM shift_cash_flow where shiftId = ? AND type = 2 AND deletedAt IS NULL ORDER BY createdAt", 1);
    int _argIndex = 1;
    if (shiftId == null) {
      _sql.o0(_argIndex);
    } else {
      _sql.S(shiftId,_argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _sql, true);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
      final int _cursorIndexOfPaymentMethodId = t7.b_2.t(_cursor, "paymentMethodId");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final s.b_2<String, PaymentMethod> _collectionPaymentMethod = new s.b_2<>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPaymentMethodId);
          _collectionPaymentMethod.put(_tmpKey, null);
        }
      }
      // Rewinds after the keys are collected, as in getCashInFlows.
      _cursor.moveToPosition(-1);
      loadPaymentMethods(_collectionPaymentMethod);
      final ArrayList<ShiftCashFlowAndRelation> _result = new ArrayList<ShiftCashFlowAndRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShiftCashFlowAndRelation _item;
        final PaymentMethod _tmpPaymentMethod;
        // The PaymentMethod is null for a NULL id and for an id with no payment_method row.
        if (!_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfPaymentMethodId);
          _tmpPaymentMethod = _collectionPaymentMethod.getOrDefault(_tmpKey_1, null);
        } else {
          _tmpPaymentMethod = null;
        }
        _item = new ShiftCashFlowAndRelation();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        }
        _item.setShiftId(_tmpShiftId);
        final String _tmpPaymentMethodId;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPaymentMethodId = null;
        } else {
          _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _item.setPaymentMethodId(_tmpPaymentMethodId);
        final int _tmpType;
        // The type is 2 for each item, since the query selects only those rows.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpAmount;
        _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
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
        _tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_2);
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
        _item.setDeletedAt(_tmpDeletedAt);
        _item.paymentMethod = _tmpPaymentMethod;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  /**
   * Returns plain ShiftCashFlow objects with no relations, for rows whose isSync is 0, and at most
   * limit of them.
   */
  @Override
  public ArrayList<ShiftCashFlow> getUnsynced(final int limit) {
    // There is no deletedAt filter, so rows marked deleted but not yet synced are included. There
    // is no ORDER BY, so SQLite decides which rows fill the limit. In SQLite a negative limit
    // means no upper bound, and a limit of 0 returns no rows.
    final m1.q _sql = m1.q.c("SELECT * FROM shift_cash_flow where isSync = 0 limit ?", 1);
    int _argIndex = 1;
    // K is called with the index first, whereas the S calls in this class take the value first and
    // the o0 calls take only the index.
    _sql.K(_argIndex, limit);
    database.b();
    final Cursor _cursor = a2.a.T(database, _sql, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfShiftId = t7.b_2.t(_cursor, "shiftId");
      final int _cursorIndexOfPaymentMethodId = t7.b_2.t(_cursor, "paymentMethodId");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      // Sized to the row count, which the limit caps.
      final ArrayList<ShiftCashFlow> _result = new ArrayList<ShiftCashFlow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShiftCashFlow _item;
        _item = new ShiftCashFlow();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        }
        _item.setShiftId(_tmpShiftId);
        final String _tmpPaymentMethodId;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPaymentMethodId = null;
        } else {
          _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _item.setPaymentMethodId(_tmpPaymentMethodId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpAmount;
        _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Since the query keeps only rows with isSync = 0, this reads as false for each returned
        // item.
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_2);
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
        _item.setDeletedAt(_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.d();
    }
  }

  /**
   * Array form of insertList: the same bracket, with the varargs array handed to h. Calling it
   * with no arguments passes an empty array.
   */
  @Override
  public void insertArray(final ShiftCashFlow... shiftCashFlow) {
    database.b();
    database.c();
    try {
      // h takes the array; if it throws, p() is skipped and control goes to f().
      insertAdapter.h(shiftCashFlow);
      database.p();
    } finally {
      database.f();
    }
  }

  /**
   * Fills in place the value of each key of _map whose id has a payment_method row, and leaves the
   * other keys mapped as they were, which is null as the callers here build the map. Callers read
   * the results back from the same map. payment_method rows are not filtered on deletedAt, so a
   * marked payment method still attaches.
   */
  public void loadPaymentMethods(final s.b_2<String, PaymentMethod> _map) {
    // The key set drives both the placeholder count and the binding loop below.
    final s.g_2.c_2 __mapKeySet = (s.g_2.c_2) _map.keySet();
    // An empty key set, as when no row had a paymentMethodId, returns before any SQL is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 keys
    if (_map.size() > 999) {
      // Example with 2500 keys: the inner map reaches 999 at indexes 998 and 1997. Each full chunk
      // is loaded by a recursive call that takes the single-query path and is merged back with
      // putAll, and the last 502 keys go through the _tmpIndex > 0 branch. Exactly 999 keys skip
      // this block and use one query.
      s.b_2<String, PaymentMethod> _tmpInnerMap = new s.b_2<String, PaymentMethod>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // 999 keys make a full chunk: load it now and start a fresh one.
        if (_tmpIndex == 999) {
          loadPaymentMethods(_tmpInnerMap);
          // Copies the chunk's values back onto the same keys of _map; keys the chunk could not
          // resolve come back null.
          _map.putAll(_tmpInnerMap);
          // A new map for each chunk, so the next recursive call queries only its own keys.
          _tmpInnerMap = new s.b_2<String, PaymentMethod>(999);
          _tmpIndex = 0;
        }
      }
      // Keys left over after the last full chunk, for example 502 of 2500.
      if (_tmpIndex > 0) {
        loadPaymentMethods(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The chunked path ends here; the single-query code below runs only for 999 keys or fewer.
      return;
    }
    // The SELECT names its 17 columns, and that list is what makes the fixed indexes 0 to 16 below
    // valid. If one is reordered, the other must follow.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`name`,`nameOnReceipt`,`type`,`amount`,`maxAmount`,`isActive`,`isDefault`,`useCashDrawer`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `payment_method` WHERE `id` IN (");
    // _inputSize, the count that appendPlaceholders returns, is the number of parameters in the IN
    // list.
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of parameters, hence 0 plus the key count; 3 keys give 3
    // arguments.
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 1 upward, in key-set order, one key per parameter.
    for (Object _key : __mapKeySet) {
      final String _item = (String) _key;
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item,_argIndex);
      }
      _argIndex++;
    }
    // Called by the list methods between their two passes, while their own cursor is still open.
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      // A -1 result makes the method return with the map untouched; the finally block still closes
      // the cursor.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions taken from the SELECT list: id is 0 and name is 1, through updatableType
      // at 16.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfNameOnReceipt = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfAmount = 4;
      final int _cursorIndexOfMaxAmount = 5;
      final int _cursorIndexOfIsActive = 6;
      final int _cursorIndexOfIsDefault = 7;
      final int _cursorIndexOfUseCashDrawer = 8;
      final int _cursorIndexOfIsSync = 9;
      final int _cursorIndexOfCreatedAt = 10;
      final int _cursorIndexOfUpdatedAt = 11;
      final int _cursorIndexOfDeletedAt = 12;
      final int _cursorIndexOfCreatableId = 13;
      final int _cursorIndexOfCreatableType = 14;
      final int _cursorIndexOfUpdatableId = 15;
      final int _cursorIndexOfUpdatableType = 16;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only ids present as keys in _map are filled in.
          if (_map.containsKey(_tmpKey)) {
            final PaymentMethod _item_1;
            _item_1 = new PaymentMethod();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpNameOnReceipt;
            if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
              _tmpNameOnReceipt = null;
            } else {
              _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
            }
            _item_1.setNameOnReceipt(_tmpNameOnReceipt);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final double _tmpAmount;
            // amount is read as a double here, unlike the long amount of a cash-flow row.
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _item_1.setAmount(_tmpAmount);
            // maxAmount is nullable: a NULL column gives a null Long instead of 0.
            final Long _tmpMaxAmount;
            if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
              _tmpMaxAmount = null;
            } else {
              _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
            }
            _item_1.setMaxAmount(_tmpMaxAmount);
            final boolean _tmpIsActive;
            final int _tmp;
            // The three flags and isSync are stored as integers, and a non-zero value reads as
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            _item_1.setActive(_tmpIsActive);
            final boolean _tmpIsDefault;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_1 != 0;
            _item_1.setDefault(_tmpIsDefault);
            final boolean _tmpUseCashDrawer;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUseCashDrawer);
            _tmpUseCashDrawer = _tmp_2 != 0;
            _item_1.setUseCashDrawer(_tmpUseCashDrawer);
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_3 != 0;
            _item_1.setSync(_tmpIsSync);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = Util.DateConverter.toDate(_tmp_4);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_5);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = Util.DateConverter.toDate(_tmp_6);
            _item_1.setDeletedAt(_tmpDeletedAt);
            final String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
              _tmpCreatableId = null;
            } else {
              _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
            }
            _item_1.setCreatableId(_tmpCreatableId);
            final String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
              _tmpCreatableType = null;
            } else {
              _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
            }
            _item_1.setCreatableType(_tmpCreatableType);
            final String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
              _tmpUpdatableId = null;
            } else {
              _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
            }
            _item_1.setUpdatableId(_tmpUpdatableId);
            final String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
              _tmpUpdatableType = null;
            } else {
              _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
            }
            _item_1.setUpdatableType(_tmpUpdatableType);
            // Replaces the key's null value with the PaymentMethod just built.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when there is no id column.
      _cursor.close();
    }
  }

  /**
   * Same scheme as loadPaymentMethods, applied to the transaction table: it fills the values of
   * _map in place, in chunks of at most 999 keys, and leaves unresolved keys as they were.
   * transaction rows are not filtered on deletedAt either.
   */
  public void loadTransactions(final s.b_2<String, Transaction> _map) {
    final s.g_2.c_2 __mapKeySet = (s.g_2.c_2) _map.keySet();
    // Nothing to load when no refund row had a transactionId.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 keys
    if (_map.size() > 999) {
      // Same chunking as loadPaymentMethods: 1500 keys make one chunk of 999 and a remainder of
      // 501.
      s.b_2<String, Transaction> _tmpInnerMap = new s.b_2<String, Transaction>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadTransactions(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, Transaction>(999);
          _tmpIndex = 0;
        }
      }
      // The remainder chunk, for example 501 of 1500 keys.
      if (_tmpIndex > 0) {
        loadTransactions(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // The table name is quoted with backticks because TRANSACTION is an SQL keyword. The 39 named
    // columns fix the indexes 0 to 38 below.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`cashierSerial`,`transactionNumber`,`queueNumber`,`shiftId`,`customerName`,`customerId`,`reference`,`totalItem`,`subTotal`,`totalPointDiscount`,`totalVoucherDiscount`,`totalAdditionalCost`,`rounding`,`total`,`totalSharingRevenue`,`grandTotal`,`totalPaid`,`paidAt`,`totalRefundedItem`,`totalRefundedMoney`,`lastRefundAt`,`savedAt`,`canceledAt`,`confirmAt`,`confirmType`,`hasBeenCalculated`,`isSync`,`joinToId`,`joinAt`,`totalProfit`,`lastPrintAt`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `transaction` WHERE `id` IN (");
    // The key count returned here sets the argument count two lines down.
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    // Each key gets the next index, starting at 1, matching the IN placeholders one for one.
    for (Object _key : __mapKeySet) {
      final String _item = (String) _key;
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item,_argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      // Without an id column the method returns and the transactions stay null.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: id is 0 and cashierSerial is 1, through deletedAt at 38.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCashierSerial = 1;
      final int _cursorIndexOfTransactionNumber = 2;
      final int _cursorIndexOfQueueNumber = 3;
      final int _cursorIndexOfShiftId = 4;
      final int _cursorIndexOfCustomerName = 5;
      final int _cursorIndexOfCustomerId = 6;
      final int _cursorIndexOfReference = 7;
      final int _cursorIndexOfTotalItem = 8;
      final int _cursorIndexOfSubTotal = 9;
      final int _cursorIndexOfTotalPointDiscount = 10;
      final int _cursorIndexOfTotalVoucherDiscount = 11;
      final int _cursorIndexOfTotalAdditionalCost = 12;
      final int _cursorIndexOfRounding = 13;
      final int _cursorIndexOfTotal = 14;
      final int _cursorIndexOfTotalSharingRevenue = 15;
      final int _cursorIndexOfGrandTotal = 16;
      final int _cursorIndexOfTotalPaid = 17;
      final int _cursorIndexOfPaidAt = 18;
      final int _cursorIndexOfTotalRefundedItem = 19;
      final int _cursorIndexOfTotalRefundedMoney = 20;
      final int _cursorIndexOfLastRefundAt = 21;
      final int _cursorIndexOfSavedAt = 22;
      final int _cursorIndexOfCanceledAt = 23;
      final int _cursorIndexOfConfirmAt = 24;
      final int _cursorIndexOfConfirmType = 25;
      final int _cursorIndexOfHasBeenCalculated = 26;
      final int _cursorIndexOfIsSync = 27;
      final int _cursorIndexOfJoinToId = 28;
      final int _cursorIndexOfJoinAt = 29;
      final int _cursorIndexOfTotalProfit = 30;
      final int _cursorIndexOfLastPrintAt = 31;
      final int _cursorIndexOfCreatedAt = 32;
      final int _cursorIndexOfUpdatedAt = 33;
      final int _cursorIndexOfCreatableId = 34;
      final int _cursorIndexOfCreatableType = 35;
      final int _cursorIndexOfUpdatableId = 36;
      final int _cursorIndexOfUpdatableType = 37;
      final int _cursorIndexOfDeletedAt = 38;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only keys the caller collected are filled in.
          if (_map.containsKey(_tmpKey)) {
            final Transaction _item_1;
            _item_1 = new Transaction();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpCashierSerial;
            if (_cursor.isNull(_cursorIndexOfCashierSerial)) {
              _tmpCashierSerial = null;
            } else {
              _tmpCashierSerial = _cursor.getString(_cursorIndexOfCashierSerial);
            }
            _item_1.setCashierSerial(_tmpCashierSerial);
            final String _tmpTransactionNumber;
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransactionNumber = null;
            } else {
              _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
            }
            _item_1.setTransactionNumber(_tmpTransactionNumber);
            final String _tmpQueueNumber;
            if (_cursor.isNull(_cursorIndexOfQueueNumber)) {
              _tmpQueueNumber = null;
            } else {
              _tmpQueueNumber = _cursor.getString(_cursorIndexOfQueueNumber);
            }
            _item_1.setQueueNumber(_tmpQueueNumber);
            final String _tmpShiftId;
            if (_cursor.isNull(_cursorIndexOfShiftId)) {
              _tmpShiftId = null;
            } else {
              _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
            }
            _item_1.setShiftId(_tmpShiftId);
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _item_1.setCustomerName(_tmpCustomerName);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            _item_1.setCustomerId(_tmpCustomerId);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            _item_1.setReference(_tmpReference);
            // totalItem and totalRefundedItem are doubles; the money columns are longs.
            final double _tmpTotalItem;
            _tmpTotalItem = _cursor.getDouble(_cursorIndexOfTotalItem);
            _item_1.setTotalItem(_tmpTotalItem);
            final long _tmpSubTotal;
            _tmpSubTotal = _cursor.getLong(_cursorIndexOfSubTotal);
            _item_1.setSubTotal(_tmpSubTotal);
            final long _tmpTotalPointDiscount;
            _tmpTotalPointDiscount = _cursor.getLong(_cursorIndexOfTotalPointDiscount);
            _item_1.setTotalPointDiscount(_tmpTotalPointDiscount);
            final long _tmpTotalVoucherDiscount;
            _tmpTotalVoucherDiscount = _cursor.getLong(_cursorIndexOfTotalVoucherDiscount);
            _item_1.setTotalVoucherDiscount(_tmpTotalVoucherDiscount);
            final long _tmpTotalAdditionalCost;
            _tmpTotalAdditionalCost = _cursor.getLong(_cursorIndexOfTotalAdditionalCost);
            _item_1.setTotalAdditionalCost(_tmpTotalAdditionalCost);
            final long _tmpRounding;
            _tmpRounding = _cursor.getLong(_cursorIndexOfRounding);
            _item_1.setRounding(_tmpRounding);
            final long _tmpTotal;
            _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
            _item_1.setTotal(_tmpTotal);
            final long _tmpTotalSharingRevenue;
            _tmpTotalSharingRevenue = _cursor.getLong(_cursorIndexOfTotalSharingRevenue);
            _item_1.setTotalSharingRevenue(_tmpTotalSharingRevenue);
            final long _tmpGrandTotal;
            _tmpGrandTotal = _cursor.getLong(_cursorIndexOfGrandTotal);
            _item_1.setGrandTotal(_tmpGrandTotal);
            final long _tmpTotalPaid;
            _tmpTotalPaid = _cursor.getLong(_cursorIndexOfTotalPaid);
            _item_1.setTotalPaid(_tmpTotalPaid);
            // A NULL date column is passed to toDate as null text; non-null text is converted.
            final OffsetDateTime _tmpPaidAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPaidAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPaidAt);
            }
            _tmpPaidAt = Util.DateConverter.toDate(_tmp);
            _item_1.setPaidAt(_tmpPaidAt);
            final double _tmpTotalRefundedItem;
            _tmpTotalRefundedItem = _cursor.getDouble(_cursorIndexOfTotalRefundedItem);
            _item_1.setTotalRefundedItem(_tmpTotalRefundedItem);
            final long _tmpTotalRefundedMoney;
            _tmpTotalRefundedMoney = _cursor.getLong(_cursorIndexOfTotalRefundedMoney);
            _item_1.setTotalRefundedMoney(_tmpTotalRefundedMoney);
            final OffsetDateTime _tmpLastRefundAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastRefundAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastRefundAt);
            }
            _tmpLastRefundAt = Util.DateConverter.toDate(_tmp_1);
            // lastRefundAt and several fields after it are assigned as public fields rather than
            // through setters.
            _item_1.lastRefundAt = _tmpLastRefundAt;
            final OffsetDateTime _tmpSavedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSavedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSavedAt);
            }
            _tmpSavedAt = Util.DateConverter.toDate(_tmp_2);
            _item_1.savedAt = _tmpSavedAt;
            final OffsetDateTime _tmpCanceledAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanceledAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCanceledAt);
            }
            _tmpCanceledAt = Util.DateConverter.toDate(_tmp_3);
            _item_1.canceledAt = _tmpCanceledAt;
            final OffsetDateTime _tmpConfirmAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfConfirmAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfConfirmAt);
            }
            _tmpConfirmAt = Util.DateConverter.toDate(_tmp_4);
            _item_1.confirmAt = _tmpConfirmAt;
            // confirmType is a plain int with no null check.
            final int _tmpConfirmType;
            _tmpConfirmType = _cursor.getInt(_cursorIndexOfConfirmType);
            _item_1.confirmType = _tmpConfirmType;
            final int _tmpHasBeenCalculated;
            _tmpHasBeenCalculated = _cursor.getInt(_cursorIndexOfHasBeenCalculated);
            _item_1.setHasBeenCalculated(_tmpHasBeenCalculated);
            final boolean _tmpIsSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_5 != 0;
            _item_1.setSync(_tmpIsSync);
            final String _tmpJoinToId;
            if (_cursor.isNull(_cursorIndexOfJoinToId)) {
              _tmpJoinToId = null;
            } else {
              _tmpJoinToId = _cursor.getString(_cursorIndexOfJoinToId);
            }
            _item_1.setJoinToId(_tmpJoinToId);
            final OffsetDateTime _tmpJoinAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfJoinAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfJoinAt);
            }
            _tmpJoinAt = Util.DateConverter.toDate(_tmp_6);
            _item_1.setJoinAt(_tmpJoinAt);
            final long _tmpTotalProfit;
            _tmpTotalProfit = _cursor.getLong(_cursorIndexOfTotalProfit);
            _item_1.totalProfit = _tmpTotalProfit;
            final OffsetDateTime _tmpLastPrintAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastPrintAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLastPrintAt);
            }
            _tmpLastPrintAt = Util.DateConverter.toDate(_tmp_7);
            _item_1.lastPrintAt = _tmpLastPrintAt;
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = Util.DateConverter.toDate(_tmp_8);
            _item_1.createdAt = _tmpCreatedAt;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_9);
            _item_1.updatedAt = _tmpUpdatedAt;
            final String _tmpCreatableId;
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
              _tmpCreatableId = null;
            } else {
              _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
            }
            _item_1.creatableId = _tmpCreatableId;
            final String _tmpCreatableType;
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
              _tmpCreatableType = null;
            } else {
              _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
            }
            _item_1.creatableType = _tmpCreatableType;
            final String _tmpUpdatableId;
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
              _tmpUpdatableId = null;
            } else {
              _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
            }
            _item_1.updatableId = _tmpUpdatableId;
            final String _tmpUpdatableType;
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
              _tmpUpdatableType = null;
            } else {
              _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
            }
            _item_1.updatableType = _tmpUpdatableType;
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = Util.DateConverter.toDate(_tmp_10);
            _item_1.deletedAt = _tmpDeletedAt;
            // Replaces the key's null value with the Transaction just built.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit path.
      _cursor.close();
    }
  }

  /** The report picks the page's rows (ReportQueries.cashFlowIds); each is read with its relations. */
  @Override
  public ArrayList<ShiftCashFlowAndRelation> getCashFlows(final int type, final int sort,
      final java.time.OffsetDateTime start, final java.time.OffsetDateTime end, final int offset) {
    // Runs one getCashFlowById for each id that cashFlowIds returns. A page of n ids therefore
    // costs n row queries, plus a payment-method query for each row that has a payment method. The
    // list keeps the order of the ids, and an id with no row adds null. type, sort, start, end and
    // offset go to cashFlowIds unchanged.
    final ArrayList<ShiftCashFlowAndRelation> result = new ArrayList<>();
    // A new ReportQueries is built on each call, from the same database.
    for (String id : new ReportQueries((androidx.room.RoomDatabase) database).cashFlowIds(type, sort, start, end, offset)) {
      result.add(getCashFlowById(id));
    }
    // Empty when cashFlowIds returns no ids.
    return result;
  }
}

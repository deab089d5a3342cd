/*
 * Stores and reads the rows of transaction_payment_method, each holding how one transaction was
 * paid: the method, the amounts, payment and change, a sync flag and audit fields. Writes go
 * through two adapters built on the same database object that the queries use, wrapped in the
 * order b(), c(), the work, p(), and f() in a finally block. Each query binds its arguments, gets
 * a Cursor from a2.a.T, maps columns by name onto model setters, and closes the cursor and
 * releases the statement in finally. The shift totals for payments, change and refunds share one
 * binding helper.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.PaymentMethod;
import id.beltalia.kasirini.model.TransactionPaymentMethod;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Covers the raw ArrayList results that the query methods build and fill.
 */
@SuppressWarnings("unchecked")
public final class TransactionPaymentMethodDaoImpl implements TransactionPaymentMethodDao {
  /**
   * Used by every method here and handed to both adapters in the constructor, so reads and writes
   * go to one database.
   */
  public final m1.o_2 database;

  public final TransactionPaymentMethodInsertAdapter insertAdapter;

  public final TransactionPaymentMethodDeleteAdapter deleteAdapter;

  /**
   * Both adapters are built here once and reused by every write for the life of this object.
   */
  public TransactionPaymentMethodDaoImpl(final m1.o_2 database) {
    this.database = database;
    this.insertAdapter = new TransactionPaymentMethodInsertAdapter(database);
    this.deleteAdapter = new TransactionPaymentMethodDeleteAdapter(database);
  }

  /**
   * Hands the whole list to the insert adapter in a single g call; p() is reached only when g
   * returns normally, while f() in finally runs on success and on an exception alike.
   */
  @Override
  public void saveAll(final List<TransactionPaymentMethod> objects) {
    database.b();
    database.c();
    try {
      insertAdapter.g(objects);
      database.p();
    } finally {
      database.f();
    }
  }

  @Override
  public void deleteAll() {
    // Same wrapping as saveAll, with one statement taken from the delete adapter before c(); the
    // adapter's statement text has no WHERE clause, so the whole table is the target.
    database.b();
    final q1.f_2 stmt = deleteAdapter.a();
    database.c();
    try {
      stmt.y();
      database.p();
    } finally {
      database.f();
      // The statement goes back to the adapter after f(), inside finally, so it is returned even
      // when y() throws.
      deleteAdapter.d(stmt);
    }
  }

  // Inserts the given rows, replacing existing ones with the same id.
  @Override
  public void delete(final TransactionPaymentMethod... trasactionPaymentMethod) {
    // Called with no arguments, the varargs array is empty and is still passed to h between c()
    // and p().
    database.b();
    database.c();
    try {
      insertAdapter.h(trasactionPaymentMethod);
      database.p();
    } finally {
      database.f();
    }
  }

  // Looks up a single row by its id.
  @Override
  public TransactionPaymentMethod findByName(final String id) {
    final String _sql = "SELECT * FROM transaction_payment_method WHERE id = ?";
    // The count 1 matches the single ? in the query text; findByBranch passes 3 for its three
    // placeholders.
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // A null id is bound through o0 instead of S; since id = NULL is never true in SQL, that
    // lookup finds no row and the method returns null.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // Column positions are resolved from names once, before any row is read, so the mapping
      // below does not depend on the column order that SELECT * returns.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfPaymentMethodId = t7.b_2.t(_cursor, "paymentMethodId");
      final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfAmountToPay = t7.b_2.t(_cursor, "amountToPay");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmountCost = t7.b_2.t(_cursor, "amountCost");
      final int _cursorIndexOfPaymentCost = t7.b_2.t(_cursor, "paymentCost");
      final int _cursorIndexOfPaymentRequired = t7.b_2.t(_cursor, "paymentRequired");
      final int _cursorIndexOfPayment = t7.b_2.t(_cursor, "payment");
      final int _cursorIndexOfChange = t7.b_2.t(_cursor, "change");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final TransactionPaymentMethod _result;
      // Only the first row is mapped; any further rows the query matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new TransactionPaymentMethod();
        final String _tmpId;
        // Text columns go through isNull so that a SQL NULL is set on the model as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCashierSerial;
        if (_cursor.isNull(_cursorIndexOfCashierSerial)) {
          _tmpCashierSerial = null;
        } else {
          _tmpCashierSerial = _cursor.getString(_cursorIndexOfCashierSerial);
        }
        _result.setCashierSerial(_tmpCashierSerial);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _result.setTransactionId(_tmpTransactionId);
        final String _tmpPaymentMethodId;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPaymentMethodId = null;
        } else {
          _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _result.setPaymentMethodId(_tmpPaymentMethodId);
        final String _tmpNameOnReceipt;
        if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
          _tmpNameOnReceipt = null;
        } else {
          _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
        }
        _result.setNameOnReceipt(_tmpNameOnReceipt);
        // Numeric columns are read with no isNull check, unlike the text columns above.
        final long _tmpAmountToPay;
        _tmpAmountToPay = _cursor.getLong(_cursorIndexOfAmountToPay);
        _result.setAmountToPay(_tmpAmountToPay);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        // amountCost is the one fractional amount, read as a double; the other money fields are
        // longs.
        final double _tmpAmountCost;
        _tmpAmountCost = _cursor.getDouble(_cursorIndexOfAmountCost);
        _result.setAmountCost(_tmpAmountCost);
        final long _tmpPaymentCost;
        _tmpPaymentCost = _cursor.getLong(_cursorIndexOfPaymentCost);
        _result.setPaymentCost(_tmpPaymentCost);
        final long _tmpPaymentRequired;
        _tmpPaymentRequired = _cursor.getLong(_cursorIndexOfPaymentRequired);
        _result.setPaymentRequired(_tmpPaymentRequired);
        final long _tmpPayment;
        _tmpPayment = _cursor.getLong(_cursorIndexOfPayment);
        _result.setPayment(_tmpPayment);
        final long _tmpChange;
        _tmpChange = _cursor.getLong(_cursorIndexOfChange);
        _result.setChange(_tmpChange);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Any non-zero integer reads as true: a stored 1 gives true and 0 gives false, matching
        // the 1 or 0 the insert adapter writes.
        _tmpIsSync = _tmp != 0;
        _result.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // The stored text, null included, goes to the converter, and its OffsetDateTime is what
        // the model receives.
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_2);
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
        // With no matching row the method returns null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including an exception from a setter, so neither the cursor nor the
      // statement is left open.
      _cursor.close();
      _statement.d();
    }
  }

  // Payment methods used by a shift's transactions, cash flows and refunds, sorted by name.
  @Override
  public ArrayList findByBranch(final String shiftId) {
    // Collects the payment methods touched in one shift from three sources: transaction payments
    // joined to their transaction's shiftId, shift cash flows, and refunded transactions. Each
    // branch groups by pm.id, and UNION drops rows that are equal across branches, so a method
    // used by both a sale and a cash flow in the shift appears once. The LEFT JOINs keep a source
    // row whose paymentMethodId has no match, giving a row whose payment_method columns are all
    // NULL. The outer query sorts by name.
    final String _sql = "SELECT * FROM ( "
        + "SELECT pm.* "
        + "FROM transaction_payment_method tpm "
        + "JOIN `transaction` t ON tpm.transactionId = t.id "
        + "LEFT JOIN payment_method pm ON pm.id = tpm.paymentMethodId "
        + "WHERE t.shiftId = ? "
        + "GROUP BY pm.id "
        + "UNION "
        + "SELECT pm.* "
        + "FROM shift_cash_flow scf "
        + "LEFT JOIN payment_method pm ON pm.id = scf.paymentMethodId "
        + "WHERE scf.shiftId = ? "
        + "GROUP BY pm.id "
        + "UNION "
        + "SELECT pm.* "
        + "FROM refunded_transaction rt "
        + "LEFT JOIN payment_method pm ON pm.id = rt.paymentMethodId "
        + "WHERE rt.shiftId = ? "
        + "GROUP BY pm.id"
        + ") ORDER BY name";
    // Three placeholders, one per UNION branch; all three are bound to the same shiftId below.
    final m1.q _statement = m1.q.c(_sql, 3);
    int _argIndex = 1;
    // A null shiftId binds NULL in every branch, and shiftId = NULL matches nothing, so the result
    // is an empty list.
    if (shiftId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(shiftId, _argIndex);
    }
    _argIndex = 2;
    if (shiftId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(shiftId, _argIndex);
    }
    _argIndex = 3;
    if (shiftId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(shiftId, _argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfMaxAmount = t7.b_2.t(_cursor, "maxAmount");
      final int _cursorIndexOfIsActive = t7.b_2.t(_cursor, "isActive");
      final int _cursorIndexOfIsDefault = t7.b_2.t(_cursor, "isDefault");
      final int _cursorIndexOfUseCashDrawer = t7.b_2.t(_cursor, "useCashDrawer");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // The list starts with room for exactly the number of rows the cursor reports.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      // Rows are added in cursor order, which the outer ORDER BY name sets.
      while (_cursor.moveToNext()) {
        final PaymentMethod _item;
        _item = new PaymentMethod();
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
        // maxAmount is the one numeric column checked for NULL, so a method with no maximum keeps
        // a null Long instead of a number.
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _item.setActive(_tmpIsActive);
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        _item.setDefault(_tmpIsDefault);
        final boolean _tmpUseCashDrawer;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUseCashDrawer);
        _tmpUseCashDrawer = _tmp_2 != 0;
        _item.setUseCashDrawer(_tmpUseCashDrawer);
        final boolean _tmpIsSync;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_3 != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_4);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_5);
        _item.setUpdatedAt(_tmpUpdatedAt);
        // No branch of the query filters on deletedAt, so a payment method deleted after the shift
        // still appears, with deletedAt set here.
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toOffsetDateTime(_tmp_6);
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
      _cursor.close();
      _statement.d();
    }
  }

  @Override
  public ArrayList findAllByPage(final int load) {
    // Returns at most load rows with isSync = 0, with no offset and no ORDER BY: calling again
    // draws from the same unsynced set until their isSync changes, in the order SQLite picks. For
    // example, load 50 with 120 unsynced rows returns 50 of them. A negative load means no limit
    // in SQLite.
    final String _sql = "SELECT * FROM transaction_payment_method where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    _statement.K(_argIndex, load);
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
      final int _cursorIndexOfTransactionId = t7.b_2.t(_cursor, "transactionId");
      final int _cursorIndexOfPaymentMethodId = t7.b_2.t(_cursor, "paymentMethodId");
      final int _cursorIndexOfNameOnReceipt = t7.b_2.t(_cursor, "nameOnReceipt");
      final int _cursorIndexOfAmountToPay = t7.b_2.t(_cursor, "amountToPay");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfAmountCost = t7.b_2.t(_cursor, "amountCost");
      final int _cursorIndexOfPaymentCost = t7.b_2.t(_cursor, "paymentCost");
      final int _cursorIndexOfPaymentRequired = t7.b_2.t(_cursor, "paymentRequired");
      final int _cursorIndexOfPayment = t7.b_2.t(_cursor, "payment");
      final int _cursorIndexOfChange = t7.b_2.t(_cursor, "change");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final ArrayList _result = new ArrayList(_cursor.getCount());
      // Each row is mapped with the same column handling as findByName, but every row is kept.
      while (_cursor.moveToNext()) {
        final TransactionPaymentMethod _item;
        _item = new TransactionPaymentMethod();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCashierSerial;
        if (_cursor.isNull(_cursorIndexOfCashierSerial)) {
          _tmpCashierSerial = null;
        } else {
          _tmpCashierSerial = _cursor.getString(_cursorIndexOfCashierSerial);
        }
        _item.setCashierSerial(_tmpCashierSerial);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransactionId)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpPaymentMethodId;
        if (_cursor.isNull(_cursorIndexOfPaymentMethodId)) {
          _tmpPaymentMethodId = null;
        } else {
          _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
        }
        _item.setPaymentMethodId(_tmpPaymentMethodId);
        final String _tmpNameOnReceipt;
        if (_cursor.isNull(_cursorIndexOfNameOnReceipt)) {
          _tmpNameOnReceipt = null;
        } else {
          _tmpNameOnReceipt = _cursor.getString(_cursorIndexOfNameOnReceipt);
        }
        _item.setNameOnReceipt(_tmpNameOnReceipt);
        final long _tmpAmountToPay;
        _tmpAmountToPay = _cursor.getLong(_cursorIndexOfAmountToPay);
        _item.setAmountToPay(_tmpAmountToPay);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpAmountCost;
        _tmpAmountCost = _cursor.getDouble(_cursorIndexOfAmountCost);
        _item.setAmountCost(_tmpAmountCost);
        final long _tmpPaymentCost;
        _tmpPaymentCost = _cursor.getLong(_cursorIndexOfPaymentCost);
        _item.setPaymentCost(_tmpPaymentCost);
        final long _tmpPaymentRequired;
        _tmpPaymentRequired = _cursor.getLong(_cursorIndexOfPaymentRequired);
        _item.setPaymentRequired(_tmpPaymentRequired);
        final long _tmpPayment;
        _tmpPayment = _cursor.getLong(_cursorIndexOfPayment);
        _item.setPayment(_tmpPayment);
        final long _tmpChange;
        _tmpChange = _cursor.getLong(_cursorIndexOfChange);
        _item.setChange(_tmpChange);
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
        _tmpCreatedAt = Util.DateConverter.toOffsetDateTime(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.toOffsetDateTime(_tmp_2);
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

  @Override
  public long sumPayments(final String shiftId, final String paymentMethodId) {
    // Totals tpm.payment for one shift and payment method, counting only transactions that are
    // paid (paidAt set) and neither deleted nor canceled. The method test also matches NULL to
    // NULL: with a null paymentMethodId, rows whose paymentMethodId is NULL are summed. Example:
    // two paid sales with payments 50000 and 20000 by the same method give 70000, and a canceled
    // third sale adds nothing. ifnull turns the NULL sum of no rows into 0.
    return sumByShiftAndMethod("SELECT ifnull(sum(tpm.payment),0) FROM transaction_payment_method tpm JOIN `transaction` t ON t.id = tpm.transactionId where t.shiftId = ? AND (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? IS NULL)) AND t.paidAt IS NOT NULL AND t.deletedAt IS NULL AND t.canceledAt IS NULL", shiftId, paymentMethodId);
  }

  @Override
  public long sumChanges(final String shiftId, final String paymentMethodId) {
    // Same filters as sumPayments, but sums the change column, which is back-quoted in the query
    // text.
    return sumByShiftAndMethod("SELECT ifnull(sum(tpm.`change`),0) FROM transaction_payment_method tpm JOIN `transaction` t ON t.id = tpm.transactionId where t.shiftId = ? AND (tpm.paymentMethodId = ? or (tpm.paymentMethodId is NULL and ? IS NULL)) AND t.paidAt IS NOT NULL AND t.deletedAt IS NULL AND t.canceledAt IS NULL", shiftId, paymentMethodId);
  }

  @Override
  public long sumRefunds(final String shiftId, final String paymentMethodId) {
    // Refunds are summed from refunded_transaction by its own shiftId and method, with no join to
    // the transaction and only the deletedAt filter; null method ids match as in sumPayments.
    return sumByShiftAndMethod("SELECT ifnull(sum(refundedMoney),0) FROM refunded_transaction where shiftId = ? AND (paymentMethodId = ? or (paymentMethodId is NULL and ? IS NULL)) AND deletedAt IS NULL", shiftId, paymentMethodId);
  }

  /**
   * Runs a one-number query whose three placeholders are the shift id and the payment method id
   * twice (once for the equality test, once for the IS NULL test). An empty result gives 0.
   */
  public final long sumByShiftAndMethod(final String sql, final String shiftId, final String paymentMethodId) {
    final m1.q _statement = m1.q.c(sql, 3);
    // A null shiftId is bound as NULL; since shiftId = NULL never holds, each of the three sums
    // then gives 0.
    if (shiftId == null) {
      _statement.o0(1);
    } else {
      _statement.S(shiftId, 1);
    }
    for (int _argIndex = 2; _argIndex <= 3; _argIndex++) {
      if (paymentMethodId == null) {
        _statement.o0(_argIndex);
      } else {
        _statement.S(paymentMethodId, _argIndex);
      }
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // An aggregate query returns one row even when nothing matches, and ifnull makes that row 0;
      // the 0L branch covers only a cursor with no row. The value is read from column 0 as a long.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }
}

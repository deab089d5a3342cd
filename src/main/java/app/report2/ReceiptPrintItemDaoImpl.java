/*
 * Reads and writes receipt_print_item rows through one shared __db handle, mapping cursor columns
 * onto ReceiptPrintItem objects one field at a time. Writes run through statement holders built
 * once in the constructor: the insert adapter for INSERT OR REPLACE, MarkDeletedStatement for soft
 * deletes and ReceiptPrintItemDeleteAllStatement for deleteAll. The two relation queries make two
 * passes over one cursor. The first pass gathers printerId and receiptDesignId keys into maps
 * whose values start as null, loadPrinters and loadReceipts fill those values with IN queries, and
 * the second pass builds the results and looks each relation up by key. Soft deletes reset isSync
 * to 0, the same condition getUnsynced selects on.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;

import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Receipt;
import id.beltalia.kasirini.model.ReceiptPrintItem;
import id.beltalia.kasirini.model.relation.ReceiptPrintItemWithRelation;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each interface method calls __db.b() first. Writes and the two relation reads then run between
 * __db.c() and a finally that calls __db.f(), and call __db.p() only after their work returns
 * normally.
 */
public final class ReceiptPrintItemDaoImpl implements ReceiptPrintItemDao {
  /**
   * The single handle given to every statement holder and passed to the cursor helper in each
   * read.
   */
  public final m1.o_2 __db;

  /**
   * Its SQL is INSERT OR REPLACE, so an item that conflicts with an existing row on a unique
   * constraint replaces that row instead of failing.
   */
  public final ReceiptPrintItemInsertAdapter __insertAdapter;

  /**
   * softDelete obtains this holder's statement through a() for each call and passes it to d() in
   * its finally block.
   */
  public final MarkDeletedStatement __markDeletedStatement;

  public final ReceiptPrintItemDeleteAllStatement __deleteAllStatement;

  /**
   * Builds each holder once against the same __db; later calls reuse these instances instead of
   * building new ones.
   */
  public ReceiptPrintItemDaoImpl(final m1.o_2 __db) {
    this.__db = __db;
    this.__insertAdapter = new ReceiptPrintItemInsertAdapter(__db);
    // The update adapter is created but not kept
    new ReceiptPrintItemUpdateAdapter(__db);
    this.__markDeletedStatement = new MarkDeletedStatement(__db);
    this.__deleteAllStatement = new ReceiptPrintItemDeleteAllStatement(__db);
  }

  /**
   * Hands the whole varargs array to the adapter's h in one call. __db.p() runs only if that call
   * returns normally, while __db.f() runs on every path, including when binding or execution
   * throws.
   */
  @Override
  public void insert(final ReceiptPrintItem... receiptPrintItem) {
    __db.b();
    __db.c();
    try {
      __insertAdapter.h(receiptPrintItem);
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * Same call sequence as insert, with the list passed to the adapter's g instead of the array to
   * h.
   */
  @Override
  public void insertAll(final List<ReceiptPrintItem> receiptPrintItem) {
    __db.b();
    __db.c();
    try {
      __insertAdapter.g(receiptPrintItem);
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * Leaves the row in the table but stamps it, so that getByTransactionId and count stop returning
   * it through their deletedAt IS NULL filter. The reset isSync makes getUnsynced pick the row up
   * again.
   */
  @Override
  public void softDelete(final String id, final OffsetDateTime time, final String userid) {
    __db.b();
    // Arguments are bound before __db.c() is called and follow the placeholder order of the SQL: 1
    // deletedAt, 2 updatedAt, 3 updatableId, 4 updatableType, 5 id.
    final q1.f_2 _stmt = __markDeletedStatement.a();
    String _tmp = DateConverter.fromDateTime(time);
    // If the conversion yields null, deletedAt is set to NULL, so the row still passes the
    // deletedAt IS NULL filters even though updatedAt, the editor fields and isSync change.
    if (_tmp == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(_tmp, 1);
    }
    // The same time is converted again for updatedAt, so both columns receive the conversion of
    // one value.
    String _tmp_1 = DateConverter.fromDateTime(time);
    if (_tmp_1 == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp_1, 2);
    }
    // A null userid clears updatableId to NULL instead of skipping the column.
    if (userid == null) {
      _stmt.o0(3);
    } else {
      _stmt.S(userid, 3);
    }
    // updatableType is always this fixed literal, whatever userid holds.
    _stmt.S("App\\Employee", 4);
    // A null id binds NULL, and id = NULL is never true in SQL, so the update touches no row.
    if (id == null) {
      _stmt.o0(5);
    } else {
      _stmt.S(id, 5);
    }
    __db.c();
    try {
      // __db.p() follows only a successful execute. The finally calls __db.f() and then returns
      // the statement to its holder, on failure as well.
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      __markDeletedStatement.d(_stmt);
    }
  }

  /**
   * Runs the holder's statement with no bound arguments, in the same order as softDelete:
   * __db.c(), execute, __db.p(), then __db.f() and d() in the finally.
   */
  @Override
  public void deleteAll() {
    __db.b();
    final q1.f_2 _stmt = __deleteAllStatement.a();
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
   * Looks up one row by id with no deletedAt filter, so soft-deleted rows are returned too. Yields
   * null when no row matches.
   */
  @Override
  public ReceiptPrintItemWithRelation getWithRelation(final String id) {
    final String _sql = "SELECT * FROM receipt_print_item WHERE id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    __db.b();
    __db.c();
    try {
      // Passes true to the cursor helper, while count and getUnsynced pass false.
      final Cursor _cursor = a2.a.T(__db, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
        final int _cursorIndexOfAutomaticPrint = t7.b_2.t(_cursor, "automaticPrint");
        final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
        final int _cursorIndexOfPosition = t7.b_2.t(_cursor, "position");
        final int _cursorIndexOfPrinterId = t7.b_2.t(_cursor, "printerId");
        final int _cursorIndexOfReceiptDesignId = t7.b_2.t(_cursor, "receiptDesignId");
        final int _cursorIndexOfPrintAllCategory = t7.b_2.t(_cursor, "printAllCategory");
        final int _cursorIndexOfProductCategory = t7.b_2.t(_cursor, "productCategory");
        final int _cursorIndexOfOpenCashDrawer = t7.b_2.t(_cursor, "openCashDrawer");
        final int _cursorIndexOfPrintPerItem = t7.b_2.t(_cursor, "printPerItem");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        // Both maps start with keys only, each mapped to null. loadPrinters and loadReceipts later
        // replace those nulls, and a key with no matching row keeps null.
        final s.b_2<String, BluetoothPrinter> _collectionBluetoothPrinter = new s.b_2<String, BluetoothPrinter>();
        final s.b_2<String, Receipt> _collectionReceipt = new s.b_2<String, Receipt>();
        // First pass: records every non-null printerId and receiptDesignId as a key. NULL foreign
        // keys are skipped, so they never reach the IN queries.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPrinterId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfPrinterId);
            _collectionBluetoothPrinter.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfReceiptDesignId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfReceiptDesignId);
            _collectionReceipt.put(_tmpKey_1, null);
          }
        }
        // Rewinds to before the first row so that moveToFirst below starts at the top again. After
        // the first loop the cursor sits past the last row.
        _cursor.moveToPosition(-1);
        // Both loads must finish before the second pass, because that pass reads the filled map
        // values.
        loadPrinters(_collectionBluetoothPrinter);
        loadReceipts(_collectionReceipt);
        final ReceiptPrintItemWithRelation _result;
        // Only the first row is mapped, and any further rows are ignored. An empty cursor sends
        // the method to the null branch.
        if (_cursor.moveToFirst()) {
          final BluetoothPrinter _tmpBluetoothPrinter;
          // The key is read again because the first pass kept no per-row data. A NULL printerId
          // leaves the printer null without any map lookup.
          final String _tmpKey_2 = _cursor.isNull(_cursorIndexOfPrinterId) ? null : _cursor.getString(_cursorIndexOfPrinterId);
          if (_tmpKey_2 != null) {
            // A key whose printer row was not found still maps to null, so the relation stays
            // null.
            _tmpBluetoothPrinter = _collectionBluetoothPrinter.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpBluetoothPrinter = null;
          }
          final Receipt _tmpReceipt;
          final String _tmpKey_3 = _cursor.isNull(_cursorIndexOfReceiptDesignId) ? null : _cursor.getString(_cursorIndexOfReceiptDesignId);
          if (_tmpKey_3 != null) {
            // Same rule for the receipt: a receiptDesignId with no matching receipt row gives a
            // null receipt.
            _tmpReceipt = _collectionReceipt.getOrDefault(_tmpKey_3, null);
          } else {
            _tmpReceipt = null;
          }
          _result = new ReceiptPrintItemWithRelation();
          final String _tmpId;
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
          final boolean _tmpAutomaticPrint;
          // Boolean columns are stored as integers. Any non-zero value, such as 1 or 2, becomes
          // true, and 0 becomes false.
          _tmpAutomaticPrint = _cursor.getInt(_cursorIndexOfAutomaticPrint) != 0;
          _result.setAutomaticPrint(_tmpAutomaticPrint);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _result.setPosition(_tmpPosition);
          final String _tmpPrinterId;
          if (_cursor.isNull(_cursorIndexOfPrinterId)) {
            _tmpPrinterId = null;
          } else {
            _tmpPrinterId = _cursor.getString(_cursorIndexOfPrinterId);
          }
          _result.setPrinterId(_tmpPrinterId);
          final String _tmpReceiptDesignId;
          if (_cursor.isNull(_cursorIndexOfReceiptDesignId)) {
            _tmpReceiptDesignId = null;
          } else {
            _tmpReceiptDesignId = _cursor.getString(_cursorIndexOfReceiptDesignId);
          }
          _result.setReceiptDesignId(_tmpReceiptDesignId);
          final boolean _tmpPrintAllCategory;
          _tmpPrintAllCategory = _cursor.getInt(_cursorIndexOfPrintAllCategory) != 0;
          _result.setPrintAllCategory(_tmpPrintAllCategory);
          final String _tmpProductCategory;
          if (_cursor.isNull(_cursorIndexOfProductCategory)) {
            _tmpProductCategory = null;
          } else {
            _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
          }
          _result.setProductCategory(_tmpProductCategory);
          final boolean _tmpOpenCashDrawer;
          _tmpOpenCashDrawer = _cursor.getInt(_cursorIndexOfOpenCashDrawer) != 0;
          _result.setOpenCashDrawer(_tmpOpenCashDrawer);
          final boolean _tmpPrintPerItem;
          _tmpPrintPerItem = _cursor.getInt(_cursorIndexOfPrintPerItem) != 0;
          _result.setPrintPerItem(_tmpPrintPerItem);
          final boolean _tmpSync;
          _tmpSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
          _result.setSync(_tmpSync);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          // Date columns are read as text and handed to DateConverter.toDateTime, which receives
          // null when the column is NULL.
          _result.setCreatedAt(DateConverter.toDateTime(_tmpCreatedAt));
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _result.setUpdatedAt(DateConverter.toDateTime(_tmpUpdatedAt));
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _result.setDeletedAt(DateConverter.toDateTime(_tmpDeletedAt));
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
          _result.setBluetoothPrinter(_tmpBluetoothPrinter);
          _result.setReceipt(_tmpReceipt);
        } else {
          _result = null;
        }
        // Reached only after mapping finishes. If anything throws, the inner finally still closes
        // the cursor and calls _statement.d(), and the outer finally calls __db.f().
        __db.p();
        // The return leaves both try blocks, so the cursor is closed and __db.f() runs before the
        // caller receives the value.
        return _result;
      } finally {
        // The inner finally runs first, so the cursor is closed before __db.f() is called.
        _cursor.close();
        _statement.d();
      }
    } finally {
      __db.f();
    }
  }

  /**
   * Returns the non-deleted rows of one type that belong to serial or to no cashier, ordered by
   * position, each with its printer and receipt attached. The serial argument is compared with the
   * cashierSerial column.
   */
  @Override
  public ArrayList<ReceiptPrintItemWithRelation> getByTransactionId(final String serial, final int type) {
    // Rows with NULL cashierSerial match any serial argument. For example, serial 'A' returns rows
    // whose cashierSerial is 'A' or NULL, never 'B'.
    final String _sql = "SELECT * FROM receipt_print_item where (cashierSerial = ? OR  cashierSerial IS NULL) AND deletedAt IS NULL AND type = ? ORDER BY position";
    final m1.q _statement = m1.q.c(_sql, 2);
    int _argIndex = 1;
    // A null serial binds NULL, so cashierSerial = ? is never true and only rows whose
    // cashierSerial is NULL are left.
    if (serial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(serial, _argIndex);
    }
    _argIndex = 2;
    // type is bound as an integer at the second placeholder, after the serial.
    _statement.K(_argIndex, type);
    __db.b();
    __db.c();
    try {
      final Cursor _cursor = a2.a.T(__db, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
        final int _cursorIndexOfAutomaticPrint = t7.b_2.t(_cursor, "automaticPrint");
        final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
        final int _cursorIndexOfPosition = t7.b_2.t(_cursor, "position");
        final int _cursorIndexOfPrinterId = t7.b_2.t(_cursor, "printerId");
        final int _cursorIndexOfReceiptDesignId = t7.b_2.t(_cursor, "receiptDesignId");
        final int _cursorIndexOfPrintAllCategory = t7.b_2.t(_cursor, "printAllCategory");
        final int _cursorIndexOfProductCategory = t7.b_2.t(_cursor, "productCategory");
        final int _cursorIndexOfOpenCashDrawer = t7.b_2.t(_cursor, "openCashDrawer");
        final int _cursorIndexOfPrintPerItem = t7.b_2.t(_cursor, "printPerItem");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final s.b_2<String, BluetoothPrinter> _collectionBluetoothPrinter = new s.b_2<String, BluetoothPrinter>();
        final s.b_2<String, Receipt> _collectionReceipt = new s.b_2<String, Receipt>();
        // First pass, as in getWithRelation: foreign keys are collected before any object is
        // built, so one IN query per relation table serves every row.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPrinterId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfPrinterId);
            _collectionBluetoothPrinter.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfReceiptDesignId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfReceiptDesignId);
            _collectionReceipt.put(_tmpKey_1, null);
          }
        }
        // Rewinds so that the second moveToNext loop starts again from the first row.
        _cursor.moveToPosition(-1);
        loadPrinters(_collectionBluetoothPrinter);
        loadReceipts(_collectionReceipt);
        // Presized to the row count. No matching rows gives an empty list, not null.
        final ArrayList<ReceiptPrintItemWithRelation> _result = new ArrayList<ReceiptPrintItemWithRelation>(_cursor.getCount());
        // Second pass: one item per row, appended in cursor order, so the list keeps the ORDER BY
        // position order. Rows with the same printerId share one BluetoothPrinter instance from
        // the map.
        while (_cursor.moveToNext()) {
          final BluetoothPrinter _tmpBluetoothPrinter;
          final String _tmpKey_2 = _cursor.isNull(_cursorIndexOfPrinterId) ? null : _cursor.getString(_cursorIndexOfPrinterId);
          if (_tmpKey_2 != null) {
            _tmpBluetoothPrinter = _collectionBluetoothPrinter.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpBluetoothPrinter = null;
          }
          final Receipt _tmpReceipt;
          final String _tmpKey_3 = _cursor.isNull(_cursorIndexOfReceiptDesignId) ? null : _cursor.getString(_cursorIndexOfReceiptDesignId);
          if (_tmpKey_3 != null) {
            // Rows pointing at the same receiptDesignId get the same Receipt object, so a change
            // made through one item shows in the others.
            _tmpReceipt = _collectionReceipt.getOrDefault(_tmpKey_3, null);
          } else {
            _tmpReceipt = null;
          }
          final ReceiptPrintItemWithRelation _item;
          _item = new ReceiptPrintItemWithRelation();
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
          final boolean _tmpAutomaticPrint;
          _tmpAutomaticPrint = _cursor.getInt(_cursorIndexOfAutomaticPrint) != 0;
          _item.setAutomaticPrint(_tmpAutomaticPrint);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _item.setPosition(_tmpPosition);
          final String _tmpPrinterId;
          if (_cursor.isNull(_cursorIndexOfPrinterId)) {
            _tmpPrinterId = null;
          } else {
            _tmpPrinterId = _cursor.getString(_cursorIndexOfPrinterId);
          }
          _item.setPrinterId(_tmpPrinterId);
          final String _tmpReceiptDesignId;
          if (_cursor.isNull(_cursorIndexOfReceiptDesignId)) {
            _tmpReceiptDesignId = null;
          } else {
            _tmpReceiptDesignId = _cursor.getString(_cursorIndexOfReceiptDesignId);
          }
          _item.setReceiptDesignId(_tmpReceiptDesignId);
          final boolean _tmpPrintAllCategory;
          _tmpPrintAllCategory = _cursor.getInt(_cursorIndexOfPrintAllCategory) != 0;
          _item.setPrintAllCategory(_tmpPrintAllCategory);
          final String _tmpProductCategory;
          if (_cursor.isNull(_cursorIndexOfProductCategory)) {
            _tmpProductCategory = null;
          } else {
            _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
          }
          _item.setProductCategory(_tmpProductCategory);
          final boolean _tmpOpenCashDrawer;
          _tmpOpenCashDrawer = _cursor.getInt(_cursorIndexOfOpenCashDrawer) != 0;
          _item.setOpenCashDrawer(_tmpOpenCashDrawer);
          final boolean _tmpPrintPerItem;
          _tmpPrintPerItem = _cursor.getInt(_cursorIndexOfPrintPerItem) != 0;
          _item.setPrintPerItem(_tmpPrintPerItem);
          final boolean _tmpSync;
          _tmpSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
          _item.setSync(_tmpSync);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item.setCreatedAt(DateConverter.toDateTime(_tmpCreatedAt));
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(DateConverter.toDateTime(_tmpUpdatedAt));
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          // The WHERE clause requires deletedAt IS NULL, so this branch always passes null to the
          // converter in this query.
          _item.setDeletedAt(DateConverter.toDateTime(_tmpDeletedAt));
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
          _item.setBluetoothPrinter(_tmpBluetoothPrinter);
          _item.setReceipt(_tmpReceipt);
          _result.add(_item);
        }
        // Reached only when every row was mapped without throwing.
        __db.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      __db.f();
    }
  }

  /**
   * Counts rows under the same cashier and deletedAt filter as getByTransactionId, but across
   * every type. It calls only __db.b(), with no __db.c(), __db.p() or __db.f().
   */
  @Override
  public int count(final String serial) {
    final String _sql = "SELECT COUNT(*) FROM receipt_print_item where (cashierSerial = ? OR  cashierSerial IS NULL) and deletedAt IS NULL";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // A null serial counts only the rows whose cashierSerial is NULL.
    if (serial == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(serial, _argIndex);
    }
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, so the 0 fallback covers only a cursor
      // that has no rows. The count itself is in column 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns plain ReceiptPrintItem rows with isSync = 0, soft-deleted ones included, without
   * loading printer or receipt relations.
   */
  @Override
  public ArrayList<ReceiptPrintItem> getUnsynced(final int limit) {
    // There is no ORDER BY, so SQLite decides which rows fill the limit. A limit of 0 returns
    // none, and in SQLite a negative LIMIT means no upper bound.
    final String _sql = "SELECT * FROM receipt_print_item where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    _statement.K(_argIndex, limit);
    __db.b();
    // Passes false to the cursor helper, as count does, and is not wrapped in __db.c() or
    // __db.f().
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfCashierSerial = t7.b_2.t(_cursor, "cashierSerial");
      final int _cursorIndexOfAutomaticPrint = t7.b_2.t(_cursor, "automaticPrint");
      final int _cursorIndexOfType = t7.b_2.t(_cursor, "type");
      final int _cursorIndexOfPosition = t7.b_2.t(_cursor, "position");
      final int _cursorIndexOfPrinterId = t7.b_2.t(_cursor, "printerId");
      final int _cursorIndexOfReceiptDesignId = t7.b_2.t(_cursor, "receiptDesignId");
      final int _cursorIndexOfPrintAllCategory = t7.b_2.t(_cursor, "printAllCategory");
      final int _cursorIndexOfProductCategory = t7.b_2.t(_cursor, "productCategory");
      final int _cursorIndexOfOpenCashDrawer = t7.b_2.t(_cursor, "openCashDrawer");
      final int _cursorIndexOfPrintPerItem = t7.b_2.t(_cursor, "printPerItem");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // Presized by the row count, which is at most limit when limit is non-negative.
      final ArrayList<ReceiptPrintItem> _result = new ArrayList<ReceiptPrintItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReceiptPrintItem _item;
        _item = new ReceiptPrintItem();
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
        final boolean _tmpAutomaticPrint;
        _tmpAutomaticPrint = _cursor.getInt(_cursorIndexOfAutomaticPrint) != 0;
        _item.setAutomaticPrint(_tmpAutomaticPrint);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpPrinterId;
        if (_cursor.isNull(_cursorIndexOfPrinterId)) {
          _tmpPrinterId = null;
        } else {
          _tmpPrinterId = _cursor.getString(_cursorIndexOfPrinterId);
        }
        _item.setPrinterId(_tmpPrinterId);
        final String _tmpReceiptDesignId;
        if (_cursor.isNull(_cursorIndexOfReceiptDesignId)) {
          _tmpReceiptDesignId = null;
        } else {
          _tmpReceiptDesignId = _cursor.getString(_cursorIndexOfReceiptDesignId);
        }
        _item.setReceiptDesignId(_tmpReceiptDesignId);
        final boolean _tmpPrintAllCategory;
        _tmpPrintAllCategory = _cursor.getInt(_cursorIndexOfPrintAllCategory) != 0;
        _item.setPrintAllCategory(_tmpPrintAllCategory);
        final String _tmpProductCategory;
        if (_cursor.isNull(_cursorIndexOfProductCategory)) {
          _tmpProductCategory = null;
        } else {
          _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
        }
        _item.setProductCategory(_tmpProductCategory);
        final boolean _tmpOpenCashDrawer;
        _tmpOpenCashDrawer = _cursor.getInt(_cursorIndexOfOpenCashDrawer) != 0;
        _item.setOpenCashDrawer(_tmpOpenCashDrawer);
        final boolean _tmpPrintPerItem;
        _tmpPrintPerItem = _cursor.getInt(_cursorIndexOfPrintPerItem) != 0;
        _item.setPrintPerItem(_tmpPrintPerItem);
        final boolean _tmpSync;
        // The WHERE clause demands isSync = 0, so every item built here receives setSync(false).
        _tmpSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
        _item.setSync(_tmpSync);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(DateConverter.toDateTime(_tmpCreatedAt));
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(DateConverter.toDateTime(_tmpUpdatedAt));
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(DateConverter.toDateTime(_tmpDeletedAt));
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
      // Unlike the relation queries, there is no __db.p() step before returning.
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Fills the values of _map in place. Each key that matches a bluetooth_printer id gets a new
   * BluetoothPrinter, and other keys keep their current value, which is null when called from the
   * relation queries. Soft-deleted printers are not filtered out.
   */
  public final void loadPrinters(final s.b_2<String, BluetoothPrinter> _map) {
    final Set<String> _keys = _map.keySet();
    // Returns before any SQL is built when there are no keys, leaving _map unchanged.
    if (_keys.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 keys
    if (_map.size() > 999) {
      // For example, 2500 keys go out as batches of 999, 999 and 502. The first two are flushed
      // inside the loop when _tmpIndex reaches 999, and the last one by the check after the loop.
      s.b_2<String, BluetoothPrinter> _tmpInnerMap = new s.b_2<String, BluetoothPrinter>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // _mapIndex walks positions 0 to _limit - 1 of _map while _tmpIndex counts the keys in the
        // current batch. _limit is read once, before the loop.
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Each recursive call holds at most 999 keys, so it skips this branch and runs the query
          // path. putAll then copies the filled batch values back into _map.
          loadPrinters(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // A fresh inner map for each batch keeps one batch's keys out of the next query.
          _tmpInnerMap = new s.b_2<String, BluetoothPrinter>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. When the size is an exact multiple of 999, such as 1998,
      // _tmpIndex is 0 here and no further query runs.
      if (_tmpIndex > 0) {
        loadPrinters(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so that the oversized map is never queried in a single statement.
      return;
    }
    // This explicit column list fixes the result order that the hardcoded indexes 0 to 20 below
    // depend on. Adding, removing or reordering a column here needs matching changes there.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`name`,`deviceName`,`deviceAddress`,`note`,`marginTop`,`marginBottom`,`lineSpacing`,`letterSpacing`,`totalCharacter`,`fontSize`,`autoCutter`,`sharePrinter`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `bluetooth_printer` WHERE `id` IN (");
    final int _inputSize = Util.MiscUtils.appendPlaceholders(_keys, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // No parameters come before the IN list, so the argument count equals _inputSize, the value
    // appendPlaceholders returned.
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from position 1 upward in key-set iteration order. A null key would bind via
    // o0.
    for (String key : _keys) {
      if (key == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(key, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(__db, _stmt, false);
    try {
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      // When _itemKeyIndex is -1 the method returns with every value in _map left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes follow the SELECT list above, from id at 0 through updatableType at 20.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDeviceName = 2;
      final int _cursorIndexOfDeviceAddress = 3;
      final int _cursorIndexOfNote = 4;
      final int _cursorIndexOfMarginTop = 5;
      final int _cursorIndexOfMarginBottom = 6;
      final int _cursorIndexOfLineSpacing = 7;
      final int _cursorIndexOfLetterSpacing = 8;
      final int _cursorIndexOfTotalCharacter = 9;
      final int _cursorIndexOfFontSize = 10;
      final int _cursorIndexOfAutoCutter = 11;
      final int _cursorIndexOfSharePrinter = 12;
      final int _cursorIndexOfSync = 13;
      final int _cursorIndexOfCreatedAt = 14;
      final int _cursorIndexOfUpdatedAt = 15;
      final int _cursorIndexOfDeletedAt = 16;
      final int _cursorIndexOfCreatableId = 17;
      final int _cursorIndexOfCreatableType = 18;
      final int _cursorIndexOfUpdatableId = 19;
      final int _cursorIndexOfUpdatableType = 20;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose id is not a requested key are skipped. A second row with the same id would
          // overwrite the object stored for that key.
          if (_map.containsKey(_tmpKey)) {
            final BluetoothPrinter _item;
            _item = new BluetoothPrinter();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDeviceName(_tmpDeviceName);
            final String _tmpDeviceAddress;
            if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
              _tmpDeviceAddress = null;
            } else {
              _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
            }
            _item.setDeviceAddress(_tmpDeviceAddress);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final int _tmpMarginTop;
            _tmpMarginTop = _cursor.getInt(_cursorIndexOfMarginTop);
            _item.setMarginTop(_tmpMarginTop);
            final int _tmpMarginBottom;
            _tmpMarginBottom = _cursor.getInt(_cursorIndexOfMarginBottom);
            _item.setMarginBottom(_tmpMarginBottom);
            final int _tmpLineSpacing;
            _tmpLineSpacing = _cursor.getInt(_cursorIndexOfLineSpacing);
            _item.setLineSpacing(_tmpLineSpacing);
            final int _tmpLetterSpacing;
            _tmpLetterSpacing = _cursor.getInt(_cursorIndexOfLetterSpacing);
            _item.setLetterSpacing(_tmpLetterSpacing);
            final int _tmpTotalCharacter;
            _tmpTotalCharacter = _cursor.getInt(_cursorIndexOfTotalCharacter);
            _item.setTotalCharacter(_tmpTotalCharacter);
            final int _tmpFontSize;
            _tmpFontSize = _cursor.getInt(_cursorIndexOfFontSize);
            _item.setFontSize(_tmpFontSize);
            final boolean _tmpAutoCutter;
            // autoCutter, sharePrinter and isSync use the same rule as the other boolean columns:
            // non-zero means true.
            _tmpAutoCutter = _cursor.getInt(_cursorIndexOfAutoCutter) != 0;
            _item.setAutoCutter(_tmpAutoCutter);
            final boolean _tmpSharePrinter;
            _tmpSharePrinter = _cursor.getInt(_cursorIndexOfSharePrinter) != 0;
            _item.setSharePrinter(_tmpSharePrinter);
            final boolean _tmpSync;
            _tmpSync = _cursor.getInt(_cursorIndexOfSync) != 0;
            _item.setSync(_tmpSync);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.createdAt = DateConverter.toDateTime(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.updatedAt = DateConverter.toDateTime(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.deletedAt = DateConverter.toDateTime(_tmpDeletedAt);
            if (_cursor.isNull(_cursorIndexOfCreatableId)) {
              _item.creatableId = null;
            } else {
              _item.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
            }
            if (_cursor.isNull(_cursorIndexOfCreatableType)) {
              _item.creatableType = null;
            } else {
              _item.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
              _item.updatableId = null;
            } else {
              _item.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
              _item.updatableType = null;
            } else {
              _item.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
            }
            // Replaces the null placeholder for this key with the printer just built.
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      // The finally also runs on the early return for a -1 key index, so the cursor is closed on
      // that path too.
      _cursor.close();
    }
  }

  /**
   * Same algorithm as loadPrinters, applied to the receipt table: batches above 999 keys, one IN
   * query per batch, fixed column indexes and in-place filling of _map values. Soft-deleted
   * receipts are returned like any other.
   */
  public final void loadReceipts(final s.b_2<String, Receipt> _map) {
    final Set<String> _keys = _map.keySet();
    if (_keys.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 keys
    if (_map.size() > 999) {
      // Batches are split as in loadPrinters. For example, 1000 keys become one batch of 999 and
      // one of 1.
      s.b_2<String, Receipt> _tmpInnerMap = new s.b_2<String, Receipt>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadReceipts(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, Receipt>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadReceipts(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // In this SELECT deletedAt comes last, at index 12, after updatableType. The indexes below
    // depend on this order.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`name`,`watermark`,`type`,`receiptDesign`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `receipt` WHERE `id` IN (");
    final int _inputSize = Util.MiscUtils.appendPlaceholders(_keys, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String key : _keys) {
      if (key == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(key, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(__db, _stmt, false);
    try {
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      // A -1 key index leaves every receipt value as it was, null for keys coming from the
      // relation queries.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfWatermark = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfReceiptDesign = 4;
      final int _cursorIndexOfIsSync = 5;
      final int _cursorIndexOfCreatedAt = 6;
      final int _cursorIndexOfUpdatedAt = 7;
      final int _cursorIndexOfCreatableId = 8;
      final int _cursorIndexOfCreatableType = 9;
      final int _cursorIndexOfUpdatableId = 10;
      final int _cursorIndexOfUpdatableType = 11;
      final int _cursorIndexOfDeletedAt = 12;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only requested keys are filled, using the id read at _itemKeyIndex.
          if (_map.containsKey(_tmpKey)) {
            final Receipt _item;
            _item = new Receipt();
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
            final String _tmpWatermark;
            if (_cursor.isNull(_cursorIndexOfWatermark)) {
              _tmpWatermark = null;
            } else {
              _tmpWatermark = _cursor.getString(_cursorIndexOfWatermark);
            }
            _item.setWatermark(_tmpWatermark);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpReceiptDesign;
            if (_cursor.isNull(_cursorIndexOfReceiptDesign)) {
              _tmpReceiptDesign = null;
            } else {
              _tmpReceiptDesign = _cursor.getString(_cursorIndexOfReceiptDesign);
            }
            _item.setReceiptDesign(_tmpReceiptDesign);
            final boolean _tmpSync;
            _tmpSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
            _item.setSync(_tmpSync);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(DateConverter.toDateTime(_tmpCreatedAt));
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(DateConverter.toDateTime(_tmpUpdatedAt));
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
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.setDeletedAt(DateConverter.toDateTime(_tmpDeletedAt));
            // Stored under the same string that receiptDesignId held on the item rows, which is
            // the key the second pass looks up.
            _map.put(_tmpKey, _item);
          }
        }
      }
    } finally {
      // Runs on the -1 early return as well, so the cursor is closed on every path.
      _cursor.close();
    }
  }
}

/*
 * Reads and writes rows of the item_stock_add table, copying each cursor row field by field into
 * an ItemStockAdd. NULL text columns become null, and timestamp text goes through DateConverter.
 * Inserts go through ItemStockAddInsertionAdapter and the bulk delete through
 * ItemStockAddDeleteAllStatement, both built on the same __db held here. getByTransactionAndItem
 * reads a page of rows twice. A first pass gathers supplier, creator and unit ids into three maps,
 * the three __fetchRelationship methods fill those maps from the supplier, employee and unit
 * tables, and a second pass builds ItemStockAddAndRelation objects with the looked-up records
 * attached.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.ItemStockAdd;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.ItemStockAddAndRelation;

import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;

import java.util.ArrayList;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Every public read or write method of the DAO interface calls __db.b() before any statement work.
 * The three __fetchRelationship methods do not call it themselves; here they are called only from
 * getByTransactionAndItem, after that method has made the call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemStockAddDaoImpl implements ItemStockAddDao {
  // The constructor passes this same instance to the insertion adapter and the delete statement,
  // so all three work against one database object.
  public final m1.o_2 __db;

  // Binds and runs the INSERT OR REPLACE statement for ItemStockAdd rows; both insert and
  // insertAll go through it, with different entry methods.
  public final ItemStockAddInsertionAdapter __insertionAdapterOfItemStockAdd;

  // Holds the DELETE FROM item_stock_add statement, which deleteAll takes with a() and hands back
  // with d() on every call.
  public final ItemStockAddDeleteAllStatement __preparedStmtOfDeleteAll;

  // Nothing is queried here; the two helpers only receive the database they will run against.
  public ItemStockAddDaoImpl(final m1.o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemStockAdd = new ItemStockAddInsertionAdapter(__db);
    this.__preparedStmtOfDeleteAll = new ItemStockAddDeleteAllStatement(__db);
  }

  @Override
  public final void insert(final ItemStockAdd... items) {
    __db.b();
    __db.c();
    try {
      // h receives the varargs array as a whole; insertAll passes a List to g instead.
      __insertionAdapterOfItemStockAdd.h(items);
      __db.p();
    } finally {
      __db.f();
    }
  }

  @Override
  public final void insertAll(final List<ItemStockAdd> items) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfItemStockAdd.g(items);
      __db.p();
    } finally {
      __db.f();
    }
  }

  @Override
  public final void deleteAll() {
    __db.b();
    // The statement is taken before c() and outside the try, so the finally block below can always
    // hand this same object back.
    final q1.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      // y() runs the DELETE; if it throws, p() is skipped but f() and the hand-back still happen.
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      // Handed back after f(), in the finally block, so the borrowed statement is returned even
      // when the delete fails.
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  @Override
  public final ArrayList<ItemStockAdd> getUnsynced(final int limit) {
    final String _sql = "SELECT * FROM item_stock_add where isSync = 0 limit ?";
    // The statement is created for exactly one argument: the LIMIT value bound at position 1
    // below.
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    _statement.K(_argIndex, limit);
    __db.b();
    // The third argument is false here and in getById but true in getByTransactionAndItem, the one
    // read that runs between c() and f().
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      // Each index is computed once from its column name before the loop and reused for every row,
      // so the column order of SELECT * does not matter here, unlike the fixed positions in the
      // relation fetchers.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfItemStockId = t7.b_2.t(_cursor, "itemStockId");
      final int _cursorIndexOfSupplierId = t7.b_2.t(_cursor, "supplierId");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfRemainingAmount = t7.b_2.t(_cursor, "remainingAmount");
      final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
      final int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
      final int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
      final int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
      final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      // Presized to the cursor's row count, which the LIMIT caps at limit.
      final ArrayList<ItemStockAdd> _result = new ArrayList<ItemStockAdd>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemStockAdd _item;
        _item = new ItemStockAdd();
        final String _tmpId;
        // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java null
        // rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpItemStockId;
        if (_cursor.isNull(_cursorIndexOfItemStockId)) {
          _tmpItemStockId = null;
        } else {
          _tmpItemStockId = _cursor.getString(_cursorIndexOfItemStockId);
        }
        _item.setItemStockId(_tmpItemStockId);
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        _item.setSupplierId(_tmpSupplierId);
        final double _tmpAmount;
        // amount and remainingAmount are read as doubles; purchasePrice below is read as a long,
        // and stockStatus as an int, each without an isNull check.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final double _tmpRemainingAmount;
        _tmpRemainingAmount = _cursor.getDouble(_cursorIndexOfRemainingAmount);
        _item.setRemainingAmount(_tmpRemainingAmount);
        final long _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
        _item.setPurchasePrice(_tmpPurchasePrice);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final int _tmpStockStatus;
        _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
        _item.setStockStatus(_tmpStockStatus);
        final String _tmpMutationableId;
        if (_cursor.isNull(_cursorIndexOfMutationableId)) {
          _tmpMutationableId = null;
        } else {
          _tmpMutationableId = _cursor.getString(_cursorIndexOfMutationableId);
        }
        _item.setMutationableId(_tmpMutationableId);
        final String _tmpMutationableType;
        if (_cursor.isNull(_cursorIndexOfMutationableType)) {
          _tmpMutationableType = null;
        } else {
          _tmpMutationableType = _cursor.getString(_cursorIndexOfMutationableType);
        }
        _item.setMutationableType(_tmpMutationableType);
        final boolean _tmpSync;
        final int _tmp;
        // isSync is stored as an integer: any non-zero value becomes true and 0 becomes false, so
        // a stored 2 would also read as synced.
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _item.setSync(_tmpSync);
        final String _tmp_1;
        // Timestamps are stored as text. The raw string, or null for SQL NULL, is handed to
        // DateConverter.toDate, and whatever that returns is set on the item unchanged.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt;
        _tmpCreatedAt = DateConverter.toDate(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmpUpdatedAt;
        _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmpDeletedAt;
        _tmpDeletedAt = DateConverter.toDate(_tmp_3);
        _item.setDeletedAt(_tmpDeletedAt);
        // Rows are added in cursor order; nothing here deduplicates or filters them further.
        _result.add(_item);
      }
      // An empty cursor makes the loop body never run, so an empty list is returned.
      return _result;
    } finally {
      // The cursor is closed and the statement released with d() in finally, so both happen even
      // if a getter or DateConverter throws midway.
      _cursor.close();
      _statement.d();
    }
  }

  @Override
  public final ItemStockAdd getById(final String id) {
    final String _sql = "SELECT * FROM item_stock_add WHERE id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // A null id takes the o0 branch. In SQL, id = NULL is never true, so a null argument always
    // produces an empty cursor and a null result.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    __db.b();
    // No c()/f() bracket here: this is a single read, like getUnsynced.
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfItemStockId = t7.b_2.t(_cursor, "itemStockId");
      final int _cursorIndexOfSupplierId = t7.b_2.t(_cursor, "supplierId");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfRemainingAmount = t7.b_2.t(_cursor, "remainingAmount");
      final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
      final int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
      final int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
      final int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
      final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final ItemStockAdd _result;
      // moveToFirst returns false for an empty cursor, which selects the null branch at the end.
      if (_cursor.moveToFirst()) {
        _result = new ItemStockAdd();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpItemStockId;
        if (_cursor.isNull(_cursorIndexOfItemStockId)) {
          _tmpItemStockId = null;
        } else {
          _tmpItemStockId = _cursor.getString(_cursorIndexOfItemStockId);
        }
        _result.setItemStockId(_tmpItemStockId);
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        _result.setSupplierId(_tmpSupplierId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final double _tmpRemainingAmount;
        _tmpRemainingAmount = _cursor.getDouble(_cursorIndexOfRemainingAmount);
        _result.setRemainingAmount(_tmpRemainingAmount);
        final long _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
        _result.setPurchasePrice(_tmpPurchasePrice);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _result.setUnitId(_tmpUnitId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final int _tmpStockStatus;
        _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
        _result.setStockStatus(_tmpStockStatus);
        final String _tmpMutationableId;
        if (_cursor.isNull(_cursorIndexOfMutationableId)) {
          _tmpMutationableId = null;
        } else {
          _tmpMutationableId = _cursor.getString(_cursorIndexOfMutationableId);
        }
        _result.setMutationableId(_tmpMutationableId);
        final String _tmpMutationableType;
        if (_cursor.isNull(_cursorIndexOfMutationableType)) {
          _tmpMutationableType = null;
        } else {
          _tmpMutationableType = _cursor.getString(_cursorIndexOfMutationableType);
        }
        _result.setMutationableType(_tmpMutationableType);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt;
        _tmpCreatedAt = DateConverter.toDate(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmpUpdatedAt;
        _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmpDeletedAt;
        _tmpDeletedAt = DateConverter.toDate(_tmp_3);
        _result.setDeletedAt(_tmpDeletedAt);
      } else {
        // No match: callers must handle a null return.
        _result = null;
      }
      // Returned after the finally block has closed the cursor; the object holds copied values,
      // not cursor references.
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  @Override
  public final ArrayList<ItemStockAddAndRelation> getByTransactionAndItem(final String itemStockId,
      final String note, final int offset) {
    // note is bound as-is to LIKE, so any % or _ wildcards must already be in the argument.
    // SQLite's LIKE ignores ASCII case by default. Rows with a NULL note pass the note test
    // whatever is passed, and with a null note argument note LIKE NULL is NULL, so only NULL-note
    // rows remain.
    final String _sql = "SELECT isas.* FROM item_stock_add isas "
            + "LEFT JOIN supplier s ON s.id = isas.supplierId " + "where "
            + "(isas.note is NULL OR isas.note like ?) AND "
            + "isas.deletedAt IS NULL AND isas.itemStockId =? " + "ORDER BY isas.createdAt DESC "
            + "limit ? offset ?";
    // Four arguments, bound in the order their ? marks appear: note (1), itemStockId (2), page
    // size (3), offset (4). This differs from the method's parameter order, which puts itemStockId
    // first.
    final m1.q _statement = m1.q.c(_sql, 4);
    int _argIndex = 1;
    if (note == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(note, _argIndex);
    }
    _argIndex = 2;
    // A null itemStockId binds through o0. itemStockId = NULL is never true, so the page is then
    // always empty.
    if (itemStockId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(itemStockId, _argIndex);
    }
    _argIndex = 3;
    // The page size is fixed at 30 here; callers control only offset.
    _statement.K(_argIndex, 30);
    _argIndex = 4;
    _statement.K(_argIndex, offset);
    __db.b();
    // The main query, the three relation lookups and all object building run between this c() and
    // the f() in the outer finally. p() is reached only after every row is built.
    __db.c();
    try {
      // Unlike getUnsynced and getById, this read passes true as the third argument.
      final Cursor _cursor = a2.a.T(__db, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfItemStockId = t7.b_2.t(_cursor, "itemStockId");
        final int _cursorIndexOfSupplierId = t7.b_2.t(_cursor, "supplierId");
        final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
        final int _cursorIndexOfRemainingAmount = t7.b_2.t(_cursor, "remainingAmount");
        final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
        final int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
        final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
        final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
        final int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
        final int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
        final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        // The maps start with keys only: each distinct id is put with a null value, so an id
        // repeated across rows becomes one lookup key. The employee map is keyed by each row's
        // creatableId.
        final s.b_2<String, Supplier> _collectionSupplier = new s.b_2<String, Supplier>();
        final s.b_2<String, Employee> _collectionEmployee = new s.b_2<String, Employee>();
        final s.b_2<String, Unit> _collectionUnit = new s.b_2<String, Unit>();
        // First pass: only collects keys. No result objects are built until the relation maps have
        // been filled.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfSupplierId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfSupplierId);
          }
          // A null supplierId is never put, so such a row triggers no supplier lookup.
          if (_tmpKey != null) {
            _collectionSupplier.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfCreatableId);
          }
          if (_tmpKey_1 != null) {
            _collectionEmployee.put(_tmpKey_1, null);
          }
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfUnitId);
          }
          if (_tmpKey_2 != null) {
            _collectionUnit.put(_tmpKey_2, null);
          }
        }
        // Rewinds to before the first row so the second while(moveToNext()) starts again at row 0.
        // Without it the second loop would see no rows and return an empty list.
        _cursor.moveToPosition(-1);
        // Each call fills its map's null placeholders with records from its table; ids with no
        // matching record keep their null value.
        __fetchRelationshipSupplier(_collectionSupplier);
        __fetchRelationshipEmployee(_collectionEmployee);
        __fetchRelationshipUnit(_collectionUnit);
        // Presized to the page's row count, at most 30.
        final ArrayList<ItemStockAddAndRelation> _result = new ArrayList<ItemStockAddAndRelation>(_cursor.getCount());
        // Second pass: the scalar fields are mapped exactly as in getUnsynced, then the three
        // related records are attached.
        while (_cursor.moveToNext()) {
          final ItemStockAddAndRelation _item;
          _item = new ItemStockAddAndRelation();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpItemStockId;
          if (_cursor.isNull(_cursorIndexOfItemStockId)) {
            _tmpItemStockId = null;
          } else {
            _tmpItemStockId = _cursor.getString(_cursorIndexOfItemStockId);
          }
          _item.setItemStockId(_tmpItemStockId);
          final String _tmpSupplierId;
          if (_cursor.isNull(_cursorIndexOfSupplierId)) {
            _tmpSupplierId = null;
          } else {
            _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
          }
          _item.setSupplierId(_tmpSupplierId);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final double _tmpRemainingAmount;
          _tmpRemainingAmount = _cursor.getDouble(_cursorIndexOfRemainingAmount);
          _item.setRemainingAmount(_tmpRemainingAmount);
          final long _tmpPurchasePrice;
          _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
          _item.setPurchasePrice(_tmpPurchasePrice);
          final String _tmpUnitId;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpUnitId = null;
          } else {
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
          }
          _item.setUnitId(_tmpUnitId);
          final String _tmpNote;
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final int _tmpStockStatus;
          _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
          _item.setStockStatus(_tmpStockStatus);
          final String _tmpMutationableId;
          if (_cursor.isNull(_cursorIndexOfMutationableId)) {
            _tmpMutationableId = null;
          } else {
            _tmpMutationableId = _cursor.getString(_cursorIndexOfMutationableId);
          }
          _item.setMutationableId(_tmpMutationableId);
          final String _tmpMutationableType;
          if (_cursor.isNull(_cursorIndexOfMutationableType)) {
            _tmpMutationableType = null;
          } else {
            _tmpMutationableType = _cursor.getString(_cursorIndexOfMutationableType);
          }
          _item.setMutationableType(_tmpMutationableType);
          final boolean _tmpSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp != 0;
          _item.setSync(_tmpSync);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final OffsetDateTime _tmpCreatedAt;
          _tmpCreatedAt = DateConverter.toDate(_tmp_1);
          _item.setCreatedAt(_tmpCreatedAt);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final OffsetDateTime _tmpUpdatedAt;
          _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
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
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final OffsetDateTime _tmpDeletedAt;
          _tmpDeletedAt = DateConverter.toDate(_tmp_3);
          _item.setDeletedAt(_tmpDeletedAt);
          // Takes the Supplier that __fetchRelationshipSupplier stored for this row's supplierId.
          // An id for which no supplier row was found still maps to its null placeholder, so
          // setSupplier then receives null.
          final Supplier _tmpSupplier;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfSupplierId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfSupplierId);
          }
          _tmpSupplier = _collectionSupplier.getOrDefault(_tmpKey_3, null);
          _item.setSupplier(_tmpSupplier);
          final Employee _tmpEmployee;
          final String _tmpKey_4;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getString(_cursorIndexOfCreatableId);
          }
          // Matched on creatableId, the same column used to fill _collectionEmployee in the first
          // pass.
          _tmpEmployee = _collectionEmployee.getOrDefault(_tmpKey_4, null);
          _item.setEmployee(_tmpEmployee);
          final Unit _tmpUnit;
          final String _tmpKey_5;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _cursor.getString(_cursorIndexOfUnitId);
          }
          // Matched on unitId, the key collected into _collectionUnit in the first pass.
          _tmpUnit = _collectionUnit.getOrDefault(_tmpKey_5, null);
          _item.setUnit(_tmpUnit);
          _result.add(_item);
        }
        // If anything above throws, p() is skipped, while the inner finally still closes the
        // cursor and releases the statement and the outer finally still calls f().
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

  // Fills the given map in place. On entry every key is a supplier id mapped to null. On return
  // each key found in the supplier table maps to a new Supplier built from that row, and the other
  // keys stay null. Nothing is returned; the caller reads the map afterwards.
  public final void __fetchRelationshipSupplier(final s.b_2<String, Supplier> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all, and the map is left as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches of at most 999 keys.
    if (_map.size() > 999) {
      // Batch example: 2500 keys are split into chunks of 999, 999 and 502. Each chunk goes
      // through a recursive call, which takes the single-query path below because it holds at most
      // 999 keys, and putAll copies that chunk's filled values back into _map.
      s.b_2<String, Supplier> _tmpInnerMap = new s.b_2<String, Supplier>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // Read once before the loop, so the loop bound does not change while chunks are merged back.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the value i() gives for each position from 0 to _limit - 1 into the current chunk
        // as a key with a null value.
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk of 999 is fetched and merged at once, then a fresh empty chunk replaces it.
        if (_tmpIndex == 999) {
          __fetchRelationshipSupplier(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, Supplier>(999);
          _tmpIndex = 0;
        }
      }
      // Remainder chunk, e.g. the last 502 of 2500 keys; skipped when the key count is an exact
      // multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipSupplier(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returning here means the single-query path below only ever runs with at most 999 keys.
      return;
    }
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`name`,`supplierCode`,`phone`,`email`,`address`,`note`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `supplier` WHERE `id` IN (");
    // The returned count becomes the statement's argument count. The loop below binds one value
    // per key in keySet iteration order, starting at position 1, so that count must equal the
    // number of keys.
    final int _inputSize = MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(__db, _stmt, false);
    try {
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      // An index of -1 for id makes the method return early, leaving every key mapped to null; the
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that must match the column order in the SELECT string above: id is 0 and
      // updatableType is 14, for 15 columns. Adding or reordering a selected column means
      // renumbering these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfSupplierCode = 2;
      final int _cursorIndexOfPhone = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfAddress = 5;
      final int _cursorIndexOfNote = 6;
      final int _cursorIndexOfSync = 7;
      final int _cursorIndexOfCreatedAt = 8;
      final int _cursorIndexOfUpdatedAt = 9;
      final int _cursorIndexOfDeletedAt = 10;
      final int _cursorIndexOfCreatableId = 11;
      final int _cursorIndexOfCreatableType = 12;
      final int _cursorIndexOfUpdatableId = 13;
      final int _cursorIndexOfUpdatableType = 14;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows whose id is not a key of the map are skipped. If several rows shared an id, the
          // one read last would win.
          if (_map.containsKey(_tmpKey)) {
            final Supplier _item_1;
            _item_1 = new Supplier();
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
            final String _tmpSupplierCode;
            if (_cursor.isNull(_cursorIndexOfSupplierCode)) {
              _tmpSupplierCode = null;
            } else {
              _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
            }
            _item_1.setSupplierCode(_tmpSupplierCode);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item_1.setEmail(_tmpEmail);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item_1.setAddress(_tmpAddress);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item_1.setNote(_tmpNote);
            final boolean _tmpSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp != 0;
            _item_1.setSync(_tmpSync);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTime _tmpCreatedAt;
            _tmpCreatedAt = DateConverter.toDate(_tmp_1);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final OffsetDateTime _tmpUpdatedAt;
            _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final OffsetDateTime _tmpDeletedAt;
            _tmpDeletedAt = DateConverter.toDate(_tmp_3);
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
            // Replaces the null placeholder for this key, which is what getByTransactionAndItem
            // later reads with getOrDefault.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same flow as __fetchRelationshipSupplier, but the keys come from the item rows' creatableId
  // and the map is filled with Employee objects from the employee table.
  public final void __fetchRelationshipEmployee(final s.b_2<String, Employee> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches of at most 999 keys.
    if (_map.size() > 999) {
      // Chunked recursively as for suppliers: for example, 1000 creator ids become one chunk of
      // 999 and one of 1.
      s.b_2<String, Employee> _tmpInnerMap = new s.b_2<String, Employee>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEmployee(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, Employee>(999);
          _tmpIndex = 0;
        }
      }
      // Remainder chunk, skipped when the key count is an exact multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipEmployee(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Selects 21 columns; the fixed indexes 0 to 20 below follow this exact order.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`fullName`,`employeeRoleId`,`email`,`phone`,`address`,`pin`,`note`,`isSuperAdmin`,`isEditable`,`isDeletable`,`lastActivity`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `employee` WHERE `id` IN (");
    final int _inputSize = MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(__db, _stmt, false);
    try {
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      // An index of -1 for id leaves every employee key mapped to null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions must track the SELECT list above, e.g. isSuperAdmin at 8 and lastActivity at 11.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFullName = 1;
      final int _cursorIndexOfEmployeeRoleId = 2;
      final int _cursorIndexOfEmail = 3;
      final int _cursorIndexOfPhone = 4;
      final int _cursorIndexOfAddress = 5;
      final int _cursorIndexOfPin = 6;
      final int _cursorIndexOfNote = 7;
      final int _cursorIndexOfSuperAdmin = 8;
      final int _cursorIndexOfEditable = 9;
      final int _cursorIndexOfDeletable = 10;
      final int _cursorIndexOfLastActivity = 11;
      final int _cursorIndexOfActive = 12;
      final int _cursorIndexOfSync = 13;
      final int _cursorIndexOfCreatedAt = 14;
      final int _cursorIndexOfUpdatedAt = 15;
      final int _cursorIndexOfDeletedAt = 16;
      final int _cursorIndexOfCreatableId = 17;
      final int _cursorIndexOfCreatableType = 18;
      final int _cursorIndexOfUpdatableId = 19;
      final int _cursorIndexOfUpdatableType = 20;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final Employee _item_1;
            _item_1 = new Employee();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _item_1.setFullName(_tmpFullName);
            final String _tmpEmployeeRoleId;
            if (_cursor.isNull(_cursorIndexOfEmployeeRoleId)) {
              _tmpEmployeeRoleId = null;
            } else {
              _tmpEmployeeRoleId = _cursor.getString(_cursorIndexOfEmployeeRoleId);
            }
            _item_1.setEmployeeRoleId(_tmpEmployeeRoleId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item_1.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item_1.setPhone(_tmpPhone);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item_1.setAddress(_tmpAddress);
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            _item_1.setPin(_tmpPin);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item_1.setNote(_tmpNote);
            // isSuperAdmin, isEditable, isDeletable, isActive and isSync are integer flags read
            // without an isNull check: any non-zero value becomes true.
            final boolean _tmpSuperAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSuperAdmin);
            _tmpSuperAdmin = _tmp != 0;
            _item_1.setSuperAdmin(_tmpSuperAdmin);
            final boolean _tmpEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable);
            _tmpEditable = _tmp_1 != 0;
            _item_1.setEditable(_tmpEditable);
            final boolean _tmpDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeletable);
            _tmpDeletable = _tmp_2 != 0;
            _item_1.setDeletable(_tmpDeletable);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            // lastActivity is text converted through DateConverter.toDate, the same way as the
            // createdAt, updatedAt and deletedAt columns.
            final OffsetDateTime _tmpLastActivity;
            _tmpLastActivity = DateConverter.toDate(_tmp_3);
            _item_1.setLastActivity(_tmpLastActivity);
            final boolean _tmpActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_4 != 0;
            _item_1.setActive(_tmpActive);
            final boolean _tmpSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_5 != 0;
            _item_1.setSync(_tmpSync);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTime _tmpCreatedAt;
            _tmpCreatedAt = DateConverter.toDate(_tmp_6);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final OffsetDateTime _tmpUpdatedAt;
            _tmpUpdatedAt = DateConverter.toDate(_tmp_7);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final OffsetDateTime _tmpDeletedAt;
            _tmpDeletedAt = DateConverter.toDate(_tmp_8);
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
            // Replaces the null placeholder; creatableId values with no employee row keep null.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same flow as the other two relation fetchers, keyed by unitId and filling Unit objects from
  // the unit table.
  public final void __fetchRelationshipUnit(final s.b_2<String, Unit> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches of at most 999 keys.
    if (_map.size() > 999) {
      // Chunked as for suppliers; for example, 1998 unit ids become exactly two chunks of 999, and
      // the remainder branch is skipped.
      s.b_2<String, Unit> _tmpInnerMap = new s.b_2<String, Unit>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipUnit(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, Unit>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipUnit(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Selects 14 columns; the fixed indexes 0 to 13 below follow this order.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `unit` WHERE `id` IN (");
    final int _inputSize = MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(__db, _stmt, false);
    try {
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      // An index of -1 for id leaves every unit key mapped to null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list above, e.g. isDefault at 3 and deletedAt at 9.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfNote = 2;
      final int _cursorIndexOfDefault = 3;
      final int _cursorIndexOfEditable = 4;
      final int _cursorIndexOfDeletable = 5;
      final int _cursorIndexOfSync = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfDeletedAt = 9;
      final int _cursorIndexOfCreatableId = 10;
      final int _cursorIndexOfCreatableType = 11;
      final int _cursorIndexOfUpdatableId = 12;
      final int _cursorIndexOfUpdatableType = 13;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final Unit _item_1;
            _item_1 = new Unit();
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
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item_1.setNote(_tmpNote);
            final boolean _tmpIsDefault;
            final int _tmp;
            // isDefault, isEditable, isDeletable and isSync are integer flags: any non-zero value
            // becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfDefault);
            _tmpIsDefault = _tmp != 0;
            _item_1.setDefault(_tmpIsDefault);
            final boolean _tmpEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable);
            _tmpEditable = _tmp_1 != 0;
            _item_1.setEditable(_tmpEditable);
            final boolean _tmpDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeletable);
            _tmpDeletable = _tmp_2 != 0;
            _item_1.setDeletable(_tmpDeletable);
            final boolean _tmpSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSync);
            _tmpSync = _tmp_3 != 0;
            _item_1.setSync(_tmpSync);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTime _tmpCreatedAt;
            _tmpCreatedAt = DateConverter.toDate(_tmp_4);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final OffsetDateTime _tmpUpdatedAt;
            _tmpUpdatedAt = DateConverter.toDate(_tmp_5);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final OffsetDateTime _tmpDeletedAt;
            _tmpDeletedAt = DateConverter.toDate(_tmp_6);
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
            // Replaces the null placeholder; unitId values with no unit row keep null.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

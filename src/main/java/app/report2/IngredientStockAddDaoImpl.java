/*
 * Reads and writes ingredient_stock_add rows through the Android Cursor API and maps each row,
 * column by column, into IngredientStockAdd. search also builds IngredientStockAddAndRelation
 * objects and attaches the supplier, the creator employee and the unit to each one. Writes go
 * through two adapters built on the same database object in the constructor: the insert adapter
 * supplies an INSERT OR REPLACE and binds entity fields, and the delete adapter supplies an
 * unfiltered DELETE. Reads bind parameters by 1-based index, run the statement and close the
 * cursor in finally. search reads its cursor twice: first to collect related ids, then, after
 * batched IN-queries fill lookup maps, to build results.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.IngredientStockAdd;
import id.beltalia.kasirini.model.Supplier;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.IngredientStockAddAndRelation;

import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Keeps no per-call state besides the two adapters, so all query state lives in locals. The three
 * relation helpers are public, but in this class only search calls them.
 */
public final class IngredientStockAddDaoImpl implements IngredientStockAddDao {
  /**
   * Database handle shared with both adapters; every method and relation helper here runs its
   * statements against it.
   */
  public final m1.o_2 __db;

  /**
   * One instance serves both insert and insertAll, binding each entity into the INSERT OR REPLACE
   * it supplies.
   */
  public final IngredientStockAddInsertAdapter __insertionAdapterOfIngredientStockAdd;

  /**
   * Source of the reusable DELETE statement; deleteAll borrows it with a() and hands it back with
   * d() after each use.
   */
  public final IngredientStockAddDeleteAdapter __preparedStmtOfDeleteAll;

  /**
   * Both adapters are built from the handle passed here, so every read and write in this DAO
   * targets the same database object.
   */
  public IngredientStockAddDaoImpl(final m1.o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfIngredientStockAdd = new IngredientStockAddInsertAdapter(__db);
    this.__preparedStmtOfDeleteAll = new IngredientStockAddDeleteAdapter(__db);
  }

  /**
   * Writes every entity in the list through the insert adapter; a row that clashes with an
   * existing one on a uniqueness constraint replaces it instead of failing.
   */
  @Override
  public final void insertAll(final List<IngredientStockAdd> stocks) {
    // Every public method calls b() first; the relation helpers do not call it themselves and are
    // reached only after search has.
    this.__db.b();
    this.__db.c();
    try {
      // g takes the whole list in one call, whereas insert below passes its varargs array to h.
      __insertionAdapterOfIngredientStockAdd.g(stocks);
      // p() sits after the adapter call inside try, so it is reached only when the whole list was
      // handled without throwing; f() in finally runs on both paths.
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * Empties the table with the delete adapter's statement, using the same b, c, p, f order as the
   * inserts.
   */
  @Override
  public final void deleteAll() {
    this.__db.b();
    // The statement is fetched before c() and handed back only in finally, after f(), so it
    // returns to the adapter even if y() throws.
    final q1.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      // The statement's SQL has no WHERE clause, so it targets every row regardless of isSync or
      // deletedAt.
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  /**
   * Looks up one record by id and returns it without relations, or null when no row matches.
   */
  @Override
  public final IngredientStockAdd getById(final String id) {
    // Matches on id alone with no deletedAt filter, so a soft-deleted row is still returned.
    final String _sql = "SELECT * FROM ingredient_stock_add WHERE id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // A null id takes the o0 branch, so S is only ever given a non-null string; index 1 is the
    // single placeholder.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    this.__db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before any row is read, so the mapping does
      // not depend on the table's column order.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfIngredientStockId = t7.b_2.t(_cursor, "ingredientStockId");
      final int _cursorIndexOfSupplierId = t7.b_2.t(_cursor, "supplierId");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfRemainingAmount = t7.b_2.t(_cursor, "remainingAmount");
      final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
      final int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
      final int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
      final int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final IngredientStockAdd _result;
      // Only the first row is mapped; when the cursor is empty the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new IngredientStockAdd();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
          _result.setIngredientStockId(null);
        } else {
          _result.setIngredientStockId(_cursor.getString(_cursorIndexOfIngredientStockId));
        }
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _result.setSupplierId(null);
        } else {
          _result.setSupplierId(_cursor.getString(_cursorIndexOfSupplierId));
        }
        // amount and remainingAmount are read as double and purchasePrice as long, matching the j0
        // and K bindings the insert adapter uses for the same fields.
        _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
        _result.setRemainingAmount(_cursor.getDouble(_cursorIndexOfRemainingAmount));
        _result.setPurchasePrice(_cursor.getLong(_cursorIndexOfPurchasePrice));
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _result.setUnitId(null);
        } else {
          _result.setUnitId(_cursor.getString(_cursorIndexOfUnitId));
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _result.setNote(null);
        } else {
          _result.setNote(_cursor.getString(_cursorIndexOfNote));
        }
        _result.setStockStatus(_cursor.getInt(_cursorIndexOfStockStatus));
        if (_cursor.isNull(_cursorIndexOfMutationableId)) {
          _result.setMutationableId(null);
        } else {
          _result.setMutationableId(_cursor.getString(_cursorIndexOfMutationableId));
        }
        if (_cursor.isNull(_cursorIndexOfMutationableType)) {
          _result.setMutationableType(null);
        } else {
          _result.setMutationableType(_cursor.getString(_cursorIndexOfMutationableType));
        }
        final boolean _tmp;
        // isSync is stored as an integer and any non-zero value maps to true; the insert adapter
        // writes only 1 or 0, so 1 reads back as true and 0 as false.
        _tmp = _cursor.getInt(_cursorIndexOfIsSync) != 0;
        _result.setSync(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // The timestamp columns are read as text, or null when NULL, and converted by
        // DateConverter.toDate, the counterpart of the toText calls the insert adapter uses.
        _result.setCreatedAt(DateConverter.toDate(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(DateConverter.toDate(_tmp_2));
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(DateConverter.toDate(_tmp_3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and calling d() on the statement happen in finally, so they run after
      // the return value is computed and also when mapping throws.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Varargs counterpart of insertAll: it uses the adapter's h instead of g and keeps the same b,
   * c, p, f sequence and the same exception handling.
   */
  @Override
  public final void insert(final IngredientStockAdd... stocks) {
    this.__db.b();
    this.__db.c();
    try {
      __insertionAdapterOfIngredientStockAdd.h(stocks);
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * Returns up to limit rows that are not yet marked synced, without relations.
   */
  @Override
  public final ArrayList<IngredientStockAdd> getPage(final int limit) {
    // Keeps only isSync = 0 rows and has no ORDER BY, so SQLite decides which rows fill the page,
    // and soft-deleted rows are included. In SQLite a negative LIMIT means no upper bound, so a
    // limit of -1 would return every unsynced row.
    final String _sql = "SELECT * FROM ingredient_stock_add where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // K takes the index before the value, unlike S and j0, which take the value first.
    _statement.K(_argIndex, limit);
    this.__db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfIngredientStockId = t7.b_2.t(_cursor, "ingredientStockId");
      final int _cursorIndexOfSupplierId = t7.b_2.t(_cursor, "supplierId");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
      final int _cursorIndexOfRemainingAmount = t7.b_2.t(_cursor, "remainingAmount");
      final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
      final int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
      final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
      final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
      final int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
      final int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      // Presized to the cursor's row count; with no matching rows the empty list is returned,
      // never null.
      final ArrayList<IngredientStockAdd> _result = new ArrayList<IngredientStockAdd>(_cursor.getCount());
      // Starting from the position before the first row, moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final IngredientStockAdd _item;
        _item = new IngredientStockAdd();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
          _item.setIngredientStockId(null);
        } else {
          _item.setIngredientStockId(_cursor.getString(_cursorIndexOfIngredientStockId));
        }
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _item.setSupplierId(null);
        } else {
          _item.setSupplierId(_cursor.getString(_cursorIndexOfSupplierId));
        }
        _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
        _item.setRemainingAmount(_cursor.getDouble(_cursorIndexOfRemainingAmount));
        _item.setPurchasePrice(_cursor.getLong(_cursorIndexOfPurchasePrice));
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _item.setUnitId(null);
        } else {
          _item.setUnitId(_cursor.getString(_cursorIndexOfUnitId));
        }
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _item.setNote(null);
        } else {
          _item.setNote(_cursor.getString(_cursorIndexOfNote));
        }
        _item.setStockStatus(_cursor.getInt(_cursorIndexOfStockStatus));
        if (_cursor.isNull(_cursorIndexOfMutationableId)) {
          _item.setMutationableId(null);
        } else {
          _item.setMutationableId(_cursor.getString(_cursorIndexOfMutationableId));
        }
        if (_cursor.isNull(_cursorIndexOfMutationableType)) {
          _item.setMutationableType(null);
        } else {
          _item.setMutationableType(_cursor.getString(_cursorIndexOfMutationableType));
        }
        final boolean _tmp;
        // Same non-zero test as in getById, so any integer other than 0 reads as synced.
        _tmp = _cursor.getInt(_cursorIndexOfIsSync) != 0;
        _item.setSync(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(DateConverter.toDate(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(DateConverter.toDate(_tmp_2));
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(DateConverter.toDate(_tmp_3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns one page of at most 30 live ingredient_stock_add rows for one ingredient stock, each
   * with its supplier, creator employee and unit resolved.
   */
  @Override
  public final ArrayList<IngredientStockAddAndRelation> search(final String ingredientStockId, final String note,
      final int offset) {
    // The note argument goes straight into LIKE, so the caller supplies any wildcards: "%flour%"
    // matches notes containing flour, case-insensitively for ASCII letters in SQLite. Rows whose
    // note is NULL always pass that test. Only rows with deletedAt NULL and the exact
    // ingredientStockId are kept, newest createdAt first.
    final String _sql = "SELECT isas.* FROM ingredient_stock_add isas LEFT JOIN supplier s ON s.id = isas.supplierId where (isas.note is NULL OR isas.note like ?) AND isas.deletedAt IS NULL AND isas.ingredientStockId =? ORDER BY isas.createdAt DESC limit ? offset ?";
    // Four placeholders, bound in SQL order: note, ingredientStockId, limit, offset. This differs
    // from the method's parameter order, so the indices below must follow the SQL, not the
    // signature.
    final m1.q _statement = m1.q.c(_sql, 4);
    int _argIndex = 1;
    if (note == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(note, _argIndex);
    }
    _argIndex = 2;
    if (ingredientStockId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(ingredientStockId, _argIndex);
    }
    _argIndex = 3;
    // The page size is fixed at 30 whatever the caller wants; offset counts rows, so page n from 0
    // needs offset 30 * n, and offset 60 returns rows 61 to 90.
    _statement.K(_argIndex, 30);
    _argIndex = 4;
    _statement.K(_argIndex, offset);
    this.__db.b();
    // c() comes before the main query and p() only after both cursor passes, so the main query and
    // all relation queries fall between c() and f().
    this.__db.c();
    try {
      final Cursor _cursor = a2.a.T(__db, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfIngredientStockId = t7.b_2.t(_cursor, "ingredientStockId");
        final int _cursorIndexOfSupplierId = t7.b_2.t(_cursor, "supplierId");
        final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
        final int _cursorIndexOfRemainingAmount = t7.b_2.t(_cursor, "remainingAmount");
        final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
        final int _cursorIndexOfUnitId = t7.b_2.t(_cursor, "unitId");
        final int _cursorIndexOfNote = t7.b_2.t(_cursor, "note");
        final int _cursorIndexOfStockStatus = t7.b_2.t(_cursor, "stockStatus");
        final int _cursorIndexOfMutationableId = t7.b_2.t(_cursor, "mutationableId");
        final int _cursorIndexOfMutationableType = t7.b_2.t(_cursor, "mutationableType");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        // Each map is keyed by a related id; values are put as null here and later replaced by the
        // matching __fetchRelationship helper.
        final s.b_2<String, Supplier> _collectionSupplier = new s.b_2<String, Supplier>();
        final s.b_2<String, Employee> _collectionEmployee = new s.b_2<String, Employee>();
        final s.b_2<String, Unit> _collectionUnit = new s.b_2<String, Unit>();
        // First pass only gathers ids; a NULL supplierId, creatableId or unitId adds nothing to
        // its map.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfSupplierId)) {
            _collectionSupplier.put(_cursor.getString(_cursorIndexOfSupplierId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
            // The employee is keyed by creatableId, so the creator id is looked up in the employee
            // table whatever creatableType holds.
            _collectionEmployee.put(_cursor.getString(_cursorIndexOfCreatableId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            _collectionUnit.put(_cursor.getString(_cursorIndexOfUnitId), null);
          }
        }
        // Rewinds to before the first row so the second moveToNext loop starts again at row one;
        // without it that loop would see no rows and the result would be empty.
        _cursor.moveToPosition(-1);
        // Each helper runs one IN-query per batch of at most 999 keys and replaces null values
        // with loaded entities; ids with no matching row stay null.
        __fetchRelationshipSupplier(_collectionSupplier);
        __fetchRelationshipEmployee(_collectionEmployee);
        __fetchRelationshipUnit(_collectionUnit);
        // Presized to the row count; when nothing matches, the empty list is still returned after
        // p().
        final ArrayList<IngredientStockAddAndRelation> _result = new ArrayList<IngredientStockAddAndRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final IngredientStockAddAndRelation _item;
          final Supplier _tmpSupplier;
          if (!_cursor.isNull(_cursorIndexOfSupplierId)) {
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfSupplierId);
            // getOrDefault yields null for an id the helper did not find, so a dangling supplierId
            // gives a null supplier rather than an error.
            _tmpSupplier = _collectionSupplier.getOrDefault(_tmpKey_3, null);
          } else {
            _tmpSupplier = null;
          }
          final Employee _tmpEmployee;
          if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
            final String _tmpKey_4;
            _tmpKey_4 = _cursor.getString(_cursorIndexOfCreatableId);
            _tmpEmployee = _collectionEmployee.getOrDefault(_tmpKey_4, null);
          } else {
            _tmpEmployee = null;
          }
          final Unit _tmpUnit;
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfUnitId);
            _tmpUnit = _collectionUnit.getOrDefault(_tmpKey_5, null);
          } else {
            _tmpUnit = null;
          }
          // Base fields are mapped the same way as in getById, including the non-zero isSync test
          // and the DateConverter.toDate calls.
          _item = new IngredientStockAddAndRelation();
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item.setId(null);
          } else {
            _item.setId(_cursor.getString(_cursorIndexOfId));
          }
          if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
            _item.setIngredientStockId(null);
          } else {
            _item.setIngredientStockId(_cursor.getString(_cursorIndexOfIngredientStockId));
          }
          if (_cursor.isNull(_cursorIndexOfSupplierId)) {
            _item.setSupplierId(null);
          } else {
            _item.setSupplierId(_cursor.getString(_cursorIndexOfSupplierId));
          }
          _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
          _item.setRemainingAmount(_cursor.getDouble(_cursorIndexOfRemainingAmount));
          _item.setPurchasePrice(_cursor.getLong(_cursorIndexOfPurchasePrice));
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _item.setUnitId(null);
          } else {
            _item.setUnitId(_cursor.getString(_cursorIndexOfUnitId));
          }
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _item.setNote(null);
          } else {
            _item.setNote(_cursor.getString(_cursorIndexOfNote));
          }
          _item.setStockStatus(_cursor.getInt(_cursorIndexOfStockStatus));
          if (_cursor.isNull(_cursorIndexOfMutationableId)) {
            _item.setMutationableId(null);
          } else {
            _item.setMutationableId(_cursor.getString(_cursorIndexOfMutationableId));
          }
          if (_cursor.isNull(_cursorIndexOfMutationableType)) {
            _item.setMutationableType(null);
          } else {
            _item.setMutationableType(_cursor.getString(_cursorIndexOfMutationableType));
          }
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync) != 0;
          _item.setSync(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item.setCreatedAt(DateConverter.toDate(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(DateConverter.toDate(_tmp_3));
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
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item.setDeletedAt(DateConverter.toDate(_tmp_4));
          // Related objects are attached last; each may be null when its id column was NULL or had
          // no matching row.
          _item.setSupplier(_tmpSupplier);
          _item.setEmployee(_tmpEmployee);
          _item.setUnit(_tmpUnit);
          _result.add(_item);
        }
        // Reached only if every row mapped without throwing; the outer finally runs f() on both
        // paths, after the inner finally has closed the cursor and called d().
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
   * Fills _map in place: each key found in the employee table gets its Employee, and keys with no
   * row keep their current value. Rows are not filtered on deletedAt, so a soft-deleted employee
   * is still attached.
   */
  public final void __fetchRelationshipEmployee(final s.b_2<String, Employee> _map) {
    final Set<String> __mapKeys = _map.keySet();
    // With no keys there is nothing to bind, so no query runs and the map stays empty.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Look up at most 999 keys per query, recursing on batches
    if (_map.size() > 999) {
      // Walks the keys by position with i(index) and copies up to 999 into a fresh map, 999 being
      // the long-standing SQLite default cap on bound parameters. It loads that batch by a
      // recursive call, which always takes the query path, and merges the results back with
      // putAll. For 2500 keys the batches hold 999, 999 and 502.
      s.b_2<String, Employee> __tmpMap = new s.b_2<String, Employee>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpMap.put(_map.i(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipEmployee(__tmpMap);
          _map.putAll(__tmpMap);
          __tmpMap = new s.b_2<String, Employee>(999);
          __tmpIndex = 0;
        }
      }
      // Flushes the partial last batch; when the key count is an exact multiple of 999, as with
      // 1998, __tmpIndex is back to 0 and this is skipped.
      if (__tmpIndex > 0) {
        __fetchRelationshipEmployee(__tmpMap);
        _map.putAll(__tmpMap);
      }
      // No query of its own runs on this path; the batch calls have already filled _map.
      return;
    }
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`fullName`,`employeeRoleId`,`email`,`phone`,`address`,`pin`,`note`,`isSuperAdmin`,`isEditable`,`isDeletable`,`lastActivity`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `employee` WHERE `id` IN (");
    // The return value is the placeholder count that sizes the statement, and the loop below binds
    // one key per index from 1, so both must cover the same keys in the same iteration order.
    final int _inputSize = MiscUtils.appendPlaceholders(__mapKeys, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet iteration order; the order does not matter because rows are matched
    // back by id, not by position.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(__db, _stmt, false);
    try {
      // If the result has no id column, s returns -1 and the method leaves _map untouched.
      final int _columnIndexOfId = t7.b_2.s(_cursor, "id");
      if (_columnIndexOfId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _key;
        if (_cursor.isNull(_columnIndexOfId)) {
          _key = null;
        } else {
          _key = _cursor.getString(_columnIndexOfId);
        }
        // Rows with a NULL id, or an id that was not requested, are skipped.
        if (_key != null && _map.containsKey(_key)) {
          final Employee _item_1;
          _item_1 = new Employee();
          // Fixed ordinals 0 to 20 follow the SELECT column list above; adding or reordering a
          // column there means renumbering these reads.
          if (_cursor.isNull(0)) {
            _item_1.setId(null);
          } else {
            _item_1.setId(_cursor.getString(0));
          }
          if (_cursor.isNull(1)) {
            _item_1.setFullName(null);
          } else {
            _item_1.setFullName(_cursor.getString(1));
          }
          if (_cursor.isNull(2)) {
            _item_1.setEmployeeRoleId(null);
          } else {
            _item_1.setEmployeeRoleId(_cursor.getString(2));
          }
          if (_cursor.isNull(3)) {
            _item_1.setEmail(null);
          } else {
            _item_1.setEmail(_cursor.getString(3));
          }
          if (_cursor.isNull(4)) {
            _item_1.setPhone(null);
          } else {
            _item_1.setPhone(_cursor.getString(4));
          }
          if (_cursor.isNull(5)) {
            _item_1.setAddress(null);
          } else {
            _item_1.setAddress(_cursor.getString(5));
          }
          if (_cursor.isNull(6)) {
            _item_1.setPin(null);
          } else {
            _item_1.setPin(_cursor.getString(6));
          }
          if (_cursor.isNull(7)) {
            _item_1.setNote(null);
          } else {
            _item_1.setNote(_cursor.getString(7));
          }
          final boolean _tmp;
          // Ordinals 8, 9, 10, 12 and 13 hold integer flags, and each becomes true for any
          // non-zero value.
          _tmp = _cursor.getInt(8) != 0;
          _item_1.setSuperAdmin(_tmp);
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(9) != 0;
          _item_1.setEditable(_tmp_1);
          final boolean _tmp_2;
          _tmp_2 = _cursor.getInt(10) != 0;
          _item_1.setDeletable(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(11)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(11);
          }
          _item_1.setLastActivity(DateConverter.toDate(_tmp_3));
          final boolean _tmp_4;
          _tmp_4 = _cursor.getInt(12) != 0;
          _item_1.setActive(_tmp_4);
          final boolean _tmp_5;
          _tmp_5 = _cursor.getInt(13) != 0;
          _item_1.setSync(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(14)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(14);
          }
          _item_1.setCreatedAt(DateConverter.toDate(_tmp_6));
          final String _tmp_7;
          if (_cursor.isNull(15)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(15);
          }
          _item_1.setUpdatedAt(DateConverter.toDate(_tmp_7));
          final String _tmp_8;
          if (_cursor.isNull(16)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(16);
          }
          _item_1.setDeletedAt(DateConverter.toDate(_tmp_8));
          if (_cursor.isNull(17)) {
            _item_1.setCreatableId(null);
          } else {
            _item_1.setCreatableId(_cursor.getString(17));
          }
          if (_cursor.isNull(18)) {
            _item_1.setCreatableType(null);
          } else {
            _item_1.setCreatableType(_cursor.getString(18));
          }
          if (_cursor.isNull(19)) {
            _item_1.setUpdatableId(null);
          } else {
            _item_1.setUpdatableId(_cursor.getString(19));
          }
          if (_cursor.isNull(20)) {
            _item_1.setUpdatableType(null);
          } else {
            _item_1.setUpdatableType(_cursor.getString(20));
          }
          // Replaces the null placeholder for this key with the loaded employee.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and fill-in-place scheme as the employee helper, for supplier rows matched by
   * id. deletedAt is not filtered here either.
   */
  public final void __fetchRelationshipSupplier(final s.b_2<String, Supplier> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Look up at most 999 keys per query, recursing on batches
    if (_map.size() > 999) {
      // Batches of at most 999 keys are loaded recursively and merged back with putAll; 1500 keys
      // give batches of 999 and 501.
      s.b_2<String, Supplier> __tmpMap = new s.b_2<String, Supplier>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpMap.put(_map.i(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipSupplier(__tmpMap);
          _map.putAll(__tmpMap);
          __tmpMap = new s.b_2<String, Supplier>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipSupplier(__tmpMap);
        _map.putAll(__tmpMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`name`,`supplierCode`,`phone`,`email`,`address`,`note`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `supplier` WHERE `id` IN (");
    // The placeholder count returned here sizes the statement and must equal the number of keys
    // bound below.
    final int _inputSize = MiscUtils.appendPlaceholders(__mapKeys, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(__db, _stmt, false);
    try {
      final int _columnIndexOfId = t7.b_2.s(_cursor, "id");
      // Without an id column the rows cannot be matched to keys, so the map is left as it was.
      if (_columnIndexOfId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _key;
        if (_cursor.isNull(_columnIndexOfId)) {
          _key = null;
        } else {
          _key = _cursor.getString(_columnIndexOfId);
        }
        if (_key != null && _map.containsKey(_key)) {
          final Supplier _item_1;
          _item_1 = new Supplier();
          // Ordinals 0 to 14 track the supplier SELECT list; reordering that list requires
          // renumbering these reads.
          if (_cursor.isNull(0)) {
            _item_1.setId(null);
          } else {
            _item_1.setId(_cursor.getString(0));
          }
          if (_cursor.isNull(1)) {
            _item_1.setName(null);
          } else {
            _item_1.setName(_cursor.getString(1));
          }
          if (_cursor.isNull(2)) {
            _item_1.setSupplierCode(null);
          } else {
            _item_1.setSupplierCode(_cursor.getString(2));
          }
          if (_cursor.isNull(3)) {
            _item_1.setPhone(null);
          } else {
            _item_1.setPhone(_cursor.getString(3));
          }
          if (_cursor.isNull(4)) {
            _item_1.setEmail(null);
          } else {
            _item_1.setEmail(_cursor.getString(4));
          }
          if (_cursor.isNull(5)) {
            _item_1.setAddress(null);
          } else {
            _item_1.setAddress(_cursor.getString(5));
          }
          if (_cursor.isNull(6)) {
            _item_1.setNote(null);
          } else {
            _item_1.setNote(_cursor.getString(6));
          }
          final boolean _tmp;
          // isSync at ordinal 7 is the only flag in this table; any non-zero value means true.
          _tmp = _cursor.getInt(7) != 0;
          _item_1.setSync(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(8)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(8);
          }
          _item_1.setCreatedAt(DateConverter.toDate(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(9)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(9);
          }
          _item_1.setUpdatedAt(DateConverter.toDate(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(10)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(10);
          }
          _item_1.setDeletedAt(DateConverter.toDate(_tmp_3));
          if (_cursor.isNull(11)) {
            _item_1.setCreatableId(null);
          } else {
            _item_1.setCreatableId(_cursor.getString(11));
          }
          if (_cursor.isNull(12)) {
            _item_1.setCreatableType(null);
          } else {
            _item_1.setCreatableType(_cursor.getString(12));
          }
          if (_cursor.isNull(13)) {
            _item_1.setUpdatableId(null);
          } else {
            _item_1.setUpdatableId(_cursor.getString(13));
          }
          if (_cursor.isNull(14)) {
            _item_1.setUpdatableType(null);
          } else {
            _item_1.setUpdatableType(_cursor.getString(14));
          }
          // Only keys already present in _map are filled, so extra rows never add new entries.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and fill-in-place scheme as the other helpers, for unit rows matched by id,
   * again without a deletedAt filter.
   */
  public final void __fetchRelationshipUnit(final s.b_2<String, Unit> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Look up at most 999 keys per query, recursing on batches
    if (_map.size() > 999) {
      s.b_2<String, Unit> __tmpMap = new s.b_2<String, Unit>(999);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        __tmpMap.put(_map.i(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == 999) {
          __fetchRelationshipUnit(__tmpMap);
          _map.putAll(__tmpMap);
          __tmpMap = new s.b_2<String, Unit>(999);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        __fetchRelationshipUnit(__tmpMap);
        _map.putAll(__tmpMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `unit` WHERE `id` IN (");
    // The returned placeholder count sizes the statement; one key is bound per index starting at
    // 1.
    final int _inputSize = MiscUtils.appendPlaceholders(__mapKeys, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(__db, _stmt, false);
    try {
      final int _columnIndexOfId = t7.b_2.s(_cursor, "id");
      // A missing id column ends the method early, so every unit in the map stays null.
      if (_columnIndexOfId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _key;
        if (_cursor.isNull(_columnIndexOfId)) {
          _key = null;
        } else {
          _key = _cursor.getString(_columnIndexOfId);
        }
        if (_key != null && _map.containsKey(_key)) {
          final Unit _item_1;
          _item_1 = new Unit();
          // Ordinals 0 to 13 track the unit SELECT list; 3 to 6 are the integer flags isDefault,
          // isEditable, isDeletable and isSync.
          if (_cursor.isNull(0)) {
            _item_1.setId(null);
          } else {
            _item_1.setId(_cursor.getString(0));
          }
          if (_cursor.isNull(1)) {
            _item_1.setName(null);
          } else {
            _item_1.setName(_cursor.getString(1));
          }
          if (_cursor.isNull(2)) {
            _item_1.setNote(null);
          } else {
            _item_1.setNote(_cursor.getString(2));
          }
          final boolean _tmp;
          _tmp = _cursor.getInt(3) != 0;
          _item_1.setDefault(_tmp);
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(4) != 0;
          _item_1.setEditable(_tmp_1);
          final boolean _tmp_2;
          _tmp_2 = _cursor.getInt(5) != 0;
          _item_1.setDeletable(_tmp_2);
          final boolean _tmp_3;
          _tmp_3 = _cursor.getInt(6) != 0;
          _item_1.setSync(_tmp_3);
          final String _tmp_4;
          if (_cursor.isNull(7)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(7);
          }
          _item_1.setCreatedAt(DateConverter.toDate(_tmp_4));
          final String _tmp_5;
          if (_cursor.isNull(8)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(8);
          }
          _item_1.setUpdatedAt(DateConverter.toDate(_tmp_5));
          final String _tmp_6;
          if (_cursor.isNull(9)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(9);
          }
          _item_1.setDeletedAt(DateConverter.toDate(_tmp_6));
          if (_cursor.isNull(10)) {
            _item_1.setCreatableId(null);
          } else {
            _item_1.setCreatableId(_cursor.getString(10));
          }
          if (_cursor.isNull(11)) {
            _item_1.setCreatableType(null);
          } else {
            _item_1.setCreatableType(_cursor.getString(11));
          }
          if (_cursor.isNull(12)) {
            _item_1.setUpdatableId(null);
          } else {
            _item_1.setUpdatableId(_cursor.getString(12));
          }
          if (_cursor.isNull(13)) {
            _item_1.setUpdatableType(null);
          } else {
            _item_1.setUpdatableType(_cursor.getString(13));
          }
          // Swaps the null placeholder for the loaded unit, which search then reads back with
          // getOrDefault.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

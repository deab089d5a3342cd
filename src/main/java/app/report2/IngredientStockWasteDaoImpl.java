/*
 * Writes and reads ingredient stock waste records through the single db instance. Writes go
 * through two adapters: insertAll and insert for rows, deleteAll for a bulk delete. The reads
 * findById, findAll and findPage copy each row's columns onto model objects. Every public method
 * except the three relation fetchers calls db.b() before it touches the database, and each write
 * and findPage places its work between db.c() and the closing db.p() and db.f() calls. findPage
 * runs one grouped page query and collects creator, unit and mutationableId keys from the page
 * rows in a first pass. It then fills three maps through the fetchers and walks the same cursor
 * again to build IngredientStockWasteAndRelation objects.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.IngredientStockWaste;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.IngredientStockWasteAndRelation;

import java.util.ArrayList;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Data access for the ingredient_stock_waste table. The main queries look up columns by name. The
 * relation fetchers read columns by fixed position, in the order of their own SELECT lists.
 */
public final class IngredientStockWasteDaoImpl implements IngredientStockWasteDao {
  /**
   * This one instance serves every query here and every fetcher call, and it is handed to both
   * adapters. It is final and set only in the constructor, so every method uses the same db for
   * its whole lifetime.
   */
  public final m1.o_2 db;

  /**
   * Only insertAll and insert use this adapter. insertAll passes a List to g and insert passes an
   * array to h.
   */
  public final IngredientStockWasteInsertAdapter insertAdapter;

  /**
   * Only deleteAll uses this adapter. It supplies the statement through a() and receives it back
   * through d(stmt) once the statement has run or failed.
   */
  public final IngredientStockWasteDeleteAllAdapter deleteAllAdapter;

  /**
   * Both adapters are built on the same db instance passed here, so their writes go to the same
   * database the queries read.
   */
  public IngredientStockWasteDaoImpl(m1.o_2 __db) {
    this.db = __db;
    this.insertAdapter = new IngredientStockWasteInsertAdapter(__db);
    this.deleteAllAdapter = new IngredientStockWasteDeleteAllAdapter(__db);
  }

  /**
   * The list goes to insertAdapter.g unchanged, with no null or empty check here. How an empty or
   * null list behaves is decided inside the adapter. The db calls always come in the order b, c,
   * then p on success, then f.
   */
  @Override
  public void insertAll(final List<IngredientStockWaste> items) {
    db.b();
    db.c();
    // db.p() is reached only when insertAdapter.g returns normally for the whole list. db.f() runs
    // in finally on every path, including when the insert throws.
    try {
      // An exception from g leaves this try before db.p(). It passes through the finally to the
      // caller after db.f() runs, so a failed call gives no partial-success signal.
      insertAdapter.g(items);
      db.p();
    } finally {
      db.f();
    }
  }

  /**
   * The statement runs with nothing bound in this method, so its effect depends wholly on the SQL
   * the adapter holds. The method takes no filter and returns nothing to the caller.
   */
  @Override
  public void deleteAll() {
    db.b();
    // The statement is taken before the try. It is passed to deleteAllAdapter.d in finally, after
    // db.f(), so that call happens on both the success and the failure path.
    final q1.f_2 stmt = deleteAllAdapter.a();
    // db.c() comes after the statement is taken from the adapter. If deleteAllAdapter.a() throws,
    // the method stops before db.c(), and the finally block with db.f() is never entered.
    db.c();
    try {
      // If y() throws, db.p() is skipped, and the finally block still runs db.f() and then hands
      // the statement back.
      stmt.y();
      db.p();
    } finally {
      db.f();
      // If d(stmt) itself throws, Java lets that exception replace any exception already leaving
      // the try block.
      deleteAllAdapter.d(stmt);
    }
  }

  /**
   * Calling insert() with no arguments passes an empty array to h. Passing null explicitly passes
   * null. Neither case is checked here.
   */
  @Override
  public void insert(final IngredientStockWaste... ingredientStockWastes) {
    // Same ordering as insertAll: db.p() only after h returns normally, and db.f() always.
    db.b();
    db.c();
    try {
      insertAdapter.h(ingredientStockWastes);
      db.p();
    } finally {
      db.f();
    }
  }

  /**
   * Binds one argument and reads at most one row. A null id binds NULL, and in SQL "id = NULL" is
   * never true, so a null id always gives a null result. An id with no matching row gives null as
   * well.
   */
  @Override
  public IngredientStockWaste findById(final String id) {
    final String _sql = "SELECT * FROM ingredient_stock_waste WHERE id = ?";
    // The 1 is the number of ? placeholders in _sql. It must change together with the SQL if a
    // placeholder is added.
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // Placeholder positions start at 1, so the single id argument goes to index 1.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    // Unlike the writes and findPage, this read makes no db.c(), db.p() or db.f() calls. Only
    // db.b() comes before the query.
    db.b();
    final Cursor _cursor = a2.a.T(db, _statement, false);
    try {
      // Positions are looked up by name because the query uses SELECT *, so the table's column
      // order does not matter here.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfIngredientStockId = t7.b_2.t(_cursor, "ingredientStockId");
      final int _cursorIndexOfIngredientStockAddId = t7.b_2.t(_cursor, "ingredientStockAddId");
      final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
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
      // _result is final and assigned on both branches below, so the compiler checks that every
      // path sets it exactly once.
      final IngredientStockWaste _result;
      // Only the first row is read, so id is expected to identify at most one row.
      if(_cursor.moveToFirst()) {
        // A fresh object is built per call, so callers never share an instance between two
        // findById calls.
        _result = new IngredientStockWaste();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpIngredientStockId;
        if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
          _tmpIngredientStockId = null;
        } else {
          _tmpIngredientStockId = _cursor.getString(_cursorIndexOfIngredientStockId);
        }
        _result.setIngredientStockId(_tmpIngredientStockId);
        final String _tmpIngredientStockAddId;
        if (_cursor.isNull(_cursorIndexOfIngredientStockAddId)) {
          _tmpIngredientStockAddId = null;
        } else {
          _tmpIngredientStockAddId = _cursor.getString(_cursorIndexOfIngredientStockAddId);
        }
        _result.setIngredientStockAddId(_tmpIngredientStockAddId);
        // purchasePrice, amount and stockStatus are read without a NULL check, unlike the text
        // columns.
        final long _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
        _result.setPurchasePrice(_tmpPurchasePrice);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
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
        // stockStatus is read as an int and passed through unchanged. No range of allowed values
        // is checked here.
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
        // isSync is stored as an integer, and any nonzero value reads as true.
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _result.setSync(_tmpIsSync);
        // Dates are stored as text and converted by Util.DateConverter.toDate. A NULL column
        // passes null to it.
        final String _tmp_1;
        // Each date column is read in two steps: raw text or null first, then the conversion. A
        // NULL column never reaches getString.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt;
        _tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmpUpdatedAt;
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmpDeletedAt;
        _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
        _result.setDeletedAt(_tmpDeletedAt);
      } else {
        // This is the only way a null return happens apart from an exception: the cursor had no
        // first row.
        _result = null;
      }
      // The return value is computed before the finally runs. The cursor is closed after _result
      // is fixed, and _result no longer depends on the cursor.
      return _result;
    } finally {
      // Cleanup sits in finally, so it also runs when a setter or a date conversion throws.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns one page of at most 30 waste groups for ingredient stock inSId, newest first. Rows
   * that share a mutationableId merge into one entry, and its sumAmount is the sum of their
   * amounts. Rows without a mutationableId each stay a separate entry. For example, offset 60
   * returns groups 61 to 90.
   */
  @Override
  public ArrayList<IngredientStockWasteAndRelation> findPage(final String inSId, final String note,
      final int offset) {
    // randomblob(100) gives each row with a NULL mutationableId its own random group key. Grouping
    // on the raw column would put all of those rows into one group. For a merged group, SQLite
    // takes the other columns, createdAt included, from one row of the group. The note filter
    // keeps rows whose note is NULL plus rows that match the LIKE pattern, so wildcards such as %
    // must be part of the argument. A null note argument matches only rows with a NULL note.
    final String _sql = "SELECT  *, sum(amount) as sumAmount, ifnull(mutationableId,randomblob(100)) as newMutationableId FROM ingredient_stock_waste isas where (note is NULL OR note like ?) AND isas.deletedAt IS NULL AND isas.ingredientStockId =? GROUP BY newMutationableId ORDER BY isas.createdAt DESC limit ? offset ?";
    // The 4 matches the four placeholders in the SQL: note, inSId, the page size and the offset.
    final m1.q _statement = m1.q.c(_sql, 4);
    int _argIndex = 1;
    // Placeholders are bound in SQL order: note is ?1 and inSId is ?2, the reverse of the
    // parameter order.
    if (note == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(note, _argIndex);
    }
    // Each index is set explicitly instead of incremented, so the binding order follows the SQL,
    // not the order of the method parameters.
    _argIndex = 2;
    // A null inSId binds NULL, and "ingredientStockId = NULL" matches no row, so the method then
    // returns an empty list.
    if (inSId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(inSId, _argIndex);
    }
    _argIndex = 3;
    // The page size is fixed at 30 here, and only the offset comes from the caller.
    _statement.K(_argIndex, 30);
    _argIndex = 4;
    // The offset is bound as given. findPage does not check it against zero or against the number
    // of groups.
    _statement.K(_argIndex, offset);
    db.b();
    // db.c() comes before the main read, and db.p() comes only after all three relation fetches
    // finish. So every query in this method runs between those calls. db.f() in the outer finally
    // runs after the cursor is closed.
    db.c();
    try {
      // The cursor is opened inside the outer try, so db.f() still runs if opening it throws.
      final Cursor _cursor = a2.a.T(db, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfIngredientStockId = t7.b_2.t(_cursor, "ingredientStockId");
        final int _cursorIndexOfIngredientStockAddId = t7.b_2.t(_cursor, "ingredientStockAddId");
        final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
        final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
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
        // sumAmount is an alias from the SELECT list, so it is looked up by that alias name like
        // the real columns.
        final int _cursorIndexOfSumAmount = t7.b_2.t(_cursor, "sumAmount");
        // These maps are keyed by creatableId, unitId and mutationableId. The first pass only
        // registers keys: null for employees and units, and an empty list for each mutationableId.
        final s.b_2<String, Employee> _collectionCreatable = new s.b_2<String, Employee>();
        // Keys are unitId values, filled in the same way by the unit fetcher.
        final s.b_2<String, Unit> _collectionUnit = new s.b_2<String, Unit>();
        // Keys are mutationableId values. Each value is a list that the detail fetcher appends to,
        // so the list objects made in this loop are the ones the items end up holding.
        final s.b_2<String, ArrayList<IngredientStockWaste>> _collectionIngredientStockWastesDetail = new s.b_2<String, ArrayList<IngredientStockWaste>>();
        // This first pass only collects keys. No result objects are built yet, because the
        // relation maps must be complete before any item can be assembled.
        while (_cursor.moveToNext()) {
          // Null ids are skipped, so a row with no creator, unit or mutationableId adds no lookup
          // key.
          if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfCreatableId);
            // Putting the same key twice keeps one entry. For example, ten page rows created by
            // one employee add one key, and that employee is fetched once.
            _collectionCreatable.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfUnitId);
            _collectionUnit.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfMutationableId)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfMutationableId);
            ArrayList<IngredientStockWaste> _tmpIngredientStockWastesDetailCollection = _collectionIngredientStockWastesDetail.getOrDefault(_tmpKey_2, null);
            // A list is created only the first time a key appears, so all page rows with the same
            // mutationableId share one list object.
            if (_tmpIngredientStockWastesDetailCollection == null) {
              _tmpIngredientStockWastesDetailCollection = new ArrayList<IngredientStockWaste>();
              _collectionIngredientStockWastesDetail.put(_tmpKey_2, _tmpIngredientStockWastesDetailCollection);
            }
          }
        }
        // This rewinds to before the first row so the second loop starts again from row one.
        // Without it, the second loop would add nothing.
        _cursor.moveToPosition(-1);
        // Each fetch fills its map in place. Ids with no matching row keep their null value.
        __fetchRelationshipemployeeAscoIdIdEmployee(_collectionCreatable);
        // The unit fetch follows the employee fetch and then the detail fetch, in that order. No
        // fetch depends on another's result, but all three must finish before the second pass
        // reads the maps.
        __fetchRelationshipunitAscoIdIdUnit(_collectionUnit);
        // The detail query matches only on mutationableId. So the detail lists are not limited by
        // the note, deletedAt or ingredientStockId conditions of the page query.
        __fetchRelationshipingredientStockWasteAscoIdIngredientStockWaste(_collectionIngredientStockWastesDetail);
        // getCount is used only as the initial capacity. The list grows if needed and holds one
        // item per page row.
        final ArrayList<IngredientStockWasteAndRelation> _result = new ArrayList<IngredientStockWasteAndRelation>(_cursor.getCount());
        // Items are added in cursor order, so the returned list keeps the query's createdAt DESC
        // ordering.
        while (_cursor.moveToNext()) {
          final Employee _tmpCreatable;
          if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfCreatableId);
            // getOrDefault returns null both when the key is absent and when the fetch left it
            // null, so the two cases look the same to the item.
            _tmpCreatable = _collectionCreatable.getOrDefault(_tmpKey_3, null);
          } else {
            _tmpCreatable = null;
          }
          final Unit _tmpUnit;
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey_4;
            _tmpKey_4 = _cursor.getString(_cursorIndexOfUnitId);
            _tmpUnit = _collectionUnit.getOrDefault(_tmpKey_4, null);
          } else {
            _tmpUnit = null;
          }
          final ArrayList<IngredientStockWaste> _tmpIngredientStockWastesDetailCollection_1;
          if (!_cursor.isNull(_cursorIndexOfMutationableId)) {
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfMutationableId);
            // This is the same list object created in the first pass and filled by the detail
            // fetcher, so nothing is copied here.
            _tmpIngredientStockWastesDetailCollection_1 = _collectionIngredientStockWastesDetail.getOrDefault(_tmpKey_5, null);
          } else {
            _tmpIngredientStockWastesDetailCollection_1 = null;
          }
          final ArrayList<IngredientStockWaste> _tmpIngredientStockWastesDetail;
          // A row without a mutationableId gets a new empty detail list instead of null.
          if(_tmpIngredientStockWastesDetailCollection_1 != null) {
            _tmpIngredientStockWastesDetail = _tmpIngredientStockWastesDetailCollection_1;
          } else {
            _tmpIngredientStockWastesDetail = new ArrayList<IngredientStockWaste>();
          }
          final IngredientStockWasteAndRelation _item;
          // Each row gets a new item, so no two entries in the result share an
          // IngredientStockWasteAndRelation instance.
          _item = new IngredientStockWasteAndRelation();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpIngredientStockId;
          if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
            _tmpIngredientStockId = null;
          } else {
            _tmpIngredientStockId = _cursor.getString(_cursorIndexOfIngredientStockId);
          }
          _item.setIngredientStockId(_tmpIngredientStockId);
          final String _tmpIngredientStockAddId;
          if (_cursor.isNull(_cursorIndexOfIngredientStockAddId)) {
            _tmpIngredientStockAddId = null;
          } else {
            _tmpIngredientStockAddId = _cursor.getString(_cursorIndexOfIngredientStockAddId);
          }
          _item.setIngredientStockAddId(_tmpIngredientStockAddId);
          final long _tmpPurchasePrice;
          _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
          _item.setPurchasePrice(_tmpPurchasePrice);
          final double _tmpAmount;
          // For a merged group this is the amount of the one row SQLite picked, not the total. The
          // total is read separately as sumAmount.
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _item.setAmount(_tmpAmount);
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
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          _item.setSync(_tmpIsSync);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final OffsetDateTime _tmpCreatedAt;
          _tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
          _item.setCreatedAt(_tmpCreatedAt);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final OffsetDateTime _tmpUpdatedAt;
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
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final OffsetDateTime _tmpDeletedAt;
          _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
          _item.setDeletedAt(_tmpDeletedAt);
          // For example, rows with one mutationableId and amounts 2.0 and 3.5 form one entry whose
          // sumAmount is 5.5. A row with no mutationableId has a sumAmount equal to its own
          // amount.
          final double _tmpSumAmount;
          // sumAmount exists only in this query's result, as the sum of amount over the row's
          // group.
          _tmpSumAmount = _cursor.getDouble(_cursorIndexOfSumAmount);
          _item.setSumAmount(_tmpSumAmount);
          // Employee and Unit are null when the row's id is null or no row with that id was found.
          _item.setEmployee(_tmpCreatable);
          _item.setUnit(_tmpUnit);
          // A detail list also holds the page's own rows with that mutationableId, since they
          // match the detail query too. A group of two rows yields a list of at least two items.
          _item.setIngredientStockWastesDetail(_tmpIngredientStockWastesDetail);
          _result.add(_item);
        }
        // db.p() is reached only after the whole result is built. An exception skips it but still
        // reaches db.f().
        db.p();
        // Returning from here runs the inner finally first, closing the cursor and passing the
        // statement to d(), and then the outer finally with db.f().
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      db.f();
    }
  }

  /**
   * Returns up to limit rows whose isSync is 0. There is no ORDER BY, so which rows come back when
   * more match is left to SQLite. A limit of 0 returns an empty list, and in SQLite a negative
   * LIMIT means no upper bound.
   */
  @Override
  public ArrayList<IngredientStockWaste> findAll(final int limit) {
    final String _sql = "SELECT * FROM ingredient_stock_waste where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // The limit is the only argument, bound as an integer at index 1.
    _statement.K(_argIndex, limit);
    // Like findById, this read calls db.b() and no db.c(), db.p() or db.f().
    db.b();
    final Cursor _cursor = a2.a.T(db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfIngredientStockId = t7.b_2.t(_cursor, "ingredientStockId");
      final int _cursorIndexOfIngredientStockAddId = t7.b_2.t(_cursor, "ingredientStockAddId");
      final int _cursorIndexOfPurchasePrice = t7.b_2.t(_cursor, "purchasePrice");
      final int _cursorIndexOfAmount = t7.b_2.t(_cursor, "amount");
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
      final ArrayList<IngredientStockWaste> _result = new ArrayList<IngredientStockWaste>(_cursor.getCount());
      // Each matching row becomes one IngredientStockWaste. No grouping or relation lookup happens
      // in this method.
      while(_cursor.moveToNext()) {
        final IngredientStockWaste _item;
        _item = new IngredientStockWaste();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpIngredientStockId;
        if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
          _tmpIngredientStockId = null;
        } else {
          _tmpIngredientStockId = _cursor.getString(_cursorIndexOfIngredientStockId);
        }
        _item.setIngredientStockId(_tmpIngredientStockId);
        final String _tmpIngredientStockAddId;
        if (_cursor.isNull(_cursorIndexOfIngredientStockAddId)) {
          _tmpIngredientStockAddId = null;
        } else {
          _tmpIngredientStockAddId = _cursor.getString(_cursorIndexOfIngredientStockAddId);
        }
        _item.setIngredientStockAddId(_tmpIngredientStockAddId);
        final long _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
        _item.setPurchasePrice(_tmpPurchasePrice);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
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
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmpCreatedAt;
        _tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmpUpdatedAt;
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
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmpDeletedAt;
        _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
        _item.setDeletedAt(_tmpDeletedAt);
        _result.add(_item);
      }
      // With no matching rows this returns an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Fills _map with the Employee for each key, and keys with no employee row keep null. An empty
   * map returns without running a query.
   */
  public void __fetchRelationshipemployeeAscoIdIdEmployee(
      final s.b_2<String, Employee> _map) {
    // __mapKeySet is backed by the map, not a snapshot. The chunked branch below never changes the
    // map's keys while it walks them, because putAll only replaces values of keys already present.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks of 999 keys to stay under the SQLite bind parameter limit
    if (_map.size() > 999) {
      // For example, 2500 keys run as chunks of 999, 999 and 502. Each chunk is a recursive call
      // with at most 999 keys, so it takes the single-query path below. Each chunk is copied back
      // into _map with putAll, because the results were written into the chunk map, not into _map.
      s.b_2<String, Employee> _tmpInnerMap = new s.b_2<String, Employee>(999);
      // The size is taken once, before any putAll. Those putAll calls write only keys the map
      // already holds, so the size stays the same during the loop.
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Keys are taken by position from 0 to _limit - 1, so each key lands in exactly one chunk.
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A chunk is sent as soon as it reaches 999 keys. For example, with 1998 keys, calls
        // happen after key 999 and key 1998.
        if (_tmpIndex == 999) {
          __fetchRelationshipemployeeAscoIdIdEmployee(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // A new map for each chunk keeps the previous chunk's keys out of the next query.
          _tmpInnerMap = new s.b_2<String, Employee>(999);
          _tmpIndex = 0;
        }
      }
      // This sends the last partial chunk. When the key count is an exact multiple of 999,
      // _tmpIndex is 0 here and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipemployeeAscoIdIdEmployee(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returning here keeps the single-query code below from running with more than 999
      // placeholders.
      return;
    }
    // The SELECT lists its columns explicitly, and the fixed positions 0 to 20 read below follow
    // this order. Adding or reordering a column here means shifting those positions.
    final StringBuilder _sb = Util.StaticHelpers.newBuilder("SELECT `id`,`fullName`,`employeeRoleId`,`email`,`phone`,`address`,`pin`,`note`,`isSuperAdmin`,`isEditable`,`isDeletable`,`lastActivity`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `employee` WHERE `id` IN (");
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _sb, ")");
    final String _sql = _sb.toString();
    // _argCount must equal the number of keys bound by the loop below: one per key, starting at
    // index 1, in keySet order.
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    // This loop walks the same key set that placeholders were appended for, one argument per key
    // starting at index 1. Keys coming from findPage are never null, because its first loop skips
    // NULL ids. A null key would bind NULL, which an IN list never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    // This fetcher does not call db.b() or db.c() itself. From findPage it runs inside that
    // method's db.c() and db.p() bracket.
    final Cursor _cursor = a2.a.T(db, _stmt, false);
    try {
      final int _cursorIndexOfId = t7.b_2.s(_cursor, "id");
      // When the id column position is -1, the method returns and the map stays as it was.
      if (_cursorIndexOfId == -1) {
        return;
      }
      // Each returned row is handled on its own. Rows come only for ids that were in the IN list.
      while (_cursor.moveToNext()) {
        // A row with a NULL id cannot be stored, since the map is keyed by id.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          // Only requested keys are stored. In a chunked call _map is the chunk map, so it holds
          // only that chunk's keys.
          if (_map.containsKey(_tmpKey)) {
            final Employee _item_1;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpFullName;
            if (_cursor.isNull(1)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(1);
            }
            final String _tmpEmployeeRoleId;
            if (_cursor.isNull(2)) {
              _tmpEmployeeRoleId = null;
            } else {
              _tmpEmployeeRoleId = _cursor.getString(2);
            }
            final String _tmpEmail;
            if (_cursor.isNull(3)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(3);
            }
            final String _tmpPhone;
            if (_cursor.isNull(4)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(4);
            }
            final String _tmpAddress;
            if (_cursor.isNull(5)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(5);
            }
            final String _tmpPin;
            if (_cursor.isNull(6)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(6);
            }
            final String _tmpNote;
            if (_cursor.isNull(7)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(7);
            }
            // The boolean flags, positions 8, 9, 10, 12 and 13, are read as integers with no NULL
            // check. Any nonzero value becomes true.
            final boolean _tmpIsSuperAdmin;
            final int _tmp;
            _tmp = _cursor.getInt(8);
            _tmpIsSuperAdmin = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(9);
            _tmpIsEditable = _tmp_1 != 0;
            final boolean _tmpIsDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(10);
            _tmpIsDeletable = _tmp_2 != 0;
            final OffsetDateTime _tmpLastActivity;
            final String _tmp_3;
            if (_cursor.isNull(11)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(11);
            }
            // lastActivity goes through the same text-to-date conversion as the audit dates. A
            // NULL column passes null to the converter.
            _tmpLastActivity = Util.DateConverter.toDate(_tmp_3);
            final boolean _tmpIsActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(12);
            _tmpIsActive = _tmp_4 != 0;
            final boolean _tmpIsSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(13);
            _tmpIsSync = _tmp_5 != 0;
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(14)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(14);
            }
            _tmpCreatedAt = Util.DateConverter.toDate(_tmp_6);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(15)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(15);
            }
            _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_7);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(16)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(16);
            }
            _tmpDeletedAt = Util.DateConverter.toDate(_tmp_8);
            final String _tmpCreatableId;
            if (_cursor.isNull(17)) {
              _tmpCreatableId = null;
            } else {
              _tmpCreatableId = _cursor.getString(17);
            }
            final String _tmpCreatableType;
            if (_cursor.isNull(18)) {
              _tmpCreatableType = null;
            } else {
              _tmpCreatableType = _cursor.getString(18);
            }
            final String _tmpUpdatableId;
            if (_cursor.isNull(19)) {
              _tmpUpdatableId = null;
            } else {
              _tmpUpdatableId = _cursor.getString(19);
            }
            final String _tmpUpdatableType;
            if (_cursor.isNull(20)) {
              _tmpUpdatableType = null;
            } else {
              _tmpUpdatableType = _cursor.getString(20);
            }
            // The Employee is built only after all 21 columns are read, so a failure on any column
            // leaves the map value unchanged for this key.
            _item_1 = new Employee();
            _item_1.setId(_tmpId);
            _item_1.setFullName(_tmpFullName);
            _item_1.setEmployeeRoleId(_tmpEmployeeRoleId);
            _item_1.setEmail(_tmpEmail);
            _item_1.setPhone(_tmpPhone);
            _item_1.setAddress(_tmpAddress);
            _item_1.setPin(_tmpPin);
            _item_1.setNote(_tmpNote);
            _item_1.setSuperAdmin(_tmpIsSuperAdmin);
            _item_1.setEditable(_tmpIsEditable);
            _item_1.setDeletable(_tmpIsDeletable);
            _item_1.setLastActivity(_tmpLastActivity);
            _item_1.setActive(_tmpIsActive);
            _item_1.setSync(_tmpIsSync);
            _item_1.setCreatedAt(_tmpCreatedAt);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            _item_1.setDeletedAt(_tmpDeletedAt);
            _item_1.setCreatableId(_tmpCreatableId);
            _item_1.setCreatableType(_tmpCreatableType);
            _item_1.setUpdatableId(_tmpUpdatableId);
            _item_1.setUpdatableType(_tmpUpdatableType);
            // This replaces the null placeholder for the key. If two rows came back with the same
            // id, the later row would replace the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when the id column is not
      // found.
      _cursor.close();
    }
  }

  /**
   * Same pattern as the Employee fetcher, for Unit rows. An empty map returns without a query, and
   * more than 999 keys are split into chunks that are copied back with putAll.
   */
  public void __fetchRelationshipunitAscoIdIdUnit(final s.b_2<String, Unit> _map) {
    // Keys come from findPage's unitId values, or from a chunk map in a recursive call.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks of 999 keys to stay under the SQLite bind parameter limit
    if (_map.size() > 999) {
      // The capacity 999 matches the chunk size, so a full chunk fits the map as created.
      s.b_2<String, Unit> _tmpInnerMap = new s.b_2<String, Unit>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // For example, 1000 keys give a chunk of 999 sent here and a last chunk of 1 sent after
        // the loop.
        if (_tmpIndex == 999) {
          __fetchRelationshipunitAscoIdIdUnit(_tmpInnerMap);
          // putAll copies the chunk's Unit values, or the nulls it kept, back into the caller's
          // map under the same keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, Unit>(999);
          _tmpIndex = 0;
        }
      }
      // With 1998 keys, _tmpIndex is 0 here and no extra call is made. With 1000 keys it is 1, and
      // that key is fetched alone.
      if (_tmpIndex > 0) {
        __fetchRelationshipunitAscoIdIdUnit(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // The fixed positions 0 to 13 read below follow this column order, so a change here must shift
    // them.
    final StringBuilder _sb = Util.StaticHelpers.newBuilder("SELECT `id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `unit` WHERE `id` IN (");
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _sb, ")");
    final String _sql = _sb.toString();
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    // One argument per key, in key-set order, starting at index 1, the same scheme as the employee
    // fetcher.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    // Like the employee fetcher, this query runs without its own db.b() or db.c() call.
    final Cursor _cursor = a2.a.T(db, _stmt, false);
    try {
      // If no id column position is found, the method returns with every value still null, so
      // every Unit looked up from this map is null.
      final int _cursorIndexOfId = t7.b_2.s(_cursor, "id");
      if (_cursorIndexOfId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          // Only ids that were asked for are stored. In a chunked call, _map is the chunk map.
          if (_map.containsKey(_tmpKey)) {
            final Unit _item_1;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpNote;
            if (_cursor.isNull(2)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(2);
            }
            // isDefault, isEditable, isDeletable and isSync at positions 3 to 6 are integers, and
            // any nonzero value becomes true.
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            _tmpIsDefault = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(4);
            _tmpIsEditable = _tmp_1 != 0;
            final boolean _tmpIsDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(5);
            _tmpIsDeletable = _tmp_2 != 0;
            final boolean _tmpIsSync;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(6);
            _tmpIsSync = _tmp_3 != 0;
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_4;
            if (_cursor.isNull(7)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(7);
            }
            _tmpCreatedAt = Util.DateConverter.toDate(_tmp_4);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(8)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(8);
            }
            _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_5);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_6;
            if (_cursor.isNull(9)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(9);
            }
            _tmpDeletedAt = Util.DateConverter.toDate(_tmp_6);
            final String _tmpCreatableId;
            if (_cursor.isNull(10)) {
              _tmpCreatableId = null;
            } else {
              _tmpCreatableId = _cursor.getString(10);
            }
            final String _tmpCreatableType;
            if (_cursor.isNull(11)) {
              _tmpCreatableType = null;
            } else {
              _tmpCreatableType = _cursor.getString(11);
            }
            final String _tmpUpdatableId;
            if (_cursor.isNull(12)) {
              _tmpUpdatableId = null;
            } else {
              _tmpUpdatableId = _cursor.getString(12);
            }
            final String _tmpUpdatableType;
            if (_cursor.isNull(13)) {
              _tmpUpdatableType = null;
            } else {
              _tmpUpdatableType = _cursor.getString(13);
            }
            // The Unit is built after all 14 columns are read, so a failed read or conversion
            // leaves this key's value as it was.
            _item_1 = new Unit();
            _item_1.setId(_tmpId);
            _item_1.setName(_tmpName);
            _item_1.setNote(_tmpNote);
            _item_1.setDefault(_tmpIsDefault);
            _item_1.setEditable(_tmpIsEditable);
            _item_1.setDeletable(_tmpIsDeletable);
            _item_1.setSync(_tmpIsSync);
            _item_1.setCreatedAt(_tmpCreatedAt);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            _item_1.setDeletedAt(_tmpDeletedAt);
            _item_1.setCreatableId(_tmpCreatableId);
            _item_1.setCreatableType(_tmpCreatableType);
            _item_1.setUpdatableId(_tmpUpdatableId);
            _item_1.setUpdatableType(_tmpUpdatableType);
            // This replaces the null placeholder. A later row with the same id would overwrite
            // this one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends each ingredient_stock_waste row to the list stored under its mutationableId. Lists are
   * added to, never replaced, so rows reach the caller through the list objects already held in
   * _map.
   */
  public void __fetchRelationshipingredientStockWasteAscoIdIngredientStockWaste(
      final s.b_2<String, ArrayList<IngredientStockWaste>> _map) {
    // Keys are mutationableId values. Each value must already be a list, because rows are only
    // appended, never placed under a new key.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in chunks of 999 keys to stay under the SQLite bind parameter limit
    if (_map.size() > 999) {
      // Unlike the other two fetchers, each chunk map carries the values taken from _map, and
      // results are not copied back with putAll. Rows reach the caller's lists only because each
      // chunk holds those same list objects.
      s.b_2<String, ArrayList<IngredientStockWaste>> _tmpInnerMap = new s.b_2<String, ArrayList<IngredientStockWaste>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // For example, with 1500 keys the first chunk carries the lists of keys 1 to 999 and the
        // second those of keys 1000 to 1500, all the same list objects the caller holds.
        _tmpInnerMap.put(_map.i(_mapIndex), _map.m(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // No putAll follows here. Copying back is not needed, because the recursive call appends
          // into the shared list objects.
          __fetchRelationshipingredientStockWasteAscoIdIngredientStockWaste(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, ArrayList<IngredientStockWaste>>(999);
          _tmpIndex = 0;
        }
      }
      // The last partial chunk is sent only if it holds at least one key, the same rule as in the
      // other two fetchers.
      if (_tmpIndex > 0) {
        __fetchRelationshipingredientStockWasteAscoIdIngredientStockWaste(_tmpInnerMap);
      }
      return;
    }
    // The SELECT lists 18 columns. Their order fixes the positions 0 to 17 assigned below, and
    // mutationableId is at position 8.
    final StringBuilder _sb = Util.StaticHelpers.newBuilder("SELECT `id`,`ingredientStockId`,`ingredientStockAddId`,`purchasePrice`,`amount`,`unitId`,`note`,`stockStatus`,`mutationableId`,`mutationableType`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `ingredient_stock_waste` WHERE `mutationableId` IN (");
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _sb, ")");
    final String _sql = _sb.toString();
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    // Each key is bound once. A row can match only one key, so each row is appended to exactly one
    // list.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    // No db calls happen here. From findPage this query runs between that method's db.c() and
    // db.p().
    final Cursor _cursor = a2.a.T(db, _stmt, false);
    try {
      // The key column is found by name. The other columns use fixed positions 0 to 17, matching
      // the SELECT list above.
      final int _cursorIndexOfKey = t7.b_2.s(_cursor, "mutationableId");
      if (_cursorIndexOfKey == -1) {
        return;
      }
      // These positions are constants matching the SELECT list above. Unlike the key column, they
      // are not looked up by name.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIngredientStockId = 1;
      final int _cursorIndexOfIngredientStockAddId = 2;
      final int _cursorIndexOfPurchasePrice = 3;
      final int _cursorIndexOfAmount = 4;
      final int _cursorIndexOfUnitId = 5;
      final int _cursorIndexOfNote = 6;
      final int _cursorIndexOfStockStatus = 7;
      final int _cursorIndexOfMutationableId = 8;
      final int _cursorIndexOfMutationableType = 9;
      final int _cursorIndexOfIsSync = 10;
      final int _cursorIndexOfCreatedAt = 11;
      final int _cursorIndexOfUpdatedAt = 12;
      final int _cursorIndexOfCreatableId = 13;
      final int _cursorIndexOfCreatableType = 14;
      final int _cursorIndexOfUpdatableId = 15;
      final int _cursorIndexOfUpdatableType = 16;
      final int _cursorIndexOfDeletedAt = 17;
      // No ORDER BY is used, so the order of items inside each list is whatever order SQLite
      // returns the rows in.
      while (_cursor.moveToNext()) {
        // NULL never matches an IN list, so every row of this query has a non-null mutationableId.
        if (!_cursor.isNull(_cursorIndexOfKey)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
          // A row whose mutationableId has no list in _map is skipped.
          final ArrayList<IngredientStockWaste> _tmpRelation = _map.getOrDefault(_tmpKey, null);
          if (_tmpRelation != null) {
            final IngredientStockWaste _item_1;
            // A new object is made per row, so detail items are never the same instances as the
            // page items built in findPage.
            _item_1 = new IngredientStockWaste();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpIngredientStockId;
            if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
              _tmpIngredientStockId = null;
            } else {
              _tmpIngredientStockId = _cursor.getString(_cursorIndexOfIngredientStockId);
            }
            _item_1.setIngredientStockId(_tmpIngredientStockId);
            final String _tmpIngredientStockAddId;
            if (_cursor.isNull(_cursorIndexOfIngredientStockAddId)) {
              _tmpIngredientStockAddId = null;
            } else {
              _tmpIngredientStockAddId = _cursor.getString(_cursorIndexOfIngredientStockAddId);
            }
            _item_1.setIngredientStockAddId(_tmpIngredientStockAddId);
            final long _tmpPurchasePrice;
            _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
            _item_1.setPurchasePrice(_tmpPurchasePrice);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            _item_1.setAmount(_tmpAmount);
            final String _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            }
            _item_1.setUnitId(_tmpUnitId);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item_1.setNote(_tmpNote);
            final int _tmpStockStatus;
            _tmpStockStatus = _cursor.getInt(_cursorIndexOfStockStatus);
            _item_1.setStockStatus(_tmpStockStatus);
            final String _tmpMutationableId;
            if (_cursor.isNull(_cursorIndexOfMutationableId)) {
              _tmpMutationableId = null;
            } else {
              _tmpMutationableId = _cursor.getString(_cursorIndexOfMutationableId);
            }
            _item_1.setMutationableId(_tmpMutationableId);
            final String _tmpMutationableType;
            if (_cursor.isNull(_cursorIndexOfMutationableType)) {
              _tmpMutationableType = null;
            } else {
              _tmpMutationableType = _cursor.getString(_cursorIndexOfMutationableType);
            }
            _item_1.setMutationableType(_tmpMutationableType);
            final boolean _tmpIsSync;
            final int _tmp;
            // isSync is an integer here too, and any nonzero value reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item_1.setSync(_tmpIsSync);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final OffsetDateTime _tmpCreatedAt;
            _tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final OffsetDateTime _tmpUpdatedAt;
            _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_2);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final OffsetDateTime _tmpDeletedAt;
            _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
            _item_1.setDeletedAt(_tmpDeletedAt);
            // Appending to _tmpRelation changes the list the caller already holds. This is how
            // detail rows reach findPage without any value being put back into the map.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when mutationableId is not
      // found among the columns.
      _cursor.close();
    }
  }
}

/*
 * Reads and writes item_stock_waste rows, building each ItemStockWaste by looking up every column
 * and turning the text timestamps into OffsetDateTime through DateConverter. Writes go through two
 * helpers built in the constructor on the same database: insertionAdapter for inserts and
 * deleteAllQuery for emptying the table. Each write is bracketed by c(), p() and f(), with f() in
 * a finally block. getByItemAndPeriod is the one read that assembles relations: it scans its
 * cursor once to collect creator, unit and mutationableId keys, fills those maps with three IN
 * queries, then rewinds and builds ItemStockWasteAndRelation objects from the filled maps. The
 * three __fetchRelationship methods share one shape: when they get more than 999 keys they split
 * them into batches by calling themselves, and otherwise they run one query and write the results
 * back into the map they were given.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;
import id.beltalia.kasirini.model.Employee;
import id.beltalia.kasirini.model.ItemStockWaste;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.ItemStockWasteAndRelation;

import java.util.ArrayList;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Implements ItemStockWasteDao on top of one database object. Single-row, paged and unsynced reads
 * map cursor columns onto entities, and the relation helpers are public so they can be reached
 * from outside this class.
 */
public final class ItemStockWasteDaoImpl implements ItemStockWasteDao {
  /**
   * Every query in this class goes through this object, and the constructor passes the same
   * instance to both helpers, so reads and writes share it.
   */
  public final m1.o_2 database;

  /**
   * Built once per DAO and reused by insert and insertAll. ItemStockWasteInsertAdapter supplies
   * the INSERT OR REPLACE text and binds an entity's 18 fields into its placeholders.
   */
  public final ItemStockWasteInsertAdapter insertionAdapter;

  /**
   * Built once per DAO. It supplies the DELETE statement that deleteAll takes with a() and hands
   * back with d().
   */
  public final ItemStockWasteDeleteAllQuery deleteAllQuery;

  /**
   * The field is assigned first, and each helper is then built around the same database reference.
   * Nothing here checks database for null.
   */
  public ItemStockWasteDaoImpl(m1.o_2 database) {
    this.database=database;
    this.insertionAdapter=new ItemStockWasteInsertAdapter(database);
    this.deleteAllQuery=new ItemStockWasteDeleteAllQuery(database);
  }

  @Override
  public void insert(final ItemStockWaste... obj) {
    // The try/finally pairs c() with f(), so f() runs whether or not the insert throws. p() is
    // reached only when h(obj) returns normally, so a failure skips p() but still reaches f().
    database.b();
    database.c();
    try {
      // The whole varargs array goes to h in one call, so all rows of a single insert share one
      // c()…f() bracket rather than getting one bracket each.
      insertionAdapter.h(obj);
      database.p();
    } finally {
      database.f();
    }
  }

  @Override
  public void insertAll(final List<ItemStockWaste> list) {
    // Same bracket as insert, but the rows arrive as a List and go to g instead of h. That keeps
    // one c()…f() span per call, however many entities the list holds.
    database.b();
    database.c();
    try {
      insertionAdapter.g(list);
      database.p();
    } finally {
      database.f();
    }
  }

  @Override
  public void deleteAll() {
    database.b();
    // The statement is taken from deleteAllQuery before c() is called. It is handed back through
    // d() only in the finally below, so every a() here is matched by a d().
    final q1.f_2 _stmt = deleteAllQuery.a();
    database.c();
    try {
      // Runs the DELETE, which has no WHERE clause, so every row is removed, including rows whose
      // deletedAt is set.
      _stmt.y();
      database.p();
    } finally {
      database.f();
      // The statement is handed back after f(), and this happens even when y() or p() throws,
      // because both calls sit in the finally.
      deleteAllQuery.d(_stmt);
    }
  }

  @Override
  public ItemStockWaste getById(final String id) {
    // The single ? is bound at position 1. Unlike getByItemAndPeriod, this read has no c()…f()
    // bracket around it.
    final String _sql = "SELECT * FROM item_stock_waste WHERE id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // A null id takes the o0 branch and a non-null id goes to S. Note that S takes the value first
    // and the index second.
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id,_argIndex);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // Columns are found by name through t, so the order that SELECT * returns them in does not
      // matter here. The relation fetchers below use s and check for -1 instead.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfItemStockId = t7.b_2.t(_cursor, "itemStockId");
      final int _cursorIndexOfItemStockAddId = t7.b_2.t(_cursor, "itemStockAddId");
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
      final ItemStockWaste _result;
      // Only the first row is read. When the query matches nothing, moveToFirst is false and the
      // method returns null (the else branch below), so callers must handle a null result.
      if (_cursor.moveToFirst()) {
        _result = new ItemStockWaste();
        final String _tmpId;
        // Each text column is checked with isNull first, so a NULL cell becomes a Java null rather
        // than going through getString.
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
        final String _tmpItemStockAddId;
        if (_cursor.isNull(_cursorIndexOfItemStockAddId)) {
          _tmpItemStockAddId = null;
        } else {
          _tmpItemStockAddId = _cursor.getString(_cursorIndexOfItemStockAddId);
        }
        _result.setItemStockAddId(_tmpItemStockAddId);
        final long _tmpPurchasePrice;
        // purchasePrice, amount and stockStatus are read as primitives with no isNull check, so
        // the entity always gets a numeric value for them.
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
        final boolean _tmpIsSync;
        final int _tmp;
        // isSync is stored as an integer, and any nonzero value counts as synced: 1 gives true and
        // 0 gives false, matching the 1/0 that the insert adapter writes.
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
        // createdAt is stored as text and converted by DateConverter.toDate. When the column is
        // NULL, the converter is handed null.
        _tmpCreatedAt = DateConverter.toDate(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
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
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.toDate(_tmp_3);
        _result.setDeletedAt(_tmpDeletedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement passed to d() in the finally, so both happen even
      // if building the entity throws partway through.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns one entry per group of rows for the given itemStockId that are not soft-deleted and
   * pass the note filter, 30 groups per call. Each entry carries its summed amount, creator, unit,
   * and the full list of rows sharing its mutationableId.
   */
  @Override
  public ArrayList<ItemStockWasteAndRelation> getByItemAndPeriod(final String itemStockId,
      final String query, final int page) {
    // Rows without a mutationableId get a random group key, so each one stays its own group
    final String _sql = "SELECT *, sum(amount) as sumAmount, ifnull(mutationableId,randomblob(100)) as newMutationableId FROM item_stock_waste isas where (note is NULL OR note like ?) AND isas.deletedAt IS NULL AND isas.itemStockId =? GROUP BY newMutationableId ORDER BY isas.createdAt DESC limit ? offset ?";
    // Four placeholders, bound in order: note pattern, itemStockId, limit, offset. GROUP BY merges
    // rows sharing a mutationableId and sum(amount) totals them. For example, three rows with
    // amounts 2, 3 and 5 under one key give one result row with sumAmount 10. Columns from SELECT
    // * come from one row of that group, which the SQL does not pin down. ORDER BY createdAt DESC
    // then sorts the groups.
    final m1.q _statement = m1.q.c(_sql, 4);
    int _argIndex = 1;
    // query is bound unchanged as the LIKE pattern, so the caller must add wildcards, for example
    // "%box%" to match a note containing box. Rows whose note is NULL pass this condition whatever
    // the pattern is.
    if (query == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(query,_argIndex);
    }
    _argIndex = 2;
    if (itemStockId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(itemStockId,_argIndex);
    }
    _argIndex = 3;
    // The limit is fixed at 30 groups per call.
    _statement.K(_argIndex, 30);
    _argIndex = 4;
    // page is bound directly as the OFFSET, so it counts rows, not pages. Page 0 returns groups
    // 1–30, page 30 returns groups 31–60, and page 1 returns groups 2–31.
    _statement.K(_argIndex, page);
    database.b();
    // Unlike getById and getUnsynced, this read runs inside c()…f(). p() is called only after
    // every row and relation has been built, at the end of the inner try.
    database.c();
    try {
      final Cursor _cursor = a2.a.T(database, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfItemStockId = t7.b_2.t(_cursor, "itemStockId");
        final int _cursorIndexOfItemStockAddId = t7.b_2.t(_cursor, "itemStockAddId");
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
        // sumAmount is the alias defined in the SQL above, so it exists only in this query's
        // cursor and not in the other reads.
        final int _cursorIndexOfSumAmount = t7.b_2.t(_cursor, "sumAmount");
        // Three lookup maps shared between the two cursor passes. They are keyed by creatableId,
        // unitId and mutationableId, and filled in between the passes by the __fetchRelationship
        // calls.
        final s.b_2<String, Employee> _collectionCreatable = new s.b_2<>();
        final s.b_2<String, Unit> _collectionUnit = new s.b_2<>();
        final s.b_2<String, ArrayList<ItemStockWaste>> _collectionItemstockWastesDetail = new s.b_2<>();
        // First pass: only collects keys. Duplicates collapse, so thirty rows by one creator yield
        // one employee key and one lookup. Employee and unit keys start with null values to be
        // filled later.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfCreatableId);
            _collectionCreatable.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUnitId);
            _collectionUnit.put(_tmpKey_1, null);
          }
          // Rows with a NULL mutationableId add no key here. They later get an empty detail list
          // instead of a fetched one.
          if (!_cursor.isNull(_cursorIndexOfMutationableId)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfMutationableId);
            // Exactly one list is created per distinct mutationableId. Grouped rows that share a
            // key would share that list object in the result.
            ArrayList<ItemStockWaste> _tmpItemstockWastesDetailCollection = _collectionItemstockWastesDetail.getOrDefault(_tmpKey_2, null);
            if (_tmpItemstockWastesDetailCollection == null) {
              _tmpItemstockWastesDetailCollection = new ArrayList<>();
              _collectionItemstockWastesDetail.put(_tmpKey_2, _tmpItemstockWastesDetailCollection);
            }
          }
        }
        // Rewinds to before the first row, so the moveToNext in the second loop starts again at
        // row 0. Without this, the second loop would find the cursor already exhausted and return
        // an empty list.
        _cursor.moveToPosition(-1);
        // These must run between the two passes. The employee and unit fetchers replace the null
        // placeholders with loaded objects, and the waste fetcher appends rows into the lists
        // created above.
        __fetchRelationshipEmployee(_collectionCreatable);
        __fetchRelationshipUnit(_collectionUnit);
        __fetchRelationshipItemStockWaste(_collectionItemstockWastesDetail);
        // Sized to the cursor's row count, which is at most 30 because of the LIMIT.
        final ArrayList<ItemStockWasteAndRelation> _result = new ArrayList<>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ItemStockWasteAndRelation _item;
          ArrayList<ItemStockWaste> _tmp_3 = null;
          final Employee _tmpCreatable;
          if (!_cursor.isNull(_cursorIndexOfCreatableId)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfCreatableId);
            // If no employee row matched this creatableId, the map still holds the null
            // placeholder from the first pass, so the entry's employee is null rather than
            // missing.
            _tmpCreatable = _collectionCreatable.getOrDefault(_tmpKey_3, null);
          } else {
            _tmpCreatable = null;
          }
          final Unit _tmpUnit;
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUnitId);
            // Same as the creator lookup: a unitId with no matching unit row leaves the unit as
            // null.
            _tmpUnit = _collectionUnit.getOrDefault(_tmpKey_4, null);
          } else {
            _tmpUnit = null;
          }
          if (!_cursor.isNull(_cursorIndexOfMutationableId)) {
            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfMutationableId);
            _tmp_3 = _collectionItemstockWastesDetail.getOrDefault(_tmpKey_5, null);
          }
          // A NULL mutationableId skips the lookup above, so the entry gets a fresh empty list.
          // The result never holds a null detail list.
          if (_tmp_3 == null) {
            _tmp_3 = new ArrayList<>();
          }
          _item = new ItemStockWasteAndRelation();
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
          final String _tmpItemStockAddId;
          if (_cursor.isNull(_cursorIndexOfItemStockAddId)) {
            _tmpItemStockAddId = null;
          } else {
            _tmpItemStockAddId = _cursor.getString(_cursorIndexOfItemStockAddId);
          }
          _item.setItemStockAddId(_tmpItemStockAddId);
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
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_5 != 0;
          _item.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = DateConverter.toDate(_tmp_6);
          _item.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = DateConverter.toDate(_tmp_7);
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
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = DateConverter.toDate(_tmp_8);
          _item.setDeletedAt(_tmpDeletedAt);
          final double _tmpSumAmount;
          // This is the per-group total from sum(amount), while amount above is a single row's
          // value. For a row that has no mutationableId, its group contains only itself, so the
          // two values are equal.
          _tmpSumAmount = _cursor.getDouble(_cursorIndexOfSumAmount);
          _item.setSumAmount(_tmpSumAmount);
          _item.setEmployee(_tmpCreatable);
          _item.setUnit(_tmpUnit);
          // For keyed rows this list holds every item_stock_waste row with that mutationableId,
          // selected by that column alone. The group's own representative row is therefore
          // included too.
          _item.setItemstockWastesDetail(_tmp_3);
          _result.add(_item);
        }
        // Reached only after all entries are built. If an exception is thrown anywhere above, p()
        // is skipped, but the outer finally still runs f().
        database.p();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the statement before the outer finally
        // calls f(), so the cursor is closed before the bracket ends.
        _cursor.close();
        _statement.d();
      }
    } finally {
      database.f();
    }
  }

  /**
   * Returns up to page rows whose isSync is 0. Soft-deleted rows are included because deletedAt is
   * not filtered.
   */
  @Override
  public ArrayList<ItemStockWaste> getUnsynced(final int page) {
    // The only ? is the LIMIT, so page caps how many rows come back: page 50 returns at most 50.
    // With no OFFSET or ORDER BY, a caller moves on to further rows only by writing them back with
    // isSync nonzero before calling again.
    final String _sql = "SELECT * FROM item_stock_waste where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    _statement.K(_argIndex, page);
    database.b();
    // Runs without a c()…f() bracket, like getById, and maps each row with the same name-based
    // lookups.
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfItemStockId = t7.b_2.t(_cursor, "itemStockId");
      final int _cursorIndexOfItemStockAddId = t7.b_2.t(_cursor, "itemStockAddId");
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
      // Sized to the cursor's row count, which the LIMIT keeps at or below page.
      final ArrayList<ItemStockWaste> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemStockWaste _item;
        _item = new ItemStockWaste();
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
        final String _tmpItemStockAddId;
        if (_cursor.isNull(_cursorIndexOfItemStockAddId)) {
          _tmpItemStockAddId = null;
        } else {
          _tmpItemStockAddId = _cursor.getString(_cursorIndexOfItemStockAddId);
        }
        _item.setItemStockAddId(_tmpItemStockAddId);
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
        // Every row here matched isSync = 0, so this normally yields false, but the conversion is
        // still done per row.
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateConverter.toDate(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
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
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = DateConverter.toDate(_tmp_3);
        _item.setDeletedAt(_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and calling d() on the statement sit in finally, so both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Expects a map whose keys are employee ids, with null values. It replaces each value with the
   * Employee loaded for that id, in place. Ids with no employee row keep their null value.
   */
  public void __fetchRelationshipEmployee(final s.b_2<String, Employee> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any SQL is built, so no IN list with zero placeholders is
    // ever run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999
    if (_map.size() > 999) {
      // Each IN list is kept to at most 999 placeholders. For example, 2500 keys become batches of
      // 999, 999 and 502, and each recursive call has 999 or fewer keys, so it takes the
      // single-query path below.
      s.b_2<String, Employee> _tmpInnerMap = new s.b_2<>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Copies one key per index into the inner map with a null value, ready to be filled by the
        // recursive call.
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEmployee(_tmpInnerMap);
          // The inner map is a separate map, so the Employee objects it received must be copied
          // back into the caller's map before it is replaced by a new one.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the leftover keys after the last full batch, for example the final 502 of 2500.
      if (_tmpIndex > 0) {
        __fetchRelationshipEmployee(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // The column order in this SELECT is what the fixed indices 0–20 below rely on. A column added
    // or moved here must be matched there.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`fullName`,`employeeRoleId`,`email`,`phone`,`address`,`pin`,`note`,`isSuperAdmin`,`isEditable`,`isDeletable`,`lastActivity`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `employee` WHERE `id` IN (");
    // The returned count becomes the placeholder count, and the loop below binds every key at
    // positions 1..n in key-set iteration order. The count and the bound keys must agree.
    final int _inputSize = MiscUtils.appendSize(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item,_argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      // The key column is found by name. If s reports -1, the method returns with the map
      // untouched, so every employee stays null.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indices are fixed, not looked up by name, because the SELECT lists its columns explicitly
      // in this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFullName = 1;
      final int _cursorIndexOfEmployeeRoleId = 2;
      final int _cursorIndexOfEmail = 3;
      final int _cursorIndexOfPhone = 4;
      final int _cursorIndexOfAddress = 5;
      final int _cursorIndexOfPin = 6;
      final int _cursorIndexOfNote = 7;
      final int _cursorIndexOfIsSuperAdmin = 8;
      final int _cursorIndexOfIsEditable = 9;
      final int _cursorIndexOfIsDeletable = 10;
      final int _cursorIndexOfLastActivity = 11;
      final int _cursorIndexOfIsActive = 12;
      final int _cursorIndexOfIsSync = 13;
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
          // Rows whose id was not requested are skipped, so only the caller's keys ever receive a
          // value.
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
            final boolean _tmpIsSuperAdmin;
            final int _tmp;
            // Each boolean flag on employee is stored as an integer, and any nonzero value is
            // taken as true.
            _tmp = _cursor.getInt(_cursorIndexOfIsSuperAdmin);
            _tmpIsSuperAdmin = _tmp != 0;
            _item_1.setSuperAdmin(_tmpIsSuperAdmin);
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            _item_1.setEditable(_tmpIsEditable);
            final boolean _tmpIsDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_2 != 0;
            _item_1.setDeletable(_tmpIsDeletable);
            final OffsetDateTime _tmpLastActivity;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _tmpLastActivity = DateConverter.toDate(_tmp_3);
            _item_1.setLastActivity(_tmpLastActivity);
            final boolean _tmpIsActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_4 != 0;
            _item_1.setActive(_tmpIsActive);
            final boolean _tmpIsSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_5 != 0;
            _item_1.setSync(_tmpIsSync);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateConverter.toDate(_tmp_6);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.toDate(_tmp_7);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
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
            // Replaces the null placeholder for this id. If two rows ever shared an id, the later
            // row in the cursor would overwrite the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same contract as the employee fetcher: keys are unit ids with null values, which are replaced
   * in place by the Unit loaded for each id. Ids with no unit row stay null.
   */
  public void __fetchRelationshipUnit(final s.b_2<String, Unit> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any query is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999
    if (_map.size() > 999) {
      // Batches keys in groups of 999 as the employee fetcher does; for example, 1000 keys become
      // 999 plus 1.
      s.b_2<String, Unit> _tmpInnerMap = new s.b_2<>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipUnit(_tmpInnerMap);
          // The results found in the batch are copied back into the caller's map, because the
          // inner map is a separate map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipUnit(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Fixed indices 0–13 below follow this column order and must change along with it.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `unit` WHERE `id` IN (");
    final int _inputSize = MiscUtils.appendSize(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item,_argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      // If the id column cannot be found, s gives -1, and the method returns leaving every unit
      // null.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each index matches the position of its column in the explicit SELECT list above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfNote = 2;
      final int _cursorIndexOfIsDefault = 3;
      final int _cursorIndexOfIsEditable = 4;
      final int _cursorIndexOfIsDeletable = 5;
      final int _cursorIndexOfIsSync = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfDeletedAt = 9;
      final int _cursorIndexOfCreatableId = 10;
      final int _cursorIndexOfCreatableType = 11;
      final int _cursorIndexOfUpdatableId = 12;
      final int _cursorIndexOfUpdatableType = 13;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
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
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            // isDefault, isEditable, isDeletable and isSync are integer columns, and any nonzero
            // value gives true.
            _tmpIsDefault = _tmp != 0;
            _item_1.setDefault(_tmpIsDefault);
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            _item_1.setEditable(_tmpIsEditable);
            final boolean _tmpIsDeletable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletable);
            _tmpIsDeletable = _tmp_2 != 0;
            _item_1.setDeletable(_tmpIsDeletable);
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
            _tmpCreatedAt = DateConverter.toDate(_tmp_4);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.toDate(_tmp_5);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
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
            // Replaces the null placeholder with the loaded unit, but only for ids the caller
            // asked for.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Keys are mutationableId values, and values are lists the caller has already created. Each
   * matching row is appended to the list for its key, so one key can collect many rows, and keys
   * with no rows keep an empty list.
   */
  public void __fetchRelationshipItemStockWaste(
      final s.b_2<String, ArrayList<ItemStockWaste>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns before any query is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999; the lists are shared, so no copy back is needed
    if (_map.size() > 999) {
      s.b_2<String, ArrayList<ItemStockWaste>> _tmpInnerMap = new s.b_2<>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The batch map receives the caller's own list objects, not empty placeholders.
        _tmpInnerMap.put(_map.i(_mapIndex), _map.m(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipItemStockWaste(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipItemStockWaste(_tmpInnerMap);
      }
      return;
    }
    // Rows are selected by mutationableId alone, with no itemStockId, note or deletedAt condition,
    // so every stored row sharing the key is returned.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`itemStockId`,`itemStockAddId`,`purchasePrice`,`amount`,`unitId`,`note`,`stockStatus`,`mutationableId`,`mutationableType`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `item_stock_waste` WHERE `mutationableId` IN (");
    final int _inputSize = MiscUtils.appendSize(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 0;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item,_argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      // The key column is mutationableId, found by name. If it cannot be found, s gives -1, the
      // method returns, and every list stays empty.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "mutationableId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices 0–17 match the column order of the SELECT above, which is also the order the
      // insert adapter binds.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfItemStockId = 1;
      final int _cursorIndexOfItemStockAddId = 2;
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
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A NULL list would mean the key was never requested, so such rows are skipped rather
          // than added anywhere.
          ArrayList<ItemStockWaste> _tmpRelation = _map.getOrDefault(_tmpKey, null);
          if (_tmpRelation != null) {
            final ItemStockWaste _item_1;
            _item_1 = new ItemStockWaste();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpItemStockId;
            if (_cursor.isNull(_cursorIndexOfItemStockId)) {
              _tmpItemStockId = null;
            } else {
              _tmpItemStockId = _cursor.getString(_cursorIndexOfItemStockId);
            }
            _item_1.setItemStockId(_tmpItemStockId);
            final String _tmpItemStockAddId;
            if (_cursor.isNull(_cursorIndexOfItemStockAddId)) {
              _tmpItemStockAddId = null;
            } else {
              _tmpItemStockAddId = _cursor.getString(_cursorIndexOfItemStockAddId);
            }
            _item_1.setItemStockAddId(_tmpItemStockAddId);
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
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item_1.setSync(_tmpIsSync);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateConverter.toDate(_tmp_1);
            _item_1.setCreatedAt(_tmpCreatedAt);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateConverter.toDate(_tmp_2);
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
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = DateConverter.toDate(_tmp_3);
            _item_1.setDeletedAt(_tmpDeletedAt);
            // Rows are appended in cursor order. The query has no ORDER BY, so the order within
            // each list is not fixed. A key with three stored rows ends up with a list of size 3.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed in this finally.
      _cursor.close();
    }
  }
}

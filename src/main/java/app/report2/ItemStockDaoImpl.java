/*
 * Implements item_stock data access on top of Database. Writes go through an insert adapter or
 * through shared UPDATE and DELETE statements. Reads build RoomSQLiteQuery objects, run them
 * through DbUtil.query and map each cursor row by column name into ItemStock or a relation type.
 * Relation reads make two passes: the first gathers unit, product and variant ids into ArrayMaps,
 * loadUnits, loadProducts and loadProductVariants fill those maps with one IN query per up to 999
 * keys, and the second pass builds results from the filled maps. findByStoreAndProduct, findPage
 * and findPageByFilter share one ordering scheme, in which an integer picks one of six ORDER BY
 * keys.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.ItemStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.ItemStockAndUnit;
import id.beltalia.kasirini.model.relation.ProductAndCountItemStock;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountItemStock;

import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;
import collection.ArrayMap;
import androidx.room.util.CursorUtil;
import dbutil.DbUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and set once in the constructor. Each read builds its own query, cursor and
 * result objects, so no result object is shared between calls.
 */
public final class ItemStockDaoImpl implements ItemStockDao {
  /**
   * Every statement and query in this class runs against this database, and its beginTransaction
   * and endTransaction calls bracket each write.
   */
  public final Database database;

  /**
   * Binds ItemStock entities into an INSERT OR REPLACE, so an entity that clashes with an existing
   * row on a unique key replaces that row.
   */
  public final ItemStockInsertAdapter insertAdapter;

  /**
   * Shared UPDATE behind markDeleted. It matches only the product's row whose productVariantId is
   * NULL, so variant rows of the same product are untouched.
   */
  public final SoftDeleteStockByProductStatement softDeleteByProductStatement;

  /**
   * Shared UPDATE behind updateStock. It matches exactly one productId and productVariantId pair.
   */
  public final SoftDeleteStockByProductVariantStatement softDeleteByProductVariantStatement;

  /**
   * Shared DELETE behind deleteAll. It has no placeholders, so nothing is bound before it runs.
   */
  public final DeleteAllStockStatement deleteAllStatement;

  /**
   * Builds the insert adapter and the shared statements over the one database passed in, so every
   * write path targets the same database instance.
   */
  public ItemStockDaoImpl(final Database database) {
    this.database = database;
    this.insertAdapter = new ItemStockInsertAdapter(database);
    new ItemStockUpdateAdapter(database);
    new SoftDeleteStockByIdStatement(database);
    this.softDeleteByProductStatement = new SoftDeleteStockByProductStatement(database);
    this.softDeleteByProductVariantStatement = new SoftDeleteStockByProductVariantStatement(database);
    this.deleteAllStatement = new DeleteAllStockStatement(database);
  }

  /**
   * Inserts the given entities inside one transaction. setTransactionSuccessful is reached only
   * after the adapter has handled every entity, so an exception from any of them skips the mark
   * and endTransaction closes the transaction unmarked.
   */
  @Override
  public void insert(final ItemStock... itemStocks) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(itemStocks);
      this.database.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is ended on success and on failure alike. Without it,
      // an exception thrown while binding or inserting would leave the transaction open.
      this.database.endTransaction();
    }
  }

  /**
   * Same flow as insert but takes a List. The whole list shares one transaction, so the list is
   * marked successful as a whole or not at all.
   */
  @Override
  public void insertAll(final List<ItemStock> itemStocks) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(itemStocks);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Removes every item_stock row, soft-deleted or not. The statement is acquired before the
   * transaction begins and released in finally after endTransaction, so it is handed back even
   * when the delete throws.
   */
  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but the count is not returned to
      // the caller.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Soft-deletes the product-level stock row of productId, the row with productVariantId NULL. It
   * stamps deletedAt and updatedAt with the same instant, sets isSync to 0 and records
   * updatableId. Values must be bound in placeholder order: deletedAt, updatedAt, updatableId,
   * updatableType, productId.
   */
  @Override
  public void markDeleted(final String productId, final OffsetDateTime deletedAt,
      final String updatableId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.softDeleteByProductStatement.acquire();
    int _argIndex = 1;
    // The single deletedAt value is formatted here and again below, so both timestamp columns
    // receive identical text. When the formatter returns null, NULL is bound instead.
    final String _tmp = Util.DateConverter.format(deletedAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex,_tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.format(deletedAt);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex,_tmp_1);
    }
    _argIndex = 3;
    // A null updatableId is stored as SQL NULL rather than rejected.
    if (updatableId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex,updatableId);
    }
    _argIndex = 4;
    // The Java literal escapes its backslash, so the updatableType column receives the text
    // App\Employee with a single backslash, the same on every call.
    _stmt.bindString(_argIndex,"App\\Employee");
    _argIndex = 5;
    // With a null productId the condition productId = NULL is never true in SQL, so the call
    // updates no rows.
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex,productId);
    }
    // Only execution sits inside the transaction. The finally block ends the transaction first and
    // then releases the statement, so the statement is handed back whether or not the update
    // fails.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.softDeleteByProductStatement.release(_stmt);
    }
  }

  /**
   * Soft-deletes the stock row of one product and variant pair. It sets deletedAt and updatedAt to
   * the formatted deletedAt, isSync to 0, updatableId to the given id and updatableType to
   * App\Employee. Binding follows the six placeholders, ending with productId at position 5 and
   * productVariantId at position 6.
   */
  @Override
  public void updateStock(final String productId, final String productVariantId,
      final OffsetDateTime deletedAt, final String updatableId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.softDeleteByProductVariantStatement.acquire();
    int _argIndex = 1;
    // As in markDeleted, the same instant is formatted twice so deletedAt and updatedAt match
    // exactly.
    final String _tmp = Util.DateConverter.format(deletedAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex,_tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.format(deletedAt);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex,_tmp_1);
    }
    _argIndex = 3;
    if (updatableId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex,updatableId);
    }
    _argIndex = 4;
    // Fixed updatableType text, identical to the value markDeleted binds.
    _stmt.bindString(_argIndex,"App\\Employee");
    _argIndex = 5;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex,productId);
    }
    _argIndex = 6;
    // A null productVariantId makes productVariantId = NULL false for every row. Product-level
    // rows are therefore reachable only through markDeleted, whose statement uses IS NULL.
    if (productVariantId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex,productVariantId);
    }
    // Execution is wrapped in a transaction, and the statement is released after endTransaction in
    // finally, mirroring markDeleted.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.softDeleteByProductVariantStatement.release(_stmt);
    }
  }

  /**
   * Returns up to limit rows with isSync 0 as plain ItemStock objects, with no relations loaded.
   * There is no deletedAt filter and no ORDER BY, so soft-deleted rows are included and the choice
   * among more than limit candidates is left to SQLite.
   */
  @Override
  public ArrayList<ItemStock> findUnsynced(final int limit) {
    // Both soft-delete statements reset isSync to 0, so soft-deleted rows come back here alongside
    // new and edited ones. A negative LIMIT means no limit in SQLite, so -1 returns every unsynced
    // row.
    final String _sql = "SELECT * FROM item_stock where isSync = 0 limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound as a long; 0 yields an empty list.
    _statement.bindLong(_argIndex, limit);
    this.database.assertNotSuspendingTransaction();
    // No transaction is opened here, because the read is one query with no follow-up lookups.
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // immediately if any of these seventeen columns is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAlert");
      final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "minStockToAlert");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryMethod");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      // Presized from the row count, which can never exceed limit.
      final ArrayList<ItemStock> _result = new ArrayList<ItemStock>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A fresh ItemStock per row, filled column by column through its setters.
        final ItemStock _item = new ItemStock();
        final String _tmpId;
        // Nullable text columns are tested with isNull first, so SQL NULL reaches the entity as
        // Java null rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item.setProductVariantId(_tmpProductVariantId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final boolean _tmpStockAlert;
        final int _tmp;
        // SQLite has no boolean type, so stockAlert is an integer and any nonzero value reads as
        // true; 1 and 2 both give true, 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfStockAlert);
        _tmpStockAlert = _tmp != 0;
        _item.setStockAlert(_tmpStockAlert);
        final double _tmpMinStockToAlert;
        _tmpMinStockToAlert = _cursor.getDouble(_cursorIndexOfMinStockToAlert);
        _item.setMinStockToAlert(_tmpMinStockToAlert);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final int _tmpInventoryMethod;
        _tmpInventoryMethod = _cursor.getInt(_cursorIndexOfInventoryMethod);
        _item.setInventoryMethod(_tmpInventoryMethod);
        final boolean _tmpSync;
        final int _tmp_1;
        // The WHERE clause selects only rows with isSync 0, so every entity returned here ends up
        // with sync set to false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Timestamps are stored as text. A NULL column passes null to the converter, and whatever
        // the converter returns becomes the field value.
        _tmpCreatedAt = Util.DateConverter.parse(_tmp_2);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.parse(_tmp_3);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.parse(_tmp_4);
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
      // Closing the cursor and releasing the query both sit in finally, so an exception during
      // mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads one item_stock row by id, soft-deleted or not, with its Unit, Product and ProductVariant
   * attached. It returns null when no row matches. The main query and the three relation lookups
   * share one transaction, and setTransactionSuccessful is called only after the result is fully
   * built.
   */
  @Override
  public ItemStockAndUnit findWithUnitById(final String id) {
    final String _sql = "SELECT * FROM item_stock WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.database.assertNotSuspendingTransaction();
    // The transaction opens before the main query and stays open through the three loader queries,
    // so all four reads happen inside it.
    this.database.beginTransaction();
    try {
      final Cursor _cursor = DbUtil.query(this.database, _statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAlert");
        final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "minStockToAlert");
        final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
        final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
        final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryMethod");
        final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
        // The maps start with keys only. Each loader replaces the null value of every key it finds
        // with the matching entity.
        final ArrayMap<String, Unit> _collectionUnit = new ArrayMap<String, Unit>();
        final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
        final ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<String, ProductVariant>();
        // First pass: collect the foreign keys present in the result. NULL foreign keys are
        // skipped, so a row with no unit never causes a unit lookup.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUnitId);
            _collectionUnit.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductId);
            _collectionProduct.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductVariantId);
            _collectionProductVariant.put(_tmpKey_2, null);
          }
        }
        // Rewinds to before the first row. The second step uses moveToFirst, which repositions the
        // cursor regardless.
        _cursor.moveToPosition(-1);
        // Each loader issues at most one IN query per 999 keys. A key stays mapped to null when
        // the related table has no row with that id.
        this.loadUnits(_collectionUnit);
        this.loadProducts(_collectionProduct);
        this.loadProductVariants(_collectionProductVariant);
        final ItemStockAndUnit _result;
        // Only the first row is mapped; any further rows are ignored, and an empty result yields
        // null.
        if (_cursor.moveToFirst()) {
          final Unit _tmpUnit;
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUnitId);
            // getOrDefault returns null both for an id the loader did not find and for a key never
            // collected, so setUnit can receive null even when unitId is non-null.
            _tmpUnit = _collectionUnit.getOrDefault(_tmpKey_3, null);
          } else {
            _tmpUnit = null;
          }
          final Product _tmpProduct;
          if (!_cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfProductId);
            _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_4, null);
          } else {
            _tmpProduct = null;
          }
          final ProductVariant _tmpProductVariant;
          if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfProductVariantId);
            _tmpProductVariant = _collectionProductVariant.getOrDefault(_tmpKey_5, null);
          } else {
            _tmpProductVariant = null;
          }
          // The result carries the same seventeen column values as a plain ItemStock, plus the
          // three related objects attached at the end.
          _result = new ItemStockAndUnit();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _result.setProductId(_tmpProductId);
          final String _tmpProductVariantId;
          if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
            _tmpProductVariantId = null;
          } else {
            _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
          }
          _result.setProductVariantId(_tmpProductVariantId);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _result.setAmount(_tmpAmount);
          final boolean _tmpStockAlert;
          final int _tmp;
          // Nonzero means true, as in findUnsynced.
          _tmp = _cursor.getInt(_cursorIndexOfStockAlert);
          _tmpStockAlert = _tmp != 0;
          _result.setStockAlert(_tmpStockAlert);
          final double _tmpMinStockToAlert;
          _tmpMinStockToAlert = _cursor.getDouble(_cursorIndexOfMinStockToAlert);
          _result.setMinStockToAlert(_tmpMinStockToAlert);
          final String _tmpUnitId;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpUnitId = null;
          } else {
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
          }
          _result.setUnitId(_tmpUnitId);
          final String _tmpSku;
          if (_cursor.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
          }
          _result.setSku(_tmpSku);
          final int _tmpInventoryMethod;
          _tmpInventoryMethod = _cursor.getInt(_cursorIndexOfInventoryMethod);
          _result.setInventoryMethod(_tmpInventoryMethod);
          final boolean _tmpSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_1 != 0;
          _result.setSync(_tmpSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          // A NULL createdAt reaches the converter as null, exactly as in the flat read.
          _tmpCreatedAt = Util.DateConverter.parse(_tmp_2);
          _result.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = Util.DateConverter.parse(_tmp_3);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = Util.DateConverter.parse(_tmp_4);
          _result.setDeletedAt(_tmpDeletedAt);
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
          // The related objects are attached last, after every scalar column has been copied.
          _result.setUnit(_tmpUnit);
          _result.setProduct(_tmpProduct);
          _result.setProductVariant(_tmpProductVariant);
        } else {
          _result = null;
        }
        // Marked successful only after mapping finishes. An exception skips this line, and the
        // outer finally then ends the transaction unmarked.
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally frees the cursor and the query before the outer finally ends the
        // transaction, so both are released while the transaction is still open.
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Finds the live stock row, with deletedAt NULL, for one product and variant pair, with unit,
   * product and variant attached; null when none. A null productVariantId never matches, because
   * productVariantId = NULL is not true in SQL. Product-level rows are found through
   * findWithUnitByCode, which uses IS NULL.
   */
  @Override
  public ItemStockAndUnit findWithUnitByProductAndCode(final String productId,
      final String productVariantId) {
    final String _sql = "SELECT * FROM item_stock WHERE productId = ? AND productVariantId = ? AND deletedAt is NULL";
    // Two placeholders, bound in order: productId first, then productVariantId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (productVariantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productVariantId);
    }
    this.database.assertNotSuspendingTransaction();
    // Same transaction wrapper as findWithUnitById, so the relation loads run in the same
    // transaction as the main query.
    this.database.beginTransaction();
    try {
      final Cursor _cursor = DbUtil.query(this.database, _statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAlert");
        final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "minStockToAlert");
        final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
        final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
        final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryMethod");
        final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
        final ArrayMap<String, Unit> _collectionUnit = new ArrayMap<String, Unit>();
        final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
        final ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<String, ProductVariant>();
        // For any row found here the variant id is non-null, because a NULL value would have
        // failed the WHERE clause. The variant map therefore always gets a key when a row exists.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUnitId);
            _collectionUnit.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductId);
            _collectionProduct.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductVariantId);
            _collectionProductVariant.put(_tmpKey_2, null);
          }
        }
        // Rewind before the second step. moveToFirst below would reposition anyway.
        _cursor.moveToPosition(-1);
        // Units, products and variants are looked up by id alone. The loaders do not filter on
        // deletedAt, so the attached objects are whatever rows carry those ids.
        this.loadUnits(_collectionUnit);
        this.loadProducts(_collectionProduct);
        this.loadProductVariants(_collectionProductVariant);
        final ItemStockAndUnit _result;
        // If several live rows share the pair, only the first one returned is mapped.
        if (_cursor.moveToFirst()) {
          final Unit _tmpUnit;
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUnitId);
            _tmpUnit = _collectionUnit.getOrDefault(_tmpKey_3, null);
          } else {
            _tmpUnit = null;
          }
          final Product _tmpProduct;
          if (!_cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfProductId);
            _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_4, null);
          } else {
            _tmpProduct = null;
          }
          final ProductVariant _tmpProductVariant;
          if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfProductVariantId);
            // Null here only when the product_variant table has no row with this id.
            _tmpProductVariant = _collectionProductVariant.getOrDefault(_tmpKey_5, null);
          } else {
            _tmpProductVariant = null;
          }
          _result = new ItemStockAndUnit();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _result.setProductId(_tmpProductId);
          final String _tmpProductVariantId;
          if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
            _tmpProductVariantId = null;
          } else {
            _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
          }
          _result.setProductVariantId(_tmpProductVariantId);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _result.setAmount(_tmpAmount);
          final boolean _tmpStockAlert;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfStockAlert);
          _tmpStockAlert = _tmp != 0;
          _result.setStockAlert(_tmpStockAlert);
          final double _tmpMinStockToAlert;
          _tmpMinStockToAlert = _cursor.getDouble(_cursorIndexOfMinStockToAlert);
          _result.setMinStockToAlert(_tmpMinStockToAlert);
          final String _tmpUnitId;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpUnitId = null;
          } else {
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
          }
          _result.setUnitId(_tmpUnitId);
          final String _tmpSku;
          if (_cursor.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
          }
          _result.setSku(_tmpSku);
          final int _tmpInventoryMethod;
          _tmpInventoryMethod = _cursor.getInt(_cursorIndexOfInventoryMethod);
          _result.setInventoryMethod(_tmpInventoryMethod);
          final boolean _tmpSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_1 != 0;
          _result.setSync(_tmpSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = Util.DateConverter.parse(_tmp_2);
          _result.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = Util.DateConverter.parse(_tmp_3);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = Util.DateConverter.parse(_tmp_4);
          _result.setDeletedAt(_tmpDeletedAt);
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
          _result.setUnit(_tmpUnit);
          _result.setProduct(_tmpProduct);
          _result.setProductVariant(_tmpProductVariant);
        } else {
          _result = null;
        }
        // Reached only after successful mapping; otherwise the outer finally ends the transaction
        // without this mark.
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Finds the live product-level stock row of productId, the one with productVariantId NULL, with
   * its unit and product attached. Because the variant id is always NULL here, the variant map
   * stays empty and the variant relation stays null.
   */
  @Override
  public ItemStockAndUnit findWithUnitByCode(final String productId) {
    final String _sql = "SELECT * FROM item_stock WHERE  productId = ? AND productVariantId IS NULL AND deletedAt is NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productId binds NULL and matches nothing, giving a null result.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    this.database.assertNotSuspendingTransaction();
    // Transaction wrapper as in the other single-row relation reads.
    this.database.beginTransaction();
    try {
      final Cursor _cursor = DbUtil.query(this.database, _statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAlert");
        final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "minStockToAlert");
        final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
        final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
        final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryMethod");
        final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
        final ArrayMap<String, Unit> _collectionUnit = new ArrayMap<String, Unit>();
        final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
        final ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<String, ProductVariant>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUnitId);
            _collectionUnit.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductId);
            _collectionProduct.put(_tmpKey_1, null);
          }
          // Never true for this query: the WHERE clause requires productVariantId IS NULL. The
          // variant map stays empty, and loadProductVariants returns at once without querying.
          if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductVariantId);
            _collectionProductVariant.put(_tmpKey_2, null);
          }
        }
        _cursor.moveToPosition(-1);
        this.loadUnits(_collectionUnit);
        this.loadProducts(_collectionProduct);
        this.loadProductVariants(_collectionProductVariant);
        final ItemStockAndUnit _result;
        // Only the first matching row becomes the result; no rows gives null.
        if (_cursor.moveToFirst()) {
          final Unit _tmpUnit;
          if (!_cursor.isNull(_cursorIndexOfUnitId)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUnitId);
            _tmpUnit = _collectionUnit.getOrDefault(_tmpKey_3, null);
          } else {
            _tmpUnit = null;
          }
          final Product _tmpProduct;
          if (!_cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfProductId);
            _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_4, null);
          } else {
            _tmpProduct = null;
          }
          final ProductVariant _tmpProductVariant;
          if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfProductVariantId);
            // Unreachable for this query's rows, since their variant id is always NULL; the else
            // branch below supplies null.
            _tmpProductVariant = _collectionProductVariant.getOrDefault(_tmpKey_5, null);
          } else {
            _tmpProductVariant = null;
          }
          _result = new ItemStockAndUnit();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _result.setProductId(_tmpProductId);
          final String _tmpProductVariantId;
          if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
            _tmpProductVariantId = null;
          } else {
            _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
          }
          _result.setProductVariantId(_tmpProductVariantId);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _result.setAmount(_tmpAmount);
          final boolean _tmpStockAlert;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfStockAlert);
          _tmpStockAlert = _tmp != 0;
          _result.setStockAlert(_tmpStockAlert);
          final double _tmpMinStockToAlert;
          _tmpMinStockToAlert = _cursor.getDouble(_cursorIndexOfMinStockToAlert);
          _result.setMinStockToAlert(_tmpMinStockToAlert);
          final String _tmpUnitId;
          if (_cursor.isNull(_cursorIndexOfUnitId)) {
            _tmpUnitId = null;
          } else {
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
          }
          _result.setUnitId(_tmpUnitId);
          final String _tmpSku;
          if (_cursor.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
          }
          _result.setSku(_tmpSku);
          final int _tmpInventoryMethod;
          _tmpInventoryMethod = _cursor.getInt(_cursorIndexOfInventoryMethod);
          _result.setInventoryMethod(_tmpInventoryMethod);
          final boolean _tmpSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_1 != 0;
          _result.setSync(_tmpSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = Util.DateConverter.parse(_tmp_2);
          _result.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = Util.DateConverter.parse(_tmp_3);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = Util.DateConverter.parse(_tmp_4);
          _result.setDeletedAt(_tmpDeletedAt);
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
          _result.setUnit(_tmpUnit);
          _result.setProduct(_tmpProduct);
          _result.setProductVariant(_tmpProductVariant);
        } else {
          _result = null;
        }
        // Reached only when mapping succeeded; otherwise the outer finally ends the transaction
        // without this mark.
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Counts live stock rows of stockMethod 2 products whose product name is less than or equal to
   * the name of the given row's product. Example: products Apple, Bread and Cheese with one live
   * row each; for the Bread row the count is 2, Apple plus Bread. Every variant row of a product,
   * and every product with an equal name, counts too, so ties raise the number.
   */
  @Override
  public int countByProduct(final String itemStockId) {
    // The outer query only locates the target row and its product name p2.name. The correlated
    // subquery does the counting against every other joined row.
    final String _sql = "SELECT  (SELECT COUNT(*) FROM item_stock AS t2  JOIN product p ON t2.productId = p.id  AND p.stockMethod = 2 WHERE p.name <= p2.name AND t2.deletedAt IS NULL) FROM item_stock t1 JOIN product p2 ON t1.productId = p2.id  AND p2.stockMethod = 2 WHERE t1.id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no row, so the cursor is empty and 0 is returned.
    if (itemStockId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemStockId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final int _result;
      // No row comes back when the id is unknown or when its product's stockMethod is not 2; both
      // cases return 0.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // The lone column has no alias, so it is read by position 0.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a page of live stock rows whose product has stockMethod 2, ordered by product name,
   * with unit, product and variant loaded through the two-pass relation scheme. Product-level rows
   * and variant rows both appear. offset is a count of rows to skip, not a page number.
   */
  @Override
  public ArrayList<ItemStockAndUnit> findAllByStore(final int offset) {
    final String _sql = "SELECT ist.* FROM item_stock ist JOIN product p ON ist.productId = p.id  AND p.stockMethod = 2 where ist.deletedAt IS NULL ORDER BY name limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, 2);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    this.database.assertNotSuspendingTransaction();
    // No transaction is opened here, unlike the single-row relation reads, so the loader queries
    // run outside one.
    final Cursor _cursor = DbUtil.query(this.database, _statement, true);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAlert");
      final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "minStockToAlert");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryMethod");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      // Keys only for now; each map is filled by its loader after the first pass.
      final ArrayMap<String, Unit> _collectionUnit = new ArrayMap<String, Unit>();
      final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
      final ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<String, ProductVariant>();
      // ArrayMap keys are unique, so each distinct id is collected once. Ten rows of the same
      // product lead to a single product lookup.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfUnitId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUnitId);
          _collectionUnit.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfProductId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductId);
          _collectionProduct.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductVariantId);
          _collectionProductVariant.put(_tmpKey_2, null);
        }
      }
      // Rewinds to before the first row. Without it, the second moveToNext loop would start past
      // the last row and return an empty list.
      _cursor.moveToPosition(-1);
      // The loads run between the two passes, so the second pass can attach objects straight from
      // the filled maps.
      this.loadUnits(_collectionUnit);
      this.loadProducts(_collectionProduct);
      this.loadProductVariants(_collectionProductVariant);
      // getCount is the number of rows on this page and presizes the list.
      final ArrayList<ItemStockAndUnit> _result = new ArrayList<ItemStockAndUnit>(_cursor.getCount());
      // Second pass: one ItemStockAndUnit per row, kept in the query's name order.
      while (_cursor.moveToNext()) {
        final ItemStockAndUnit _item;
        final Unit _tmpUnit;
        // A NULL unitId gives a null unit without any map lookup. A non-null id with no row in the
        // unit table also ends as null.
        if (!_cursor.isNull(_cursorIndexOfUnitId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUnitId);
          _tmpUnit = _collectionUnit.getOrDefault(_tmpKey_3, null);
        } else {
          _tmpUnit = null;
        }
        final Product _tmpProduct;
        if (!_cursor.isNull(_cursorIndexOfProductId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfProductId);
          _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_4, null);
        } else {
          _tmpProduct = null;
        }
        final ProductVariant _tmpProductVariant;
        if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfProductVariantId);
          _tmpProductVariant = _collectionProductVariant.getOrDefault(_tmpKey_5, null);
        } else {
          _tmpProductVariant = null;
        }
        _item = new ItemStockAndUnit();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item.setProductVariantId(_tmpProductVariantId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final boolean _tmpStockAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStockAlert);
        _tmpStockAlert = _tmp != 0;
        _item.setStockAlert(_tmpStockAlert);
        final double _tmpMinStockToAlert;
        _tmpMinStockToAlert = _cursor.getDouble(_cursorIndexOfMinStockToAlert);
        _item.setMinStockToAlert(_tmpMinStockToAlert);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final int _tmpInventoryMethod;
        _tmpInventoryMethod = _cursor.getInt(_cursorIndexOfInventoryMethod);
        _item.setInventoryMethod(_tmpInventoryMethod);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.parse(_tmp_2);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.parse(_tmp_3);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.parse(_tmp_4);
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
        // The related objects are attached only after every scalar column is set, as in the
        // single-row reads.
        _item.setUnit(_tmpUnit);
        _item.setProduct(_tmpProduct);
        _item.setProductVariant(_tmpProductVariant);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches live stock rows of stockMethod 2 products whose product name matches the LIKE pattern
   * in product, returning pages of 30 with relations attached. The pattern is bound as given, so
   * the caller supplies any % wildcards, and a null pattern matches nothing. Example: %tea%
   * matches Green Tea, since SQLite's LIKE ignores case for ASCII letters.
   */
  @Override
  public ArrayList<ItemStockAndUnit> findByStoreAndProduct(final int offset, final String product) {
    // stockDiff divides amount by minStockToAlert and falls back to amount when the threshold is
    // 0, which avoids dividing by zero. Amount 12 with threshold 4 gives 3; with threshold 0 it
    // gives 12. Each ORDER BY term yields a value only when its placeholder equals its own number,
    // so one term sorts and the others are NULL for every row.
    final String _sql = "SELECT ist.*, CASE WHEN minStockToAlert = 0 THEN amount ELSE amount/minStockToAlert END stockDiff FROM item_stock ist JOIN product p on ist.productId = p.id and p.stockMethod = 2 where ist.deletedAt IS NULL and name like ? ORDER BY CASE WHEN ? = 1 THEN name END ASC, CASE WHEN ? = 2 THEN name END DESC, CASE WHEN ? = 3 THEN stockDiff END ASC, CASE WHEN ? = 4 THEN stockDiff END DESC, CASE WHEN ? = 5 THEN amount END ASC, CASE WHEN ? = 6 THEN amount END DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (product == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, product);
    }
    _argIndex = 2;
    // All six sort placeholders receive 1, so only the first term is non-NULL and rows sort by
    // product name ascending.
    _statement.bindLong(_argIndex, 1);
    _argIndex = 3;
    _statement.bindLong(_argIndex, 1);
    _argIndex = 4;
    _statement.bindLong(_argIndex, 1);
    _argIndex = 5;
    _statement.bindLong(_argIndex, 1);
    _argIndex = 6;
    _statement.bindLong(_argIndex, 1);
    _argIndex = 7;
    _statement.bindLong(_argIndex, 1);
    _argIndex = 8;
    // Page size is fixed at 30 rows. offset counts rows, so offset 60 returns rows 61 to 90 of the
    // ordered result.
    _statement.bindLong(_argIndex, 30);
    _argIndex = 9;
    _statement.bindLong(_argIndex, offset);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, true);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAlert");
      final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "minStockToAlert");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryMethod");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final ArrayMap<String, Unit> _collectionUnit = new ArrayMap<String, Unit>();
      final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
      final ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<String, ProductVariant>();
      // First pass collects the distinct related ids before any lookup: one entry per id, however
      // many rows share it.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfUnitId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUnitId);
          _collectionUnit.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfProductId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductId);
          _collectionProduct.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductVariantId);
          _collectionProductVariant.put(_tmpKey_2, null);
        }
      }
      // The rewind is required because the second loop uses moveToNext. Without it the list would
      // come back empty.
      _cursor.moveToPosition(-1);
      // Loader calls happen between the passes, exactly as in findAllByStore.
      this.loadUnits(_collectionUnit);
      this.loadProducts(_collectionProduct);
      this.loadProductVariants(_collectionProductVariant);
      final ArrayList<ItemStockAndUnit> _result = new ArrayList<ItemStockAndUnit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemStockAndUnit _item;
        final Unit _tmpUnit;
        // A missing related row and a NULL foreign key both yield a null relation.
        if (!_cursor.isNull(_cursorIndexOfUnitId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUnitId);
          _tmpUnit = _collectionUnit.getOrDefault(_tmpKey_3, null);
        } else {
          _tmpUnit = null;
        }
        final Product _tmpProduct;
        if (!_cursor.isNull(_cursorIndexOfProductId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfProductId);
          _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_4, null);
        } else {
          _tmpProduct = null;
        }
        final ProductVariant _tmpProductVariant;
        if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfProductVariantId);
          _tmpProductVariant = _collectionProductVariant.getOrDefault(_tmpKey_5, null);
        } else {
          _tmpProductVariant = null;
        }
        _item = new ItemStockAndUnit();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item.setProductVariantId(_tmpProductVariantId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final boolean _tmpStockAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStockAlert);
        _tmpStockAlert = _tmp != 0;
        _item.setStockAlert(_tmpStockAlert);
        final double _tmpMinStockToAlert;
        _tmpMinStockToAlert = _cursor.getDouble(_cursorIndexOfMinStockToAlert);
        _item.setMinStockToAlert(_tmpMinStockToAlert);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final int _tmpInventoryMethod;
        _tmpInventoryMethod = _cursor.getInt(_cursorIndexOfInventoryMethod);
        _item.setInventoryMethod(_tmpInventoryMethod);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.parse(_tmp_2);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.parse(_tmp_3);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.parse(_tmp_4);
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
        _item.setUnit(_tmpUnit);
        _item.setProduct(_tmpProduct);
        _item.setProductVariant(_tmpProductVariant);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of 30 product-level stock rows (productVariantId NULL, not soft-deleted) for
   * stockMethod 2 products whose name matches the LIKE pattern. Each row also carries the product
   * name, a unit name and the count of the product's live variants. Everything comes from one
   * joined query, so no loader runs, and the attached Unit carries only its name.
   */
  @Override
  public ArrayList<ProductAndCountItemStock> findPage(final int sortType, final int offset,
      final String productName) {
    // The LEFT JOIN keeps stock rows without a unit and gives them a NULL unit_name. The
    // correlated subquery counts the product's product_variant rows with deletedAt NULL: three
    // live variants plus one deleted give productVariantAmount 3.
    final String _sql = "SELECT its.*, p.name name, u.name unit_name,CASE WHEN its.minStockToAlert = 0 THEN its.amount ELSE its.amount/its.minStockToAlert END  stockDiff, (select COUNT(*) FROM product_variant  where productId = p.id AND deletedAt IS NULL) productVariantAmount FROM item_stock its JOIN product p ON its.productId = p.id  AND p.stockMethod = 2 LEFT JOIN unit u ON its.unitId = u.id WHERE its.deletedAt IS NULL AND its.productVariantId IS NULL and p.name like ? ORDER BY CASE WHEN ? = 1 THEN p.name END ASC, CASE WHEN ? = 2 THEN p.name END DESC, CASE WHEN ? = 3 THEN stockDiff END ASC, CASE WHEN ? = 4 THEN stockDiff END DESC, CASE WHEN ? = 5 THEN its.amount END ASC, CASE WHEN ? = 6 THEN its.amount END DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (productName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productName);
    }
    _argIndex = 2;
    // sortType is bound to all six ORDER BY placeholders. Values 1 and 2 sort by product name
    // ascending or descending, 3 and 4 by stockDiff, and 5 and 6 by amount. Any other value leaves
    // every term NULL, and the row order is unspecified.
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 7;
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 8;
    // Fixed page size of 30; offset is the number of rows to skip.
    _statement.bindLong(_argIndex, 30);
    _argIndex = 9;
    _statement.bindLong(_argIndex, offset);
    this.database.assertNotSuspendingTransaction();
    // No transaction is opened, because this is a single query with no follow-up lookups.
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAlert");
      final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "minStockToAlert");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryMethod");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      // name, unit_name and productVariantAmount are aliases from the SELECT list, so renaming an
      // alias in the SQL means changing these lookups too, or they throw.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final int _cursorIndexOfProductVariantAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantAmount");
      final ArrayList<ProductAndCountItemStock> _result = new ArrayList<ProductAndCountItemStock>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductAndCountItemStock _item;
        final Unit _tmpUnit;
        // A Unit is created only when unit_name is non-NULL, so stock rows without a joined unit
        // get a null unit rather than an empty one. Only the unit's name is set.
        if (!_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnit = new Unit();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfUnitName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfUnitName);
          }
          _tmpUnit.setName(_tmpName);
        } else {
          _tmpUnit = null;
        }
        _item = new ProductAndCountItemStock();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item.setProductVariantId(_tmpProductVariantId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final boolean _tmpStockAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStockAlert);
        _tmpStockAlert = _tmp != 0;
        _item.setStockAlert(_tmpStockAlert);
        final double _tmpMinStockToAlert;
        _tmpMinStockToAlert = _cursor.getDouble(_cursorIndexOfMinStockToAlert);
        _item.setMinStockToAlert(_tmpMinStockToAlert);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final int _tmpInventoryMethod;
        _tmpInventoryMethod = _cursor.getInt(_cursorIndexOfInventoryMethod);
        _item.setInventoryMethod(_tmpInventoryMethod);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.parse(_tmp_2);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.parse(_tmp_3);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.parse(_tmp_4);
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
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        // name holds the product name, taken from the alias p.name name.
        _item.setName(_tmpName_1);
        final int _tmpProductVariantAmount;
        // COUNT never yields NULL, so this always reads a real count, 0 when the product has no
        // live variants.
        _tmpProductVariantAmount = _cursor.getInt(_cursorIndexOfProductVariantAmount);
        _item.setProductVariantAmount(_tmpProductVariantAmount);
        _item.setUnit(_tmpUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first live product that has a live stock row with a matching sku, leaving out the
   * stock row with the given id. It returns null when nothing matches, or when sku is null or
   * empty. With no ORDER BY, which product comes back when several match is not fixed.
   */
  @Override
  public Product findProduct(final String sku, final String id) {
    // sku fills three placeholders because each ? is positional. The first is compared with
    // NOCASE, so ab-1 matches AB-1, and the last two reject a null or empty sku. ist.id <> ?
    // excludes the given stock row; with a null id that comparison is NULL, so no row matches at
    // all.
    final String _sql = "SELECT p.* FROM product p join item_stock ist on p.id = ist.productId  WHERE sku = ? collate NOCASE AND ist.id <> ? and ? IS NOT NULL and ? <> '' AND ist.deletedAt is NULL and p.deletedAt IS NULL limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 3;
    // The same sku value fills placeholders 3 and 4, so the null and empty checks apply to the
    // value being searched.
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    _argIndex = 4;
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    this.database.assertNotSuspendingTransaction();
    // Only product columns are selected (p.*), so the column lookups below are product columns.
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
      final int _cursorIndexOfStockMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "stockMethod");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      final Product _result;
      // LIMIT 1 leaves at most one row; an empty cursor yields null.
      if (_cursor.moveToFirst()) {
        _result = new Product();
        final String _tmpProductCategoryId;
        if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
          _tmpProductCategoryId = null;
        } else {
          _tmpProductCategoryId = _cursor.getString(_cursorIndexOfProductCategoryId);
        }
        _result.setProductCategoryId(_tmpProductCategoryId);
        final int _tmpStockMethod;
        _tmpStockMethod = _cursor.getInt(_cursorIndexOfStockMethod);
        _result.setStockMethod(_tmpStockMethod);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final boolean _tmpSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp != 0;
        _result.setSync(_tmpSync);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // id, the timestamps and the creatable and updatable fields are assigned directly on the
        // Product, while the other columns go through setters.
        _result.id = _tmpId;
        final long _tmpPrice;
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.parse(_tmp_1);
        _result.createdAt = _tmpCreatedAt;
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.parse(_tmp_2);
        _result.updatedAt = _tmpUpdatedAt;
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.parse(_tmp_3);
        _result.deletedAt = _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _result.creatableId = null;
        } else {
          _result.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _result.creatableType = null;
        } else {
          _result.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _result.updatableId = null;
        } else {
          _result.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _result.updatableType = null;
        } else {
          _result.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of 30 live variant stock rows of productId for stockMethod 2 products,
   * filtered by a LIKE pattern on the variant name. Each row carries the product name, variant
   * name and unit name. The inner join on product_variant requires both the variant id and the
   * product id to match, so product-level rows with a NULL variant id drop out.
   */
  @Override
  public ArrayList<ProductVariantAndCountItemStock> findPageByFilter(final int sortType,
      final int offset, final String productId, final String productVariantName) {
    // For sortType 1 and 2 this sorts by variant name rather than product name. stockDiff uses the
    // same zero-threshold fallback as findPage.
    final String _sql = "SELECT its.*, p.name productName, pv.name name, u.name unit_name,CASE WHEN its.minStockToAlert = 0 THEN its.amount ELSE its.amount/its.minStockToAlert END stockDiff FROM item_stock its JOIN product p ON its.productId = p.id  AND p.stockMethod = 2 JOIN product_variant pv ON its.productVariantId = pv.id AND its.productId = pv.productId LEFT JOIN unit u ON its.unitId = u.id WHERE its.productId = ? AND  its.deletedAt IS NULL and pv.name like ? ORDER BY CASE WHEN ? = 1 THEN pv.name END ASC, CASE WHEN ? = 2 THEN pv.name END DESC, CASE WHEN ? = 3 THEN stockDiff END ASC, CASE WHEN ? = 4 THEN stockDiff END DESC, CASE WHEN ? = 5 THEN its.amount END ASC, CASE WHEN ? = 6 THEN its.amount END DESC limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // A null productId binds NULL, which matches no row and gives an empty list.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (productVariantName == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The variant-name pattern is bound as given, with no wildcards added; a null pattern
      // matches nothing.
      _statement.bindString(_argIndex, productVariantName);
    }
    _argIndex = 3;
    // sortType fills placeholders 3 to 8, one per ORDER BY term. Values outside 1 to 6 leave the
    // order unspecified.
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 4;
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 5;
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 7;
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 9;
    // Page size 30; offset counts rows, not pages.
    _statement.bindLong(_argIndex, 30);
    _argIndex = 10;
    _statement.bindLong(_argIndex, offset);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfStockAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "stockAlert");
      final int _cursorIndexOfMinStockToAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "minStockToAlert");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfInventoryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inventoryMethod");
      final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
      // productName and name are aliases for the product and variant names. If the aliases change
      // in the SQL, these lookups throw.
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
      final ArrayList<ProductVariantAndCountItemStock> _result = new ArrayList<ProductVariantAndCountItemStock>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductVariantAndCountItemStock _item;
        final Unit _tmpUnit;
        // The Unit is built from the joined unit name alone, and only when that name is non-NULL.
        if (!_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnit = new Unit();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfUnitName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfUnitName);
          }
          _tmpUnit.setName(_tmpName);
        } else {
          _tmpUnit = null;
        }
        _item = new ProductVariantAndCountItemStock();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        _item.setProductVariantId(_tmpProductVariantId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final boolean _tmpStockAlert;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStockAlert);
        _tmpStockAlert = _tmp != 0;
        _item.setStockAlert(_tmpStockAlert);
        final double _tmpMinStockToAlert;
        _tmpMinStockToAlert = _cursor.getDouble(_cursorIndexOfMinStockToAlert);
        _item.setMinStockToAlert(_tmpMinStockToAlert);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final int _tmpInventoryMethod;
        _tmpInventoryMethod = _cursor.getInt(_cursorIndexOfInventoryMethod);
        _item.setInventoryMethod(_tmpInventoryMethod);
        final boolean _tmpSync;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _tmpSync = _tmp_1 != 0;
        _item.setSync(_tmpSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.parse(_tmp_2);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.parse(_tmp_3);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.parse(_tmp_4);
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
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // name is the variant name from pv.name, while productName holds the product's name.
        _item.setName(_tmpName);
        _item.setUnit(_tmpUnit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums amount over live item_stock_usage rows of one stock item whose createdAt falls on the
   * same calendar date as the given date, as computed by SQLite's date() on both sides. The time
   * of day in the argument therefore plays no part beyond fixing which date date() returns.
   */
  @Override
  public double sumQuantity(final String itemStockId, final OffsetDateTime date) {
    final String _sql = "SELECT sum(amount) FROM item_stock_usage where  itemStockId = ? AND  date(createdAt) = date(?) AND deletedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (itemStockId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemStockId);
    }
    _argIndex = 2;
    // When the converter yields null, NULL is bound; date(NULL) is NULL, so no row matches.
    final String _tmp = Util.DateConverter.format(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(this.database, _statement, false);
    try {
      final double _result;
      // An aggregate without GROUP BY always returns one row, so this branch is taken. When no
      // usage rows match, SUM yields SQL NULL, and that value is what getDouble reads.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0D;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills a map from product id to Product in place. Keys arrive with null values, each key whose
   * product row exists gets its Product, and keys with no match keep null. Callers read results
   * from the same map, so the keys must be the exact strings read from the foreign-key column.
   */
  public void loadProducts(final ArrayMap<String, Product> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all, so an empty IN list is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // large key sets are loaded in chunks of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, Product> _tmpInnerMap = new ArrayMap<String, Product>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // putAll only updates keys already present, so the outer map's size and key positions stay
        // fixed while this loop indexes it with keyAt.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadProducts(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Product>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. With an exact multiple of 999 keys, such as 1998, the
      // chunk is empty and skipped.
      if (_tmpIndex > 0) {
        loadProducts(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Direct path for at most 999 keys. The order of this column list fixes the positions read
    // below.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `productCategoryId`,`stockMethod`,`name`,`status`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `product` WHERE `id` IN (");
    // appends one placeholder per key followed by the closing parenthesis
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // The IN list holds the only placeholders, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds one key per placeholder, starting at 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(this.database, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so the map keeps its null values.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: productCategoryId is 0 and updatableType is 13.
      // Reordering that list without renumbering these would read the wrong columns.
      final int _cursorIndexOfProductCategoryId = 0;
      final int _cursorIndexOfStockMethod = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfStatus = 3;
      final int _cursorIndexOfSync = 4;
      final int _cursorIndexOfId = 5;
      final int _cursorIndexOfPrice = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfDeletedAt = 9;
      final int _cursorIndexOfCreatableId = 10;
      final int _cursorIndexOfCreatableType = 11;
      final int _cursorIndexOfUpdatableId = 12;
      final int _cursorIndexOfUpdatableType = 13;
      while (_cursor.moveToNext()) {
        // A row with a NULL id cannot match any key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only ids that are keys of the map are filled; any other row is ignored.
        if (_map.containsKey(_tmpKey)) {
          final Product _item_1;
          _item_1 = new Product();
          final String _tmpProductCategoryId;
          if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
            _tmpProductCategoryId = null;
          } else {
            _tmpProductCategoryId = _cursor.getString(_cursorIndexOfProductCategoryId);
          }
          _item_1.setProductCategoryId(_tmpProductCategoryId);
          final int _tmpStockMethod;
          _tmpStockMethod = _cursor.getInt(_cursorIndexOfStockMethod);
          _item_1.setStockMethod(_tmpStockMethod);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _item_1.setStatus(_tmpStatus);
          final boolean _tmpSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp != 0;
          _item_1.setSync(_tmpSync);
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1.id = null;
          } else {
            _item_1.id = _cursor.getString(_cursorIndexOfId);
          }
          final long _tmpPrice;
          _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
          _item_1.setPrice(_tmpPrice);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item_1.createdAt = Util.DateConverter.parse(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.updatedAt = Util.DateConverter.parse(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item_1.deletedAt = Util.DateConverter.parse(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _item_1.creatableId = null;
          } else {
            _item_1.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _item_1.creatableType = null;
          } else {
            _item_1.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _item_1.updatableId = null;
          } else {
            _item_1.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _item_1.updatableType = null;
          } else {
            _item_1.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          // Replaces the null placeholder for this key. A second row with the same id would
          // overwrite the earlier Product.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same in-place fill as loadProducts, for product_variant rows keyed by id; ids with no matching
   * variant stay null.
   */
  public void loadProductVariants(final ArrayMap<String, ProductVariant> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // large key sets are loaded in chunks of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, ProductVariant> _tmpInnerMap = new ArrayMap<String, ProductVariant>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadProductVariants(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductVariant>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadProductVariants(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // This column order defines the fixed positions 0 to 11 used below.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `productId`,`name`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `product_variant` WHERE `id` IN (");
    // appends one placeholder per key followed by the closing parenthesis
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    // Only the IN placeholders exist, one per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(this.database, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched, so the method returns and every value stays
      // null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // productId is 0 and updatableType is 11, matching the SELECT list order.
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfSync = 2;
      final int _cursorIndexOfId = 3;
      final int _cursorIndexOfPrice = 4;
      final int _cursorIndexOfCreatedAt = 5;
      final int _cursorIndexOfUpdatedAt = 6;
      final int _cursorIndexOfDeletedAt = 7;
      final int _cursorIndexOfCreatableId = 8;
      final int _cursorIndexOfCreatableType = 9;
      final int _cursorIndexOfUpdatableId = 10;
      final int _cursorIndexOfUpdatableType = 11;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested ids get filled; other rows are ignored.
        if (_map.containsKey(_tmpKey)) {
          final ProductVariant _item_1;
          _item_1 = new ProductVariant();
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          }
          _item_1.setProductId(_tmpProductId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final boolean _tmpSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp != 0;
          _item_1.setSync(_tmpSync);
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1.id = null;
          } else {
            _item_1.id = _cursor.getString(_cursorIndexOfId);
          }
          final long _tmpPrice;
          _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
          _item_1.setPrice(_tmpPrice);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item_1.createdAt = Util.DateConverter.parse(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.updatedAt = Util.DateConverter.parse(_tmp_2);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item_1.deletedAt = Util.DateConverter.parse(_tmp_3);
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _item_1.creatableId = null;
          } else {
            _item_1.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _item_1.creatableType = null;
          } else {
            _item_1.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _item_1.updatableId = null;
          } else {
            _item_1.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _item_1.updatableType = null;
          } else {
            _item_1.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          // Stores the variant under the id it was requested by, so the caller's getOrDefault
          // finds it.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a unit id to Unit map in place, as loadProducts does for products, with the same 999-key
   * chunking and the same rule that unmatched ids stay null.
   */
  public void loadUnits(final ArrayMap<String, Unit> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // large key sets are loaded in chunks of 999 keys
    if (_map.size() > 999) {
      ArrayMap<String, Unit> _tmpInnerMap = new ArrayMap<String, Unit>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadUnits(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Unit>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadUnits(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // id is the first selected column here, so the id lookup below resolves to 0, the same
    // position as the fixed id index.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `unit` WHERE `id` IN (");
    // appends one placeholder per key followed by the closing parenthesis
    final int _inputSize = Util.MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(this.database, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Returns with the values still null if the id column cannot be found.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 13 mirror the SELECT list. isDefault, isEditable, isDeletable and
      // isSync are integers, where any nonzero value means true.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfNote = 2;
      final int _cursorIndexOfIsDefault = 3;
      final int _cursorIndexOfIsEditable = 4;
      final int _cursorIndexOfIsDeletable = 5;
      final int _cursorIndexOfSync = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfDeletedAt = 9;
      final int _cursorIndexOfCreatableId = 10;
      final int _cursorIndexOfCreatableType = 11;
      final int _cursorIndexOfUpdatableId = 12;
      final int _cursorIndexOfUpdatableType = 13;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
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
          final boolean _tmpSync;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfSync);
          _tmpSync = _tmp_3 != 0;
          _item_1.setSync(_tmpSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = Util.DateConverter.parse(_tmp_4);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = Util.DateConverter.parse(_tmp_5);
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpDeletedAt = Util.DateConverter.parse(_tmp_6);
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
          // Replaces the null placeholder, so the caller's getOrDefault finds this Unit.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

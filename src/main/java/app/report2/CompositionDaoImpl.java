/*
 * Reads and writes composition rows through Room. Inserts run in a transaction through a shared
 * insertion adapter, and soft-deletes bind positional arguments on shared prepared statements that
 * are acquired and then released in finally. Relation reads make two passes. The first pass
 * collects distinct foreign keys into ArrayMaps with null values; the cursor is then rewound, and
 * the load methods fill those maps with IN queries of at most 999 keys each; the second pass
 * builds the items and attaches the loaded objects. The main query and those loaders run in one
 * transaction, so they see the same state. All of these methods share only the database handle and
 * the statement fields.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;
import collection.ArrayMap;
import androidx.room.util.CursorUtil;
import db.DbUtil;
import id.beltalia.kasirini.model.Composition;
import id.beltalia.kasirini.model.IngredientStock;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableDetail;
import id.beltalia.kasirini.model.Unit;
import id.beltalia.kasirini.model.relation.CompositionAndRelation;
import id.beltalia.kasirini.model.relation.ProductAndCountComposition;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountComposition;
import room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Data access for the composition table and the rows it points to. Reads exclude soft-deleted
 * compositions except findUnsynced and findWithRelationById. Writes soft-delete by setting
 * deletedAt, except deleteAll. Every method asserts it is off the main thread before touching the
 * database.
 */
public final class CompositionDaoImpl implements CompositionDao {
   /**
    * The three prepared statements below are shared. Each method acquires one, binds it, and must
    * release it in a finally block so the next caller gets it back even after an exception.
    */
   public final RoomDatabase __db;
   public final CompositionInsertAdapter __insertionAdapterOfComposition;
   /**
    * Used only by markDeleted, which acquires it, binds five arguments and releases it.
    */
   public final CompositionMarkDeletedStatement __preparedStmtOfMarkDeleted;
   /**
    * Used only by deleteAll, which binds no arguments before executing it.
    */
   public final CompositionDeleteAllStatement __preparedStmtOfDeleteAll;
   /**
    * Used only by markDeletedByProduct, which binds productId as its fifth argument where
    * markDeleted binds a composition id.
    */
   public final MarkDeletedByProductStatement __preparedStmtOfMarkDeletedByProduct;

   /**
    * Every adapter and statement is built eagerly from the same database handle, and no statement
    * is acquired here.
    */
   public CompositionDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // Used by insertAll and insert; both call it only inside a transaction opened by this class.
      this.__insertionAdapterOfComposition = new CompositionInsertAdapter(__db);
      // the update adapter is created but never kept
      new CompositionUpdateAdapter(__db);
      // Each statement wrapper is kept in a field, so each write method acquires from and releases
      // to the same wrapper instance on every call.
      this.__preparedStmtOfMarkDeleted = new CompositionMarkDeletedStatement(__db);
      this.__preparedStmtOfDeleteAll = new CompositionDeleteAllStatement(__db);
      this.__preparedStmtOfMarkDeletedByProduct = new MarkDeletedByProductStatement(__db);
   }

   /**
    * Writes the whole list in one transaction: if the adapter throws, the rows already written
    * roll back with the rest. The transaction is opened whatever the list's size.
    */
   @Override
   public final void insertAll(List<Composition> compositions) {
      // The thread check runs first, so a call that fails it has not yet opened a transaction.
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfComposition.g(compositions);
         // This is reached only when every row was written. If it is skipped because of an
         // exception, endTransaction rolls the batch back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Follows the same transaction pattern as insertAll, but for a varargs array. A call with no
    * arguments passes an empty array.
    */
   @Override
   public final void insert(Composition... compositions) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfComposition.h(compositions);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Nothing is bound before execution, so this statement's result depends only on the SQL held in
    * CompositionDeleteAllStatement.
    */
   @Override
   public final void deleteAll() {
      this.__db.assertNotMainThread();
      // The statement is acquired before the transaction and released after endTransaction in the
      // finally block, so it goes back to the pool even when the delete throws.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         // The affected-row count is discarded, so a caller cannot tell whether any rows were
         // removed.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }

   /**
    * Returns nothing. The updated-row count from executeUpdateDelete is dropped, so an id that
    * matches no row passes silently.
    */
   @Override
   public final void markDeleted(String id, OffsetDateTime datetime, String updatableId) {
      this.__db.assertNotMainThread();
      // The statement is acquired only after the thread check passes, so a call rejected on the
      // main thread never holds it.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkDeleted.acquire();
      // The placeholders, in order, are deletedAt, updatedAt, updatableId, updatableType and id.
      // These indexes must stay in step with the SQL in CompositionMarkDeletedStatement.
      String _tmp = DateConverter.formatDateTime(datetime);
      // If formatting yields null, deletedAt is written as NULL, and the row stays visible to
      // every query that filters on deletedAt IS NULL.
      if (_tmp == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, _tmp);
      }

      // The same datetime is formatted again for updatedAt, so both columns always hold one
      // instant for this operation.
      _tmp = DateConverter.formatDateTime(datetime);
      if (_tmp == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, _tmp);
      }

      // A null updatableId clears the column instead of keeping the previous editor.
      if (updatableId == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindString(3, updatableId);
      }

      // updatableType is always this literal, whatever updatableId is. The doubled backslash in
      // Java source stores a single backslash.
      _stmt.bindString(4, "App\\Employee");
      // A null id binds NULL, and "id = NULL" is never true in SQL, so no row is updated.
      if (id == null) {
         _stmt.bindNull(5);
      } else {
         _stmt.bindString(5, id);
      }

      // Binding happens outside the transaction; only the execute runs inside it.
      this.__db.beginTransaction();

      try {
         // Runs as a single UPDATE, which either commits with the transaction or rolls back if it
         // throws.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfMarkDeleted.release(_stmt);
      }

   }

   /**
    * Binds five arguments in the same way as markDeleted, runs them in a transaction of its own
    * and releases the statement in finally. Whatever rows the statement's WHERE selects for
    * productId are updated in one execution, and their count is discarded.
    */
   @Override
   public final void markDeletedByProduct(String productId, OffsetDateTime datetime, String updatableId) {
      this.__db.assertNotMainThread();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkDeletedByProduct.acquire();
      // The placeholder order matches markDeleted, except that the fifth placeholder is productId
      // instead of a composition id.
      String _tmp = DateConverter.formatDateTime(datetime);
      if (_tmp == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, _tmp);
      }

      _tmp = DateConverter.formatDateTime(datetime);
      if (_tmp == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, _tmp);
      }

      if (updatableId == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindString(3, updatableId);
      }

      // Same fixed updatableType literal as markDeleted.
      _stmt.bindString(4, "App\\Employee");
      // A null productId matches no row, so nothing is marked.
      if (productId == null) {
         _stmt.bindNull(5);
      } else {
         _stmt.bindString(5, productId);
      }

      // As in markDeleted, only the execution runs inside the transaction; the binding above has
      // already finished.
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfMarkDeletedByProduct.release(_stmt);
      }

   }

   /**
    * Pages through live products whose stockMethod is 3 and whose name matches keyword under LIKE,
    * in name order. Each product carries the number of its live variants and live compositions.
    * keyword is bound exactly as given, so the caller must add any % wildcards. A null keyword
    * binds NULL, and LIKE NULL matches no row, so the list comes back empty.
    */
   @Override
   public final ArrayList<ProductAndCountComposition> searchProducts(String keyword, int offset) {
      // The three placeholders are, in order, the LIKE pattern, the page size and the row offset.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT product.*,(select COUNT(*) FROM product_variant  where productId = product.id AND deletedAt IS NULL) productVariantAmount ,(select COUNT(*) FROM composition  where productId = product.id AND deletedAt IS NULL) compositionAmount FROM product where deletedAt IS NULL and stockMethod = 3 AND name like ? ORDER BY name limit ? offset ?", 3);
      if (keyword == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, keyword);
      }

      // The page size is fixed at 30. offset counts rows, not pages: offset 60 returns rows 61 to
      // 90 of the name order.
      _statement.bindLong(2, 30L);
      // A negative offset is bound as it is; SQLite treats a negative OFFSET the same as zero.
      _statement.bindLong(3, (long)offset);
      // Binding only fills the query object, so it can happen before the thread check. The query
      // below is the first access to the database.
      this.__db.assertNotMainThread();
      // No transaction is opened, because both counts are subqueries of this single SELECT and
      // nothing else is read afterwards.
      Cursor _cursor = DbUtil.query(this.__db, _statement, false);

      try {
         // The column lookups throw if the SELECT stops returning any of these names, including
         // the two aliased counts.
         int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
         int _cursorIndexOfStockMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "stockMethod");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
         int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
         int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
         int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
         int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
         int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
         int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
         int _cursorIndexOfProductVariantAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantAmount");
         int _cursorIndexOfCompositionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "compositionAmount");
         // The list is pre-sized to the row count, which is at most 30 here.
         ArrayList<ProductAndCountComposition> _result = new ArrayList<>(_cursor.getCount());

         // Each row yields one item, so the list keeps the name order given by the SELECT.
         while(_cursor.moveToNext()) {
            ProductAndCountComposition _item = new ProductAndCountComposition();
            String _tmp;
            // Every nullable text column is tested with isNull first, so a SQL NULL arrives as a
            // Java null, not as a string.
            if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfProductCategoryId);
            }

            _item.setProductCategoryId(_tmp);
            // stockMethod and status are primitive ints and are read with no null check.
            _item.setStockMethod(_cursor.getInt(_cursorIndexOfStockMethod));
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfName);
            }

            _item.setName(_tmp);
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            boolean _tmpIsSync;
            // isSync is stored as an integer; any nonzero value reads as true.
            if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
               _tmpIsSync = true;
            } else {
               _tmpIsSync = false;
            }

            _item.setSync(_tmpIsSync);
            // id and the audit fields below are assigned directly as public fields, while the
            // columns above go through setters.
            if (_cursor.isNull(_cursorIndexOfId)) {
               _item.id = null;
            } else {
               _item.id = _cursor.getString(_cursorIndexOfId);
            }

            // price is read as a whole number, not a fraction.
            _item.setPrice(_cursor.getLong(_cursorIndexOfPrice));
            // Timestamps are stored as text. A NULL column passes null to parseDateTime, and
            // whatever that returns is stored as it is.
            _item.createdAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
            _item.updatedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
            _item.deletedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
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

            // Both counts come from the subqueries and ignore soft-deleted variants and
            // compositions.
            _item.setProductVariantAmount(_cursor.getInt(_cursorIndexOfProductVariantAmount));
            _item.setCompositionAmount(_cursor.getInt(_cursorIndexOfCompositionAmount));
            _result.add(_item);
         }

         // The return runs before the finally block, so the caller gets the list only after the
         // cursor has been closed.
         return _result;
      } finally {
         // The cursor is closed and the query released whether or not mapping threw.
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Pages through the live variants of one product whose name matches keyword, in name order.
    * Each variant carries its live composition count for that product, its ProductableDetail keyed
    * by the variant's own id, and its parent Product. A null productId binds NULL at both
    * placeholders, so no variant matches and the list is empty.
    */
   @Override
   public final ArrayList<ProductVariantAndCountComposition> searchProductVariants(String productId, String keyword, int offset) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *, (select COUNT(*) FROM composition  where productId = ? AND productVariantId = product_variant.id AND deletedAt IS NULL) compositionAmount FROM product_variant where deletedAt IS NULL AND productId = ? and name like ? ORDER BY name limit ? offset ?", 5);
      // productId fills two placeholders: the count subquery at 1 and the outer WHERE at 2. Both
      // must carry the same value, or the counts would belong to a different product than the
      // listed variants.
      if (productId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, productId);
      }

      if (productId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, productId);
      }

      // As in searchProducts, a null keyword matches no row.
      if (keyword == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, keyword);
      }

      // The page size is again fixed at 30, and offset is a row count.
      _statement.bindLong(4, 30L);
      _statement.bindLong(5, (long)offset);
      this.__db.assertNotMainThread();
      // The transaction spans the main query and the follow-up lookups in loadProductableDetails
      // and loadProducts. All of them therefore read one consistent state of the database.
      this.__db.beginTransaction();

      try {
         Cursor _cursor = DbUtil.query(this.__db, _statement, true);

         try {
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
            int _cursorIndexOfCompositionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "compositionAmount");
            // Both maps use ids as keys with null values at first. The loaders below replace the
            // nulls with objects for the ids they find.
            ArrayMap<String, ProductableDetail> _collectionProductableDetail = new ArrayMap<>();
            ArrayMap<String, Product> _collectionProduct = new ArrayMap<>();

            // The first pass only collects keys. The map ignores repeated keys, so many variants
            // of one product cause a single product lookup.
            while(_cursor.moveToNext()) {
               // The variant's own id is the key for ProductableDetail. A detail row is attached
               // only when its id equals the variant id.
               _collectionProductableDetail.put(_cursor.getString(_cursorIndexOfId), null);
               if (!_cursor.isNull(_cursorIndexOfProductId)) {
                  _collectionProduct.put(_cursor.getString(_cursorIndexOfProductId), null);
               }
            }

            // This rewinds to before the first row so the second pass starts at row 0. Without it,
            // moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Both loaders fill the maps in place. Ids with no matching row keep a null value.
            this.loadProductableDetails(_collectionProductableDetail);
            this.loadProducts(_collectionProduct);
            // Created after both loaders have run, so every relation is already in its map before
            // the second pass reads the first row.
            ArrayList<ProductVariantAndCountComposition> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
               // An id the loader found no row for yields null here, so productableDetail may be
               // null on the result.
               ProductableDetail _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
               Product _tmpProduct = null;
               // No Product is looked up when productId is NULL; the relation then stays null.
               if (!_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProduct = _collectionProduct.getOrDefault(_cursor.getString(_cursorIndexOfProductId), null);
               }

               // A fresh object is built per row. Rows that share a product still receive the same
               // Product instance from the map.
               ProductVariantAndCountComposition _tmpProductVariant = new ProductVariantAndCountComposition();
               String _tmp;
               if (_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductId);
               }

               _tmpProductVariant.setProductId(_tmp);
               if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfName);
               }

               _tmpProductVariant.setName(_tmp);
               boolean _tmpIsSync;
               if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
                  _tmpIsSync = true;
               } else {
                  _tmpIsSync = false;
               }

               _tmpProductVariant.setSync(_tmpIsSync);
               if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpProductVariant.id = null;
               } else {
                  _tmpProductVariant.id = _cursor.getString(_cursorIndexOfId);
               }

               // The variant price is read as a long with no null check.
               _tmpProductVariant.setPrice(_cursor.getLong(_cursorIndexOfPrice));
               _tmpProductVariant.createdAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
               _tmpProductVariant.updatedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
               _tmpProductVariant.deletedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
               if (_cursor.isNull(_cursorIndexOfCreatableId)) {
                  _tmpProductVariant.creatableId = null;
               } else {
                  _tmpProductVariant.creatableId = _cursor.getString(_cursorIndexOfCreatableId);
               }

               if (_cursor.isNull(_cursorIndexOfCreatableType)) {
                  _tmpProductVariant.creatableType = null;
               } else {
                  _tmpProductVariant.creatableType = _cursor.getString(_cursorIndexOfCreatableType);
               }

               if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
                  _tmpProductVariant.updatableId = null;
               } else {
                  _tmpProductVariant.updatableId = _cursor.getString(_cursorIndexOfUpdatableId);
               }

               if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
                  _tmpProductVariant.updatableType = null;
               } else {
                  _tmpProductVariant.updatableType = _cursor.getString(_cursorIndexOfUpdatableType);
               }

               // The count covers only compositions for this variant under the bound productId.
               _tmpProductVariant.setCompositionAmount(_cursor.getInt(_cursorIndexOfCompositionAmount));
               // The relations are set last, after all scalar columns are copied from the current
               // row.
               _tmpProductVariant.setProductableDetail(_tmpProductableDetail);
               _tmpProductVariant.setProduct(_tmpProduct);
               _result.add(_tmpProductVariant);
            }

            // The transaction is marked successful only after every row is mapped. An exception
            // leaves it unmarked, and endTransaction then rolls back the read-only work.
            this.__db.setTransactionSuccessful();
            return _result;
         } finally {
            // The cursor is closed and the statement released before the outer finally ends the
            // transaction, so both happen while the transaction is still open.
            _cursor.close();
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Returns the live product-level compositions of one product, meaning those with no variant,
    * ordered by the name of their ingredient stock. Each carries its product, variant, ingredient
    * stock and unit. The inner JOIN drops any composition whose ingredientStockId matches no
    * ingredient_stock row. It does not filter on the stock's deletedAt, so compositions that use a
    * soft-deleted stock still appear.
    */
   @Override
   public final ArrayList<CompositionAndRelation> findByProductId(String id) {
      // productId and productVariantId are unqualified and resolve to composition's columns
      // because ingredient_stock, as its loader selects it, has no columns by those names. Adding
      // such a column there would make these names ambiguous.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT composition.* from composition JOIN ingredient_stock ON composition.ingredientStockId = ingredient_stock.id where composition.deletedAt IS NULL AND productId = ? AND productVariantId IS NULL ORDER BY ingredient_stock.name", 1);
      // A null id binds NULL and matches no composition.
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      this.__db.assertNotMainThread();
      // The transaction keeps the composition rows and the four relation lookups on the same
      // snapshot.
      this.__db.beginTransaction();

      try {
         Cursor _cursor = DbUtil.query(this.__db, _statement, true);

         try {
            // Because the SELECT lists only composition.*, every name looked up here is a
            // composition column, even with the join.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
            int _cursorIndexOfIngredientStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientStockId");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
            // There is one key map per related table, and each is filled with null placeholders in
            // the first pass below.
            ArrayMap<String, Product> _collectionProduct = new ArrayMap<>();
            ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<>();
            ArrayMap<String, IngredientStock> _collectionIngredientStock = new ArrayMap<>();
            ArrayMap<String, Unit> _collectionUnit = new ArrayMap<>();

            // Keys are collected once per distinct id. For example, 20 compositions sharing one
            // unit lead to a single unit lookup.
            while(_cursor.moveToNext()) {
               if (!_cursor.isNull(_cursorIndexOfProductId)) {
                  _collectionProduct.put(_cursor.getString(_cursorIndexOfProductId), null);
               }

               if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _collectionProductVariant.put(_cursor.getString(_cursorIndexOfProductVariantId), null);
               }

               if (!_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _collectionIngredientStock.put(_cursor.getString(_cursorIndexOfIngredientStockId), null);
               }

               if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                  _collectionUnit.put(_cursor.getString(_cursorIndexOfUnitId), null);
               }
            }

            // This rewind is required before the second pass; otherwise no item is built.
            _cursor.moveToPosition(-1);
            // Each loader runs its own IN query. Ids with no matching row stay null and give null
            // relations on the item.
            this.loadProducts(_collectionProduct);
            this.loadProductVariants(_collectionProductVariant);
            this.loadIngredientStocks(_collectionIngredientStock);
            this.loadUnits(_collectionUnit);
            ArrayList<CompositionAndRelation> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
               Product _tmpProduct = null;
               if (!_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProduct = _collectionProduct.getOrDefault(_cursor.getString(_cursorIndexOfProductId), null);
               }

               // The WHERE requires productVariantId IS NULL, so this branch is never entered here
               // and the variant relation stays null for every item.
               ProductVariant _tmpProductVariant = null;
               if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _tmpProductVariant = _collectionProductVariant.getOrDefault(_cursor.getString(_cursorIndexOfProductVariantId), null);
               }

               IngredientStock _tmpIngredientStock = null;
               if (!_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _tmpIngredientStock = _collectionIngredientStock.getOrDefault(_cursor.getString(_cursorIndexOfIngredientStockId), null);
               }

               Unit _tmpUnit = null;
               if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmpUnit = _collectionUnit.getOrDefault(_cursor.getString(_cursorIndexOfUnitId), null);
               }

               // The item is built only after all four relations have been looked up, and it is
               // added to the list only once every column has been copied.
               CompositionAndRelation _item = new CompositionAndRelation();
               String _tmp;
               if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfId);
               }

               _item.setId(_tmp);
               if (_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductId);
               }

               _item.setProductId(_tmp);
               if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductVariantId);
               }

               _item.setProductVariantId(_tmp);
               if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfIngredientStockId);
               }

               _item.setIngredientStockId(_tmp);
               // amount is read as a floating-point value, so fractional quantities survive.
               _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
               if (_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfUnitId);
               }

               _item.setUnitId(_tmp);
               if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfNote);
               }

               _item.setNote(_tmp);
               boolean _tmpIsSync;
               if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
                  _tmpIsSync = true;
               } else {
                  _tmpIsSync = false;
               }

               _item.setSync(_tmpIsSync);
               _item.createdAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
               _item.updatedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
               _item.deletedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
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

               // Relations are attached from the filled maps. Because they are shared map entries,
               // two items that reference the same unit get the same Unit object.
               _item.setProduct(_tmpProduct);
               _item.setProductVariant(_tmpProductVariant);
               _item.setIngredientStock(_tmpIngredientStock);
               _item.setUnit(_tmpUnit);
               _result.add(_item);
            }

            // Marked successful only after all items are built, so an exception skips it.
            this.__db.setTransactionSuccessful();
            return _result;
         } finally {
            _cursor.close();
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Returns every live composition that uses one ingredient stock, across all products and
    * variants. There is no ORDER BY, so the list comes in whatever order SQLite returns. There is
    * no join either, so a composition is returned even when its ingredient stock row is missing,
    * and its ingredient relation is then null.
    */
   @Override
   public final ArrayList<CompositionAndRelation> findByIngredientStockId(String id) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from composition where ingredientStockId = ? and deletedAt IS NULL", 1);
      // A null id binds NULL and matches nothing.
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      this.__db.assertNotMainThread();
      // Opened so the relation loads below read the same state as the composition query.
      this.__db.beginTransaction();

      try {
         Cursor _cursor = DbUtil.query(this.__db, _statement, true);

         try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
            int _cursorIndexOfIngredientStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientStockId");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
            ArrayMap<String, Product> _collectionProduct = new ArrayMap<>();
            ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<>();
            ArrayMap<String, IngredientStock> _collectionIngredientStock = new ArrayMap<>();
            ArrayMap<String, Unit> _collectionUnit = new ArrayMap<>();

            while(_cursor.moveToNext()) {
               if (!_cursor.isNull(_cursorIndexOfProductId)) {
                  _collectionProduct.put(_cursor.getString(_cursorIndexOfProductId), null);
               }

               if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _collectionProductVariant.put(_cursor.getString(_cursorIndexOfProductVariantId), null);
               }

               // Every row here carries the same ingredientStockId, so this map ends up with one
               // key and loadIngredientStocks runs a single query with one placeholder.
               if (!_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _collectionIngredientStock.put(_cursor.getString(_cursorIndexOfIngredientStockId), null);
               }

               if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                  _collectionUnit.put(_cursor.getString(_cursorIndexOfUnitId), null);
               }
            }

            // Rewinds before mapping, for the same reason as in findByProductId.
            _cursor.moveToPosition(-1);
            // Products, variants, stocks and units are each loaded in one pass, in batches of 999
            // keys or fewer.
            this.loadProducts(_collectionProduct);
            this.loadProductVariants(_collectionProductVariant);
            this.loadIngredientStocks(_collectionIngredientStock);
            this.loadUnits(_collectionUnit);
            ArrayList<CompositionAndRelation> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
               Product _tmpProduct = null;
               if (!_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProduct = _collectionProduct.getOrDefault(_cursor.getString(_cursorIndexOfProductId), null);
               }

               ProductVariant _tmpProductVariant = null;
               if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _tmpProductVariant = _collectionProductVariant.getOrDefault(_cursor.getString(_cursorIndexOfProductVariantId), null);
               }

               IngredientStock _tmpIngredientStock = null;
               if (!_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _tmpIngredientStock = _collectionIngredientStock.getOrDefault(_cursor.getString(_cursorIndexOfIngredientStockId), null);
               }

               Unit _tmpUnit = null;
               if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmpUnit = _collectionUnit.getOrDefault(_cursor.getString(_cursorIndexOfUnitId), null);
               }

               CompositionAndRelation _item = new CompositionAndRelation();
               String _tmp;
               if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfId);
               }

               _item.setId(_tmp);
               if (_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductId);
               }

               _item.setProductId(_tmp);
               if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductVariantId);
               }

               _item.setProductVariantId(_tmp);
               if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfIngredientStockId);
               }

               _item.setIngredientStockId(_tmp);
               _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
               if (_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfUnitId);
               }

               _item.setUnitId(_tmp);
               if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfNote);
               }

               _item.setNote(_tmp);
               boolean _tmpIsSync;
               if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
                  _tmpIsSync = true;
               } else {
                  _tmpIsSync = false;
               }

               _item.setSync(_tmpIsSync);
               _item.createdAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
               _item.updatedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
               _item.deletedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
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

               // Items that share a product, variant or unit hold the same instance from the maps,
               // so changing one item's relation object changes it for the others.
               _item.setProduct(_tmpProduct);
               _item.setProductVariant(_tmpProductVariant);
               _item.setIngredientStock(_tmpIngredientStock);
               _item.setUnit(_tmpUnit);
               _result.add(_item);
            }

            // Reached only after every row is mapped.
            this.__db.setTransactionSuccessful();
            return _result;
         } finally {
            _cursor.close();
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Returns at most limit unsynced compositions as plain objects, in no specified order. In
    * SQLite a negative LIMIT means no limit, so limit -1 returns every unsynced row, while limit 0
    * returns an empty list.
    */
   @Override
   public final ArrayList<Composition> findUnsynced(int limit) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM composition where isSync = 0 limit ?", 1);
      _statement.bindLong(1, (long)limit);
      this.__db.assertNotMainThread();
      // No relations are loaded, so no transaction is opened.
      Cursor _cursor = DbUtil.query(this.__db, _statement, false);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
         int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
         int _cursorIndexOfIngredientStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientStockId");
         int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
         int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
         int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
         int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
         int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
         int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
         int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
         int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
         int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
         // With an empty cursor the list is created with capacity zero and returned empty.
         ArrayList<Composition> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Composition _item = new Composition();
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfId);
            }

            _item.setId(_tmp);
            if (_cursor.isNull(_cursorIndexOfProductId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfProductId);
            }

            _item.setProductId(_tmp);
            if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfProductVariantId);
            }

            _item.setProductVariantId(_tmp);
            if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfIngredientStockId);
            }

            _item.setIngredientStockId(_tmp);
            // amount is read as a double, matching how it is written by the insert adapter.
            _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfUnitId);
            }

            _item.setUnitId(_tmp);
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfNote);
            }

            _item.setNote(_tmp);
            boolean _tmpIsSync;
            if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
               _tmpIsSync = true;
            } else {
               _tmpIsSync = false;
            }

            _item.setSync(_tmpIsSync);
            _item.createdAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
            _item.updatedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
            _item.deletedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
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

            // Items are plain Composition objects with no related rows attached.
            _result.add(_item);
         }

         // The cursor is closed and the query released in finally before this list reaches the
         // caller.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Looks up one composition by id, whether or not it is soft-deleted, together with its four
    * relations. The result is null when no row has that id, and also when id is null, since "id =
    * NULL" never matches.
    */
   @Override
   public final CompositionAndRelation findWithRelationById(String id) {
      // There is no join here, so the row is found even if its ingredient stock row is gone; the
      // ingredient relation is then null.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from composition where id = ?", 1);
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      this.__db.assertNotMainThread();
      // The transaction covers the single-row read plus its four relation lookups.
      this.__db.beginTransaction();

      try {
         Cursor _cursor = DbUtil.query(this.__db, _statement, true);

         try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
            int _cursorIndexOfIngredientStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientStockId");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
            ArrayMap<String, Product> _collectionProduct = new ArrayMap<>();
            ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<>();
            ArrayMap<String, IngredientStock> _collectionIngredientStock = new ArrayMap<>();
            ArrayMap<String, Unit> _collectionUnit = new ArrayMap<>();

            // For a one-row result, each map gets at most one key. Keys from any extra rows are
            // still loaded, even though only the first row is mapped.
            while(_cursor.moveToNext()) {
               if (!_cursor.isNull(_cursorIndexOfProductId)) {
                  _collectionProduct.put(_cursor.getString(_cursorIndexOfProductId), null);
               }

               if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _collectionProductVariant.put(_cursor.getString(_cursorIndexOfProductVariantId), null);
               }

               if (!_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _collectionIngredientStock.put(_cursor.getString(_cursorIndexOfIngredientStockId), null);
               }

               if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                  _collectionUnit.put(_cursor.getString(_cursorIndexOfUnitId), null);
               }
            }

            // The key collection above has already walked the whole cursor, so it must be rewound
            // before moveToFirst reads the row again.
            _cursor.moveToPosition(-1);
            this.loadProducts(_collectionProduct);
            this.loadProductVariants(_collectionProductVariant);
            this.loadIngredientStocks(_collectionIngredientStock);
            this.loadUnits(_collectionUnit);
            // Stays null when the cursor is empty.
            CompositionAndRelation _result = null;
            // Only the first row is mapped; any further rows are ignored.
            if (_cursor.moveToFirst()) {
               Product _tmpProduct = null;
               if (!_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProduct = _collectionProduct.getOrDefault(_cursor.getString(_cursorIndexOfProductId), null);
               }

               ProductVariant _tmpProductVariant = null;
               if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _tmpProductVariant = _collectionProductVariant.getOrDefault(_cursor.getString(_cursorIndexOfProductVariantId), null);
               }

               IngredientStock _tmpIngredientStock = null;
               if (!_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _tmpIngredientStock = _collectionIngredientStock.getOrDefault(_cursor.getString(_cursorIndexOfIngredientStockId), null);
               }

               Unit _tmpUnit = null;
               if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmpUnit = _collectionUnit.getOrDefault(_cursor.getString(_cursorIndexOfUnitId), null);
               }

               _result = new CompositionAndRelation();
               String _tmp;
               if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfId);
               }

               _result.setId(_tmp);
               if (_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductId);
               }

               _result.setProductId(_tmp);
               if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductVariantId);
               }

               _result.setProductVariantId(_tmp);
               if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfIngredientStockId);
               }

               _result.setIngredientStockId(_tmp);
               _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
               if (_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfUnitId);
               }

               _result.setUnitId(_tmp);
               if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfNote);
               }

               _result.setNote(_tmp);
               boolean _tmpIsSync;
               if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
                  _tmpIsSync = true;
               } else {
                  _tmpIsSync = false;
               }

               _result.setSync(_tmpIsSync);
               _result.createdAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
               _result.updatedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
               _result.deletedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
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

               _result.setProduct(_tmpProduct);
               _result.setProductVariant(_tmpProductVariant);
               _result.setIngredientStock(_tmpIngredientStock);
               _result.setUnit(_tmpUnit);
            }

            // The transaction is marked successful even when no row was found; the null result is
            // returned the same way.
            this.__db.setTransactionSuccessful();
            // This may be null. The transaction is still ended normally by the outer finally.
            return _result;
         } finally {
            _cursor.close();
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Returns the live compositions of one product variant, ordered by ingredient stock name, with
    * the same four relations as findByProductId. Both ids must match, so a variant id paired with
    * a different product's id yields an empty list. As in findByProductId, the inner JOIN drops
    * compositions that have no ingredient_stock row.
    */
   @Override
   public final ArrayList<CompositionAndRelation> findByProductAndVariant(String productId, String productVariantId) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT composition.* from composition JOIN ingredient_stock ON composition.ingredientStockId = ingredient_stock.id where composition.deletedAt IS NULL AND productId = ? AND productVariantId = ? ORDER BY ingredient_stock.name", 2);
      if (productId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, productId);
      }

      // A null productVariantId binds NULL, and "= NULL" never matches. Product-level compositions
      // are therefore returned only by findByProductId.
      if (productVariantId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, productVariantId);
      }

      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         Cursor _cursor = DbUtil.query(this.__db, _statement, true);

         try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            int _cursorIndexOfProductVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVariantId");
            int _cursorIndexOfIngredientStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientStockId");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            int _cursorIndexOfCreatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableId");
            int _cursorIndexOfCreatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "creatableType");
            int _cursorIndexOfUpdatableId = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableId");
            int _cursorIndexOfUpdatableType = CursorUtil.getColumnIndexOrThrow(_cursor, "updatableType");
            ArrayMap<String, Product> _collectionProduct = new ArrayMap<>();
            ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<>();
            ArrayMap<String, IngredientStock> _collectionIngredientStock = new ArrayMap<>();
            ArrayMap<String, Unit> _collectionUnit = new ArrayMap<>();

            while(_cursor.moveToNext()) {
               if (!_cursor.isNull(_cursorIndexOfProductId)) {
                  _collectionProduct.put(_cursor.getString(_cursorIndexOfProductId), null);
               }

               if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _collectionProductVariant.put(_cursor.getString(_cursorIndexOfProductVariantId), null);
               }

               if (!_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _collectionIngredientStock.put(_cursor.getString(_cursorIndexOfIngredientStockId), null);
               }

               if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                  _collectionUnit.put(_cursor.getString(_cursorIndexOfUnitId), null);
               }
            }

            // Rewinds for the second pass; without it the result list is empty.
            _cursor.moveToPosition(-1);
            this.loadProducts(_collectionProduct);
            this.loadProductVariants(_collectionProductVariant);
            this.loadIngredientStocks(_collectionIngredientStock);
            this.loadUnits(_collectionUnit);
            ArrayList<CompositionAndRelation> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
               Product _tmpProduct = null;
               if (!_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProduct = _collectionProduct.getOrDefault(_cursor.getString(_cursorIndexOfProductId), null);
               }

               ProductVariant _tmpProductVariant = null;
               if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _tmpProductVariant = _collectionProductVariant.getOrDefault(_cursor.getString(_cursorIndexOfProductVariantId), null);
               }

               IngredientStock _tmpIngredientStock = null;
               if (!_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _tmpIngredientStock = _collectionIngredientStock.getOrDefault(_cursor.getString(_cursorIndexOfIngredientStockId), null);
               }

               Unit _tmpUnit = null;
               if (!_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmpUnit = _collectionUnit.getOrDefault(_cursor.getString(_cursorIndexOfUnitId), null);
               }

               // The fields are copied in the same order as in the other find methods. If a column
               // is added, all four mappings must change together.
               CompositionAndRelation _item = new CompositionAndRelation();
               String _tmp;
               if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfId);
               }

               _item.setId(_tmp);
               if (_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductId);
               }

               _item.setProductId(_tmp);
               if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductVariantId);
               }

               _item.setProductVariantId(_tmp);
               if (_cursor.isNull(_cursorIndexOfIngredientStockId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfIngredientStockId);
               }

               _item.setIngredientStockId(_tmp);
               _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
               if (_cursor.isNull(_cursorIndexOfUnitId)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfUnitId);
               }

               _item.setUnitId(_tmp);
               if (_cursor.isNull(_cursorIndexOfNote)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfNote);
               }

               _item.setNote(_tmp);
               boolean _tmpIsSync;
               if (_cursor.getInt(_cursorIndexOfIsSync) != 0) {
                  _tmpIsSync = true;
               } else {
                  _tmpIsSync = false;
               }

               _item.setSync(_tmpIsSync);
               _item.createdAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
               _item.updatedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
               _item.deletedAt = DateConverter.parseDateTime(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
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

               _item.setProduct(_tmpProduct);
               _item.setProductVariant(_tmpProductVariant);
               _item.setIngredientStock(_tmpIngredientStock);
               _item.setUnit(_tmpUnit);
               _result.add(_item);
            }

            // Reached only after every row is mapped.
            this.__db.setTransactionSuccessful();
            return _result;
         } finally {
            _cursor.close();
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Fills the values of _map in place. Every key that has a productable_detail row with that id
    * gets a new object; the other keys keep their existing null. An empty map returns without
    * running any query.
    */
   public final void loadProductableDetails(ArrayMap<String, ProductableDetail> _map) {
      // This key set is used both for the emptiness test and, on the single-query path, to bind
      // the placeholders.
      Set<String> _keySet = _map.keySet();
      if (!_keySet.isEmpty()) {
         // SQLite limits bound arguments, so large key sets are loaded in chunks of 999
         if (_map.size() > 999) {
            // Example: 2500 keys run as batches of 999 and 999, and then 502 in the tail step
            // below.
            ArrayMap<String, ProductableDetail> _tmpInnerMap = new ArrayMap<>(999);
            // _limit is read once. putAll only rewrites keys that _map already holds, so the size
            // stays at _limit for the whole walk.
            int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;

            while(_mapIndex < _limit) {
               // Keys are taken by position, so this walk relies on _map not changing size while
               // it runs.
               _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
               ++_tmpIndex;
               ++_mapIndex;
               if (_tmpIndex == 999) {
                  // A full batch is loaded recursively. Its size is at most 999, so the recursion
                  // goes only one level deep.
                  this.loadProductableDetails(_tmpInnerMap);
                  // putAll overwrites the parent's null placeholders with the loaded objects. Keys
                  // that were not found stay null in both maps.
                  _map.putAll(_tmpInnerMap);
                  // A fresh inner map is used for each batch, so one batch's keys are never bound
                  // again in the next query.
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            // Loads the last partial batch; nothing runs here when the key count is an exact
            // multiple of 999.
            if (_tmpIndex > 0) {
               this.loadProductableDetails(_tmpInnerMap);
               _map.putAll(_tmpInnerMap);
            }

         } else {
            // The column order of this SELECT fixes the numeric indexes 0 to 16 read below.
            // Adding, removing or reordering a column requires changing those indexes with it.
            StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`productableType`,`sku`,`code`,`purchasePrice`,`description`,`allowCustomPrice`,`minimalPrice`,`maximalPrice`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `productable_detail` WHERE `id` IN (");
            int _inputSize = MiscUtils.appendSize(_keySet, _stringBuilder, ")");
            String _sql = _stringBuilder.toString();
            // The placeholder count must equal the number of keys bound in the loop below, one per
            // key in iteration order.
            int _argCount = 0 + _inputSize;
            // The argument count passed here must equal the number of placeholders in _sql, or
            // binding past the last one fails.
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            Iterator<String> _iterator = _keySet.iterator();

            String _item;
            while(_iterator.hasNext()) {
               _item = _iterator.next();
               // A null key binds NULL, and IN never matches NULL, so that key stays unfilled.
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindString(_argIndex, _item);
               }

               ++_argIndex;
            }

            // This loader opens no transaction and makes no thread check of its own. In this class
            // it is called only from methods that already hold a transaction.
            Cursor _cursor = DbUtil.query(this.__db, _stmt, false);

            try {
               // The plain lookup returns -1 instead of throwing. In that case the method ends
               // with every value still null.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
               if (_itemKeyIndex == -1) {
                  return;
               }

               while(_cursor.moveToNext()) {
                  // _item is reused: it carried the bound keys above and now holds this row's id,
                  // which is then tested against the requested keys.
                  _item = _cursor.getString(_itemKeyIndex);
                  // Only rows whose id is one of the requested keys are turned into objects.
                  if (_map.containsKey(_item)) {
                     ProductableDetail _tmpItem = new ProductableDetail();
                     String _tmp;
                     if (_cursor.isNull(0)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(0);
                     }

                     _tmpItem.setId(_tmp);
                     if (_cursor.isNull(1)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(1);
                     }

                     _tmpItem.setProductableType(_tmp);
                     if (_cursor.isNull(2)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(2);
                     }

                     _tmpItem.setSku(_tmp);
                     if (_cursor.isNull(3)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(3);
                     }

                     _tmpItem.setCode(_tmp);
                     // purchasePrice is read as a whole number.
                     _tmpItem.setPurchasePrice(_cursor.getLong(4));
                     if (_cursor.isNull(5)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(5);
                     }

                     _tmpItem.setDescription(_tmp);
                     // allowCustomPrice is stored as an integer, and any nonzero value reads as
                     // true.
                     boolean _tmpAllowCustomPrice;
                     if (_cursor.getInt(6) != 0) {
                        _tmpAllowCustomPrice = true;
                     } else {
                        _tmpAllowCustomPrice = false;
                     }

                     _tmpItem.setAllowCustomPrice(_tmpAllowCustomPrice);
                     // minimalPrice and maximalPrice stay null when the column is NULL, rather
                     // than becoming 0. The same local variable carries maximalPrice at index 8.
                     Long _tmpMinimalPrice;
                     if (_cursor.isNull(7)) {
                        _tmpMinimalPrice = null;
                     } else {
                        _tmpMinimalPrice = _cursor.getLong(7);
                     }

                     _tmpItem.setMinimalPrice(_tmpMinimalPrice);
                     if (_cursor.isNull(8)) {
                        _tmpMinimalPrice = null;
                     } else {
                        _tmpMinimalPrice = _cursor.getLong(8);
                     }

                     _tmpItem.setMaximalPrice(_tmpMinimalPrice);
                     boolean _tmpIsSync;
                     if (_cursor.getInt(9) != 0) {
                        _tmpIsSync = true;
                     } else {
                        _tmpIsSync = false;
                     }

                     _tmpItem.setSync(_tmpIsSync);
                     // Timestamps go through setters on this type, while Product and
                     // ProductVariant have them assigned as public fields.
                     _tmpItem.setCreatedAt(DateConverter.parseDateTime(_cursor.isNull(10) ? null : _cursor.getString(10)));
                     _tmpItem.setUpdatedAt(DateConverter.parseDateTime(_cursor.isNull(11) ? null : _cursor.getString(11)));
                     if (_cursor.isNull(12)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(12);
                     }

                     _tmpItem.setCreatableId(_tmp);
                     if (_cursor.isNull(13)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(13);
                     }

                     _tmpItem.setCreatableType(_tmp);
                     if (_cursor.isNull(14)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(14);
                     }

                     _tmpItem.setUpdatableId(_tmp);
                     if (_cursor.isNull(15)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(15);
                     }

                     _tmpItem.setUpdatableType(_tmp);
                     // deletedAt is read from index 16, the last column of the SELECT, not from
                     // the slot next to createdAt and updatedAt.
                     _tmpItem.setDeletedAt(DateConverter.parseDateTime(_cursor.isNull(16) ? null : _cursor.getString(16)));
                     // Replaces the null placeholder. If two rows share an id, the later row wins.
                     _map.put(_item, _tmpItem);
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   /**
    * Fills unit values in place for every requested id that exists. Missing ids keep null, and an
    * empty map runs no query.
    */
   public final void loadUnits(ArrayMap<String, Unit> _map) {
      Set<String> _keySet = _map.keySet();
      if (!_keySet.isEmpty()) {
         // More than 999 keys are split into batches of 999 and a remainder, each bound as its own
         // IN list.
         if (_map.size() > 999) {
            ArrayMap<String, Unit> _tmpInnerMap = new ArrayMap<>(999);
            int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;

            while(_mapIndex < _limit) {
               _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
               ++_tmpIndex;
               ++_mapIndex;
               if (_tmpIndex == 999) {
                  this.loadUnits(_tmpInnerMap);
                  // Copies the loaded batch back so that the caller's map holds the results.
                  _map.putAll(_tmpInnerMap);
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            if (_tmpIndex > 0) {
               this.loadUnits(_tmpInnerMap);
               _map.putAll(_tmpInnerMap);
            }

         } else {
            // Indexes 0 to 13 below follow this column order and must change with it.
            StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`name`,`note`,`isDefault`,`isEditable`,`isDeletable`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `unit` WHERE `id` IN (");
            int _inputSize = MiscUtils.appendSize(_keySet, _stringBuilder, ")");
            String _sql = _stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            Iterator<String> _iterator = _keySet.iterator();

            while(_iterator.hasNext()) {
               String _item = _iterator.next();
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindString(_argIndex, _item);
               }

               ++_argIndex;
            }

            // Like loadProductableDetails, this relies on the caller's transaction and performs no
            // thread check.
            Cursor _cursor = DbUtil.query(this.__db, _stmt, false);

            try {
               // With no id column, the method returns and leaves every unit null.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
               if (_itemKeyIndex == -1) {
                  return;
               }

               while(_cursor.moveToNext()) {
                  // Rows with a NULL id cannot match a requested key and are skipped.
                  if (_cursor.isNull(_itemKeyIndex)) {
                     continue;
                  }

                  // The key is read through the looked-up index, while the fields below use fixed
                  // positions. A reordered SELECT would still pair rows with keys but would
                  // misread fields.
                  String _tmpKey = _cursor.getString(_itemKeyIndex);
                  if (_map.containsKey(_tmpKey)) {
                     Unit _tmpItem = new Unit();
                     String _tmp;
                     if (_cursor.isNull(0)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(0);
                     }

                     _tmpItem.setId(_tmp);
                     if (_cursor.isNull(1)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(1);
                     }

                     _tmpItem.setName(_tmp);
                     if (_cursor.isNull(2)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(2);
                     }

                     _tmpItem.setNote(_tmp);
                     // The flags at indexes 3 to 5 are integer columns, and any nonzero value
                     // reads as true.
                     boolean _tmpIsDefault;
                     if (_cursor.getInt(3) != 0) {
                        _tmpIsDefault = true;
                     } else {
                        _tmpIsDefault = false;
                     }

                     _tmpItem.setDefault(_tmpIsDefault);
                     boolean _tmpIsEditable;
                     if (_cursor.getInt(4) != 0) {
                        _tmpIsEditable = true;
                     } else {
                        _tmpIsEditable = false;
                     }

                     _tmpItem.setEditable(_tmpIsEditable);
                     boolean _tmpIsDeletable;
                     if (_cursor.getInt(5) != 0) {
                        _tmpIsDeletable = true;
                     } else {
                        _tmpIsDeletable = false;
                     }

                     _tmpItem.setDeletable(_tmpIsDeletable);
                     boolean _tmpIsSync;
                     if (_cursor.getInt(6) != 0) {
                        _tmpIsSync = true;
                     } else {
                        _tmpIsSync = false;
                     }

                     _tmpItem.setSync(_tmpIsSync);
                     _tmpItem.setCreatedAt(DateConverter.parseDateTime(_cursor.isNull(7) ? null : _cursor.getString(7)));
                     _tmpItem.setUpdatedAt(DateConverter.parseDateTime(_cursor.isNull(8) ? null : _cursor.getString(8)));
                     // In the unit SELECT, deletedAt comes right after updatedAt, at index 9,
                     // which is different from productable_detail.
                     _tmpItem.setDeletedAt(DateConverter.parseDateTime(_cursor.isNull(9) ? null : _cursor.getString(9)));
                     if (_cursor.isNull(10)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(10);
                     }

                     _tmpItem.setCreatableId(_tmp);
                     if (_cursor.isNull(11)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(11);
                     }

                     _tmpItem.setCreatableType(_tmp);
                     if (_cursor.isNull(12)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(12);
                     }

                     _tmpItem.setUpdatableId(_tmp);
                     if (_cursor.isNull(13)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(13);
                     }

                     _tmpItem.setUpdatableType(_tmp);
                     // Replaces the null placeholder for this id; a duplicate id overwrites the
                     // earlier entry.
                     _map.put(_tmpKey, _tmpItem);
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   /**
    * Fills product values in place for requested ids. Unknown ids keep null, and an empty map
    * returns at once.
    */
   public final void loadProducts(ArrayMap<String, Product> _map) {
      Set<String> _keySet = _map.keySet();
      if (!_keySet.isEmpty()) {
         // Key sets over 999 are loaded in slices of 999 plus a remainder.
         if (_map.size() > 999) {
            ArrayMap<String, Product> _tmpInnerMap = new ArrayMap<>(999);
            int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;

            while(_mapIndex < _limit) {
               _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
               ++_tmpIndex;
               ++_mapIndex;
               if (_tmpIndex == 999) {
                  this.loadProducts(_tmpInnerMap);
                  // The slice's results are merged back into the caller's map.
                  _map.putAll(_tmpInnerMap);
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            if (_tmpIndex > 0) {
               this.loadProducts(_tmpInnerMap);
               _map.putAll(_tmpInnerMap);
            }

         } else {
            // In this SELECT, id is at index 5, not 0. The numeric reads below depend on this
            // exact order.
            StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `productCategoryId`,`stockMethod`,`name`,`status`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `product` WHERE `id` IN (");
            int _inputSize = MiscUtils.appendSize(_keySet, _stringBuilder, ")");
            String _sql = _stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            Iterator<String> _iterator = _keySet.iterator();

            while(_iterator.hasNext()) {
               String _item = _iterator.next();
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindString(_argIndex, _item);
               }

               ++_argIndex;
            }

            Cursor _cursor = DbUtil.query(this.__db, _stmt, false);

            try {
               // The key column is found by name, so the id at index 5 is located without
               // depending on its position. The field reads below still use fixed indexes.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
               if (_itemKeyIndex == -1) {
                  return;
               }

               while(_cursor.moveToNext()) {
                  // A row with a NULL id is skipped because it cannot be matched to a key.
                  if (_cursor.isNull(_itemKeyIndex)) {
                     continue;
                  }

                  String _tmpKey = _cursor.getString(_itemKeyIndex);
                  if (_map.containsKey(_tmpKey)) {
                     Product _tmpItem = new Product();
                     String _tmp;
                     if (_cursor.isNull(0)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(0);
                     }

                     _tmpItem.setProductCategoryId(_tmp);
                     // stockMethod and status are primitive ints read with no null check, as in
                     // searchProducts.
                     _tmpItem.setStockMethod(_cursor.getInt(1));
                     if (_cursor.isNull(2)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(2);
                     }

                     _tmpItem.setName(_tmp);
                     _tmpItem.setStatus(_cursor.getInt(3));
                     boolean _tmpIsSync;
                     if (_cursor.getInt(4) != 0) {
                        _tmpIsSync = true;
                     } else {
                        _tmpIsSync = false;
                     }

                     _tmpItem.setSync(_tmpIsSync);
                     // id and the audit fields are assigned as public fields on Product, while the
                     // remaining columns go through setters.
                     if (_cursor.isNull(5)) {
                        _tmpItem.id = null;
                     } else {
                        _tmpItem.id = _cursor.getString(5);
                     }

                     _tmpItem.setPrice(_cursor.getLong(6));
                     _tmpItem.createdAt = DateConverter.parseDateTime(_cursor.isNull(7) ? null : _cursor.getString(7));
                     _tmpItem.updatedAt = DateConverter.parseDateTime(_cursor.isNull(8) ? null : _cursor.getString(8));
                     _tmpItem.deletedAt = DateConverter.parseDateTime(_cursor.isNull(9) ? null : _cursor.getString(9));
                     if (_cursor.isNull(10)) {
                        _tmpItem.creatableId = null;
                     } else {
                        _tmpItem.creatableId = _cursor.getString(10);
                     }

                     if (_cursor.isNull(11)) {
                        _tmpItem.creatableType = null;
                     } else {
                        _tmpItem.creatableType = _cursor.getString(11);
                     }

                     if (_cursor.isNull(12)) {
                        _tmpItem.updatableId = null;
                     } else {
                        _tmpItem.updatableId = _cursor.getString(12);
                     }

                     if (_cursor.isNull(13)) {
                        _tmpItem.updatableType = null;
                     } else {
                        _tmpItem.updatableType = _cursor.getString(13);
                     }

                     // Stores the built product under its id, replacing the null placeholder.
                     _map.put(_tmpKey, _tmpItem);
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   /**
    * Fills variant values in place for requested ids. Unknown ids keep null, and an empty map runs
    * no query.
    */
   public final void loadProductVariants(ArrayMap<String, ProductVariant> _map) {
      Set<String> _keySet = _map.keySet();
      if (!_keySet.isEmpty()) {
         // More than 999 keys are loaded as slices of 999 and a final remainder.
         if (_map.size() > 999) {
            ArrayMap<String, ProductVariant> _tmpInnerMap = new ArrayMap<>(999);
            int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;

            while(_mapIndex < _limit) {
               _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
               ++_tmpIndex;
               ++_mapIndex;
               if (_tmpIndex == 999) {
                  this.loadProductVariants(_tmpInnerMap);
                  // The slice's results are copied back into the caller's map.
                  _map.putAll(_tmpInnerMap);
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            if (_tmpIndex > 0) {
               this.loadProductVariants(_tmpInnerMap);
               _map.putAll(_tmpInnerMap);
            }

         } else {
            // Here id sits at index 3. The numeric reads below depend on this column order.
            StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `productId`,`name`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `product_variant` WHERE `id` IN (");
            int _inputSize = MiscUtils.appendSize(_keySet, _stringBuilder, ")");
            String _sql = _stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            Iterator<String> _iterator = _keySet.iterator();

            while(_iterator.hasNext()) {
               String _item = _iterator.next();
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindString(_argIndex, _item);
               }

               ++_argIndex;
            }

            Cursor _cursor = DbUtil.query(this.__db, _stmt, false);

            try {
               // Here the id column is found by name at index 3, which is also the index read into
               // the object's id below.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
               if (_itemKeyIndex == -1) {
                  return;
               }

               while(_cursor.moveToNext()) {
                  // A row with a NULL id is skipped.
                  if (_cursor.isNull(_itemKeyIndex)) {
                     continue;
                  }

                  String _tmpKey = _cursor.getString(_itemKeyIndex);
                  if (_map.containsKey(_tmpKey)) {
                     ProductVariant _tmpItem = new ProductVariant();
                     String _tmp;
                     if (_cursor.isNull(0)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(0);
                     }

                     // productId is kept only as an id. The parent Product is not loaded by this
                     // method.
                     _tmpItem.setProductId(_tmp);
                     if (_cursor.isNull(1)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(1);
                     }

                     _tmpItem.setName(_tmp);
                     boolean _tmpIsSync;
                     if (_cursor.getInt(2) != 0) {
                        _tmpIsSync = true;
                     } else {
                        _tmpIsSync = false;
                     }

                     _tmpItem.setSync(_tmpIsSync);
                     if (_cursor.isNull(3)) {
                        _tmpItem.id = null;
                     } else {
                        _tmpItem.id = _cursor.getString(3);
                     }

                     // The price is read as a long with no null check.
                     _tmpItem.setPrice(_cursor.getLong(4));
                     _tmpItem.createdAt = DateConverter.parseDateTime(_cursor.isNull(5) ? null : _cursor.getString(5));
                     _tmpItem.updatedAt = DateConverter.parseDateTime(_cursor.isNull(6) ? null : _cursor.getString(6));
                     _tmpItem.deletedAt = DateConverter.parseDateTime(_cursor.isNull(7) ? null : _cursor.getString(7));
                     if (_cursor.isNull(8)) {
                        _tmpItem.creatableId = null;
                     } else {
                        _tmpItem.creatableId = _cursor.getString(8);
                     }

                     if (_cursor.isNull(9)) {
                        _tmpItem.creatableType = null;
                     } else {
                        _tmpItem.creatableType = _cursor.getString(9);
                     }

                     if (_cursor.isNull(10)) {
                        _tmpItem.updatableId = null;
                     } else {
                        _tmpItem.updatableId = _cursor.getString(10);
                     }

                     if (_cursor.isNull(11)) {
                        _tmpItem.updatableType = null;
                     } else {
                        _tmpItem.updatableType = _cursor.getString(11);
                     }

                     // Replaces the null placeholder for this variant id.
                     _map.put(_tmpKey, _tmpItem);
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   /**
    * Fills ingredient stock values in place for requested ids. Unknown ids keep null, and an empty
    * map runs no query.
    */
   public final void loadIngredientStocks(ArrayMap<String, IngredientStock> _map) {
      Set<String> _keySet = _map.keySet();
      if (!_keySet.isEmpty()) {
         // More than 999 keys are loaded as slices of 999 and a final remainder.
         if (_map.size() > 999) {
            ArrayMap<String, IngredientStock> _tmpInnerMap = new ArrayMap<>(999);
            int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;

            while(_mapIndex < _limit) {
               _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
               ++_tmpIndex;
               ++_mapIndex;
               if (_tmpIndex == 999) {
                  this.loadIngredientStocks(_tmpInnerMap);
                  // The slice's results are copied back into the caller's map.
                  _map.putAll(_tmpInnerMap);
                  _tmpInnerMap = new ArrayMap<>(999);
                  _tmpIndex = 0;
               }
            }

            if (_tmpIndex > 0) {
               this.loadIngredientStocks(_tmpInnerMap);
               _map.putAll(_tmpInnerMap);
            }

         } else {
            // Indexes 0 to 15 below follow this column order and must change with it.
            StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`name`,`amount`,`stockAlert`,`minStockToAlert`,`unitId`,`sku`,`inventoryMethod`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `ingredient_stock` WHERE `id` IN (");
            int _inputSize = MiscUtils.appendSize(_keySet, _stringBuilder, ")");
            String _sql = _stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;
            Iterator<String> _iterator = _keySet.iterator();

            while(_iterator.hasNext()) {
               String _item = _iterator.next();
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindString(_argIndex, _item);
               }

               ++_argIndex;
            }

            Cursor _cursor = DbUtil.query(this.__db, _stmt, false);

            try {
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
               if (_itemKeyIndex == -1) {
                  return;
               }

               while(_cursor.moveToNext()) {
                  // A row with a NULL id is skipped.
                  if (_cursor.isNull(_itemKeyIndex)) {
                     continue;
                  }

                  String _tmpKey = _cursor.getString(_itemKeyIndex);
                  if (_map.containsKey(_tmpKey)) {
                     IngredientStock _tmpItem = new IngredientStock();
                     String _tmp;
                     if (_cursor.isNull(0)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(0);
                     }

                     _tmpItem.setId(_tmp);
                     if (_cursor.isNull(1)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(1);
                     }

                     _tmpItem.setName(_tmp);
                     // amount and minStockToAlert are read as doubles, so fractional stock levels
                     // are kept.
                     _tmpItem.setAmount(_cursor.getDouble(2));
                     // stockAlert is stored as an integer, and any nonzero value reads as true.
                     boolean _tmpStockAlert;
                     if (_cursor.getInt(3) != 0) {
                        _tmpStockAlert = true;
                     } else {
                        _tmpStockAlert = false;
                     }

                     _tmpItem.setStockAlert(_tmpStockAlert);
                     _tmpItem.setMinStockToAlert(_cursor.getDouble(4));
                     // unitId is kept only as an id. No Unit object is attached here, even though
                     // the find methods load units separately.
                     if (_cursor.isNull(5)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(5);
                     }

                     _tmpItem.setUnitId(_tmp);
                     if (_cursor.isNull(6)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(6);
                     }

                     _tmpItem.setSku(_tmp);
                     // inventoryMethod is a primitive int read with no null check.
                     _tmpItem.setInventoryMethod(_cursor.getInt(7));
                     boolean _tmpIsSync;
                     if (_cursor.getInt(8) != 0) {
                        _tmpIsSync = true;
                     } else {
                        _tmpIsSync = false;
                     }

                     _tmpItem.setSync(_tmpIsSync);
                     _tmpItem.setCreatedAt(DateConverter.parseDateTime(_cursor.isNull(9) ? null : _cursor.getString(9)));
                     _tmpItem.setUpdatedAt(DateConverter.parseDateTime(_cursor.isNull(10) ? null : _cursor.getString(10)));
                     _tmpItem.setDeletedAt(DateConverter.parseDateTime(_cursor.isNull(11) ? null : _cursor.getString(11)));
                     if (_cursor.isNull(12)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(12);
                     }

                     _tmpItem.setCreatableId(_tmp);
                     if (_cursor.isNull(13)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(13);
                     }

                     _tmpItem.setCreatableType(_tmp);
                     if (_cursor.isNull(14)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(14);
                     }

                     _tmpItem.setUpdatableId(_tmp);
                     if (_cursor.isNull(15)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getString(15);
                     }

                     _tmpItem.setUpdatableType(_tmp);
                     // Replaces the null placeholder for this stock id.
                     _map.put(_tmpKey, _tmpItem);
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }
}

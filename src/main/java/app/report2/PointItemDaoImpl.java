/*
 * Reads and writes point_item rows, each tying a long point value to a product, or to a product
 * and one of its variants, and builds result objects that carry the related product,
 * product_variant and productable_detail rows. Writes pass whole batches to the insertion adapter
 * or run the delete-all statement, with database.p reached only after the work completes and
 * database.f run in a finally block. The relation queries read one cursor twice: a first pass
 * gathers the distinct foreign ids into ArrayMaps holding null values, the load methods replace
 * those nulls with rows fetched through IN lists, and a second pass builds results by looking ids
 * up in the filled maps. The paged listings fix the page size at 30 rows and take a row offset
 * from the caller.
 */
package app.report2;

import android.database.Cursor;

import collection.ArrayMap;

import id.beltalia.kasirini.model.PointItem;
import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableDetail;
import id.beltalia.kasirini.model.relation.PointItemAndRelation;
import id.beltalia.kasirini.model.relation.ProductAndCountPoint;
import id.beltalia.kasirini.model.relation.ProductVariantAndCountPoint;

import java.util.ArrayList;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Implements PointItemDao; apart from the final fields set in the constructor it keeps no state
 * between calls, so every query creates, uses and releases its own statement and cursor.
 */
public final class PointItemDaoImpl implements PointItemDao {
  /**
   * Shared by every adapter and query built in the constructor and by every cursor opened here, so
   * all reads and writes in this class go to this one database object.
   */
  public final m1.o_2 database;

  /**
   * Serves both insertAll and updateAll; its statement text is INSERT OR REPLACE, so a row that
   * conflicts with a uniqueness constraint on point_item is replaced rather than rejected.
   */
  public final PointItemInsertionAdapter insertionAdapter;

  /**
   * Supplies the DELETE FROM point_item statement used by deleteAll, which obtains a statement
   * from it and passes it back after use.
   */
  public final PointItemDeleteAllQuery deleteAllQuery;

  /**
   * Every helper is built on the database passed in, so statements they produce run against the
   * same database that the queries in this class read.
   */
  public PointItemDaoImpl(final m1.o_2 database) {
    this.database = database;
    this.insertionAdapter = new PointItemInsertionAdapter(database);
    new PointItemUpdateAdapter(database);
    new PointItemSoftDeleteQuery(database);
    this.deleteAllQuery = new PointItemDeleteAllQuery(database);
  }

  /**
   * Passes the whole list to the insertion adapter in a single g call, with database.b and
   * database.c before it and database.f after it; an empty list still goes through the same calls.
   */
  @Override
  public void insertAll(final List<PointItem> datas) {
    this.database.b();
    this.database.c();
    try {
      insertionAdapter.g(datas);
      // Reached only when g returns normally; if g throws, control skips this call and goes
      // straight to the finally block, so f runs without p having run.
      this.database.p();
    } finally {
      this.database.f();
    }
  }

  /**
   * Removes every point_item row with no deletedAt check, so rows with deletedAt set and live rows
   * alike disappear.
   */
  @Override
  public void deleteAll() {
    this.database.b();
    // The statement is taken from deleteAllQuery before database.c, outside the try, so the
    // finally block has it in hand to pass back through d.
    final q1.f_2 _stmt = deleteAllQuery.a();
    this.database.c();
    try {
      _stmt.y();
      this.database.p();
    } finally {
      this.database.f();
      // Runs after database.f and even when y or p throws, so the statement obtained above is
      // passed back to deleteAllQuery on every path that reached the try.
      deleteAllQuery.d(_stmt);
    }
  }

  /**
   * Looks up the live product-level point entry for one product: deletedAt must be NULL and
   * productVariantId must be NULL, so entries that belong to a variant of the same product are not
   * considered. Returns null when no row matches. When several rows match, only the first one the
   * cursor yields is mapped, and with no ORDER BY in the SQL which row comes first is not fixed by
   * this query.
   */
  @Override
  public PointItemAndRelation findWithRelation(final String productId) {
    final String _sql = "SELECT pi.* from point_item pi  where pi.deletedAt IS NULL AND productId = ? AND productVariantId IS NULL ";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(productId, _argIndex);
    }
    // Called before the cursor is opened; the outer finally calls database.f on every path out of
    // the try, while database.p is only reached after the result is built.
    this.database.b();
    this.database.c();
    try {
      final Cursor _cursor = a2.a.T(this.database, _statement, true);
      try {
        // Column positions are looked up by name once, before any row is read, so both passes over
        // the cursor reuse them; the SQL selects pi.* and gives no column order of its own.
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfProductId = t7.b_2.t(_cursor, "productId");
        final int _cursorIndexOfProductVariantId = t7.b_2.t(_cursor, "productVariantId");
        final int _cursorIndexOfPoint = t7.b_2.t(_cursor, "point");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        // Each map is used twice: first as a set of ids to fetch, with null as a placeholder
        // value, then as the id-to-object table the second pass reads. Putting the same id twice
        // keeps one key, so a product referenced by many rows is fetched once.
        final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
        final ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<String, ProductVariant>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL productId add no key, so they end up with a null product.
          if (!_cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
            _collectionProduct.put(_tmpKey, null);
          }
          // The WHERE clause requires productVariantId IS NULL, so this test is false for every
          // row, no key is ever added, loadProductVariants returns at its empty check and the
          // result's variant stays null.
          if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductVariantId);
            _collectionProductVariant.put(_tmpKey_1, null);
          }
        }
        // Puts the cursor back before its first row after the collecting pass has run it to the
        // end; moveToFirst below then starts again from row 0.
        _cursor.moveToPosition(-1);
        // Both loaders fill the maps in place and must finish before the second pass, which only
        // reads values out of them; a key with no matching row keeps its null value.
        loadProducts(_collectionProduct);
        loadProductVariants(_collectionProductVariant);
        final PointItemAndRelation _result;
        // False when the query returned no rows, which makes the method return null; when true,
        // only this first row is turned into a result even if more rows matched.
        if (_cursor.moveToFirst()) {
          final Product _tmpProduct;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfProductId);
          }
          if (_tmpKey_2 != null) {
            // Example: productId p1 is collected, but product has no row with id p1; loadProducts
            // leaves p1 mapped to null, getOrDefault returns that null and the result carries no
            // product.
            _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpProduct = null;
          }
          final ProductVariant _tmpProductVariant;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfProductVariantId);
          }
          if (_tmpKey_3 != null) {
            _tmpProductVariant = _collectionProductVariant.getOrDefault(_tmpKey_3, null);
          } else {
            _tmpProductVariant = null;
          }
          // Built only after both related objects are resolved; its scalar fields are then copied
          // from the same cursor row that supplied the keys.
          _result = new PointItemAndRelation();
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
          final long _tmpPoint;
          _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
          _result.setPoint(_tmpPoint);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          // isSync is stored as an integer: 0 maps to false and any other value, such as 1 or -1,
          // maps to true.
          _tmpIsSync = _tmp != 0;
          _result.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          // createdAt is stored as text; a NULL column yields a null string, which is handed to
          // toDate unchanged, and toDate's result becomes the timestamp.
          final OffsetDateTime _tmp_2 = Util.DateConverter.toDate(_tmp_1);
          _tmpCreatedAt = _tmp_2;
          _result.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final OffsetDateTime _tmp_4 = Util.DateConverter.toDate(_tmp_3);
          _tmpUpdatedAt = _tmp_4;
          _result.setUpdatedAt(_tmpUpdatedAt);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final OffsetDateTime _tmp_6 = Util.DateConverter.toDate(_tmp_5);
          _tmpDeletedAt = _tmp_6;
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
          // Relations are attached last, using the objects resolved from the loader maps before
          // the result was created.
          _result.setProduct(_tmpProduct);
          _result.setProductVariant(_tmpProductVariant);
        } else {
          _result = null;
        }
        // Reached only when the result has been fully built; an exception during mapping skips it,
        // then the inner finally closes the cursor and the outer finally calls database.f.
        this.database.p();
        return _result;
      } finally {
        // The cursor is closed and the statement passed to d before the outer finally runs, so
        // both happen on success and on failure alike.
        _cursor.close();
        _statement.d();
      }
    } finally {
      this.database.f();
    }
  }

  /**
   * Fetches one point_item by id, with product and variant attached, or null when no row has that
   * id. Unlike the other two lookups it applies no deletedAt or productVariantId filter, so
   * entries with deletedAt set and variant-level entries are returned as well, and both the
   * product map and the variant map can receive keys.
   */
  @Override
  public PointItemAndRelation findWithRelationById(final String pointItemId) {
    // SELECT * rather than pi.*; with a single table both return the point_item columns, which the
    // name-based lookups below locate.
    final String _sql = "SELECT * from point_item where id = ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (pointItemId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(pointItemId, _argIndex);
    }
    this.database.b();
    this.database.c();
    try {
      final Cursor _cursor = a2.a.T(this.database, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfProductId = t7.b_2.t(_cursor, "productId");
        final int _cursorIndexOfProductVariantId = t7.b_2.t(_cursor, "productVariantId");
        final int _cursorIndexOfPoint = t7.b_2.t(_cursor, "point");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
        final ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<String, ProductVariant>();
        // Collecting pass over every row; here productVariantId may be non-null, so a
        // variant-level entry adds its variant id and that variant is loaded alongside the
        // product.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
            _collectionProduct.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductVariantId);
            _collectionProductVariant.put(_tmpKey_1, null);
          }
        }
        // Rewinds after the collecting pass has left the cursor past its last row.
        _cursor.moveToPosition(-1);
        loadProducts(_collectionProduct);
        loadProductVariants(_collectionProductVariant);
        final PointItemAndRelation _result;
        // No row with this id gives a null result; otherwise only the first row is mapped.
        if (_cursor.moveToFirst()) {
          final Product _tmpProduct;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfProductId);
          }
          if (_tmpKey_2 != null) {
            _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpProduct = null;
          }
          final ProductVariant _tmpProductVariant;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfProductVariantId);
          }
          if (_tmpKey_3 != null) {
            // Example: an entry with productId p1 and productVariantId v7 resolves both; if
            // product_variant has no row v7 the variant is null while the product may still be
            // set.
            _tmpProductVariant = _collectionProductVariant.getOrDefault(_tmpKey_3, null);
          } else {
            _tmpProductVariant = null;
          }
          _result = new PointItemAndRelation();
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
          final long _tmpPoint;
          _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
          _result.setPoint(_tmpPoint);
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
          final OffsetDateTime _tmp_2 = Util.DateConverter.toDate(_tmp_1);
          _tmpCreatedAt = _tmp_2;
          _result.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final OffsetDateTime _tmp_4 = Util.DateConverter.toDate(_tmp_3);
          _tmpUpdatedAt = _tmp_4;
          _result.setUpdatedAt(_tmpUpdatedAt);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          // deletedAt is mapped too; since this lookup has no deletedAt filter, an entry marked
          // deleted comes back with this field set.
          final OffsetDateTime _tmp_6 = Util.DateConverter.toDate(_tmp_5);
          _tmpDeletedAt = _tmp_6;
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
          // A variant-level entry carries both objects; a product-level entry, with NULL
          // productVariantId, carries only the product.
          _result.setProduct(_tmpProduct);
          _result.setProductVariant(_tmpProductVariant);
        } else {
          _result = null;
        }
        this.database.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      this.database.f();
    }
  }

  /**
   * Fetches the live entry for one exact product and variant pair: deletedAt must be NULL and both
   * ids must equal the arguments. Returns null when nothing matches and maps only the first row
   * when several do.
   */
  @Override
  public PointItemAndRelation findWithRelationByKeys(final String productId,
      final String productVariantId) {
    // Two placeholders, productId first and productVariantId second, in the order they appear in
    // the WHERE clause.
    final String _sql = "SELECT pi.* from point_item pi where pi.deletedAt IS NULL AND productId = ? AND productVariantId = ?";
    final m1.q _statement = m1.q.c(_sql, 2);
    int _argIndex = 1;
    if (productId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(productId, _argIndex);
    }
    // Position 2 carries the variant id; swapping the two positions would compare each column with
    // the other argument.
    _argIndex = 2;
    if (productVariantId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(productVariantId, _argIndex);
    }
    this.database.b();
    this.database.c();
    try {
      final Cursor _cursor = a2.a.T(this.database, _statement, true);
      try {
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfProductId = t7.b_2.t(_cursor, "productId");
        final int _cursorIndexOfProductVariantId = t7.b_2.t(_cursor, "productVariantId");
        final int _cursorIndexOfPoint = t7.b_2.t(_cursor, "point");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
        final ArrayMap<String, ProductVariant> _collectionProductVariant = new ArrayMap<String, ProductVariant>();
        // Since the WHERE clause fixes both ids, every matching row contributes the same product
        // key and the same variant key, so each map ends this pass with at most one entry.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
            _collectionProduct.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProductVariantId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductVariantId);
            _collectionProductVariant.put(_tmpKey_1, null);
          }
        }
        // Rewinds the exhausted cursor before the mapping step.
        _cursor.moveToPosition(-1);
        // With at most one key per map, each loader takes its direct path with a single id rather
        // than the chunked one.
        loadProducts(_collectionProduct);
        loadProductVariants(_collectionProductVariant);
        final PointItemAndRelation _result;
        // Null result when the pair has no live entry.
        if (_cursor.moveToFirst()) {
          final Product _tmpProduct;
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfProductId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfProductId);
          }
          if (_tmpKey_2 != null) {
            _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpProduct = null;
          }
          final ProductVariant _tmpProductVariant;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfProductVariantId);
          }
          if (_tmpKey_3 != null) {
            // The variant is taken from the loaded map with the key read from this row, which the
            // WHERE clause made equal to the productVariantId argument.
            _tmpProductVariant = _collectionProductVariant.getOrDefault(_tmpKey_3, null);
          } else {
            _tmpProductVariant = null;
          }
          _result = new PointItemAndRelation();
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
          final long _tmpPoint;
          _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
          _result.setPoint(_tmpPoint);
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
          final OffsetDateTime _tmp_2 = Util.DateConverter.toDate(_tmp_1);
          _tmpCreatedAt = _tmp_2;
          _result.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final OffsetDateTime _tmp_4 = Util.DateConverter.toDate(_tmp_3);
          _tmpUpdatedAt = _tmp_4;
          _result.setUpdatedAt(_tmpUpdatedAt);
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final OffsetDateTime _tmp_6 = Util.DateConverter.toDate(_tmp_5);
          _tmpDeletedAt = _tmp_6;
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
          // product and variant are the objects loaded for the single pair of keys collected
          // above.
          _result.setProduct(_tmpProduct);
          _result.setProductVariant(_tmpProductVariant);
        } else {
          _result = null;
        }
        // As in the other lookups, p is only reached after mapping completes; f still runs in the
        // outer finally on failure.
        this.database.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      this.database.f();
    }
  }

  /**
   * Takes a varargs array and passes it to the same insertion adapter as insertAll, through h
   * instead of g; that adapter's SQL is INSERT OR REPLACE and lists all twelve point_item columns.
   */
  @Override
  public void updateAll(final PointItem... datas) {
    this.database.b();
    this.database.c();
    try {
      insertionAdapter.h(datas);
      this.database.p();
    } finally {
      this.database.f();
    }
  }

  /**
   * Returns up to limit point_item rows whose isSync is 0, as plain PointItem objects without
   * relations. No deletedAt filter is applied, so rows marked deleted that have isSync 0 are
   * included. There is no ORDER BY, so which rows fill the limit is not fixed. Only database.b
   * precedes the query; unlike the relation lookups no c, p or f calls surround it.
   */
  @Override
  public ArrayList<PointItem> findUnsynced(final int limit) {
    // SQLite reads a negative LIMIT as no upper bound, so a limit of -1 returns every unsynced
    // row, while a limit of 0 returns none.
    final String _sql = "SELECT * FROM point_item where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    _statement.K(_argIndex, limit);
    this.database.b();
    final Cursor _cursor = a2.a.T(this.database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfProductId = t7.b_2.t(_cursor, "productId");
      final int _cursorIndexOfProductVariantId = t7.b_2.t(_cursor, "productVariantId");
      final int _cursorIndexOfPoint = t7.b_2.t(_cursor, "point");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // Sized from the cursor's row count, which equals the number of items added below since
      // every row becomes one item.
      final ArrayList<PointItem> _result = new ArrayList<PointItem>(_cursor.getCount());
      // Single pass: no related objects are needed, so no maps, loaders or rewinds are used.
      while (_cursor.moveToNext()) {
        final PointItem _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final String _tmpProductVariantId;
        if (_cursor.isNull(_cursorIndexOfProductVariantId)) {
          _tmpProductVariantId = null;
        } else {
          _tmpProductVariantId = _cursor.getString(_cursorIndexOfProductVariantId);
        }
        final long _tmpPoint;
        _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Because the WHERE clause keeps only isSync = 0, this evaluates to false for each row
        // read here.
        _tmpIsSync = _tmp != 0;
        // The object is created after the first five columns are read; the remaining columns are
        // converted and set on it one by one.
        _item = new PointItem();
        _item.setId(_tmpId);
        _item.setProductId(_tmpProductId);
        _item.setProductVariantId(_tmpProductVariantId);
        _item.setPoint(_tmpPoint);
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Timestamps are stored as text and converted through DateConverter.toDate; a NULL column
        // reaches toDate as a null string.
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
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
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
      // An empty list, not null, comes back when no unsynced rows exist.
      return _result;
    } finally {
      // The cursor and statement are released here even if mapping throws; there is no outer
      // finally because this method makes no c call.
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Lists one product's live variants whose name matches a LIKE pattern, 30 per page in name
   * order, each with its point value, the id of its point_item if one exists, its
   * productable_detail and its product. The LEFT JOIN keeps variants that have no point_item. The
   * name argument goes to LIKE unchanged, so the caller supplies any wildcards, for example %red%
   * to match names containing red.
   */
  @Override
  public ArrayList<ProductVariantAndCountPoint> findByPointAndType(final String productId,
      final String name, final int offset) {
    // The join requires both productVariantId and productId of the point_item to match the
    // variant, so an entry whose productId differs from its variant's product does not attach.
    // offset counts rows, so offset 60 returns rows 61 to 90 in name order.
    final String _sql = "SELECT p.name productName, pv.* , pi.point, pi.id pointItemId FROM product_variant pv  JOIN product p ON pv.productId =p.id LEFT JOIN point_item pi ON pi.productVariantId = pv.id AND pi.productId = pv.productId WHERE pv.productId = ? AND  pv.deletedAt IS NULL and pv.name like ? ORDER BY pv.name limit ? offset ?";
    final m1.q _statement = m1.q.c(_sql, 4);
    int _argIndex = 1;
    if (productId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(productId, _argIndex);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(name, _argIndex);
    }
    _argIndex = 3;
    // Fixed page size; callers step offset by 30 to move one page.
    _statement.K(_argIndex, 30);
    _argIndex = 4;
    _statement.K(_argIndex, offset);
    this.database.b();
    this.database.c();
    try {
      final Cursor _cursor = a2.a.T(this.database, _statement, true);
      try {
        // This index is for the variant's productId column; the variant's own id is
        // _cursorIndexOfId_1. Since p.name is aliased productName and pi.id is aliased
        // pointItemId, the names id and name below resolve only to the columns of pv.*.
        final int _cursorIndexOfId = t7.b_2.t(_cursor, "productId");
        final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
        final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
        final int _cursorIndexOfId_1 = t7.b_2.t(_cursor, "id");
        final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
        final int _cursorIndexOfPoint = t7.b_2.t(_cursor, "point");
        final int _cursorIndexOfPointItemId = t7.b_2.t(_cursor, "pointItemId");
        // productable_detail rows are keyed by the variant's id: variant v1 pairs with the
        // productable_detail row whose id is v1.
        final ArrayMap<String, ProductableDetail> _collectionProductableDetail = new ArrayMap<String, ProductableDetail>();
        final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
        while (_cursor.moveToNext()) {
          // Every row adds its variant id, so the map holds one key per distinct variant on the
          // page, at most 30.
          final String _tmpKey = _cursor.getString(_cursorIndexOfId_1);
          _collectionProductableDetail.put(_tmpKey, null);
          // All variants on the page share the productId argument, so the product map ends with at
          // most one key.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _collectionProduct.put(_tmpKey_1, null);
          }
        }
        // The rewind is required here: the second pass uses moveToNext, and without it the cursor
        // would still sit past the last row, the loop would not run and the list would come back
        // empty.
        _cursor.moveToPosition(-1);
        // Both maps must be filled before the second pass reads from them; with at most 30 keys
        // neither loader splits its work into chunks.
        loadProductableDetails(_collectionProductableDetail);
        loadProducts(_collectionProduct);
        // Sized from the row count; each row becomes exactly one item.
        final ArrayList<ProductVariantAndCountPoint> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ProductVariantAndCountPoint _item;
          final ProductableDetail _tmpProductableDetail;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId_1);
          // A variant with no productable_detail row sharing its id gets null here.
          _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_2, null);
          final Product _tmpProduct;
          final String _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey_3 != null) {
            _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_3, null);
          } else {
            // A NULL productId leaves the item without a product.
            _tmpProduct = null;
          }
          _item = new ProductVariantAndCountPoint();
          final String _tmpProductId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSync);
          // isSync here belongs to the variant, since pv.* is the only source of that column.
          _tmpIsSync = _tmp != 0;
          _item.setSync(_tmpIsSync);
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          _item.id = _tmpId;
          final long _tmpPrice;
          // price is the variant's own price from pv.*.
          _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          // createdAt, updatedAt and deletedAt also come from the variant row, not from
          // point_item.
          final OffsetDateTime _tmp_2 = Util.DateConverter.toDate(_tmp_1);
          _tmpCreatedAt = _tmp_2;
          _item.createdAt = _tmpCreatedAt;
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final OffsetDateTime _tmp_4 = Util.DateConverter.toDate(_tmp_3);
          _tmpUpdatedAt = _tmp_4;
          _item.updatedAt = _tmpUpdatedAt;
          final OffsetDateTime _tmpDeletedAt;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final OffsetDateTime _tmp_6 = Util.DateConverter.toDate(_tmp_5);
          _tmpDeletedAt = _tmp_6;
          _item.deletedAt = _tmpDeletedAt;
          final String _tmpCreatableId;
          if (_cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpCreatableId = null;
          } else {
            _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
          }
          _item.creatableId = _tmpCreatableId;
          final String _tmpCreatableType;
          if (_cursor.isNull(_cursorIndexOfCreatableType)) {
            _tmpCreatableType = null;
          } else {
            _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
          }
          _item.creatableType = _tmpCreatableType;
          final String _tmpUpdatableId;
          if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
            _tmpUpdatableId = null;
          } else {
            _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
          }
          _item.updatableId = _tmpUpdatableId;
          final String _tmpUpdatableType;
          if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpUpdatableType = null;
          } else {
            _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
          }
          _item.updatableType = _tmpUpdatableType;
          final long _tmpPoint;
          // point and pointItemId both come from the joined point_item row.
          _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
          _item.setPoint(_tmpPoint);
          final String _tmpPointItemId;
          if (_cursor.isNull(_cursorIndexOfPointItemId)) {
            _tmpPointItemId = null;
          } else {
            _tmpPointItemId = _cursor.getString(_cursorIndexOfPointItemId);
          }
          // Null when the LEFT JOIN found no point_item for this variant.
          _item.setPointItemId(_tmpPointItemId);
          _item.setProductableDetail(_tmpProductableDetail);
          _item.setProduct(_tmpProduct);
          _result.add(_item);
        }
        // Reached only after every row has been mapped; on failure the finally blocks release the
        // cursor and statement, and then database.f runs.
        this.database.p();
        return _result;
      } finally {
        _cursor.close();
        _statement.d();
      }
    } finally {
      this.database.f();
    }
  }

  /**
   * Lists products whose name matches a LIKE pattern, 30 per page in name order, each with its
   * product-level point entry, if any, and the number of its variants that are not marked deleted.
   * The join only takes point_item rows with productVariantId IS NULL, so variant entries never
   * attach here. Results carry no loaded relations and the query runs without database.c or
   * database.f.
   */
  @Override
  public ArrayList<ProductAndCountPoint> findByPoint(final String productName, final int offset) {
    // The filter pi.deletedAt IS NULL sits in WHERE, after the LEFT JOIN: a product with no point
    // entry has NULL there and is kept, while a product whose only product-level entry has
    // deletedAt set is dropped. productVariantAmount counts live variants per product, so a
    // product with three variants, one of them deleted, reports 2.
    final String _sql = "SELECT pi.point, pi.id pointItemId, p.*, p.id productId,(select COUNT(*) FROM product_variant  where productId = p.id AND deletedAt IS NULL) productVariantAmount FROM product p  LEFT JOIN point_item pi ON pi.productId = p.id AND pi.productVariantId IS NULL WHERE pi.deletedAt IS NULL and p.name like ? ORDER BY p.name limit ? offset ?";
    final m1.q _statement = m1.q.c(_sql, 3);
    int _argIndex = 1;
    if (productName == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(productName, _argIndex);
    }
    _argIndex = 2;
    // Same fixed page size of 30; offset is a row count.
    _statement.K(_argIndex, 30);
    _argIndex = 3;
    _statement.K(_argIndex, offset);
    this.database.b();
    // Only database.b precedes the query; the cursor and statement are released in the finally
    // below.
    final Cursor _cursor = a2.a.T(this.database, _statement, false);
    try {
      final int _cursorIndexOfPoint = t7.b_2.t(_cursor, "point");
      final int _cursorIndexOfPointItemId = t7.b_2.t(_cursor, "pointItemId");
      final int _cursorIndexOfProductCategoryId = t7.b_2.t(_cursor, "productCategoryId");
      final int _cursorIndexOfStockMethod = t7.b_2.t(_cursor, "stockMethod");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfStatus = t7.b_2.t(_cursor, "status");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      // Refers to the product's id: the point_item id is aliased to pointItemId, so no other
      // result column is called id.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfPrice = t7.b_2.t(_cursor, "price");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final int _cursorIndexOfProductVariantAmount = t7.b_2.t(_cursor, "productVariantAmount");
      // One item per row; no collecting pass or rewind is needed since no relation maps are
      // filled.
      final ArrayList<ProductAndCountPoint> _result = new ArrayList<ProductAndCountPoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductAndCountPoint _item;
        _item = new ProductAndCountPoint();
        final long _tmpPoint;
        _tmpPoint = _cursor.getLong(_cursorIndexOfPoint);
        _item.setPoint(_tmpPoint);
        final String _tmpPointItemId;
        // Null for products that have no product-level point entry.
        if (_cursor.isNull(_cursorIndexOfPointItemId)) {
          _tmpPointItemId = null;
        } else {
          _tmpPointItemId = _cursor.getString(_cursorIndexOfPointItemId);
        }
        _item.setPointItemId(_tmpPointItemId);
        final String _tmpProductCategoryId;
        if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
          _tmpProductCategoryId = null;
        } else {
          _tmpProductCategoryId = _cursor.getString(_cursorIndexOfProductCategoryId);
        }
        _item.setProductCategoryId(_tmpProductCategoryId);
        final int _tmpStockMethod;
        // stockMethod and status are plain integers copied as stored.
        _tmpStockMethod = _cursor.getInt(_cursorIndexOfStockMethod);
        _item.setStockMethod(_tmpStockMethod);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // isSync is the product's own flag; from point_item only point and id are selected.
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final long _tmpPrice;
        // price is the product's price.
        _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final OffsetDateTime _tmp_2 = Util.DateConverter.toDate(_tmp_1);
        _tmpCreatedAt = _tmp_2;
        _item.createdAt = _tmpCreatedAt;
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final OffsetDateTime _tmp_4 = Util.DateConverter.toDate(_tmp_3);
        _tmpUpdatedAt = _tmp_4;
        _item.updatedAt = _tmpUpdatedAt;
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final OffsetDateTime _tmp_6 = Util.DateConverter.toDate(_tmp_5);
        _tmpDeletedAt = _tmp_6;
        _item.deletedAt = _tmpDeletedAt;
        final String _tmpCreatableId;
        if (_cursor.isNull(_cursorIndexOfCreatableId)) {
          _tmpCreatableId = null;
        } else {
          _tmpCreatableId = _cursor.getString(_cursorIndexOfCreatableId);
        }
        _item.creatableId = _tmpCreatableId;
        final String _tmpCreatableType;
        if (_cursor.isNull(_cursorIndexOfCreatableType)) {
          _tmpCreatableType = null;
        } else {
          _tmpCreatableType = _cursor.getString(_cursorIndexOfCreatableType);
        }
        _item.creatableType = _tmpCreatableType;
        final String _tmpUpdatableId;
        if (_cursor.isNull(_cursorIndexOfUpdatableId)) {
          _tmpUpdatableId = null;
        } else {
          _tmpUpdatableId = _cursor.getString(_cursorIndexOfUpdatableId);
        }
        _item.updatableId = _tmpUpdatableId;
        final String _tmpUpdatableType;
        if (_cursor.isNull(_cursorIndexOfUpdatableType)) {
          _tmpUpdatableType = null;
        } else {
          _tmpUpdatableType = _cursor.getString(_cursorIndexOfUpdatableType);
        }
        _item.updatableType = _tmpUpdatableType;
        final int _tmpProductVariantAmount;
        // Comes from the correlated subquery, which gives 0 for a product without live variants.
        _tmpProductVariantAmount = _cursor.getInt(_cursorIndexOfProductVariantAmount);
        _item.setProductVariantAmount(_tmpProductVariantAmount);
        _result.add(_item);
      }
      // Empty list when no product name matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Replaces the null placeholder values in arrayMap with Product rows whose id equals the key;
   * keys with no row in product keep null, and no key is added or removed. An empty map returns at
   * once without a query.
   */
  public final void loadProducts(final ArrayMap<String, Product> arrayMap) {
    final Set<String> __mapKeySet = arrayMap.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite takes at most 999 bind arguments, so larger key sets are loaded in chunks
    if (arrayMap.size() > 999) {
      // Example: 2500 keys are split into chunks of 999, 999 and 502. Each chunk goes into a fresh
      // inner map that is loaded by a recursive call, which takes the direct path because the
      // chunk holds at most 999 keys, and is then merged back into arrayMap.
      ArrayMap<String, Product> _tmpInnerMap = new ArrayMap<String, Product>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = arrayMap.size();
      while (_mapIndex < _limit) {
        // Keys are taken by index from 0 up to the size read before the loop.
        _tmpInnerMap.put(arrayMap.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadProducts(_tmpInnerMap);
          // putAll writes every key of the chunk, loaded or still null, back over the same keys in
          // arrayMap, so its size does not change.
          arrayMap.putAll(_tmpInnerMap);
          // A new inner map for the next chunk, so the one just merged is not modified again.
          _tmpInnerMap = new ArrayMap<String, Product>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; when the key count is an exact multiple of 999 the counter
      // is 0 here and nothing is left to load.
      if(_tmpIndex > 0) {
        loadProducts(_tmpInnerMap);
        arrayMap.putAll(_tmpInnerMap);
      }
      return;
    }
    // The column list is written out rather than using *, which fixes each column's position; the
    // numeric indices assigned below depend on this order.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `productCategoryId`,`stockMethod`,`name`,`status`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `product` WHERE `id` IN (");
    // The returned count becomes the number of arguments; it has to equal the number of keys bound
    // in the loop below.
    final int _inputSize = Util.MiscUtils.appendSize(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order at positions 1, 2, 3 and so on, one per key counted above.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex = _argIndex + 1;
    }
    final Cursor _cursor = a2.a.T(this.database, _stmt, false);
    try {
      // When the key index comes back as -1, the method returns with every value still null.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions mirror the SELECT list above: productCategoryId is column 0 and
      // updatableType column 13; reordering the SELECT requires renumbering these.
      final int _cursorIndexOfProductCategoryId = 0;
      final int _cursorIndexOfStockMethod = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfStatus = 3;
      final int _cursorIndexOfIsSync = 4;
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
        // Rows with a NULL id cannot match a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only ids that were requested are filled, which keeps the map's key set exactly as the
          // caller built it.
          if (arrayMap.containsKey(_tmpKey)) {
            final Product _item_1;
            final String _tmpProductCategoryId;
            if (_cursor.isNull(_cursorIndexOfProductCategoryId)) {
              _tmpProductCategoryId = null;
            } else {
              _tmpProductCategoryId = _cursor.getString(_cursorIndexOfProductCategoryId);
            }
            final int _tmpStockMethod;
            _tmpStockMethod = _cursor.getInt(_cursorIndexOfStockMethod);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpPrice;
            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
            // The Product is created after the first seven columns are read; dates and audit
            // fields are set afterward.
            _item_1 = new Product();
            _item_1.setProductCategoryId(_tmpProductCategoryId);
            _item_1.setStockMethod(_tmpStockMethod);
            _item_1.setName(_tmpName);
            _item_1.setStatus(_tmpStatus);
            _item_1.setSync(_tmpIsSync);
            _item_1.id = _tmpId;
            _item_1.setPrice(_tmpPrice);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
            _item_1.createdAt = _tmpCreatedAt;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_2);
            _item_1.updatedAt = _tmpUpdatedAt;
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
            _item_1.deletedAt = _tmpDeletedAt;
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
            // Overwrites the null placeholder; if the same id came back twice, the later row's
            // object replaces the earlier one.
            arrayMap.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same fill-in-place contract as loadProducts, for product_variant rows: each requested key ends
   * up mapped to its ProductVariant or stays null, an empty map returns without a query, and more
   * than 999 keys are loaded chunk by chunk through recursive calls.
   */
  public final void loadProductVariants(final ArrayMap<String, ProductVariant> arrayMap) {
    final Set<String> __mapKeySet = arrayMap.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite takes at most 999 bind arguments, so larger key sets are loaded in chunks
    if (arrayMap.size() > 999) {
      ArrayMap<String, ProductVariant> _tmpInnerMap = new ArrayMap<String, ProductVariant>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = arrayMap.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(arrayMap.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadProductVariants(_tmpInnerMap);
          // Merges each loaded chunk back; keys in the chunk without a variant row stay null.
          arrayMap.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductVariant>(999);
          _tmpIndex = 0;
        }
      }
      // Example: 1000 keys give one full chunk of 999 and a remainder of 1, which this branch
      // loads.
      if(_tmpIndex > 0) {
        loadProductVariants(_tmpInnerMap);
        arrayMap.putAll(_tmpInnerMap);
      }
      return;
    }
    // Twelve named columns; their order sets the fixed indices 0 to 11 used below.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `productId`,`name`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `product_variant` WHERE `id` IN (");
    final int _inputSize = Util.MiscUtils.appendSize(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex = _argIndex + 1;
    }
    final Cursor _cursor = a2.a.T(this.database, _stmt, false);
    try {
      // A -1 key index ends the method with all values still null.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // productId is column 0 and updatableType column 11, matching the SELECT list.
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfIsSync = 2;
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
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Requested ids only; unmatched keys keep their null placeholder.
          if (arrayMap.containsKey(_tmpKey)) {
            final ProductVariant _item_1;
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any non-zero isSync reads as true.
            _tmpIsSync = _tmp != 0;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpPrice;
            _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
            _item_1 = new ProductVariant();
            _item_1.setProductId(_tmpProductId);
            _item_1.setName(_tmpName);
            _item_1.setSync(_tmpIsSync);
            _item_1.id = _tmpId;
            _item_1.setPrice(_tmpPrice);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = Util.DateConverter.toDate(_tmp_1);
            _item_1.createdAt = _tmpCreatedAt;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_2);
            _item_1.updatedAt = _tmpUpdatedAt;
            final OffsetDateTime _tmpDeletedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = Util.DateConverter.toDate(_tmp_3);
            _item_1.deletedAt = _tmpDeletedAt;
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
            // Replaces this id's placeholder with the built variant.
            arrayMap.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills placeholder values in arrayMap with ProductableDetail rows whose id equals the key,
   * using the same empty check, chunking and recursion as the other two loaders. In this class the
   * keys are product variant ids, so each variant is paired with the productable_detail row that
   * shares its id.
   */
  public final void loadProductableDetails(final ArrayMap<String, ProductableDetail> arrayMap) {
    final Set<String> __mapKeySet = arrayMap.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite takes at most 999 bind arguments, so larger key sets are loaded in chunks
    if (arrayMap.size() > 999) {
      ArrayMap<String, ProductableDetail> _tmpInnerMap = new ArrayMap<String, ProductableDetail>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = arrayMap.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(arrayMap.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadProductableDetails(_tmpInnerMap);
          arrayMap.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductableDetail>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadProductableDetails(_tmpInnerMap);
        arrayMap.putAll(_tmpInnerMap);
      }
      return;
    }
    // Seventeen named columns in a fixed order; id comes first and deletedAt last, at index 16.
    final StringBuilder _stringBuilder = Util.StaticHelpers.newBuilder("SELECT `id`,`productableType`,`sku`,`code`,`purchasePrice`,`description`,`allowCustomPrice`,`minimalPrice`,`maximalPrice`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `productable_detail` WHERE `id` IN (");
    final int _inputSize = Util.MiscUtils.appendSize(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex = _argIndex + 1;
    }
    final Cursor _cursor = a2.a.T(this.database, _stmt, false);
    try {
      // A -1 key index makes the method return with every value still null.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProductableType = 1;
      final int _cursorIndexOfSku = 2;
      final int _cursorIndexOfCode = 3;
      final int _cursorIndexOfPurchasePrice = 4;
      final int _cursorIndexOfDescription = 5;
      final int _cursorIndexOfAllowCustomPrice = 6;
      final int _cursorIndexOfMinimalPrice = 7;
      final int _cursorIndexOfMaximalPrice = 8;
      final int _cursorIndexOfIsSync = 9;
      final int _cursorIndexOfCreatedAt = 10;
      final int _cursorIndexOfUpdatedAt = 11;
      final int _cursorIndexOfCreatableId = 12;
      final int _cursorIndexOfCreatableType = 13;
      final int _cursorIndexOfUpdatableId = 14;
      final int _cursorIndexOfUpdatableType = 15;
      final int _cursorIndexOfDeletedAt = 16;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Unlike the product and variant loaders, this key read has no isNull guard; whatever
        // getString returns is checked against the map.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (arrayMap.containsKey(_tmpKey)) {
          final ProductableDetail _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpProductableType;
          if (_cursor.isNull(_cursorIndexOfProductableType)) {
            _tmpProductableType = null;
          } else {
            _tmpProductableType = _cursor.getString(_cursorIndexOfProductableType);
          }
          final String _tmpSku;
          if (_cursor.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final long _tmpPurchasePrice;
          // purchasePrice is read into a plain long, while the minimal and maximal prices below
          // keep NULL as a null Long.
          _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final boolean _tmpAllowCustomPrice;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAllowCustomPrice);
          // allowCustomPrice is stored as an integer; non-zero means true.
          _tmpAllowCustomPrice = _tmp != 0;
          final Long _tmpMinimalPrice;
          // A NULL minimalPrice stays null instead of becoming a number, so an absent bound is
          // kept apart from a bound of 0.
          if (_cursor.isNull(_cursorIndexOfMinimalPrice)) {
            _tmpMinimalPrice = null;
          } else {
            _tmpMinimalPrice = _cursor.getLong(_cursorIndexOfMinimalPrice);
          }
          final Long _tmpMaximalPrice;
          if (_cursor.isNull(_cursorIndexOfMaximalPrice)) {
            _tmpMaximalPrice = null;
          } else {
            _tmpMaximalPrice = _cursor.getLong(_cursorIndexOfMaximalPrice);
          }
          final boolean _tmpIsSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_1 != 0;
          _item_1 = new ProductableDetail();
          _item_1.setId(_tmpId);
          _item_1.setProductableType(_tmpProductableType);
          _item_1.setSku(_tmpSku);
          _item_1.setCode(_tmpCode);
          _item_1.setPurchasePrice(_tmpPurchasePrice);
          _item_1.setDescription(_tmpDescription);
          _item_1.setAllowCustomPrice(_tmpAllowCustomPrice);
          _item_1.setMinimalPrice(_tmpMinimalPrice);
          _item_1.setMaximalPrice(_tmpMaximalPrice);
          _item_1.setSync(_tmpIsSync);
          final OffsetDateTime _tmpCreatedAt;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = Util.DateConverter.toDate(_tmp_2);
          _item_1.setCreatedAt(_tmpCreatedAt);
          final OffsetDateTime _tmpUpdatedAt;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = Util.DateConverter.toDate(_tmp_3);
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
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          // deletedAt is read last here, matching its place as the last column in the SELECT list.
          _tmpDeletedAt = Util.DateConverter.toDate(_tmp_4);
          _item_1.setDeletedAt(_tmpDeletedAt);
          // Replaces the placeholder for this id.
          arrayMap.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

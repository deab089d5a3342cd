/*
 * Reads and writes product_variant rows on one shared database handle, mapping cursor rows to
 * ProductVariant or ProductVariantAndSalesType and timestamp text to OffsetDateTime through
 * DateConverter. Writes use statement holders built once in the constructor: an upsert, two soft
 * deletes that stamp deletedAt and updatedAt and reset isSync to 0, and the deleteAllStatement
 * one. The relation queries read their cursor twice: the first pass gathers variant ids and
 * product ids, attachProductableDetails and attachProducts fill those keys from productable_detail
 * and product, and the second pass builds one object per row and links the loaded records by key.
 */
package app.report2;

import android.database.Cursor;

import Util.DateConverter;
import Util.MiscUtils;
import Util.StaticHelpers;

import id.beltalia.kasirini.model.Product;
import id.beltalia.kasirini.model.ProductVariant;
import id.beltalia.kasirini.model.ProductableDetail;
import id.beltalia.kasirini.model.ProductableSalesType;
import id.beltalia.kasirini.model.relation.ProductVariantAndSalesType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Set;

/**
 * One instance serves all product_variant access for the database it was built with: the write
 * methods share one sequence of calls around execution, and product_variant columns are mapped by
 * name in the query methods but by fixed position inside the two attach methods. Every call
 * returns fresh objects; related Product and ProductableDetail objects are shared only between
 * rows of the same result.
 */
public final class ProductVariantDaoImpl implements ProductVariantDao {
  /**
   * Shared by every statement holder and query; findBySku also casts it to Util.AppDatabase to
   * reach the product DAO, so a database of another type makes that method throw
   * ClassCastException.
   */
  public final m1.o_2 database;

  /**
   * Only updateAll uses it; its SQL is INSERT OR REPLACE over all twelve product_variant columns,
   * so an update writes every column from the entity rather than just the changed ones.
   */
  public final ProductVariantInsertAdapter insertionAdapter;

  /**
   * Backs markDeleted; its five placeholders are deletedAt, updatedAt, updatableId, updatableType
   * and the variant id, in that order, and the SQL itself sets isSync to 0.
   */
  public final MarkDeletedByIdStatement markDeletedByIdStatement;

  /**
   * Backs markDeletedByProduct; same placeholder order as the by-id statement, but the last one is
   * compared with productId, so a single run can touch many rows.
   */
  public final MarkDeletedByProductIdStatement markDeletedByProductIdStatement;

  /**
   * Backs deleteAll, which passes it no arguments.
   */
  public final ProductVariantDeleteAllStatement deleteAllStatement;

  /**
   * Every holder is built here against the same database argument, so all statements of one DAO
   * instance work on the database it was created with.
   */
  public ProductVariantDaoImpl(m1.o_2 database) {
    this.database = database;
    this.insertionAdapter = new ProductVariantInsertAdapter(database);
    new ProductVariantUpdateAdapter(database);
    this.markDeletedByIdStatement = new MarkDeletedByIdStatement(database);
    this.markDeletedByProductIdStatement = new MarkDeletedByProductIdStatement(database);
    this.deleteAllStatement = new ProductVariantDeleteAllStatement(database);
  }

  /**
   * Upserts the given variants together: b() and c() run before the try, the adapter call and p()
   * inside it, and f() in finally. If the adapter call throws, p() is skipped but f() still runs.
   */
  @Override
  public final void updateAll(final ProductVariant... productVariants) {
    database.b();
    database.c();
    try {
      insertionAdapter.h(productVariants);
      database.p();
    } finally {
      database.f();
    }
  }

  /**
   * Soft-deletes the variant whose id equals variantId without removing the row: deletedAt and
   * updatedAt both receive the deletion time, isSync goes back to 0, which makes the row match
   * findAll's isSync = 0 condition, and updatableId records the caller-supplied id. A row that was
   * already soft-deleted is stamped again with the new time, because the SQL has no deletedAt
   * condition.
   */
  @Override
  public final void markDeleted(final String variantId, final OffsetDateTime deletedAt,
      final String updatableId) {
    database.b();
    // The statement comes from the holder's a() and is handed back through d() in the finally
    // below, so d(stmt) runs on every exit once the try at the c() call has been entered.
    final q1.f_2 stmt = markDeletedByIdStatement.a();
    final String _tmp = DateConverter.fromOffsetDateTime(deletedAt);
    if (_tmp == null) {
      stmt.o0(1);
    } else {
      stmt.S(_tmp, 1);
    }
    // deletedAt is converted a second time for position 2, so after this call updatedAt holds the
    // same converted text as deletedAt; a deletion at time T leaves both columns equal to T.
    final String _tmp_1 = DateConverter.fromOffsetDateTime(deletedAt);
    if (_tmp_1 == null) {
      stmt.o0(2);
    } else {
      stmt.S(_tmp_1, 2);
    }
    if (updatableId == null) {
      stmt.o0(3);
    } else {
      stmt.S(updatableId, 3);
    }
    // Position 4 is a fixed literal rather than an argument, so every soft delete records the same
    // updatableType whatever updatableId the caller passes.
    stmt.S("App\\Employee", 4);
    // Position 5 feeds the WHERE id = ? clause; binding order must follow the placeholders of
    // MarkDeletedByIdStatement, or values land in the wrong columns.
    if (variantId == null) {
      stmt.o0(5);
    } else {
      stmt.S(variantId, 5);
    }
    // Only y() and p() are inside the try: if y() throws, p() is skipped while f() and d(stmt)
    // still run, in that order.
    database.c();
    try {
      stmt.y();
      database.p();
    } finally {
      database.f();
      markDeletedByIdStatement.d(stmt);
    }
  }

  /**
   * Same binding sequence as markDeleted, but position 5 is compared with productId, so one call
   * soft-deletes every variant of that product at once. Variants that already carry a deletedAt
   * are included and get the new time, since the SQL has no deletedAt condition.
   */
  @Override
  public final void markDeletedByProduct(final String productId, final OffsetDateTime deletedAt,
      final String updatableId) {
    database.b();
    final q1.f_2 stmt = markDeletedByProductIdStatement.a();
    final String _tmp = DateConverter.fromOffsetDateTime(deletedAt);
    if (_tmp == null) {
      stmt.o0(1);
    } else {
      stmt.S(_tmp, 1);
    }
    final String _tmp_1 = DateConverter.fromOffsetDateTime(deletedAt);
    if (_tmp_1 == null) {
      stmt.o0(2);
    } else {
      stmt.S(_tmp_1, 2);
    }
    if (updatableId == null) {
      stmt.o0(3);
    } else {
      stmt.S(updatableId, 3);
    }
    // As in markDeleted, updatableType is the fixed literal, not a parameter.
    stmt.S("App\\Employee", 4);
    if (productId == null) {
      stmt.o0(5);
    } else {
      stmt.S(productId, 5);
    }
    database.c();
    try {
      stmt.y();
      database.p();
    } finally {
      database.f();
      markDeletedByProductIdStatement.d(stmt);
    }
  }

  /**
   * Runs the statement from deleteAllStatement with no arguments inside the same b()/c()/p()/f()
   * sequence as the soft deletes; which rows it removes is decided entirely by that holder's SQL.
   */
  @Override
  public final void deleteAll() {
    database.b();
    final q1.f_2 stmt = deleteAllStatement.a();
    database.c();
    try {
      stmt.y();
      database.p();
    } finally {
      database.f();
      deleteAllStatement.d(stmt);
    }
  }

  /**
   * Returns unsynced product_variant rows (isSync = 0) as plain ProductVariant objects with no
   * relations attached and no deletedAt filter, so rows soft-deleted by markDeleted qualify too.
   * The limit placeholder receives 1, so the list holds at most one element, and with no ORDER BY
   * the database decides which unsynced row that is.
   */
  @Override
  public final ArrayList findAll() {
    final String sql = "SELECT * FROM product_variant where isSync = 0 limit ?";
    final m1.q statement = m1.q.c(sql, 1);
    int _argIndex = 1;
    statement.K(_argIndex, 1);
    database.b();
    // Unlike the methods that attach relations, this read is not wrapped in c()/p()/f(), and
    // a2.a.T gets false as its third argument where those methods pass true.
    final Cursor cursor = a2.a.T(database, statement, false);
    try {
      // The mapping below reads each value through the index stored here for that column; a new
      // ProductVariant column needs both an entry here and a read in the loop.
      final int _cursorIndexOfProductId = t7.b_2.t(cursor, "productId");
      final int _cursorIndexOfName = t7.b_2.t(cursor, "name");
      final int _cursorIndexOfIsSync = t7.b_2.t(cursor, "isSync");
      final int _cursorIndexOfId = t7.b_2.t(cursor, "id");
      final int _cursorIndexOfPrice = t7.b_2.t(cursor, "price");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(cursor, "updatableType");
      // getCount() sizes the list up front; for an empty cursor the loop never runs and an empty
      // list is returned rather than null.
      final ArrayList<ProductVariant> _result = new ArrayList<ProductVariant>(cursor.getCount());
      while (cursor.moveToNext()) {
        final ProductVariant _item;
        _item = new ProductVariant();
        final String _tmpProductId;
        if (cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpName;
        if (cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpIsSync;
        final int _tmp;
        // isSync is stored as an integer and read as true for any nonzero value: 1 gives true, 0
        // gives false.
        _tmp = cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        // id is written straight to the public field rather than through a setter, as are the
        // timestamps and the creatable and updatable fields below.
        if (cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = cursor.getString(_cursorIndexOfId);
        }
        final long _tmpPrice;
        // price has no NULL branch: it is read with getLong directly, unlike the text columns
        // around it.
        _tmpPrice = cursor.getLong(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmp_1;
        if (cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
        }
        // A NULL createdAt passes null into DateConverter.toOffsetDateTime; the same holds for
        // updatedAt and deletedAt below.
        _item.createdAt = DateConverter.toOffsetDateTime(_tmp_1);
        final String _tmp_2;
        if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.updatedAt = DateConverter.toOffsetDateTime(_tmp_2);
        final String _tmp_3;
        if (cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.deletedAt = DateConverter.toOffsetDateTime(_tmp_3);
        if (cursor.isNull(_cursorIndexOfCreatableId)) {
          _item.creatableId = null;
        } else {
          _item.creatableId = cursor.getString(_cursorIndexOfCreatableId);
        }
        if (cursor.isNull(_cursorIndexOfCreatableType)) {
          _item.creatableType = null;
        } else {
          _item.creatableType = cursor.getString(_cursorIndexOfCreatableType);
        }
        if (cursor.isNull(_cursorIndexOfUpdatableId)) {
          _item.updatableId = null;
        } else {
          _item.updatableId = cursor.getString(_cursorIndexOfUpdatableId);
        }
        if (cursor.isNull(_cursorIndexOfUpdatableType)) {
          _item.updatableType = null;
        } else {
          _item.updatableType = cursor.getString(_cursorIndexOfUpdatableType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // cursor.close() and statement.d() run in finally, so both happen whether the mapping
      // returns or throws.
      cursor.close();
      statement.d();
    }
  }

  /**
   * Lists the non-deleted variants of one product, ordered by name, each paired with its
   * productable_sales_type row for one sales type plus its productable detail and product. Going
   * by the binding order, the first argument fills the salesTypeId condition of the LEFT JOIN and
   * the second filters productId, so salesableId selects the sales type. A variant with several
   * matching sales-type rows appears once per such row.
   */
  @Override
  public final ArrayList findBySalesableIds(final String salesableId,
      final String productId) {
    // The sales-type deletedAt test sits in WHERE rather than in the join condition: a variant
    // with no matching sales-type row passes because all joined columns are NULL, while a variant
    // whose only matching row has deletedAt set is left out of the list entirely.
    final String sql = "SELECT  product_variant.*, productable_sales_type.salesableId as sls_salesableId, productable_sales_type.id as sls_id, productable_sales_type.salesableType as sls_salesableType, productable_sales_type.salesTypeId as sls_salesTypeId, productable_sales_type.priceAfter as sls_priceAfter FROM product_variant LEFT JOIN productable_sales_type ON product_variant.id = productable_sales_type.salesableId AND salesTypeId = ? where productId = ? AND product_variant.deletedAt is NULL and productable_sales_type.deletedAt  IS NULL ORDER BY name";
    final m1.q statement = m1.q.c(sql, 2);
    int _argIndex = 1;
    if (salesableId == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(salesableId, _argIndex);
    }
    _argIndex = 2;
    if (productId == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(productId, _argIndex);
    }
    // This method calls c() before the query and p() only after both cursor passes finish; the
    // inner finally closes the cursor and calls statement.d() before the outer finally calls f().
    database.b();
    database.c();
    try {
      final Cursor cursor = a2.a.T(database, statement, true);
      try {
        final int _cursorIndexOfProductId = t7.b_2.t(cursor, "productId");
        final int _cursorIndexOfName = t7.b_2.t(cursor, "name");
        final int _cursorIndexOfIsSync = t7.b_2.t(cursor, "isSync");
        final int _cursorIndexOfId = t7.b_2.t(cursor, "id");
        final int _cursorIndexOfPrice = t7.b_2.t(cursor, "price");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(cursor, "updatableType");
        // Sales-type columns are selected only under sls_ aliases, so names such as id and
        // deletedAt resolve to product_variant columns alone and the two tables' values stay
        // apart.
        final int _cursorIndexOfSlsSalesableId = t7.b_2.t(cursor, "sls_salesableId");
        final int _cursorIndexOfSlsId = t7.b_2.t(cursor, "sls_id");
        final int _cursorIndexOfSlsSalesableType = t7.b_2.t(cursor, "sls_salesableType");
        final int _cursorIndexOfSlsSalesTypeId = t7.b_2.t(cursor, "sls_salesTypeId");
        final int _cursorIndexOfSlsPriceAfter = t7.b_2.t(cursor, "sls_priceAfter");
        // Both collections start with keys mapped to null; after the attach calls, a key without a
        // matching row still maps to null, which the second pass hands on as a null relation.
        final s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
        final s.b_2<String, Product> _collectionProduct = new s.b_2<String, Product>();
        // Collect the keys of the related rows first, then load them in bulk.
        while (cursor.moveToNext()) {
          // A variant's productable_detail row is looked up by the variant's own id, so the
          // variant id is the key here; unlike productId it is added without a NULL check.
          _collectionProductableDetail.put(cursor.getString(_cursorIndexOfId), null);
          // Repeated keys collapse into one entry: ten variants of one product add a single
          // product key, one product row is loaded, and all ten results point at that same Product
          // object.
          if (!cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfProductId);
            _collectionProduct.put(_tmpKey, null);
          }
        }
        // moveToPosition(-1) puts the cursor before the first row again; without it the second
        // loop's first moveToNext would fail at the end and the result would be empty.
        cursor.moveToPosition(-1);
        // Both attach calls must finish before the second pass, which only reads what they stored
        // in the two collections.
        attachProductableDetails(_collectionProductableDetail);
        attachProducts(_collectionProduct);
        final ArrayList<ProductVariantAndSalesType> _result = new ArrayList<ProductVariantAndSalesType>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ProductableSalesType _item;
          final boolean _tmpIsNull;
          // The sales-type object is built when at least one sls_ column is non-NULL; when the
          // LEFT JOIN matched nothing all five are NULL and the variant gets null. A row with only
          // sls_priceAfter set, say 500, still yields an object whose ids are null.
          _tmpIsNull = cursor.isNull(_cursorIndexOfSlsSalesableId)
              && cursor.isNull(_cursorIndexOfSlsId )
              && cursor.isNull(_cursorIndexOfSlsSalesableType )
              && cursor.isNull(_cursorIndexOfSlsSalesTypeId)
              && cursor.isNull(_cursorIndexOfSlsPriceAfter);
          if (_tmpIsNull) {
            _item = null;
          } else {
            _item = new ProductableSalesType();
            final String _tmpSalesableId;
            if (cursor.isNull(_cursorIndexOfSlsSalesableId)) {
              _tmpSalesableId = null;
            } else {
              _tmpSalesableId = cursor.getString(_cursorIndexOfSlsSalesableId);
            }
            _item.setSalesableId(_tmpSalesableId);
            if (cursor.isNull(_cursorIndexOfSlsId)) {
              _item.id = null;
            } else {
              _item.id = cursor.getString(_cursorIndexOfSlsId);
            }
            final String _tmpSalesableType;
            if (cursor.isNull(_cursorIndexOfSlsSalesableType)) {
              _tmpSalesableType = null;
            } else {
              _tmpSalesableType = cursor.getString(_cursorIndexOfSlsSalesableType);
            }
            _item.setSalesableType(_tmpSalesableType);
            final String _tmpSalesTypeId;
            if (cursor.isNull(_cursorIndexOfSlsSalesTypeId)) {
              _tmpSalesTypeId = null;
            } else {
              _tmpSalesTypeId = cursor.getString(_cursorIndexOfSlsSalesTypeId);
            }
            _item.setSalesTypeId(_tmpSalesTypeId);
            final long _tmpPriceAfter;
            // priceAfter is read with getLong without a NULL branch, unlike the four text columns
            // above.
            _tmpPriceAfter = cursor.getLong(_cursorIndexOfSlsPriceAfter);
            _item.setPriceAfter(_tmpPriceAfter);
          }
          final ProductableDetail _tmpProductableDetail;
          final String _tmpKey_1;
          // The lookup key is read the same way as in the first pass, so it finds the entry stored
          // there; getOrDefault gives null when the attach call found no row.
          _tmpKey_1 = cursor.getString(_cursorIndexOfId);
          _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
          final Product _tmpProduct;
          // A NULL productId was never added as a key, so it maps straight to a null product here.
          if (!cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey_2 = cursor.getString(_cursorIndexOfProductId);
            _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpProduct = null;
          }
          final ProductVariantAndSalesType _tmpProductVariant;
          _tmpProductVariant = new ProductVariantAndSalesType();
          final String _tmpProductId;
          if (cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = cursor.getString(_cursorIndexOfProductId);
          }
          _tmpProductVariant.setProductId(_tmpProductId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          _tmpProductVariant.setName(_tmpName);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          _tmpProductVariant.setSync(_tmpIsSync);
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpProductVariant.id = null;
          } else {
            _tmpProductVariant.id = cursor.getString(_cursorIndexOfId);
          }
          final long _tmpPrice;
          _tmpPrice = cursor.getLong(_cursorIndexOfPrice);
          _tmpProductVariant.setPrice(_tmpPrice);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpProductVariant.createdAt = DateConverter.toOffsetDateTime(_tmp_1);
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpProductVariant.updatedAt = DateConverter.toOffsetDateTime(_tmp_2);
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpProductVariant.deletedAt = DateConverter.toOffsetDateTime(_tmp_3);
          if (cursor.isNull(_cursorIndexOfCreatableId)) {
            _tmpProductVariant.creatableId = null;
          } else {
            _tmpProductVariant.creatableId = cursor.getString(_cursorIndexOfCreatableId);
          }
          if (cursor.isNull(_cursorIndexOfCreatableType)) {
            _tmpProductVariant.creatableType = null;
          } else {
            _tmpProductVariant.creatableType = cursor.getString(_cursorIndexOfCreatableType);
          }
          if (cursor.isNull(_cursorIndexOfUpdatableId)) {
            _tmpProductVariant.updatableId = null;
          } else {
            _tmpProductVariant.updatableId = cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (cursor.isNull(_cursorIndexOfUpdatableType)) {
            _tmpProductVariant.updatableType = null;
          } else {
            _tmpProductVariant.updatableType = cursor.getString(_cursorIndexOfUpdatableType);
          }
          // The three relations are attached last and each may be null: no joined sales-type row,
          // no productable_detail row with the variant id, or no product row for productId.
          _tmpProductVariant.setProductableSalesType(_item);
          _tmpProductVariant.setProductableDetail(_tmpProductableDetail);
          _tmpProductVariant.setProduct(_tmpProduct);
          _result.add(_tmpProductVariant);
        }
        // p() is reached only after every row is mapped; an exception during mapping skips it
        // while both finally blocks still run.
        database.p();
        return _result;
      } finally {
        cursor.close();
        statement.d();
      }
    } finally {
      database.f();
    }
  }

  /**
   * Lists the non-deleted variants of one product by name, each with its productable detail and
   * product attached; no sales-type join is made and setProductableSalesType is never called.
   * Since every row shares the same productId, the product collection holds at most one key: five
   * variants give five detail keys and one product key.
   */
  @Override
  public final ArrayList findByProductId(final String productId) {
    final String sql = "SELECT * FROM product_variant where productId = ? and  deletedAt IS NULL ORDER BY name";
    final m1.q statement = m1.q.c(sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(productId, _argIndex);
    }
    database.b();
    database.c();
    try {
      final Cursor cursor = a2.a.T(database, statement, true);
      try {
        final int _cursorIndexOfProductId = t7.b_2.t(cursor, "productId");
        final int _cursorIndexOfName = t7.b_2.t(cursor, "name");
        final int _cursorIndexOfIsSync = t7.b_2.t(cursor, "isSync");
        final int _cursorIndexOfId = t7.b_2.t(cursor, "id");
        final int _cursorIndexOfPrice = t7.b_2.t(cursor, "price");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(cursor, "updatableType");
        final s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
        final s.b_2<String, Product> _collectionProduct = new s.b_2<String, Product>();
        // Collect the keys of the related rows first, then load them in bulk.
        while (cursor.moveToNext()) {
          _collectionProductableDetail.put(cursor.getString(_cursorIndexOfId), null);
          if (!cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfProductId);
            _collectionProduct.put(_tmpKey, null);
          }
        }
        // Rewinding before the second pass is required here too; the attach calls between the
        // passes read through their own cursors, not this one.
        cursor.moveToPosition(-1);
        attachProductableDetails(_collectionProductableDetail);
        attachProducts(_collectionProduct);
        // getCount() does not depend on the cursor position, so sizing the list after the rewind
        // still uses the full row count.
        final ArrayList<ProductVariantAndSalesType> _result = new ArrayList<ProductVariantAndSalesType>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ProductableDetail _tmpProductableDetail;
          final String _tmpKey_1;
          _tmpKey_1 = cursor.getString(_cursorIndexOfId);
          _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
          final Product _tmpProduct;
          if (!cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey_2 = cursor.getString(_cursorIndexOfProductId);
            _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpProduct = null;
          }
          final ProductVariantAndSalesType _item;
          _item = new ProductVariantAndSalesType();
          final String _tmpProductId;
          if (cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          _item.setSync(_tmpIsSync);
          if (cursor.isNull(_cursorIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = cursor.getString(_cursorIndexOfId);
          }
          final long _tmpPrice;
          _tmpPrice = cursor.getLong(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item.createdAt = DateConverter.toOffsetDateTime(_tmp_1);
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item.updatedAt = DateConverter.toOffsetDateTime(_tmp_2);
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item.deletedAt = DateConverter.toOffsetDateTime(_tmp_3);
          if (cursor.isNull(_cursorIndexOfCreatableId)) {
            _item.creatableId = null;
          } else {
            _item.creatableId = cursor.getString(_cursorIndexOfCreatableId);
          }
          if (cursor.isNull(_cursorIndexOfCreatableType)) {
            _item.creatableType = null;
          } else {
            _item.creatableType = cursor.getString(_cursorIndexOfCreatableType);
          }
          if (cursor.isNull(_cursorIndexOfUpdatableId)) {
            _item.updatableId = null;
          } else {
            _item.updatableId = cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (cursor.isNull(_cursorIndexOfUpdatableType)) {
            _item.updatableType = null;
          } else {
            _item.updatableType = cursor.getString(_cursorIndexOfUpdatableType);
          }
          // Only the detail and product are set, so results from this method carry no sales-type
          // object, unlike those of findBySalesableIds.
          _item.setProductableDetail(_tmpProductableDetail);
          _item.setProduct(_tmpProduct);
          _result.add(_item);
        }
        database.p();
        return _result;
      } finally {
        cursor.close();
        statement.d();
      }
    } finally {
      database.f();
    }
  }

  /**
   * Returns one page of at most 30 non-deleted variants of a product whose names match a LIKE
   * pattern, ordered by name, with productable detail and product attached. Binding positions are
   * productId 1, name 2, page size 3 and offset 4, in the order the placeholders appear in the
   * SQL.
   */
  @Override
  public final ArrayList findByProductAndName(final String productId,
      final String name, final int offset) {
    final String sql = "SELECT * FROM product_variant where deletedAt IS NULL AND productId = ? and name like ? ORDER BY name limit ? offset ?";
    final m1.q statement = m1.q.c(sql, 4);
    int _argIndex = 1;
    if (productId == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(productId, _argIndex);
    }
    _argIndex = 2;
    // name goes to LIKE unchanged, so the caller supplies any % or _ wildcards; SQLite's LIKE
    // ignores case for ASCII letters by default, so 'blue%' also matches 'Blue Large'.
    if (name == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(name, _argIndex);
    }
    _argIndex = 3;
    // The page size is fixed at 30; with offset 60 the query skips the first 60 matches and
    // returns the 61st to 90th in name order.
    statement.K(_argIndex, 30);
    _argIndex = 4;
    statement.K(_argIndex, offset);
    database.b();
    database.c();
    try {
      final Cursor cursor = a2.a.T(database, statement, true);
      try {
        final int _cursorIndexOfProductId = t7.b_2.t(cursor, "productId");
        final int _cursorIndexOfName = t7.b_2.t(cursor, "name");
        final int _cursorIndexOfIsSync = t7.b_2.t(cursor, "isSync");
        final int _cursorIndexOfId = t7.b_2.t(cursor, "id");
        final int _cursorIndexOfPrice = t7.b_2.t(cursor, "price");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(cursor, "updatableType");
        final s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
        final s.b_2<String, Product> _collectionProduct = new s.b_2<String, Product>();
        // Collect the keys of the related rows first, then load them in bulk.
        while (cursor.moveToNext()) {
          _collectionProductableDetail.put(cursor.getString(_cursorIndexOfId), null);
          if (!cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfProductId);
            _collectionProduct.put(_tmpKey, null);
          }
        }
        cursor.moveToPosition(-1);
        attachProductableDetails(_collectionProductableDetail);
        attachProducts(_collectionProduct);
        final ArrayList<ProductVariantAndSalesType> _result = new ArrayList<ProductVariantAndSalesType>(cursor.getCount());
        while (cursor.moveToNext()) {
          final ProductableDetail _tmpProductableDetail;
          final String _tmpKey_1;
          _tmpKey_1 = cursor.getString(_cursorIndexOfId);
          _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
          final Product _tmpProduct;
          if (!cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey_2 = cursor.getString(_cursorIndexOfProductId);
            _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpProduct = null;
          }
          final ProductVariantAndSalesType _item;
          _item = new ProductVariantAndSalesType();
          final String _tmpProductId;
          if (cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = cursor.getString(_cursorIndexOfProductId);
          }
          _item.setProductId(_tmpProductId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          _item.setSync(_tmpIsSync);
          if (cursor.isNull(_cursorIndexOfId)) {
            _item.id = null;
          } else {
            _item.id = cursor.getString(_cursorIndexOfId);
          }
          final long _tmpPrice;
          _tmpPrice = cursor.getLong(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item.createdAt = DateConverter.toOffsetDateTime(_tmp_1);
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item.updatedAt = DateConverter.toOffsetDateTime(_tmp_2);
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item.deletedAt = DateConverter.toOffsetDateTime(_tmp_3);
          if (cursor.isNull(_cursorIndexOfCreatableId)) {
            _item.creatableId = null;
          } else {
            _item.creatableId = cursor.getString(_cursorIndexOfCreatableId);
          }
          if (cursor.isNull(_cursorIndexOfCreatableType)) {
            _item.creatableType = null;
          } else {
            _item.creatableType = cursor.getString(_cursorIndexOfCreatableType);
          }
          if (cursor.isNull(_cursorIndexOfUpdatableId)) {
            _item.updatableId = null;
          } else {
            _item.updatableId = cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (cursor.isNull(_cursorIndexOfUpdatableType)) {
            _item.updatableType = null;
          } else {
            _item.updatableType = cursor.getString(_cursorIndexOfUpdatableType);
          }
          // As in findByProductId, no sales-type object is set on these results.
          _item.setProductableDetail(_tmpProductableDetail);
          _item.setProduct(_tmpProduct);
          _result.add(_item);
        }
        database.p();
        return _result;
      } finally {
        cursor.close();
        statement.d();
      }
    } finally {
      database.f();
    }
  }

  /**
   * Returns the first variant by name whose productable_detail row has a code equal to the
   * productId argument, together with its sales-type row for salesTypeId, its detail and its
   * product, or null when nothing matches. Going by the binding order, productId is compared with
   * productable_detail.code, not with product_variant.productId. The INNER JOIN drops variants
   * that have no productable_detail row.
   */
  @Override
  public final ProductVariantAndSalesType findByProductAndSalesType(final String productId,
      final String salesTypeId) {
    // Here the sales-type deletedAt test is part of the join condition, so a deleted sales-type
    // row only leaves the sales-type object null and the variant is still returned, unlike in
    // findBySalesableIds.
    final String sql = "SELECT  product_variant.*, productable_sales_type.salesableId as sls_salesableId, productable_sales_type.id as sls_id, productable_sales_type.salesableType as sls_salesableType, productable_sales_type.salesTypeId as sls_salesTypeId, productable_sales_type.priceAfter as sls_priceAfter FROM product_variant INNER JOIN productable_detail ON product_variant.id = productable_detail.id LEFT JOIN productable_sales_type ON product_variant.id = productable_sales_type.salesableId AND salesTypeId = ? AND  productable_sales_type.deletedAt IS NULL  where  product_variant.deletedAt is NULL and productable_detail.code = ? ORDER BY name limit 1";
    final m1.q statement = m1.q.c(sql, 2);
    int _argIndex = 1;
    if (salesTypeId == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(salesTypeId, _argIndex);
    }
    _argIndex = 2;
    if (productId == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(productId, _argIndex);
    }
    database.b();
    database.c();
    try {
      final Cursor cursor = a2.a.T(database, statement, true);
      try {
        final int _cursorIndexOfProductId = t7.b_2.t(cursor, "productId");
        final int _cursorIndexOfName = t7.b_2.t(cursor, "name");
        final int _cursorIndexOfIsSync = t7.b_2.t(cursor, "isSync");
        final int _cursorIndexOfId = t7.b_2.t(cursor, "id");
        final int _cursorIndexOfPrice = t7.b_2.t(cursor, "price");
        final int _cursorIndexOfCreatedAt = t7.b_2.t(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = t7.b_2.t(cursor, "updatedAt");
        final int _cursorIndexOfDeletedAt = t7.b_2.t(cursor, "deletedAt");
        final int _cursorIndexOfCreatableId = t7.b_2.t(cursor, "creatableId");
        final int _cursorIndexOfCreatableType = t7.b_2.t(cursor, "creatableType");
        final int _cursorIndexOfUpdatableId = t7.b_2.t(cursor, "updatableId");
        final int _cursorIndexOfUpdatableType = t7.b_2.t(cursor, "updatableType");
        final int _cursorIndexOfSlsSalesableId = t7.b_2.t(cursor, "sls_salesableId");
        final int _cursorIndexOfSlsId = t7.b_2.t(cursor, "sls_id");
        final int _cursorIndexOfSlsSalesableType = t7.b_2.t(cursor, "sls_salesableType");
        final int _cursorIndexOfSlsSalesTypeId = t7.b_2.t(cursor, "sls_salesTypeId");
        final int _cursorIndexOfSlsPriceAfter = t7.b_2.t(cursor, "sls_priceAfter");
        // LIMIT 1 leaves at most one row, so each collection holds at most one key, yet the same
        // two-pass loading is used.
        final s.b_2<String, ProductableDetail> _collectionProductableDetail = new s.b_2<String, ProductableDetail>();
        final s.b_2<String, Product> _collectionProduct = new s.b_2<String, Product>();
        // Collect the keys of the related rows first, then load them in bulk.
        while (cursor.moveToNext()) {
          _collectionProductableDetail.put(cursor.getString(_cursorIndexOfId), null);
          if (!cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey = cursor.getString(_cursorIndexOfProductId);
            _collectionProduct.put(_tmpKey, null);
          }
        }
        cursor.moveToPosition(-1);
        attachProductableDetails(_collectionProductableDetail);
        attachProducts(_collectionProduct);
        final ProductVariantAndSalesType _result;
        // moveToFirst jumps to row 0 regardless of the rewind above and returns false for an empty
        // cursor, which leads to the null result.
        if (cursor.moveToFirst()) {
          final ProductableSalesType _item;
          final boolean _tmpIsNull;
          // Same all-NULL test as in findBySalesableIds: no matching, non-deleted sales-type row
          // for salesTypeId leaves the sales type null.
          _tmpIsNull = cursor.isNull(_cursorIndexOfSlsSalesableId)
              && cursor.isNull(_cursorIndexOfSlsId)
              && cursor.isNull(_cursorIndexOfSlsSalesableType)
              && cursor.isNull(_cursorIndexOfSlsSalesTypeId)
              && cursor.isNull(_cursorIndexOfSlsPriceAfter);
          if (_tmpIsNull) {
            _item = null;
          } else {
            _item = new ProductableSalesType();
            final String _tmpSalesableId;
            if (cursor.isNull(_cursorIndexOfSlsSalesableId)) {
              _tmpSalesableId = null;
            } else {
              _tmpSalesableId = cursor.getString(_cursorIndexOfSlsSalesableId);
            }
            _item.setSalesableId(_tmpSalesableId);
            if (cursor.isNull(_cursorIndexOfSlsId)) {
              _item.id = null;
            } else {
              _item.id = cursor.getString(_cursorIndexOfSlsId);
            }
            final String _tmpSalesableType;
            if (cursor.isNull(_cursorIndexOfSlsSalesableType)) {
              _tmpSalesableType = null;
            } else {
              _tmpSalesableType = cursor.getString(_cursorIndexOfSlsSalesableType);
            }
            _item.setSalesableType(_tmpSalesableType);
            final String _tmpSalesTypeId;
            if (cursor.isNull(_cursorIndexOfSlsSalesTypeId)) {
              _tmpSalesTypeId = null;
            } else {
              _tmpSalesTypeId = cursor.getString(_cursorIndexOfSlsSalesTypeId);
            }
            _item.setSalesTypeId(_tmpSalesTypeId);
            final long _tmpPriceAfter;
            _tmpPriceAfter = cursor.getLong(_cursorIndexOfSlsPriceAfter);
            _item.setPriceAfter(_tmpPriceAfter);
          }
          final ProductableDetail _tmpProductableDetail;
          final String _tmpKey_1;
          _tmpKey_1 = cursor.getString(_cursorIndexOfId);
          _tmpProductableDetail = _collectionProductableDetail.getOrDefault(_tmpKey_1, null);
          final Product _tmpProduct;
          if (!cursor.isNull(_cursorIndexOfProductId)) {
            final String _tmpKey_2 = cursor.getString(_cursorIndexOfProductId);
            _tmpProduct = _collectionProduct.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpProduct = null;
          }
          _result = new ProductVariantAndSalesType();
          final String _tmpProductId;
          if (cursor.isNull(_cursorIndexOfProductId)) {
            _tmpProductId = null;
          } else {
            _tmpProductId = cursor.getString(_cursorIndexOfProductId);
          }
          _result.setProductId(_tmpProductId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final boolean _tmpIsSync;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp != 0;
          _result.setSync(_tmpIsSync);
          if (cursor.isNull(_cursorIndexOfId)) {
            _result.id = null;
          } else {
            _result.id = cursor.getString(_cursorIndexOfId);
          }
          final long _tmpPrice;
          _tmpPrice = cursor.getLong(_cursorIndexOfPrice);
          _result.setPrice(_tmpPrice);
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          _result.createdAt = DateConverter.toOffsetDateTime(_tmp_1);
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _result.updatedAt = DateConverter.toOffsetDateTime(_tmp_2);
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfDeletedAt);
          }
          _result.deletedAt = DateConverter.toOffsetDateTime(_tmp_3);
          if (cursor.isNull(_cursorIndexOfCreatableId)) {
            _result.creatableId = null;
          } else {
            _result.creatableId = cursor.getString(_cursorIndexOfCreatableId);
          }
          if (cursor.isNull(_cursorIndexOfCreatableType)) {
            _result.creatableType = null;
          } else {
            _result.creatableType = cursor.getString(_cursorIndexOfCreatableType);
          }
          if (cursor.isNull(_cursorIndexOfUpdatableId)) {
            _result.updatableId = null;
          } else {
            _result.updatableId = cursor.getString(_cursorIndexOfUpdatableId);
          }
          if (cursor.isNull(_cursorIndexOfUpdatableType)) {
            _result.updatableType = null;
          } else {
            _result.updatableType = cursor.getString(_cursorIndexOfUpdatableType);
          }
          _result.setProductableSalesType(_item);
          _result.setProductableDetail(_tmpProductableDetail);
          _result.setProduct(_tmpProduct);
        } else {
          _result = null;
        }
        // p() is called on the empty path as well, so a null result also goes through the full
        // c()/p()/f() sequence.
        database.p();
        return _result;
      } finally {
        cursor.close();
        statement.d();
      }
    } finally {
      database.f();
    }
  }

  /**
   * Looks up a single variant by id as a plain ProductVariant with no relations, or null when no
   * row has that id. No deletedAt condition is applied, so a soft-deleted variant is still
   * returned and callers must check deletedAt themselves. Like findAll, this read is not wrapped
   * in c()/p()/f().
   */
  @Override
  public final ProductVariant findById(final String id) {
    final String sql = "SELECT * FROM product_variant WHERE id = ?";
    final m1.q statement = m1.q.c(sql, 1);
    int _argIndex = 1;
    if (id == null) {
      statement.o0(_argIndex);
    } else {
      statement.S(id, _argIndex);
    }
    database.b();
    final Cursor cursor = a2.a.T(database, statement, false);
    try {
      final int _cursorIndexOfProductId = t7.b_2.t(cursor, "productId");
      final int _cursorIndexOfName = t7.b_2.t(cursor, "name");
      final int _cursorIndexOfIsSync = t7.b_2.t(cursor, "isSync");
      final int _cursorIndexOfId = t7.b_2.t(cursor, "id");
      final int _cursorIndexOfPrice = t7.b_2.t(cursor, "price");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(cursor, "updatableType");
      final ProductVariant _result;
      // Only the first row is read; any further rows with the same id are ignored.
      if (cursor.moveToFirst()) {
        _result = new ProductVariant();
        final String _tmpProductId;
        if (cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = cursor.getString(_cursorIndexOfProductId);
        }
        _result.setProductId(_tmpProductId);
        final String _tmpName;
        if (cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp != 0;
        _result.setSync(_tmpIsSync);
        if (cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = cursor.getString(_cursorIndexOfId);
        }
        final long _tmpPrice;
        _tmpPrice = cursor.getLong(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmp_1;
        if (cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.createdAt = DateConverter.toOffsetDateTime(_tmp_1);
        final String _tmp_2;
        if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.updatedAt = DateConverter.toOffsetDateTime(_tmp_2);
        final String _tmp_3;
        if (cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.deletedAt = DateConverter.toOffsetDateTime(_tmp_3);
        if (cursor.isNull(_cursorIndexOfCreatableId)) {
          _result.creatableId = null;
        } else {
          _result.creatableId = cursor.getString(_cursorIndexOfCreatableId);
        }
        if (cursor.isNull(_cursorIndexOfCreatableType)) {
          _result.creatableType = null;
        } else {
          _result.creatableType = cursor.getString(_cursorIndexOfCreatableType);
        }
        if (cursor.isNull(_cursorIndexOfUpdatableId)) {
          _result.updatableId = null;
        } else {
          _result.updatableId = cursor.getString(_cursorIndexOfUpdatableId);
        }
        if (cursor.isNull(_cursorIndexOfUpdatableType)) {
          _result.updatableType = null;
        } else {
          _result.updatableType = cursor.getString(_cursorIndexOfUpdatableType);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      statement.d();
    }
  }

  /**
   * Fills the given collection in place: each key that has a productable_detail row with that id
   * gets a new ProductableDetail as its value, and keys with no row keep the value they had, which
   * is null in every caller here. Callers collect keys first and read the values back by key
   * afterwards.
   */
  public final void attachProductableDetails(
      final s.b_2<String, ProductableDetail> mapProductableDetailView) {
    final Set<String> __mapKeySet = mapProductableDetailView.keySet();
    // An empty key set issues no query and leaves the collection as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 keys.
    if (mapProductableDetailView.size() > 999) {
      // With 2100 keys, inner collections of 999, 999 and 102 keys are loaded, the first two when
      // _tmpIndex reaches 999 and the last by the check after the loop. Each holds at most 999
      // keys, so the nested call goes straight to the single-query path below.
      s.b_2<String, ProductableDetail> _tmpInnerMap = new s.b_2<String, ProductableDetail>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = mapProductableDetailView.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(mapProductableDetailView.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          attachProductableDetails(_tmpInnerMap);
          // putAll copies the chunk's results back into the caller's collection; keys in the chunk
          // with no row carry null, so the same key receives null again.
          mapProductableDetailView.putAll(_tmpInnerMap);
          // A new inner collection is started rather than reusing the old one, so keys from the
          // chunk just loaded are not queried again with the next one.
          _tmpInnerMap = new s.b_2<String, ProductableDetail>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; when the key count is an exact multiple of 999, _tmpIndex
      // is 0 here and nothing more is loaded.
      if (_tmpIndex > 0) {
        attachProductableDetails(_tmpInnerMap);
        mapProductableDetailView.putAll(_tmpInnerMap);
      }
      // Returning here keeps the single-query code below from ever receiving more than 999 keys.
      return;
    }
    // The order of this column list fixes the constants 0 to 16 below; adding or moving a column
    // means renumbering them.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `id`,`productableType`,`sku`,`code`,`purchasePrice`,`description`,`allowCustomPrice`,`minimalPrice`,`maximalPrice`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt` FROM `productable_detail` WHERE `id` IN (");
    // Its return value is used as the argument count, and the loop below binds one value per key
    // starting at index 1, so that count has to equal the number of keys for every placeholder to
    // get an argument.
    final int _inputSize = MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final m1.q _stmt = m1.q.c(_sql, _argCount);
    int _argIndex = 1;
    // Binding iterates the same key set used for the placeholders, so the n-th key in iteration
    // order fills position n.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.o0(_argIndex);
      } else {
        _stmt.S(_item, _argIndex);
      }
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      // The key column index comes from t7.b_2.s, not the t call used in the query methods; when
      // it yields -1 the method returns and every value stays as it was.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These constants mirror the SELECT order above, so _cursorIndexOfId is position 0 while
      // _itemKeyIndex is obtained separately for the same id column.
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
        // Unlike attachProducts, the key is read without a NULL check; containsKey then keeps only
        // rows whose id was requested.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (mapProductableDetailView.containsKey(_tmpKey)) {
          final ProductableDetail _item_1;
          _item_1 = new ProductableDetail();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item_1.setId(_tmpId);
          final String _tmpProductableType;
          if (_cursor.isNull(_cursorIndexOfProductableType)) {
            _tmpProductableType = null;
          } else {
            _tmpProductableType = _cursor.getString(_cursorIndexOfProductableType);
          }
          _item_1.setProductableType(_tmpProductableType);
          final String _tmpSku;
          if (_cursor.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
          }
          _item_1.setSku(_tmpSku);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _item_1.setCode(_tmpCode);
          final long _tmpPurchasePrice;
          // purchasePrice is a primitive read directly, whereas minimalPrice and maximalPrice
          // below are boxed Long values that keep NULL as null.
          _tmpPurchasePrice = _cursor.getLong(_cursorIndexOfPurchasePrice);
          _item_1.setPurchasePrice(_tmpPurchasePrice);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_1.setDescription(_tmpDescription);
          final boolean _tmpAllowCustomPrice;
          final int _tmp;
          // allowCustomPrice, like isSync, is stored as an integer and any nonzero value becomes
          // true.
          _tmp = _cursor.getInt(_cursorIndexOfAllowCustomPrice);
          _tmpAllowCustomPrice = _tmp != 0;
          _item_1.setAllowCustomPrice(_tmpAllowCustomPrice);
          final Long _tmpMinimalPrice;
          if (_cursor.isNull(_cursorIndexOfMinimalPrice)) {
            _tmpMinimalPrice = null;
          } else {
            _tmpMinimalPrice = _cursor.getLong(_cursorIndexOfMinimalPrice);
          }
          _item_1.setMinimalPrice(_tmpMinimalPrice);
          final Long _tmpMaximalPrice;
          if (_cursor.isNull(_cursorIndexOfMaximalPrice)) {
            _tmpMaximalPrice = null;
          } else {
            _tmpMaximalPrice = _cursor.getLong(_cursorIndexOfMaximalPrice);
          }
          _item_1.setMaximalPrice(_tmpMaximalPrice);
          final boolean _tmpIsSync;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
          _tmpIsSync = _tmp_1 != 0;
          _item_1.setSync(_tmpIsSync);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          // Timestamps here go through setters after DateConverter.toOffsetDateTime, whereas the
          // variant and product mappings assign public fields directly.
          _item_1.setCreatedAt(DateConverter.toOffsetDateTime(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.setUpdatedAt(DateConverter.toOffsetDateTime(_tmp_3));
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
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item_1.setDeletedAt(DateConverter.toOffsetDateTime(_tmp_4));
          // put replaces the null placeholder for this key; if two rows had the same id, the later
          // row would overwrite the earlier object.
          mapProductableDetailView.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same fill-in-place contract and 999-key chunking as attachProductableDetails, against the
   * product table: each requested product id with a row gets a new Product, and the caller's
   * collection is updated in place.
   */
  public final void attachProducts(final s.b_2<String, Product> mapProductView) {
    final Set<String> __mapKeySet = mapProductView.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 keys.
    if (mapProductView.size() > 999) {
      s.b_2<String, Product> _tmpInnerMap = new s.b_2<String, Product>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = mapProductView.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(mapProductView.i(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          attachProducts(_tmpInnerMap);
          // As above, putAll copies each loaded chunk back into the caller's collection before the
          // next chunk starts.
          mapProductView.putAll(_tmpInnerMap);
          _tmpInnerMap = new s.b_2<String, Product>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        attachProducts(_tmpInnerMap);
        mapProductView.putAll(_tmpInnerMap);
      }
      // Returning after the chunks keeps the query below to at most 999 keys, as in
      // attachProductableDetails.
      return;
    }
    // The column order here fixes the constants 0 to 13 below; id is the sixth column, position 5,
    // not the first.
    final StringBuilder _stringBuilder = StaticHelpers.newBuilder("SELECT `productCategoryId`,`stockMethod`,`name`,`status`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType` FROM `product` WHERE `id` IN (");
    final int _inputSize = MiscUtils.appendPlaceholders(__mapKeySet, _stringBuilder, ")");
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
      _argIndex++;
    }
    final Cursor _cursor = a2.a.T(database, _stmt, false);
    try {
      // As in attachProductableDetails, the key index comes from t7.b_2.s and -1 ends the method
      // with all values unchanged.
      final int _itemKeyIndex = t7.b_2.s(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // Rows whose id column is NULL are skipped before the key check, a step
        // attachProductableDetails does not take.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          if (mapProductView.containsKey(_tmpKey)) {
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
            // stockMethod and status are primitive ints read with getInt, with no NULL branch.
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
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp != 0;
            _item_1.setSync(_tmpIsSync);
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
            _item_1.createdAt = DateConverter.toOffsetDateTime(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_1.updatedAt = DateConverter.toOffsetDateTime(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item_1.deletedAt = DateConverter.toOffsetDateTime(_tmp_3);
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
            // Each matching row replaces the null placeholder for its id; keys without a row keep
            // null, which the query methods turn into a null product.
            mapProductView.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Looks up the variant by the SKU of its productable detail (ignoring case, skipping id and
   * deleted rows) and returns that variant's product.
   */
  @Override
  public Product findBySku(final String sku, final String id) {
    if (sku == null || sku.isEmpty()) {
      return null;
    }
    String productId = null;
    // This query goes through the open helper's readable database with positional Object
    // arguments, outside the c()/p()/f() sequence the other reads use. A null id is replaced
    // before binding so the pd.id <> ? test compares against a value: in SQL a comparison with
    // NULL is never true, and then no row could match. collate NOCASE makes the sku test ignore
    // ASCII case, so 'ab-1' matches 'AB-1'.
    final Cursor cursor = database.getOpenHelper().getReadableDatabase().query(
        "SELECT pv.productId FROM product_variant pv JOIN productable_detail pd ON pd.id = pv.id WHERE pd.sku = ? collate NOCASE AND pd.id <> ? AND pd.deletedAt IS NULL AND pv.deletedAt IS NULL LIMIT 1",
        new Object[] {sku, id == null ? "" : id});
    try {
      // LIMIT 1 with no ORDER BY: if several live variants share the sku, whichever row the
      // database yields first decides the product. Only column 0, pv.productId, is read.
      if (cursor.moveToFirst()) {
        productId = cursor.getString(0);
      }
    } finally {
      cursor.close();
    }
    // The product is fetched by a second lookup through the product DAO; no product lookup happens
    // when no row matched.
    return productId == null ? null : ((Util.AppDatabase) database).getProductDao().getById(productId);
  }
}

/*
 * Reads and writes the favourite_product table for FavouriteProduct records. The constructor
 * builds the helper objects once, all on the same __db, and every call shares them. Inserts go
 * through the insertion adapter, and the three delete paths each take a statement from their own
 * holder with a(). They bind 1-based arguments, run y() between __db.c() and __db.f(), and hand
 * the statement to d() in a finally block. The three queries build a statement from inline SQL,
 * open a cursor, copy each row onto a new FavouriteProduct (SQL NULL text becomes Java null), then
 * close the cursor and pass the statement to d(). Soft delete and the deletedAt filter in
 * getAllFavourites work as a pair: a row soft-deleted here drops out of that listing but stays in
 * the table.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.FavouriteProduct;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class FavouriteProductDaoImpl implements FavouriteProductDao {
  /**
   * Shared by every helper built in the constructor. Each method calls its b() before running a
   * statement or opening a cursor.
   */
  public final m1.o_2 __db;

  /**
   * Used by insert through h with the varargs array and by insertAll through g with the List. Both
   * calls sit inside the same c()/p()/f() bracket.
   */
  public final FavouriteProductInsertionAdapter __insertionAdapterOfFavouriteProduct;

  /**
   * Holds the statement behind softDeleteByIdAndTime. Each use takes one with a() and passes it
   * back to d() in a finally block, so a thrown y() still reaches d().
   */
  public final FavouriteProductSoftDeleteQuery __preparedStmtOfSoftDeleteById;

  public final DeleteByIdQuery __preparedStmtOfDeleteById;

  public final FavouriteProductDeleteAllQuery __preparedStmtOfDeleteAll;

  /**
   * Every helper is built here once with the same database object, so the DAO keeps no other state
   * between calls.
   */
  public FavouriteProductDaoImpl(final app.db.core.o_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteProduct = new FavouriteProductInsertionAdapter(__db);
    // the update adapter is built but not kept
    new FavouriteProductUpdateAdapter(__db);
    this.__preparedStmtOfSoftDeleteById = new FavouriteProductSoftDeleteQuery(__db);
    this.__preparedStmtOfDeleteById = new DeleteByIdQuery(__db);
    this.__preparedStmtOfDeleteAll = new FavouriteProductDeleteAllQuery(__db);
  }

  /**
   * p() sits after h inside the try, so it runs only if the adapter call returns without throwing,
   * while f() runs on both outcomes.
   */
  @Override
  public void insert(final FavouriteProduct... objs) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfFavouriteProduct.h(objs);
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * Same bracket as insert, but the List goes to the adapter's g instead of h.
   */
  @Override
  public void insertAll(final List<FavouriteProduct> objs) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfFavouriteProduct.g(objs);
      __db.p();
    } finally {
      __db.f();
    }
  }

  /**
   * Marks one row as deleted instead of removing it: deletedAt and updatedAt both get the
   * formatted dateTime, and the updater fields get creatableId and a fixed type string. Because
   * getAllFavourites keeps only rows whose deletedAt IS NULL, the row disappears from that
   * listing. If format returns null for dateTime, the o0 branch is taken for both date slots, and
   * the row keeps a null deletedAt.
   */
  @Override
  public void softDeleteByIdAndTime(final String id, final OffsetDateTime dateTime,
      final String creatableId) {
    __db.b();
    final q1.f_2 _stmt = __preparedStmtOfSoftDeleteById.a();
    // Indexes are 1-based and follow the placeholder order in FavouriteProductSoftDeleteQuery: deletedAt,
    // updatedAt, updatableId, updatableType, id.
    int _argIndex = 1;
    // format is called twice with the same input, so slots 1 and 2 get equal text when format is
    // deterministic.
    final String _tmp = Util.DateConverter.format(dateTime);
    if (_tmp == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp, _argIndex);
    }
    _argIndex = 2;
    final String _tmp_1 = Util.DateConverter.format(dateTime);
    if (_tmp_1 == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(_tmp_1, _argIndex);
    }
    _argIndex = 3;
    // The creatableId parameter fills the updatableId placeholder, so the caller's creator id is
    // recorded as the row's last updater.
    if (creatableId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(creatableId, _argIndex);
    }
    _argIndex = 4;
    // Slot 4 does not depend on any argument, so every soft delete writes this same literal into
    // updatableType.
    _stmt.S("App\\Employee", _argIndex);
    _argIndex = 5;
    if (id == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(id, _argIndex);
    }
    // All five arguments are bound before c(), so the try block holds only the execution and p().
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      // d() comes after f() and inside finally, so the statement is handed back whether y()
      // succeeded or threw.
      __preparedStmtOfSoftDeleteById.d(_stmt);
    }
  }

  /**
   * Removes the row outright, unlike softDeleteByIdAndTime. It uses one placeholder, filled from
   * id or taken through o0 when id is null, and the same c()/y()/p()/f()/d() order as the soft
   * delete.
   */
  @Override
  public void deleteById(final String id) {
    __db.b();
    final q1.f_2 _stmt = __preparedStmtOfDeleteById.a();
    int _argIndex = 1;
    if (id == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.S(id, _argIndex);
    }
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      __preparedStmtOfDeleteById.d(_stmt);
    }
  }

  /**
   * Binds nothing, because the statement from this holder is run with no arguments. The order is
   * the same c()/y()/p()/f() bracket with d() in finally.
   */
  @Override
  public void deleteAll() {
    __db.b();
    final q1.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.y();
      __db.p();
    } finally {
      __db.f();
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  /**
   * Returns the first row whose id matches, or null when the cursor has no rows. The query does
   * not filter on deletedAt, so a soft-deleted row is still found here.
   */
  @Override
  public FavouriteProduct findFavouriteById(final String id) {
    final String _sql = "SELECT * FROM favourite_product WHERE id = ?";
    // The count given to c matches the number of ? placeholders in _sql: 1 here, 0 in
    // getAllFavourites.
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      // Indexes are looked up once by column name before any row is read, and all the get calls
      // below reuse them.
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfProductableId = t7.b_2.t(_cursor, "productableId");
      final int _cursorIndexOfProductableType = t7.b_2.t(_cursor, "productableType");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfPosition = t7.b_2.t(_cursor, "position");
      final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final FavouriteProduct _result;
      // Only the first row is read. Because id is compared with =, more than one row can match
      // only if ids repeat in the table.
      if (_cursor.moveToFirst()) {
        _result = new FavouriteProduct();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpProductableId;
        if (_cursor.isNull(_cursorIndexOfProductableId)) {
          _tmpProductableId = null;
        } else {
          _tmpProductableId = _cursor.getString(_cursorIndexOfProductableId);
        }
        _result.setProductableId(_tmpProductableId);
        final String _tmpProductableType;
        if (_cursor.isNull(_cursorIndexOfProductableType)) {
          _tmpProductableType = null;
        } else {
          _tmpProductableType = _cursor.getString(_cursorIndexOfProductableType);
        }
        _result.setProductableType(_tmpProductableType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        // position and isSync are read with getInt directly, with no isNull branch like the one
        // used for the text columns.
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        // isSync is stored as an integer; any nonzero value reads as true, matching the 1 or 0
        // that FavouriteProductInsertionAdapter writes.
        _tmpIsSync = _tmp != 0;
        _result.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // When the column is NULL, parse receives null, and whatever it returns is stored
        // unchanged on the record.
        _tmpCreatedAt = Util.DateConverter.parse(_tmp_1);
        _result.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.parse(_tmp_2);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.parse(_tmp_3);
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
      } else {
        // The caller must handle null for an unknown id.
        _result = null;
      }
      return _result;
    } finally {
      // _result is already computed when finally runs, so closing the cursor and calling d()
      // happen after the value is fixed but before the method returns.
      _cursor.close();
      _statement.d();
    }
  }

  @Override
  public ArrayList<FavouriteProduct> getAllFavourites() {
    // Lists rows never soft-deleted, lowest position first; the SQL sets no order for rows with
    // equal position. A row with deletedAt set by softDeleteByIdAndTime is excluded.
    final String _sql = "SELECT * FROM favourite_product where deletedAt IS NULL ORDER BY position";
    final m1.q _statement = m1.q.c(_sql, 0);
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfProductableId = t7.b_2.t(_cursor, "productableId");
      final int _cursorIndexOfProductableType = t7.b_2.t(_cursor, "productableType");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfPosition = t7.b_2.t(_cursor, "position");
      final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // The capacity is sized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final ArrayList<FavouriteProduct> _result = new ArrayList<FavouriteProduct>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false at the end.
      while (_cursor.moveToNext()) {
        final FavouriteProduct _item;
        _item = new FavouriteProduct();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductableId;
        if (_cursor.isNull(_cursorIndexOfProductableId)) {
          _tmpProductableId = null;
        } else {
          _tmpProductableId = _cursor.getString(_cursorIndexOfProductableId);
        }
        _item.setProductableId(_tmpProductableId);
        final String _tmpProductableType;
        if (_cursor.isNull(_cursorIndexOfProductableType)) {
          _tmpProductableType = null;
        } else {
          _tmpProductableType = _cursor.getString(_cursorIndexOfProductableType);
        }
        _item.setProductableType(_tmpProductableType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.parse(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.parse(_tmp_2);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.parse(_tmp_3);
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
        // Items are appended in cursor order, so the list keeps the SQL ordering.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }

  /**
   * Returns up to limit rows that have isSync stored as 0, meaning records whose sync flag was
   * false when written. For example, limit 20 with 35 unsynced rows returns 20. The query has no
   * deletedAt filter, so soft-deleted rows are included, and it has no ORDER BY, so which rows
   * come back is not fixed. In SQLite a negative limit sets no upper bound.
   */
  @Override
  public ArrayList<FavouriteProduct> queryFavouritesByLimit(final int limit) {
    final String _sql = "SELECT * FROM favourite_product where isSync = 0 limit ?";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    // The limit is the only placeholder, at index 1, and the int is passed as given to K.
    _statement.K(_argIndex, limit);
    __db.b();
    final Cursor _cursor = a2.a.T(__db, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfProductableId = t7.b_2.t(_cursor, "productableId");
      final int _cursorIndexOfProductableType = t7.b_2.t(_cursor, "productableType");
      final int _cursorIndexOfName = t7.b_2.t(_cursor, "name");
      final int _cursorIndexOfPosition = t7.b_2.t(_cursor, "position");
      final int _cursorIndexOfSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // Presized from getCount like getAllFavourites, so zero unsynced rows gives an empty list.
      final ArrayList<FavouriteProduct> _result = new ArrayList<FavouriteProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FavouriteProduct _item;
        _item = new FavouriteProduct();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpProductableId;
        if (_cursor.isNull(_cursorIndexOfProductableId)) {
          _tmpProductableId = null;
        } else {
          _tmpProductableId = _cursor.getString(_cursorIndexOfProductableId);
        }
        _item.setProductableId(_tmpProductableId);
        final String _tmpProductableType;
        if (_cursor.isNull(_cursorIndexOfProductableType)) {
          _tmpProductableType = null;
        } else {
          _tmpProductableType = _cursor.getString(_cursorIndexOfProductableType);
        }
        _item.setProductableType(_tmpProductableType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSync);
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final OffsetDateTime _tmpCreatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = Util.DateConverter.parse(_tmp_1);
        _item.setCreatedAt(_tmpCreatedAt);
        final OffsetDateTime _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Util.DateConverter.parse(_tmp_2);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final OffsetDateTime _tmpDeletedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = Util.DateConverter.parse(_tmp_3);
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
}

/*
 * Reads and writes productable_sales_type rows as ProductableSalesType objects. insertAll hands a
 * whole list to the insertion adapter between __db.c() and __db.f(), and reaches __db.p() only
 * when the write returns normally. Both finders run a SELECT * query with one bound parameter and
 * copy each column into a new object by the same steps. They look up every column position by
 * name, read Strings with a null check, read priceAfter as a long and isSync as an int, and
 * convert the three timestamps through Util.DateConverter. Each finder releases its cursor and
 * statement in a finally block.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.ProductableSalesType;

import java.util.ArrayList;
import java.util.List;

public final class ProductableSalesTypeDaoImpl implements ProductableSalesTypeDao {
  /**
   * Every query runs against this database; the constructor stores the Database object it is given
   * here.
   */
  public final m1.o_2 __db;

  /**
   * Performs the write in insertAll; built once in the constructor over the same database as __db.
   */
  public final ProductableSalesTypeInsertAdapter __insertionAdapter;

  public ProductableSalesTypeDaoImpl(app.db.core.Database database) {
    this.__db = database;
    this.__insertionAdapter = new ProductableSalesTypeInsertAdapter(database);
    new ProductableSalesTypeUpdateAdapter(database);
    new MarkDeletedUpdate(database);
    new DeleteAll(database);
  }

  @Override
  public final void insertAll(final List<ProductableSalesType> listProductableSales) {
    // Order matters here: b() and c() run before the write, and p() is reached only if g returns
    // without throwing. f() runs in the finally block on every path, so a failing element skips
    // p() but still reaches f().
    this.__db.b();
    this.__db.c();
    try {
      this.__insertionAdapter.g(listProductableSales);
      this.__db.p();
    } finally {
      this.__db.f();
    }
  }

  @Override
  public final ProductableSalesType findById(final String id) {
    // The query has one placeholder, for id. A null id goes through o0 instead of S.
    final m1.q _statement = m1.q.c("SELECT * FROM productable_sales_type WHERE id = ?", 1);
    if (id == null) {
      _statement.o0(1);
    } else {
      _statement.S(id, 1);
    }
    this.__db.b();
    // The try that opens right after this line closes the cursor even if mapping a column throws.
    final Cursor _cursor = a2.a.T(this.__db, _statement, false);
    try {
      // Each column position is looked up by name once, so the mapping below does not depend on
      // the order in which SELECT * returns columns.
      final int _cursorIndexOfSalesableId = t7.b_2.t(_cursor, "salesableId");
      final int _cursorIndexOfSalesableType = t7.b_2.t(_cursor, "salesableType");
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
      final int _cursorIndexOfPriceAfter = t7.b_2.t(_cursor, "priceAfter");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      final ProductableSalesType _result;
      // Only the first row is read. When the query yields no row, the method returns null rather
      // than throwing, so callers must check for null.
      if (_cursor.moveToFirst()) {
        _result = new ProductableSalesType();
        final String _tmpSalesableId;
        if (_cursor.isNull(_cursorIndexOfSalesableId)) {
          _tmpSalesableId = null;
        } else {
          _tmpSalesableId = _cursor.getString(_cursorIndexOfSalesableId);
        }
        _result.setSalesableId(_tmpSalesableId);
        final String _tmpSalesableType;
        if (_cursor.isNull(_cursorIndexOfSalesableType)) {
          _tmpSalesableType = null;
        } else {
          _tmpSalesableType = _cursor.getString(_cursorIndexOfSalesableType);
        }
        _result.setSalesableType(_tmpSalesableType);
        // id, the timestamps and the creatable and updatable fields are assigned directly as
        // fields, while the other columns go through setters.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSalesTypeId;
        if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
          _tmpSalesTypeId = null;
        } else {
          _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
        }
        _result.setSalesTypeId(_tmpSalesTypeId);
        final long _tmpPriceAfter;
        // priceAfter has no isNull check, unlike the String columns, so a NULL value arrives as
        // whatever Cursor.getLong returns for it.
        _tmpPriceAfter = _cursor.getLong(_cursorIndexOfPriceAfter);
        _result.setPriceAfter(_tmpPriceAfter);
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Any non-zero value counts as true: 1 gives true, 0 gives false, and a stored 2 would
        // also give true.
        _tmpIsSync = _tmp != 0;
        _result.setSync(_tmpIsSync);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // A null createdAt string is passed to toOffsetDateTime unchanged; updatedAt and deletedAt
        // below are handled the same way.
        _result.createdAt = Util.DateConverter.toOffsetDateTime(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.updatedAt = Util.DateConverter.toOffsetDateTime(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.deletedAt = Util.DateConverter.toOffsetDateTime(_tmp_3);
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
      // Runs on both return and exception: the cursor is closed first, then d() is called on the
      // statement.
      _cursor.close();
      _statement.d();
    }
  }

  @Override
  public final ArrayList findBySalesableId(final String id) {
    // Returns only rows that match salesableId and whose deletedAt is NULL, so rows with a
    // deletedAt value set are left out.
    final m1.q _statement = m1.q.c("SELECT * FROM productable_sales_type WHERE salesableId = ? AND deletedAt is NULL", 1);
    if (id == null) {
      _statement.o0(1);
    } else {
      _statement.S(id, 1);
    }
    this.__db.b();
    final Cursor _cursor = a2.a.T(this.__db, _statement, false);
    try {
      final int _cursorIndexOfSalesableId = t7.b_2.t(_cursor, "salesableId");
      final int _cursorIndexOfSalesableType = t7.b_2.t(_cursor, "salesableType");
      final int _cursorIndexOfId = t7.b_2.t(_cursor, "id");
      final int _cursorIndexOfSalesTypeId = t7.b_2.t(_cursor, "salesTypeId");
      final int _cursorIndexOfPriceAfter = t7.b_2.t(_cursor, "priceAfter");
      final int _cursorIndexOfIsSync = t7.b_2.t(_cursor, "isSync");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = t7.b_2.t(_cursor, "deletedAt");
      final int _cursorIndexOfCreatableId = t7.b_2.t(_cursor, "creatableId");
      final int _cursorIndexOfCreatableType = t7.b_2.t(_cursor, "creatableType");
      final int _cursorIndexOfUpdatableId = t7.b_2.t(_cursor, "updatableId");
      final int _cursorIndexOfUpdatableType = t7.b_2.t(_cursor, "updatableType");
      // Presized to the cursor's row count. When no row matches, the method returns an empty list,
      // never null.
      final ArrayList<ProductableSalesType> _result = new ArrayList<ProductableSalesType>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits every row once, including the
      // first.
      while (_cursor.moveToNext()) {
        final ProductableSalesType _item;
        _item = new ProductableSalesType();
        // Each row is mapped column by column into a new object, exactly as in findById.
        final String _tmpSalesableId;
        if (_cursor.isNull(_cursorIndexOfSalesableId)) {
          _tmpSalesableId = null;
        } else {
          _tmpSalesableId = _cursor.getString(_cursorIndexOfSalesableId);
        }
        _item.setSalesableId(_tmpSalesableId);
        final String _tmpSalesableType;
        if (_cursor.isNull(_cursorIndexOfSalesableType)) {
          _tmpSalesableType = null;
        } else {
          _tmpSalesableType = _cursor.getString(_cursorIndexOfSalesableType);
        }
        _item.setSalesableType(_tmpSalesableType);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSalesTypeId;
        if (_cursor.isNull(_cursorIndexOfSalesTypeId)) {
          _tmpSalesTypeId = null;
        } else {
          _tmpSalesTypeId = _cursor.getString(_cursorIndexOfSalesTypeId);
        }
        _item.setSalesTypeId(_tmpSalesTypeId);
        final long _tmpPriceAfter;
        _tmpPriceAfter = _cursor.getLong(_cursorIndexOfPriceAfter);
        _item.setPriceAfter(_tmpPriceAfter);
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
        _item.createdAt = Util.DateConverter.toOffsetDateTime(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.updatedAt = Util.DateConverter.toOffsetDateTime(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.deletedAt = Util.DateConverter.toOffsetDateTime(_tmp_3);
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
        // Rows are added in the order the cursor returns them; the query has no ORDER BY, so that
        // order is not fixed.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and calls d() on the statement, even when mapping a row throws partway
      // through the loop.
      _cursor.close();
      _statement.d();
    }
  }
}

/*
 * Reads and writes option_sales_type rows through one database handle. insertAll passes a list to
 * the insert adapter. The two soft-delete methods stamp deletedAt, updatedAt and the updating
 * employee on every row with a given optionId or optionItemId, and set isSync to 0. search maps
 * the rows of one option item that have no deletedAt into OptionSalesType objects. Each write
 * calls c, does its work, then calls p, with f in a finally block; the statement holders are built
 * once in the constructor and reused by every call.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.OptionSalesType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class OptionSalesTypeDaoImpl implements OptionSalesTypeDao {
  public final m1.o_2 database;

  public final OptionSalesTypeInsertAdapter insertionAdapterOfOptionSalesType;

  public final SoftDeleteByOptionIdStatement softDeleteByOptionIdStatement;

  public final SoftDeleteByOptionItemIdStatement softDeleteByOptionItemIdStatement;

  public OptionSalesTypeDaoImpl(final m1.o_2 __db) {
    this.database = __db;
    this.insertionAdapterOfOptionSalesType = new OptionSalesTypeInsertAdapter(__db);
    // created but not kept
    new OptionSalesTypeUpdateAdapter(__db);
    this.softDeleteByOptionIdStatement = new SoftDeleteByOptionIdStatement(__db);
    this.softDeleteByOptionItemIdStatement = new SoftDeleteByOptionItemIdStatement(__db);
    // created but not kept
    new SoftDeleteByIdStatement(__db);
    new DeleteAllOptionSalesTypesStatement(__db);
  }

  @Override
  public void insertAll(final List<OptionSalesType> option) {
    database.b();
    // begin transaction
    database.c();
    try {
      // The whole list goes to the adapter in one call. Because its SQL is INSERT OR REPLACE, a
      // row whose key already exists replaces the stored one instead of failing the batch.
      this.insertionAdapterOfOptionSalesType.g(option);
      // mark transaction successful
      database.p();
    } finally {
      // end transaction
      database.f();
    }
  }

  @Override
  public void softDeleteByOptionId(final String optionId, final OffsetDateTime deletedAt,
      final String updatableId) {
    database.b();
    // The statement comes from the shared holder and is passed back to it through d in the finally
    // block, so that step runs even when the update throws.
    final q1.f_2 _stmt = softDeleteByOptionIdStatement.a();
    // Placeholders follow the SQL order: 1 deletedAt, 2 updatedAt, 3 updatableId, 4 updatableType,
    // 5 optionId. The formatted deletedAt fills both 1 and 2, so the delete time is also recorded
    // as the update time.
    final String _tmp = Util.DateConverter.format(deletedAt);
    if (_tmp == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(_tmp, 1);
    }
    final String _tmp_1 = Util.DateConverter.format(deletedAt);
    if (_tmp_1 == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp_1, 2);
    }
    if (updatableId == null) {
      _stmt.o0(3);
    } else {
      _stmt.S(updatableId, 3);
    }
    // updatableType is always the fixed text App\Employee; only updatableId varies with the
    // caller.
    _stmt.S("App\\Employee", 4);
    if (optionId == null) {
      _stmt.o0(5);
    } else {
      _stmt.S(optionId, 5);
    }
    // Called only after all five placeholders are filled. p is reached only if y returns without
    // throwing, while f in finally runs either way.
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      softDeleteByOptionIdStatement.d(_stmt);
    }
  }

  @Override
  public void softDeleteByOptionItemId(final String optionItemId, final OffsetDateTime deletedAt,
      final String updatableId) {
    database.b();
    // Same steps and placeholder order as softDeleteByOptionId. Only the WHERE column differs, so
    // placeholder 5 takes optionItemId and every row of that option item is stamped.
    final q1.f_2 _stmt = softDeleteByOptionItemIdStatement.a();
    final String _tmp = Util.DateConverter.format(deletedAt);
    if (_tmp == null) {
      _stmt.o0(1);
    } else {
      _stmt.S(_tmp, 1);
    }
    final String _tmp_1 = Util.DateConverter.format(deletedAt);
    if (_tmp_1 == null) {
      _stmt.o0(2);
    } else {
      _stmt.S(_tmp_1, 2);
    }
    if (updatableId == null) {
      _stmt.o0(3);
    } else {
      _stmt.S(updatableId, 3);
    }
    _stmt.S("App\\Employee", 4);
    if (optionItemId == null) {
      _stmt.o0(5);
    } else {
      _stmt.S(optionItemId, 5);
    }
    database.c();
    try {
      _stmt.y();
      database.p();
    } finally {
      database.f();
      softDeleteByOptionItemIdStatement.d(_stmt);
    }
  }

  @Override
  public ArrayList search(final String optionItemId) {
    // Rows with deletedAt set are left out. The 1 passed with the SQL matches its single
    // placeholder.
    final m1.q _statement = m1.q.c(
        "SELECT * FROM option_sales_type WHERE optionItemId = ? AND deletedAt is NULL", 1);
    if (optionItemId == null) {
      _statement.o0(1);
    } else {
      _statement.S(optionItemId, 1);
    }
    database.b();
    final Cursor _cursor = a2.a.T(database, _statement, false);
    try {
      // The indices are fixed once before the loop and reused for every row, so the row loop does
      // not depend on the column order of SELECT *.
      final int _cursorIndexOfOptionId = t7.b_2.t(_cursor, "optionId");
      final int _cursorIndexOfOptionItemId = t7.b_2.t(_cursor, "optionItemId");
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
      // Sized from the row count up front; an option item with no live rows gives an empty list,
      // not null.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OptionSalesType _item;
        _item = new OptionSalesType();
        final String _tmpOptionId;
        if (_cursor.isNull(_cursorIndexOfOptionId)) {
          _tmpOptionId = null;
        } else {
          _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
        }
        _item.setOptionId(_tmpOptionId);
        final String _tmpOptionItemId;
        if (_cursor.isNull(_cursorIndexOfOptionItemId)) {
          _tmpOptionItemId = null;
        } else {
          _tmpOptionItemId = _cursor.getString(_cursorIndexOfOptionItemId);
        }
        _item.setOptionItemId(_tmpOptionItemId);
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
        _item.setPriceAfter(_cursor.getLong(_cursorIndexOfPriceAfter));
        final boolean _tmpIsSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSync);
        // Any nonzero stored value counts as synced: 1 gives true and 0 gives false, matching the
        // 1 or 0 the insert adapter writes.
        _tmpIsSync = _tmp != 0;
        _item.setSync(_tmpIsSync);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Date columns hold text and are turned back into dates by the same converter class whose
        // format writes them.
        _item.createdAt = Util.DateConverter.parse(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.updatedAt = Util.DateConverter.parse(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.deletedAt = Util.DateConverter.parse(_tmp_3);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d();
    }
  }
}

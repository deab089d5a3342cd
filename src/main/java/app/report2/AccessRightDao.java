/*
 * Reads and writes access_right rows as AccessRight objects. insertAll hands a whole list to
 * AccessRightInsertAdapter between the database's c, p and f calls. findById and findByParentId
 * bind their arguments into SQL, run it through a2.a.T and copy the six columns of each row into a
 * new AccessRight. Both readers close the cursor and call d on the statement in finally blocks, so
 * a throw while mapping still releases both. hasChild is read back from an int, and the two dates
 * pass through Util.DateConverter.
 */
package app.report2;

import android.database.Cursor;

import id.beltalia.kasirini.model.AccessRight;

import java.util.ArrayList;
import java.util.List;

public final class AccessRightDao implements AccessRightQueries {
  /**
   * Shared by all three methods; the insert adapter is built over this same instance.
   */
  public final m1.o_2 database;

  public final AccessRightInsertAdapter insertAdapter;

  public AccessRightDao(m1.o_2 database) {
    this.database = database;
    this.insertAdapter = new AccessRightInsertAdapter(database);
    // The update adapter and the delete statement are built but not kept.
    new UpdateAdapter(database);
    new DeleteAllStatement(database);
  }

  @Override
  public void insertAll(List<AccessRight> accessRight) {
    // b is called before each use of the database in this class, both reads included.
    database.b();
    database.c();
    try {
      insertAdapter.g(accessRight);
      // p is reached only when g returns without throwing; f runs in either case.
      database.p();
    } finally {
      database.f();
    }
  }

  @Override
  public AccessRight findById(String id) {
    // Only the first matching row is mapped; with no match the method returns null rather than
    // throwing.
    final String _sql = "SELECT * FROM access_right WHERE id = ? ";
    final m1.q _statement = m1.q.c(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(id, _argIndex);
    }
    database.b();
    final Cursor __cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(__cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(__cursor, "name");
      final int _cursorIndexOfParentId = t7.b_2.t(__cursor, "parentId");
      final int _cursorIndexOfHasChild = t7.b_2.t(__cursor, "hasChild");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(__cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(__cursor, "updatedAt");
      final AccessRight _result;
      if (__cursor.moveToFirst()) {
        _result = new AccessRight();
        final String _tmp;
        if (__cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = __cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmp);
        final String _tmp_1;
        if (__cursor.isNull(_cursorIndexOfName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmp_1);
        final String _tmp_2;
        if (__cursor.isNull(_cursorIndexOfParentId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmp_2);
        final int _tmp_3;
        // There is no null check here; any non-zero value becomes true, matching the 1/0 that
        // AccessRightInsertAdapter writes.
        _tmp_3 = __cursor.getInt(_cursorIndexOfHasChild);
        _result.setHasChild(_tmp_3 != 0);
        final String _tmp_4;
        if (__cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __cursor.getString(_cursorIndexOfCreatedAt);
        }
        // parseDateTime also receives null when the column is NULL; its result then depends on
        // that converter.
        _result.setCreatedAt(Util.DateConverter.parseDateTime(_tmp_4));
        final String _tmp_5;
        if (__cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = __cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(Util.DateConverter.parseDateTime(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      __cursor.close();
      // Runs after close even when a setter or the converter throws.
      _statement.d();
    }
  }

  @Override
  public ArrayList findByParentId(String parentId, int page) {
    // A null parentId selects the top-level rights; up to 30 rows from row offset page.
    final String _sql = "SELECT * FROM access_right  WHERE case when ? IS null then parentId is null else parentId = ? END ORDER BY name limit ? offset ?";
    final m1.q _statement = m1.q.c(_sql, 4);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(parentId, _argIndex);
    }
    _argIndex = 2;
    if (parentId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.S(parentId, _argIndex);
    }
    _argIndex = 3;
    // The limit is fixed at 30 and page goes in unchanged as the row offset, so page 30 skips the
    // first 30 rows and page 1 skips only one.
    _statement.K(_argIndex, 30);
    _argIndex = 4;
    _statement.K(_argIndex, page);
    database.b();
    final Cursor __cursor = a2.a.T(database, _statement, false);
    try {
      final int _cursorIndexOfId = t7.b_2.t(__cursor, "id");
      final int _cursorIndexOfName = t7.b_2.t(__cursor, "name");
      final int _cursorIndexOfParentId = t7.b_2.t(__cursor, "parentId");
      final int _cursorIndexOfHasChild = t7.b_2.t(__cursor, "hasChild");
      final int _cursorIndexOfCreatedAt = t7.b_2.t(__cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = t7.b_2.t(__cursor, "updatedAt");
      // Sized from the row count; with no rows the method returns an empty list, never null.
      final ArrayList _result = new ArrayList(__cursor.getCount());
      while (__cursor.moveToNext()) {
        final AccessRight _item;
        _item = new AccessRight();
        final String _tmp;
        if (__cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = __cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmp);
        final String _tmp_1;
        if (__cursor.isNull(_cursorIndexOfName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmp_1);
        final String _tmp_2;
        if (__cursor.isNull(_cursorIndexOfParentId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmp_2);
        final int _tmp_3;
        _tmp_3 = __cursor.getInt(_cursorIndexOfHasChild);
        _item.setHasChild(_tmp_3 != 0);
        final String _tmp_4;
        if (__cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(Util.DateConverter.parseDateTime(_tmp_4));
        final String _tmp_5;
        if (__cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = __cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(Util.DateConverter.parseDateTime(_tmp_5));
        // Items keep the name order the SQL sorts by.
        _result.add(_item);
      }
      return _result;
    } finally {
      __cursor.close();
      _statement.d();
    }
  }
}

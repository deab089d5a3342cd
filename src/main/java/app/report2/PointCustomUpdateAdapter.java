/*
 * Rewrites an existing point_custom row from a PointCustom object, matching the row by its id.
 * createQuery gives an UPDATE with thirteen SET placeholders and one WHERE placeholder. bind fills
 * them from the getters in column order and binds the id twice.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import id.beltalia.kasirini.model.PointCustom;

public final class PointCustomUpdateAdapter extends EntityInsertionAdapter {
  public PointCustomUpdateAdapter(final Database database) {
    super(database, 0);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation stop this statement and undo its changes. An id that
    // matches no row updates nothing.
    return "UPDATE OR ABORT `point_custom` SET `id` = ?,`type` = ?,`amount` = ?,`point` = ?,`allowMultiple` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ?,`deletedAt` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final Object entityObj) {
    PointCustom e = (PointCustom) entityObj;
    if (e.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, e.getId());
    }
    statement.bindLong(2, e.getType());
    statement.bindLong(3, e.getAmount());
    statement.bindLong(4, e.getPoint());
    // True is stored as 1 and false as 0, and a null date string from DateConverter is bound as
    // NULL.
    final int _tmp = e.isAllowMultiple() ? 1 : 0;
    statement.bindLong(5, _tmp);
    final int _tmp_1 = e.isSync() ? 1 : 0;
    statement.bindLong(6, _tmp_1);
    final String _tmp_2 = Util.DateConverter.format(e.getCreatedAt());
    if (_tmp_2 == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, _tmp_2);
    }
    final String _tmp_3 = Util.DateConverter.format(e.getUpdatedAt());
    if (_tmp_3 == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, _tmp_3);
    }
    if (e.getCreatableId() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, e.getCreatableId());
    }
    if (e.getCreatableType() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, e.getCreatableType());
    }
    if (e.getUpdatableId() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, e.getUpdatableId());
    }
    if (e.getUpdatableType() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, e.getUpdatableType());
    }
    final String _tmp_4 = Util.DateConverter.format(e.getDeletedAt());
    if (_tmp_4 == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, _tmp_4);
    }
    // The id is bound again at position 14 for the WHERE clause. If it is null, id = NULL is never
    // true in SQLite, so no row is updated.
    if (e.getId() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, e.getId());
    }
  }
}

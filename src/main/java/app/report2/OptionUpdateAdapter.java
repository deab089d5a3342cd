/*
 * Writes an Option back to its existing row in the option table with a 17-placeholder UPDATE OR
 * ABORT. Positions 1 to 16 set every column in the same order the insert adapter uses. Position 17
 * repeats the id for the WHERE clause, so the row is matched by the entity's own id.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.option.Option;

public final class OptionUpdateAdapter extends m1.d_2 {
  public OptionUpdateAdapter(final m1.o_2 database) {
    super(database, 0);
  }

  @Override
  public final String c() {
    // With OR ABORT, SQLite cancels this statement and undoes its changes if a constraint fails.
    // Rows changed earlier in the same transaction are kept.
    return "UPDATE OR ABORT `option` SET `id` = ?,`name` = ?,`isRequired` = ?,`isMultiChoose` = ?,`maxChoose` = ?,`minChoose` = ?,`maxItem` = ?,`minItem` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ?,`deletedAt` = ? WHERE `id` = ?";
  }

  @Override
  public final void e(final q1.f_2 statement, final Object o) {
    // The cast throws ClassCastException for any object that is not an Option.
    final Option entity = (Option) o;
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(), 1);
    }
    if (entity.getName() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getName(), 2);
    }
    final int _tmp;
    // Booleans are stored as integers, so true binds 1 and false binds 0.
    _tmp = entity.isRequired() ? 1 : 0;
    statement.K(3, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.isMultiChoose() ? 1 : 0;
    statement.K(4, _tmp_1);
    if (entity.getMaxChoose() == null) {
      statement.o0(5);
    } else {
      statement.S(entity.getMaxChoose(), 5);
    }
    if (entity.getMinChoose() == null) {
      statement.o0(6);
    } else {
      statement.S(entity.getMinChoose(), 6);
    }
    if (entity.getMaxItem() == null) {
      statement.o0(7);
    } else {
      statement.S(entity.getMaxItem(), 7);
    }
    if (entity.getMinItem() == null) {
      statement.o0(8);
    } else {
      statement.S(entity.getMinItem(), 8);
    }
    final int _tmp_2;
    _tmp_2 = entity.isSync() ? 1 : 0;
    statement.K(9, _tmp_2);
    // Each date is bound as DateConverter.format text, or through o0 when that returns null.
    final String _tmp_3 = DateConverter.format(entity.getCreatedAt());
    if (_tmp_3 == null) {
      statement.o0(10);
    } else {
      statement.S(_tmp_3, 10);
    }
    final String _tmp_4 = DateConverter.format(entity.getUpdatedAt());
    if (_tmp_4 == null) {
      statement.o0(11);
    } else {
      statement.S(_tmp_4, 11);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(12);
    } else {
      statement.S(entity.getCreatableId(), 12);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(13);
    } else {
      statement.S(entity.getCreatableType(), 13);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(14);
    } else {
      statement.S(entity.getUpdatableId(), 14);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(15);
    } else {
      statement.S(entity.getUpdatableType(), 15);
    }
    final String _tmp_5 = DateConverter.format(entity.getDeletedAt());
    if (_tmp_5 == null) {
      statement.o0(16);
    } else {
      statement.S(_tmp_5, 16);
    }
    // The id is bound again for the WHERE clause. If the id is null, the test id = NULL is never
    // true in SQL, so no row is updated.
    if (entity.getId() == null) {
      statement.o0(17);
    } else {
      statement.S(entity.getId(), 17);
    }
  }
}

/*
 * Turns one Label into an UPDATE OR ABORT that rewrites all ten columns of the label row whose id
 * matches. The id is bound twice: position 1 sets the id column and position 11 fills the WHERE
 * clause, so both carry the same value and the row keeps its key.
 */
package app.report2;

import id.beltalia.kasirini.model.label.Label;

public final class LabelUpdateAdapter extends m1.d_2 {
  public LabelUpdateAdapter(m1.o_2 database) {
    super(database, 0);
  }

  @Override
  public String c() {
    return "UPDATE OR ABORT `label` SET `id` = ?,`name` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ?,`deletedAt` = ? WHERE `id` = ?";
  }

  @Override
  public void e(q1.f_2 statement, Object object) {
    // The object must be a Label; any other type fails the cast with ClassCastException.
    final Label entity = (Label) object;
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
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(3, _tmp);
    final String _tmp_1 = Util.DateConverter.formatDateTime(entity.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(4);
    } else {
      statement.S(_tmp_1, 4);
    }
    final String _tmp_2 = Util.DateConverter.formatDateTime(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(5);
    } else {
      statement.S(_tmp_2, 5);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(6);
    } else {
      statement.S(entity.getCreatableId(), 6);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(7);
    } else {
      statement.S(entity.getCreatableType(), 7);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(8);
    } else {
      statement.S(entity.getUpdatableId(), 8);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(9);
    } else {
      statement.S(entity.getUpdatableType(), 9);
    }
    final String _tmp_3 = Util.DateConverter.formatDateTime(entity.getDeletedAt());
    if (_tmp_3 == null) {
      statement.o0(10);
    } else {
      statement.S(_tmp_3, 10);
    }
    // Placeholder 11 is the WHERE id. An entity with a null id is bound through o0, and since id =
    // NULL never holds, it matches no row.
    if (entity.getId() == null) {
      statement.o0(11);
    } else {
      statement.S(entity.getId(), 11);
    }
  }
}

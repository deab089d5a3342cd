/*
 * Turns one Label into the ten parameters of an INSERT OR REPLACE on label, so writing a label
 * whose id already exists replaces that row. c() gives the SQL text and e() fills its placeholders
 * from one entity, in the column order written in that text.
 */
package app.report2;

import id.beltalia.kasirini.model.label.Label;

public final class LabelInsertAdapter extends m1.d_2 {
  public LabelInsertAdapter(m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `label` (`id`,`name`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void e(q1.f_2 statement, Object object) {
    // The object must be a Label; any other type fails here with ClassCastException.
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
    // isSync is stored as integer 1 or 0, matching the != 0 test used when reading.
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(3, _tmp);
    // The timestamps are stored as text from formatDateTime, the form parseDateTime reads back. A
    // null result is bound through o0.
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
  }
}

/*
 * Turns one LabelItem into the eleven parameters of an INSERT OR REPLACE on label_item, replacing
 * any row with the same key. e() fills the placeholders from one entity in the exact column order
 * of c()'s SQL.
 */
package app.report2;

import id.beltalia.kasirini.model.label.LabelItem;

public final class LabelItemInsertAdapter extends m1.d_2 {
  public LabelItemInsertAdapter(m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `label_item` (`id`,`labelId`,`name`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void e(q1.f_2 statement, Object object) {
    // The object must be a LabelItem; any other type fails the cast with ClassCastException.
    final LabelItem entity = (LabelItem) object;
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(), 1);
    }
    // labelId is placeholder 2, directly after id, as in the column list. It is the column that
    // getByCompanyAndSearch and the label relation fetch filter on.
    if (entity.getLabelId() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getLabelId(), 2);
    }
    if (entity.getName() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getName(), 3);
    }
    // isSync becomes 1 or 0, and the timestamps below are written as text from formatDateTime.
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(4, _tmp);
    final String _tmp_1 = Util.DateConverter.formatDateTime(entity.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(5);
    } else {
      statement.S(_tmp_1, 5);
    }
    final String _tmp_2 = Util.DateConverter.formatDateTime(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(6);
    } else {
      statement.S(_tmp_2, 6);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(7);
    } else {
      statement.S(entity.getCreatableId(), 7);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(8);
    } else {
      statement.S(entity.getCreatableType(), 8);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(9);
    } else {
      statement.S(entity.getUpdatableId(), 9);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(10);
    } else {
      statement.S(entity.getUpdatableType(), 10);
    }
    final String _tmp_3 = Util.DateConverter.formatDateTime(entity.getDeletedAt());
    if (_tmp_3 == null) {
      statement.o0(11);
    } else {
      statement.S(_tmp_3, 11);
    }
  }
}

/*
 * Supplies the access_right upsert text through c and fills its six placeholders from an
 * AccessRight through e, in the column order of that text.
 */
package app.report2;

import id.beltalia.kasirini.model.AccessRight;

public final class AccessRightInsertAdapter extends m1.d_2 {
  public AccessRightInsertAdapter(m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `access_right` (`id`,`name`,`parentId`,`hasChild`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void e(q1.f_2 statement,
      Object item) {
    AccessRight entity = (AccessRight) item;
    // Each nullable text column calls o0 with the position when the value is null, and otherwise
    // calls S with the value first and the position second.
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
    if (entity.getParentId() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getParentId(), 3);
    }
    // hasChild is bound as 1 for true and 0 for false at position 4; K takes the position first.
    final int _tmp = entity.isHasChild() ? 1 : 0;
    statement.K(4, _tmp);
    // Dates are turned to text before binding, and a null text takes the o0 route.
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
  }
}

/*
 * Binds an AccessRight into an UPDATE OR ABORT of its access_right row, matched by id, for the
 * update adapter that AccessRightDao builds.
 */
package app.report2;

import id.beltalia.kasirini.model.AccessRight;

public final class UpdateAdapter extends m1.d_2 {
  public UpdateAdapter(m1.o_2 database) {
    super(database, 0);
  }

  @Override
  public String c() {
    return "UPDATE OR ABORT `access_right` SET `id` = ?,`name` = ?,`parentId` = ?,`hasChild` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
  }

  @Override
  public void e(q1.f_2 statement,
      Object item) {
    // Any item that is not an AccessRight throws ClassCastException here.
    AccessRight entity = (AccessRight) item;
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
    // hasChild goes in as 1 or 0, the values findById turns back into true or false with != 0.
    final int _tmp = entity.isHasChild() ? 1 : 0;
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
    // Position 7 feeds the WHERE clause; since it also comes from getId, the id column is set to
    // its own value.
    if (entity.getId() == null) {
      statement.o0(7);
    } else {
      statement.S(entity.getId(), 7);
    }
  }
}

/*
 * Binds an EmployeeRole's sixteen fields, in table order, to an INSERT OR REPLACE for
 * employee_role; the DAO passes rows through it in insertAll and updateAll. Nullable text and
 * dates bind NULL when absent, booleans bind as 1 or 0, and isActive binds as the stored int.
 */
package app.report2;

import Util.DateConverter;

import id.beltalia.kasirini.model.EmployeeRole;

public final class EmployeeRoleInsertionAdapter extends m1.d_2 {
  public EmployeeRoleInsertionAdapter(m1.o_2 db) {
    super(db, 1);
  }

  @Override
  public final String c() {
    // The column order here fixes the bind positions in e: position n fills the nth listed column,
    // so adding or moving a column means renumbering every bind below.
    return "INSERT OR REPLACE INTO `employee_role` (`id`,`roleName`,`description`,`hasAccessRestriction`,`employeeAccess`,`isActive`,`isSync`,`isEditable`,`isDeletable`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(q1.f_2 stmt, Object value) {
    // value must be an EmployeeRole; anything else fails the cast with ClassCastException.
    EmployeeRole entity = (EmployeeRole) value;
    if (entity.getId() == null) {
      stmt.o0(1);
    } else {
      stmt.S(entity.getId(), 1);
    }
    if (entity.getRoleName() == null) {
      stmt.o0(2);
    } else {
      stmt.S(entity.getRoleName(), 2);
    }
    if (entity.getDescription() == null) {
      stmt.o0(3);
    } else {
      stmt.S(entity.getDescription(), 3);
    }
    // true binds 1 and false 0, which the DAO's readers turn back into booleans by testing for
    // non-zero.
    final int _tmp = entity.isHasAccessRestriction() ? 1 : 0;
    stmt.K(4, _tmp);
    if (entity.getEmployeeAccess() == null) {
      stmt.o0(5);
    } else {
      stmt.S(entity.getEmployeeAccess(), 5);
    }
    stmt.K(6, entity.getIsActive());
    final int _tmp_1 = entity.isSync() ? 1 : 0;
    stmt.K(7, _tmp_1);
    final int _tmp_2 = entity.isEditable() ? 1 : 0;
    stmt.K(8, _tmp_2);
    final int _tmp_3 = entity.isDeletable() ? 1 : 0;
    stmt.K(9, _tmp_3);
    // Dates go through DateConverter; when it returns null the column is bound as NULL.
    final String _tmp_4 = DateConverter.fromOffsetDateTime(entity.getCreatedAt());
    if (_tmp_4 == null) {
      stmt.o0(10);
    } else {
      stmt.S(_tmp_4, 10);
    }
    final String _tmp_5 = DateConverter.fromOffsetDateTime(entity.getUpdatedAt());
    if (_tmp_5 == null) {
      stmt.o0(11);
    } else {
      stmt.S(_tmp_5, 11);
    }
    final String _tmp_6 = DateConverter.fromOffsetDateTime(entity.getDeletedAt());
    if (_tmp_6 == null) {
      stmt.o0(12);
    } else {
      stmt.S(_tmp_6, 12);
    }
    if (entity.getCreatableId() == null) {
      stmt.o0(13);
    } else {
      stmt.S(entity.getCreatableId(), 13);
    }
    if (entity.getCreatableType() == null) {
      stmt.o0(14);
    } else {
      stmt.S(entity.getCreatableType(), 14);
    }
    if (entity.getUpdatableId() == null) {
      stmt.o0(15);
    } else {
      stmt.S(entity.getUpdatableId(), 15);
    }
    if (entity.getUpdatableType() == null) {
      stmt.o0(16);
    } else {
      stmt.S(entity.getUpdatableType(), 16);
    }
  }
}

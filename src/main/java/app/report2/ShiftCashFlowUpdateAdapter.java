/*
 * Binds one ShiftCashFlow to an UPDATE OR ABORT that rewrites all 14 columns of the
 * shift_cash_flow row with a matching id. e binds slots 1 to 14 exactly as
 * ShiftCashFlowInsertAdapter does, then slot 15 for the WHERE clause.
 */
package app.report2;

import id.beltalia.kasirini.model.ShiftCashFlow;

public final class ShiftCashFlowUpdateAdapter extends m1.d_2 {
  public ShiftCashFlowUpdateAdapter(final m1.o_2 database) {
    super(database, 0);
  }

  @Override
  public String c() {
    // With OR ABORT, a constraint violation fails the statement and undoes its own changes. An id
    // with no stored row updates nothing rather than inserting.
    return "UPDATE OR ABORT `shift_cash_flow` SET `id` = ?,`shiftId` = ?,`paymentMethodId` = ?,`type` = ?,`amount` = ?,`note` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ?,`deletedAt` = ? WHERE `id` = ?";
  }

  @Override
  public void e(final q1.f_2 statement, final Object o) {
    // Any object other than a ShiftCashFlow throws ClassCastException at this cast.
    final ShiftCashFlow entity = (ShiftCashFlow) o;
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(),1);
    }
    if (entity.getShiftId() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getShiftId(),2);
    }
    if (entity.getPaymentMethodId() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getPaymentMethodId(),3);
    }
    statement.K(4, entity.getType());
    statement.K(5, entity.getAmount());
    if (entity.getNote() == null) {
      statement.o0(6);
    } else {
      statement.S(entity.getNote(),6);
    }
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(7, _tmp);
    final String _tmp_1 = Util.DateConverter.toText(entity.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(8);
    } else {
      statement.S(_tmp_1,8);
    }
    final String _tmp_2 = Util.DateConverter.toText(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(9);
    } else {
      statement.S(_tmp_2,9);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(10);
    } else {
      statement.S(entity.getCreatableId(),10);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(11);
    } else {
      statement.S(entity.getCreatableType(),11);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(12);
    } else {
      statement.S(entity.getUpdatableId(),12);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(13);
    } else {
      statement.S(entity.getUpdatableType(),13);
    }
    final String _tmp_3 = Util.DateConverter.toText(entity.getDeletedAt());
    if (_tmp_3 == null) {
      statement.o0(14);
    } else {
      statement.S(_tmp_3,14);
    }
    // Slot 15 is the WHERE id. Slot 1 sets id to the same value, so the id itself is never changed
    // here, and a null id matches no row.
    if (entity.getId() == null) {
      statement.o0(15);
    } else {
      statement.S(entity.getId(),15);
    }
  }
}

/*
 * Rewrites an existing discount row from a Discount with an update-or-abort statement; in SQLite,
 * a constraint violation ends the statement and undoes its changes. Positions 1 to 15 are bound
 * column for column as in the insert adapter. A sixteenth placeholder in the WHERE clause selects
 * the row by id. Because the id is both set and matched with the same value, the row's key stays
 * as it was.
 */
package app.report2;

import id.beltalia.kasirini.model.Discount;

public final class DiscountUpdateAdapter extends m1.d_2 {
  public DiscountUpdateAdapter(m1.o_2 db) {
    super(db, 0);
  }

  @Override
  public String c() {
    return "UPDATE OR ABORT `discount` SET `id` = ?,`name` = ?,`nameOnReceipt` = ?,`type` = ?,`amount` = ?,`maxAmount` = ?,`isActive` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
  }

  @Override
  public void e(final q1.f_2 statement, Object o) {
    Discount entity = (Discount) o;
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
    if (entity.getNameOnReceipt() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getNameOnReceipt(), 3);
    }
    statement.K(4, entity.getType());
    statement.j0(entity.getAmount(), 5);
    if (entity.getMaxAmount() == null) {
      statement.o0(6);
    } else {
      statement.K(6, entity.getMaxAmount());
    }
    // An active discount that is not yet synced binds 1 at position 7 and 0 at position 8.
    final int _tmp;
    _tmp = entity.isActive() ? 1 : 0;
    statement.K(7, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.isSync() ? 1 : 0;
    statement.K(8, _tmp_1);
    // Created, updated and deleted dates become strings the same way as on insert, and a null
    // result takes the null branch.
    final String _tmp_2 = Util.DateConverter.fromOffsetDateTime(entity.getCreatedAt());
    if (_tmp_2 == null) {
      statement.o0(9);
    } else {
      statement.S(_tmp_2, 9);
    }
    final String _tmp_3 = Util.DateConverter.fromOffsetDateTime(entity.getUpdatedAt());
    if (_tmp_3 == null) {
      statement.o0(10);
    } else {
      statement.S(_tmp_3, 10);
    }
    final String _tmp_4 = Util.DateConverter.fromOffsetDateTime(entity.getDeletedAt());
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
    // WHERE `id` = ?
    if (entity.getId() == null) {
      // The WHERE placeholder must match the id bound at position 1; a different value here would
      // move the matched row to a new id instead of updating it in place.
      statement.o0(16);
    } else {
      statement.S(entity.getId(), 16);
    }
  }
}

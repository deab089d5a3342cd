/*
 * Writes a Discount into the discount table as an insert-or-replace statement; in SQLite, a row
 * that clashes on an existing unique key is replaced instead of the statement failing. The SQL
 * text names fifteen columns. The binding method reads the matching Discount fields and passes
 * each at its column's 1-based placeholder position, so the column list and the positions must
 * change together.
 */
package app.report2;

import id.beltalia.kasirini.model.Discount;

public final class DiscountInsertAdapter extends m1.d_2 {
  public DiscountInsertAdapter(m1.o_2 db) {
    super(db, 1);
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `discount` (`id`,`name`,`nameOnReceipt`,`type`,`amount`,`maxAmount`,`isActive`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
    // Type and amount go in without a null check, unlike the fields around them, so positions 4
    // and 5 are always given a value.
    statement.K(4, entity.getType());
    statement.j0(entity.getAmount(), 5);
    if (entity.getMaxAmount() == null) {
      statement.o0(6);
    } else {
      statement.K(6, entity.getMaxAmount());
    }
    final int _tmp;
    // Booleans are stored as integers: an active discount puts 1 at position 7 and an inactive one
    // puts 0.
    _tmp = entity.isActive() ? 1 : 0;
    statement.K(7, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.isSync() ? 1 : 0;
    statement.K(8, _tmp_1);
    // The date is turned into a string first; when that string is null, position 9 takes the same
    // branch as other missing fields.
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
  }
}

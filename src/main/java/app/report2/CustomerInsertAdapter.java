/*
 * Supplies the SQL and the binding step for writing a Customer as one customer row. c() returns an
 * INSERT OR REPLACE over eighteen columns, so a row that clashes with an existing key is replaced
 * rather than rejected. e() binds the Customer's fields into slots 1 to 18 in the same order as
 * the column list. Nullable values take an o0 branch when null; the others go through S or K.
 */
package app.report2;

import Util.DateConverter;

import id.beltalia.kasirini.model.Customer;

public final class CustomerInsertAdapter extends m1.d_2 {
  public CustomerInsertAdapter(m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `customer` (`id`,`name`,`customerCode`,`customerGroupId`,`gender`,`phone`,`email`,`address`,`note`,`point`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(q1.f_2 statement, Object o) {
    // Passing any object that is not a Customer throws ClassCastException here.
    Customer entity = (Customer) o;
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
    if (entity.getCustomerCode() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getCustomerCode(), 3);
    }
    if (entity.getCustomerGroupId() == null) {
      statement.o0(4);
    } else {
      statement.S(entity.getCustomerGroupId(), 4);
    }
    // gender and, at slot 10, point are primitives and are always bound through K, with no null
    // branch.
    statement.K(5, entity.getGender());
    if (entity.getPhone() == null) {
      statement.o0(6);
    } else {
      statement.S(entity.getPhone(), 6);
    }
    if (entity.getEmail() == null) {
      statement.o0(7);
    } else {
      statement.S(entity.getEmail(), 7);
    }
    if (entity.getAddress() == null) {
      statement.o0(8);
    } else {
      statement.S(entity.getAddress(), 8);
    }
    if (entity.getNote() == null) {
      statement.o0(9);
    } else {
      statement.S(entity.getNote(), 9);
    }
    statement.K(10, entity.getPoint());
    // isSync becomes 1 for true and 0 for false, the same integers that getAll's isSync = 0 filter
    // reads.
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(11, _tmp);
    // Each date is stored as the text DateConverter returns, and a null result takes the o0
    // branch. Each of the three dates is handled on its own.
    final String _tmp_1 = DateConverter.fromOffsetDateTime(entity.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(12);
    } else {
      statement.S(_tmp_1, 12);
    }
    final String _tmp_2 = DateConverter.fromOffsetDateTime(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(13);
    } else {
      statement.S(_tmp_2, 13);
    }
    final String _tmp_3 = DateConverter.fromOffsetDateTime(entity.getDeletedAt());
    if (_tmp_3 == null) {
      statement.o0(14);
    } else {
      statement.S(_tmp_3, 14);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(15);
    } else {
      statement.S(entity.getCreatableId(), 15);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(16);
    } else {
      statement.S(entity.getCreatableType(), 16);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(17);
    } else {
      statement.S(entity.getUpdatableId(), 17);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(18);
    } else {
      statement.S(entity.getUpdatableType(), 18);
    }
  }
}

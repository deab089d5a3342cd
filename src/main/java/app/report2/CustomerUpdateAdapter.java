/*
 * Supplies the SQL and binding for rewriting a stored customer row from a Customer. c() returns an
 * UPDATE OR ABORT that sets all eighteen columns and picks the row by id. e() binds the same
 * fields, in the same slot order as the insert adapter, into slots 1 to 18, then binds the id
 * again into slot 19 for the WHERE clause. Because slots 1 and 19 both come from getId(), the row
 * keeps its id. OR ABORT makes a constraint failure stop the statement and undo its changes, and
 * an id matching no row changes nothing.
 */
package app.report2;

import Util.DateConverter;

import id.beltalia.kasirini.model.Customer;

public final class CustomerUpdateAdapter extends m1.d_2 {
  public CustomerUpdateAdapter(m1.o_2 database) {
    super(database, 0);
  }

  @Override
  public final String c() {
    return "UPDATE OR ABORT `customer` SET `id` = ?,`name` = ?,`customerCode` = ?,`customerGroupId` = ?,`gender` = ?,`phone` = ?,`email` = ?,`address` = ?,`note` = ?,`point` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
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
    // isSync is written as 1 for true and 0 for false.
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(11, _tmp);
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
    // Slot 19 is the argument of WHERE id = ?. A null id takes the o0 branch, and if NULL is bound
    // there, the WHERE clause matches no row.
    if (entity.getId() == null) {
      statement.o0(19);
    } else {
      statement.S(entity.getId(), 19);
    }
  }
}

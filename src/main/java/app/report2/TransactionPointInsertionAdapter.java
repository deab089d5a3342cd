/*
 * Binds one TransactionPoint to an INSERT OR REPLACE into transaction_point that names all 17
 * columns. c() supplies the statement text, and e() fills placeholders 1 to 17 in the same order
 * as that column list, which is the layout the readers in TransactionPointDaoImpl read back.
 * Strings, the nullable maxAmount and the dates are bound via o0 when null, while the primitive
 * fields always bind a value.
 */
package app.report2;

import Util.DateConverter;

import id.beltalia.kasirini.model.TransactionPoint;

public final class TransactionPointInsertionAdapter extends m1.d_2 {
      public TransactionPointInsertionAdapter(m1.o_2 db) {
        super(db, 1);
      }

  // SQL of the insert statement
  @Override
  public final String c() {
    // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row instead
    // of making the insert fail.
    return "INSERT OR REPLACE INTO `transaction_point` (`id`,`transactionId`,`pointRewardId`,`name`,`pointUsed`,`priceBeforePoint`,`type`,`amount`,`maxAmount`,`totalPointDiscount`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  // binds the fields of one TransactionPoint to the statement's placeholders
  @Override
  public final void e(q1.f_2 stmt, Object o) {
    // The cast expects a TransactionPoint; any other object throws ClassCastException here.
    final TransactionPoint value = (TransactionPoint) o;
    if (value.getId() == null) {
      stmt.o0(1);
    } else {
      stmt.S(value.getId(), 1);
    }
    if (value.getTransactionId() == null) {
      stmt.o0(2);
    } else {
      stmt.S(value.getTransactionId(), 2);
    }
    if (value.getPointRewardId() == null) {
      stmt.o0(3);
    } else {
      stmt.S(value.getPointRewardId(), 3);
    }
    if (value.getName() == null) {
      stmt.o0(4);
    } else {
      stmt.S(value.getName(), 4);
    }
    // K is called with the index first and the value second, while S and j0 take the value first;
    // mixing up the order would bind to the wrong placeholder.
    stmt.K(5, value.getPointUsed());
    stmt.K(6, value.getPriceBeforePoint());
    stmt.K(7, value.getType());
    stmt.j0(value.getAmount(), 8);
    if (value.getMaxAmount() == null) {
      stmt.o0(9);
    } else {
      stmt.K(9, value.getMaxAmount());
    }
    stmt.K(10, value.getTotalPointDiscount());
    final int _tmp;
    // isSync is written as 1 or 0, and the readers turn any nonzero value back into true.
    _tmp = value.isSync() ? 1 : 0;
    stmt.K(11, _tmp);
    final String _tmp_1;
    // A null createdAt, or any value the converter turns into null, is written via o0.
    _tmp_1 = DateConverter.fromOffsetDateTime(value.getCreatedAt());
    if (_tmp_1 == null) {
      stmt.o0(12);
    } else {
      stmt.S(_tmp_1, 12);
    }
    final String _tmp_2;
    _tmp_2 = DateConverter.fromOffsetDateTime(value.getUpdatedAt());
    if (_tmp_2 == null) {
      stmt.o0(13);
    } else {
      stmt.S(_tmp_2, 13);
    }
    if (value.getCreatableId() == null) {
      stmt.o0(14);
    } else {
      stmt.S(value.getCreatableId(), 14);
    }
    if (value.getCreatableType() == null) {
      stmt.o0(15);
    } else {
      stmt.S(value.getCreatableType(), 15);
    }
    if (value.getUpdatableId() == null) {
      stmt.o0(16);
    } else {
      stmt.S(value.getUpdatableId(), 16);
    }
    if (value.getUpdatableType() == null) {
      stmt.o0(17);
    } else {
      stmt.S(value.getUpdatableType(), 17);
    }
  }
}

/*
 * Supplies the insert statement for transaction_payment_method and binds one model object's fields
 * to its 19 placeholders. With INSERT OR REPLACE, a row whose key clashes with an existing one
 * replaces that row. Fields are bound in the statement's column order, with nulls sent through o0.
 */
package app.report2;

import id.beltalia.kasirini.model.TransactionPaymentMethod;

public final class TransactionPaymentMethodInsertAdapter extends m1.d_2 {
  public TransactionPaymentMethodInsertAdapter(m1.o_2 db) {
    super(db, 1);
  }

  @Override
  public String c() {
    // The column order here fixes the positions used in e; adding or moving a column means
    // renumbering every bind below.
    return "INSERT OR REPLACE INTO `transaction_payment_method` (`id`,`cashierSerial`,`transactionId`,`paymentMethodId`,`nameOnReceipt`,`amountToPay`,`type`,`amountCost`,`paymentCost`,`paymentRequired`,`payment`,`change`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void e(q1.f_2 stmt,
      Object value) {
    // A value of any other type fails this cast with a ClassCastException.
    final TransactionPaymentMethod entity = (TransactionPaymentMethod) value;
    if (entity.getId() == null) {
      stmt.o0(1);
    } else {
      stmt.S(entity.getId(), 1);
    }
    if (entity.getCashierSerial() == null) {
      stmt.o0(2);
    } else {
      stmt.S(entity.getCashierSerial(), 2);
    }
    if (entity.getTransactionId() == null) {
      stmt.o0(3);
    } else {
      stmt.S(entity.getTransactionId(), 3);
    }
    if (entity.getPaymentMethodId() == null) {
      stmt.o0(4);
    } else {
      stmt.S(entity.getPaymentMethodId(), 4);
    }
    if (entity.getNameOnReceipt() == null) {
      stmt.o0(5);
    } else {
      stmt.S(entity.getNameOnReceipt(), 5);
    }
    // Numeric fields have no null case; amountCost, a double, is bound through j0 with the value
    // before the position.
    stmt.K(6, entity.getAmountToPay());
    stmt.K(7, entity.getType());
    stmt.j0(entity.getAmountCost(), 8);
    stmt.K(9, entity.getPaymentCost());
    stmt.K(10, entity.getPaymentRequired());
    stmt.K(11, entity.getPayment());
    stmt.K(12, entity.getChange());
    final int _tmp;
    // Stored as 1 or 0, which the reader turns back into a boolean with != 0.
    _tmp = entity.isSync() ? 1 : 0;
    stmt.K(13, _tmp);
    final String _tmp_1;
    // Dates are stored as the converter's text, and a null text is bound as NULL.
    _tmp_1 = Util.DateConverter.fromOffsetDateTime(entity.getCreatedAt());
    if (_tmp_1 == null) {
      stmt.o0(14);
    } else {
      stmt.S(_tmp_1, 14);
    }
    final String _tmp_2;
    _tmp_2 = Util.DateConverter.fromOffsetDateTime(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      stmt.o0(15);
    } else {
      stmt.S(_tmp_2, 15);
    }
    if (entity.getCreatableId() == null) {
      stmt.o0(16);
    } else {
      stmt.S(entity.getCreatableId(), 16);
    }
    if (entity.getCreatableType() == null) {
      stmt.o0(17);
    } else {
      stmt.S(entity.getCreatableType(), 17);
    }
    if (entity.getUpdatableId() == null) {
      stmt.o0(18);
    } else {
      stmt.S(entity.getUpdatableId(), 18);
    }
    if (entity.getUpdatableType() == null) {
      stmt.o0(19);
    } else {
      stmt.S(entity.getUpdatableType(), 19);
    }
  }
}

/*
 * Writes one TransactionVoucher into transaction_voucher with INSERT OR REPLACE, so a row whose
 * key already exists is overwritten rather than rejected. The method c returns that SQL, and e
 * takes the entity as a plain Object, casts it and fills the sixteen placeholders in the same
 * order as the column list. Optional text, the optional maxAmount and the two dates each get a
 * null check before their position is filled.
 */
package app.report2;

import id.beltalia.kasirini.model.TransactionVoucher;

import Util.DateConverter;

public final class TransactionVoucherInsertAdapter extends m1.d_2 {
  public TransactionVoucherInsertAdapter(m1.o_2 db) {
    super(db, 1);
  }

  @Override
  public String c() {
    return "INSERT OR REPLACE INTO `transaction_voucher` (`id`,`transactionId`,`voucherId`,`name`,`priceBeforeVoucher`,`type`,`amount`,`maxAmount`,`totalVoucherDiscount`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void e(q1.f_2 statement, Object o) {
    // Any object that is not a TransactionVoucher fails here with a ClassCastException before
    // anything is bound.
    TransactionVoucher entity = (TransactionVoucher) o;
    // Each nullable text field takes a separate call for its position when null, instead of
    // passing null on.
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(), 1);
    }
    if (entity.getTransactionId() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getTransactionId(), 2);
    }
    if (entity.getVoucherId() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getVoucherId(), 3);
    }
    if (entity.getName() == null) {
      statement.o0(4);
    } else {
      statement.S(entity.getName(), 4);
    }
    statement.K(5, entity.getPriceBeforeVoucher());
    statement.K(6, entity.getType());
    statement.j0(entity.getAmount(), 7);
    // maxAmount is the only numeric field checked for null, so the other numbers are filled
    // directly.
    if (entity.getMaxAmount() == null) {
      statement.o0(8);
    } else {
      statement.K(8, entity.getMaxAmount());
    }
    statement.K(9, entity.getTotalVoucherDiscount());
    // The boolean goes in as an integer: a synced voucher stores 1, an unsynced one 0.
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(10, _tmp);
    // The formatted text, not the entity's date, is what decides the null branch.
    final String _tmp_1 = DateConverter.format(entity.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(11);
    } else {
      statement.S(_tmp_1, 11);
    }
    final String _tmp_2 = DateConverter.format(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(12);
    } else {
      statement.S(_tmp_2, 12);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(13);
    } else {
      statement.S(entity.getCreatableId(), 13);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(14);
    } else {
      statement.S(entity.getCreatableType(), 14);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(15);
    } else {
      statement.S(entity.getUpdatableId(), 15);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(16);
    } else {
      statement.S(entity.getUpdatableType(), 16);
    }
  }
}

/*
 * Saves a TransactionAdditionalCost into transaction_additional_cost: c gives an insert-or-replace
 * statement, and e binds the entity's fields in the column order of that statement. Nullable
 * strings and the optional maxAmount take the o0 branch when null. The numeric fields go to K,
 * except amount, which goes to j0. isSync becomes 1 or 0, and the two timestamps are turned into
 * strings by DateConverter.toDbString.
 */
package app.report2;

import id.beltalia.kasirini.model.TransactionAdditionalCost;

public final class TransactionAdditionalCostInsertAdapter extends m1.d_2 {

  // Binds one TransactionAdditionalCost to the 18 placeholders of the insert statement.
  @Override
  public final void e(q1.f_2 stmt, Object o) {
    TransactionAdditionalCost entity = (TransactionAdditionalCost) o;
    if (entity.getId() == null) {
      stmt.o0(1);
    } else {
      stmt.S(entity.getId(), 1);
    }
    if (entity.getTransactionId() == null) {
      stmt.o0(2);
    } else {
      stmt.S(entity.getTransactionId(), 2);
    }
    if (entity.getTransactionItemId() == null) {
      stmt.o0(3);
    } else {
      stmt.S(entity.getTransactionItemId(), 3);
    }
    if (entity.getTaxAdditionalCostId() == null) {
      stmt.o0(4);
    } else {
      stmt.S(entity.getTaxAdditionalCostId(), 4);
    }
    if (entity.getNameOnReceipt() == null) {
      stmt.o0(5);
    } else {
      stmt.S(entity.getNameOnReceipt(), 5);
    }
    stmt.K(6, entity.getPriceBeforeCost());
    stmt.K(7, entity.getType());
    stmt.j0(entity.getAmount(), 8);
    // maxAmount is optional: when null, position 9 takes the o0 branch; otherwise its value goes
    // to K.
    if (entity.getMaxAmount() == null) {
      stmt.o0(9);
    } else {
      stmt.K(9, entity.getMaxAmount());
    }
    stmt.K(10, entity.getUsage());
    stmt.K(11, entity.getTotalAdditionalCost());
    // isSync is stored as an integer, so true binds 1 and false binds 0.
    final int _tmp = entity.isSync() ? 1 : 0;
    stmt.K(12, (long)(_tmp));
    // A null string from toDbString sends position 13 to o0; updatedAt at 14 is handled the same
    // way.
    final String _tmp_1 = Util.DateConverter.toDbString(entity.getCreatedAt());
    if (_tmp_1 == null) {
      stmt.o0(13);
    } else {
      stmt.S(_tmp_1, 13);
    }
    final String _tmp_2 = Util.DateConverter.toDbString(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      stmt.o0(14);
    } else {
      stmt.S(_tmp_2, 14);
    }
    if (entity.getCreatableId() == null) {
      stmt.o0(15);
    } else {
      stmt.S(entity.getCreatableId(), 15);
    }
    if (entity.getCreatableType() == null) {
      stmt.o0(16);
    } else {
      stmt.S(entity.getCreatableType(), 16);
    }
    if (entity.getUpdatableId() == null) {
      stmt.o0(17);
    } else {
      stmt.S(entity.getUpdatableId(), 17);
    }
    if (entity.getUpdatableType() == null) {
      stmt.o0(18);
    } else {
      stmt.S(entity.getUpdatableType(), 18);
    }
  }

  public TransactionAdditionalCostInsertAdapter(m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // OR REPLACE means saving an id that already exists replaces that row instead of failing on
    // the key; the column list here has no deletedAt.
    return "INSERT OR REPLACE INTO `transaction_additional_cost` (`id`,`transactionId`,`transactionItemId`,`taxAdditionalCostId`,`nameOnReceipt`,`priceBeforeCost`,`type`,`amount`,`maxAmount`,`usage`,`totalAdditionalCost`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}

/*
 * Supplies the item_stock_usage upsert through c and binds its twenty-one placeholders from an
 * ItemStockUsage through e, following the column order of that text. The positions must stay in
 * step with that list whenever a column is added or moved.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.ItemStockUsage;

public final class ItemStockUsageInsertAdapter extends m1.d_2 {
  public ItemStockUsageInsertAdapter(final m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // With INSERT OR REPLACE, a row carrying an existing key replaces the old row instead of
    // raising a conflict error.
    return "INSERT OR REPLACE INTO `item_stock_usage` (`id`,`type`,`transactionId`,`transactionItemId`,`itemStockId`,`transactionItemQuantity`,`itemQuantity`,`refundedTransactionItemId`,`amount`,`unitId`,`stockStatus`,`mutationableId`,`mutationableType`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f_2 statement, final Object o) {
    final ItemStockUsage entity = (ItemStockUsage) o;
    // Text fields that may be null call o0 with the position in that case, and otherwise call S
    // with the value first and the position second.
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(), 1);
    }
    // type, and later stockStatus, go to K with the position first and are not checked for null.
    statement.K(2, entity.getType());
    if (entity.getTransactionId() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getTransactionId(), 3);
    }
    if (entity.getTransactionItemId() == null) {
      statement.o0(4);
    } else {
      statement.S(entity.getTransactionItemId(), 4);
    }
    if (entity.getItemStockId() == null) {
      statement.o0(5);
    } else {
      statement.S(entity.getItemStockId(), 5);
    }
    // The two quantities and amount, at positions 6, 7 and 9, go to j0 with the value first and
    // have no null branch.
    statement.j0(entity.getTransactionItemQuantity(), 6);
    statement.j0(entity.getItemQuantity(), 7);
    if (entity.getRefundedTransactionItemId() == null) {
      statement.o0(8);
    } else {
      statement.S(entity.getRefundedTransactionItemId(), 8);
    }
    statement.j0(entity.getAmount(), 9);
    if (entity.getUnitId() == null) {
      statement.o0(10);
    } else {
      statement.S(entity.getUnitId(), 10);
    }
    statement.K(11, entity.getStockStatus());
    if (entity.getMutationableId() == null) {
      statement.o0(12);
    } else {
      statement.S(entity.getMutationableId(), 12);
    }
    if (entity.getMutationableType() == null) {
      statement.o0(13);
    } else {
      statement.S(entity.getMutationableType(), 13);
    }
    final int _tmp;
    // isSync is stored as 1 for true and 0 for false at position 14.
    _tmp = entity.isSync() ? 1 : 0;
    statement.K(14, _tmp);
    final String _tmp_1;
    // createdAt, updatedAt and deletedAt are turned to text by DateConverter.toText, and a null
    // text is handled with o0 as for the other nullable fields.
    _tmp_1 = DateConverter.toText(entity.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(15);
    } else {
      statement.S(_tmp_1, 15);
    }
    final String _tmp_2;
    _tmp_2 = DateConverter.toText(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(16);
    } else {
      statement.S(_tmp_2, 16);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(17);
    } else {
      statement.S(entity.getCreatableId(), 17);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(18);
    } else {
      statement.S(entity.getCreatableType(), 18);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(19);
    } else {
      statement.S(entity.getUpdatableId(), 19);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(20);
    } else {
      statement.S(entity.getUpdatableType(), 20);
    }
    final String _tmp_3;
    // deletedAt is bound last, at position 21, matching its place at the end of the column list
    // rather than beside the other dates.
    _tmp_3 = DateConverter.toText(entity.getDeletedAt());
    if (_tmp_3 == null) {
      statement.o0(21);
    } else {
      statement.S(_tmp_3, 21);
    }
  }
}

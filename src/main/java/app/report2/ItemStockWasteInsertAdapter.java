/*
 * Binds one ItemStockWaste into an INSERT OR REPLACE on item_stock_waste, with its 18 columns in
 * the same order the reads use. insert and insertAll in ItemStockWasteDaoImpl reach it through h
 * and g.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.ItemStockWaste;

public final class ItemStockWasteInsertAdapter extends m1.d_2 {
  public ItemStockWasteInsertAdapter(final m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // A row that conflicts on a uniqueness constraint replaces the stored row instead of making
    // the insert fail.
    return "INSERT OR REPLACE INTO `item_stock_waste` (`id`,`itemStockId`,`itemStockAddId`,`purchasePrice`,`amount`,`unitId`,`note`,`stockStatus`,`mutationableId`,`mutationableType`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f_2 statement, final Object o) {
    // The cast means any object that is not an ItemStockWaste throws ClassCastException here.
    final ItemStockWaste entity = (ItemStockWaste) o;
    // Positions 1..18 follow the column list in c(). S and j0 take the value first and the index
    // second, while K and o0 take the index first.
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(),1);
    }
    if (entity.getItemStockId() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getItemStockId(),2);
    }
    if (entity.getItemStockAddId() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getItemStockAddId(),3);
    }
    statement.K(4, entity.getPurchasePrice());
    statement.j0(entity.getAmount(),5);
    if (entity.getUnitId() == null) {
      statement.o0(6);
    } else {
      statement.S(entity.getUnitId(),6);
    }
    if (entity.getNote() == null) {
      statement.o0(7);
    } else {
      statement.S(entity.getNote(),7);
    }
    statement.K(8, entity.getStockStatus());
    if (entity.getMutationableId() == null) {
      statement.o0(9);
    } else {
      statement.S(entity.getMutationableId(),9);
    }
    if (entity.getMutationableType() == null) {
      statement.o0(10);
    } else {
      statement.S(entity.getMutationableType(),10);
    }
    final int _tmp;
    // isSync is written as 1 or 0, which the reads turn back into true when nonzero.
    _tmp = entity.isSync() ? 1 : 0;
    statement.K(11, _tmp);
    final String _tmp_1;
    // Timestamps are stored as the text from DateConverter.fromDate. A null result takes the o0
    // branch, the same as a null string field.
    _tmp_1 = DateConverter.fromDate(entity.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(12);
    } else {
      statement.S(_tmp_1,12);
    }
    final String _tmp_2;
    _tmp_2 = DateConverter.fromDate(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(13);
    } else {
      statement.S(_tmp_2,13);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(14);
    } else {
      statement.S(entity.getCreatableId(),14);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(15);
    } else {
      statement.S(entity.getCreatableType(),15);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(16);
    } else {
      statement.S(entity.getUpdatableId(),16);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(17);
    } else {
      statement.S(entity.getUpdatableType(),17);
    }
    final String _tmp_3;
    _tmp_3 = DateConverter.fromDate(entity.getDeletedAt());
    if (_tmp_3 == null) {
      statement.o0(18);
    } else {
      statement.S(_tmp_3,18);
    }
  }
}

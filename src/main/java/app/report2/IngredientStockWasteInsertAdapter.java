/*
 * Supplies an INSERT OR REPLACE statement for the ingredient_stock_waste table and fills its
 * eighteen placeholders from an IngredientStockWaste object. The query text and the binding method
 * must stay in step: placeholder n takes the nth column in the list, so adding or reordering a
 * column means changing both.
 */
package app.report2;

import id.beltalia.kasirini.model.IngredientStockWaste;

public final class IngredientStockWasteInsertAdapter extends m1.d_2 {
  public IngredientStockWasteInsertAdapter(m1.o_2 db) {
    super(db, 1);
  }

  @Override
  public final String c() {
    // Under SQLite's OR REPLACE, a row that clashes on a uniqueness constraint is deleted and the
    // new one written in its place.
    return "INSERT OR REPLACE INTO `ingredient_stock_waste` (`id`,`ingredientStockId`,`ingredientStockAddId`,`purchasePrice`,`amount`,`unitId`,`note`,`stockStatus`,`mutationableId`,`mutationableType`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f_2 stmt, final Object value) {
    // Any object other than an IngredientStockWaste throws ClassCastException here.
    final IngredientStockWaste entity = (IngredientStockWaste) value;
    // When a nullable field is null, the o0 call gets only its position; otherwise S gets the
    // value first and the position second.
    if (entity.getId() == null) {
      stmt.o0(1);
    } else {
      stmt.S(entity.getId(), 1);
    }
    if (entity.getIngredientStockId() == null) {
      stmt.o0(2);
    } else {
      stmt.S(entity.getIngredientStockId(), 2);
    }
    if (entity.getIngredientStockAddId() == null) {
      stmt.o0(3);
    } else {
      stmt.S(entity.getIngredientStockAddId(), 3);
    }
    // Unlike S, K takes the position first and the value second; purchasePrice and stockStatus are
    // bound without a null check.
    stmt.K(4, entity.getPurchasePrice());
    stmt.j0(entity.getAmount(), 5);
    if (entity.getUnitId() == null) {
      stmt.o0(6);
    } else {
      stmt.S(entity.getUnitId(), 6);
    }
    if (entity.getNote() == null) {
      stmt.o0(7);
    } else {
      stmt.S(entity.getNote(), 7);
    }
    stmt.K(8, entity.getStockStatus());
    if (entity.getMutationableId() == null) {
      stmt.o0(9);
    } else {
      stmt.S(entity.getMutationableId(), 9);
    }
    if (entity.getMutationableType() == null) {
      stmt.o0(10);
    } else {
      stmt.S(entity.getMutationableType(), 10);
    }
    // The boolean is stored as an integer, so a synced entity writes 1 at position 11 and an
    // unsynced one writes 0.
    final int _tmp = entity.isSync() ? 1 : 0;
    stmt.K(11, _tmp);
    // Dates are turned into text by DateConverter, and a null result takes the same o0 path as
    // other null fields.
    final String _tmp_1 = Util.DateConverter.toTimestamp(entity.getCreatedAt());
    if (_tmp_1 == null) {
      stmt.o0(12);
    } else {
      stmt.S(_tmp_1, 12);
    }
    final String _tmp_2 = Util.DateConverter.toTimestamp(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      stmt.o0(13);
    } else {
      stmt.S(_tmp_2, 13);
    }
    if (entity.getCreatableId() == null) {
      stmt.o0(14);
    } else {
      stmt.S(entity.getCreatableId(), 14);
    }
    if (entity.getCreatableType() == null) {
      stmt.o0(15);
    } else {
      stmt.S(entity.getCreatableType(), 15);
    }
    if (entity.getUpdatableId() == null) {
      stmt.o0(16);
    } else {
      stmt.S(entity.getUpdatableId(), 16);
    }
    if (entity.getUpdatableType() == null) {
      stmt.o0(17);
    } else {
      stmt.S(entity.getUpdatableType(), 17);
    }
    final String _tmp_3 = Util.DateConverter.toTimestamp(entity.getDeletedAt());
    if (_tmp_3 == null) {
      stmt.o0(18);
    } else {
      stmt.S(_tmp_3, 18);
    }
  }
}

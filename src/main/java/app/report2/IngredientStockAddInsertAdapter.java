/*
 * Turns an IngredientStockAdd into the 19 positional parameters of an INSERT OR REPLACE into
 * ingredient_stock_add, for the DAO's insert and insertAll.
 */
package app.report2;

import id.beltalia.kasirini.model.IngredientStockAdd;

import Util.DateConverter;

public final class IngredientStockAddInsertAdapter extends m1.d_2 {
  public IngredientStockAddInsertAdapter(final m1.o_2 db) {
    super(db, 1);
  }

  @Override
  public final String c() {
    // OR REPLACE deletes a row that clashes on a uniqueness constraint and writes the new one, so
    // re-inserting a stored record overwrites it instead of failing. deletedAt comes last in this
    // list, so its binding index is 19.
    return "INSERT OR REPLACE INTO `ingredient_stock_add` (`id`,`ingredientStockId`,`supplierId`,`amount`,`remainingAmount`,`purchasePrice`,`unitId`,`note`,`stockStatus`,`mutationableId`,`mutationableType`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f_2 statement, final Object o) {
    final IngredientStockAdd entity = (IngredientStockAdd) o;
    // Null fields go through o0 instead of S, so S never receives null.
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(), 1);
    }
    if (entity.getIngredientStockId() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getIngredientStockId(), 2);
    }
    if (entity.getSupplierId() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getSupplierId(), 3);
    }
    statement.j0(entity.getAmount(), 4);
    statement.j0(entity.getRemainingAmount(), 5);
    statement.K(6, entity.getPurchasePrice());
    if (entity.getUnitId() == null) {
      statement.o0(7);
    } else {
      statement.S(entity.getUnitId(), 7);
    }
    if (entity.getNote() == null) {
      statement.o0(8);
    } else {
      statement.S(entity.getNote(), 8);
    }
    statement.K(9, entity.getStockStatus());
    if (entity.getMutationableId() == null) {
      statement.o0(10);
    } else {
      statement.S(entity.getMutationableId(), 10);
    }
    if (entity.getMutationableType() == null) {
      statement.o0(11);
    } else {
      statement.S(entity.getMutationableType(), 11);
    }
    // isSync is written as 1 or 0, which the DAO's readers turn back into a boolean with a
    // non-zero test.
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(12, _tmp);
    // Dates become text via DateConverter.toText; a null text result takes the o0 path, as any
    // other null field does.
    final String _tmp_1 = DateConverter.toText(entity.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(13);
    } else {
      statement.S(_tmp_1, 13);
    }
    final String _tmp_2 = DateConverter.toText(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(14);
    } else {
      statement.S(_tmp_2, 14);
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
    final String _tmp_3 = DateConverter.toText(entity.getDeletedAt());
    if (_tmp_3 == null) {
      statement.o0(19);
    } else {
      statement.S(_tmp_3, 19);
    }
  }
}

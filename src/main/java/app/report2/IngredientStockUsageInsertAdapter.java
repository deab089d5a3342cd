/*
 * Maps an IngredientStockUsage entity onto an INSERT OR REPLACE statement for the
 * ingredient_stock_usage table. The SQL names 22 columns with 22 placeholders, and the second
 * method walks the entity's getters in that same column order, passing each value with its 1-based
 * position. Values that may be null are checked first, so a null takes a different call than a
 * present value. Dates go through DateConverter.fromDate, and the sync flag becomes a number.
 */
package app.report2;

import id.beltalia.kasirini.model.IngredientStockUsage;
import Util.DateConverter;

public final class IngredientStockUsageInsertAdapter
    extends m1.d_2 {
  public IngredientStockUsageInsertAdapter(final m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // With INSERT OR REPLACE, a row that conflicts with a uniqueness constraint replaces the
    // existing row instead of failing. The column order here fixes the position numbers used
    // below, so both must change together.
    return "INSERT OR REPLACE INTO `ingredient_stock_usage` (`id`,`type`,`transactionId`,`transactionItemId`,`compositionId`,`ingredientStockId`,`transactionItemQuantity`,`ingredientQuantity`,`refundedTransactionItemId`,`amount`,`unitId`,`stockStatus`,`mutationableId`,`mutationableType`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f_2 statement, final Object e) {
    // The cast expects only IngredientStockUsage objects; any other type throws
    // ClassCastException.
    final IngredientStockUsage entity = (IngredientStockUsage) e;
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(), 1);
    }
    // Type, both quantities, amount and stock status are passed without a null check, so each
    // getter's value is used as returned.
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
    if (entity.getCompositionId() == null) {
      statement.o0(5);
    } else {
      statement.S(entity.getCompositionId(), 5);
    }
    if (entity.getIngredientStockId() == null) {
      statement.o0(6);
    } else {
      statement.S(entity.getIngredientStockId(), 6);
    }
    statement.j0(entity.getTransactionItemQuantity(), 7);
    statement.j0(entity.getIngredientQuantity(), 8);
    if (entity.getRefundedTransactionItemId() == null) {
      statement.o0(9);
    } else {
      statement.S(entity.getRefundedTransactionItemId(), 9);
    }
    statement.j0(entity.getAmount(), 10);
    if (entity.getUnitId() == null) {
      statement.o0(11);
    } else {
      statement.S(entity.getUnitId(), 11);
    }
    statement.K(12, entity.getStockStatus());
    if (entity.getMutationableId() == null) {
      statement.o0(13);
    } else {
      statement.S(entity.getMutationableId(), 13);
    }
    if (entity.getMutationableType() == null) {
      statement.o0(14);
    } else {
      statement.S(entity.getMutationableType(), 14);
    }
    // The boolean is stored as 1 for true and 0 for false, the usual SQLite form for flags.
    final long _tmp = entity.isSync() ? 1 : 0;
    statement.K(15, _tmp);
    // The check is on the converted string, so whatever fromDate returns for a date, including a
    // null one, decides which path is taken.
    final String _tmp_1 = DateConverter.fromDate(entity.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(16);
    } else {
      statement.S(_tmp_1, 16);
    }
    final String _tmp_2 = DateConverter.fromDate(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(17);
    } else {
      statement.S(_tmp_2, 17);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(18);
    } else {
      statement.S(entity.getCreatableId(), 18);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(19);
    } else {
      statement.S(entity.getCreatableType(), 19);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(20);
    } else {
      statement.S(entity.getUpdatableId(), 20);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(21);
    } else {
      statement.S(entity.getUpdatableType(), 21);
    }
    // deletedAt at position 22 fills the last placeholder.
    final String _tmp_3 = DateConverter.fromDate(entity.getDeletedAt());
    if (_tmp_3 == null) {
      statement.o0(22);
    } else {
      statement.S(_tmp_3, 22);
    }
  }
}

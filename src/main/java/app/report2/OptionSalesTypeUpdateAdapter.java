/*
 * Writes every column of one OptionSalesType over the option_sales_type row that has the same id.
 * It uses UPDATE OR ABORT, so a constraint failure aborts the statement. e fills 14 placeholders:
 * the first 13 follow the SET list in the insert adapter's column order, and the last is the WHERE
 * id.
 */
package app.report2;

import id.beltalia.kasirini.model.OptionSalesType;

public final class OptionSalesTypeUpdateAdapter extends m1.d_2 {
  public OptionSalesTypeUpdateAdapter(final m1.o_2 database) {
    super(database, 0);
  }

  @Override
  public final String c() {
    return "UPDATE OR ABORT `option_sales_type` SET `optionId` = ?,`optionItemId` = ?,`id` = ?,`salesTypeId` = ?,`priceAfter` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ? WHERE `id` = ?";
  }

  @Override
  public final void e(q1.f_2 statement, Object o) {
    // Any object other than an OptionSalesType fails here with a ClassCastException.
    final OptionSalesType entity = (OptionSalesType) o;
    if (entity.getOptionId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getOptionId(), 1);
    }
    if (entity.getOptionItemId() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getOptionItemId(), 2);
    }
    // id is written to position 3 and again to position 14, so the matched row keeps its own id.
    // An entity whose id matches no row changes nothing.
    if (entity.id == null) {
      statement.o0(3);
    } else {
      statement.S(entity.id, 3);
    }
    if (entity.getSalesTypeId() == null) {
      statement.o0(4);
    } else {
      statement.S(entity.getSalesTypeId(), 4);
    }
    // priceAfter goes in as a long, and isSync as 1 or 0, the same encoding the insert adapter
    // uses.
    statement.K(5, entity.getPriceAfter());
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(6, _tmp);
    final String _tmp_1 = Util.DateConverter.format(entity.createdAt);
    if (_tmp_1 == null) {
      statement.o0(7);
    } else {
      statement.S(_tmp_1, 7);
    }
    final String _tmp_2 = Util.DateConverter.format(entity.updatedAt);
    if (_tmp_2 == null) {
      statement.o0(8);
    } else {
      statement.S(_tmp_2, 8);
    }
    final String _tmp_3 = Util.DateConverter.format(entity.deletedAt);
    if (_tmp_3 == null) {
      statement.o0(9);
    } else {
      statement.S(_tmp_3, 9);
    }
    if (entity.creatableId == null) {
      statement.o0(10);
    } else {
      statement.S(entity.creatableId, 10);
    }
    if (entity.creatableType == null) {
      statement.o0(11);
    } else {
      statement.S(entity.creatableType, 11);
    }
    if (entity.updatableId == null) {
      statement.o0(12);
    } else {
      statement.S(entity.updatableId, 12);
    }
    if (entity.updatableType == null) {
      statement.o0(13);
    } else {
      statement.S(entity.updatableType, 13);
    }
    // Position 14 is the WHERE id. It has to stay last because the WHERE placeholder comes after
    // all 13 SET placeholders.
    if (entity.id == null) {
      statement.o0(14);
    } else {
      statement.S(entity.id, 14);
    }
  }
}

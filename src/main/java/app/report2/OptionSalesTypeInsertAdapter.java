/*
 * Turns one OptionSalesType into the 13 placeholder values of an INSERT OR REPLACE into
 * option_sales_type. c gives the SQL and e fills it, with each position matching the column list.
 * Because of OR REPLACE, writing a row whose key already exists replaces the stored row instead of
 * failing.
 */
package app.report2;

import id.beltalia.kasirini.model.OptionSalesType;

public final class OptionSalesTypeInsertAdapter extends m1.d_2 {
  public OptionSalesTypeInsertAdapter(final m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `option_sales_type` (`optionId`,`optionItemId`,`id`,`salesTypeId`,`priceAfter`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
    // priceAfter and isSync are stored as numbers. isSync becomes 1 or 0, which search reads back
    // as nonzero meaning true.
    statement.K(5, entity.getPriceAfter());
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(6, _tmp);
    // Dates are stored as text made by Util.DateConverter.format; as with every nullable field
    // here, a null result takes the o0 branch for that position.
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
  }
}

/*
 * Binds a ProductableOption, a row that pairs an optionId with a productableId and
 * productableType, into a 12-placeholder INSERT OR REPLACE on productable_option. Any row with a
 * clashing key is replaced. e() fills the positions in the same order as the column list.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.ProductableOption;

public final class ProductableOptionInsertAdapter extends m1.d_2 {
  public ProductableOptionInsertAdapter(final m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `productable_option` (`id`,`productableId`,`productableType`,`optionId`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f_2 statement, final Object o) {
    // The cast throws ClassCastException for any object that is not a ProductableOption.
    final ProductableOption entity = (ProductableOption) o;
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(), 1);
    }
    if (entity.getProductableId() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getProductableId(), 2);
    }
    if (entity.getProductableType() == null) {
      statement.o0(3);
    } else {
      statement.S(entity.getProductableType(), 3);
    }
    if (entity.getOptionId() == null) {
      statement.o0(4);
    } else {
      statement.S(entity.getOptionId(), 4);
    }
    // The dates and the creatable and updatable fields are read as public fields. Each date is
    // bound as DateConverter.format text, or through o0 when that text is null.
    final String _tmp = DateConverter.format(entity.createdAt);
    if (_tmp == null) {
      statement.o0(5);
    } else {
      statement.S(_tmp, 5);
    }
    final String _tmp_1 = DateConverter.format(entity.updatedAt);
    if (_tmp_1 == null) {
      statement.o0(6);
    } else {
      statement.S(_tmp_1, 6);
    }
    final String _tmp_2 = DateConverter.format(entity.deletedAt);
    if (_tmp_2 == null) {
      statement.o0(7);
    } else {
      statement.S(_tmp_2, 7);
    }
    if (entity.creatableId == null) {
      statement.o0(8);
    } else {
      statement.S(entity.creatableId, 8);
    }
    if (entity.creatableType == null) {
      statement.o0(9);
    } else {
      statement.S(entity.creatableType, 9);
    }
    if (entity.updatableId == null) {
      statement.o0(10);
    } else {
      statement.S(entity.updatableId, 10);
    }
    if (entity.updatableType == null) {
      statement.o0(11);
    } else {
      statement.S(entity.updatableType, 11);
    }
    // isSync is bound last, at position 12, to match its place at the end of the column list; true
    // binds 1 and false binds 0.
    final int _tmp_3;
    _tmp_3 = entity.isSync() ? 1 : 0;
    statement.K(12, _tmp_3);
  }
}

/*
 * Binds an OptionItem into a 13-placeholder INSERT OR REPLACE on the option_item table, so a row
 * with a clashing key is replaced. This column list starts with optionId and puts id fifth, so e()
 * follows this order and not the one used for the option table.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.option.OptionItem;

public final class OptionItemInsertAdapter extends m1.d_2 {
  public OptionItemInsertAdapter(final m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `option_item` (`optionId`,`name`,`stockMethod`,`isSync`,`id`,`price`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f_2 statement, final Object o) {
    // The cast throws ClassCastException for any object that is not an OptionItem.
    final OptionItem entity = (OptionItem) o;
    if (entity.getOptionId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getOptionId(), 1);
    }
    if (entity.getName() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getName(), 2);
    }
    // stockMethod and price are bound through K with no null check, unlike the text fields around
    // them.
    statement.K(3, entity.getStockMethod());
    final int _tmp;
    // isSync is stored as 1 for true and 0 for false.
    _tmp = entity.isSync() ? 1 : 0;
    statement.K(4, _tmp);
    // From here on, the entity's public fields are read directly instead of through getters.
    if (entity.id == null) {
      statement.o0(5);
    } else {
      statement.S(entity.id, 5);
    }
    statement.K(6, entity.getPrice());
    // Each date is first formatted to text, and a null result goes through o0 at that position.
    final String _tmp_1 = DateConverter.format(entity.createdAt);
    if (_tmp_1 == null) {
      statement.o0(7);
    } else {
      statement.S(_tmp_1, 7);
    }
    final String _tmp_2 = DateConverter.format(entity.updatedAt);
    if (_tmp_2 == null) {
      statement.o0(8);
    } else {
      statement.S(_tmp_2, 8);
    }
    final String _tmp_3 = DateConverter.format(entity.deletedAt);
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

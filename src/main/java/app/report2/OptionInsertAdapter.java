/*
 * Binds one Option entity into a 16-placeholder INSERT OR REPLACE on the option table. c() gives
 * the SQL, and e() fills positions 1 to 16 in the same order as that column list. Adding or
 * reordering a column means changing both methods together.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.option.Option;

public final class OptionInsertAdapter extends m1.d_2 {
  public OptionInsertAdapter(final m1.o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // In SQLite, INSERT OR REPLACE first deletes any row whose primary or unique key clashes with
    // the new row, so saving an Option with an id that already exists overwrites that row.
    return "INSERT OR REPLACE INTO `option` (`id`,`name`,`isRequired`,`isMultiChoose`,`maxChoose`,`minChoose`,`maxItem`,`minItem`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(final q1.f_2 statement, final Object o) {
    // The cast throws ClassCastException if the object passed in is not an Option.
    final Option entity = (Option) o;
    // Each nullable value goes through o0 at its position when it is null and through S otherwise;
    // position 1 is the id.
    if (entity.getId() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getId(), 1);
    }
    if (entity.getName() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getName(), 2);
    }
    final int _tmp;
    // Booleans are stored as integers: a required option writes 1 at position 3, and an optional
    // one writes 0.
    _tmp = entity.isRequired() ? 1 : 0;
    statement.K(3, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.isMultiChoose() ? 1 : 0;
    statement.K(4, _tmp_1);
    if (entity.getMaxChoose() == null) {
      statement.o0(5);
    } else {
      statement.S(entity.getMaxChoose(), 5);
    }
    if (entity.getMinChoose() == null) {
      statement.o0(6);
    } else {
      statement.S(entity.getMinChoose(), 6);
    }
    if (entity.getMaxItem() == null) {
      statement.o0(7);
    } else {
      statement.S(entity.getMaxItem(), 7);
    }
    if (entity.getMinItem() == null) {
      statement.o0(8);
    } else {
      statement.S(entity.getMinItem(), 8);
    }
    final int _tmp_2;
    _tmp_2 = entity.isSync() ? 1 : 0;
    statement.K(9, _tmp_2);
    // Each date is bound as the text that DateConverter.format returns, or through o0 when that
    // result is null.
    final String _tmp_3 = DateConverter.format(entity.getCreatedAt());
    if (_tmp_3 == null) {
      statement.o0(10);
    } else {
      statement.S(_tmp_3, 10);
    }
    final String _tmp_4 = DateConverter.format(entity.getUpdatedAt());
    if (_tmp_4 == null) {
      statement.o0(11);
    } else {
      statement.S(_tmp_4, 11);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(12);
    } else {
      statement.S(entity.getCreatableId(), 12);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(13);
    } else {
      statement.S(entity.getCreatableType(), 13);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(14);
    } else {
      statement.S(entity.getUpdatableId(), 14);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(15);
    } else {
      statement.S(entity.getUpdatableType(), 15);
    }
    final String _tmp_5 = DateConverter.format(entity.getDeletedAt());
    if (_tmp_5 == null) {
      statement.o0(16);
    } else {
      statement.S(_tmp_5, 16);
    }
  }
}

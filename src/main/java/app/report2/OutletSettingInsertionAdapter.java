/*
 * Maps an OutletSetting onto a 10-column INSERT OR REPLACE for outlet_setting. c() gives the SQL,
 * and e() casts the item and fills each placeholder by its 1-based position, in the column order
 * of that SQL. Nullable text and formatted dates take o0 when null and S otherwise, while the sync
 * flag goes to K.
 */
package app.report2;

import id.beltalia.kasirini.model.OutletSetting;
import app.db.core.d_2;
import app.db.core.o_2;
import q1.f_2;
import Util.DateConverter;

public final class OutletSettingInsertionAdapter extends d_2 {
  public OutletSettingInsertionAdapter(final o_2 database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // A row that clashes on a primary key or unique constraint is replaced instead of causing an
    // error.
    return "INSERT OR REPLACE INTO `outlet_setting` (`key`,`value`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void e(final f_2 statement, final Object item) {
    // Throws ClassCastException at the cast if item is not an OutletSetting.
    final OutletSetting entity = (OutletSetting) item;
    if (entity.getKey() == null) {
      statement.o0(1);
    } else {
      statement.S(entity.getKey(), 1);
    }
    if (entity.getValue() == null) {
      statement.o0(2);
    } else {
      statement.S(entity.getValue(), 2);
    }
    // isSync goes in as 1 or 0, and OutletSettingDaoImpl reads it back as true for any non-zero
    // value.
    final int _tmp = entity.isSync() ? 1 : 0;
    statement.K(3, _tmp);
    // Dates go in as DateConverter.formatDateTime text, and a null result takes the o0 path at
    // that position.
    final String _tmp_1 = DateConverter.formatDateTime(entity.getCreatedAt());
    if (_tmp_1 == null) {
      statement.o0(4);
    } else {
      statement.S(_tmp_1, 4);
    }
    final String _tmp_2 = DateConverter.formatDateTime(entity.getUpdatedAt());
    if (_tmp_2 == null) {
      statement.o0(5);
    } else {
      statement.S(_tmp_2, 5);
    }
    final String _tmp_3 = DateConverter.formatDateTime(entity.getDeletedAt());
    if (_tmp_3 == null) {
      statement.o0(6);
    } else {
      statement.S(_tmp_3, 6);
    }
    if (entity.getCreatableId() == null) {
      statement.o0(7);
    } else {
      statement.S(entity.getCreatableId(), 7);
    }
    if (entity.getCreatableType() == null) {
      statement.o0(8);
    } else {
      statement.S(entity.getCreatableType(), 8);
    }
    if (entity.getUpdatableId() == null) {
      statement.o0(9);
    } else {
      statement.S(entity.getUpdatableId(), 9);
    }
    if (entity.getUpdatableType() == null) {
      statement.o0(10);
    } else {
      statement.S(entity.getUpdatableType(), 10);
    }
  }
}

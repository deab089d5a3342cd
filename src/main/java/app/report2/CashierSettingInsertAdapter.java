/*
 * Turns a CashierSetting into the ten parameters of an INSERT OR REPLACE on cashier_setting.
 * createQuery gives the SQL, and bind fills placeholders 1 to 10 in the same column order, so the
 * two must change together.
 */
package app.report2;

import Util.DateConverter;
import id.beltalia.kasirini.model.CashierSetting;
import app.db.core.Database;
import persistence.EntityInsertAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CashierSettingInsertAdapter extends EntityInsertAdapter {
  public CashierSettingInsertAdapter(final Database db) {
    super(db, 1);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE means a new row that clashes with an existing one on a unique or primary key
    // constraint removes the old row first, so inserting an existing key overwrites it.
    return "INSERT OR REPLACE INTO `cashier_setting` (`key`,`value`,`isSync`,`createdAt`,`updatedAt`,`deletedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement stmt, final Object entity) {
    // The cast expects every entity given to this adapter to be a CashierSetting; anything else
    // throws ClassCastException.
    final CashierSetting value = (CashierSetting) entity;
    if (value.getKey() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getKey());
    }
    if (value.getValue() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getValue());
    }
    final int _tmp;
    // The boolean becomes 1 or 0, which the DAO reads back with its non-zero test.
    _tmp = value.isSync() ? 1 : 0;
    stmt.bindLong(3, _tmp);
    final String _tmp_1;
    // Each timestamp is turned into text by DateConverter.fromDate, and a null result is bound as
    // SQL NULL instead of being passed to bindString.
    _tmp_1 = DateConverter.fromDate(value.getCreatedAt());
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_1);
    }
    final String _tmp_2;
    _tmp_2 = DateConverter.fromDate(value.getUpdatedAt());
    if (_tmp_2 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_2);
    }
    final String _tmp_3;
    _tmp_3 = DateConverter.fromDate(value.getDeletedAt());
    if (_tmp_3 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp_3);
    }
    if (value.getCreatableId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getCreatableId());
    }
    if (value.getCreatableType() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getCreatableType());
    }
    if (value.getUpdatableId() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getUpdatableId());
    }
    if (value.getUpdatableType() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getUpdatableType());
    }
  }
}

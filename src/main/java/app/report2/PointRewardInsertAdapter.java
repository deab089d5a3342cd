/*
 * Saves a PointReward into point_reward: createQuery gives an insert-or-replace statement with
 * seventeen placeholders, and bind copies the entity into them through the SupportSQLiteStatement
 * bind calls. Nullable strings and the optional discount cap are bound as NULL when absent,
 * numeric fields go through bindLong or bindDouble, the three flags become 1 or 0, and timestamps
 * are turned into strings by DateConverter.fromDateTime first.
 */
package app.report2;

import id.beltalia.kasirini.model.PointReward;
import app.db.core.Database;
import persistence.EntityAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PointRewardInsertAdapter extends EntityAdapter {
  public PointRewardInsertAdapter(Database database) {
    super(database, 1);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE deletes and rewrites any row that already has this id, so saving an existing id
    // replaces that row instead of failing on the key.
    return "INSERT OR REPLACE INTO `point_reward` (`id`,`name`,`pointExchange`,`rewardType`,`discountType`,`discountAmount`,`discountMaxAmount`,`allowMultiple`,`allowMultipPoint`,`isSync`,`createdAt`,`updatedAt`,`creatableId`,`creatableType`,`updatableId`,`updatableType`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Placeholder numbers 1 to 17 follow the column list in createQuery, so adding or moving a
   * column means renumbering here.
   */
  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object item) {
    final PointReward value = (PointReward) item;
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getId());
    }
    if (value.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getName());
    }
    statement.bindLong(3, value.getPointExchange());
    statement.bindLong(4, value.getRewardType());
    statement.bindLong(5, value.getDiscountType());
    // discountAmount is the one fractional field and binds as a double.
    statement.bindDouble(6, value.getDiscountAmount());
    // The discount cap is optional: a null getDiscountMaxAmount stores NULL, otherwise its value
    // binds as an integer at 7.
    if (value.getDiscountMaxAmount() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, value.getDiscountMaxAmount());
    }
    final int _tmp;
    // SQLite has no boolean type, so each flag binds as an integer, e.g. allowMultiple true gives
    // 1 and false gives 0.
    _tmp = value.isAllowMultiple() != false ? 1 : 0;
    statement.bindLong(8, _tmp);
    final int _tmp_1;
    _tmp_1 = value.isAllowMultipPoint() != false ? 1 : 0;
    statement.bindLong(9, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.isSync() != false ? 1 : 0;
    statement.bindLong(10, _tmp_2);
    final String _tmp_3;
    // createdAt is stored as the text fromDateTime returns; a null result stores NULL at 11.
    _tmp_3 = Util.DateConverter.fromDateTime(value.getCreatedAt());
    if (_tmp_3 == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, _tmp_3);
    }
    final String _tmp_4;
    _tmp_4 = Util.DateConverter.fromDateTime(value.getUpdatedAt());
    if (_tmp_4 == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, _tmp_4);
    }
    if (value.getCreatableId() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, value.getCreatableId());
    }
    if (value.getCreatableType() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, value.getCreatableType());
    }
    if (value.getUpdatableId() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, value.getUpdatableId());
    }
    if (value.getUpdatableType() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, value.getUpdatableType());
    }
    final String _tmp_5;
    _tmp_5 = Util.DateConverter.fromDateTime(value.getDeletedAt());
    if (_tmp_5 == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, _tmp_5);
    }
  }
}

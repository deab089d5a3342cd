/*
 * Overwrites an existing point_reward row from a PointReward: createQuery gives an UPDATE OR ABORT
 * over all seventeen columns keyed by id. bind fills positions 1 to 17 in the same order and with
 * the same conversions as the insert adapter, then binds the id again at 18 for WHERE. Since both
 * id positions read getId, the SET id = ? writes the key back unchanged.
 */
package app.report2;

import id.beltalia.kasirini.model.PointReward;
import app.db.core.Database;
import persistence.EntityAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PointRewardUpdateAdapter extends EntityAdapter {
  public PointRewardUpdateAdapter(Database database) {
    super(database, 0);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint violation cancel this statement's changes and raise an error
    // rather than replace any row.
    return "UPDATE OR ABORT `point_reward` SET `id` = ?,`name` = ?,`pointExchange` = ?,`rewardType` = ?,`discountType` = ?,`discountAmount` = ?,`discountMaxAmount` = ?,`allowMultiple` = ?,`allowMultipPoint` = ?,`isSync` = ?,`createdAt` = ?,`updatedAt` = ?,`creatableId` = ?,`creatableType` = ?,`updatableId` = ?,`updatableType` = ?,`deletedAt` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object item) {
    // Positions follow the SET list in createQuery; adding a column means renumbering everything
    // after it and moving the WHERE id to the new last position.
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
    statement.bindDouble(6, value.getDiscountAmount());
    if (value.getDiscountMaxAmount() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, value.getDiscountMaxAmount());
    }
    // Each flag binds as an integer, so true gives 1 and false gives 0.
    final int _tmp;
    _tmp = value.isAllowMultiple() != false ? 1 : 0;
    statement.bindLong(8, _tmp);
    final int _tmp_1;
    _tmp_1 = value.isAllowMultipPoint() != false ? 1 : 0;
    statement.bindLong(9, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.isSync() != false ? 1 : 0;
    statement.bindLong(10, _tmp_2);
    final String _tmp_3;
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
    // Position 18 is the WHERE id; a null id binds NULL, and id = NULL is never true in SQL, so no
    // row is updated.
    if (value.getId() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, value.getId());
    }
  }
}

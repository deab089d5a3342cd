/*
 * Supplies SQL that soft-deletes one point_reward row: bind deletedAt, updatedAt, updatableId,
 * updatableType, then the id; isSync resets to 0.
 */
package app.report2;

import app.db.core.Database;
import persistence.SharedStatement;

public final class PointRewardMarkDeletedStatement extends SharedStatement {
  public PointRewardMarkDeletedStatement(Database database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE point_reward SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}

/*
 * Supplies, through createQuery, the SQL that removes every point_reward row; it takes no
 * parameters to bind.
 */
package app.report2;

import app.db.core.Database;
import persistence.SharedStatement;

public final class PointRewardDeleteAllStatement extends SharedStatement {
  public PointRewardDeleteAllStatement(Database database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM point_reward";
  }
}

/*
 * Supplies the soft-delete UPDATE for point_custom, with placeholders in this order: deletedAt,
 * updatedAt, updatableId, updatableType, then id; isSync is reset to 0.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class PointCustomMarkDeleted extends SharedSQLiteStatement {
  public PointCustomMarkDeleted(final Database database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE point_custom SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    return _query;
  }
}

/*
 * Supplies the SQL that empties the point_custom table; it has no WHERE clause and no placeholders
 * to bind.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class PointCustomDeleteAll extends SharedSQLiteStatement {
  public PointCustomDeleteAll(final Database database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM point_custom";
    return _query;
  }
}

/*
 * Supplies the SQL for a shared statement that deletes every row of cashier_setting, with no
 * filter.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class CashierSettingDeleteAllQuery extends SharedSQLiteStatement {
  public CashierSettingDeleteAllQuery(final Database db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM cashier_setting";
    return _query;
  }
}

/*
 * Supplies the parameterless DELETE that empties item_stock, soft-deleted rows included;
 * ItemStockDaoImpl.deleteAll acquires, runs and releases it.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class DeleteAllStockStatement extends SharedSQLiteStatement {
  public DeleteAllStockStatement(final Database database) {
      super(database);
    }

  @Override
  public final String createQuery() {
    return "DELETE FROM item_stock";
  }
}

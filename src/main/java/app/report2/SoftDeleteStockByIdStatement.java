/*
 * Supplies the UPDATE that soft-deletes one item_stock row by id, stamping deletedAt and
 * updatedAt, zeroing isSync and recording the updater.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class SoftDeleteStockByIdStatement extends SharedSQLiteStatement {
  public SoftDeleteStockByIdStatement(final Database database) {
      super(database);
    }

  @Override
  public final String createQuery() {
    return "UPDATE item_stock SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}

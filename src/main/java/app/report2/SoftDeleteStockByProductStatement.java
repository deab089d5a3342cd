/*
 * Supplies the soft-delete UPDATE for a product's own stock row, where productVariantId IS NULL;
 * markDeleted binds its five placeholders in order.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class SoftDeleteStockByProductStatement extends SharedSQLiteStatement {
  public SoftDeleteStockByProductStatement(final Database database) {
      super(database);
    }

  @Override
  public final String createQuery() {
    return "UPDATE item_stock SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where productId = ? AND productVariantId IS NULL";
  }
}

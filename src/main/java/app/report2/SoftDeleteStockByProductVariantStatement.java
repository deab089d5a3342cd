/*
 * Supplies the soft-delete UPDATE for the stock row of one product and variant pair; updateStock
 * binds its six placeholders, ending with productId and productVariantId.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class SoftDeleteStockByProductVariantStatement extends SharedSQLiteStatement {
  public SoftDeleteStockByProductVariantStatement(final Database database) {
      super(database);
    }

  @Override
  public final String createQuery() {
    return "UPDATE item_stock SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where productId = ? AND productVariantId = ?";
  }
}

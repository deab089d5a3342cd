/*
 * Marks a product row as deleted by its id instead of removing it. It stamps deletedAt and
 * updatedAt, clears isSync and records who made the update.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class ProductSoftDeleteStatement extends SharedSQLiteStatement {
   public ProductSoftDeleteStatement(Database database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE product SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
   }
}

/*
 * Soft-deletes every live sales-type row linked to one salesable id whose type matches the product
 * type literal. It stamps the deleted and updated times, clears isSync and records who made the
 * update.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class ProductableSalesTypeSoftDeleteStatement extends SharedSQLiteStatement {
   public ProductableSalesTypeSoftDeleteStatement(Database database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE productable_sales_type SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where salesableId = ?  and salesableType = 'App\\Product' AND deletedAt IS NULL ";
   }
}

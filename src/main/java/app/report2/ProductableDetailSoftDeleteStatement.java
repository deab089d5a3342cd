/*
 * Soft-deletes a productable_detail row by id, stamping deletedAt and updatedAt, clearing isSync
 * and recording who made the update. Rows that already hold a deletedAt are left untouched.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class ProductableDetailSoftDeleteStatement extends SharedSQLiteStatement {
   public ProductableDetailSoftDeleteStatement(Database database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE productable_detail SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ? AND deletedAt IS NULL";
   }
}

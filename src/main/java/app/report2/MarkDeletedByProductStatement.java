/*
 * Holds a reusable SQL statement that soft-deletes a product's composition rows. It stamps
 * deletedAt and updatedAt, records the updater, clears isSync, and skips rows already deleted.
 */
package app.report2;

import room.RoomDatabase;
import app.db.core.SharedSQLiteStatement;

public final class MarkDeletedByProductStatement extends SharedSQLiteStatement {
   public MarkDeletedByProductStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE composition SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where productId = ? and deletedAt IS NULL";
   }
}

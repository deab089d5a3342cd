/*
 * Gives an update of one composition row, picked by id. Its placeholders take deletedAt,
 * updatedAt, updatableId, updatableType and id in that order, and isSync becomes 0.
 */
package app.report2;

import room.RoomDatabase;
import app.db.core.SharedSQLiteStatement;

public final class CompositionMarkDeletedStatement extends SharedSQLiteStatement {
   public CompositionMarkDeletedStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE composition SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
   }
}

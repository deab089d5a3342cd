/*
 * Gives the statement text that removes all composition rows, since there is no WHERE clause.
 */
package app.report2;

import room.RoomDatabase;
import app.db.core.SharedSQLiteStatement;

public final class CompositionDeleteAllStatement extends SharedSQLiteStatement {
   public CompositionDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM composition";
   }
}

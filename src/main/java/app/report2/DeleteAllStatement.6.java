package app.report2;

import room.RoomDatabase;
import app.db.core.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
   public DeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // Removes every row, with no WHERE clause and no isSync handling.
      return "DELETE FROM composition";
   }
}

/*
 * Gives an update of the customer_group row with the given id. It binds deletedAt, updatedAt,
 * updatableId, updatableType, then id, and sets isSync to 0.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedStatement;

public final class CustomerGroupSoftDeleteStatement extends SharedStatement {
   public CustomerGroupSoftDeleteStatement(Database database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE customer_group SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
   }
}

/*
 * Gives the statement text that deletes every customer_group row, since it has no WHERE clause.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedStatement;

public final class CustomerGroupDeleteAllStatement extends SharedStatement {
   public CustomerGroupDeleteAllStatement(Database database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM customer_group";
   }
}

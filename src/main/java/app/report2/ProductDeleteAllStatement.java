/*
 * Supplies a reusable SQL statement that removes every row of the product table, with no
 * parameters to bind.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class ProductDeleteAllStatement extends SharedSQLiteStatement {
   public ProductDeleteAllStatement(Database database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM product";
   }
}

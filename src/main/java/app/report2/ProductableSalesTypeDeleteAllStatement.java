/*
 * Provides a parameterless SQL statement that empties the productable_sales_type table, removing
 * every row at once.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class ProductableSalesTypeDeleteAllStatement extends SharedSQLiteStatement {
   public ProductableSalesTypeDeleteAllStatement(Database database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM productable_sales_type";
   }
}

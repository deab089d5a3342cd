/*
 * Supplies the shared SQL statement that deleteAll runs to remove every row from
 * ingredient_stock_opname.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedSQLiteStatement;

public final class IngredientStockOpnameDeleteAdapter extends SharedSQLiteStatement {
  public IngredientStockOpnameDeleteAdapter(Database database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM ingredient_stock_opname";
    return query;
  }
}

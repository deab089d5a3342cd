/*
 * Supplies a DELETE statement with no WHERE clause, so it removes every row of
 * ingredient_stock_waste.
 */
package app.report2;

public final class IngredientStockWasteDeleteAllAdapter extends m1.s_2 {
  public IngredientStockWasteDeleteAllAdapter(m1.o_2 db) {
    super(db);
  }

  @Override
  public final String c() {
    final String query = "DELETE FROM ingredient_stock_waste";
    return query;
  }
}

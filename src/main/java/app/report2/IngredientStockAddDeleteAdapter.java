/*
 * Supplies the SQL that deleteAll runs, removing every ingredient_stock_add row without any
 * filter.
 */
package app.report2;

public final class IngredientStockAddDeleteAdapter extends m1.s_2 {
  public IngredientStockAddDeleteAdapter(final m1.o_2 db) {
    super(db);
  }

  @Override
  public final String c() {
    final String query = "DELETE FROM ingredient_stock_add";
    return query;
  }
}

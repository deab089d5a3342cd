/*
 * Holds SQL that deletes every ingredient_stock_usage row; the database goes to the superclass
 * constructor.
 */
package app.report2;

public final class IngredientStockUsageDeleteAllStatement
    extends m1.s_2 {
  public IngredientStockUsageDeleteAllStatement(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    return "DELETE FROM ingredient_stock_usage";
  }
}

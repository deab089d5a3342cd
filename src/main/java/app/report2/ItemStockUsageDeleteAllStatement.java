/*
 * Gives the text that deletes every item_stock_usage row, with no WHERE clause.
 */
package app.report2;

public final class ItemStockUsageDeleteAllStatement extends m1.s_2 {
  public ItemStockUsageDeleteAllStatement(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    return "DELETE FROM item_stock_usage";
  }
}

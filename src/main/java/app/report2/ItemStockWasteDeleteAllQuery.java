/*
 * Supplies the statement text that deleteAll runs to empty the whole item_stock_waste table.
 */
package app.report2;

public final class ItemStockWasteDeleteAllQuery extends m1.s_2 {
  public ItemStockWasteDeleteAllQuery(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String query = "DELETE FROM item_stock_waste";
    return query;
  }
}

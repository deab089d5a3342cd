/*
 * Supplies the single SQL statement that ItemStockAddDaoImpl.deleteAll runs to empty
 * item_stock_add.
 */
package app.report2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemStockAddDeleteAllStatement extends m1.s_2 {
  public ItemStockAddDeleteAllStatement(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String query = "DELETE FROM item_stock_add";
    return query;
  }
}

/*
 * Supplies SQL that soft-deletes one item_stock_usage row by id, stamping deletedAt, updatedAt and
 * the updater, and setting isSync to 0.
 */
package app.report2;

public final class ItemStockUsageSoftDeleteStatement extends m1.s_2 {
  public ItemStockUsageSoftDeleteStatement(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    return "UPDATE item_stock_usage SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}

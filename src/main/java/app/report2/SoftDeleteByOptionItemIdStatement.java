/*
 * Holds the UPDATE text that soft-deletes every option_sales_type row of one optionItemId and sets
 * isSync to 0. Its five placeholders come in SET-then-WHERE order.
 */
package app.report2;

public final class SoftDeleteByOptionItemIdStatement extends m1.s_2 {
  public SoftDeleteByOptionItemIdStatement(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    return "UPDATE option_sales_type SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where optionItemId = ?";
  }
}

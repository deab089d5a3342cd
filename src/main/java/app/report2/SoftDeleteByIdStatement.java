/*
 * Holds the UPDATE text that soft-deletes the option_sales_type row with a given id and sets its
 * isSync to 0.
 */
package app.report2;

public final class SoftDeleteByIdStatement extends m1.s_2 {
  public SoftDeleteByIdStatement(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    return "UPDATE option_sales_type SET deletedAt = ? , updatedAt = ?,isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}

/*
 * Supplies SQL that sets deletedAt on the row matching id and resets isSync to 0. Its five
 * placeholders take deletedAt, updatedAt, updatableId, updatableType and id, in that order.
 */
package app.report2;

public final class MarkDeletedUpdate extends m1.s_2 {
  public MarkDeletedUpdate(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    return "UPDATE productable_sales_type SET deletedAt = ? , updatedAt = ?,isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}

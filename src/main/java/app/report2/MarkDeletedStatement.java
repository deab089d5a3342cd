/*
 * Supplies the SQL that soft-deletes one receipt_print_item row by id, stamping times and editor
 * and resetting isSync.
 */
package app.report2;

public final class MarkDeletedStatement extends m1.s_2 {
  public MarkDeletedStatement(final m1.o_2 db) {
    super(db);
  }

  @Override
  public final String c() {
    return "UPDATE receipt_print_item SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}

/*
 * Supplies the SQL that soft-deletes one product_variant row by id, stamping deletedAt and
 * updatedAt and resetting isSync to 0.
 */
package app.report2;

public final class MarkDeletedByIdStatement extends m1.s_2 {
  public MarkDeletedByIdStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "UPDATE product_variant SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    return _query;
  }
}

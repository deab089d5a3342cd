/*
 * Supplies the SQL that soft-deletes every product_variant row of one productId, stamping both
 * timestamps and resetting isSync to 0.
 */
package app.report2;

public final class MarkDeletedByProductIdStatement extends m1.s_2 {
  public MarkDeletedByProductIdStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "UPDATE product_variant SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where productId = ?";
    return _query;
  }
}

/*
 * Supplies an UPDATE that fills deletedAt, updatedAt, updatableId and updatableType from slots 1
 * to 4, sets isSync to 0, and matches the row by id in slot 5.
 */
package app.report2;

public final class CustomerSoftDeleteStatement extends m1.s_2 {
  public CustomerSoftDeleteStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "UPDATE customer SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    return _query;
  }
}

/*
 * For the shift row whose id fills the fifth placeholder, sets deletedAt, updatedAt, updatableId
 * and updatableType from the first four placeholders, and resets isSync to 0.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class ShiftSoftDeleteStatement extends s_2 {
  public ShiftSoftDeleteStatement(final o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "UPDATE shift SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    return _query;
  }
}

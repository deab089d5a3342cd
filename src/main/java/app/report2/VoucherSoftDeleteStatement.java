/*
 * Holds the SQL that marks one voucher row as deleted without removing the row.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class VoucherSoftDeleteStatement extends s_2 {
  public VoucherSoftDeleteStatement(o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    // Five placeholders bind in order: deletedAt, updatedAt, updatableId, updatableType, then the
    // row id; isSync is fixed at 0.
    final String query = "UPDATE voucher SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    return query;
  }
}

package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

/**
 * Keeps the row; SupplierDaoImpl.markDeleted binds all five placeholders in order.
 */
public final class SupplierSoftDeleteStatement extends s_2 {
  public SupplierSoftDeleteStatement(o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "UPDATE supplier SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    return _query;
  }
}

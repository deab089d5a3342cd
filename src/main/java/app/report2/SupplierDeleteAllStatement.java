/*
 * Supplies the SQL text that deletes every supplier row, with no filter.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class SupplierDeleteAllStatement extends s_2 {
  public SupplierDeleteAllStatement(o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM supplier";
    return _query;
  }
}

/*
 * Supplies the SQL that removes every voucher row; it has no placeholders to bind.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class VoucherDeleteAllStatement extends s_2 {
  public VoucherDeleteAllStatement(o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    final String query = "DELETE FROM voucher";
    return query;
  }
}

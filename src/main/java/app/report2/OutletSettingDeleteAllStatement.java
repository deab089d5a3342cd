/*
 * Supplies, through c(), the SQL that removes every outlet_setting row, soft-deleted or not, with
 * no condition.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class OutletSettingDeleteAllStatement extends s_2 {
  public OutletSettingDeleteAllStatement(final o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM outlet_setting";
    return _query;
  }
}

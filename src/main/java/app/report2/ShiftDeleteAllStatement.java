/*
 * Supplies, through c(), the SQL that removes every shift row with no condition.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class ShiftDeleteAllStatement extends s_2 {
  public ShiftDeleteAllStatement(final o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM shift";
    return _query;
  }
}

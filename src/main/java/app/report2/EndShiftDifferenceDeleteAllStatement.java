/*
 * Supplies, through the overridden c(), the SQL that removes every end_shift_difference row, with
 * no WHERE condition.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class EndShiftDifferenceDeleteAllStatement extends s_2 {
  public EndShiftDifferenceDeleteAllStatement(final o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM end_shift_difference";
    return _query;
  }
}

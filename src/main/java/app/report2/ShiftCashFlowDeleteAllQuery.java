/*
 * Gives the SQL that ShiftCashFlowDao.deleteAll runs: an unconditional DELETE that empties
 * shift_cash_flow.
 */
package app.report2;

public final class ShiftCashFlowDeleteAllQuery extends m1.s_2 {
  public ShiftCashFlowDeleteAllQuery(final m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    return "DELETE FROM shift_cash_flow";
  }
}

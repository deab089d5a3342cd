/*
 * Marks a shift_cash_flow row deleted by id: it sets deletedAt, updatedAt and the updater fields,
 * and resets isSync to 0.
 */
package app.report2;

public final class ShiftCashFlowMarkDeletedQuery extends m1.s_2 {
  public ShiftCashFlowMarkDeletedQuery(final m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    return "UPDATE shift_cash_flow SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
  }
}

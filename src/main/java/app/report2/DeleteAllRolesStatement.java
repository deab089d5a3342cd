/*
 * Supplies the statement text that deletes every employee_role row.
 */
package app.report2;

public final class DeleteAllRolesStatement extends m1.s_2 {
  public DeleteAllRolesStatement(m1.o_2 db) {
    super(db);
  }

  @Override
  public final String c() {
    return "DELETE FROM employee_role";
  }
}

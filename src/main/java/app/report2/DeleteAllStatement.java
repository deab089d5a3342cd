/*
 * Gives the SQL that removes every row of access_right, with no WHERE filter.
 */
package app.report2;

public final class DeleteAllStatement extends m1.s_2 {
  public DeleteAllStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM access_right";
    return _query;
  }
}

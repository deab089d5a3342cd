/*
 * Supplies SQL that deletes every customer row outright, with no WHERE clause.
 */
package app.report2;

public final class CustomerDeleteAllStatement extends m1.s_2 {
  public CustomerDeleteAllStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM customer";
    return _query;
  }
}

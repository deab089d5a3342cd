/*
 * Supplies an SQL statement with no WHERE clause, so it removes every row from the option table.
 */
package app.report2;

public final class OptionDeleteAll extends m1.s_2 {
  public OptionDeleteAll(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM option";
    return _query;
  }
}

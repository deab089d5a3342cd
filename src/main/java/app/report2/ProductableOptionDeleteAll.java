/*
 * Supplies an SQL statement with no WHERE clause, so it deletes every row from the
 * productable_option table.
 */
package app.report2;

public final class ProductableOptionDeleteAll extends m1.s_2 {
  public ProductableOptionDeleteAll(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM productable_option";
    return _query;
  }
}

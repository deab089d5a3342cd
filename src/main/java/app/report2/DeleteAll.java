/*
 * Supplies the SQL that deletes every row of productable_sales_type, with no filter.
 */
package app.report2;

public final class DeleteAll extends m1.s_2 {
  public DeleteAll(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    return "DELETE FROM productable_sales_type";
  }
}

/*
 * Holds the statement text that removes every row of option_sales_type, with no WHERE filter.
 */
package app.report2;

public final class DeleteAllOptionSalesTypesStatement extends m1.s_2 {
  public DeleteAllOptionSalesTypesStatement(final m1.o_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    return "DELETE FROM option_sales_type";
  }
}

/*
 * Supplies the statement text for deleting every row of transaction_payment_method, with no WHERE
 * clause.
 */
package app.report2;

public final class TransactionPaymentMethodDeleteAdapter extends m1.s_2 {
  public TransactionPaymentMethodDeleteAdapter(m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    final String query = "DELETE FROM transaction_payment_method";
    return query;
  }
}

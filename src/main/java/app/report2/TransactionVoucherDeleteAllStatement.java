/*
 * Supplies the SQL that removes every row of transaction_voucher, with no parameters to bind.
 */
package app.report2;

public final class TransactionVoucherDeleteAllStatement extends m1.s_2 {
  public TransactionVoucherDeleteAllStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    final String _query = "DELETE FROM transaction_voucher";
    return _query;
  }
}

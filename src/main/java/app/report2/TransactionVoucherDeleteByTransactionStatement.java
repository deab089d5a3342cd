/*
 * Supplies SQL that deletes every transaction_voucher row whose transactionId equals the single
 * bound parameter.
 */
package app.report2;

public final class TransactionVoucherDeleteByTransactionStatement extends m1.s_2 {
  public TransactionVoucherDeleteByTransactionStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    final String _query = "DELETE from `transaction_voucher` where transactionId = ?";
    return _query;
  }
}

/*
 * Supplies SQL that sets updatedAt from the first parameter and resets isSync to 0 for the
 * transaction given second.
 */
package app.report2;

public final class TransactionVoucherUpdateSyncStatement extends m1.s_2 {
  public TransactionVoucherUpdateSyncStatement(m1.o_2 database) {
    super(database);
  }

  @Override
  public String c() {
    final String _query = "UPDATE transaction_voucher SET  updatedAt = ?, isSync = 0 where transactionId = ?";
    return _query;
  }
}

/*
 * Supplies the shared update that sets updatedAt and clears isSync for one transaction's rows,
 * binding updatedAt then transactionId.
 */
package app.report2;

public final class TransactionSyncUpdateStatement extends m1.s_2 {
      public TransactionSyncUpdateStatement(m1.o_2 __db) {
        super(__db);
      }

      // SQL of the shared statement
      @Override
      public final String c() {
        final String _query = "UPDATE transaction_point SET  updatedAt = ?, isSync = 0 where transactionId = ?";
        return _query;
      }
    }

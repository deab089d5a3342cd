/*
 * Supplies SQL deleting every transaction_point row of one transaction; its single placeholder
 * takes the transactionId to match.
 */
package app.report2;

public final class TransactionPointDeleteByTransactionStatement extends m1.s_2 {
      public TransactionPointDeleteByTransactionStatement(m1.o_2 __db) {
        super(__db);
      }

      // SQL of the shared statement
      @Override
      public final String c() {
        final String _query = "DELETE from `transaction_point` where transactionId = ?";
        return _query;
      }
    }

/*
 * Supplies the fixed statement text that removes every transaction_point row, with nothing to
 * bind; clearPoints runs it.
 */
package app.report2;

public final class DeleteAllTransactionPointsStatement extends m1.s_2 {
      public DeleteAllTransactionPointsStatement(m1.o_2 __db) {
        super(__db);
      }

      // SQL of the shared statement
      @Override
      public final String c() {
        final String _query = "DELETE FROM transaction_point";
        return _query;
      }
    }

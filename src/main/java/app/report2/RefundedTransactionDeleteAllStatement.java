/*
 * Supplies the SQL that deletes every refunded_transaction row, soft-deleted or not, since it has
 * no WHERE clause.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class RefundedTransactionDeleteAllStatement extends s_2 {
    public RefundedTransactionDeleteAllStatement(final o_2 __db) {
        super(__db);
    }

    @Override
    public final String c() {
        final String _query = "DELETE FROM refunded_transaction";
        return _query;
    }
}

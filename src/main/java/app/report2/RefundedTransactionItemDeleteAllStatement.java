/*
 * Supplies the SQL that deletes every refunded_transaction_item row, soft-deleted or not, as it
 * has no WHERE clause.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class RefundedTransactionItemDeleteAllStatement extends s_2 {
    public RefundedTransactionItemDeleteAllStatement(final o_2 __db) {
        super(__db);
    }

    @Override
    public final String c() {
        final String _query = "DELETE FROM refunded_transaction_item";
        return _query;
    }
}

/*
 * Supplies the UPDATE that soft-deletes one refund line. Placeholders set deletedAt, updatedAt,
 * updatableId and updatableType in that order, id is the fifth, and isSync resets to 0.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class RefundedTransactionItemSoftDeleteStatement extends s_2 {
    public RefundedTransactionItemSoftDeleteStatement(final o_2 __db) {
        super(__db);
    }

    @Override
    public final String c() {
        final String _query = "UPDATE refunded_transaction_item SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
        return _query;
    }
}

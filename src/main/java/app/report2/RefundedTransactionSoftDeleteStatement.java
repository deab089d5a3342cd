/*
 * Supplies the UPDATE that soft-deletes one refund header. deletedAt, updatedAt, updatableId and
 * updatableType are placeholders 1 to 4, id is 5, and isSync resets to 0.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class RefundedTransactionSoftDeleteStatement extends s_2 {
    public RefundedTransactionSoftDeleteStatement(final o_2 __db) {
        super(__db);
    }

    @Override
    public final String c() {
        final String _query = "UPDATE refunded_transaction SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
        return _query;
    }
}

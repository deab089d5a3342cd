/*
 * Supplies the UPDATE that soft-deletes a receipt by id, filling deletedAt, updatedAt and the
 * updater columns from five placeholders and forcing isSync to 0; ReceiptDaoImpl.markDeleted binds
 * them in this order.
 */
package app.report2;

import app.db.core.Database;
import dbcore.SharedStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptSoftDeleteStatement extends SharedStatement {
    public ReceiptSoftDeleteStatement(Database __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE receipt SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    }
}

/*
 * Supplies SQL that soft-deletes one item by stamping deletedAt and keeping the row. Placeholders
 * run deletedAt, updatedAt, updatableId, updatableType, then id, and isSync is reset to 0.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class SoftDeleteTransactionItemQuery extends s_2 {
    public SoftDeleteTransactionItemQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE transaction_item SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    }
}

/*
 * Supplies SQL that soft-deletes one transaction by stamping deletedAt and keeping the row.
 * Placeholders run deletedAt, updatedAt, updatableId, updatableType, then id, and isSync resets to
 * 0.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class SoftDeleteTransactionQuery extends s_2 {
    public SoftDeleteTransactionQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE `transaction` SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    }
}

/*
 * Gives an update of one additional_cost row by id. Its five placeholders take deletedAt,
 * updatedAt, updatableId, updatableType and id, in that order.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class AdditionalCostSoftDeleteStatement extends s_2 {
    public AdditionalCostSoftDeleteStatement(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE additional_cost SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    }
}

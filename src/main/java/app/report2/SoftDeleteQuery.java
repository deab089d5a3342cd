/*
 * Marks point_collect rows with a given id as deleted and unsynced; placeholders bind deletedAt,
 * updatedAt, updatableId, updatableType, then id.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class SoftDeleteQuery extends s_2 {
    public SoftDeleteQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE point_collect SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    }
}

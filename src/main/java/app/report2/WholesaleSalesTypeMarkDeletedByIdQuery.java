/*
 * Holds an UPDATE that soft-deletes one wholesale_sales_type row by id; its placeholders take
 * deletedAt, updatedAt, updatableId, updatableType and then the id, while isSync is set to 0.
 */
package app.report2;

import app.db.core.Database;
import db.SharedStatement;

public final class WholesaleSalesTypeMarkDeletedByIdQuery extends SharedStatement {
    public WholesaleSalesTypeMarkDeletedByIdQuery(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE wholesale_sales_type SET deletedAt = ? , updatedAt = ?,isSync = 0, updatableId = ?, updatableType = ? where id = ?";
        return _query;
    }
}

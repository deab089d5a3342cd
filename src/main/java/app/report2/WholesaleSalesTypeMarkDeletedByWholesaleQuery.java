/*
 * Holds the UPDATE that softDelete runs: its five placeholders take deletedAt, updatedAt,
 * updatableId, updatableType and then the wholesaleId that selects every row to mark, with isSync
 * forced to 0.
 */
package app.report2;

import app.db.core.Database;
import db.SharedStatement;

public final class WholesaleSalesTypeMarkDeletedByWholesaleQuery extends SharedStatement {
    public WholesaleSalesTypeMarkDeletedByWholesaleQuery(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE wholesale_sales_type SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where wholesaleId = ?";
        return _query;
    }
}

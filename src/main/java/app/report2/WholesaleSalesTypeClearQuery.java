/*
 * Holds the DELETE with no WHERE clause and no placeholders, which removes every row of
 * wholesale_sales_type when executed.
 */
package app.report2;

import app.db.core.Database;
import db.SharedStatement;

public final class WholesaleSalesTypeClearQuery extends SharedStatement {
    public WholesaleSalesTypeClearQuery(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM wholesale_sales_type";
        return _query;
    }
}

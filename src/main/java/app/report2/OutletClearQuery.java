/*
 * Holds the DELETE with no placeholders that empties the outlet table; OutletDaoImpl.deleteAll
 * acquires, executes and releases it.
 */
package app.report2;

import app.db.core.Database;
import db.SharedStatement;

public final class OutletClearQuery extends SharedStatement {
    public OutletClearQuery(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM outlet";
        return _query;
    }
}

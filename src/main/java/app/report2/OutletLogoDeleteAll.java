/*
 * Supplies the shared statement that removes every outlet_logo row; the DAO's deleteAll acquires
 * and releases it.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedStatement;

public final class OutletLogoDeleteAll extends SharedStatement {
    public OutletLogoDeleteAll(Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM outlet_logo";
    }
}

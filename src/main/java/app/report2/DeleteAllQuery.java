/*
 * Holds the SQL text that empties the whole point_collect table; c() returns it.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class DeleteAllQuery extends s_2 {
    public DeleteAllQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM point_collect";
    }
}

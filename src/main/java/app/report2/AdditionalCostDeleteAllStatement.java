/*
 * Gives the statement text that removes every additional_cost row, since it has no WHERE clause.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class AdditionalCostDeleteAllStatement extends s_2 {
    public AdditionalCostDeleteAllStatement(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM additional_cost";
    }
}

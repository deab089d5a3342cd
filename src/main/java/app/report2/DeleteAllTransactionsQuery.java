/*
 * Supplies SQL that clears every transaction row. The table name is backquoted because transaction
 * is an SQL keyword.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class DeleteAllTransactionsQuery extends s_2 {
    public DeleteAllTransactionsQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM `transaction`";
    }
}

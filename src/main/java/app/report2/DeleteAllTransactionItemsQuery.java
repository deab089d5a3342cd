/*
 * Supplies SQL that removes every row of transaction_item at once, with no placeholders and no
 * filter.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class DeleteAllTransactionItemsQuery extends s_2 {
    public DeleteAllTransactionItemsQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM transaction_item";
    }
}

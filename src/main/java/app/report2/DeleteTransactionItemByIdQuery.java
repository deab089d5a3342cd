/*
 * Supplies SQL that hard-deletes one transaction_item row. Its single placeholder takes the item's
 * own id, not its transaction's id.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class DeleteTransactionItemByIdQuery extends s_2 {
    public DeleteTransactionItemByIdQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE from transaction_item where id = ?";
    }
}

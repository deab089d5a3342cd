/*
 * Supplies SQL that removes every transaction_item row whose transactionId matches the single
 * placeholder, so all of one transaction's items go together.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class DeleteTransactionItemsByTransactionIdQuery extends s_2 {
    public DeleteTransactionItemsByTransactionIdQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE from transaction_item where transactionId  = ?";
    }
}

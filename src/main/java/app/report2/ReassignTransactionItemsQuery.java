/*
 * Supplies SQL that moves all items from one transactionId to another. Placeholders run new id,
 * updatedAt, then old id, and isSync is reset to 0.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class ReassignTransactionItemsQuery extends s_2 {
    public ReassignTransactionItemsQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE transaction_item SET transactionId = ? , updatedAt = ?, isSync = 0 where transactionId = ?";
    }
}

/*
 * Supplies SQL that moves all items of one transaction to another. Placeholders run new
 * transactionId, updatedAt, then old transactionId, and stockstatus becomes 4 while isSync becomes
 * 0.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class ReassignItemsStockStatusQuery extends s_2 {
    public ReassignItemsStockStatusQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE transaction_item SET transactionId = ? , stockstatus = 4 , updatedAt = ?, isSync = 0 where transactionId = ?";
    }
}

/*
 * Supplies SQL that sets one item's receiptNumber. Placeholders run receiptNumber, updatedAt, then
 * the item id, and unlike the reassign and soft-delete queries, isSync is not changed.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class UpdateItemReceiptNumberQuery extends s_2 {
    public UpdateItemReceiptNumberQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE transaction_item set receiptNumber = ?, updatedAt = ? WHERE id = ?";
    }
}

/*
 * Supplies SQL that hard-deletes one transaction row. Its single placeholder takes that row's id.
 */
package app.report2;

import app.db.core.o_2;
import app.db.core.s_2;

public final class DeleteTransactionByIdQuery extends s_2 {
    public DeleteTransactionByIdQuery(o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE from `transaction` where id = ?";
    }
}

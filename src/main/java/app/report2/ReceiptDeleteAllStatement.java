/*
 * Supplies the SQL that empties the receipt table; ReceiptDaoImpl.deleteAll acquires this
 * statement, runs it in a transaction and releases it.
 */
package app.report2;

import app.db.core.Database;
import dbcore.SharedStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptDeleteAllStatement extends SharedStatement {
    public ReceiptDeleteAllStatement(Database __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM receipt";
    }
}

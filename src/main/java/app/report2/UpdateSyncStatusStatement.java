/*
 * Supplies the SQL that stamps updatedAt and resets isSync to 0 on every additional-cost row of
 * one transaction.
 */
package app.report2;

public final class UpdateSyncStatusStatement extends m1.s_2 {
    public UpdateSyncStatusStatement(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE transaction_additional_cost SET  updatedAt = ?, isSync = 0 where transactionId = ?";
    }
}

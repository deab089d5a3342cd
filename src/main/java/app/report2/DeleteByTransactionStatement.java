/*
 * Supplies the SQL that removes every transaction_additional_cost row of one transaction, whose id
 * fills the single placeholder.
 */
package app.report2;

public final class DeleteByTransactionStatement extends m1.s_2 {
    public DeleteByTransactionStatement(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE from `transaction_additional_cost` where transactionId = ?";
    }
}

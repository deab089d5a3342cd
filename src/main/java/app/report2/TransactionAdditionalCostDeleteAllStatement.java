/*
 * Supplies the SQL that removes every transaction_additional_cost row, with no placeholders to
 * bind.
 */
package app.report2;

public final class TransactionAdditionalCostDeleteAllStatement extends m1.s_2 {
    public TransactionAdditionalCostDeleteAllStatement(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM transaction_additional_cost";
    }
}

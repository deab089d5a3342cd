/*
 * Supplies the SQL that empties payment_method; it has no placeholders, so nothing needs binding
 * before it runs.
 */
package app.report2;

public final class PaymentMethodDeleteAllStatement extends m1.s_2 {
    public PaymentMethodDeleteAllStatement(final m1.o_2 db) {
        super(db);
    }

    @Override
    public final String c() {
        final String _query = "DELETE FROM payment_method";
        return _query;
    }
}

/*
 * Supplies through c() a statement that removes every row of productable_wholesale and has no
 * placeholders to fill.
 */
package app.report2;

public final class WholesaleDeleteAllStatement extends m1.s_2 {
    public WholesaleDeleteAllStatement(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM productable_wholesale";
    }
}

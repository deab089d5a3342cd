/*
 * Supplies SQL that removes every row of the unit table, with no bound values.
 */
package app.report2;

public final class UnitDeleteAllStatement extends m1.s_2 {
    @Override
    public String c() {
        return "DELETE FROM unit";
    }

    public UnitDeleteAllStatement(m1.o_2 database) {
        super(database);
    }
}

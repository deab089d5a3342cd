/*
 * Supplies the unconditional DELETE that deleteAll runs to remove every employee row.
 */
package app.report2;

public final class EmployeeDeleteAllStatement extends m1.s_2 {
    public EmployeeDeleteAllStatement(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM employee";
    }
}

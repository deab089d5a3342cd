/*
 * Supplies the SQL that removes every sales_type row; there is nothing to bind.
 */
package app.report2;

public final class SalesTypeDeleteAll extends m1.s_2 {
    public SalesTypeDeleteAll(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        final String _query = "DELETE FROM sales_type";
        return _query;
    }
}

package app.report2;

/**
 * Deletes every row without a filter, run by SalesTypeDaoImpl.deleteAll.
 */
public final class DeleteAll extends m1.s_2 {
    public DeleteAll(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        final String _query = "DELETE FROM sales_type";
        return _query;
    }
}

/*
 * Holds the SQL that soft-deletes one sales_type row by id, stamping both times and clearing
 * isSync.
 */
package app.report2;

public final class MarkDeleted extends m1.s_2 {
    public MarkDeleted(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        final String _query = "UPDATE sales_type SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
        return _query;
    }
}

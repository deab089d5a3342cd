/*
 * Supplies the SQL that soft-deletes one payment_method row by id, setting deletedAt, updatedAt
 * and the updater fields and resetting isSync to 0.
 */
package app.report2;

public final class SoftDeleteStatement extends m1.s_2 {
    public SoftDeleteStatement(final m1.o_2 db) {
        super(db);
    }

    @Override
    public final String c() {
        final String _query = "UPDATE payment_method SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
        return _query;
    }
}

/*
 * Supplies the SQL that sets isDefault and isSync to 0 on every payment_method row and stamps
 * updatedAt, updatableId and updatableType; it has no WHERE clause.
 */
package app.report2;

public final class ClearDefaultStatement extends m1.s_2 {
    public ClearDefaultStatement(final m1.o_2 db) {
        super(db);
    }

    @Override
    public final String c() {
        final String _query = "UPDATE payment_method SET isDefault = 0 , isSync = 0, updatedAt = ?, updatableId = ?, updatableType = ?";
        return _query;
    }
}

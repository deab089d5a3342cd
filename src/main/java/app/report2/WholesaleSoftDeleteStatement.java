/*
 * Supplies the UPDATE that marks one row deleted by id, fills updatedAt and the updater fields,
 * and resets isSync to 0.
 */
package app.report2;

public final class WholesaleSoftDeleteStatement extends m1.s_2 {
    public WholesaleSoftDeleteStatement(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE productable_wholesale SET deletedAt = ? , updatedAt = ?, updatableId = ?, updatableType = ?, isSync = 0  where id = ?";
    }
}

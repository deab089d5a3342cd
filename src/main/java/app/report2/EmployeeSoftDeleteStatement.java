/*
 * Holds the soft-delete UPDATE that updateUpdatedAt binds with five values, setting deletedAt,
 * updatedAt and resetting isSync.
 */
package app.report2;

public final class EmployeeSoftDeleteStatement extends m1.s_2 {
    public EmployeeSoftDeleteStatement(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE employee SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    }
}

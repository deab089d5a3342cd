/*
 * Supplies SQL that soft-deletes one unit by id, setting deletedAt, updatedAt, updatableId and
 * updatableType and clearing isSync.
 */
package app.report2;

public final class UnitMarkDeletedStatement extends m1.s_2 {
    @Override
    public String c() {
        return "UPDATE unit SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    }

    public UnitMarkDeletedStatement(m1.o_2 database) {
        super(database);
    }
}

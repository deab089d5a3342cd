/*
 * Supplies SQL that sets isDefault and isSync to 0 on every unit row, binding three values.
 */
package app.report2;

public final class UnitClearDefaultStatement extends m1.s_2 {
    @Override
    public String c() {
        return "UPDATE unit SET isDefault = 0 , isSync = 0, updatedAt = ?, updatableId = ?, updatableType = ?";
    }

    public UnitClearDefaultStatement(m1.o_2 database) {
        super(database);
    }
}

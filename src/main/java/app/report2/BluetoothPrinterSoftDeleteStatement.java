/*
 * Supplies the five-placeholder soft-delete UPDATE that markDeleted binds, with isSync fixed to 0
 * in the SQL itself.
 */
package app.report2;

public final class BluetoothPrinterSoftDeleteStatement extends m1.s_2 {
    public BluetoothPrinterSoftDeleteStatement(m1.o_2 db) { super(db); }
    @Override public String c() {
        return "UPDATE bluetooth_printer SET deletedAt = ? , updatedAt = ?, isSync = 0, updatableId = ?, updatableType = ? where id = ?";
    }
}

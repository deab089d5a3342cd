/*
 * Supplies the SQL for deleteAll, a DELETE with no WHERE that clears every row.
 */
package app.report2;

public final class BluetoothPrinterDeleteAllStatement extends m1.s_2 {
    public BluetoothPrinterDeleteAllStatement(m1.o_2 db) { super(db); }
    @Override public String c() { return "DELETE FROM bluetooth_printer"; }
}

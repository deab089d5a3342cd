/*
 * Runnable that passes a ConnectThread's exception message to its manager's callback, together
 * with the manager's printer. Mode 0 reports it through onPrintError, and any other mode through
 * onError.
 */
package Util;

public final class ErrorLogRunnable implements Runnable {
    public final BluetoothPrinterManager.ConnectThread source;
    public final Exception error;
    public final int mode;

    @Override
    public final void run() {
        int mode = this.mode;
        Exception error = this.error;
        BluetoothPrinterManager.ConnectThread source = this.source;
        switch (mode) {
            case 0:
                BluetoothPrinterManager outer = source.manager;
                // getMessage() may return null, and the callback receives that value unchanged.
                outer.callback.onPrintError(outer.printer, error.getMessage());
                break;
            default:
                BluetoothPrinterManager outer2 = source.manager;
                outer2.callback.onError(outer2.printer, error.getMessage());
                break;
        }
    }

    public ErrorLogRunnable(BluetoothPrinterManager.ConnectThread thread, Exception exception, int mode) {
        this.mode = mode;
        this.source = thread;
        this.error = exception;
    }
}

/*
 * Runnable that calls BluetoothPrinterManager.finishPrinting on the given manager with false.
 */
package Util;

public final class CallbackRunnable implements Runnable {
    public final BluetoothPrinterManager owner;

    public CallbackRunnable( BluetoothPrinterManager manager) {
        this.owner = manager;
    }

    @Override
    public final void run() {
        BluetoothPrinterManager.finishPrinting(owner, false);
    }
}

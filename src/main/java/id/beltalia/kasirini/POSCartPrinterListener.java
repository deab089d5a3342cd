/*
 * Printer callback for the cart screen that reacts to only one event: onError passes the fragment
 * and printer to the static showPrintError. All other callbacks have empty bodies, so connect,
 * busy, warning and success events change nothing here.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.model.BluetoothPrinter;

public final class POSCartPrinterListener implements Util.BluetoothPrinterManager.PrinterCallback {
    public final POSCartListFragment fragment;

    public POSCartPrinterListener(POSCartListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrintSuccess(BluetoothPrinter printer) {

    }

    @Override
    public final void onConnecting(BluetoothPrinter printer) {

    }

    @Override
    public final void onConnected(BluetoothPrinter printer) {

    }

    @Override
    public final void onPrintError(BluetoothPrinter printer) {

    }

    @Override
    public final void onError(BluetoothPrinter printer, String msg) {
       // The msg text is not handed on; only the printer goes to showPrintError.
       POSCartListFragment.showPrintError(this.fragment, printer);
    }

    @Override
    public final void onWarning(BluetoothPrinter printer, String msg) {

    }

    @Override
    public final void onInfo(BluetoothPrinter printer, String msg) {

    }

    @Override
    public final void onBusy(BluetoothPrinter printer) {

    }
}

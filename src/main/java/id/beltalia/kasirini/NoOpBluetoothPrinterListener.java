/*
 * Implements every PrinterCallback method with an empty body. It can be passed wherever a printer
 * callback is required but no reaction to connecting, printing, errors, status or messages is
 * wanted. It holds no fields, so any instance behaves the same.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.model.BluetoothPrinter;

// ------------------------------------------------------------------------
// Default no-op implementation of PrinterListener
// ------------------------------------------------------------------------
public final class NoOpBluetoothPrinterListener implements Util.BluetoothPrinterManager.PrinterCallback
{
    @Override public void onPrinterConnecting(BluetoothPrinter printer) {}
    @Override public void onPrinterConnected(BluetoothPrinter printer) {}
    @Override public void onPrinterDisconnected(BluetoothPrinter printer) {}
    @Override public void onPrintStarted(BluetoothPrinter printer) {}
    @Override public void onPrintError(BluetoothPrinter printer, String message) {}
    @Override public void onPrintFinished(BluetoothPrinter printer) {}
    @Override public void onPrinterStatus(BluetoothPrinter printer, String message) {}
    @Override public void onPrinterMessage(BluetoothPrinter printer, String message) {}
}

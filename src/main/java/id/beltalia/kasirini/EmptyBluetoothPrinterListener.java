/*
 * Each of the eight PrinterCallback methods has an empty body, so an instance can be passed
 * wherever such a callback is required and every printer event is dropped without any effect.
 */
package id.beltalia.kasirini;

import Util.BluetoothPrinterManager;

import id.beltalia.kasirini.model.BluetoothPrinter;

// Printer listener that ignores every event.
public final class EmptyBluetoothPrinterListener implements BluetoothPrinterManager.PrinterCallback {

        @Override
        public void onPrinterAdded(BluetoothPrinter printer) {
        }

        @Override
        public void onPrinterRemoved(BluetoothPrinter printer) {
        }

        @Override
        public void onPrinterStarted(BluetoothPrinter printer) {
        }

        @Override
        public void onPrinterMessage(BluetoothPrinter printer, String message) {
        }

        @Override
        public void onPrinterConnected(BluetoothPrinter printer) {
        }

        @Override
        public void onPrinterDisconnected(BluetoothPrinter printer) {
        }

        /**
         * Errors are dropped as well; nothing is logged or rethrown.
         */
        @Override
        public void onPrinterError(BluetoothPrinter printer, String error) {
        }

        @Override
        public void onPrinterStatusChanged(BluetoothPrinter printer, String message) {
        }
    }

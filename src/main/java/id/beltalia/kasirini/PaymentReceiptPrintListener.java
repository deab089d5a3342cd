package id.beltalia.kasirini;

import Util.BluetoothPrinterManager;
import Util.DateUtils;

import id.beltalia.kasirini.model.BluetoothPrinter;

/**
 * Printer events of the receipt printed automatically when a payment succeeds. Only a failure
 * reaches the cashier, as an alert naming the printer; the success screen stays open either way.
 */
public final class PaymentReceiptPrintListener implements BluetoothPrinterManager.PrinterCallback {
    public final POSPaymentSuccessful fragment;

    public PaymentReceiptPrintListener(POSPaymentSuccessful fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInfo(BluetoothPrinter printer, String message) {
    }

    @Override
    public void onWarning(BluetoothPrinter printer, String warning) {
    }

    @Override
    public void onError(BluetoothPrinter printer, String error) {
        showError(printer);
    }

    @Override
    public void onConnecting(BluetoothPrinter printer) {
    }

    @Override
    public void onConnected(BluetoothPrinter printer) {
    }

    @Override
    public void onBusy(BluetoothPrinter printer) {
    }

    @Override
    public void onPrintSuccess(BluetoothPrinter printer) {
    }

    @Override
    public void onPrintError(BluetoothPrinter printer) {
        showError(printer);
    }

    private void showError(BluetoothPrinter printer) {
        if (!fragment.isAdded() || printer == null) {
            return;
        }
        DateUtils.showAlert(fragment.getActivity(), "Tidak dapat mencetak pada " + printer.getName(), "Mengerti", new DialogDismissListener(10), true);
    }
}

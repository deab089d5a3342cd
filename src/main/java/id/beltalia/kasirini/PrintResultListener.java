/*
 * Printer callback for the payment-success screen in which every event except onStatus is ignored.
 * A status report that names a printer shows a dialog saying printing on that printer failed,
 * unless the activity is finishing; the state text itself is never examined, so any such report
 * raises the dialog.
 */
package id.beltalia.kasirini;

import android.app.Activity;

import androidx.annotation.Nullable;

import Util.DateUtils;
import Util.BluetoothPrinterManager;
import id.beltalia.kasirini.model.BluetoothPrinter;

public final class PrintResultListener implements BluetoothPrinterManager.PrinterCallback {

    public final POSPaymentSuccessful paymentActivity;

    public PrintResultListener(POSPaymentSuccessful paymentActivity) {
        this.paymentActivity = paymentActivity;
    }

    @Override
    public final void onInfo(@Nullable BluetoothPrinter printer, @Nullable String info) {

    }

    @Override
    public final void onPrintSuccess(@Nullable BluetoothPrinter printer) {

    }

    @Override
    public final void onConnected(@Nullable BluetoothPrinter printer) {

    }

    @Override
    public final void onWarning(@Nullable BluetoothPrinter printer, @Nullable String error) {

    }

    @Override
    public final void onConnecting(@Nullable BluetoothPrinter printer) {

    }

    @Override
    public final void onPrintError(@Nullable BluetoothPrinter printer) {

    }

    @Override
    public final void onStatus(@Nullable BluetoothPrinter printer, @Nullable String state) {
        // Status reports without a printer produce no dialog.
        if (printer != null) {
            // The screen's context is cast to Activity to check isFinishing, which keeps a dialog
            // from being opened on an activity that is closing.
            if (!((Activity)paymentActivity.context).isFinishing()) {
                DateUtils.showAlert(paymentActivity.context,
                        "Tidak dapat mencetak pada " + printer.getName(),
                        "Mengerti",
                        new DialogNoOpListener(5),
                        true);
            }
        }
    }

    @Override
    public final void onBusy(@Nullable BluetoothPrinter printer) {

    }
}

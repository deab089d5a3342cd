/*
 * Handles printer results for one PrintJob. Failure events (onInfo, onStatus, onWarning,
 * onPrintError) call advancePrint, which retries the current target once and then moves on, while
 * success advances directly. A busy printer schedules a UiActionRunnable one second later on the
 * main looper. Every event is then forwarded to the job's fallbackCallback.
 */
package Util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import id.beltalia.kasirini.model.BluetoothPrinter;

public final class PrintJobCallback implements BluetoothPrinterManager.PrinterCallback {
    public final PrintJob printJob;

    public PrintJobCallback(PrintJob printJob) {
        this.printJob = printJob;
    }

    @Override
    public final void onInfo(BluetoothPrinter printer, String message) {
        Log.d("PRINTING", "ERROR CLOSING SOCKET");
        // The retry or advance is scheduled before fallbackCallback hears about the failure.
        PrintJob.advancePrint(this.printJob);
        this.printJob.fallbackCallback.onInfo(printer, message);
    }

    @Override
    public final void onStatus(BluetoothPrinter printer, String message) {
        Log.d("PRINTING", "CANNOT CONNECT");
        PrintJob.advancePrint(this.printJob);
        // A status event is reported to fallbackCallback as onError.
        this.printJob.fallbackCallback.onError(printer, message);
    }

    @Override
    public final void onWarning(BluetoothPrinter printer, String message) {
        Log.d("PRINTING", "ERROR CREATING SOCKET");
        PrintJob.advancePrint(this.printJob);
        this.printJob.fallbackCallback.onWarning(printer, message);
    }

    @Override
    public final void onConnected(BluetoothPrinter printer) {
        this.printJob.fallbackCallback.onConnected(printer);
    }

    @Override
    public final void onBusy(BluetoothPrinter printer) {
        (new Handler(Looper.getMainLooper()))
                .postDelayed(
                        new UiActionRunnable(
                                1, this
                        ),
                        1000L
                );
        this.printJob.fallbackCallback.onBusy(printer);
    }

    @Override
    public final void onPrintError(BluetoothPrinter printer) {
        Log.d("PRINTING", "INTERUPT WHILE PRINTING");
        PrintJob.advancePrint(this.printJob);
        this.printJob.fallbackCallback.onPrintError(printer);
    }

    @Override
    public final void onPrintSuccess(BluetoothPrinter printer) {
        StringBuilder builder = new StringBuilder();
        StaticHelpers.appendSize(this.printJob.items, builder, "/");
        Log.d("PERITEM30", builder.append(this.printJob.itemIndex).toString());
        // Moves on to the next target; after the last one, printNextItem resets printIndex and
        // printAttempt to 0.
        this.printJob.printNextItem(true);
        this.printJob.fallbackCallback.onPrintSuccess(printer);
    }

    @Override
    public final void onConnecting(BluetoothPrinter printer) {
        this.printJob.fallbackCallback.onConnecting(printer);
    }
}

/*
 * Wraps a printer callback for one item of a multi-item PrintJob. Every event first hands
 * owner.items, a "/" separator, owner.itemIndex and an event-specific tag to the helper calls.
 * Success goes only to doneCallback.onStepSucceeded and is not passed to the delegate. The error,
 * warning, info, status and busy events forward to the delegate and then call
 * doneCallback.onStepFinished, while connecting and connected are only forwarded.
 */
package Util;

import id.beltalia.kasirini.model.BluetoothPrinter;

public final class ReceiptPrintCallback implements BluetoothPrinterManager.PrinterCallback {

    public final BluetoothPrinterManager.PrinterCallback delegate;
    public final PrintJob.ItemListener doneCallback;
    public final PrintJob owner;

    /**
     * owner is read on every event, so the index passed along is the job's itemIndex at that
     * moment, not at construction.
     */
    public ReceiptPrintCallback(BluetoothPrinterManager.PrinterCallback delegate, PrintJob.ItemListener doneCallback, PrintJob owner) {
        this.owner = owner;
        this.delegate = delegate;
        this.doneCallback = doneCallback;
    }

    /**
     * Connection progress is only forwarded; the step is neither finished nor succeeded here.
     */
    @Override
    public final void onConnecting(BluetoothPrinter printer) {
        StringBuilder builder = new StringBuilder();
        StaticHelpers.appendSize(owner.items, builder, "/");
        MiscUtils.logAppendInt(builder, owner.itemIndex, "PERITEM34");
        delegate.onConnecting(printer);
    }

    @Override
    public final void onConnected(BluetoothPrinter printer) {
        StringBuilder builder = new StringBuilder();
        StaticHelpers.appendSize(owner.items, builder, "/");
        MiscUtils.logAppendInt(builder, owner.itemIndex, "PERITEM33");
        delegate.onConnected(printer);
    }

    @Override
    public final void onPrintSuccess(BluetoothPrinter printer) {
        StringBuilder builder = new StringBuilder();
        StaticHelpers.appendSize(owner.items, builder, "/");
        MiscUtils.logAppendInt(builder, owner.itemIndex, "PERITEM36");
        // The delegate is not notified of success; onStepSucceeded is the only reaction.
        doneCallback.onStepSucceeded();
    }

    @Override
    public final void onPrintError(BluetoothPrinter printer) {
        StringBuilder builder = new StringBuilder();
        StaticHelpers.appendSize(owner.items, builder, "/");
        MiscUtils.logAppendInt(builder, owner.itemIndex, "PERITEM35");
        // The delegate is told first and the step is closed afterwards, so the delegate's handling
        // runs before onStepFinished.
        delegate.onPrintError(printer);
        doneCallback.onStepFinished();
    }

    @Override
    public final void onWarning(BluetoothPrinter printer, String message) {
        StringBuilder builder = new StringBuilder();
        StaticHelpers.appendSize(owner.items, builder, "/");
        MiscUtils.logAppendInt(builder, owner.itemIndex, "PERITEM32");
        delegate.onWarning(printer, message);
        doneCallback.onStepFinished();
    }

    @Override
    public final void onInfo(BluetoothPrinter printer, String message) {
        StringBuilder builder = new StringBuilder();
        StaticHelpers.appendSize(owner.items, builder, "/");
        MiscUtils.logAppendInt(builder, owner.itemIndex, "PERITEM38");
        delegate.onInfo(printer, message);
        doneCallback.onStepFinished();
    }

    @Override
    public final void onStatus(BluetoothPrinter printer, String message) {
        StringBuilder builder = new StringBuilder();
        StaticHelpers.appendSize(owner.items, builder, "/");
        MiscUtils.logAppendInt(builder, owner.itemIndex, "PERITEM37");
        // Status messages reach the delegate through its onError method.
        delegate.onError(printer, message);
        doneCallback.onStepFinished();
    }

    @Override
    public final void onBusy(BluetoothPrinter printer) {
        StringBuilder builder = new StringBuilder();
        StaticHelpers.appendSize(owner.items, builder, "/");
        MiscUtils.logAppendInt(builder, owner.itemIndex, "PERITEM31");
        delegate.onBusy(printer);
        doneCallback.onStepFinished();
    }
}

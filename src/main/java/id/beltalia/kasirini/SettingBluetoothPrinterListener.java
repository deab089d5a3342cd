/*
 * Drives a test print for the printer settings screen. When the connection opens it shows a toast
 * if the fragment is attached, then, if the shared BluetoothPrinterManager reports ready, formats
 * four lines to the stored printer's font size and character width and sends them in one print
 * call. Connect failures, socket errors and busy states show a toast; the remaining events only
 * write debug logs.
 */
package id.beltalia.kasirini;

import android.util.Log;

import receipt.ReceiptFormatter;

import id.beltalia.kasirini.model.BluetoothPrinter;

import java.util.ArrayList;

public final class SettingBluetoothPrinterListener implements Util.BluetoothPrinterManager.PrinterCallback {
    /**
     * Printer chosen at construction; formatting reads its font size and width rather than the
     * printer argument each callback receives.
     */
    public final BluetoothPrinter printer;
    public final SettingBluetoothPrinterListFragment fragment;

    public SettingBluetoothPrinterListener(SettingBluetoothPrinterListFragment fragment, BluetoothPrinter printer) {
        this.fragment = fragment;
        this.printer = printer;
    }

    @Override
    public final void onPrintError(BluetoothPrinter printer) {

        Log.d("HALO", "INTe");

    }

    @Override
    public final void onConnecting(BluetoothPrinter printer) {

        Log.d("HALO", "Coni");
    }

    @Override
    public final void onConnected(BluetoothPrinter printer) {

        Log.d("HALO", "COnn");
        SettingBluetoothPrinterListFragment fragment = this.fragment;
        // The toast is skipped when the fragment is detached, but the print below still goes
        // ahead.
        if (fragment.isAdded()) {
            Util.DateUtils.showToast(fragment.context, "Mencetak");
        }
        Util.BluetoothPrinterManager pm = Util.BluetoothPrinterManager.INSTANCE;
        if (pm.isReady()) {
            ArrayList<Util.ByteChunkBundle> lines = new ArrayList<>();
            BluetoothPrinter _printer = this.printer;
            // Each line passes the printer's font size and total character count to
            // ReceiptFormatter.format, so the layout follows that printer's settings.
            lines.add(ReceiptFormatter.format("Terima kasih telah menggunakan Kasirini. Sistem Kasir yang dibuat khusus untuk usahamu.", _printer.getFontSize(), 1, 2, _printer.getTotalCharacter()));
            lines.add(ReceiptFormatter.format("Tes Cetak", _printer.getFontSize(), 1, 1, _printer.getTotalCharacter()));
            lines.add(ReceiptFormatter.format("12345678901234567890123456789012345678901234567890123456789012345678901234567890", _printer.getFontSize(), 1, 1, _printer.getTotalCharacter()));
            lines.add(ReceiptFormatter.format("Tes Cetak Berhasil", _printer.getFontSize(), 1, 1, _printer.getTotalCharacter()));
            // All four chunks go to the manager together, in the order added.
            pm.print(lines);
        } else {
            Log.d("HALO", "dis after COnn");
        }

    }

    @Override
    public final void onPrintSuccess(BluetoothPrinter printer) {

        Log.d("HALO", "Doc");
    }

    @Override
    public final void onConnectFailed(BluetoothPrinter printer, String msg) {

        Log.d("HALO", "Can con" + msg);
        Util.DateUtils.showToast(this.fragment.context, "Gagal menghubungkan ke printer");
    }

    @Override
    public final void onSocketError(BluetoothPrinter printer, String msg) {

        Log.d("HALO", "ERR Socke");
        Util.DateUtils.showToast(this.fragment.context, "Gagal menghubungkan ke printer");
    }

    @Override
    public final void onSocketClosed(BluetoothPrinter printer, String msg) {

        Log.d("HALO", "ERR clos Socke");
    }

    @Override
    public final void onBusy(BluetoothPrinter printer) {

        Log.d("HALO", "Busy");
        Util.DateUtils.showToast(this.fragment.context, "Printer sedang sibuk");
    }
}

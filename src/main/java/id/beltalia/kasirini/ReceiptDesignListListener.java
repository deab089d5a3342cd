/*
 * Reloads receipt designs on swipe-to-refresh and prints a sample receipt once a printer is
 * chosen. Only the "ChoosePrinterDialogFragment" result is handled, and printing needs both a
 * returned printer and a selected design.
 */
package id.beltalia.kasirini;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.beltalia.kasirini.Object.SettingReceipt;
import id.beltalia.kasirini.model.BluetoothPrinter;
import id.beltalia.kasirini.model.Receipt;
import Util.PrintJob;
import org.parceler.Parcels;

public final class ReceiptDesignListListener implements SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    public final SettingReceiptDesignListFragment fragment;

    public ReceiptDesignListListener(final SettingReceiptDesignListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reload list
        fragment.refreshReceipts();
    }

    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        // Validate current request
        if (s.equals("ChoosePrinterDialogFragment")) {
            // Fetch result parameters
            final BluetoothPrinter bluetoothPrinter = (BluetoothPrinter) Parcels.unwrap(bundle.getParcelable("BLUETOOTH_PRINTER"));

            // Print a sample when a printer was chosen and a design is selected
            if (bluetoothPrinter != null && fragment.selectedIndex != RecyclerView.NO_POSITION) {
                // Reuses the fragment's single PrintJob, so every field below is set before
                // startPrinting; otherwise values from the previous print would remain.
                final PrintJob receiptPrinter = fragment.receiptHelper;
                final Receipt receipt = fragment.receipts.get(fragment.selectedIndex);
                // Stamps the print start time when the job starts, not when the design was
                // selected.
                receiptPrinter.startTime = Util.DateUtils.nowWib();
                receiptPrinter.printer = bluetoothPrinter;
                receiptPrinter.receipt = receipt;
                receiptPrinter.settingReceipt = SettingReceipt.fromReceipt(receipt.getReceiptDesign());
                // Prints a generated sample transaction instead of real sales data, so the layout
                // can be checked with the chosen design.
                receiptPrinter.transactionAndItem = PrintJob.createSample();
                receiptPrinter.startPrinting();
            }
        }
    }
}

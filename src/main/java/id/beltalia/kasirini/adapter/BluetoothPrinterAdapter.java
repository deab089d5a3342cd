/*
 * Shows a list of saved Bluetooth printers in a RecyclerView. Each bluetooth_printer_item row gets
 * the printer's name, its device name with address, and an optional note. The adapter keeps the
 * list it is given, so the caller must notify it after changing that list. Each holder sends
 * clicks on the row container, the delete button and the print-test button to the one
 * BluetoothPrinterClickListener, with the clicked view and its adapter position, so the listener
 * can tell the three apart. The showActions flag is fixed at construction and decides whether the
 * two action buttons appear at all.
 */
package id.beltalia.kasirini.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.R;
import id.beltalia.kasirini.model.BluetoothPrinter;

import java.util.ArrayList;
import java.util.List;

public final class BluetoothPrinterAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so edits to the caller's list show here once the adapter is
     * notified.
     */
    public final List<BluetoothPrinter> items;
    public final BluetoothPrinterClickListener listener;
    /**
     * Applies to every row alike and is reapplied on each bind.
     */
    public final boolean showActions;

    public BluetoothPrinterAdapter(ArrayList<BluetoothPrinter> items, boolean showActions, BluetoothPrinterClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.showActions = showActions;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        var inflateView = Util.CommonUtils.inflateView(parent, R.layout.bluetooth_printer_item, parent, false);
        return new BluetoothPrinterViewHolder(inflateView, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final var viewHolder = ((BluetoothPrinterViewHolder)holder);
        final var item = items.get(position);

        viewHolder.nameView.setText(item.getName());
        // Renders as the device name followed by the address in parentheses, as in "name
        // (address)".
        viewHolder.deviceNameView.setText(item.getDeviceName() + " (" + item.getDeviceAddress() + ")");

        var noteText = item.getNote();
        var noteView = viewHolder.noteView;
        // A null or empty note hides the note view with GONE, so the row collapses instead of
        // leaving a blank line. The else branch is needed because holders are recycled and may
        // still show an earlier row's note.
        if (noteText != null && !item.getNote().equals("")) {
            noteView.setVisibility(View.VISIBLE);
            noteView.setText(item.getNote());
        } else {
            noteView.setVisibility(View.GONE);
        }

        var deleteButton = viewHolder.deleteButton;
        var printTestButton = viewHolder.printTestButton;
        // Buttons hidden with GONE take no space and can't be clicked, but the row container stays
        // clickable either way.
        if (showActions) {
            deleteButton.setVisibility(View.VISIBLE);
            printTestButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
            printTestButton.setVisibility(View.GONE);

        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class BluetoothPrinterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        public final TextView deviceNameView;
        public final TextView nameView;
        public final TextView noteView;
        public final View deleteButton;
        public final View printTestButton;
        public final BluetoothPrinterClickListener listener;

        public BluetoothPrinterViewHolder(View itemView, BluetoothPrinterClickListener listener) {
            super(itemView);

            this.listener = listener;
            deviceNameView = itemView.findViewById(R.id.device_name);
            nameView = itemView.findViewById(R.id.name);
            noteView = itemView.findViewById(R.id.note);
            deleteButton = itemView.findViewById(R.id.delete_button);
            printTestButton = itemView.findViewById(R.id.print_test_button);

            // All three clickable views share this holder as their listener. onClick forwards the
            // actual view, so the receiver tells container, delete and print-test apart by the
            // view it gets.
            itemView.findViewById(R.id.container).setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            printTestButton.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while a row is being removed or a data change
            // is waiting for layout. Such clicks are dropped rather than reporting a stale index.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, adapterPosition);
            }
        }
    }

    /**
     * The position passed here indexes items, so the host can look up the tapped printer there.
     */
    public interface BluetoothPrinterClickListener {
        void onItemClick(View view, int position);
    }
}

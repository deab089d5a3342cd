/*
 * Shows Bluetooth devices found during a scan and turns a tap into the result of
 * SearchBluetoothDeviceActivity. On a tap, the holder stops any discovery still running on the
 * activity's static Bluetooth adapter. It then reads the chosen device's name and address from the
 * activity's printers list, returns them as the NAME and ADDRESS extras with RESULT_OK, and
 * finishes the activity. The BluetoothPermissionResultCallback passed in is used only to reach
 * that activity.
 */
package id.beltalia.kasirini.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.beltalia.kasirini.BluetoothPermissionResultCallback;
import id.beltalia.kasirini.R;
import id.beltalia.kasirini.SearchBluetoothDeviceActivity;
import id.beltalia.kasirini.model.BluetoothPrinter;

import java.util.ArrayList;
import java.util.List;

public final class SearchBluetoothPrinterAdapter extends RecyclerView.Adapter {
    public final List<BluetoothPrinter> items;
    public final SearchPrinterClickListener listener;

    /**
     * The listener must be a BluetoothPermissionResultCallback with its activity field set,
     * because onClick casts to it and uses that activity directly.
     */
    public SearchBluetoothPrinterAdapter(ArrayList<BluetoothPrinter> items, BluetoothPermissionResultCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        var inflateView = Util.CommonUtils.inflateView(parent, R.layout.search_bluetooth_printer_item, parent, false);
        return new SearchPrinterViewHolder(inflateView, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final var viewHolder = ((SearchPrinterViewHolder)holder);
        final var item = items.get(position);

        // Name and address are bound to separate views, unlike the saved-printer list that joins
        // them in one.
        viewHolder.deviceNameView.setText(item.getDeviceName());
        viewHolder.deviceAddressView.setText(item.getDeviceAddress());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class SearchPrinterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        public final TextView deviceNameView;
        public final TextView deviceAddressView;
        public final SearchPrinterClickListener listener;

        public SearchPrinterViewHolder(View itemView, SearchPrinterClickListener listener) {
            super(itemView);

            this.listener = listener;
            deviceNameView = itemView.findViewById(R.id.device_name);
            deviceAddressView = itemView.findViewById(R.id.device_address);

            itemView.findViewById(R.id.item_container).setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The cast matches whenever the listener is non-null, since the constructor
                // accepts only this type.
                var biind = (BluetoothPermissionResultCallback) listener;
                SearchBluetoothDeviceActivity activity = biind.activity;

                Log.d("BLUETOOTH12", "mbluetoothadapter NOT NULL");
                var bluetoothAdapter = SearchBluetoothDeviceActivity.bluetoothAdapter;
                // The null check covers a static adapter that was never set, and cancelDiscovery
                // is called only while a scan is actually running.
                if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                    Log.d("BLUETOOTH12", "mbluetoothadapter CANCEL DISCOVERY");
                    SearchBluetoothDeviceActivity.bluetoothAdapter.cancelDiscovery();
                }

                // Return the chosen device to the calling screen
                var printers = activity.printers;
                // The position indexes activity.printers rather than items, so both lists must
                // hold the same devices in the same order for the right device to be returned.
                String deviceName = printers.get(adapterPosition).getDeviceName();
                String deviceAddress = printers.get(adapterPosition).getDeviceAddress();
                Intent intent = new Intent();
                intent.putExtra("NAME", deviceName);
                intent.putExtra("ADDRESS", deviceAddress);
                // The result is set before finish so the calling screen receives it with both
                // extras.
                activity.setResult(Activity.RESULT_OK, intent);
                Log.d("BLUETOOTH12", "FINISHING ONCRE");
                activity.finish();
            }
        }
    }

    /**
     * Has no methods; it only types the stored listener.
     */
    public interface SearchPrinterClickListener {}
}

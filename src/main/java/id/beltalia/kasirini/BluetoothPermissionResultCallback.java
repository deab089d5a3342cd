package id.beltalia.kasirini;

import android.util.Log;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

import Util.DateUtils;
import id.beltalia.kasirini.adapter.SearchBluetoothPrinterAdapter;
import Util.DeviceInfoHelper;

/**
 * The result is the map of requested Bluetooth permissions to their grant flags.
 */
public final class BluetoothPermissionResultCallback implements ActivityResultCallback, SearchBluetoothPrinterAdapter.SearchPrinterClickListener {

    public final SearchBluetoothDeviceActivity activity;

    public BluetoothPermissionResultCallback(final SearchBluetoothDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Log.d("BLUETOOTH12", "PERSMISSION");

        Map<String, Boolean> resultList = (Map) result;

        // Stops at the first denied permission, so only one prompt or toast is shown. An empty map
        // counts as all granted.
        for (Map.Entry<String, Boolean> bluetooth : resultList.entrySet()) {
            if (!bluetooth.getValue()) {

                // Check if should show permission dialog again
                if (!this.activity.shouldShowRequestPermissionRationale(bluetooth.getKey())) {
                    // Navigate the user for granting permission and stop execution
                    DeviceInfoHelper.showFeaturePermissionDialog(this.activity);
                } else {
                    // Explain to the user why our app needs this permission, then ask for it
                    DateUtils.showToast(this.activity.getApplicationContext(), "Kasirini memerlukan izin ini untuk menghubungkan ke printer");
                }

                return;
            }
        }

        // All permissions granted
        this.activity.startDiscovery();
    }
}

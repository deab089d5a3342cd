/*
 * Reacts to two events on the Bluetooth device search screen: the result of a location permission
 * request and a pull-to-refresh gesture. Both paths act on the one activity passed in at
 * construction, either starting device discovery, responding to a denied permission, or
 * reinitialising Bluetooth.
 */
package id.beltalia.kasirini;

import Util.DateUtils;
import Util.DeviceInfoHelper;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BluetoothSearchCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final SearchBluetoothDeviceActivity activity;

    public BluetoothSearchCallback(SearchBluetoothDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BluetoothAdapter bluetoothAdapter = SearchBluetoothDeviceActivity.bluetoothAdapter;
        SearchBluetoothDeviceActivity activity = this.activity;
        activity.getClass();
        Log.d("BLUETOOTH12", "BLUETOOHSCAN PERMISSION");
        // The result is unboxed as a Boolean grant flag, so a null result would throw here. When
        // denied and the system reports that no rationale should be shown, the helper's permission
        // dialog is used instead of the toast.
        if ((Boolean) obj) {
            activity.startDiscovery();
        } else if (!activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
            DeviceInfoHelper.showFeaturePermissionDialog(activity);
        } else {
            DateUtils.showToast(activity.getApplicationContext(), "Kasirini memerlukan izin ini untuk menghubungkan ke printer");
        }
    }

    @Override
    public final void onRefresh() {
        BluetoothAdapter bluetoothAdapter = SearchBluetoothDeviceActivity.bluetoothAdapter;
        SearchBluetoothDeviceActivity activity = this.activity;
        activity.initBluetooth();
        // Stops the refresh indicator right after reinitialising, so the spinner does not keep
        // running.
        activity.swipeContainer.setRefreshing(false);
    }
}

/*
 * Handles clicks in the Bluetooth printer settings list and the result of the Bluetooth permission
 * request. Tapping a row opens its form, and delete asks for confirmation first. Print test
 * connects straight away on older Android versions. On Android 12 and later it first requests the
 * connect and scan permissions; when all are granted, the result opens the device search screen,
 * and otherwise it explains the denial.
 */
package id.beltalia.kasirini;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import Util.DateUtils;
import Util.DeviceInfoHelper;
import Util.BluetoothPrinterManager;

import id.beltalia.kasirini.adapter.BluetoothPrinterAdapter;
import id.beltalia.kasirini.model.BluetoothPrinter;

import java.util.ArrayList;
import java.util.Map;

public final class SettingBluetoothPrinterCallback implements ActivityResultCallback,
        BluetoothPrinterAdapter.BluetoothPrinterClickListener,
        SettingBluetoothPrinterFormDialogFragment.PrinterFormListener {

    public final SettingBluetoothPrinterListFragment fragment;

    public SettingBluetoothPrinterCallback(SettingBluetoothPrinterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View v, int position) {
        ArrayList<BluetoothPrinter> printers = fragment.printers;
        switch (v.getId()) {
            // The row container and its delete and print-test buttons share this handler, told
            // apart by view id; other ids are ignored.
            case R.id.container ->
                    fragment.showPrinterForm(printers.get(position));
            case R.id.delete_button ->
                    DateUtils.showDialogWithCancel(
                            fragment.context, "Hapus printer ini?",
                            "Hapus", new PrinterListDialogClickListener(fragment, position), false);
            case R.id.print_test_button -> {
                fragment.pageOffset = position;
                // Android 12 (API 31) made Bluetooth connect and scan runtime permissions, so only
                // from that level is a request needed before use.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    String[] permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
                    fragment.additionalPermissionsLauncher.launch(permissions);
                } else {
                    BluetoothPrinter printer = printers.get(position);
                    try {
                        BluetoothPrinterManager printerManager = BluetoothPrinterManager.INSTANCE;
                        // The callback is set on the shared manager before connect, so the
                        // connection outcome reaches a listener tied to this printer.
                        printerManager.callback = new SettingBluetoothPrinterListener(fragment, printer);
                        printerManager.connect(fragment.context, printer);
                    } catch (Exception e) {
                        // Connection errors are only printed, and the user gets no message from
                        // this path.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityResult(Object o) {
        // The raw result is cast to permission names mapped to granted flags.
        Map<String, Boolean> result = (Map<String, Boolean>) o;
        // The flag starts true and turns false at the first denied permission, so true afterwards
        // means every permission was granted or the map was empty.
        boolean cancelled = true;
        for (Map.Entry<String, Boolean> entry: result.entrySet()) {
            if (!entry.getValue()) {
                cancelled = false;
                // When no rationale should be shown, the feature permission dialog appears;
                // otherwise a toast explains why the permission is needed.
                if (!fragment.shouldShowRequestPermissionRationale(entry.getKey())) {
                    DeviceInfoHelper.showFeaturePermissionDialog((Activity) fragment.context);
                } else {
                    DateUtils.showToast(fragment.context, "Kasirini memerlukan izin ini untuk menghubungkan ke printer");
                }
                // Only the first denied permission produces a message.
                break;
            }
        }
        if (cancelled) {
            Intent intent = new Intent(fragment.context, SearchBluetoothDeviceActivity.class);
            fragment.intentLauncher.launch(intent);
        }
    }
}

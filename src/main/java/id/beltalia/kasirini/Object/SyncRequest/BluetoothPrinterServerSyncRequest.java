/*
 * Request body for syncing Bluetooth printer records: Gson writes the list under bluetooth_printer
 * alongside last_update and different_time.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.BluetoothPrinter;

import java.util.List;

public class BluetoothPrinterServerSyncRequest {
    @SerializedName("bluetooth_printer") List<BluetoothPrinter> bluetoothPrinters;
    /**
     * Passed through as given; nothing here checks its format.
     */
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * Captures ApiHelper.serverTimeOffset at construction, so a later change to that static value
     * does not reach this request unless setDifferentTime is called; the list is stored by
     * reference, not copied.
     */
    public BluetoothPrinterServerSyncRequest(String lastUpdate, List<BluetoothPrinter> bluetoothPrinters) {
        this.bluetoothPrinters = bluetoothPrinters;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public List<BluetoothPrinter> getBluetoothPrinters() {
        return bluetoothPrinters;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setBluetoothPrinters(List<BluetoothPrinter> bluetoothPrinters) {
        this.bluetoothPrinters = bluetoothPrinters;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

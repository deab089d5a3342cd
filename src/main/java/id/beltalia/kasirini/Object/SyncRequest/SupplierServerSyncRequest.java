package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Supplier;

import java.util.List;

/**
 * Request body for syncing suppliers: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class SupplierServerSyncRequest {
    @SerializedName("supplier")
    List<Supplier> suppliers;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public SupplierServerSyncRequest(String lastUpdate, List<Supplier> suppliers) {
        this.suppliers = suppliers;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

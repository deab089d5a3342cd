package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.SalesType;

import java.util.List;

/**
 * Request body for syncing sales types: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class SalesTypeServerSyncRequest {
    @SerializedName("sales_type")
    List<SalesType> salesTypes;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public SalesTypeServerSyncRequest(String lastUpdate, List<SalesType> salesTypes) {
        this.salesTypes = salesTypes;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

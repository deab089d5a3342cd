package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Receipt;

import java.util.List;

/**
 * Request body for syncing receipt designs: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class ReceiptServerSyncRequest {
    @SerializedName("receipt")
    List<Receipt> receipts;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public ReceiptServerSyncRequest(String lastUpdate, List<Receipt> receipts) {
        this.receipts = receipts;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.TransactionItem;

import java.util.List;

/**
 * Request body for syncing transaction items: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class TransactionItemServerSyncRequest {
    @SerializedName("transaction_item")
    List<TransactionItem> transactionItems;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public TransactionItemServerSyncRequest(String lastUpdate, List<TransactionItem> transactionItems) {
        this.transactionItems = transactionItems;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

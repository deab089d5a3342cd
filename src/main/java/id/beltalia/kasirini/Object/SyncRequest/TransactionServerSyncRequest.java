package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Transaction;

import java.util.List;

/**
 * Request body for syncing transactions: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class TransactionServerSyncRequest {
    @SerializedName("transaction")
    List<Transaction> transactions;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public TransactionServerSyncRequest(String lastUpdate, List<Transaction> transactions) {
        this.transactions = transactions;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

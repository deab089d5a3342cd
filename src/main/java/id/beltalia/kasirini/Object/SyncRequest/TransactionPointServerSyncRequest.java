package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.TransactionPoint;

import java.util.List;

/**
 * Request body for syncing transaction points: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class TransactionPointServerSyncRequest {
    @SerializedName("transaction_point")
    List<TransactionPoint> transactionPoints;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public TransactionPointServerSyncRequest(String lastUpdate, List<TransactionPoint> transactionPoints) {
        this.transactionPoints = transactionPoints;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

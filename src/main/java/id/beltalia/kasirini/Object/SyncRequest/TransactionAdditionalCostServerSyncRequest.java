package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.TransactionAdditionalCost;

import java.util.List;

/**
 * Request body for syncing transaction additional costs: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class TransactionAdditionalCostServerSyncRequest {
    @SerializedName("transaction_additional_cost")
    List<TransactionAdditionalCost> transactionAdditionalCosts;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public TransactionAdditionalCostServerSyncRequest(String lastUpdate, List<TransactionAdditionalCost> transactionAdditionalCosts) {
        this.transactionAdditionalCosts = transactionAdditionalCosts;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.RefundedTransaction;

import java.util.List;

/**
 * Request body for syncing refunded transactions: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class RefundedTransactionServerSyncRequest {
    @SerializedName("refunded_transaction")
    List<RefundedTransaction> refundedTransactions;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public RefundedTransactionServerSyncRequest(String lastUpdate, List<RefundedTransaction> refundedTransactions) {
        this.refundedTransactions = refundedTransactions;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

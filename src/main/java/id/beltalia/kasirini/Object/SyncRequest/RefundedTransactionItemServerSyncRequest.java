package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.RefundedTransactionItem;

import java.util.List;

/**
 * Request body for syncing refunded transaction items: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class RefundedTransactionItemServerSyncRequest {
    @SerializedName("refunded_transaction_item")
    List<RefundedTransactionItem> refundedTransactionItems;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public RefundedTransactionItemServerSyncRequest(String lastUpdate, List<RefundedTransactionItem> refundedTransactionItems) {
        this.refundedTransactionItems = refundedTransactionItems;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.ReceiptPrintItem;

import java.util.List;

/**
 * Request body for syncing receipt print items: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class ReceiptPrintItemServerSyncRequest {
    @SerializedName("receipt_print_item")
    List<ReceiptPrintItem> receiptPrintItems;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public ReceiptPrintItemServerSyncRequest(String lastUpdate, List<ReceiptPrintItem> receiptPrintItems) {
        this.receiptPrintItems = receiptPrintItems;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

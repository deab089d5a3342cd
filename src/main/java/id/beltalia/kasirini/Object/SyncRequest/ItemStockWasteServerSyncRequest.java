/*
 * Wraps item stock waste records, a last-update string and a time offset into one object whose
 * JSON keys are fixed by the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.ItemStockWaste;

import java.util.List;

public class ItemStockWasteServerSyncRequest {

    @SerializedName("item_stock_waste")
    List<ItemStockWaste> itemStockWastes;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The list is kept by reference, so changes made to it after construction but before
     * serialization are sent. The offset is a one-time read of ApiHelper.serverTimeOffset; later
     * changes to that static are ignored unless setDifferentTime is called.
     */
    public ItemStockWasteServerSyncRequest(String lastUpdate, List<ItemStockWaste> itemStockWastes) {
        this.itemStockWastes = itemStockWastes;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<ItemStockWaste> getItemStockWastes() {
        return itemStockWastes;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setItemStockWastes(List<ItemStockWaste> itemStockWastes) {
        this.itemStockWastes = itemStockWastes;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

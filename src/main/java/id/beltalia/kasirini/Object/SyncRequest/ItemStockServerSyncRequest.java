/*
 * Gathers item stock records, a last-update string and a time offset into one object serialized
 * under the JSON keys given by the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.ItemStock;

import java.util.List;

public class ItemStockServerSyncRequest {

    @SerializedName("item_stock")
    List<ItemStock> itemStocks;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The list is shared with the caller, not copied. The offset is read from
     * ApiHelper.serverTimeOffset only once, at construction, and stays fixed unless
     * setDifferentTime replaces it.
     */
    public ItemStockServerSyncRequest(String lastUpdate, List<ItemStock> itemStocks) {
        this.itemStocks = itemStocks;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<ItemStock> getItemStocks() {
        return itemStocks;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setItemStocks(List<ItemStock> itemStocks) {
        this.itemStocks = itemStocks;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

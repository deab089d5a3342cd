/*
 * Carries item stock usage records with a last-update string and a time offset as one request; the
 * SerializedName annotations decide each field's JSON key.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.ItemStockUsage;

import java.util.List;

public class ItemStockUsageServerSyncRequest {

    @SerializedName("item_stock_usage")
    List<ItemStockUsage> itemStockUsages;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * lastUpdate is the first argument and the list the second. The list reference is stored as
     * given. differentTime copies ApiHelper.serverTimeOffset at this instant, so a later update to
     * that static needs setDifferentTime to take effect here.
     */
    public ItemStockUsageServerSyncRequest(String lastUpdate, List<ItemStockUsage> itemStockUsages) {
        this.itemStockUsages = itemStockUsages;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<ItemStockUsage> getItemStockUsages() {
        return itemStockUsages;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setItemStockUsages(List<ItemStockUsage> itemStockUsages) {
        this.itemStockUsages = itemStockUsages;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

/*
 * Bundles item stock additions with a last-update string and a time offset into one request whose
 * JSON keys come from the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.ItemStockAdd;

import java.util.List;

public class ItemStockAddServerSyncRequest {

    @SerializedName("item_stock_add")
    List<ItemStockAdd> itemStockAdds;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The list argument is kept by reference, not copied. The offset is copied from
     * ApiHelper.serverTimeOffset at this moment, so building the request before that static is
     * updated freezes the older value.
     */
    public ItemStockAddServerSyncRequest(String lastUpdate, List<ItemStockAdd> itemStockAdds) {
        this.itemStockAdds = itemStockAdds;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<ItemStockAdd> getItemStockAdds() {
        return itemStockAdds;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setItemStockAdds(List<ItemStockAdd> itemStockAdds) {
        this.itemStockAdds = itemStockAdds;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

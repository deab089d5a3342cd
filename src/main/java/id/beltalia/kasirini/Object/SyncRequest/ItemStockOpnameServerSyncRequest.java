/*
 * Holds a list of item stock opname records plus a last-update string and a time offset, giving
 * the JSON body the keys set by the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.ItemStockOpname;

import java.util.List;

public class ItemStockOpnameServerSyncRequest {

    @SerializedName("item_stock_opname")
    List<ItemStockOpname> itemStockOpnames;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The parameters run lastUpdate then list, the reverse of the field order. No copy of the list
     * is made. differentTime takes the current ApiHelper.serverTimeOffset; later changes to that
     * static are not seen here.
     */
    public ItemStockOpnameServerSyncRequest(String lastUpdate, List<ItemStockOpname> itemStockOpnames) {
        this.itemStockOpnames = itemStockOpnames;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<ItemStockOpname> getItemStockOpnames() {
        return itemStockOpnames;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setItemStockOpnames(List<ItemStockOpname> itemStockOpnames) {
        this.itemStockOpnames = itemStockOpnames;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

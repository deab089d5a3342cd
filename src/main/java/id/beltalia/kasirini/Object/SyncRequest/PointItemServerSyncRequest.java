/*
 * Wraps point item records, a last-update string and a time offset into one request whose JSON
 * keys come from the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.PointItem;

import java.util.List;

public class PointItemServerSyncRequest {

    @SerializedName("point_item")
    List<PointItem> pointItems;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The list reference is shared with the caller. The offset is read once from
     * ApiHelper.serverTimeOffset and stays fixed unless setDifferentTime replaces it.
     */
    public PointItemServerSyncRequest(String lastUpdate, List<PointItem> pointItems){
        this.pointItems = pointItems;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<PointItem> getpointItems() {
        return pointItems;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setpointItems(List<PointItem> pointItems) {
        this.pointItems = pointItems;
    }
}

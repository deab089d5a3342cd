/*
 * Carries point collect records, a last-update string and a time offset as one request; each
 * field's JSON key comes from its SerializedName annotation.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.PointCollect;

import java.util.List;

public class PointCollectServerSyncRequest {

    @SerializedName("point_collect")
    List<PointCollect> pointCollects;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The list is stored by reference. The offset is a snapshot of ApiHelper.serverTimeOffset
     * taken here; setDifferentTime overrides it, and nothing else changes it.
     */
    public PointCollectServerSyncRequest(String lastUpdate, List<PointCollect> pointCollects){
        this.pointCollects = pointCollects;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<PointCollect> getpointCollects() {
        return pointCollects;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setpointCollects(List<PointCollect> pointCollects) {
        this.pointCollects = pointCollects;
    }
}

/*
 * Bundles custom point records with a last-update string and a time offset into one object
 * serialized under the JSON keys given by the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.PointCustom;

import java.util.List;

public class PointCustomServerSyncRequest {

    @SerializedName("point_custom")
    List<PointCustom> pointCustoms;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The argument order is lastUpdate then list. The list is kept as passed, not copied.
     * differentTime copies ApiHelper.serverTimeOffset now, so later changes to that static are not
     * reflected here.
     */
    public PointCustomServerSyncRequest(String lastUpdate, List<PointCustom> pointCustoms){
        this.pointCustoms = pointCustoms;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<PointCustom> getpointCustoms() {
        return pointCustoms;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setpointCustoms(List<PointCustom> pointCustoms) {
        this.pointCustoms = pointCustoms;
    }
}

/*
 * Carries a batch of units to the server for syncing, with a last-update string and a time offset.
 * Gson maps the fields to the JSON keys unit, last_update and different_time.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Unit;

import java.util.List;

public class UnitServerSyncRequest {
    @SerializedName("unit")
    List<Unit> units;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    /**
     * differentTime is read from ApiHelper.serverTimeOffset only here, when the request is built.
     * A later change to that static field doesn't reach an existing request unless
     * setDifferentTime is called.
     */
    public UnitServerSyncRequest(String lastUpdate, List<Unit> units){
        this.units = units;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<Unit> getUnits() {
        return units;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setUnits(List<Unit> units) {
        this.units = units;
    }
}

/*
 * Sync payload for end-of-shift difference records, which Gson writes under end_shift_difference
 * alongside last_update and different_time.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.EndShiftDifference;

import java.util.List;

public class EndShiftDifferenceServerSyncRequest {
    @SerializedName("end_shift_difference") List<EndShiftDifference> endShiftDifferenceList;
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * Takes the timestamp string first and the list second; different_time is read from
     * ApiHelper.serverTimeOffset right here and kept even if that static value changes before the
     * request is sent. The list is held by reference, so a null or empty list passes through as
     * given.
     */
    public EndShiftDifferenceServerSyncRequest(String lastUpdate, List<EndShiftDifference> endShiftDifferenceList) {
        this.endShiftDifferenceList = endShiftDifferenceList;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<EndShiftDifference> getEndShiftDifferenceList() {
        return endShiftDifferenceList;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setEndShiftDifferenceList(List<EndShiftDifference> endShiftDifferenceList) {
        this.endShiftDifferenceList = endShiftDifferenceList;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Shift;

import java.util.List;

/**
 * Request body for syncing shifts: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class ShiftServerSyncRequest {
    @SerializedName("shift")
    List<Shift> shifts;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public ShiftServerSyncRequest(String lastUpdate, List<Shift> shifts) {
        this.shifts = shifts;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

/*
 * Request body for an access-right sync, holding only the last_update string and a different_time
 * value for Gson.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import com.google.gson.annotations.SerializedName;

public class AccessRightServerSyncRequest {
    @SerializedName("different_time") Long differentTime;
    @SerializedName("last_update") String lastUpdate;

    /**
     * Sets lastUpdate only; different_time stays null until setDifferentTime is called.
     */
    public AccessRightServerSyncRequest(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

/*
 * Body for an employee-privilege sync, with only last_update and different_time keys and no record
 * list.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import com.google.gson.annotations.SerializedName;

public class EmployeePrivilegeServerSyncRequest {
    @SerializedName("different_time") Long differentTime;
    @SerializedName("last_update") String lastUpdate;

    /**
     * Sets only lastUpdate; different_time remains null until the caller invokes setDifferentTime.
     */
    public EmployeePrivilegeServerSyncRequest(String lastUpdate) {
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

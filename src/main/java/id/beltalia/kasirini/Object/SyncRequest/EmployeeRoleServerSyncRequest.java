/*
 * Sync payload holding employee roles under employee_role, plus last_update and different_time,
 * turned into JSON by Gson.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.EmployeeRole;

import java.util.List;

public class EmployeeRoleServerSyncRequest {
    @SerializedName("employee_role") List<EmployeeRole> employeeRoleList;
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * different_time is fixed to ApiHelper.serverTimeOffset as read in this constructor, and only
     * setDifferentTime changes it later; the list is stored as the caller's own reference. The
     * timestamp string comes first, then the list.
     */
    public EmployeeRoleServerSyncRequest(String lastUpdate, List<EmployeeRole> employeeRoleList) {
        this.employeeRoleList = employeeRoleList;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<EmployeeRole> getEmployeeRoleList() {
        return employeeRoleList;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setEmployeeRoleList(List<EmployeeRole> employeeRoleList) {
        this.employeeRoleList = employeeRoleList;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

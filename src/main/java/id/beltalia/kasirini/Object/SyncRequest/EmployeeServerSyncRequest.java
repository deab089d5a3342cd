/*
 * Sync payload holding employees under the employee key, together with last_update and
 * different_time.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Employee;

import java.util.List;

public class EmployeeServerSyncRequest {
    @SerializedName("employee") List<Employee> employeeList;
    /**
     * Passed through unchanged as a string.
     */
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * different_time copies ApiHelper.serverTimeOffset when this object is created, not when it is
     * serialized, so an offset updated in between is missed unless setDifferentTime is called;
     * employeeList keeps the caller's reference.
     */
    public EmployeeServerSyncRequest(String lastUpdate, List<Employee> employeeList) {
        this.employeeList = employeeList;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

/*
 * Carries customer groups for a sync call; Gson names the list customer_group and adds last_update
 * and different_time.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.CustomerGroup;

import java.util.List;

public class CustomerGroupServerSyncRequest {
    @SerializedName("customer_group") List<CustomerGroup> customerGroups;
    /**
     * Sent exactly as the caller formats it.
     */
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * Reads ApiHelper.serverTimeOffset once, here, so the request should be built after that
     * offset is known; the list reference is stored as passed, with no copy, and a null list is
     * accepted.
     */
    public CustomerGroupServerSyncRequest(String lastUpdate, List<CustomerGroup> customerGroups) {
        this.customerGroups = customerGroups;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public List<CustomerGroup> getCustomerGroups() {
        return customerGroups;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setCustomerGroups(List<CustomerGroup> customerGroups) {
        this.customerGroups = customerGroups;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

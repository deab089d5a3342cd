/*
 * Sync payload for customers: the list goes under customer, next to last_update and
 * different_time.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Customer;

import java.util.List;

public class CustomerServerSyncRequest {
    @SerializedName("customer") List<Customer> customers;
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * The offset is copied from ApiHelper.serverTimeOffset when the object is built; a later
     * change to that static field is not seen, though setDifferentTime can overwrite the captured
     * value. The list is kept by reference.
     */
    public CustomerServerSyncRequest(String lastUpdate, List<Customer> customers) {
        this.customers = customers;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public List<Customer> getCustomers() {
        return customers;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

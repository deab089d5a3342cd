/*
 * Carries only a last-update string and a time offset, with no record list, serialized under the
 * keys named by the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import com.google.gson.annotations.SerializedName;

public class ProductSalesTypeServerSyncRequest {

    @SerializedName("different_time")
    Long differentTime;

    @SerializedName("last_update")
    String lastUpdate;

    /**
     * Unlike the list-carrying requests, this constructor does not read ApiHelper, so
     * differentTime stays null until setDifferentTime is called.
     */
    public ProductSalesTypeServerSyncRequest(String lastUpdate){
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

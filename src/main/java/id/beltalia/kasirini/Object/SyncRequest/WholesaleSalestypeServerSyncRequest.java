/*
 * Carries a batch of wholesale sales types to the server for syncing, together with a last-update
 * string and a time offset. Gson writes these under snake_case JSON keys.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.WholesaleSalesType;

import java.util.List;

public class WholesaleSalestypeServerSyncRequest {
    /**
     * The JSON key is wholesale_salestype, singular and lower case, so the server receives the
     * list under that name rather than the Java field name.
     */
    @SerializedName("wholesale_salestype")
    List<WholesaleSalesType> wholesaleSalesTypes;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    /**
     * differentTime is taken once from ApiHelper.serverTimeOffset when the request is built. It is
     * not refreshed later unless setDifferentTime is called.
     */
    public WholesaleSalestypeServerSyncRequest(String lastUpdate, List<WholesaleSalesType> wholesaleSalesTypes){
        this.wholesaleSalesTypes = wholesaleSalesTypes;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<WholesaleSalesType> getWholesaleSalesTypes() {
        return wholesaleSalesTypes;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setWholesaleSalesTypes(List<WholesaleSalesType> wholesaleSalesTypes) {
        this.wholesaleSalesTypes = wholesaleSalesTypes;
    }
}

/*
 * Bundles outlet logo records with a last-update string and a time offset into one request
 * serialized under the keys named by the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.OutletLogo;

import java.util.List;

public class OutletLogoServerSyncRequest {

    @SerializedName("outlet_logo")
    List<OutletLogo> outletLogos;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * Arguments run lastUpdate then list. The list is stored without copying. differentTime is
     * filled from ApiHelper.serverTimeOffset when this runs and does not follow later changes to
     * that static.
     */
    public OutletLogoServerSyncRequest(String lastUpdate, List<OutletLogo> outletLogos){
        this.outletLogos = outletLogos;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<OutletLogo> getOutletLogos() {
        return outletLogos;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setOutletLogos(List<OutletLogo> outletLogos) {
        this.outletLogos = outletLogos;
    }
}

/*
 * Packs outlet setting records, a last-update string and a time offset into one object; the
 * SerializedName annotations give the JSON key for each field.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.OutletSetting;

import java.util.List;

public class OutletSettingServerSyncRequest {

    @SerializedName("outlet_setting")
    List<OutletSetting> outletSettings;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The caller's list is stored directly, so it must not be changed until the request has been
     * serialized if its current contents are meant to be sent. The offset is copied once from
     * ApiHelper.serverTimeOffset and can be replaced only through setDifferentTime.
     */
    public OutletSettingServerSyncRequest(String lastUpdate, List<OutletSetting> outletSettings){
        this.outletSettings = outletSettings;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<OutletSetting> getOutletSettings() {
        return outletSettings;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setOutletSettings(List<OutletSetting> outletSettings) {
        this.outletSettings = outletSettings;
    }
}

/*
 * Body of a composition sync call, carrying the composition list plus last_update and
 * different_time keys for Gson.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Composition;

import java.util.List;

public class CompositionServerSyncRequest {
    @SerializedName("composition") List<Composition> compositions;
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * different_time is set from ApiHelper.serverTimeOffset as it stands right now and is not
     * refreshed later; the caller's list is kept as the same reference, so edits made to it before
     * sending appear in the body.
     */
    public CompositionServerSyncRequest(String lastUpdate, List<Composition> compositions) {
        this.compositions = compositions;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public List<Composition> getCompositions() {
        return compositions;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setCompositions(List<Composition> compositions) {
        this.compositions = compositions;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

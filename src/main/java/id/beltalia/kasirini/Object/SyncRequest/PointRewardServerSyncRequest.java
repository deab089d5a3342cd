/*
 * Packs point reward records with a last-update string and a time offset into one object; each
 * field is serialized under the key named by its SerializedName annotation.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.PointReward;

import java.util.List;

public class PointRewardServerSyncRequest {

    @SerializedName("point_reward")
    List<PointReward> pointRewards;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * lastUpdate comes first and the list second. The list is stored without copying.
     * differentTime takes the current value of ApiHelper.serverTimeOffset and does not track later
     * changes to it.
     */
    public PointRewardServerSyncRequest(String lastUpdate, List<PointReward> pointRewards){
        this.pointRewards = pointRewards;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<PointReward> getpointRewards() {
        return pointRewards;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setpointRewards(List<PointReward> pointRewards) {
        this.pointRewards = pointRewards;
    }
}

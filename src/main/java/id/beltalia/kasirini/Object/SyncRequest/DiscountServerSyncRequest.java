/*
 * Sync payload for discounts, serialized by Gson with the list under discount plus last_update and
 * different_time.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Discount;

import java.util.List;

public class DiscountServerSyncRequest {
    @SerializedName("discount") List<Discount> discounts;
    /**
     * No parsing or checking of this string happens here.
     */
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * Snapshots ApiHelper.serverTimeOffset into different_time at construction; the discounts list
     * is not copied, so the object sees any change the caller makes to it until Gson serializes
     * it.
     */
    public DiscountServerSyncRequest(String lastUpdate, List<Discount> discounts) {
        this.discounts = discounts;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

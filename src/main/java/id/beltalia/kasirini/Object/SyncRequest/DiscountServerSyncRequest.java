package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import json.JsonFieldName;

import id.beltalia.kasirini.model.Discount;

import java.util.List;

public class DiscountServerSyncRequest {
    @JsonFieldName("discount") List<Discount> discounts;
    @JsonFieldName("last_update") String lastUpdate;
    @JsonFieldName("different_time") Long differentTime;

    /**
     * differentTime snapshots ApiHelper.serverTimeOffset when this is constructed. The discounts
     * list is held by reference, not copied.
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

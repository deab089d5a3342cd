/*
 * Packs productable detail records with a last-update string and a time offset into one object
 * whose JSON keys come from the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.ProductableDetail;

import java.util.List;

public class ProductableDetailServerSyncRequest {

    @SerializedName("productable_detail")
    List<ProductableDetail> productableDetails;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The caller's list becomes this object's list without copying, so later changes to it appear
     * in the serialized output. differentTime is a snapshot of ApiHelper.serverTimeOffset taken at
     * construction, and only setDifferentTime can change it afterwards.
     */
    public ProductableDetailServerSyncRequest(String lastUpdate, List<ProductableDetail> productableDetails) {
        this.productableDetails = productableDetails;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<ProductableDetail> getProductableDetails() {
        return productableDetails;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setProductableDetails(List<ProductableDetail> productableDetails) {
        this.productableDetails = productableDetails;
    }
}

/*
 * Wraps product variant records, a last-update string and a time offset into one request; the
 * SerializedName annotations decide the JSON key for each field.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.ProductVariant;

import java.util.List;

public class ProductVariantServerSyncRequest {

    @SerializedName("product_variant")
    List<ProductVariant> productVariantList;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * Arguments run lastUpdate then list, the reverse of the field order. The list is kept as
     * passed. The offset is read from ApiHelper.serverTimeOffset only once, here, and can be
     * changed afterwards only with setDifferentTime.
     */
    public ProductVariantServerSyncRequest(String lastUpdate, List<ProductVariant> productVariantList){
        this.productVariantList = productVariantList;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<ProductVariant> getProductVariantList() {
        return productVariantList;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setProductVariantList(List<ProductVariant> productVariantList) {
        this.productVariantList = productVariantList;
    }
}

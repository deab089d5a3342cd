/*
 * Holds product category records, a last-update string and a time offset as one request whose JSON
 * keys are fixed by the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.ProductCategory;

import java.util.List;

public class ProductCategoryServerSyncRequest {

    @SerializedName("product_category")
    List<ProductCategory> productCategories;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The caller's list is kept by reference, so edits made to it before serialization are sent.
     * The offset is a one-time read of ApiHelper.serverTimeOffset; a newer offset reaches this
     * object only through setDifferentTime.
     */
    public ProductCategoryServerSyncRequest(String lastUpdate, List<ProductCategory> productCategories){
        this.productCategories = productCategories;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<ProductCategory> getProductCategories() {
        return productCategories;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setProductCategories(List<ProductCategory> productCategories) {
        this.productCategories = productCategories;
    }
}

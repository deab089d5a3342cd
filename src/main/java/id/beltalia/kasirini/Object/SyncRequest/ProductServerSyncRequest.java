/*
 * Bundles product records with a last-update string and a time offset into one object serialized
 * under the JSON keys set by the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.Product;

import java.util.List;

public class ProductServerSyncRequest {

    @SerializedName("product")
    List<Product> productList;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The list is stored by reference, not copied. differentTime copies ApiHelper.serverTimeOffset
     * at construction, so an offset updated after this point is not sent unless setDifferentTime
     * is called.
     */
    public ProductServerSyncRequest(String lastUpdate, List<Product> productList){
        this.productList = productList;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }
}

package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.ProductableSalesType;

import java.util.List;

/**
 * Request body for syncing productable sales types (per sales type prices): the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class ProductableSalestypeServerSyncRequest {
    @SerializedName("productable_salestype")
    List<ProductableSalesType> productableSalesTypes;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public ProductableSalestypeServerSyncRequest(String lastUpdate, List<ProductableSalesType> productableSalesTypes) {
        this.productableSalesTypes = productableSalesTypes;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

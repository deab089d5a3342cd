package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.TaxAdditionalCost;

import java.util.List;

/**
 * Request body for syncing taxes and additional costs: the unsynced rows, the last server update and the clock
 * offset, which is read once, when the object is built.
 */
public class TaxAdditionalCostServerSyncRequest {
    @SerializedName("tax_additional_cost")
    List<TaxAdditionalCost> taxAdditionalCosts;
    @SerializedName("last_update")
    String lastUpdate;
    @SerializedName("different_time")
    Long differentTime;

    public TaxAdditionalCostServerSyncRequest(String lastUpdate, List<TaxAdditionalCost> taxAdditionalCosts) {
        this.taxAdditionalCosts = taxAdditionalCosts;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }
}

/*
 * Packs a batch of ingredient stock usage records, a last-update string and a time offset into one
 * request object; the SerializedName annotations fix the JSON keys Gson uses for each field.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.IngredientStockUsage;

import java.util.List;

public class IngredientStockUsageServerSyncRequest {

    @SerializedName("ingredient_stock_usage")
    List<IngredientStockUsage> ingredientStockUsages;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * lastUpdate comes first even though the list field is set first. The list is stored by
     * reference, not copied. The offset is read from ApiHelper once, here, so a later change to
     * ApiHelper.serverTimeOffset does not reach this request unless setDifferentTime is called.
     */
    public IngredientStockUsageServerSyncRequest(String lastUpdate, List<IngredientStockUsage> ingredientStockUsages) {
        this.ingredientStockUsages = ingredientStockUsages;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<IngredientStockUsage> getIngredientStockUsages() {
        return ingredientStockUsages;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setIngredientStockUsages(List<IngredientStockUsage> ingredientStockUsages) {
        this.ingredientStockUsages = ingredientStockUsages;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

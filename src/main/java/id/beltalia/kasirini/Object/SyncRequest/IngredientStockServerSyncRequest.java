/*
 * Sync payload for ingredient stock records, with the list under ingredient_stock plus last_update
 * and different_time for Gson.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.IngredientStock;

import java.util.List;

public class IngredientStockServerSyncRequest {
    @SerializedName("ingredient_stock") List<IngredientStock> ingredientStocks;
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * Copies the current ApiHelper.serverTimeOffset into different_time; if the offset changes
     * before sending, this request still carries the old value. The stock list is not copied, so
     * the caller's later edits show up in the JSON.
     */
    public IngredientStockServerSyncRequest(String lastUpdate, List<IngredientStock> ingredientStocks) {
        this.ingredientStocks = ingredientStocks;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<IngredientStock> getIngredientStocks() {
        return ingredientStocks;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setIngredientStocks(List<IngredientStock> ingredientStocks) {
        this.ingredientStocks = ingredientStocks;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

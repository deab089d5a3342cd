/*
 * Sync payload for ingredient stock additions, written by Gson under ingredient_stock_add together
 * with last_update and different_time.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.IngredientStockAdd;

import java.util.List;

public class IngredientStockAddServerSyncRequest {
    @SerializedName("ingredient_stock_add") List<IngredientStockAdd> ingredientStockAdds;
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * Reads ApiHelper.serverTimeOffset once into different_time; later changes to that static
     * value do not reach this request. The list is stored as the same reference the caller passed,
     * so modifying that list before serialization changes what is sent.
     */
    public IngredientStockAddServerSyncRequest(String lastUpdate, List<IngredientStockAdd> ingredientStockAdds) {
        this.ingredientStockAdds = ingredientStockAdds;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<IngredientStockAdd> getIngredientStockAdds() {
        return ingredientStockAdds;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setIngredientStockAdds(List<IngredientStockAdd> ingredientStockAdds) {
        this.ingredientStockAdds = ingredientStockAdds;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

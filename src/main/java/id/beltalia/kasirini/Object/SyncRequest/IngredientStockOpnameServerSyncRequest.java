/*
 * Sync payload for ingredient stock-opname records, sent as JSON with the list under
 * ingredient_stock_opname and the last_update and different_time keys beside it.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.IngredientStockOpname;

import java.util.List;

public class IngredientStockOpnameServerSyncRequest {
    @SerializedName("ingredient_stock_opname") List<IngredientStockOpname> ingredientStockOpnames;
    @SerializedName("last_update") String lastUpdate;
    @SerializedName("different_time") Long differentTime;

    /**
     * different_time is captured from ApiHelper.serverTimeOffset when the object is built and is
     * not refreshed on serialization; setDifferentTime replaces it. Neither argument is checked or
     * copied, so a null list serializes as a missing or null key depending on the Gson setup.
     */
    public IngredientStockOpnameServerSyncRequest(String lastUpdate, List<IngredientStockOpname> ingredientStockOpnames) {
        this.ingredientStockOpnames = ingredientStockOpnames;
        this.lastUpdate = lastUpdate;
        differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<IngredientStockOpname> getIngredientStockOpnames() {
        return ingredientStockOpnames;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setIngredientStockOpnames(List<IngredientStockOpname> ingredientStockOpnames) {
        this.ingredientStockOpnames = ingredientStockOpnames;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

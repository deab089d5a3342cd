/*
 * Wraps a list of ingredient stock waste records with a last-update string and a time offset, so
 * they can be sent as one JSON body under the keys named by the SerializedName annotations.
 */
package id.beltalia.kasirini.Object.SyncRequest;

import Util.ApiHelper;

import com.google.gson.annotations.SerializedName;

import id.beltalia.kasirini.model.IngredientStockWaste;

import java.util.List;

public class IngredientStockWasteServerSyncRequest {

    @SerializedName("ingredient_stock_waste")
    List<IngredientStockWaste> ingredientStockWastes;

    @SerializedName("last_update")
    String lastUpdate;

    @SerializedName("different_time")
    Long differentTime;

    /**
     * The caller's list becomes this object's list, so edits made to it before serialization
     * appear in the output. differentTime is a snapshot of ApiHelper.serverTimeOffset taken at
     * construction; setDifferentTime is the only way to change it afterwards.
     */
    public IngredientStockWasteServerSyncRequest(String lastUpdate, List<IngredientStockWaste> ingredientStockWastes) {
        this.ingredientStockWastes = ingredientStockWastes;
        this.lastUpdate = lastUpdate;
        this.differentTime = ApiHelper.serverTimeOffset;
    }

    public Long getDifferentTime() {
        return differentTime;
    }

    public List<IngredientStockWaste> getIngredientStockWastes() {
        return ingredientStockWastes;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setDifferentTime(Long differentTime) {
        this.differentTime = differentTime;
    }

    public void setIngredientStockWastes(List<IngredientStockWaste> ingredientStockWastes) {
        this.ingredientStockWastes = ingredientStockWastes;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}

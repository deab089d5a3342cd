/*
 * Groups a list of POSAdditionalCostItem lines with a total and converts both to and from JSON
 * through the DateUtils Gson.
 */
package id.beltalia.kasirini.Object;

import Util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class POSAdditionalCost {

    /**
     * A fresh instance returns an empty list rather than null, and the getter hands out this same
     * list, so callers adding to it change this object.
     */
    private List<POSAdditionalCostItem> posAdditionalCostItemList = new ArrayList<>();
    /**
     * Boxed, so it stays null until set; unboxing it to a long before then throws.
     */
    private Long totalAdditionalCost;

    public static POSAdditionalCost fromJson(String str) {
        return DateUtils.createGson().fromJson(str, POSAdditionalCost.class);
    }

    public List<POSAdditionalCostItem> getPosAdditionalCostItemList() {
        return posAdditionalCostItemList;
    }

    public Long getTotalAdditionalCost() {
        return totalAdditionalCost;
    }

    public void setPosAdditionalCostItemList(List<POSAdditionalCostItem> posAdditionalCostItemList) {
        this.posAdditionalCostItemList = posAdditionalCostItemList;
    }

    public void setTotalAdditionalCost(Long totalAdditionalCost) {
        this.totalAdditionalCost = totalAdditionalCost;
    }

    public String toJson() {
        return DateUtils.createGson().toJson(this);
    }
}

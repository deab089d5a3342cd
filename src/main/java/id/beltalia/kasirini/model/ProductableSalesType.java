/*
 * Adds a salesable id and type, under the JSON keys salesable_id and salesable_type, to what
 * SalesTypePrice provides; ProductableSalesType$$Parcelable writes both ahead of the inherited
 * fields.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

public class ProductableSalesType extends SalesTypePrice {
    @SerializedName("salesable_id")
    String salesableId;
    @SerializedName("salesable_type")
    String salesableType;

    public String getSalesableId() {
        return salesableId;
    }

    public String getSalesableType() {
        return salesableType;
    }

    public void setSalesableId(String salesableId) {
        this.salesableId = salesableId;
    }

    public void setSalesableType(String salesableType) {
        this.salesableType = salesableType;
    }
}

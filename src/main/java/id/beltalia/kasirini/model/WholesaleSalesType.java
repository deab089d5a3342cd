/*
 * Adds a wholesaleId, serialised by Gson as wholesale_id, to everything SalesTypePrice holds.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

public class WholesaleSalesType extends SalesTypePrice {

    @SerializedName("wholesale_id") String wholesaleId;

    public String getWholesaleId() {
        return wholesaleId;
    }

    public void setWholesaleId(String wholesaleId) {
        this.wholesaleId = wholesaleId;
    }
}

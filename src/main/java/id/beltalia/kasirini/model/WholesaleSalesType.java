package id.beltalia.kasirini.model;

import f9.b_2;

/**
 * Adds only wholesaleId to the fields inherited from SalesTypePrice.
 */
public class WholesaleSalesType extends SalesTypePrice {

    @b_2("wholesale_id") String wholesaleId;

    public String getWholesaleId() {
        return wholesaleId;
    }

    public void setWholesaleId(String wholesaleId) {
        this.wholesaleId = wholesaleId;
    }
}

/*
 * Captures List<Discount> as a full generic type so that Gson's fromJson yields Discount elements.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Discount;

import java.util.List;

class DiscountListTypeToken extends TypeToken<List<Discount>> {

    public DiscountListTypeToken() {
        super();
    }
}

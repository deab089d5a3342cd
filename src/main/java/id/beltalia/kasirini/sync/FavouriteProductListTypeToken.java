/*
 * Captures List<FavouriteProduct> as a full generic type so that Gson's fromJson produces
 * FavouriteProduct elements.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.FavouriteProduct;

import java.util.List;

class FavouriteProductListTypeToken extends TypeToken<List<FavouriteProduct>> {

    public FavouriteProductListTypeToken() {
        super();
    }
}

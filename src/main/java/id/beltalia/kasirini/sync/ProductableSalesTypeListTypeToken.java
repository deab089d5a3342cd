/*
 * Supplies the List<ProductableSalesType> generic type to Gson, since erasure drops it from
 * List.class.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ProductableSalesType;

import java.util.List;

class ProductableSalesTypeListTypeToken extends TypeToken<List<ProductableSalesType>> {
    public ProductableSalesTypeListTypeToken() {}
}

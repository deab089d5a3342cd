/*
 * Keeps List<ProductableDetail> available at runtime so Gson can build typed detail lists.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ProductableDetail;

import java.util.List;

class ProductableDetailListTypeToken extends TypeToken<List<ProductableDetail>> {
    public ProductableDetailListTypeToken() {}
}

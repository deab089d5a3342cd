/*
 * Gson type token for decoding List<ProductableWholesale> with its element type intact.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ProductableWholesale;

import java.util.List;

class ProductableWholesaleListTypeToken extends TypeToken<List<ProductableWholesale>> {
}

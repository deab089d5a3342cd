/*
 * Gives Gson the full List<Product> type, which erasure would otherwise hide.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Product;

import java.util.List;

class ProductListTypeToken extends TypeToken<List<Product>> {
   public ProductListTypeToken() {
   }
}

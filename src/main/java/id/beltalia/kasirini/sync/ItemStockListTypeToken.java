/*
 * Lets Gson read a JSON array as List<ItemStock>, keeping the element type that erasure hides.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ItemStock;

import java.util.List;

class ItemStockListTypeToken extends TypeToken<List<ItemStock>> {
    public ItemStockListTypeToken() {}
}

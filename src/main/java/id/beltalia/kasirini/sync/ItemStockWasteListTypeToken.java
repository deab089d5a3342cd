/*
 * Supplies Gson with List<ItemStockWaste> as a concrete runtime type for decoding JSON arrays.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ItemStockWaste;

import java.util.List;

class ItemStockWasteListTypeToken extends TypeToken<List<ItemStockWaste>> {
    public ItemStockWasteListTypeToken() {}
}

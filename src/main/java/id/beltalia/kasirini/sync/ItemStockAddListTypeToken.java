/*
 * Gives Gson the full List<ItemStockAdd> type, which erasure would otherwise drop at runtime.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ItemStockAdd;

import java.util.List;

class ItemStockAddListTypeToken extends TypeToken<List<ItemStockAdd>> {
    public ItemStockAddListTypeToken() {}
}

/*
 * Subclassing TypeToken preserves List<ItemStockOpname> at runtime so Gson can build typed opname
 * lists.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ItemStockOpname;

import java.util.List;

class ItemStockOpnameListTypeToken extends TypeToken<List<ItemStockOpname>> {
    public ItemStockOpnameListTypeToken() {}
}

/*
 * Holds the runtime type List<ItemStockUsage> that Gson needs to decode usage arrays.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ItemStockUsage;

import java.util.List;

class ItemStockUsageListTypeToken extends TypeToken<List<ItemStockUsage>> {
    public ItemStockUsageListTypeToken() {}
}

/*
 * Captures List<IngredientStockUsage> as a full generic type so Gson can parse a typed list.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.IngredientStockUsage;

import java.util.List;

class IngredientStockUsageListTypeToken
        extends TypeToken<List<IngredientStockUsage>> {
    public IngredientStockUsageListTypeToken() {
    }
}

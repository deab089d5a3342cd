/*
 * Captures List<IngredientStock> as a full generic type so Gson can parse a typed list.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.IngredientStock;

import java.util.List;

class IngredientStockListTypeToken
        extends TypeToken<List<IngredientStock>> {
    public IngredientStockListTypeToken() {
    }
}

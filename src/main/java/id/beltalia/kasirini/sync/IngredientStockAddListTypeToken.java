/*
 * Captures the generic type List<IngredientStockAdd> so Gson can build a typed list despite
 * erasure.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.IngredientStockAdd;

import java.util.List;

class IngredientStockAddListTypeToken
        extends TypeToken<List<IngredientStockAdd>> {
    public IngredientStockAddListTypeToken() {
    }
}

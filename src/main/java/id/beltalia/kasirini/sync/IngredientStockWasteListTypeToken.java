/*
 * Captures the generic type List<IngredientStockWaste> so Gson can build a typed list despite
 * erasure.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.IngredientStockWaste;

import java.util.List;

class IngredientStockWasteListTypeToken
        extends TypeToken<List<IngredientStockWaste>> {
    public IngredientStockWasteListTypeToken() {
    }
}

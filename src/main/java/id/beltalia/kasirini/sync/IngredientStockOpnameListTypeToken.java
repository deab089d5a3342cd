/*
 * Captures the generic type List<IngredientStockOpname> so Gson can build a typed list despite
 * erasure.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.IngredientStockOpname;

import java.util.List;

class IngredientStockOpnameListTypeToken
        extends TypeToken<List<IngredientStockOpname>> {
    public IngredientStockOpnameListTypeToken() {
    }
}

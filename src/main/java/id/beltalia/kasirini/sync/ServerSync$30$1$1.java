package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.IngredientStock;

import java.util.List;

/**
 * Subclassing keeps List<IngredientStock> as a runtime type despite generic erasure.
 */
class ServerSync$30$1$1
        extends TypeToken<List<IngredientStock>> {
    public ServerSync$30$1$1() {
    }
}

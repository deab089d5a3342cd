package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.IngredientStockWaste;

import java.util.List;

/**
 * Subclassing keeps List<IngredientStockWaste> as a runtime type despite generic erasure.
 */
class ServerSync$33$1$1
        extends TypeToken<List<IngredientStockWaste>> {
    public ServerSync$33$1$1() {
    }
}

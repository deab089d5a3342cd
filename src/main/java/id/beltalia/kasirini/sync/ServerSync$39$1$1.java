package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ItemStockWaste;

import java.util.List;

/**
 * Subclass of TypeToken, so Gson can still see the generic type List<ItemStockWaste> at runtime.
 */
class ServerSync$39$1$1 extends TypeToken<List<ItemStockWaste>> {
    public ServerSync$39$1$1() {}
}

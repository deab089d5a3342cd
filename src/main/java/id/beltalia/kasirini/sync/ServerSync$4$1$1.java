package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ProductCategory;

import java.util.List;

/**
 * Subclass of TypeToken, so Gson can still see the generic type List<ProductCategory> at runtime.
 */
class ServerSync$4$1$1 extends TypeToken<List<ProductCategory>> {
    public ServerSync$4$1$1() {}
}

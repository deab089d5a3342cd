package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Product;

import java.util.List;

/**
 * The anonymous subclass keeps List<Product> as the runtime type argument for Gson.
 */
class ServerSync$5$1$1 extends TypeToken<List<Product>> {
   public ServerSync$5$1$1() {
   }
}

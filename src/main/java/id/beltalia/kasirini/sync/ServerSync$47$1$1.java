package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.TransactionPoint;

import java.util.List;

/**
 * The anonymous subclass keeps List<TransactionPoint> as the runtime type argument for Gson.
 */
class ServerSync$47$1$1 extends TypeToken<List<TransactionPoint>> {
   public ServerSync$47$1$1() {
   }
}

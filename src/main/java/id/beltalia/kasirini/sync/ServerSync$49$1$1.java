package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.RefundedTransaction;

import java.util.List;

/**
 * The anonymous subclass keeps List<RefundedTransaction> as the runtime type argument for Gson.
 */
class ServerSync$49$1$1 extends TypeToken<List<RefundedTransaction>> {
   public ServerSync$49$1$1() {
   }
}

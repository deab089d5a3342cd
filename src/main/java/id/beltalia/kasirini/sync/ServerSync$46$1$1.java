package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.TransactionVoucher;

import java.util.List;

/**
 * The anonymous subclass keeps List<TransactionVoucher> as the runtime type argument for Gson.
 */
class ServerSync$46$1$1 extends TypeToken<List<TransactionVoucher>> {
   public ServerSync$46$1$1() {
   }
}

package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.EndShiftDifference;

import java.util.List;

/**
 * The anonymous subclass keeps List<EndShiftDifference> as the runtime type argument for Gson.
 */
class ServerSync$48$1$1 extends TypeToken<List<EndShiftDifference>> {
   public ServerSync$48$1$1() {
   }
}

/*
 * Captures List<EndShiftDifference> at runtime so Gson can build that typed list from JSON.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.EndShiftDifference;

import java.util.List;

class EndShiftDifferenceListTypeToken extends TypeToken<List<EndShiftDifference>> {
   public EndShiftDifferenceListTypeToken() {
   }
}

/*
 * Captures List<TransactionPoint> at runtime so Gson can parse a JSON array into it.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.TransactionPoint;

import java.util.List;

class TransactionPointListTypeToken extends TypeToken<List<TransactionPoint>> {
   public TransactionPointListTypeToken() {
   }
}

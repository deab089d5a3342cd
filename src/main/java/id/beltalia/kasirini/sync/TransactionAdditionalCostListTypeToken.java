/*
 * Captures List<TransactionAdditionalCost> at runtime so Gson can turn a JSON array into that
 * typed list.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.TransactionAdditionalCost;

import java.util.List;

class TransactionAdditionalCostListTypeToken extends TypeToken<List<TransactionAdditionalCost>> {
   public TransactionAdditionalCostListTypeToken() {
   }
}

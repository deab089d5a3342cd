/*
 * Captures List<RefundedTransaction> at runtime so Gson can parse a JSON array into that list.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.RefundedTransaction;

import java.util.List;

class RefundedTransactionListTypeToken extends TypeToken<List<RefundedTransaction>> {
   public RefundedTransactionListTypeToken() {
   }
}

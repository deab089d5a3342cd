/*
 * Captures List<TransactionVoucher> at runtime so Gson can parse a JSON array into it.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.TransactionVoucher;

import java.util.List;

class TransactionVoucherListTypeToken extends TypeToken<List<TransactionVoucher>> {
   public TransactionVoucherListTypeToken() {
   }
}

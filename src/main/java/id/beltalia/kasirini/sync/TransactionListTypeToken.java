/*
 * Gson type token that keeps the List<Transaction> element type for getType().
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Transaction;

import java.util.List;

class TransactionListTypeToken extends TypeToken<List<Transaction>> {
    public TransactionListTypeToken() {
    }
}

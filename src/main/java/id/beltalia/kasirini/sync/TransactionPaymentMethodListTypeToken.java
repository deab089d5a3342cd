/*
 * Gson type token whose getType() yields List<TransactionPaymentMethod>, keeping the element type
 * for decoding.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.TransactionPaymentMethod;

import java.util.List;

class TransactionPaymentMethodListTypeToken extends TypeToken<List<TransactionPaymentMethod>> {
    public TransactionPaymentMethodListTypeToken() {
    }
}

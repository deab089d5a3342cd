package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.TransactionPaymentMethod;

import java.util.List;

/**
 * Gson type token that keeps List<TransactionPaymentMethod> so each element is deserialized as
 * that model.
 */
class ServerSync$15$1$1 extends TypeToken<List<TransactionPaymentMethod>> {
    public ServerSync$15$1$1() {
    }
}

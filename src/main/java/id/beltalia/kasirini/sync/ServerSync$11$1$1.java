package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.PaymentMethod;

import java.util.List;

/**
 * Gson type token; the anonymous subclass keeps the List<PaymentMethod> type argument at runtime.
 */
class ServerSync$11$1$1 extends TypeToken<List<PaymentMethod>> {
    public ServerSync$11$1$1() {
    }
}

/*
 * Gson type token whose getType() gives List<PaymentMethod>, so elements decode as PaymentMethod.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.PaymentMethod;

import java.util.List;

class PaymentMethodListTypeToken extends TypeToken<List<PaymentMethod>> {
    public PaymentMethodListTypeToken() {
    }
}

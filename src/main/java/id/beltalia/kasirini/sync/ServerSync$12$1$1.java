package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.TaxAdditionalCost;

import java.util.List;

/**
 * Gson type token that keeps the List<TaxAdditionalCost> element type after erasure.
 */
class ServerSync$12$1$1 extends TypeToken<List<TaxAdditionalCost>> {
    public ServerSync$12$1$1() {
    }
}

/*
 * Gson type token whose getType() gives List<TaxAdditionalCost>, keeping the element type.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.TaxAdditionalCost;

import java.util.List;

class TaxAdditionalCostListTypeToken extends TypeToken<List<TaxAdditionalCost>> {
    public TaxAdditionalCostListTypeToken() {
    }
}

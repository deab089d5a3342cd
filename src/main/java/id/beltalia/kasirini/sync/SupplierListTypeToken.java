/*
 * Captures List<Supplier> as a full generic type so that Gson's fromJson produces Supplier
 * elements.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Supplier;

import java.util.List;

class SupplierListTypeToken extends TypeToken<List<Supplier>> {

    public SupplierListTypeToken() {
        super();
    }
}

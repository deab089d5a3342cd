/*
 * Captures List<Customer> as a full generic type so that Gson's fromJson produces Customer
 * elements.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Customer;

import java.util.List;

class CustomerListTypeToken extends TypeToken<List<Customer>> {

    public CustomerListTypeToken() {
        super();
    }
}

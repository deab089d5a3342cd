/*
 * Captures List<CustomerGroup> as a full generic type so that Gson's fromJson builds CustomerGroup
 * elements.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.CustomerGroup;

import java.util.List;

class CustomerGroupListTypeToken extends TypeToken<List<CustomerGroup>> {

    public CustomerGroupListTypeToken() {
        super();
    }
}

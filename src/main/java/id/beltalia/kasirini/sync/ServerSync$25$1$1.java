package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Customer;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<Customer> available at runtime for deserialisation.
 */
class ServerSync$25$1$1 extends TypeToken<List<Customer>> {

    public ServerSync$25$1$1() {
        super();
    }
}

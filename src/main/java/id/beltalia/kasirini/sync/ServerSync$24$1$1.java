package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.CustomerGroup;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<CustomerGroup> available at runtime for deserialisation.
 */
class ServerSync$24$1$1 extends TypeToken<List<CustomerGroup>> {

    public ServerSync$24$1$1() {
        super();
    }
}

package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Discount;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<Discount> available at runtime for deserialisation.
 */
class ServerSync$26$1$1 extends TypeToken<List<Discount>> {

    public ServerSync$26$1$1() {
        super();
    }
}

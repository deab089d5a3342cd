package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Receipt;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<Receipt> available at runtime for deserialisation.
 */
class ServerSync$20$1$1 extends TypeToken<List<Receipt>> {

    public ServerSync$20$1$1() {
        super();
    }
}

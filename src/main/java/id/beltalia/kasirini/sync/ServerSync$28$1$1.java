package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Unit;

import java.util.List;

/**
 * Subclassing keeps List<Unit> as a runtime type despite generic erasure.
 */
class ServerSync$28$1$1
        extends TypeToken<List<Unit>> {
    public ServerSync$28$1$1() {
    }
}

package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Composition;

import java.util.List;

/**
 * Subclass of TypeToken, so Gson can still see the generic type List<Composition> at runtime.
 */
class ServerSync$35$1$1 extends TypeToken<List<Composition>> {
    public ServerSync$35$1$1() {}
}

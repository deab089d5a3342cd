package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.OutletLogo;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<OutletLogo> as a type argument that survives erasure, which a
 * plain class literal cannot express.
 */
class ServerSync$52$1$1 extends TypeToken<List<OutletLogo>> {
    public ServerSync$52$1$1() {}
}

/*
 * Captures List<Unit> so Gson can parse a typed list despite erasure.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Unit;

import java.util.List;

class UnitListTypeToken
        extends TypeToken<List<Unit>> {
    public UnitListTypeToken() {
    }
}

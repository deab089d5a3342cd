/*
 * Captures List<SalesType> as a full generic type so Gson can parse a typed list.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.SalesType;

import java.util.List;

class SalesTypeListTypeToken
        extends TypeToken<List<SalesType>> {
    public SalesTypeListTypeToken() {
    }
}

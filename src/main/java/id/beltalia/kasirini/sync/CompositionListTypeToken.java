/*
 * Captures the generic type List<Composition> at runtime so Gson can deserialize JSON arrays into
 * that list.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Composition;

import java.util.List;

class CompositionListTypeToken extends TypeToken<List<Composition>> {
    public CompositionListTypeToken() {}
}

/*
 * Records List<PointCustom> as a runtime type so Gson deserializes arrays into PointCustom
 * elements.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.PointCustom;

import java.util.List;

class PointCustomListTypeToken extends TypeToken<List<PointCustom>> {
    public PointCustomListTypeToken() {}
}

/*
 * Carries the List<OutletLogo> generic type so Gson can decode typed logo lists.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.OutletLogo;

import java.util.List;

class OutletLogoListTypeToken extends TypeToken<List<OutletLogo>> {
    public OutletLogoListTypeToken() {}
}

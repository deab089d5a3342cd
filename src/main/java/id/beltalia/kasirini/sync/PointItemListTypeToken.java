/*
 * Preserves List<PointItem> past erasure so Gson can decode arrays into PointItem objects.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.PointItem;

import java.util.List;

class PointItemListTypeToken extends TypeToken<List<PointItem>> {
    public PointItemListTypeToken() {}
}

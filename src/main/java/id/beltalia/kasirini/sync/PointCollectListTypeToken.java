/*
 * Captures List<PointCollect> at runtime so Gson can parse a JSON array into it.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.PointCollect;

import java.util.List;

class PointCollectListTypeToken extends TypeToken<List<PointCollect>> {
   public PointCollectListTypeToken() {
   }
}

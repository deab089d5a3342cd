/*
 * Captures List<PointReward> at runtime so Gson can parse a JSON array into it.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.PointReward;

import java.util.List;

class PointRewardListTypeToken extends TypeToken<List<PointReward>> {
   public PointRewardListTypeToken() {
   }
}

/*
 * Gives Gson the full List<AccessRight> type at runtime, which erasure would otherwise hide.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.AccessRight;

import java.util.List;

class AccessRightListTypeToken extends TypeToken<List<AccessRight>> {
    public AccessRightListTypeToken() {}
}

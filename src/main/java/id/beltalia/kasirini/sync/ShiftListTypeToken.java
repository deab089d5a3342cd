/*
 * Gson type token whose getType() yields List<Shift> for decoding.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.Shift;

import java.util.List;

class ShiftListTypeToken extends TypeToken<List<Shift>> {
    public ShiftListTypeToken() {
    }
}

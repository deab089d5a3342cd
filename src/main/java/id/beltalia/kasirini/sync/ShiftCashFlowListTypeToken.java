/*
 * Gson type token capturing List<ShiftCashFlow> so getType() keeps the element type.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.ShiftCashFlow;

import java.util.List;

class ShiftCashFlowListTypeToken extends TypeToken<List<ShiftCashFlow>> {
    public ShiftCashFlowListTypeToken() {
    }
}

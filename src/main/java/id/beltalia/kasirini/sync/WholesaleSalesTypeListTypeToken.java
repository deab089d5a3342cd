/*
 * Gson type token capturing List<WholesaleSalesType>, so getType() keeps the element type.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.model.WholesaleSalesType;

import java.util.List;

class WholesaleSalesTypeListTypeToken extends TypeToken<List<WholesaleSalesType>> {
}

/*
 * Gson type token for reading and writing a JSON array of strings as String[].
 */
package id.beltalia.kasirini.adapter;

import com.google.gson.reflect.TypeToken;

class CategoryIdArrayTypeToken extends TypeToken<String[]> {
    public CategoryIdArrayTypeToken() {
    }
}

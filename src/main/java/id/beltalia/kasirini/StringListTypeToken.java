/*
 * Gson type token for List<String>, letting JSON arrays deserialize into string lists.
 */
package id.beltalia.kasirini;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {
    }
}

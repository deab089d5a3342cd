/*
 * A Gson TypeToken subclass whose getType() reports String[], for deserializing JSON string
 * arrays.
 */
package id.beltalia.kasirini;

import com.google.gson.reflect.TypeToken;

class StringArrayTypeToken extends TypeToken<String[]> {
    public StringArrayTypeToken() {}
}

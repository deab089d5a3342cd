package id.beltalia.kasirini.adapter;

import com.google.gson.reflect.TypeToken;

/**
 * Gson TypeToken that keeps the String[] type readable at runtime.
 */
class SalesTypeAdapter$1 extends TypeToken<String[]> {
    public SalesTypeAdapter$1() {
    }
}

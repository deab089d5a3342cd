/*
 * Holds four fixed code strings, added in this order on construction.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class PrefixCodeList extends ArrayList<String> {
    public PrefixCodeList() {
        add("0210");
        add("0240");
        add("0180");
        add("0300");
    }
}

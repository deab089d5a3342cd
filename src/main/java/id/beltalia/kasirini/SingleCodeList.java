/*
 * Holds a single fixed code string, added on construction.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class SingleCodeList extends ArrayList<String> {
    public SingleCodeList() {
        add("0360");
    }
}

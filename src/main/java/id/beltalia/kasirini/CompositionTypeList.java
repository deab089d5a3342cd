/*
 * A string list that starts with the single entry "Composition".
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class CompositionTypeList extends ArrayList<String> {

    public CompositionTypeList() {
        add("Composition");
    }
}

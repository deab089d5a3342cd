/*
 * Builds a fixed list of eleven seven-character code strings, added in ascending order when the
 * list is constructed.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class PresetCodeList extends ArrayList<String> {
    public PresetCodeList() {
        add("0750015");
        add("0750030");
        add("0750060");
        add("0750090");
        add("0750120");
        add("0750150");
        add("0750180");
        add("0750210");
        add("0750240");
        add("0750270");
        add("0750300");
    }
}

/*
 * A string list that starts out holding one preset four-character code.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class PresetCodeListTwo extends ArrayList<String> {
    public PresetCodeListTwo() {
        this.add("0210");
    }
}

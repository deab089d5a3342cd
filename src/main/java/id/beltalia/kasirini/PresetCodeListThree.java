/*
 * A string list that starts out holding one preset four-character code.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class PresetCodeListThree extends ArrayList<String> {
    public PresetCodeListThree() {
        this.add("0035");
    }
}

/*
 * A string list that starts out holding one preset four-character code.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class PresetCodeListOne extends ArrayList<String> {
    public PresetCodeListOne() {
        this.add("0480");
    }
}

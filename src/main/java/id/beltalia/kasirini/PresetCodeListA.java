/*
 * A string list that starts out holding one fixed code.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * Creates a list containing "0510".
 */
public final class PresetCodeListA extends ArrayList<String> {

    public PresetCodeListA() {
        this.add("0510");
    }
}

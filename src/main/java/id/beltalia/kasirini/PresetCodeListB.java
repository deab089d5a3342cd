package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * One-entry code list checked before today's sales on the home screen are shown or hidden:
 * "0045" (see unrecapped income).
 */
public final class PresetCodeListB extends ArrayList<String> {

    public PresetCodeListB() {
        add("0045");
    }
}

package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * The list is created already holding one code; later add calls append after it.
 */
public final class FixedCodeList2 extends ArrayList<String> {
    public FixedCodeList2() {
        this.add("0240");
    }
}

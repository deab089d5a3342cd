package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * A list that starts with the single code "0030". It stays a mutable ArrayList.
 */
public final class DefaultCodeList5
extends ArrayList<String> {
    public DefaultCodeList5() {
        this.add("0030");
    }
}

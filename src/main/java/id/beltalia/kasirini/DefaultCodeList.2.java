package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * Single-element list; kept as a string so the leading zero is preserved.
 */
public final class DefaultCodeList extends ArrayList<String> {

    public DefaultCodeList() {
        add("0690");
    }

}

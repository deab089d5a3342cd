package id.beltalia.kasirini;

import java.util.ArrayList;

public final class DefaultCodeList2 extends ArrayList<String> {
    /**
     * Starts with one entry; as an ArrayList it stays mutable.
     */
    public DefaultCodeList2() {
        add("0090");
    }
}

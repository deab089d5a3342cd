package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * A single fixed entry. Each construction builds a new, separate list.
 */
public final class SingleCodeList3 extends ArrayList<String> {
    public SingleCodeList3() {
        add("0330");
    }
}

package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * A mutable list that starts with these two codes, in this order.
 */
public final class DefaultCodeList4 extends ArrayList<String> {

    public DefaultCodeList4() {
        this.add("0690");
        this.add("0720");
    }
}

/*
 * An ArrayList preloaded with three fixed string codes, kept in insertion order.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class FixedCodeList extends ArrayList<String> {
    public FixedCodeList () {
        this.add("0390");
        this.add("0330");
        this.add("0360");
    }
}

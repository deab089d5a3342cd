/*
 * A string list whose constructor seeds it with a single entry.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class DefaultPrefixList extends ArrayList<String> {
    public DefaultPrefixList() {
        add("0735");
    }
}

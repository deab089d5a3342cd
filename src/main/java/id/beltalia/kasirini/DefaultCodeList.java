/*
 * A one-element list of codes, passed to AuthManager.validate by CustomerListFragment.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class DefaultCodeList extends ArrayList<String> {
    public DefaultCodeList() {
        this.add("0510");
    }
}

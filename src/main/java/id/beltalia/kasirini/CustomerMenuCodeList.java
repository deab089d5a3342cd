package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * Single-entry list with the code passed to MenuUtil.validate when the create button is tapped.
 */
public final class CustomerMenuCodeList extends ArrayList<String> {
    public CustomerMenuCodeList() {
        this.add("0510");
    }
}

/*
 * A string list built with one entry that saveOutlet passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class PhoneCodeList extends ArrayList<String> {
    public PhoneCodeList() {
        this.add("0750030");
    }
}

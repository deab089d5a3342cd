/*
 * A list of strings that starts out holding two fixed four-digit codes.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class CodeList extends ArrayList<String> {
    public CodeList() {
        add("0510");
        add("0480");
    }
}

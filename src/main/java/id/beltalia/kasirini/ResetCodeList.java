/*
 * Single-entry list that resetDB passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ResetCodeList extends ArrayList<String> {

    public ResetCodeList() {
        add("0750240");
    }
}

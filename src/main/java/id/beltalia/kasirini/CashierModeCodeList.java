/*
 * An ArrayList of strings that is created already holding one fixed code.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class CashierModeCodeList
extends ArrayList<String> {
    public CashierModeCodeList() {
        this.add("0030");
    }
}

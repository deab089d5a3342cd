/*
 * One-element list holding a fixed code that openBarcodeCashRegisterModeSetting passes to
 * AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class BarcodeCashRegisterCode
        extends ArrayList<String> {

    public BarcodeCashRegisterCode() {
        this.add("0750270");
    }
}

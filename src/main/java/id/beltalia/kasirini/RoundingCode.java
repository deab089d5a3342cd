/*
 * One-element list holding a fixed code that openRoundingSetting passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class RoundingCode
        extends ArrayList<String> {

    public RoundingCode() {
        this.add("0750150");
    }
}

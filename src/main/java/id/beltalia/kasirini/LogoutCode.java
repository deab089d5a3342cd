/*
 * One-element list holding a fixed code that logout passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class LogoutCode
        extends ArrayList<String> {

    public LogoutCode() {
        this.add("0750300");
    }
}

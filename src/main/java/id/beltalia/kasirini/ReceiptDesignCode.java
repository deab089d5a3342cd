/*
 * One-element list holding a fixed code that openReceiptSetting passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ReceiptDesignCode
        extends ArrayList<String> {

    public ReceiptDesignCode() {
        this.add("0750090");
    }
}

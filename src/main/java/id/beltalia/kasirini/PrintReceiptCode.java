/*
 * One-element list holding a fixed code that openPrintReceiptSetting passes to
 * AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class PrintReceiptCode
        extends ArrayList<String> {

    public PrintReceiptCode() {
        this.add("0750120");
    }
}

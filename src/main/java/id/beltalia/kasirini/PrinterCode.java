/*
 * One-element list holding a fixed code that openPrinterSetting passes to AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class PrinterCode
        extends ArrayList<String> {

    public PrinterCode() {
        this.add("0750180");
    }
}

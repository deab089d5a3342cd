/*
 * Single-entry list of string codes, filled with one code on construction.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class PaymentMethodCodeList extends ArrayList<String> {
    public PaymentMethodCodeList() {
        add("0090");
    }
}

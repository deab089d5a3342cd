/*
 * One-element list holding a fixed code that openTransactionNumberSetting passes to
 * AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class TransactionNumberCode
        extends ArrayList<String> {

    public TransactionNumberCode() {
        this.add("0750060");
    }
}

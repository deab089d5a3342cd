/*
 * One-element list naming the PaymentMethod table, given to SyncManager by refreshData.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class PaymentMethodNameList extends ArrayList<String> {

    public PaymentMethodNameList(){
        add("PaymentMethod");
    }
}

/*
 * One-element list holding "Discount", which refresh passes to SyncManager.startSyncDefault.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class DiscountNameList extends ArrayList<String> {
    public DiscountNameList() {
        super();
        add("Discount");
    }
}

/*
 * A one-element list naming the Customer type for SyncManager.startSyncDefault.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class DefaultTypeList extends ArrayList<String> {
    public DefaultTypeList() {
        this.add("Customer");
    }
}

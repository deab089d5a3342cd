/*
 * A string list holding only the ItemStockWaste table name, passed to
 * SyncManager.startSyncDefault.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ItemTypeList extends ArrayList<String> {
    public ItemTypeList() {
        add("ItemStockWaste");
    }
}

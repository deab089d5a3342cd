/*
 * Sync target list for the product stock list, holding only the ItemStock table.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ItemStockListSyncTargets extends ArrayList<String> {
    public ItemStockListSyncTargets() {
        super();
        add("ItemStock");
    }
}

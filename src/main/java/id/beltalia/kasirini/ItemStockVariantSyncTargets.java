/*
 * Sync target list for the variant stock list, holding only the ItemStock table.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ItemStockVariantSyncTargets extends ArrayList<String> {
    public ItemStockVariantSyncTargets() {
        super();
        add("ItemStock");
    }
}

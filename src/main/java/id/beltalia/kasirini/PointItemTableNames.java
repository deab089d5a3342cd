package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * Table list handed to SyncManager by the per-item point lists: the products, their variants and
 * the points set on them.
 */
public final class PointItemTableNames extends ArrayList<String> {
    public PointItemTableNames() {
        this.add("Product");
        this.add("ProductVariant");
        this.add("PointItem");
    }
}

/*
 * Names the single table, TaxAdditionalCost, that the list fragment asks SyncManager to sync.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class TaxAdditionalCostNames extends ArrayList<String> {
    public TaxAdditionalCostNames() {
        add("TaxAdditionalCost");
    }
}

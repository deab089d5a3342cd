/*
 * A list holding one sync table name, filled by an instance initializer.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class SyncTableNames extends ArrayList<String> {
    {
        add("IngredientStockAdd");
    }
}

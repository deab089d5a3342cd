/*
 * A list of strings that starts with one fixed code entry.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class IngredientStockCodeList extends ArrayList<String> {
    public IngredientStockCodeList() {
        this.add("0240");
    }
}

/*
 * A fixed one-entry list, ["0360"], that the list fragment's add button passes to
 * AuthManager.validate.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ProductCodeList extends ArrayList<String> {

    public ProductCodeList() {
        this.add("0360");
    }
}

/*
 * Builds a list holding one fixed code string when constructed.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ProductCategoryCodeList extends ArrayList<String> {
    public ProductCategoryCodeList() {
        add("0330");
    }
}

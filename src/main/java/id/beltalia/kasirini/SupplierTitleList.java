/*
 * A list of strings that starts with the single entry "Supplier".
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public class SupplierTitleList extends ArrayList<String> {

    public SupplierTitleList(){
        add("Supplier");
    }
}

/*
 * A list of strings holding one code, added by the constructor.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ProductMenuCodeList extends ArrayList<String> {

    public ProductMenuCodeList() {
        super.add("0390");
    }

}

/*
 * A list of strings holding one code, added by the constructor.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class SingleCodeListAlt extends ArrayList<String> {

    public SingleCodeListAlt() {
        super.add("0720");
    }

}

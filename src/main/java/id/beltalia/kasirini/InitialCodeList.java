/*
 * A string list that starts out holding one code.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class InitialCodeList extends ArrayList<String> {

    public  InitialCodeList() {

        super();
        this.add("0150");
    }
}

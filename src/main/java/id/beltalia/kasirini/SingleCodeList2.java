package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * A list holding one fixed code. Nothing else is added here.
 */
public final class SingleCodeList2 extends ArrayList<String> {

    public SingleCodeList2() {
        super.add("0390");
    }

}

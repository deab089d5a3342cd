package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * A mutable list that starts with exactly one entry, "0060".
 */
public final class DefaultCodeList6 extends ArrayList<String>
{
    public DefaultCodeList6()
    {
        super();
        add("0060");
    }
}

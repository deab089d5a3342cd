/*
 * A list of code strings, filled at construction with the single entry 0060.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class SalesHistoryCodeList extends ArrayList<String>
{
    public SalesHistoryCodeList()
    {
        super();
        add("0060");
    }
}

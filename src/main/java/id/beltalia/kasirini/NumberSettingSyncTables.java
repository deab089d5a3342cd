/*
 * A list of sync table names, filled at construction with the single entry OutletSetting.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class NumberSettingSyncTables extends ArrayList<String>
{
    public NumberSettingSyncTables()
    {
        super();
        add("OutletSetting");
    }
}

package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * A mutable list that starts with a single key, "OutletSetting".
 */
public final class OutletSettingKeyList2 extends ArrayList<String>
{
    public OutletSettingKeyList2()
    {
        super();
        add("OutletSetting");
    }
}

package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * A list that always starts with exactly one entry, "OutletSetting".
 */
public final class OutletSettingList2 extends ArrayList<String> {
    public OutletSettingList2() {
        add("OutletSetting");
    }
}

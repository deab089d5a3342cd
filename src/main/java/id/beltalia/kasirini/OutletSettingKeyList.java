/*
 * A mutable string list that starts with one outlet setting key.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class OutletSettingKeyList extends ArrayList<String> {
    public OutletSettingKeyList() {
        add("OutletSetting");
    }
}

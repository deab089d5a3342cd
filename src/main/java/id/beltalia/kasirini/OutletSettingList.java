/*
 * A list of one string, OutletSetting, filled in by an instance initializer.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class OutletSettingList extends ArrayList<String> {
  {
    add("OutletSetting");
  }
}

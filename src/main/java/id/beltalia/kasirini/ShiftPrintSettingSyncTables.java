/*
 * A string list created holding one table name, OutletSetting.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ShiftPrintSettingSyncTables extends ArrayList<String> {
    public ShiftPrintSettingSyncTables() {
        add("OutletSetting");
    }
}

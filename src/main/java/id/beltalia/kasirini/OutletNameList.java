/*
 * Single-entry list holding "Outlet", passed to SyncManager as its table list.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class OutletNameList extends ArrayList<String> {
    public OutletNameList() {
        add("Outlet");
    }
}

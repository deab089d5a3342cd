package id.beltalia.kasirini;

import java.util.ArrayList;

/**
 * Always starts with the single entry "Outlet" as its first element.
 */
public final class SyncTableList extends ArrayList<String> {
    public SyncTableList() {
        this.add("Outlet");
    }
}

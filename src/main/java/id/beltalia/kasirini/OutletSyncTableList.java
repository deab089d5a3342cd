/*
 * List of table names holding only "Outlet", added when constructed.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class OutletSyncTableList extends ArrayList<String> {
    public OutletSyncTableList() {
        this.add("Outlet");
    }
}

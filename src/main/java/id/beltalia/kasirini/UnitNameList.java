/*
 * List of table names holding just "Unit", passed to SyncManager as the tables argument by
 * UnitListFragment.refreshData.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class UnitNameList extends ArrayList<String> {
    public UnitNameList() {
        add("Unit");
    }
}

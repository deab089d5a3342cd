/*
 * A fixed one-entry list, ["SalesType"], that the list fragment passes to SyncManager as the set
 * of entities to sync.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class EntityNameList extends ArrayList<String> {

    public EntityNameList() {
        this.add("SalesType");
    }
}

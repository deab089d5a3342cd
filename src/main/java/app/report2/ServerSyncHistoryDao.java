/*
 * Reads and writes sync history entries by key; resetByName loads an entry, clears its two
 * last-update times and writes it back through updateAll.
 */
package app.report2;

import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.ArrayList;
import java.util.List;

public interface ServerSyncHistoryDao {
    ServerSyncHistory getByKey(
            String key
    );

    ArrayList getAll();

    void insertAll(
            List<ServerSyncHistory> serverSyncHistories
    );

    default void insert(
            ServerSyncHistory... serverSyncHistory
    ) {
        // The varargs array is wrapped as a List so both insert forms reach insertAll.
        insertAll(java.util.Arrays.asList(serverSyncHistory));
    }

    void updateAll(ServerSyncHistory... serverSyncHistories);

    /** Forgets when the table under this key was last synced, so its next sync starts over. */
    default void resetByName(String key) {
        ServerSyncHistory history = getByKey(key);
        // A key with no stored entry is left alone.
        if (history != null) {
            history.setLastDeviceUpdate(null);
            history.setLastServerUpdate(null);
            updateAll(history);
        }
    }
}

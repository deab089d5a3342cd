package app.report2;

import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Sync history is looked up by key. getAll returns a raw ArrayList.
 */
public interface ServerSyncHistoryDao {
    ServerSyncHistory getByKey(
            String key
    );

    ArrayList getAll();

    void insertAll(
            List<ServerSyncHistory> serverSyncHistories
    );

    void insert(
            ServerSyncHistory... serverSyncHistory
    );

    void updateAll(ServerSyncHistory... serverSyncHistories);
}

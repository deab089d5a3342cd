/*
 * Supplies the shared statement that deletes every row of server_sync_history in one execution.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.SharedStatement;

public final class ServerSyncHistoryDeleteAll extends SharedStatement {
    public ServerSyncHistoryDeleteAll(Database database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM server_sync_history";
    }
}

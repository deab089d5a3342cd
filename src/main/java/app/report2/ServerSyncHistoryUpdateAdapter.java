/*
 * Binds a ServerSyncHistory to an UPDATE OR ABORT that rewrites the id, table name and both update
 * times of the row found by the entity's id. A constraint violation aborts the statement instead
 * of replacing another row.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.EntityAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import Util.DateConverter;

import id.beltalia.kasirini.model.ServerSyncHistory;

public final class ServerSyncHistoryUpdateAdapter extends EntityAdapter {
    public ServerSyncHistoryUpdateAdapter(Database __db) {
        super(__db, 0);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `server_sync_history` SET `id` = ?,`table_name` = ?,`last_device_update` = ?,`last_server_update` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        ServerSyncHistory entity = (ServerSyncHistory) o;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        if (entity.getTableName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTableName());
        }
        String _tmp = DateConverter.fromDateTime(entity.getLastDeviceUpdate());
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp);
        }
        String _tmp2 = DateConverter.fromDateTime(entity.getLastServerUpdate());
        if (_tmp2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, _tmp2);
        }
        // The id is bound a second time, at placeholder 5, for the WHERE clause. Because the SET
        // writes that same id, the key itself never changes, and a null id matches no row.
        if (entity.getId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getId());
        }
    }
}

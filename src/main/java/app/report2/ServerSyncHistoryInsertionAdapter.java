/*
 * Binds a ServerSyncHistory to an INSERT OR REPLACE on server_sync_history, so a row that clashes
 * with an existing key replaces that row instead of being rejected. The four placeholders follow
 * the column list: id, table name, then the device and server update times as DateConverter
 * strings.
 */
package app.report2;

import app.db.core.Database;
import app.db.core.EntityAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import Util.DateConverter;

import id.beltalia.kasirini.model.ServerSyncHistory;

public final class ServerSyncHistoryInsertionAdapter extends EntityAdapter {
    public ServerSyncHistoryInsertionAdapter(Database __db) {
        super(__db, 1);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `server_sync_history` (`id`,`table_name`,`last_device_update`,`last_server_update`) VALUES (?,?,?,?)";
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
        // A time with no string form binds NULL, which the DAO's readers pass back to
        // DateConverter.toDateTime as null.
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
    }
}

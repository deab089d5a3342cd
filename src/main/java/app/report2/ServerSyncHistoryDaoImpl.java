/*
 * Stores and reads server_sync_history rows, each pairing a table name with the last device-side
 * and server-side update times. Inserts use an INSERT OR REPLACE adapter and updates use an UPDATE
 * OR ABORT adapter; both are built in the constructor. Each write runs in its own transaction,
 * which commits only if every row succeeds. Reads build each ServerSyncHistory from table_name
 * first, then set its id and both times through DateConverter.
 */
package app.report2;

import android.database.Cursor;

import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import dbutil.DbUtil;

import Util.DateConverter;

import id.beltalia.kasirini.model.ServerSyncHistory;

import java.util.ArrayList;
import java.util.List;

public final class ServerSyncHistoryDaoImpl implements ServerSyncHistoryDao {
    public final Database database;
    public final ServerSyncHistoryInsertionAdapter insertionAdapter;
    public final ServerSyncHistoryUpdateAdapter updateAdapter;

    public ServerSyncHistoryDaoImpl(Database __db) {
        this.database = __db;
        this.insertionAdapter = new ServerSyncHistoryInsertionAdapter(__db);
        this.updateAdapter = new ServerSyncHistoryUpdateAdapter(__db);
        new ServerSyncHistoryDeleteAll(__db);
    }

    @Override // app.report2.ServerSyncHistoryDao
    public void insertAll(List<ServerSyncHistory> serverSyncHistories) {
        // The whole list is written in one transaction. An exception before
        // setTransactionSuccessful makes endTransaction roll back every row of the call.
        Database __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            ServerSyncHistoryInsertionAdapter adapter = this.insertionAdapter;
            adapter.insertList(serverSyncHistories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override // app.report2.ServerSyncHistoryDao
    public void updateAll(ServerSyncHistory... serverSyncHistories) {
        Database __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            ServerSyncHistoryUpdateAdapter adapter = this.updateAdapter;
            // Each element updates the row whose id equals its own id. An element with no matching
            // row changes nothing and is not inserted.
            adapter.updateArray(serverSyncHistories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override // app.report2.ServerSyncHistoryDao
    public ArrayList getAll() {
        int i;
        String deviceUpdate;
        // The query has no filter, order or limit, so every history row is returned in SQLite's
        // order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM server_sync_history", 0);
        Database __db = this.database;
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(__db, query, false);
        try {
            int idx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "table_name");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "last_device_update");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "last_server_update");
            ArrayList<ServerSyncHistory> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String tableName = cursor.isNull(idx2) ? null : cursor.getString(idx2);
                // table_name is passed to the constructor, so it is read before the object exists;
                // the id and both times are set afterwards.
                ServerSyncHistory _item = new ServerSyncHistory(tableName);
                _item.setId(cursor.isNull(idx) ? null : cursor.getString(idx));
                // i only carries idx3 across the branch and is written back below, so the column
                // index stays the same for every row.
                if (cursor.isNull(idx3)) {
                    i = idx3;
                    deviceUpdate = null;
                } else {
                    i = idx3;
                    deviceUpdate = cursor.getString(idx3);
                }
                _item.setLastDeviceUpdate(DateConverter.toDateTime(deviceUpdate));
                _item.setLastServerUpdate(DateConverter.toDateTime(cursor.isNull(idx4) ? null : cursor.getString(idx4)));
                arrayList.add(_item);
                idx3 = i;
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.report2.ServerSyncHistoryDao
    public ServerSyncHistory getByKey(String tableName) {
        ServerSyncHistory _entity;
        // Rows are matched on table_name. If several rows share a name, moveToFirst keeps only the
        // first one returned, and no matching row gives null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM server_sync_history WHERE  table_name= ?", 1);
        query.bindString(1, tableName);
        Database __db = this.database;
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(__db, query, false);
        try {
            int idx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "table_name");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "last_device_update");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "last_server_update");
            if (cursor.moveToFirst()) {
                String tableName2 = cursor.isNull(idx5) ? null : cursor.getString(idx5);
                _entity = new ServerSyncHistory(tableName2);
                _entity.setId(cursor.isNull(idx) ? null : cursor.getString(idx));
                String fieldString = cursor.isNull(idx6) ? null : cursor.getString(idx6);
                _entity.setLastDeviceUpdate(DateConverter.toDateTime(fieldString));
                String fieldString2 = cursor.isNull(idx7) ? null : cursor.getString(idx7);
                _entity.setLastServerUpdate(DateConverter.toDateTime(fieldString2));
            } else {
                _entity = null;
            }
            return _entity;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

/*
 * Reads and writes outlet_logo rows through the shared Database. Writes go through two helpers
 * built once in the constructor: an insertion adapter that binds each OutletLogo to an INSERT OR
 * REPLACE, and a shared DELETE statement that is acquired and released on each call. Every write,
 * and the getAll read, runs inside a transaction that is marked successful only after the work
 * finishes, so an exception leaves endTransaction to roll it back. Reads map each cursor row,
 * column by column, into a fresh OutletLogo, turning isSync integers into booleans and date
 * strings into date-times through DateConverter.
 */
package app.report2;

import android.database.Cursor;

import app.db.core.Database;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import dbutil.DbUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import Util.DateConverter;

import id.beltalia.kasirini.model.OutletLogo;

import java.util.ArrayList;
import java.util.List;

public final class OutletLogoDaoImpl implements OutletLogoDao {
    public final Database database;
    public final OutletLogoInsertionAdapter insertionAdapter;
    public final OutletLogoDeleteAll deleteAdapter;

    public OutletLogoDaoImpl(Database __db) {
        this.database = __db;
        this.insertionAdapter = new OutletLogoInsertionAdapter(__db);
        this.deleteAdapter = new OutletLogoDeleteAll(__db);
    }

    @Override // app.report2.OutletLogoDao
    public void insertAll(List<OutletLogo> outletLogos) {
        // The whole list is written in one transaction. If any bind or insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the transaction
        // back, so either every logo is written or none is.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insertList(outletLogos);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.report2.OutletLogoDao
    public void insertLogos(OutletLogo... outletLogos) {
        // This follows the same all-or-nothing pattern as insertAll, but takes a varargs array
        // instead of a list.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insertArray(outletLogos);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.report2.OutletLogoDao
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins. It is released in finally,
        // after endTransaction, so it goes back to the shared holder even when the delete throws.
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(stmt);
        }
    }

    @Override // app.report2.OutletLogoDao
    public ArrayList getAll() {
        boolean _item;
        // Limit and offset are bound to the fixed values 10 and 0. The call therefore returns at
        // most the first ten rows in type order. Soft-deleted rows are included, because this
        // query has no deletedAt filter.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM outlet_logo order by type limit ? offset ?", 2);
        query.bindLong(1, 10);
        query.bindLong(2, 0);
        this.database.assertNotSuspendingTransaction();
        // Unlike getById and getByOutlet, this read runs inside a transaction. Success is set only
        // after the whole cursor is mapped, and the outer finally ends the transaction after the
        // cursor is closed and the query released.
        this.database.beginTransaction();
        try {
            Cursor cursor = DbUtil.query(this.database, query, false);
            try {
                // Column indexes are looked up by name once, before the loop. A missing column
                // throws here instead of producing misread rows.
                int idx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
                int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
                int idx8 = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
                int idx9 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int idx10 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int idx11 = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int idx12 = CursorUtil.getColumnIndexOrThrow(cursor, "creatableId");
                int idx13 = CursorUtil.getColumnIndexOrThrow(cursor, "creatableType");
                int idx14 = CursorUtil.getColumnIndexOrThrow(cursor, "updatableId");
                int idx15 = CursorUtil.getColumnIndexOrThrow(cursor, "updatableType");
                // The list is sized from getCount. An empty table gives an empty list, never null.
                ArrayList<OutletLogo> arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    OutletLogo _item2 = new OutletLogo();
                    _item2.setType(cursor.getInt(idx));
                    _item2.setFilename(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                    _item2.setUrl(cursor.isNull(idx6) ? null : cursor.getString(idx6));
                    _item2.setHash(cursor.isNull(idx7) ? null : cursor.getString(idx7));
                    // Any non-zero isSync value, such as 1 or 2, maps to true; only 0 maps to
                    // false.
                    if (cursor.getInt(idx8) == 0) {
                        _item = false;
                    } else {
                        _item = true;
                    }
                    _item2.setSync(_item);
                    // A NULL date column is passed to DateConverter.toDateTime as null instead of
                    // being read as text.
                    _item2.setCreatedAt(DateConverter.toDateTime(cursor.isNull(idx9) ? null : cursor.getString(idx9)));
                    _item2.setUpdatedAt(DateConverter.toDateTime(cursor.isNull(idx10) ? null : cursor.getString(idx10)));
                    _item2.setDeletedAt(DateConverter.toDateTime(cursor.isNull(idx11) ? null : cursor.getString(idx11)));
                    _item2.setCreatableId(cursor.isNull(idx12) ? null : cursor.getString(idx12));
                    _item2.setCreatableType(cursor.isNull(idx13) ? null : cursor.getString(idx13));
                    _item2.setUpdatableId(cursor.isNull(idx14) ? null : cursor.getString(idx14));
                    _item2.setUpdatableType(cursor.isNull(idx15) ? null : cursor.getString(idx15));
                    arrayList.add(_item2);
                }
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.report2.OutletLogoDao
    public OutletLogo getById(int id) {
        OutletLogo _entity;
        // The argument is matched against the type column. Rows with deletedAt set are skipped,
        // and LIMIT 1 keeps only the first match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM outlet_logo where deletedAt IS NULL and type = ? LIMIT 1", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.database, query, false);
        try {
            int i = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int i2 = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            int i3 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int i4 = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
            int i5 = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            int i6 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int i7 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int i8 = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
            // This starts as true and is cleared only when isSync reads 0.
            boolean fieldBoolean = true;
            int i9 = CursorUtil.getColumnIndexOrThrow(cursor, "creatableId");
            int i10 = CursorUtil.getColumnIndexOrThrow(cursor, "creatableType");
            int i11 = CursorUtil.getColumnIndexOrThrow(cursor, "updatableId");
            int i12 = CursorUtil.getColumnIndexOrThrow(cursor, "updatableType");
            // When no row matches, the method returns null, so callers must check the result.
            if (cursor.moveToFirst()) {
                _entity = new OutletLogo();
                _entity.setType(cursor.getInt(i));
                _entity.setFilename(cursor.isNull(i2) ? null : cursor.getString(i2));
                _entity.setUrl(cursor.isNull(i3) ? null : cursor.getString(i3));
                _entity.setHash(cursor.isNull(i4) ? null : cursor.getString(i4));
                if (cursor.getInt(i5) == 0) {
                    fieldBoolean = false;
                }
                _entity.setSync(fieldBoolean);
                String fieldString = cursor.isNull(i6) ? null : cursor.getString(i6);
                _entity.setCreatedAt(DateConverter.toDateTime(fieldString));
                String fieldString2 = cursor.isNull(i7) ? null : cursor.getString(i7);
                _entity.setUpdatedAt(DateConverter.toDateTime(fieldString2));
                String fieldString3 = cursor.isNull(i8) ? null : cursor.getString(i8);
                _entity.setDeletedAt(DateConverter.toDateTime(fieldString3));
                _entity.setCreatableId(cursor.isNull(i9) ? null : cursor.getString(i9));
                _entity.setCreatableType(cursor.isNull(i10) ? null : cursor.getString(i10));
                _entity.setUpdatableId(cursor.isNull(i11) ? null : cursor.getString(i11));
                _entity.setUpdatableType(cursor.isNull(i12) ? null : cursor.getString(i12));
            } else {
                _entity = null;
            }
            return _entity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.report2.OutletLogoDao
    public ArrayList getByOutlet(int id) {
        boolean _item;
        // The argument is bound as the row limit, not as a filter. For example, passing 5 returns
        // up to five rows whose isSync is 0, in whatever order SQLite yields them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM outlet_logo where isSync = 0 limit ?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(this.database, query, false);
        try {
            int idx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
            int idx8 = CursorUtil.getColumnIndexOrThrow(cursor, "isSync");
            int idx9 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int idx10 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int idx11 = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
            int idx12 = CursorUtil.getColumnIndexOrThrow(cursor, "creatableId");
            int idx13 = CursorUtil.getColumnIndexOrThrow(cursor, "creatableType");
            int idx14 = CursorUtil.getColumnIndexOrThrow(cursor, "updatableId");
            int idx15 = CursorUtil.getColumnIndexOrThrow(cursor, "updatableType");
            ArrayList<OutletLogo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                OutletLogo _item2 = new OutletLogo();
                _item2.setType(cursor.getInt(idx));
                _item2.setFilename(cursor.isNull(idx5) ? null : cursor.getString(idx5));
                _item2.setUrl(cursor.isNull(idx6) ? null : cursor.getString(idx6));
                _item2.setHash(cursor.isNull(idx7) ? null : cursor.getString(idx7));
                if (cursor.getInt(idx8) == 0) {
                    _item = false;
                } else {
                    _item = true;
                }
                _item2.setSync(_item);
                _item2.setCreatedAt(DateConverter.toDateTime(cursor.isNull(idx9) ? null : cursor.getString(idx9)));
                _item2.setUpdatedAt(DateConverter.toDateTime(cursor.isNull(idx10) ? null : cursor.getString(idx10)));
                _item2.setDeletedAt(DateConverter.toDateTime(cursor.isNull(idx11) ? null : cursor.getString(idx11)));
                _item2.setCreatableId(cursor.isNull(idx12) ? null : cursor.getString(idx12));
                _item2.setCreatableType(cursor.isNull(idx13) ? null : cursor.getString(idx13));
                _item2.setUpdatableId(cursor.isNull(idx14) ? null : cursor.getString(idx14));
                _item2.setUpdatableType(cursor.isNull(idx15) ? null : cursor.getString(idx15));
                arrayList.add(_item2);
            }
            // Unlike getAll, this read runs without a transaction. The cursor and the pooled query
            // are still freed in finally.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}

package r1;

import android.content.ContentValues;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Obfuscated name of androidx.sqlite.db.SupportSQLiteDatabase as the migrations use it: it wraps
 * the real database; v is execSQL and b is insert.
 */
public final class c_2 {
    /** The real database. */
    public final SupportSQLiteDatabase database;

    public c_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** execSQL. */
    public void v(String sql) {
        database.execSQL(sql);
    }

    /** insert: the new row's id, or -1 on a conflict the algorithm ignores. */
    public long b(String table, int conflictAlgorithm, ContentValues values) {
        return database.insert(table, conflictAlgorithm, values);
    }
}

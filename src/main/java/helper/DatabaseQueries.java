package helper;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.util.DBUtil as some DAOs name it (DatabaseQueries).
 */
public final class DatabaseQueries {
    private DatabaseQueries() {
    }

    /** DBUtil.query: runs the query, copying the cursor into memory when maybeCopy asks. */
    public static Cursor query(m1.o_2 database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(m1.o_2.real(database), query, maybeCopy, null);
    }
}

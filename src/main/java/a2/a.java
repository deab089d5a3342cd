package a2;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Short name of androidx.room.util.DBUtil: T is query.
 */
public final class a {
    private a() {
    }

    /** DBUtil.query: runs the query, copying the cursor into memory when maybeCopy asks. */
    public static Cursor T(m1.o_2 database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(m1.o_2.real(database), query, maybeCopy, null);
    }

    /** DBUtil.query: runs the query, copying the cursor into memory when maybeCopy asks. */
    public static Cursor query(m1.o_2 database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(m1.o_2.real(database), query, maybeCopy, null);
    }
}

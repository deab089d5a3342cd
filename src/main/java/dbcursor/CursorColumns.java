package dbcursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * androidx.room.util.CursorUtil as a DAO names it.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** getColumnIndexOrThrow: the column's index, or IllegalArgumentException. */
    public static int getIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

package dbcursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * androidx.room.util.CursorUtil as a DAO names it; columnIndex is getColumnIndexOrThrow.
 */
public final class CursorHelper {
    private CursorHelper() {
    }

    /** getColumnIndexOrThrow: the column's index, or IllegalArgumentException. */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

package cursorutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * androidx.room.util.CursorUtil as some DAOs name it; columnIndex is getColumnIndex (callers test
 * for -1).
 */
public final class CursorHelper {
    private CursorHelper() {
    }

    /** getColumnIndexOrThrow: the column's index, or IllegalArgumentException. */
    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** getColumnIndex: the column's index, or -1. */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}

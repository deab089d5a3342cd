package cursorutil;

import android.database.Cursor;

/**
 * androidx.room.util.CursorUtil as some DAOs name it; columnIndex is getColumnIndexOrThrow.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** getColumnIndexOrThrow: the column's index, or IllegalArgumentException. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** getColumnIndex: the column's index, or -1. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }

    /** getColumnIndexOrThrow: the column's index, or IllegalArgumentException. */
    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

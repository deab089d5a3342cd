package cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * androidx.room.util.CursorUtil as some DAOs name it; findColumnIndex is getColumnIndex.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** getColumnIndexOrThrow: the column's index, or IllegalArgumentException. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** getColumnIndex: the column's index, or -1. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** getColumnIndex: the column's index, or -1. */
    public static int findColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}

package t7;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Short name of androidx.room.util.CursorUtil: t is getColumnIndexOrThrow, s is
 * getColumnIndex.
 */
public final class b_2 {
    private b_2() {
    }

    /** getColumnIndexOrThrow: the column's index, or IllegalArgumentException. */
    public static int t(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** getColumnIndex: the column's index, or -1. */
    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** getColumnIndexOrThrow: the column's index, or IllegalArgumentException. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** getColumnIndex: the column's index, or -1. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}

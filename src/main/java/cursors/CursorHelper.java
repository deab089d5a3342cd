package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * androidx.room.util.CursorUtil as some DAOs name it.
 */
public final class CursorHelper {
    private CursorHelper() {
    }

    /** getColumnIndexOrThrow: the column's index, or IllegalArgumentException. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

package app.db.core;

/**
 * Obfuscated androidx.room.RoomSQLiteQuery as some DAOs name it; c is its acquire. The members
 * are those of m1.q.
 */
public class q extends m1.q {
    protected q(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    /** RoomSQLiteQuery.acquire. */
    public static q c(String sql, int argumentCount) {
        return new q(sql, argumentCount);
    }
}

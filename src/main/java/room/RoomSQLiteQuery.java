package room;

/**
 * androidx.room.RoomSQLiteQuery as some DAOs name it. The members are those of m1.q.
 */
public class RoomSQLiteQuery extends m1.q {
    protected RoomSQLiteQuery(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    /** RoomSQLiteQuery.acquire. */
    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, argumentCount);
    }
}

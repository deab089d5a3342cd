package app.db.core;

/**
 * androidx.room.RoomSQLiteQuery as some DAOs name it; acquire, create and query are its
 * acquire. The members are those of m1.q.
 */
public class SqlQuery extends m1.q {
    protected SqlQuery(String sql, int argumentCount) {
        super(sql, argumentCount);
    }

    /** RoomSQLiteQuery.acquire. */
    public static SqlQuery acquire(String sql, int argumentCount) {
        return new SqlQuery(sql, argumentCount);
    }

    /** RoomSQLiteQuery.acquire. */
    public static SqlQuery create(String sql, int argumentCount) {
        return new SqlQuery(sql, argumentCount);
    }

    /** RoomSQLiteQuery.acquire. */
    public static SqlQuery query(String sql, int argumentCount) {
        return new SqlQuery(sql, argumentCount);
    }
}

package sqldb;

/**
 * androidx.room.RoomSQLiteQuery as the query-callback code names it. The members are those of
 * m1.q.
 */
public class SqlQuery extends m1.q {
    protected SqlQuery(String sql, int argumentCount) {
        super(sql, argumentCount);
    }
}

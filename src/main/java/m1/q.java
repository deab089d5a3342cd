package m1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Short name of androidx.room.RoomSQLiteQuery, which is final: this wraps a real pooled
 * RoomSQLiteQuery and is itself a SupportSQLiteQuery, so DBUtil.query and RoomDatabase.query take
 * it. The renamed query aliases extend it. bindString, bindText and bindDouble take the value
 * before the index, as the DAO code calls them; bindLong and bindInt take the index first.
 */
public class q implements SupportSQLiteQuery {
    /** The real query, from RoomSQLiteQuery.acquire. */
    public final RoomSQLiteQuery query;

    protected q(String sql, int argumentCount) {
        this.query = RoomSQLiteQuery.acquire(sql, argumentCount);
    }

    /** acquire. */
    public static q c(String sql, int argumentCount) {
        return new q(sql, argumentCount);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(String value, int index) {
        query.bindString(index, value);
    }

    public void bindText(String value, int index) {
        query.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindInt(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindDouble(double value, int index) {
        query.bindDouble(index, value);
    }

    /** Hands the query back to Room's pool. */
    public void release() {
        query.release();
    }

    /** bindNull. */
    public final void o0(int index) {
        bindNull(index);
    }

    /** bindString, value first. */
    public final void S(String value, int index) {
        bindString(value, index);
    }

    /** bindLong. */
    public final void K(int index, long value) {
        bindLong(index, value);
    }

    /** bindDouble, value first. */
    public final void j0(double value, int index) {
        bindDouble(value, index);
    }

    /** Where the DAOs close a query they hand it back to the pool: this is release. */
    public void close() {
        release();
    }

    /** release. */
    public final void d() {
        release();
    }
}

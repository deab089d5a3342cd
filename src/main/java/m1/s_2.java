package m1;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Short name of androidx.room.SharedSQLiteStatement. Subclasses give the SQL in c(); a() and
 * d() are acquire and release, with the statement wrapped as q1.f_2.
 */
public abstract class s_2 extends SharedSQLiteStatement {
    public s_2(o_2 database) {
        super(o_2.real(database));
    }

    /** createQuery. */
    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    public q1.f_2 acquire() {
        return q1.f_2.wrap(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(q1.f_2.unwrap(statement));
    }

    /** acquire. */
    public final q1.f_2 a() {
        return acquire();
    }

    /** release. */
    public final void d(SupportSQLiteStatement statement) {
        release(statement);
    }
}

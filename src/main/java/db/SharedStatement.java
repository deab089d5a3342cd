package db;

/**
 * androidx.room.SharedSQLiteStatement as some DAOs name it: subclasses give the SQL in
 * createQuery(); acquire() hands out the statement wrapped as q1.f_2.
 */
public abstract class SharedStatement extends m1.s_2 {
    public SharedStatement(m1.o_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return createQuery();
    }

    @Override
    public abstract String createQuery();
}

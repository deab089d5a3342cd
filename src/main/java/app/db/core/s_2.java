package app.db.core;

/**
 * androidx.room.SharedSQLiteStatement as some DAOs name it; the same members as m1.s_2.
 */
public abstract class s_2 extends m1.s_2 {
    public s_2(m1.o_2 database) {
        super(database);
    }
}

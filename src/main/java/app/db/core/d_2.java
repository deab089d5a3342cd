package app.db.core;

/**
 * Room entity adapter as some DAOs name it; the same members as m1.d_2.
 */
public abstract class d_2 extends m1.d_2 {
    public d_2(m1.o_2 database, int kind) {
        super(database, kind);
    }
}

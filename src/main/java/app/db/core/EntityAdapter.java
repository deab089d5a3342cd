package app.db.core;

/**
 * Room entity adapter (kind 1 inserts, kind 0 updates) as some DAOs name it: subclasses give the
 * SQL in createQuery() and bind the entity to a statement they name either sqlite.SqlStatement or
 * Room's SupportSQLiteStatement, overriding the matching bind. The work is handed on to m1.d_2.
 */
public abstract class EntityAdapter extends m1.d_2 {
    public EntityAdapter(m1.o_2 database, int kind) {
        super(database, kind);
    }

    public abstract String createQuery();

    /** bind, for the adapters that name the statement SqlStatement. */
    public void bind(sqlite.SqlStatement statement, Object entity) {
        throw new AbstractMethodError("bind not overridden in " + getClass().getName());
    }

    /** bind, for the adapters that name Room's statement; by default the other bind. */
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        bind((sqlite.SqlStatement) statement, entity);
    }

    @Override
    public final String c() {
        return createQuery();
    }

    @Override
    public final void e(q1.f_2 statement, Object entity) {
        bind((androidx.sqlite.db.SupportSQLiteStatement) statement, entity);
    }
}

package app.db.core;

/**
 * Room entity adapter (kind 1 inserts, kind 0 updates) as some DAOs name it: subclasses give the
 * SQL in createQuery() and bind the entity to Room's SupportSQLiteStatement. The work is handed on
 * to m1.d_2.
 */
public abstract class EntityInsertionAdapter<T> extends m1.d_2 {
    public EntityInsertionAdapter(m1.o_2 database, int kind) {
        super(database, kind);
    }

    public abstract String createQuery();

    public abstract void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity);

    @Override
    public final String c() {
        return createQuery();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void e(q1.f_2 statement, Object entity) {
        bind(statement, (T) entity);
    }
}

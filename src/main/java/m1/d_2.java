package m1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One name for androidx.room.EntityInsertionAdapter and
 * EntityDeletionOrUpdateAdapter: kind 1 inserts, kind 0 updates or deletes. It hands the work on to
 * a real Room adapter of that kind, whose query and binding come from c() and e().
 */
public abstract class d_2 {
    /** 1: the insertion adapter; anything else: the deletion or update adapter. */
    public final int kind;
    private final EntityInsertionAdapter<Object> insertion;
    private final EntityDeletionOrUpdateAdapter<Object> update;

    public d_2(o_2 database, int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.insertion = new EntityInsertionAdapter<Object>(o_2.real(database)) {
                @Override
                protected String createQuery() {
                    return c();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    e(q1.f_2.wrap(statement), entity);
                }
            };
            this.update = null;
        } else {
            this.insertion = null;
            this.update = new EntityDeletionOrUpdateAdapter<Object>(o_2.real(database)) {
                @Override
                protected String createQuery() {
                    return c();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    e(q1.f_2.wrap(statement), entity);
                }
            };
        }
    }

    /** createQuery: the SQL the statement is compiled from. */
    public abstract String c();

    /** bind: puts the entity's values into the statement. */
    public abstract void e(q1.f_2 statement, Object entity);

    /** Inserts (kind 1) or updates each entity of the list. */
    public final void g(Iterable<?> entities) {
        if (insertion != null) {
            insertion.insert((Iterable<Object>) entities);
        } else {
            update.handleMultiple((Iterable<Object>) entities);
        }
    }

    /** Inserts (kind 1) or updates each entity of the array. */
    public final void h(Object[] entities) {
        if (insertion != null) {
            insertion.insert(entities);
        } else {
            update.handleMultiple(entities);
        }
    }

    /** Updates or deletes each entity of the array; returns the number of rows changed. */
    public final int f(Object[] entities) {
        if (insertion != null) {
            insertion.insert(entities);
            return entities.length;
        }
        return update.handleMultiple(entities);
    }

    /** insert (kind 1) or update of a list: g. */
    public final void insert(Iterable<?> entities) {
        g(entities);
    }

    /** insert (kind 1) or update of an array: h. */
    public final void insert(Object[] entities) {
        h(entities);
    }

    /** g. */
    public final void insertAll(Iterable<?> entities) {
        g(entities);
    }

    /** g. */
    public final void insertList(Iterable<?> entities) {
        g(entities);
    }

    /** h. */
    public final void insertArray(Object[] entities) {
        h(entities);
    }

    /** h: updates each entity of the array (kind 0). */
    public final void updateArray(Object[] entities) {
        h(entities);
    }
}

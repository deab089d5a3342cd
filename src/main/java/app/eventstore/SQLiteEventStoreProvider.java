/*
 * Builds a new SQLiteEventStore on each get() from three providers. The caller supplies the one
 * for the Context, and fixed shared instances supply the database name and schema version.
 */
package app.eventstore;

import android.content.Context;

import java.util.ArrayList;

public final class SQLiteEventStoreProvider implements y3.b_2<SQLiteEventStore> {

    public final Object contextProvider;
    public final Object databaseNameProvider;
    public final Object schemaVersionProvider;

    public SQLiteEventStoreProvider(rd.a contextProvider) {
        this.contextProvider = contextProvider;
        this.databaseNameProvider = EventsTableNameProvider.InstanceHolder.instance;
        this.schemaVersionProvider = SchemaVersionProvider.InstanceHolder.instance;
    }

    @Override
    public SQLiteEventStore get() {
        final rd.a contextFactory = (rd.a) this.contextProvider;
        // All three providers are queried on every call. Context, name and version are never
        // cached here.
        Context context = (Context) contextFactory.get();

        final rd.a nameFactory = (rd.a) this.databaseNameProvider;
        String databaseName = (String) nameFactory.get();

        final rd.a versionFactory = (rd.a) this.schemaVersionProvider;
        // Unboxing the provider's result would throw NullPointerException if it returned null.
        int schemaVersion = (Integer) versionFactory.get();

        // The constructor takes the schema version, then the context, then the name, which is not
        // the order of the lookups above.
        return new SQLiteEventStore(schemaVersion, context, databaseName);
    }

    public SQLiteEventStoreProvider() {
        contextProvider = new ArrayList<>();
        databaseNameProvider = new ArrayList<>();
        schemaVersionProvider = new ArrayList<>();
    }
}

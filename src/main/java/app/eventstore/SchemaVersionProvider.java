/*
 * Returns SQLiteEventStore.SCHEMA_VERSION on each get(). Its shared instance is the version source
 * SQLiteEventStoreProvider uses.
 */
package app.eventstore;

public final class SchemaVersionProvider implements y3.b_2<Integer> {

    @Override
    public final Integer get() {
        return SQLiteEventStore.SCHEMA_VERSION;
    }

    public static final class InstanceHolder {
        public static final SchemaVersionProvider instance = new SchemaVersionProvider();
    }

}

/*
 * Always returns the same fixed string. SQLiteEventStoreProvider passes that string to
 * SQLiteEventStore as the database name.
 */
package app.eventstore;

public final class EventsTableNameProvider implements y3.b_2<String> {

    @Override
    public final String get() {
        return "com.google.android.datatransport.events";
    }

    public static final class InstanceHolder {
        public static final EventsTableNameProvider instance = new EventsTableNameProvider();
    }
}

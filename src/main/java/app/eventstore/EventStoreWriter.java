/*
 * Declares writing one timestamped, prioritized named event, reading settings, and flushing.
 */
package app.eventstore;

public interface EventStoreWriter {
    void writeEvent(long timestamp,
                    z3.c_2.a priority,
                    String eventNameData);

    z3.a getSettings();

    void flush();
}

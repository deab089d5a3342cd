/*
 * Declares event storage grouped by transport context. persist returns a record with an id, and
 * loaded records can later be deleted or marked failed. Per-context ids and an event count can
 * also be read, and ids can be set.
 */
package app.eventstore;

import java.io.Closeable;

/**
 * Storage for transport events and their transport contexts.
 */
public interface EventStore extends Closeable {

    PersistedEventData persist(w3.s_2 transportContext, w3.n_2 event);

    Iterable<PersistedEvent> loadEvents(w3.s_2 transportContext);

    Iterable<w3.s_2> loadTransportContexts();

    boolean hasPendingEvents(w3.s_2 transportContext);

    void deleteEvents(Iterable<PersistedEvent> events);

    void markFailed(Iterable<PersistedEvent> events);

    long getContextId(w3.s_2 transportContext);

    void setContextId(long contextId, w3.s_2 transportContext);

    int getCount();
}

/*
 * Immutable record of a stored event: its id plus the transport context and event it was persisted
 * under. Because the constructor rejects a null context or event, equals and hashCode can
 * dereference both without checks. equals accepts any PersistedEvent and compares through its
 * getters.
 */
package app.eventstore;

public final class PersistedEventData extends PersistedEvent {
    public final long id;
    public final w3.s_2 transportContext;
    public final w3.n_2 event;

    public PersistedEventData(long id, w3.s_2 transportContext, w3.n_2 event) {
        this.id = id;
        // The null checks run in order, so when both arguments are null the exception names the
        // context. The id is assigned before either check.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        } else {
            this.transportContext = transportContext;
            if (event == null) {
                throw new NullPointerException("Null event");
            } else {
                this.event = event;
            }
        }
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final w3.s_2 getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final w3.n_2 getEvent() {
        return this.event;
    }

    @Override
    public final String toString() {
        // The prefix is the base type's name, PersistedEvent, not this class's name.
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PersistedEvent)) {
            return false;
        } else {
            PersistedEvent that = (PersistedEvent)o;
            return this.id == that.getId() && this.transportContext.equals(that.getTransportContext()) && this.event.equals(that.getEvent());
        }
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The long id is folded to int by xoring its high and low halves. For example, an id of
        // 0x1_0000_0005 contributes 4.
        h$ ^= (int)(this.id >>> 32 ^ this.id);
        h$ *= 1000003;
        h$ ^= this.transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= this.event.hashCode();
        return h$;
    }
}

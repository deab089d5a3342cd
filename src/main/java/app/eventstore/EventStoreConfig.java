/*
 * Immutable value object holding five storage limits, exposed through StoreConfig's getters.
 * equals compares against any StoreConfig by reading its getters, so a different subclass with the
 * same five values counts as equal. hashCode mixes the same five values in declaration order, and
 * toString lists them by name.
 */
package app.eventstore;

public final class EventStoreConfig extends StoreConfig {

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(
            long maxStorageSizeInBytes,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    @Override
    public final int getLoadBatchSize() {
        return loadBatchSize;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return eventCleanUpAge;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }

    /**
     * Returns true if {@code o} is a {@link StoreConfig} with the same individual field
     * values as this one.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any StoreConfig, not only this class, and reads the other side through getters.
        // Equality therefore rests only on the five values, never on the concrete type.
        if (o instanceof StoreConfig) {
            StoreConfig that = (StoreConfig) o;
            return (this.maxStorageSizeInBytes == that.getMaxStorageSizeInBytes())
                    && (this.loadBatchSize == that.getLoadBatchSize())
                    && (this.criticalSectionEnterTimeoutMs
                    == that.getCriticalSectionEnterTimeoutMs())
                    && (this.eventCleanUpAge == that.getEventCleanUpAge())
                    && (this.maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow());
        }
        return false;
    }

    /**
     * Returns a hash containing the values of each individual field.
     */
    @Override
    public final int hashCode() {
        // Multiply-then-xor with the constant 1000003 for each field, so swapping two fields'
        // values usually changes the hash. The result may overflow and wrap, which is harmless for
        // hashing.
        int h$ = 1;
        h$ *= 1000003;
        // Longs are folded to int by xoring their high and low 32 bits. For 0x1_0000_0005, (v >>>
        // 32) ^ v is 0x1_0000_0004, which casts to 4.
        h$ ^= (int) ((this.maxStorageSizeInBytes >>> 32) ^ this.maxStorageSizeInBytes);
        h$ *= 1000003;
        h$ ^= this.loadBatchSize;
        h$ *= 1000003;
        h$ ^= this.criticalSectionEnterTimeoutMs;
        h$ *= 1000003;
        h$ ^= (int) ((this.eventCleanUpAge >>> 32) ^ this.eventCleanUpAge);
        h$ *= 1000003;
        h$ ^= this.maxBlobByteSizePerRow;
        return h$;
    }

    /**
     * Returns a string containing the values of each individual field.
     */
    @Override
    public final String toString() {
        return "EventStoreConfig{"
                + "maxStorageSizeInBytes=" + maxStorageSizeInBytes
                + ", "
                + "loadBatchSize=" + loadBatchSize
                + ", "
                + "criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs
                + ", "
                + "eventCleanUpAge=" + eventCleanUpAge
                + ", "
                + "maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
                + "}";
    }
}

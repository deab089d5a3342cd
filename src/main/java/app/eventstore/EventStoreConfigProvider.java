/*
 * Supplies StoreConfig.DEFAULT on every get() and fails fast with NullPointerException if that
 * constant is null. InstanceHolder keeps one shared provider, created when the holder class is
 * first loaded.
 */
package app.eventstore;

public final class EventStoreConfigProvider implements y3.b_2<StoreConfig> {

    @Override
    public final StoreConfig get() {
        EventStoreConfig eventStoreConfig = StoreConfig.DEFAULT;
        if (eventStoreConfig == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return eventStoreConfig;
    }

    public static final class InstanceHolder {
        public static final EventStoreConfigProvider instance = new EventStoreConfigProvider();
    }

}

package collection;

/**
 * androidx.collection.ArrayMap as some DAOs name it, for Room's relationship loaders.
 */
public class LookupMap<K, V> extends ArrayMap<K, V> {
    public LookupMap() {
        super();
    }

    public LookupMap(int capacity) {
        super(capacity);
    }

    /** ArrayMap is both a Map and a SimpleArrayMap; this picks the Map copy. */
    public void putAll(LookupMap<? extends K, ? extends V> map) {
        super.putAll((java.util.Map<? extends K, ? extends V>) map);
    }
}

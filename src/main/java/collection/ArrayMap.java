package collection;

/**
 * androidx.collection.ArrayMap as some DAOs name it, for Room's relationship loaders.
 */
public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
    public ArrayMap() {
        super();
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    /** ArrayMap is both a Map and a SimpleArrayMap; this picks the Map copy. */
    public void putAll(ArrayMap<? extends K, ? extends V> map) {
        super.putAll((java.util.Map<? extends K, ? extends V>) map);
    }
}

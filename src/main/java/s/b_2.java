package s;

/**
 * Short name of androidx.collection.ArrayMap, as Room's relationship loaders use it: i is
 * keyAt, m is valueAt, and keySet() is typed as the key-set view s.g_2.c_2.
 */
public class b_2<K, V> extends collection.ArrayMap<K, V> {
    public b_2() {
        super();
    }

    public b_2(int capacity) {
        super(capacity);
    }

    /** keyAt. */
    public K i(int index) {
        return keyAt(index);
    }

    /** valueAt. */
    public V m(int index) {
        return valueAt(index);
    }

    @Override
    public g_2.c_2<K> keySet() {
        return new g_2.c_2<>(super.keySet());
    }

    /** ArrayMap is both a Map and a SimpleArrayMap; this picks the Map copy. */
    public void putAll(b_2<? extends K, ? extends V> map) {
        super.putAll((java.util.Map<? extends K, ? extends V>) map);
    }
}

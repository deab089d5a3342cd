package xe;

/**
 * Parceler's {@link org.parceler.IdentityCollection} (the identity map that the generated
 * {@code $$Parcelable} classes share while writing or reading one object graph) under the names
 * those classes call it by. The real class is final, so this one holds one and hands every call on
 * to it. Short names: a containsKey, b get, c getKey, d isReserved, e put(Object), f put(int,
 * Object), g reserve; add and register are put(Object), keyOf is getKey, set is put(int, Object).
 *
 * <p>The generated classes pass one map to each other under several alias names ({@link a},
 * {@link FallbackHandler}, {@code parcel.FallbackHandler}, {@code parceler.IdentityCollection}
 * ...), so those aliases are subclasses of this one, in the order that lets every hand-over
 * compile.
 */
public class IdentityCollection {
    private final org.parceler.IdentityCollection map = new org.parceler.IdentityCollection();

    public boolean containsKey(int id) {
        return map.containsKey(id);
    }

    public boolean a(int id) {
        return map.containsKey(id);
    }

    public int reserve() {
        return map.reserve();
    }

    public int g() {
        return map.reserve();
    }

    public boolean isReserved(int id) {
        return map.isReserved(id);
    }

    public boolean d(int id) {
        return map.isReserved(id);
    }

    public void put(int id, Object object) {
        map.put(id, object);
    }

    public void f(int id, Object object) {
        map.put(id, object);
    }

    public void set(int id, Object object) {
        map.put(id, object);
    }

    public int put(Object object) {
        return map.put(object);
    }

    public int e(Object object) {
        return map.put(object);
    }

    public int add(Object object) {
        return map.put(object);
    }

    public int register(Object object) {
        return map.put(object);
    }

    public <T> T get(int id) {
        return map.get(id);
    }

    public <T> T b(int id) {
        return map.get(id);
    }

    public int getKey(Object object) {
        return map.getKey(object);
    }

    public int c(Object object) {
        return map.getKey(object);
    }

    public int keyOf(Object object) {
        return map.getKey(object);
    }
}

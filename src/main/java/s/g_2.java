package s;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Short name of androidx.collection.MapCollections; only its key-set view c_2 is named by the
 * code.
 */
public final class g_2 {
    private g_2() {
    }

    /** The key set of an s.b_2, a live view handed on to the real ArrayMap key set. */
    public static final class c_2<K> extends AbstractSet<K> {
        private final Set<K> keys;

        public c_2(Set<K> keys) {
            this.keys = keys;
        }

        @Override
        public Iterator<K> iterator() {
            return keys.iterator();
        }

        @Override
        public int size() {
            return keys.size();
        }

        @Override
        public boolean contains(Object key) {
            return keys.contains(key);
        }

        @Override
        public boolean remove(Object key) {
            return keys.remove(key);
        }
    }
}

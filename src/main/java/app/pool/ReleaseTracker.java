/*
 * Tracker holds a volatile released flag that the pool sets on release and clears on acquire.
 * assertNotReleased throws IllegalStateException while the flag is set.
 */
package app.pool;

public abstract class ReleaseTracker {
    public static final class Tracker extends ReleaseTracker {
        public volatile boolean released;

        public final void assertNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

}

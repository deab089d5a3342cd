package app.pool;

import android.util.Log;

import m0.f_2;

public final class FactoryPools {

    /**
     * Creates a pool of the given size that builds missing instances with the factory.
     */
    public static <T> BoundedPool<T> createPool(int size, Factory<T> factory) {
        f_2<T> pool = new f_2<>(size);
        // Pools made here never reset objects, so instances go back to the pool unchanged.
        NoOpResetter noOpResetter = EMPTY_RESETTER;
        return new BoundedPool<>(pool, factory, noOpResetter);
    }

    /**
     * Stateless, so the single EMPTY_RESETTER instance is shared by every pool.
     */
    public static final class NoOpResetter implements Resetter<Object> {
        NoOpResetter() {
        }

        @Override
        public void reset(Object resetee) {
        }
    }

    public interface Poolable {
        /**
         * Returns the tracker that records whether this object has been released to the pool.
         */
        ReleaseTracker.Tracker getTracker();
    }

    /**
     * A callback to be used with any pool to reset returned objects.
     *
     * @param <T> The type of object that this resetter can reset.
     */
    public interface Resetter<T> {
        /**
         * Called when an object is returned to the pool and should be reset to an empty
         * state for reuse.
         */
        void reset(T resetee);
    }

    public interface Factory<T> {
        T create();
    }

    public static final class BoundedPool<T> implements m0.d_2<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final m0.d_2<T> delegate;

        public BoundedPool(f_2 delegate, Factory factory, Resetter resetter) {
            this.delegate = delegate;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T b() {
            // A null from the delegate means the pool is empty, so a fresh instance is built
            // instead of making the caller wait.
            T result = this.delegate.b();
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Cleared on every handout so a reused object passes its tracker checks again.
            if (result instanceof Poolable) {
                ((Poolable) result).getTracker().released = false;
            }
            return result;
        }

        @Override
        public final boolean a(T instance) {
            // Marked released before reset, so assertNotReleased throws for any later use through
            // a stale reference.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getTracker().released = true;
            }
            this.resetter.reset(instance);
            // The instance is already reset and marked released even when the delegate rejects it.
            return this.delegate.a(instance);
        }
    }

    public static final NoOpResetter EMPTY_RESETTER = new NoOpResetter();
}

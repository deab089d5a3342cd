/*
 * Runnable whose run performs no work; it can fill any Runnable slot.
 */
package id.beltalia.kasirini;

public final class ProductBundlingRunnable implements Runnable {
    @Override
    public final void run() {
        final int MODE_NONE = ProductBundlingFormFragment.MODE_NONE;
    }
}

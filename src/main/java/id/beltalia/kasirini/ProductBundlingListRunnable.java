/*
 * Runnable whose run only reads ProductBundlingListFragment.DEFAULT_VALUE into a local.
 */
package id.beltalia.kasirini;

public final class ProductBundlingListRunnable
implements Runnable {
    @Override
    public final void run() {
        int defaultValue = ProductBundlingListFragment.DEFAULT_VALUE;
    }
}

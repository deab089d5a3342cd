/*
 * Reports the outcome of a discount form to the fragment's callback: mode zero calls onSaved with
 * the fragment's own mode, and any other mode calls onDeleted.
 */
package id.beltalia.kasirini;

public final class DiscountFormRunnable
implements Runnable {
    public final int mode;
    public final DiscountFormFragment fragment;

    public DiscountFormRunnable(DiscountFormFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            int modeNone = DiscountFormFragment.MODE_NONE;
            // Both branches skip the callback once the fragment is no longer added.
            if (this.fragment.isAdded()) {
                this.fragment.callback.onDeleted();
            }
            return;
        }
        int modeNone = DiscountFormFragment.MODE_NONE;
        if (this.fragment.isAdded()) {
            this.fragment.callback.onSaved(this.fragment.mode);
        }
    }
}

/*
 * A runnable that opens the cart fragment's printer chooser when it runs.
 */
package id.beltalia.kasirini;

public final class POSCartRefreshRunnable implements Runnable {

    public final POSCartListFragment fragment;

    public POSCartRefreshRunnable(POSCartListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.showPrinterChooser();
    }
}

/*
 * Runnable that resets or reloads the cart of a POS cart list fragment. Each branch first checks
 * that the fragment is still added, so running it after the screen is gone does nothing.
 */
package id.beltalia.kasirini;

import id.beltalia.kasirini.model.Transaction;

public final class POSCartRefreshTask implements Runnable {

    public final int mode;
    public final POSCartListFragment fragment;

    // mode 0 empties the cart, any other mode reloads it
    public POSCartRefreshTask(POSCartListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

@Override
    public final void run() {

        POSCartListFragment fragment = this.fragment;

        switch (this.mode) {
            // Mode 1 and the default branch run the same reload.
            case 1: {

    int defaultValue = POSCartListFragment.DEFAULT_VALUE;

                if (fragment.isAdded()){
                    fragment.loadCartFromDatabase();
                }
                break;
            }
            default: {

    int defaultValue = POSCartListFragment.DEFAULT_VALUE;

                if (fragment.isAdded()){
                    fragment.loadCartFromDatabase();
                }
                break;
            }
            case 0: {

    int defaultValue = POSCartListFragment.DEFAULT_VALUE;

                if (fragment.isAdded()) {
                    Transaction blankTransaction = new Transaction();
                    // The cart is reset in place: a new Transaction is passed to inputTransaction,
                    // and the item, additional cost, point and voucher lists are cleared. The same
                    // cart and list objects are kept, so one notifyDataSetChanged redraws the
                    // list.
                    fragment.cart.getTransaction().inputTransaction(blankTransaction);
                    fragment.cart.getTransactionItem().clear();
                    fragment.cart.getTransactionAdditionalCosts().clear();
                    fragment.cart.getTransactionPoints().clear();
                    fragment.cart.getTransactionVouchers().clear();
                    fragment.cartAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}

package id.beltalia.kasirini;

import java.util.List;

/**
 * Posted on the main thread after the cart's transaction was recalculated: puts the stored
 * additional costs, points and items into the cart and refreshes its list and totals.
 */
public final class CartItemsTask implements Runnable {
    public final POSCartListFragment fragment;
    public final List additionalCosts;
    public final List points;
    public final List items;

    public CartItemsTask(POSCartListFragment fragment, List additionalCosts, List points, List items, int kind) {
        this.fragment = fragment;
        this.additionalCosts = additionalCosts;
        this.points = points;
        this.items = items;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.cart.getTransactionAdditionalCosts().clear();
        fragment.cart.getTransactionAdditionalCosts().addAll(additionalCosts);
        fragment.cart.getTransactionPoints().clear();
        fragment.cart.getTransactionPoints().addAll(points);
        fragment.cart.getTransactionItem().clear();
        fragment.cart.getTransactionItem().addAll(items);
        fragment.cartAdapter.notifyDataSetChanged();
        fragment.updateTotals();
    }
}

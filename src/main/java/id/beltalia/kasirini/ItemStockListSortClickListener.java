/*
 * Forwards sort-button clicks to the product list fragment's showSortDialog, which opens the sort
 * dialog unless one tagged "dialog" is already showing.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemStockListSortClickListener extends DebouncingClickListener {
    public final ItemStockProductListFragment fragment;

    public ItemStockListSortClickListener(ItemStockProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View arg0) {
        fragment.showSortDialog();
    }
}

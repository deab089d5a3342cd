/*
 * Forwards cancel-search clicks to the product list fragment's cancelSearch. Emptying the search
 * field then makes the field's text watcher reload the list.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemStockListCancelClickListener extends DebouncingClickListener {
    public final ItemStockProductListFragment fragment;

    public ItemStockListCancelClickListener(ItemStockProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View arg0) {
        fragment.cancelSearch();
    }
}

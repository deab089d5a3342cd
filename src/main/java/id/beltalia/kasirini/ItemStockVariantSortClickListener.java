/*
 * Forwards sort-button clicks to the variant list fragment's showSortDialog, which opens the sort
 * dialog unless one tagged "dialog" is already showing.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemStockVariantSortClickListener extends DebouncingClickListener {
    public final ItemStockProductVariantListFragment fragment;

    public ItemStockVariantSortClickListener(ItemStockProductVariantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View arg0) {
        fragment.showSortDialog();
    }
}

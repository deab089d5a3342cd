/*
 * Forwards cancel-search clicks to the variant list fragment's cancelSearch. Emptying the search
 * field then makes the field's text watcher reload the list.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemStockVariantCancelClickListener extends DebouncingClickListener {
    public final ItemStockProductVariantListFragment fragment;

    public ItemStockVariantCancelClickListener(ItemStockProductVariantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View arg0) {
        fragment.cancelSearch();
    }
}

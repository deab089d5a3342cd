package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

/**
 * Passes a save click, along with the clicked view, to the fragment's saveProduct.
 */
public final class ProductableOptionSaveProductListener extends DebouncingClickListener {
    @Override
    public final void doClick(View doClick) {
        this.fragment.saveProduct(doClick);
    }

    public final ProductableOptionFormFragment fragment;

    public ProductableOptionSaveProductListener(ProductableOptionFormFragment fragment) {
        this.fragment = fragment;
    }
}

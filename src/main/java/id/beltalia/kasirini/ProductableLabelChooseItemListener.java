/*
 * Click handler for the label form. doClick calls the fragment's chooseItem and does not use the
 * clicked view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ProductableLabelChooseItemListener extends DebouncingClickListener{
    public final ProductableLabelFormFragment fragment;

    @Override
    public final void doClick(View doClick) {
        this.fragment.chooseItem();
    }

    public ProductableLabelChooseItemListener(ProductableLabelFormFragment fragment) {
        this.fragment = fragment;
    }
}

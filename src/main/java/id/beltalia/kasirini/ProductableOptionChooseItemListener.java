/*
 * Click handler for the option form. doClick calls chooseItem on the fragment given at
 * construction and ignores the clicked view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ProductableOptionChooseItemListener extends DebouncingClickListener {
    public final ProductableOptionFormFragment fragment;

    @Override
    public final void doClick(View doClick) {
        this.fragment.chooseItem();
    }

    public ProductableOptionChooseItemListener(ProductableOptionFormFragment fragment) {
        this.fragment = fragment;
    }
}

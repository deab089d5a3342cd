/*
 * Click handler for the label form's save action. doClick passes the clicked view to saveProduct
 * on the fragment held in the final field.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ProductableLabelSaveProductListener extends DebouncingClickListener{
    @Override
    public final void doClick(View doClick) {
        this.fragment.saveProduct(doClick);
    }

    public final ProductableLabelFormFragment fragment;

    public ProductableLabelSaveProductListener(ProductableLabelFormFragment fragment) {
        this.fragment = fragment;
    }
}

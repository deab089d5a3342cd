/*
 * Forwards a debounced save-button click to ProductVariantFormFragment.saveProductVariant, passing
 * the clicked view along.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class SaveProductVariantClickListener extends butterknife.internal.DebouncingOnClickListener {
	public final ProductVariantFormFragment fragment;

	public SaveProductVariantClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void doClick(View view) {
		this.fragment.saveProductVariant(view);
	}
}

package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards label-container clicks to openLabelContainer; the clicked view is ignored.
 */
public final class OpenLabelClickListener extends d2.b_2 {
	public final ProductVariantFormFragment fragment;

	public OpenLabelClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void a(View view) {
		this.fragment.openLabelContainer();
	}
}

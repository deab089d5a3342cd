package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards wholesale-container clicks to openWholesaleContainer; the view is ignored.
 */
public final class OpenWholesaleClickListener extends d2.b_2 {
	public final ProductVariantFormFragment fragment;

	public OpenWholesaleClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void a(View view) {
		this.fragment.openWholesaleContainer();
	}
}

package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards clicks to openSalesTypePrice; the clicked view is ignored.
 */
public final class OpenSalesTypePriceClickListener extends d2.b_2 {
	public final ProductVariantFormFragment fragment;

	public OpenSalesTypePriceClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void a(View view) {
		this.fragment.openSalesTypePrice();
	}
}

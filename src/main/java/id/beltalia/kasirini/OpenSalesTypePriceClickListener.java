/*
 * Forwards a debounced click to ProductVariantFormFragment.openSalesTypePrice, which opens the
 * sales-type price dialog for the current variant.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class OpenSalesTypePriceClickListener extends butterknife.internal.DebouncingOnClickListener {
	public final ProductVariantFormFragment fragment;

	public OpenSalesTypePriceClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void doClick(View view) {
		this.fragment.openSalesTypePrice();
	}
}

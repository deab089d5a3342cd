/*
 * Forwards a debounced click to ProductVariantFormFragment.openWholesaleContainer. The form's view
 * binding attaches it to the wholesale container.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class OpenWholesaleClickListener extends butterknife.internal.DebouncingOnClickListener {
	public final ProductVariantFormFragment fragment;

	public OpenWholesaleClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void doClick(View view) {
		this.fragment.openWholesaleContainer();
	}
}

/*
 * Forwards a debounced click to ProductVariantFormFragment.openLabelContainer. The form's view
 * binding attaches it to the label container.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class OpenLabelClickListener extends butterknife.internal.DebouncingOnClickListener {
	public final ProductVariantFormFragment fragment;

	public OpenLabelClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void doClick(View view) {
		this.fragment.openLabelContainer();
	}
}

/*
 * Forwards a debounced click to ProductVariantFormFragment.openDetailContainer. The form's view
 * binding attaches it to the detail container.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class OpenDetailClickListener extends butterknife.internal.DebouncingOnClickListener {
	public final ProductVariantFormFragment fragment;

	public OpenDetailClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void doClick(View view) {
		this.fragment.openDetailContainer();
	}
}

/*
 * Forwards a debounced click to ProductVariantFormFragment.openOptionContainer. The form's view
 * binding attaches it to the option container.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class OpenOptionClickListener extends butterknife.internal.DebouncingOnClickListener {
	public final ProductVariantFormFragment fragment;

	public OpenOptionClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void doClick(View view) {
		this.fragment.openOptionContainer();
	}
}
